/*
 * Four priority levels; ordinals follow declaration order, LOW 0 through IMMEDIATE 3.
 */
package unnamed;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
