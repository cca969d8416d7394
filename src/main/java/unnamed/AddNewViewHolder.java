/*
 * Holds the child views of one "add new" row in a RecyclerView driven by MultiplePageAdapter. The
 * constructor looks each child up once by resource id, so binding code reaches them through final
 * fields instead of repeated findViewById calls.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.view.MaxHeightLinearLayout;
import com.ui.view.MyCardViewNew;

public final class AddNewViewHolder extends RecyclerView.ViewHolder {
    public final MultiplePageAdapter adapter;
    public final ImageView addImage;
    public final MyCardViewNew addCard;
    public final MaxHeightLinearLayout clickView;
    public final TextView proLabel;

    public AddNewViewHolder(MultiplePageAdapter adapter, View addNewRootView) {
        super(addNewRootView);
        this.adapter = adapter;
        // Each lookup is cast to a concrete widget class, so a layout whose view under that id has
        // another type fails with ClassCastException when the holder is created.
        this.addImage = (ImageView) addNewRootView.findViewById(R.id.addNewImg);
        this.addCard = (MyCardViewNew) addNewRootView.findViewById(R.id.layoutAddNew);
        LinearLayout linearLayout = (LinearLayout) addNewRootView.findViewById(R.id.layAdd);
        this.clickView = (MaxHeightLinearLayout) addNewRootView.findViewById(R.id.clickViewAddNew);
        this.proLabel = (TextView) addNewRootView.findViewById(R.id.proLabelAdd);
    }
}
