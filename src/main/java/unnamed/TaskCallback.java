/*
 * Takes and returns nothing, so any result must be kept in shared state.
 */
package unnamed;

/**
 * Work that a {@link BackgroundTask} runs off the main thread; the task's callback is told when it
 * has finished.
 */
public interface TaskCallback {
    void execute();
}
