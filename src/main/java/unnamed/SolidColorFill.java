/*
 * Element of type "solidColor" that acts as a list source with no items: getItems returns an
 * immutable empty list, and registered listeners are ignored.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorFill extends Element implements ListSource {

    @Override
    public final String getTypeName() {
        return "solidColor";
    }

    @Override
    public final List getItems() {
        return Collections.emptyList();
    }

    @Override
    public final void registerListener(FeatureItem listener) {
        // No-op: SolidColorFill has no items
    }
}
