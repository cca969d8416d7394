// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig of Firebase Remote Config,
// which no registry serves at a fitting version. The app holds only an inlined continuation of the
// library that calls into this class, so only that member is here.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

/**
 * Remote Config entry point, reduced to the static continuation the app's inlined library code
 * calls.
 */
public final class FirebaseRemoteConfig {

    private FirebaseRemoteConfig() {
    }

    /**
     * Continuation of ensureInitialized: once all the config tasks are complete, the result is
     * the result of the metadata task ({@code metadataTask}); {@code completed} is the combined
     * task that has just finished.
     */
    public static Object d(Task metadataTask, Task completed) {
        return metadataTask.getResult();
    }
}
