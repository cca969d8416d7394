/*
 * Binds each non-null FontFamily into a FontItemViewHolder row and gives each null entry a bare
 * View with nothing bound. Every bind builds a fresh child FontAdapter, hands it this adapter's
 * listener and recyclerView, and sets a click handler that reads the row's current position. The
 * shared state lives on the family objects: the cached typeface and the expand flag, which a click
 * toggles and the next bind turns into badge rotation and child list visibility.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Font family list of the editor's font tab. Each family row shows the family name in its own
 * typeface and, when expanded, a child list of its fonts (FontAdapter mode 0) whose clicks go to
 * listener. A tap on the row expands or collapses it, or applies the font of a one-font family. The list FontFragment builds ends with a
 * null entry, shown as an empty row.
 */
public final class FontFamilyAdapter extends RecyclerView.Adapter {
    public final FontFragment fragment;
    public final Activity activity;
    public final ArrayList<FontFamily> families;
    public final RecyclerView recyclerView;
    /**
     * Set by the owner after construction. While it is null, child adapters get null extraData and
     * a tap on a one-font family expands it instead of applying the font.
     */
    public StickerEditListener listener;

    public FontFamilyAdapter(FontFragment fragment, Activity activity, ArrayList<FontFamily> families, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.activity = activity;
        this.families = families;
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getItemCount() {
        return families == null ? 0 : families.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return families.get(position) == null ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(ActivityLayoutIds.ob_font_card_download, parent, false);
        return new FontItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontFamily family = families.get(position);
        if (family == null) {
            return;
        }
        FontItemViewHolder holder = (FontItemViewHolder) viewHolder;
        ArrayList<FontItem> fonts = family.getFontList();
        holder.titleText.setText(family.getName());
        // The typeface is loaded once from the first font's URL and cached on the family, so later
        // binds reuse it. A family with no fonts never gets a typeface, and its title keeps the
        // view's current typeface.
        if (family.getTypeface() == null && fonts != null && fonts.size() > 0) {
            Typeface typeface = FontAdapter.loadTypeface(activity, fonts.get(0).getFontUrl());
            family.setTypeface(typeface);
        }
        if (family.getTypeface() != null) {
            holder.titleText.setTypeface(family.getTypeface());
        }
        if (holder.subtitleText != null) {
            // The count shows only for two or more fonts: three fonts give "(3)", and a single
            // font hides the line.
            if (fonts != null && fonts.size() > 1) {
                holder.subtitleText.setVisibility(View.VISIBLE);
                holder.subtitleText.setText("(" + fonts.size() + ")");
            } else {
                holder.subtitleText.setVisibility(View.GONE);
            }
        }
        // Family rows show no picture, so both the thumbnail and the txtLayerThumb view beside it
        // in the same parent are hidden.
        if (holder.thumbnailView != null) {
            holder.thumbnailView.setVisibility(View.GONE);
            ((View) holder.thumbnailView.getParent()).findViewById(com.bg.resumemaker.R.id.txtLayerThumb).setVisibility(View.GONE);
        }
        if (holder.badgeView != null) {
            // INVISIBLE rather than GONE keeps the badge's space, so one-font rows line up with
            // the others; 90 degrees marks an expanded family.
            holder.badgeView.setVisibility(fonts != null && fonts.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            holder.badgeView.setRotation(family.isExpand() ? 90.0f : 0.0f);
        }
        holder.container.setVisibility(family.isExpand() ? View.VISIBLE : View.GONE);

        // Rebuilt on every bind, so the child adapter always reflects the current font list; a
        // null list becomes an empty one, so the child adapter never holds null.
        FontAdapter childAdapter = new FontAdapter(FontAdapter.MODE_FONT);
        childAdapter.activity = activity;
        childAdapter.items = fonts != null ? fonts : new ArrayList();
        childAdapter.selectedHolder = holder;
        childAdapter.extraData = listener;
        childAdapter.recyclerView = recyclerView;
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setAdapter(childAdapter);

        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the bound position goes stale after
            // inserts or removals; NO_POSITION means the row is being removed.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            FontFamily clicked = families.get(adapterPosition);
            // As in the picker's family list (FontClickListener mode 7), a family of one font is
            // applied at once instead of expanding.
            if (clicked.getFontList() != null && clicked.getFontList().size() == 1 && listener != null) {
                String fontUrl = clicked.getFontList().get(0).getFontUrl();
                listener.onTypefaceLoaded(adapterPosition, fontUrl, FontAdapter.loadTypeface(activity, fontUrl));
                return;
            }
            // notifyItemChanged rebinds this row, which applies the new flag to the badge and the
            // child list.
            clicked.setExpand(!clicked.isExpand());
            notifyItemChanged(adapterPosition);
        });
    }
}
