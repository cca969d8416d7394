/*
 * Keeps one class-wide linked list of pending timeouts, headed by a sentinel node and sorted by
 * how soon each fires. enter() computes a node's fire time and inserts it, and the first insert
 * starts a daemon watchdog thread; exit() removes the node and treats "already gone from the list"
 * as a timeout. awaitTimeout() waits on the class monitor and unlinks expired nodes, so its caller
 * must hold the AsyncTimeout.class lock. Calls must pair as enter then exit, because a second
 * enter while queued throws.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class AsyncTimeout extends Timeout {

    /**
     * Time the queue may stay empty before awaitTimeout reports idleness by returning head.
     */
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);

    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);


    /**
     * Sentinel that carries no timeout of its own; it is null until the first node is scheduled,
     * and head.next is always the soonest-firing node.
     */
    public static AsyncTimeout head;

    /**
     * True from a queuing enter() until cancelScheduled(); it is what detects an enter without a
     * matching exit.
     */
    public boolean inQueue;

    public AsyncTimeout next;

    /**
     * Absolute System.nanoTime() value at which this node fires.
     */
    public long timeoutAt;

    public final void enter() {
        if (inQueue) {
            throw new IllegalStateException("Unbalanced enter/exit");
        }
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With neither a timeout nor a deadline nothing is queued, so a later exit() sees inQueue
        // false and reports no timeout.
        if (timeoutNanos == 0 && !hasDeadline) {
            return;
        }
        inQueue = true;
        scheduleTimeout(this, timeoutNanos, hasDeadline);
    }

    private static synchronized void scheduleTimeout(
            AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {

        if (head == null) {
            head = new AsyncTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }

        long now = System.nanoTime();
        if (timeoutNanos != 0 && hasDeadline) {

            // The earlier of the two limits wins. For example, a 5 s timeout with a deadline 3 s
            // away fires at now + 3 s.
            node.timeoutAt = now + Math.min(timeoutNanos, node.deadlineNanoTime() - now);
        } else if (timeoutNanos != 0) {

            node.timeoutAt = now + timeoutNanos;
        } else if (hasDeadline) {

            node.timeoutAt = node.deadlineNanoTime();
        } else {
            // Unreachable, because enter() returns early when both the timeout and the deadline
            // are absent.
            throw new AssertionError();
        }

        // Insert the node so the queue stays sorted by remaining time
        long remainingNanos = node.timeoutAt - now;
        // Keys are compared as differences from the same now, not as raw nanoTime values, so the
        // order stays right even if nanoTime wraps.
        AsyncTimeout prev = head;
        while (true) {
            if (prev.next == null || remainingNanos < prev.next.timeoutAt - now) {
                node.next = prev.next;
                prev.next = node;
                // Only a new front node changes how long the watchdog should sleep, so only then
                // is it woken.
                if (prev == head) {
                    AsyncTimeout.class.notify();
                }
                break;
            }
            prev = prev.next;
        }
    }

    // Returns true when the node was no longer queued, i.e. the timeout has fired
    public final boolean cancelScheduled() {
        if (!inQueue) return false;
        // Cleared before taking the lock, so a repeated call returns false at once.
        inQueue = false;
        synchronized (AsyncTimeout.class) {
            for (AsyncTimeout prev = head; prev != null; prev = prev.next) {
                // A node still linked here has not fired; it is unlinked and reported as no
                // timeout.
                if (prev.next == this) {
                    prev.next = this.next;
                    this.next = null;
                    return false;
                }
            }

            // Not found means awaitTimeout already unlinked it, which means it timed out.
            return true;
        }
    }

    public void timedOut() {
    }

    public final void exit(boolean throwOnTimeout) throws IOException {
        boolean timedOut = cancelScheduled();
        if (timedOut && throwOnTimeout) {
            // A timeout is reported as an InterruptedIOException("timeout") with no cause.
            throw timeoutException(null);
        }
    }

    public IOException timeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    /**
     * Has three outcomes. It returns head when the queue stayed empty for the whole idle period,
     * null after any wait or wake-up so the caller loops, or the expired front node after
     * unlinking it.
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {

        AsyncTimeout node = head.next;

        if (node == null) {
            long startNanos = System.nanoTime();
            AsyncTimeout.class.wait(IDLE_TIMEOUT_MILLIS);
            // Both checks are needed: a notify or a spurious wake-up can end the wait early, and a
            // node may have arrived meanwhile.
            return head.next == null && (System.nanoTime() - startNanos) >= IDLE_TIMEOUT_NANOS
                    ? head
                    : null;
        }

        long waitNanos = node.timeoutAt - System.nanoTime();

        if (waitNanos > 0) {

            // Splits the wait into milliseconds plus leftover nanoseconds for wait(long, int). For
            // example, 2,500,000 ns becomes wait(2, 500000).
            long waitMillis = waitNanos / 1000000L;
            AsyncTimeout.class.wait(waitMillis, (int) (waitNanos - waitMillis * 1000000L));
            return null;
        }


        // Unlinked here so that cancelScheduled() later finds it missing and reports the timeout.
        head.next = node.next;
        node.next = null;
        return node;
    }
}
