// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler of Firebase Remote
// Config, which no registry serves at a fitting version. Only the members the app's inlined
// library code calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Fetches config values from the backend, reduced to the continuation the app calls.
 */
public class ConfigFetchHandler {

    /**
     * Continuation run after the fetched container was stored in the cache: the fetch response
     * itself becomes the result.
     */
    public static Task b(FetchResponse fetchResponse, ConfigContainer putContainer) {
        return Tasks.forResult(fetchResponse);
    }

    /** The outcome of one fetch. */
    public static class FetchResponse {
    }
}
