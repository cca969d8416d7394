package unnamed;

import android.app.Application;

/**
 * Common base of the app's Application class. It adds nothing to Application; the app's own
 * start-up work lives in the subclass's onCreate.
 */
public class BaseApplication extends Application {
}
