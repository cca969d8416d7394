/*
 * Each kind unwraps its target to reach the object it acts on: the wrapper's own target field
 * holds the font callback, fragment or activity. The argument is a failure reason for kind 0, a
 * page number for kinds 4 and 5, and a colour otherwise. Any kind other than 0, 4 or 5 takes the
 * kind 8 path, so its target must be a DialogCallback.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import com.talrono.obshapecrop.ui.activity.ObCShapeListActivity;

/**
 * A deferred call with one int argument, posted to a handler or a view; kind picks what it does
 * with the target:
 * 0: a font request failed; the font callback held by the CallbackAdapter target is told the
 * reason (the argument);
 * 4: the "more" tile of the shape image list (a BlobData whose target is the DocumentFragment)
 * was tapped; the tile gives way to the loading row and the argument's page is requested;
 * 5: the "more" row of the shape list screen (a Dispatcher whose target is the
 * ObCShapeListActivity) was tapped; the argument's page is requested;
 * 8: a custom colour was picked in the background picker (a DialogCallback whose target is the
 * BackgroundImagePickerFragment); the colour is returned as the result.
 */
public final class PostRunnable implements Runnable {
    public final int argument;
    public final int kind;
    public final Object target;

    public PostRunnable(int argument, int kind, Object target) {
        this.argument = argument;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FontCallback fontCallback = (FontCallback) ((CallbackAdapter) this.target).target;
                // The font callback may be null, and then the failure is dropped.
                if (fontCallback != null) {
                    fontCallback.onFontRetrievalFailed(this.argument);
                }
                return;
            }
            case 4: {
                DocumentFragment fragment = (DocumentFragment) ((BlobData) this.target).target;
                // The loading items are removed before onLoadMore runs for the requested page.
                fragment.removeLoadingItems();
                fragment.onLoadMore(this.argument, Boolean.TRUE);
                return;
            }
            case 5: {
                // The "more" row of the shape list screen (a Dispatcher whose target is the
                // ObCShapeListActivity) was tapped; the argument's page is requested.
                ObCShapeListActivity activity = (ObCShapeListActivity) ((Dispatcher) this.target).target;
                activity.onLoadMore(this.argument, Boolean.TRUE);
                return;
            }
            default: {
                BackgroundImagePickerFragment fragment = (BackgroundImagePickerFragment) ((DialogCallback) this.target).target;
                fragment.returnResult(this.argument, "");
                return;
            }
        }
    }
}
