/*
 * Contract for a task that can be started, paused and cleared, and whose started, running,
 * complete and cancelled states can be queried and compared.
 */
package unnamed;

public interface PlaybackController {
    public boolean isStarted();

    public boolean isRunning();

    public boolean isComplete();

    public boolean isCancelled();

    public boolean isSameAs(PlaybackController c);

    public void start();

    public void pause();

    public void clear();
}
