/*
 * Looks up and keeps the child views of one font list row (sample image, free and pro labels,
 * progress bar, shimmer container, family name, click area and card) so the adapter can bind data
 * without searching the layout again. Each view is found once, in the constructor.
 */
package unnamed;

import com.bg.resumemaker.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrono.obfontpicker.ui.view.ObFontMaxHeightLinearLayout;
import com.talrono.obfontpicker.ui.view.ObFontMyCardView;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final ImageView sampleImage;
    public final FontAdapter2 adapter;
    public final RelativeLayout freeLabel;
    public final ProgressBar progressBar;
    public final ShimmerFrameLayout shimmerView;
    public final LinearLayout proLabelLayout;
    public final TextView fontFamilyName;
    public final ObFontMaxHeightLinearLayout fontClickView;
    public final ObFontMyCardView fontCardView;

    /**
     * Any id missing from the inflated layout leaves its field null, because findViewById returns
     * null.
     */
    public FontViewHolder(FontAdapter2 adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        sampleImage = (ImageView) itemView.findViewById(R.id.imgFontSample);
        freeLabel = (RelativeLayout) itemView.findViewById(R.id.freeLabel);
        // this.itemView is the same view as the itemView parameter, since the superclass
        // constructor stores it.
        progressBar = (ProgressBar) this.itemView.findViewById(R.id.progressBar);
        shimmerView = (ShimmerFrameLayout) this.itemView.findViewById(R.id.shimmer_view_container);

        // The branding logo is only looked up, not kept in a field.
        ImageView brandingLogo = (ImageView) this.itemView.findViewById(R.id.imgBrandingLogo);
        proLabelLayout = (LinearLayout) this.itemView.findViewById(R.id.proLabel);
        fontFamilyName = (TextView) this.itemView.findViewById(R.id.txtFontFamilyName);
        fontClickView = (ObFontMaxHeightLinearLayout) this.itemView.findViewById(R.id.obfontclickView);
        fontCardView = (ObFontMyCardView) this.itemView.findViewById(R.id.obfontlayoutFHostFront);

        if (brandingLogo != null) {
            // Runs only when the row layout contains imgBrandingLogo; the returned instance is
            // discarded.
            FontConfig.getInstance();
        }
    }
}
