/*
 * Feeds a RecyclerView of background gradient cards plus one custom-gradient card. A null entry in
 * items becomes the custom card type, and any other entry is bound as a GradientColor. Its pro
 * badge depends on purchase state and the free flag, and its border and check icon depend on
 * whether it matches the selected gradient. Its preview is drawn by GradientBitmapBuilder as a
 * linear, radial or sweep gradient. Clicks go to ItemClickListener4 for gradients and to
 * ClickDispatcher for the custom card.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public final class GradientAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    /**
     * View type for non-null items; TYPE_CUSTOM marks a null slot in items.
     */
    public static final int TYPE_GRADIENT = 0;
    private static final int TYPE_CUSTOM = 1;

    public final Context context;
    public final ArrayList items;
    public final CatalogSource listener;
    public final CropFragment resources;
    /**
     * Preview size in pixels, 35 dp scaled by screen density; densityDpi 480 gives 480/160*35 =
     * 105.
     */
    public final float pixelSize;

    public RecyclerView recyclerView;
    /**
     * Currently chosen gradient, compared by content through isSameGradient rather than by
     * reference; null means no card is highlighted.
     */
    public GradientColor selected;
    public int selectedPosition = -1;

    public GradientAdapter(Activity activity, ArrayList arrayList, CatalogSource bgGradientCallListener) {
        context = activity;
        items = arrayList;
        listener = bgGradientCallListener;
        resources = ShapeCropManager.getInstance().cropFragment;
        pixelSize = (activity.getResources().getDisplayMetrics().densityDpi / 160.0f) * 35.0f;
    }

    /**
     * Two gradients match only when both are non-null, their color arrays hold the same values in
     * the same order, and both have the same non-null gradient type. Angle and radius are not
     * compared, so two linear gradients that differ only in angle count as equal.
     */
    public static boolean isSameGradient(GradientColor a, GradientColor b) {
        if (a == null || b == null || !Arrays.equals(a.getColorArray(), b.getColorArray())) {
            return false;
        }
        if (a.getGradientType() == null || b.getGradientType() == null) {
            return false;
        }
        return a.getGradientType().equals(b.getGradientType());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        ShapeCropManager.getInstance().getClass();
        // Null items reserve a slot for the custom-gradient card.
        return items.get(i) == null ? TYPE_CUSTOM : TYPE_GRADIENT;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof GradientViewHolder) {
            // Setup Gradient ViewHolder
            GradientViewHolder gradientViewHolder = (GradientViewHolder) holder;
            GradientColor gradient = (GradientColor) items.get(i);
            if (gradient != null) {
                // Without a purchase, the pro badge is hidden only for gradients whose getIsFree()
                // is 1; after a purchase it is hidden for every gradient.
                if (!ShapeCropManager.getInstance().isPurchased) {
                    gradientViewHolder.proLabelView.setVisibility(gradient.getIsFree() == 1 ? View.GONE : View.VISIBLE);
                } else {
                    gradientViewHolder.proLabelView.setVisibility(View.GONE);
                }
                // Each branch sets all three selection views, so a recycled holder never keeps the
                // look of the row it showed before.
                if (selected == null || !isSameGradient(selected, gradient)) {
                    gradientViewHolder.selectLayout.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border_white_2_radius);
                    gradientViewHolder.defaultBorderLayout.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_default);
                    gradientViewHolder.selectedIcon.setVisibility(View.GONE);
                } else {
                    gradientViewHolder.selectLayout.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border);
                    gradientViewHolder.defaultBorderLayout.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_disselected);
                    gradientViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                }
                gradientViewHolder.getClass();
                // Previews are drawn only for two or more colors; a null or single-color array
                // leaves the preview view as it was.
                if (gradient.getColorArray() != null && gradient.getColorArray().length > 1) {
                    // Type 0 is linear and type 2 is sweep, both using the stored angle; type 1 is
                    // radial and ignores the angle. Any other type value draws nothing.
                    if (gradient.getGradientType() == 0) {
                        GradientBitmapBuilder backgroundBitmapBuilder = new GradientBitmapBuilder(GradientType.LINEAR, null);
                        backgroundBitmapBuilder.setAngle(gradient.getAngle());
                        backgroundBitmapBuilder.setColors(gradient.getColorArray());
                        backgroundBitmapBuilder.applyTo(gradientViewHolder.gradientView);
                    } else if (gradient.getGradientType() == 1) {
                        // The stored radius is a percentage of the preview size: a radius of 50
                        // with a pixelSize of 105 gives 52.5 px.
                        float gradientRadius = (gradient.getGradientRadius() * pixelSize) / 100.0f;
                        GradientBitmapBuilder backgroundBitmapBuilder = new GradientBitmapBuilder(GradientType.RADIAL, Float.valueOf(gradientRadius));
                        backgroundBitmapBuilder.setColors(gradient.getColorArray());
                        backgroundBitmapBuilder.applyTo(gradientViewHolder.gradientView);
                    } else if (gradient.getGradientType() == 2) {
                        GradientBitmapBuilder backgroundBitmapBuilder = new GradientBitmapBuilder(GradientType.SWEEP, null);
                        backgroundBitmapBuilder.setAngle(gradient.getAngle());
                        backgroundBitmapBuilder.setColors(gradient.getColorArray());
                        backgroundBitmapBuilder.applyTo(gradientViewHolder.gradientView);
                    }
                }
                // The listener captures this position and gradient at bind time, so a new one is
                // set on every bind.
                ItemClickListener4 itemClickListener = new ItemClickListener4(this, i, gradient, gradientViewHolder);
                gradientViewHolder.mainCard.setOnClickListener(itemClickListener);
            }
        } else {
            // Setup Custom Gradient ViewHolder
            GradientCardViewHolder customViewHolder = (GradientCardViewHolder) holder;
            // The custom card shows its pro badge whenever the app is not purchased; no free flag
            // applies to it.
            if (!ShapeCropManager.getInstance().isPurchased) {
                customViewHolder.proLabelImage.setVisibility(View.VISIBLE);
            } else {
                customViewHolder.proLabelImage.setVisibility(View.GONE);
            }
            customViewHolder.cardGradientView.setOnClickListener(new ClickDispatcher(this, 18));
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The type from getItemViewType picks the layout, and any type other than TYPE_GRADIENT
        // gets the custom card. Inflating with a null parent means the root's layout parameters
        // from the XML are not applied.
        if (i == TYPE_GRADIENT) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.ob_cs_bg_card_gradient, null);
            // Return inflated Gradient ViewHolder
            return new GradientViewHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.ob_cs_bg_card_gradient_custom, null);
        // Return inflated Custom Gradient ViewHolder
        return new GradientCardViewHolder(view);
    }
}
