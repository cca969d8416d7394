/*
 * Runnable with a guard that reads the fragment's state when it runs; only mode 0 acts.
 */
package unnamed;

/**
 * Task posted by EraserFragment after it resumes. Mode 0: a save that finished while the screen
 * was paused is handed to the calling screen now.
 */
public final class DelayedRunnable2 implements Runnable {
    public final EraserFragment fragment;
    public final int mode;

    public DelayedRunnable2(EraserFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // All three conditions are read when the task runs: a save must have been requested, and
        // its output path must be non-null and non-empty. Otherwise nothing happens and the
        // fragment stays open.
        if (mode == 0 && fragment.saveRequested && fragment.outputPath != null && !fragment.outputPath.isEmpty()) {
            EraserFragment.finishWithResult(fragment, fragment.outputPath);
        }
    }
}
