package unnamed;

/**
 * Analytics hook of the font search screen; declares no methods, the screen only holds and hands
 * out the instance.
 */
public interface FontLogEventListener {
}
