/*
 * Two constants, auto and isolate, with no fields or behaviour of their own.
 */
package unnamed;

public enum BidiIsolation {
    auto,
    isolate;

    BidiIsolation() {}
}
