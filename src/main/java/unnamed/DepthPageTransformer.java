/*
 * ViewPager2 transformer that sets alpha, translation, elevation and scale from each page's
 * position, where 0 is the page shown and ±1 is one page away. Pages at or left of the current one
 * move normally; a page to the right is pinned in place under its neighbour while it fades and
 * shrinks. The owner field is kept but never read in transformPage.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer of the page pagers of EditActivity and FullScreenActivity: the leaving page
 * fades and shrinks behind the incoming one, which slides in at full size.
 */
public final class DepthPageTransformer implements ViewPager2.PageTransformer {
    public static final float MIN_SCALE = 0.75f;

    public final Object owner;

    public DepthPageTransformer(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        // Only alpha is reset here; the translation and scale from the last visible position stay
        // as they were.
        if (position < -1f || position > 1f) {
            // Off screen.
            page.setAlpha(0f);
        } else if (position <= 0f) {
            // The page moving out to the left, or the current page: default slide.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setTranslationZ(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // The page behind: fades out, stays in place and shrinks.
            page.setAlpha(1f - position);
            // Cancels the pager's normal shift of this page, so the page stays where it is while
            // the page on its left slides over it.
            page.setTranslationX(pageWidth * -position);
            // A negative Z draws this page under its neighbour.
            page.setTranslationZ(-1f);
            // Example: position 0.5 gives alpha 0.5 and scale 0.75 + 0.25 × 0.5 = 0.875; at
            // position 1 the page is fully transparent at 0.75.
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
