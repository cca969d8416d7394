/*
 * Resolves the cell's child views once in the constructor and keeps the owning adapter, so
 * loadImage can reach its shared image loader. loadImage shows the spinner before starting the
 * load. It hands both the spinner and the image view to an ImageLoadCallback2, which is left to
 * react when the load ends.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.view.MaxHeightLinearLayout;
import com.ui.view.MyCardViewNew;

/**
 * One page cell of the add-page dialog's page list: the page preview in a card of the page's
 * aspect ratio, its loading spinner, pro label, selection border and page number.
 */
public final class MultiplePageViewHolder extends RecyclerView.ViewHolder {
    public final MultiplePageAdapter adapter;
    public final MaxHeightLinearLayout rootLayout;
    public final View selectionBorder;
    public final MyCardViewNew aspectRatioLayout;
    public final ImageView pageImage;
    public final ProgressBar progressView;
    public final TextView proLabel;
    public final TextView pageNumberText;

    public MultiplePageViewHolder(MultiplePageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.rootLayout = view.findViewById(R.id.clickView);
        this.selectionBorder = view.findViewById(R.id.laySelectBorder);
        this.aspectRatioLayout = view.findViewById(R.id.layoutFHostFront);
        this.pageImage = view.findViewById(R.id.imgPage);
        this.progressView = view.findViewById(R.id.progressBar);
        this.proLabel = view.findViewById(R.id.proLabel);
        this.pageNumberText = view.findViewById(R.id.txtPageNo);
    }

    /** Shows the spinner and loads the page preview from the url. */
    public void loadImage(String url) {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        ((ImageLoader) adapter.imageLoader).load(pageImage, url, new ImageLoadCallback2(progressView, pageImage));
    }
}
