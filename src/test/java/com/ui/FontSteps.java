package com.ui;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.ui.activity.EditorActivity;

import localserver.LocalServer;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;

import unnamed.FontFragment;
import unnamed.StickerItem;
import unnamed.SubEditorFragment;
import unnamed.TextStickerFragment;

/** Steps of the font tests (issue 11): the server the app is pointed at, a text layer's font panel. */
final class FontSteps {

    private FontSteps() {
    }

    /**
     * Starts the local server on the port of SERVER_CONFIG_ORIGIN when that is set and nothing
     * answers there (a run beside other test runs), then the editor with a featured card.
     */
    static EditorActivity openEditor() throws Exception {
        String origin = System.getenv("SERVER_CONFIG_ORIGIN");
        if (origin != null) {
            int port = URI.create(origin).getPort();
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                // already answering
            } catch (IOException notRunning) {
                new LocalServer(port, Paths.get("stubs/server/data").toAbsolutePath(), 24 * 60 * 60 * 1000L).start();
            }
        }
        return AppStart.openFeaturedCardInEditor();
    }

    /** Taps the page's first text layer and shows the Font tab of the text panel that opens. */
    static FontFragment openFontPanel(EditorActivity editor) throws InterruptedException {
        SubEditorFragment page = AppStart.pageEditor(editor);
        StickerItem text = page.textStickerView.stickers.get(0);
        PointF center = text.getMappedCenterPoint();
        long now = SystemClock.uptimeMillis();
        page.textStickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, center.x, center.y, 0));
        page.textStickerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, center.x, center.y, 0));
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        TextStickerFragment panel = (TextStickerFragment) editor.getSupportFragmentManager()
                .findFragmentByTag(TextStickerFragment.class.getName());
        panel.tabLayout.getTabAt(4).select();
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        for (Fragment child : panel.getChildFragmentManager().getFragments()) {
            if (child instanceof FontFragment) {
                return (FontFragment) child;
            }
        }
        throw new AssertionError("the text panel shows no font tab");
    }
}
