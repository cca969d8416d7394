// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer of Firebase Remote
// Config, which no registry serves at a fitting version. The app only passes instances along.
package com.google.firebase.remoteconfig.internal;

/**
 * One set of config values (fetched, active or defaults). The app's inlined library code only
 * hands containers on, so no member is needed.
 */
public class ConfigContainer {
}
