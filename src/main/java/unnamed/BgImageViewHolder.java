package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

/**
 * Row of the saved drafts list (card_mydesign_img): the draft's preview and its state views.
 */
public final class BgImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView frontImage;
    public final ProgressBar progressBar;
    public final View pdfImage;
    public final View proLabel;
    public final View pageCountLabel;
    public final View menuButton;
    public final View previewFailedLayout;
    public final View previewNotGeneratedLayout;

    public BgImageViewHolder(View view) {
        super(view);
        frontImage = view.findViewById(R.id.frontCard);
        progressBar = view.findViewById(R.id.progressBar);
        pdfImage = view.findViewById(R.id.imgpdf);
        proLabel = view.findViewById(R.id.proLabel);
        pageCountLabel = view.findViewById(R.id.totalNoOfPages);
        menuButton = view.findViewById(R.id.btnMenu);
        previewFailedLayout = view.findViewById(R.id.imgPreviewFailed);
        previewNotGeneratedLayout = view.findViewById(R.id.layPreviewNotGenerate);
    }
}
