/*
 * Marker interface joining ValueCallback and ReceiverFunction, adding no methods.
 */
package unnamed;

public interface CombinedCallbacks extends ValueCallback, ReceiverFunction {}
