/*
 * Three-valued tag for where content comes from: source, transformed or none.
 */
package unnamed;

public enum ContentSourceType {
    SOURCE,
    TRANSFORMED,
    NONE
}
