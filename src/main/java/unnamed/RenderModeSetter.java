/*
 * Switches one of the two Lottie players held by RatingDialog to software rendering: playerIndex 0
 * selects lottieRatingPlayer, and any other value selects lottiePlayer.
 */
package unnamed;

import com.airbnb.lottie.RenderMode;

public final class RenderModeSetter {
    public final int playerIndex;

    public final RatingDialog views;

    public RenderModeSetter(RatingDialog views, int playerIndex) {
        this.playerIndex = playerIndex;
        this.views = views;
    }

    public final void useSoftwareRendering() {
        if (this.playerIndex != 0) {
            this.views.lottiePlayer.setRenderMode(RenderMode.SOFTWARE);
        } else {
            this.views.lottieRatingPlayer.setRenderMode(RenderMode.SOFTWARE);
        }
    }
}
