/*
 * Binds the category tiles. The shown list and the full list are kept apart so that a search can
 * shrink one while the other still holds every category.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Tiles of the template categories. items is the shown list (the fragment's own list), allItems a
 * full copy that a search filters from. Each tile takes a background from gradients in turn; the
 * custom-design entry (catalog id -1) has no icon. A tap reports the category to listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    /**
     * Whatever filter leaves is shown. getItemCount and every bind read from this list.
     */
    public List items = new ArrayList();
    /**
     * filter only ever reads this list, so it must already hold every category before a search
     * runs.
     */
    public ArrayList allItems = new ArrayList();
    /**
     * Drawables, used round-robin by position.
     */
    public ArrayList gradients = new ArrayList();
    public ItemClickListener listener;

    public CategoryAdapter() {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Category category = (Category) items.get(position);
        if (holder.name != null) {
            holder.name.setText(category.getName());
        }
        if (holder.tile != null && gradients != null && !gradients.isEmpty()) {
            // With 4 gradients, position 5 takes gradient 1 and position 8 takes gradient 0.
            Drawable background = (Drawable) gradients.get(position % gradients.size());
            // newDrawable gives each tile its own Drawable instance instead of one object shared
            // by several views. The drawable itself is used when it has no constant state.
            holder.tile.setBackground(background.getConstantState() != null
                    ? background.getConstantState().newDrawable() : background);
        }
        if (holder.icon != null) {
            boolean custom = category.getCatalogId() != null && category.getCatalogId() == -1;
            holder.icon.setVisibility(custom ? View.GONE : View.VISIBLE);
        }
        // A new listener on every bind. It reads the position only at click time.
        holder.itemView.setOnClickListener(new TileClick(this, holder));
    }

    /** Reports a tapped category that has a catalog id. */
    public static final class TileClick implements View.OnClickListener {
        public final CategoryAdapter adapter;
        public final CategoryViewHolder holder;

        public TileClick(CategoryAdapter adapter, CategoryViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // The position is asked for when the tap happens, since it can change after binding.
            // NO_POSITION means the holder is being removed, so the tap is dropped.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION || adapter.listener == null) {
                return;
            }
            Category category = (Category) adapter.items.get(position);
            // A category with a null catalog id is never reported.
            if (category.getCatalogId() != null) {
                adapter.listener.onItemClick(position, category);
            }
        }
    }

    /** Shows only the categories whose name contains the query, ignoring case; empty shows all. */
    public void filter(String query) {
        // Trimmed and lowercased in Locale.ROOT, so matching does not depend on the device
        // language. Example: "  Res " matches "Resume". A null query shows every category.
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        items.clear();
        for (Object item : allItems) {
            Category category = (Category) item;
            String name = category.getName();
            // A category with a null name is shown only when the query is empty.
            if (needle.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(needle))) {
                items.add(category);
            }
        }
        notifyDataSetChanged();
    }
}
