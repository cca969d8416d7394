/*
 * Runs the app from its launcher to the main screen under Robolectric and reports what it shows.
 * main runs the single test through JUnitCore and turns its outcome into the process exit code.
 * The test starts the server and waits for a list to fill. It then prints the screen's class, tab
 * titles, list sizes and texts, and draws the screen into a PNG.
 */
package com.ui;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * Starts the program under Robolectric, its host here: from the launcher to the main screen, then
 * prints what the screen shows and saves a screenshot. Run by run-app.sh (not a unit test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    /**
     * Failure traces go to stderr, and the exit status is 0 only when every test passed, so a
     * calling script can tell the outcomes apart.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppRunner.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        // The result is ignored: if no shown list holds items within 20 seconds, the report is
        // still printed for whatever is on screen.
        AppStart.waitUntil(() -> AppStart.listSizes(main).stream().anyMatch(size -> size > 0), Duration.ofSeconds(20));
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Tabs: " + AppStart.tabTitles(main));
        System.out.println("Lists (items): " + AppStart.listSizes(main));
        System.out.println("Texts: " + AppStart.texts(main));
        // A relative path, so the PNG lands under target in the working directory the runner was
        // started from.
        File png = new File("target/main-screen.png");
        AppStart.screenshot(main, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
