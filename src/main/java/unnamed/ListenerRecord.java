/*
 * Mutable per-component record: a ComponentName, a bound flag, a queue of pending tasks, a retry
 * counter, and an INotificationSideChannel service that starts null.
 */
package unnamed;

import android.content.ComponentName;
import android.support.v4.app.INotificationSideChannel;

import java.util.ArrayDeque;

public final class ListenerRecord {
    public final ComponentName componentName;
    public boolean bound = false;
    public final ArrayDeque taskQueue = new ArrayDeque();
    public int retryCount = 0;
    public INotificationSideChannel service;

    public ListenerRecord(ComponentName componentName) {
        this.componentName = componentName;
    }
}
