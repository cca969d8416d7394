/*
 * Launches with the local server stopped and checks that the main screen still builds its three
 * tabs and shows its error view within 20 seconds.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bg.resumemaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** The start job when the server can't be reached (a JVM of its own: the app's retries outlive a test). */
@RunWith(RobolectricTestRunner.class)
public class StartWithoutServerTest {

    @Test
    public void withoutTheServerTheMainScreenStillOpensAndShowsTheLoadError() throws Exception {
        AppStart.stopServer();
        Activity main = AppStart.toMainScreen();

        assertEquals(Arrays.asList("FEATURED", "CATEGORIES", "MY DESIGNS"), AppStart.tabTitles(main));
        assertTrue(AppStart.waitUntil(() -> {
            // Null-checked because the view may not be inflated yet when polling starts.
            View error = main.findViewById(R.id.errorView);
            return error != null && error.getVisibility() == View.VISIBLE;
        }, Duration.ofSeconds(20)));
    }
}
