/*
 * Immutable pair that carries a component name and a binder together as one value.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ComponentBinderPair {
    public final ComponentName component;
    public final IBinder binder;
    public ComponentBinderPair(ComponentName componentName, IBinder iBinder) {
        this.component = componentName;
        this.binder = iBinder;
    }
}
