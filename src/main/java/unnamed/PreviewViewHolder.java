/*
 * RecyclerView row holder for ProjectListAdapter. It looks up every child view of a project
 * preview card once, by id, when the row is created, so binding code can reach the images,
 * progress bar, labels, menu button, click area and preview-failure layouts without repeating
 * findViewById. It also keeps the adapter that created it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.view.MaxHeightLinearLayout;
import com.ui.view.MyCardViewNew;

public final class PreviewViewHolder
        extends RecyclerView.ViewHolder {
  public final ProjectListAdapter adapter;
  public final CardView mainCardView;

  public final ProgressBar progressBar;
  public final ImageView frontImage;

  public final LinearLayout menuButton;

  public final RelativeLayout previewFailedLayout;
  public final TextView previewFailedText;
  public final ImageView previewFailedIcon;
  public final ImageView pdfImage;
  public final RelativeLayout previewNotGeneratedLayout;

  public final TextView proLabel;
  public final TextView pageCountLabel;
  public final MaxHeightLinearLayout clickView;
  public final MyCardViewNew frontHostCard;

  /**
   * findViewById returns null for any id missing from the inflated view, so the view passed in
   * must come from a layout that contains all of these ids.
   */
  public PreviewViewHolder(ProjectListAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    progressBar = view.findViewById(R.id.progressBar);
    frontImage = view.findViewById(R.id.frontCard);
    pdfImage = view.findViewById(R.id.imgpdf);
    menuButton = view.findViewById(R.id.btnMenu);
    proLabel = view.findViewById(R.id.proLabel);
    pageCountLabel = view.findViewById(R.id.totalNoOfPages);
    clickView = view.findViewById(R.id.clickView);
    frontHostCard = view.findViewById(R.id.layoutFHostFront);
    previewFailedLayout = view.findViewById(R.id.imgPreviewFailed);
    previewNotGeneratedLayout = view.findViewById(R.id.layPreviewNotGenerate);
    previewFailedIcon = view.findViewById(R.id.ic_preview_failed);
    previewFailedText = view.findViewById(R.id.txt_preview_failed);
    mainCardView = view.findViewById(R.id.mainCardView);
  }

}
