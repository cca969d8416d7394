/*
 * Holds the views of one gradient row, looked up by id once when the holder is built, so that
 * selection can be restyled without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

public final class GradientViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
	/**
	 * When selection moves, its background switches between the default and disselected borders,
	 * together with selectLayout and selectedIcon.
	 */
	public final RelativeLayout defaultBorderLayout;
	public final RelativeLayout selectLayout;
	public final ImageView selectedIcon;
	/**
	 * findViewById casts to the field type, so the view with this id must be an ImageView or
	 * construction fails.
	 */
	public final ImageView gradientView;
	public final ImageView proLabelView;
	public final CardView mainCard;

	public GradientViewHolder(View view) {
		super(view);
		this.gradientView = view.findViewById(ViewIds3.layGradient);
		this.selectLayout = view.findViewById(ViewIds3.laySelectGradient);
		this.selectedIcon = view.findViewById(ViewIds3.imgSelectRight);
		this.proLabelView = view.findViewById(ViewIds3.proLabel);
		this.mainCard = view.findViewById(ViewIds3.mainGradient);
		this.defaultBorderLayout = view.findViewById(ViewIds3.layDefaultBorder);
	}
}
