// Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler of Firebase
// Remote Config, which no registry serves at a fitting version. Only the member the app's inlined
// library code calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

/**
 * Reads parameter values, reduced to the task that tells one listener which key was read from
 * which container.
 */
public class ConfigGetParameterHandler {

    public static void a(BiConsumer listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
