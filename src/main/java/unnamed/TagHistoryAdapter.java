/*
 * Only displays keywords and forwards gestures. It inflates one tag row per keyword, binds the
 * text, and attaches a tap listener and a long-press handler that both carry that keyword. It
 * never changes tags itself, so telling it about changes is up to whoever refills the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

import java.util.ArrayList;

/**
 * List of the saved search keywords of the font search screen (newest first). A tap on a keyword
 * goes through FontClickListener mode 9 to tagClickListener; a long press asks tagClickListener
 * to delete the keyword. The paging fields are updated by EndlessScrollListener's default mode.
 */
public final class TagHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Shared with the search screen, which refills it in place. */
    public ArrayList<String> tags;
    public TagSearchListener tagClickListener;

    public Boolean isLoading;
    public int itemCount;
    public int lastVisiblePosition;

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ob_font_card_search_tag, parent, false);
        TagViewHolder holder = new TagViewHolder(view);
        // The holder's fields are set here because its constructor looks nothing up. If the layout
        // lacked tagName or tagItemLay, the fields would stay null and binding would throw.
        holder.titleView = view.findViewById(R.id.tagName);
        holder.container = view.findViewById(R.id.tagItemLay);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TagViewHolder holder = (TagViewHolder) viewHolder;
        String tag = tags.get(position);
        if (tag == null) {
            return;
        }
        holder.titleView.setText(tag);
        holder.container.setOnClickListener(new FontClickListener(this, 9, holder, tag));
        // Returning true consumes the long press, so the tap listener does not also fire. With no
        // listener or an empty keyword it returns false and the press is handled as usual.
        holder.container.setOnLongClickListener(v -> {
            if (tagClickListener != null && !tag.isEmpty()) {
                tagClickListener.onDeleteRecentKeyword(tag);
                return true;
            }
            return false;
        });
    }
}
