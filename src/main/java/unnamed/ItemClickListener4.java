/*
 * Click listener shared by two adapters and told apart by type: 0 for a link-type row, 1 for a
 * gradient swatch. A link click forwards the position and link type to the adapter's extra
 * listener and redraws the list. A gradient click logs an analytics event. For a paid gradient
 * that has not been purchased it then calls openFontActivity; otherwise it moves the selection
 * highlight to the clicked row and reports the choice to the main activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

public final class ItemClickListener4 implements View.OnClickListener {
	public final int type;
	public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
	/**
	 * The link constructor puts the LinkType in holder and the view holder in item; the gradient
	 * constructor stores them the other way round, and onClick casts accordingly.
	 */
	public final Object holder;
	public final int position;
	public final Object item;

	public ItemClickListener4(LinkTypeAdapter adapter, ItemViewHolder2 item, int position, LinkType holder) {
		this.type = 0;
		this.adapter = adapter;
		this.item = item;
		this.position = position;
		this.holder = holder;
	}

	public ItemClickListener4(GradientAdapter adapter, int position, GradientColor item, GradientViewHolder holder) {
		this.type = 1;
		this.adapter = adapter;
		this.position = position;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		LinkTypeAdapter linkAdapter;
		Object holder = this.holder;
		Object item = this.item;
		int position = this.position;
		androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
		int type = this.type;
		String gradientName = "cropshape_menu_background_gradient";

		switch (type) {
			case 0: {
				linkAdapter = (LinkTypeAdapter) adapter;
				// A click on a row whose adapter position is -1 (no position) is ignored.
				if (linkAdapter.extra != null && ((ItemViewHolder2) item).getAdapterPosition() != -1) {
					((ItemClickListener) linkAdapter.extra).onItemClick(position, (LinkType) holder);
					linkAdapter.notifyDataSetChanged();
				}

				return;
			}
			default:
				GradientAdapter gradientAdapter = (GradientAdapter) adapter;
				// Clicking the gradient that is already selected does nothing, not even the
				// logging.
				if (gradientAdapter.listener != null && gradientAdapter.selectedPosition != position) {
					CropFragment bgCropFragment = ShapeCropManager.getInstance().cropFragment;
					String gradientClickEvent = "gradient_color_click";
					AnalyticsLogger.logEvent(gradientClickEvent, gradientName);
					GradientColor gradientColor = (GradientColor) item;
					// A gradient whose isFree is not 1 needs a purchase. Without one,
					// openFontActivity runs on the adapter's crop fragment when the context passes
					// the check, and the selection stays unchanged.
					if (gradientColor.getIsFree() != 1 && !ShapeCropManager.getInstance().isPurchased) {
						CropFragment cropFragment = gradientAdapter.resources;
						if (cropFragment != null) {
							Context context = (Context) gradientAdapter.context;
							if (AppUtils3.isContextUsable(context)) {
								cropFragment.openFontActivity();
							}
						}
					} else {
						GradientViewHolder previousHolder;
						// The old row is restyled only when a holder is currently bound at the old
						// position; otherwise this step is skipped.
						if (gradientAdapter.selectedPosition >= 0 && gradientAdapter.recyclerView != null) {
							androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = gradientAdapter.recyclerView.findViewHolderForAdapterPosition(gradientAdapter.selectedPosition);
							if (viewHolder instanceof GradientViewHolder) {
								previousHolder = (GradientViewHolder) viewHolder;
								previousHolder.defaultBorderLayout.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_default);
								previousHolder.selectLayout.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border_white_2_radius);
								previousHolder.selectedIcon.setVisibility(View.GONE);
							}
						}

						// selected and selectedPosition are updated before the activity callback,
						// which is given both values.
						gradientAdapter.selected = gradientColor;
						gradientAdapter.selectedPosition = position;
						GradientViewHolder selectedHolder = (GradientViewHolder) holder;
						selectedHolder.defaultBorderLayout.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_disselected);
						selectedHolder.selectLayout.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border);
						selectedHolder.selectedIcon.setVisibility(View.VISIBLE);
						RecyclerView recyclerView = gradientAdapter.recyclerView;
						// Without a RecyclerView the activity is not told about the change, though
						// the highlight and adapter still update.
						if (recyclerView != null) {
							((ObCShapeMainActivity) gradientAdapter.listener).applyGradientSelection(recyclerView, gradientAdapter.selectedPosition, gradientAdapter.selected);
						}

						gradientAdapter.notifyDataSetChanged();
					}
				}
		}
	}
}
