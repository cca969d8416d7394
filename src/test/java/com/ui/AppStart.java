/*
 * Helpers that drive the app under Robolectric the way a user's start does: server, splash screen,
 * main screen, then lists, cards, EditActivity and the editor. The server lives in static state
 * shared by every test in the JVM. waitUntil is the core that all waiting builds on. It idles the
 * main looper and sleeps in real time, so background answers can arrive while the condition is
 * checked. nextStarted consumes started-activity intents from Robolectric's queue. Callers must
 * therefore read intents in the order the app started them. The view helpers all search the decor
 * view's tree through find.
 */
package com.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.google.android.material.tabs.TabLayout;
import com.ui.activity.EditActivity;
import com.ui.activity.EditorActivity;
import com.ui.activity.NEWBusinessCardMainActivity;
import com.ui.activity.SplashActivity;

import com.sun.net.httpserver.HttpServer;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.FeaturedCardAdapter;
import unnamed.SubEditorFragment;

/** Drives the app from its launcher to the main screen under Robolectric, as a user's start does. */
public final class AppStart {

    /** The port the app's server addresses point at: SERVER_CONFIG_ORIGIN's, else the native stand-in's default. */
    static final int PORT = System.getenv("SERVER_CONFIG_ORIGIN") != null
            ? java.net.URI.create(System.getenv("SERVER_CONFIG_ORIGIN")).getPort() : 8080;

    /**
     * Only static helpers; no instances.
     */
    private AppStart() {
    }

    /**
     * The server this class started, or null when none was started here or after stopServer;
     * shared across tests in the same JVM.
     */
    private static HttpServer server;

    /** Starts the local server of stubs/server in this JVM unless one already answers on the port. */
    public static void startServer() throws IOException {
        // A successful connection means something already answers on the port, so no second server
        // is started and server stays null.
        try (Socket ignored = new Socket("127.0.0.1", PORT)) {
            return;
        } catch (IOException notRunning) {
            // The data directory resolves against the working directory; the last argument works
            // out to 86,400,000.
            server = new LocalServer(PORT, Paths.get("stubs/server/data").toAbsolutePath(), 24 * 60 * 60 * 1000L).start();
        }
    }

    /** Stops the server that startServer started, so that the app finds nothing on the port. */
    public static void stopServer() {
        if (server != null) {
            // A delay of 0 stops the server without waiting for open exchanges; clearing the field
            // makes a second call do nothing.
            server.stop(0);
            server = null;
        }
    }

