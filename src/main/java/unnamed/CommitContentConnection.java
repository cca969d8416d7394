/*
 * Input connection wrapper that offers committed content to a callback before the wrapped
 * connection sees it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final TaggedDispatcher callback;

    public CommitContentConnection(InputConnection inputConnection, TaggedDispatcher taggedDispatcher) {
        super(inputConnection, false);
        this.callback = taggedDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        BlobData data = null;
        // InputContentInfo exists from API 25, so an older release or a null info passes null data
        // to the callback.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            data = new BlobData(new InputContentInfoWrapper(inputContentInfo), 18);
        }
        // When the callback returns false the wrapped connection handles the commit; true skips
        // it.
        return callback.performCommitContent(data, i, bundle) || super.commitContent(inputContentInfo, i, bundle);
    }
}
