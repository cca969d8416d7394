/*
 * Each row is a plain TextView created in code, with no layout file. Binding sets the row's label
 * and a fresh click listener.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * List of the preset card sizes of the custom-size screen (CustomRatioFragment). Each row shows
 * "width x height"; a tap passes the position and its CustomRatio to the click listener.
 */
public class CustomRatioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<CustomRatio> items;
    public ItemClickListener listener;

    public CustomRatioAdapter(ArrayList<CustomRatio> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(label) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomRatio ratio = items.get(position);
        ((TextView) holder.itemView).setText(ratio.getWidth().intValue() + " x " + ratio.getHeight().intValue());
        holder.itemView.setOnClickListener(v -> {
            // The position is read again at click time, so a row moved since binding reports its
            // current index. Clicks on a removed row, whose position is NO_POSITION, are dropped.
            int current = holder.getBindingAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onItemClick(current, items.get(current));
            }
        });
    }
}
