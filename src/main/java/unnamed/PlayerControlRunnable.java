/*
 * Runnable that acts on a PlayerControlView chosen by mode: 0 passes the view to
 * PlayerControlView.a, and any other value hides the view.
 */
package unnamed;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlRunnable implements Runnable {
    public final int mode;
    public final PlayerControlView view;

    public PlayerControlRunnable(PlayerControlView playerControlView, int i) {
        this.mode = i;
        this.view = playerControlView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                PlayerControlView.a(this.view);
                return;
            default:
                this.view.hide();
                return;
        }
    }
}
