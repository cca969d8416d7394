/*
 * Built on FontFileTask's worker thread; fonts holds its ImageFile copies in pick order and may be
 * empty.
 */
package unnamed;

import java.util.List;

/**
 * The font files picked for the custom font screen, with the picker callback (owner) whose target
 * is that screen; AutoHideTask kind 20 hands them to the screen on its UI thread.
 */
public final class FontResultTask {
    public final BlobData owner;
    public final List fonts;

    public FontResultTask(BlobData owner, List fonts) {
        this.owner = owner;
        this.fonts = fonts;
    }
}
