/*
 * Three display settings: forced on, forced off, or chosen automatically.
 */
package unnamed;

public enum DisplayMode {
    On,
    Off,
    Auto
}