    /** Runs the splash screen's countdown and follows it to the main screen. */
    public static Activity toMainScreen() {
        // Firebase Sessions' background work can't bind its service under Robolectric and fails;
        // Crashlytics' handler would then end the JVM, as no default handler sits behind it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            // The handler replaces any default one and only prints, so an uncaught exception on
            // another thread leaves the test running.
            System.out.println("uncaught on " + thread.getName() + ":");
            e.printStackTrace(System.out);
        });
        // setup drives the splash activity through create, start and resume.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the looper clock one simulated second at a time, for at most 12, and stops
        // early once the splash screen finishes.
        for (int second = 0; second < 12 && !splash.isFinishing(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Takes the next activity start from the application's queue; it is gone from the queue
        // afterwards.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // No start at all, or a start of another activity, fails with an AssertionError naming the
        // intent, or null when none.
        if (next == null || !NEWBusinessCardMainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the splash screen did not open the main screen: " + next);
        }
        // Built from the splash screen's own intent so any extras it set reach the main screen.
        return Robolectric.buildActivity(NEWBusinessCardMainActivity.class, next).setup().get();
    }

    /** Lets the main looper run (answers from the server arrive on it) until the condition holds. */
    public static boolean waitUntil(BooleanSupplier condition, Duration timeout) throws InterruptedException {
        // The deadline is in wall-clock time, not looper time; with a zero timeout the loop never
        // runs and the condition is never checked.
        long end = System.nanoTime() + timeout.toNanos();
        while (System.nanoTime() < end) {
            // Runs the tasks due now before each check; the 50 ms sleep below gives other threads
            // time to post their answers. Returns false on timeout.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Waits (idling the main looper) for an activity of the given class to be started; others are skipped. */
    public static Intent nextStarted(Class<? extends Activity> cls, Duration timeout) throws InterruptedException {
        // A list lets the lambda hand the matching intent out, since it cannot assign a local.
        List<Intent> found = new ArrayList<>();
        waitUntil(() -> {
            Intent next;
            // Drains the queue: each non-matching start is printed and discarded, so it is lost to
            // later callers.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    found.add(next);
                    return true;
                }
                System.out.println("started meanwhile: " + next);
            }
            return false;
        }, timeout);
        // Null when no matching start came within the timeout.
        return found.isEmpty() ? null : found.get(0);
    }

    /** From the launcher: a click on the first free featured card, then EDIT; returns the editor, set up. */
    public static EditorActivity openFeaturedCardInEditor() throws Exception {
        startServer();
        return openFreeFeaturedCard(toMainScreen());
    }

    /** On the main screen: a click on the first free featured card, then EDIT; returns the editor, set up. */
    public static EditorActivity openFreeFeaturedCard(Activity main) throws Exception {
        RecyclerView list = shownList(main, FeaturedCardAdapter.class, Duration.ofSeconds(60));
        // Position of the first free card (isFree 1), clicked to start EditActivity.
        clickItem(list, firstCard((FeaturedCardAdapter) list.getAdapter(), 1));
        return editTemplate(nextStarted(EditActivity.class, Duration.ofSeconds(60)));
    }

    /** The position of the adapter's first card that is free (1) or pro (0). */
    public static int firstCard(FeaturedCardAdapter adapter, int isFree) {
        int position = 0;
        // Null items are skipped, and Integer.equals is false when getIsFree returns null; nothing
        // bounds the loop if no item matches.
        while (adapter.items.get(position) == null || !Integer.valueOf(isFree).equals(adapter.items.get(position).getIsFree())) {
            position++;
        }
        return position;
    }

    /** Follows EditActivity's intent to the editor (EDIT) and waits for the page editor. */
    public static EditorActivity editTemplate(Intent toEdit) throws Exception {
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, toEdit).setup().get();
        // A condition that never holds turns waitUntil into a fixed 500 ms of looper idling.
        waitUntil(() -> false, Duration.ofMillis(500));
        edit.findViewById(R.id.btnEdit).performClick();
        Intent toEditor = nextStarted(EditorActivity.class, Duration.ofSeconds(60));
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, toEditor).setup().get();
        // Waits for a resumed page editor, then idles two more seconds before handing the editor
        // back.
        waitUntil(() -> pageEditor(editor.getSupportFragmentManager()) != null, Duration.ofSeconds(60));
        waitUntil(() -> false, Duration.ofSeconds(2));
        return editor;
    }

    /** The page editor that the editor shows. */
    public static SubEditorFragment pageEditor(FragmentActivity activity) {
        // The public form fails with an AssertionError; the private one below returns null so
        // waits can poll it.
        SubEditorFragment found = pageEditor(activity.getSupportFragmentManager());
        if (found == null) {
            throw new AssertionError("the editor shows no page editor");
        }
        return found;
    }

    /**
     * Depth-first through each fragment and its child fragments; only a resumed SubEditorFragment
     * counts, so one still being set up is passed over.
     */
    private static SubEditorFragment pageEditor(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SubEditorFragment && fragment.isResumed()) {
                return (SubEditorFragment) fragment;
            }
            SubEditorFragment inner = pageEditor(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Waits for a shown list whose adapter has the given class and holds items. */
    public static RecyclerView shownList(Activity activity, Class<?> adapter, Duration timeout) throws InterruptedException {
        // A one-element array lets the lambda store the list it found.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (RecyclerView each : find(activity.getWindow().getDecorView(), RecyclerView.class)) {
                // The list must be visible, have an adapter of the given class, and hold at least
                // one item.
                if (each.isShown() && adapter.isInstance(each.getAdapter()) && each.getAdapter().getItemCount() > 0) {
                    list[0] = each;
                    return true;
                }
            }
            return false;
        }, timeout);
        // On timeout no list was stored, so the caller gets an AssertionError instead of null.
        if (list[0] == null) {
            throw new AssertionError("no list of " + adapter.getSimpleName() + " was shown");
        }
        return list[0];
    }

    /** Scrolls the list to the item and clicks its view. */
    public static void clickItem(RecyclerView list, int position) throws InterruptedException {
        // The holder exists only once the item is laid out; if it is still missing after 15
        // seconds, the click below throws a NullPointerException.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, Duration.ofSeconds(15));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The titles of the screen's tabs. */
    public static List<String> tabTitles(Activity activity) {
        List<String> titles = new ArrayList<>();
        for (TabLayout tabs : find(activity.getWindow().getDecorView(), TabLayout.class)) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // String.valueOf turns a tab with no text into "null".
                titles.add(String.valueOf(tabs.getTabAt(i).getText()));
            }
        }
        return titles;
    }

    /** Item counts of the screen's lists that are shown. */
    public static List<Integer> listSizes(Activity activity) {
        List<Integer> sizes = new ArrayList<>();
        for (RecyclerView list : find(activity.getWindow().getDecorView(), RecyclerView.class)) {
            // Lists without an adapter are left out, so the sizes do not line up one-to-one with
            // all RecyclerViews.
            if (list.isShown() && list.getAdapter() != null) {
                sizes.add(list.getAdapter().getItemCount());
            }
        }
        return sizes;
    }

    /** The texts the screen shows. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView text : find(activity.getWindow().getDecorView(), TextView.class)) {
            // Empty texts are skipped.
            if (text.isShown() && text.getText().length() > 0) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Each size is at least 1 because a bitmap cannot have a zero dimension, as with a decor
        // view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For "target/main-screen.png" the parent is "target"; a bare file name has no parent and
        // this line would throw.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Pre-order, depth-first search: the view itself comes first if it matches, then each child
     * subtree in child order.
     */
    public static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(find(group.getChildAt(i), type));
            }
        }
        return found;
    }
}
