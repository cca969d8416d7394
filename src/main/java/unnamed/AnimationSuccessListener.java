/*
 * Lottie calls onResult once a composition has loaded. A single listener class serves both
 * players, chosen by kind.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * Puts a loaded rate-us animation into its player: kind 0 the rating player
 * (lottieRatingPlayer), 1 the header player (lottiePlayer).
 */
public final class AnimationSuccessListener implements LottieListener<LottieComposition> {
    public final RatingDialog dialog;
    public final int kind;

    public AnimationSuccessListener(RatingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onResult(LottieComposition composition) {
        // Any kind other than 0 selects the header player. A null player or composition drops the
        // result without error.
        LottieAnimationView player = this.kind == 0 ? this.dialog.lottieRatingPlayer : this.dialog.lottiePlayer;
        if (player != null && composition != null) {
            player.setComposition(composition);
        }
    }
}
