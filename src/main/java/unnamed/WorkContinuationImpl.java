/*
 * Groups a list of work requests under the keep policy, storing each request's id string in both
 * names and allNames in list order. checkCycle adds this continuation's names to a set supplied by
 * the caller. It returns true as soon as any member of that set appears in the set built by
 * newStringSet. Otherwise it removes those names again and returns false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WorkContinuationImpl extends AnalyticsLogger {

    public static final String TAG = LogTagFactory.createTag("WorkContinuationImpl");

    public final WorkManagerImpl workManagerImpl;
    /**
     * Fixed at KEEP for every instance; the constructor does not take a policy.
     */
    public final ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.KEEP;
    public final List requests;

    public final ArrayList names;
    public final ArrayList allNames;

    public boolean enqueued;

    public WorkContinuationImpl(WorkManagerImpl workManagerImpl, List requests) {
        super(0);
        this.workManagerImpl = workManagerImpl;
        this.requests = requests;
        // Presized to the request count, since exactly one id is added per request.
        this.names = new ArrayList<>(requests.size());
        this.allNames = new ArrayList<>();

        for (int i = 0; i < requests.size(); i++) {
            // The id is stored in its toString form, and duplicate ids are kept.
            String id = ((WorkRequest) requests.get(i)).id.toString();
            this.names.add(id);
            this.allNames.add(id);
        }

    }

    public static boolean checkCycle(WorkContinuationImpl continuation, HashSet hashSet) {
        hashSet.addAll(continuation.names);
        HashSet newSet = newStringSet(continuation);

        for (Object setObject : hashSet) {
            if (newSet.contains((String) setObject)) {
                // Returning here skips the removeAll below, so on true the continuation's names
                // stay in the caller's set.
                return true;
            }
        }
        // Removes these names even if they were already in the set before the call.
        hashSet.removeAll(continuation.names);
        return false;
    }

    public static HashSet newStringSet(WorkContinuationImpl continuation) {
        HashSet set = new HashSet<>();

        return set;
    }
}
