/*
 * RecyclerView holder whose imageView field the constructor leaves null, so whoever creates it
 * must assign the field.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public AppCompatImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
    }
}
