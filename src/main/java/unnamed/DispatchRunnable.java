/*
 * Runnable that delivers one deferred callback carrying a stored int. Kind 0 reports that int as a
 * font-retrieval failure to a FontRequestCallback. Any other kind passes it to
 * SideSheetBehavior.b.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DispatchRunnable implements Runnable {
    public final int argument;
    public final int kind;
    public final Object target;

    public DispatchRunnable(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target is cast according to kind, so a kind paired with the wrong target type throws
        // ClassCastException when run.
        switch (this.kind) {
            case 0:
                FontRequestCallback fontRequestCallback = (FontRequestCallback) this.target;
                fontRequestCallback.onFontRetrievalFailed(this.argument);
                return;
            default:
                SideSheetBehavior.b((SideSheetBehavior) this.target, this.argument);
                return;
        }
    }
}
