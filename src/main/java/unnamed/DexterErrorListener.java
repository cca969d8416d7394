/*
 * Dexter error listener that only logs; the request's tag shows which caller's request failed.
 */
package unnamed;

import android.util.Log;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Error listener of a Dexter permission request: the error is logged with the request's tag.
 */
public final class DexterErrorListener implements PermissionRequestErrorListener {
    public final int tag;

    public DexterErrorListener(int tag) {
        this.tag = tag;
    }

    @Override
    public final void onError(DexterError error) {
        // Logs at error level and does not retry, show anything to the user or rethrow.
        Log.e("DexterErrorListener", "permission request " + tag + " failed: " + error);
    }
}
