/*
 * Three constants whose declaration order fixes their ordinals: ALLOW 0, PREVENT_WHEN_EMPTY 1,
 * PREVENT 2.
 */
package unnamed;

public
enum AccessPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT
}
