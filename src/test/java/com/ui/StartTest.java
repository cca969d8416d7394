/*
 * Checks the first launch against the local server: the launcher leads to a main screen with three
 * tabs, and at least one of its lists fills from server data within 20 seconds. The second test
 * stores a session token the server never issued before launch and expects the lists to load
 * anyway and the stored token to be replaced.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import unnamed.PrefsManager2;

/** The start job: the real Application and launcher lead to the main screen with the server's templates. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToTheMainScreenWithTemplatesFromTheServer() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();

        assertEquals(Arrays.asList("FEATURED", "CATEGORIES", "MY DESIGNS"), AppStart.tabTitles(main));
        // One non-empty list is enough; waitUntil's result tells whether that happened before the
        // timeout.
        assertTrue(AppStart.waitUntil(() -> AppStart.listSizes(main).stream().anyMatch(size -> size > 0),
                Duration.ofSeconds(20)));
    }

    @Test
    public void aRefusedTokenIsReplacedByTheOneTheServerSendsAndTheListStillLoads() throws Exception {
        AppStart.startServer();
        PrefsManager2.getInstance().setSessionToken("token-the-server-never-issued");
        Activity main = AppStart.toMainScreen();

        assertTrue(AppStart.waitUntil(() -> AppStart.listSizes(main).stream().anyMatch(size -> size > 0),
                Duration.ofSeconds(20)));
        assertNotEquals("token-the-server-never-issued", PrefsManager2.getInstance().getSessionToken());
    }
}
