/*
 * A single release method, run on both the success and the failure paths.
 */
package unnamed;

/**
 * Something held while a task runs and released once the task has finished, also when it fails
 * (CallbackTask type 26).
 */
public interface ResourceHolder {
    void release();
}
