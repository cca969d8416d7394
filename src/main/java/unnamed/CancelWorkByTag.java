/*
 * Cancels each work id in the string list that the database returns for a tag. All cancellations
 * run inside one database transaction, and a rescheduling step through SchedulerHelper follows
 * when rescheduleEligible is set.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class CancelWorkByTag extends CancelWorkTask {
    public final boolean rescheduleEligible;
    public final WorkRequest impl;
    public final String tag;

    public CancelWorkByTag(WorkRequest workRequest, String tag) {
        super();
        this.impl = workRequest;
        this.tag = tag;
        this.rescheduleEligible = false;
    }

    @Override
    public final void runInternal() {
        WorkRequest workRequest = impl;
        WorkDatabase workDatabase = workRequest.workDatabase;
        // The transaction is marked successful only after the loop finishes, so a failure partway
        // through rolls back the cancellations already made.
        workDatabase.beginTransaction();
        try {
            Iterator it = ((ArrayList) workDatabase.n().g(tag)).iterator();
            while (it.hasNext()) {
                CancelWorkTask.cancel(workRequest, (String) it.next());
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so the transaction is always closed; without the
            // success mark it rolls back.
            workDatabase.endTransaction();
        }
        if (rescheduleEligible) {
            SchedulerHelper.schedule(workRequest.configuration, workRequest.workDatabase, workRequest.schedulers);
        }
    }
}
