/*
 * Two constants with lowercase names, so name() gives "meet" and "slice" and valueOf accepts only
 * those exact strings.
 */
package unnamed;

public enum ScaleMode {
    meet,
    slice
}
