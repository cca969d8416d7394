/*
 * Adapter over the platform InputContentInfo that forwards the content URI, link URI, description
 * and permission request to it. It either wraps an existing object passed as Object, or builds a
 * new InputContentInfo from a content URI, a clip description and a link URI.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentInfoCompatImpl {
    public final InputContentInfo inputContentInfo;

    public InputContentInfoWrapper(Object obj) {
        // The cast throws ClassCastException if obj is not an InputContentInfo.
        this.inputContentInfo = (InputContentInfo) obj;
    }

    @Override
    public final Uri getContentUri() {
        return this.inputContentInfo.getContentUri();
    }

    @Override
    public final void requestPermission() {
        this.inputContentInfo.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return this.inputContentInfo.getLinkUri();
    }

    @Override
    public final Object getInputContentInfo() {
        // Returns the wrapped platform object itself, typed as Object.
        return this.inputContentInfo;
    }

    @Override
    public final ClipDescription getDescription() {
        return this.inputContentInfo.getDescription();
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.inputContentInfo = new InputContentInfo(contentUri, clipDescription, linkUri);
    }
}
