/*
 * The row's position is read at tap time rather than stored, so a row that has moved since it was
 * bound still reports where it is now.
 */
package unnamed;

import android.view.View;

/**
 * Tap on a tag row of the font search tag list: hands the row's position and tag text to the
 * adapter's listener. Taps on a row without a position, or with empty text, are dropped.
 */
public final class TagClickListener implements View.OnClickListener {
    public final FontTagAdapter adapter;
    public final TagViewHolder holder;
    public final String text;

    public TagClickListener(FontTagAdapter adapter, TagViewHolder holder, String text) {
        this.adapter = adapter;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // getBindingAdapterPosition returns -1 when the row has no resolved place in the adapter,
        // for example once it has been removed.
        int position = holder.getBindingAdapterPosition();
        if (adapter.listener != null && position != -1 && text != null && !text.isEmpty()) {
            adapter.listener.onTagItemClick(position, text);
        }
    }
}
