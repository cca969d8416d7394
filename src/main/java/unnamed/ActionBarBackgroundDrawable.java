/*
 * Draws an action bar container's background by delegating to the drawables that container holds,
 * choosing among them by its split and stacked flags. A split container shows only its split
 * background. Otherwise the main background is drawn first and the stacked background is painted
 * over it while the container is stacked. The outline follows the same choice, but the stacked
 * background never contributes to it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // The split check returns in both branches, so a split container never reaches the main or
        // stacked layers.
        if (actionBarContainer.mIsSplit) {
            Drawable drawable = actionBarContainer.mSplitBackground;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable background = actionBarContainer.mBackground;
        if (background != null) {
            background.draw(canvas);
        }
        ActionBarContainer containerRef = this.container;
        Drawable stackedBackground = containerRef.mStackedBackground;
        if (stackedBackground != null && containerRef.mIsStacked) {
            stackedBackground.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // Zero reports the opacity as unknown to the framework, whatever the delegated drawables
        // contain.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        if (actionBarContainer.mIsSplit) {
            if (actionBarContainer.mSplitBackground != null) {
                actionBarContainer.mSplitBackground.getOutline(outline);
                return;
            }
            return;
        }
        Drawable drawable = actionBarContainer.mBackground;
        if (drawable != null) {
            drawable.getOutline(outline);
        }
    }

    /**
     * Alpha and colour filter calls are not passed on, so the delegated drawables keep their own
     * settings.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
