/*
 * Three constants, Miter, Round and Bevel, with no fields or methods.
 */
package unnamed;

public enum StrokeJoin {
    Miter, Round, Bevel
}
