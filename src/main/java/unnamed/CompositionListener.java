/*
 * Bridges Lottie's composition-loaded callback to RatingDialog. The player is chosen from kind
 * only when the callback fires, so it reads whichever view the dialog holds at that moment.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

/**
 * Starts a rate-us animation once its player holds a composition: kind 0 the rating player
 * (lottieRatingPlayer), 1 the header player (lottiePlayer).
 */
public final class CompositionListener implements LottieOnCompositionLoadedListener {
    public final RatingDialog dialog;
    public final int kind;

    public CompositionListener(RatingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        onLoaded();
    }

    public final void onLoaded() {
        // Any kind other than 0 selects lottiePlayer; a player that is still null is skipped.
        LottieAnimationView player = this.kind == 0 ? this.dialog.lottieRatingPlayer : this.dialog.lottiePlayer;
        if (player != null) {
            player.playAnimation();
        }
    }
}
