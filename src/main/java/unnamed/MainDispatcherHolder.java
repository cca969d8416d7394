/*
 * Picks the default DelayProvider once, at class load: the fallback executor unless a system
 * property asks for main-dispatcher delays and the main dispatcher itself provides delays.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelayProvider DEFAULT_DELAY;

    // The main dispatcher is used for delays only when "kotlinx.coroutines.main.delay" is set to true.
    static {
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // Being denied the property counts as if it were unset.
            property = null;
        }

        DelayProvider delay;
        // Unset, or any value Boolean.parseBoolean does not read as true, selects the fallback.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            delay = FallbackDelayExecutor.INSTANCE;
        } else {
            DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            MainDispatcherBase mainDispatcher = MainDispatcherSource.dispatcher;
            MainDispatcherBase immediate = mainDispatcher.immediate;
            // A main dispatcher that is not a DelayProvider also falls back.
            delay = !(mainDispatcher instanceof DelayProvider) ? FallbackDelayExecutor.INSTANCE : (DelayProvider) mainDispatcher;
        }
        DEFAULT_DELAY = delay;
    }
}
