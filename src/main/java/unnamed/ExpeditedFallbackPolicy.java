/*
 * Two choices for what to do with an expedited work request: run it as normal work, or drop it.
 */
package unnamed;

public enum ExpeditedFallbackPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}
