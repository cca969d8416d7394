/*
 * Builds one shared ConfirmCallback at class load from the provider factory's converter.
 */
package unnamed;

public abstract class WebkitCompatHolder {
    public static final ConfirmCallback compatConverter = new ConfirmCallback(WebViewGlue.providerFactory.getWebkitToCompatConverter(), 15);
}
