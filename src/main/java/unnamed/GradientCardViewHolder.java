/*
 * Caches the pro label image and gradient card of one RecyclerView row, looked up once in the
 * constructor so binding can reuse them without more findViewById calls.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class GradientCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView proLabelImage;
    public final CardView cardGradientView;

    public GradientCardViewHolder(View view) {
        super(view);
        this.proLabelImage = (ImageView) view.findViewById(ViewIds3.proLabel);
        this.cardGradientView = (CardView) view.findViewById(ViewIds3.cardGradient);
    }
}
