/*
 * Context element whose work can be cancelled with a cause and checked for activity.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends ContextElement {
    void cancelWith(CancellationException cancellationException);

    boolean isActive();
}
