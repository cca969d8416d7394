/*
 * Executor that can also be handed a View through executeOn.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.Executor;

public interface ViewExecutor extends Executor {
    void executeOn(View view);
}
