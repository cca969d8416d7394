/*
 * Binds one of two kinds of font list into a RecyclerView, chosen by mode: mode 0 shows the single
 * fonts of one family, and other modes show font families as expandable rows. Each family row
 * hosts a nested RecyclerView whose LinkTypeAdapter lists that family's fonts, so the two levels
 * nest. Typefaces are loaded lazily from assets or files and cached back onto the FontItem or
 * FontFamily model, so each is created once. Selection highlighting in mode 0 reads the static
 * positions on StickerStyle and the position of selectedHolder, so callers must set activity,
 * items and, for mode 0, selectedHolder before the first bind.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

import java.util.ArrayList;

public final class FontAdapter
        extends RecyclerView.Adapter {

    /**
     * Child-list mode: rows are FontItem entries that show their font name in their own typeface.
     */
    public static final int MODE_FONT = 0;

    /**
     * Picks layout, holder type and binding; every non-zero value gets the family-row behaviour.
     */
    public final int mode;

    /**
     * Used for colour lookup, the asset manager for typefaces and the nested layout manager, so it
     * must be set before binding.
     */
    public Activity activity;
    /**
     * Holds FontItem objects in mode 0 and FontFamily objects otherwise; the casts in
     * onBindViewHolder depend on this.
     */
    public ArrayList items;
    /**
     * When true, font rows get name text and edge margins, and family rows hide the thumbnail
     * pair.
     */
    public boolean hideThumbnail;

    /**
     * In mode 0 this must be a FontItemViewHolder; its adapter position identifies which family
     * row owns this child list.
     */
    public Object selectedHolder;
    public Object extraData;
    /**
     * Filled in only when mode is 1, on attach.
     */
    public RecyclerView recyclerView;

    public FontAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 expects items to be non-null, while other modes report an empty list as 0 rows.
        switch (mode) {
            case MODE_FONT:
                return items.size();
            default:
                return items == null ? 0 : items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (mode) {
            case MODE_FONT: {
                // The mode 0 holder keeps only the font-name TextView, which is the only view
                // binding touches.
                View v = BundleUtils.inflate(
                parent, R.layout.card_font_item, parent, false);
                FontTabHolder holder = new FontTabHolder(v);
                holder.fontNameText = v.findViewById(R.id.txtFontName);
                return holder;
            }
            default: {
                // Family rows cache all six subviews once here so binding avoids repeated
                // findViewById calls.
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View v = inflater.inflate(ActivityLayoutIds.ob_font_card_download, parent, false);
                TemplateViewHolder holder = new TemplateViewHolder(v);

                holder.thumbnailView = v.findViewById(ViewIdResources.btnLayerThumb);
                holder.badgeView = v.findViewById(ViewIdResources.btnIndicator);
                holder.titleText = v.findViewById(ViewIdResources.txtFontFamilyName);
                holder.subtitleText = v.findViewById(ViewIdResources.txtFontFamilySize);
                holder.container = v.findViewById(ViewIdResources.linearExpandable);
                holder.recyclerView = v.findViewById(ViewIdResources.childRecyclerView);

                return holder;
            }
        }
    }


    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int i) {
        switch (mode) {
            case MODE_FONT: {
                FontTabHolder holder = (FontTabHolder) viewHolder;
                ArrayList items = this.items;
                FontItem fontItem = (FontItem) items.get(i);
                // Highlight needs two matches: the owning family row's position equals
                // selectedFamilyPosition and this row equals selectedFontPosition. For example,
                // family 2 with selected family 2 and selected font 3 colours row 3 as selected
                // and every other row with the tab colour.
                int bindingAdapterPosition = ((FontItemViewHolder) selectedHolder).getBindingAdapterPosition();
                int selectedPosition = StickerStyle.selectedFamilyPosition;
                Activity activity = this.activity;
                if (bindingAdapterPosition == selectedPosition) {
                    if (StickerStyle.selectedFontPosition == i) {
                        holder.fontNameText.setTextColor(DrawableLoader.getColor(activity, R.color.editorSelectedFontColor));
                    } else {
                        holder.fontNameText.setTextColor(DrawableLoader.getColor(activity, R.color.editorTabTextColor));
                    }
                } else {
                    holder.fontNameText.setTextColor(DrawableLoader.getColor(activity, R.color.editorTabTextColor));
                }
                // The first successful load is stored on the FontItem, so later binds of the same
                // item reuse it without touching disk or assets.
                try {
                    if (fontItem.getTypeface() != null) {
                        holder.fontNameText.setTypeface(fontItem.getTypeface());
                    } else {
                        Typeface typeface = loadTypeface(activity, fontItem.getFontUrl());
                        if (typeface != null) {
                            holder.fontNameText.setTypeface(typeface);
                            fontItem.setTypeface(typeface);
                        }
                    }
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
                // Margins are in pixels derived from 20dp; at density 2.0 that is 40px. A one-item
                // list gets both top and bottom, the first row only top, the last only bottom, and
                // middle rows zero, which also clears margins left by recycled edge rows.
                if (this.hideThumbnail) {
                    holder.fontNameText.setText(fontItem.getFontName());
                    float f = activity.getResources().getDisplayMetrics().density;
                    int round = Math.round(20.0f * f);
                    View view = holder.fontNameText;
                    // getVisibility() == 0 is View.VISIBLE, so hidden text views keep whatever
                    // margins they had.
                    if (i == 0 && i == items.size() - 1 && view.getVisibility() == 0) {
                        setVerticalMargins(holder.fontNameText, round, round);
                    } else if (i == 0 && view.getVisibility() == 0) {
                        setVerticalMargins(holder.fontNameText, round, 0);
                    } else if (i == items.size() - 1 && view.getVisibility() == 0) {
                        setVerticalMargins(holder.fontNameText, 0, round);
                    } else {
                        setVerticalMargins(holder.fontNameText, 0, 0);
                    }
                }
                // A new click listener per bind captures this row's item and holder, so a recycled
                // view always reports its current item.
                holder.itemView.setOnClickListener(new FontClickListener(this, 5, fontItem, holder));
                break;
            }

            default: {
                TemplateViewHolder fh = (TemplateViewHolder) viewHolder;
                FontFamily obFontFamily = (FontFamily) items.get(i);
                try {
                    // The rename is written into the model, so every later bind, and any other
                    // reader of this family, sees the default font name instead of "Text".
                    if (obFontFamily.getName().equalsIgnoreCase("Text")) {
                        obFontFamily.setName(FontConfig.getInstance().defaultFontName);
                    }
                    fh.titleText.setText(obFontFamily.getName());
                    ArrayList<FontItem> obFontList = obFontFamily.getFontList();

                    // The count appears only for families with two or more fonts, for example
                    // "(3)"; otherwise the subtitle is hidden and emptied so recycled rows show no
                    // stale count.
                    if (obFontList != null && obFontFamily.getFontList().size() > 1) {
                        fh.subtitleText.setVisibility(View.VISIBLE);
                        fh.subtitleText.setText("(" + obFontFamily.getFontList().size() + ")");
                    } else {
                        fh.subtitleText.setVisibility(View.GONE);
                        fh.subtitleText.setText("");
                    }

                    // As with single fonts, the resolved family typeface is cached on the model
                    // after the first bind.
                    if (obFontFamily.getTypeface() != null) {
                        fh.titleText.setTypeface(obFontFamily.getTypeface());
                    } else {
                        Typeface typeface = resolveFamilyTypeface(obFontFamily);
                        if (typeface != null) {
                            obFontFamily.setTypeface(typeface);
                            fh.titleText.setTypeface(typeface);
                        }
                    }

                    // The thumbnail and its sibling txtLayerThumb view are looked up through the
                    // shared parent and shown or hidden together.
                    if (hideThumbnail) {
                        if (fh.thumbnailView != null) {
                            fh.thumbnailView.setVisibility(View.GONE);
                            ((View) fh.thumbnailView.getParent()).findViewById(com.bg.resumemaker.R.id.txtLayerThumb).setVisibility(View.GONE);
                        }
                    } else {
                        if (fh.thumbnailView != null) {
                            fh.thumbnailView.setVisibility(View.VISIBLE);
                            ((View) fh.thumbnailView.getParent()).findViewById(com.bg.resumemaker.R.id.txtLayerThumb).setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Throwable th) {
                    // Errors in the text and typeface setup are only printed, and binding goes on
                    // to attach listeners and the child list.
                    th.printStackTrace();
                }
                fh.thumbnailView.setOnTouchListener(new FontTouchListener(this, fh, 1));
                fh.itemView.setOnLongClickListener(new FontLongClickListener(this, fh, 4));
                fh.titleText.setOnLongClickListener(new ViewLongClickListener(fh, 0));
                // INVISIBLE rather than GONE keeps the arrow's space, so titles stay aligned
                // across rows with and without children.
                ArrayList<FontItem> obFontList2 = obFontFamily.getFontList();
                if (obFontList2 == null || obFontFamily.getFontList().size() <= 1) {
                    fh.badgeView.setVisibility(View.INVISIBLE);
                } else {
                    fh.badgeView.setVisibility(View.VISIBLE);
                }
                // A zero-duration animator sets the arrow rotation at once, 90 degrees when
                // expanded and 0 when collapsed, so recycled rows never show a stale arrow angle.
                if (obFontFamily.isExpand()) {
                    fh.container.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(fh.badgeView, View.ROTATION, 90.0f).setDuration(0L).start();
                } else {
                    fh.container.setVisibility(View.GONE);
                    ObjectAnimator.ofFloat(fh.badgeView, View.ROTATION, 0.0f).setDuration(0L).start();
                }
                fh.titleText.setOnClickListener(new ClickDispatcher(fh, 21));
                Activity activity = this.activity;
                // A new layout manager and child adapter are built on every bind, so the nested
                // list always reflects this family's current font list.
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity);
                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                RecyclerView recyclerView = fh.recyclerView;
                recyclerView.setLayoutManager(gridLayoutManager);
                // fontList may be null for a family with no font list; it is passed to the child
                // adapter as is.
                ArrayList fontList = obFontFamily.getFontList();
                // The child adapter receives the activity, this family's font list and a
                // Dispatcher back to this adapter for its events.
                LinkTypeAdapter obChildFontAdapter = new LinkTypeAdapter(3);
                obChildFontAdapter.extra = (activity);
                obChildFontAdapter.dataList = (fontList);
                Log.i("t2", "ObChildFontAdapter: size : " + (fontList == null ? 0 : fontList.size()));
                Log.i("t2", "ObChildFontAdapter: obFont : " + fontList);
                obChildFontAdapter.listener = (new Dispatcher(this, 22));
                // Nested scrolling is off so the child list moves with the outer list instead of
                // intercepting scroll gestures.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(obChildFontAdapter);
                // Row clicks go to a listener given this adapter, holder and family, fresh on each
                // bind like the other listeners.
                fh.itemView.setOnClickListener(new FontClickListener(this, 7, fh, obFontFamily));
            }
        }
    }

    public static Typeface loadTypeface(Activity activity, String fontPath){
        try {
            if (fontPath.startsWith("fonts/")) {
                return Typeface.createFromAsset(FontConfig.getInstance().getAssetManager(activity), fontPath);
            }
            return Typeface.createFromFile(fontPath.replace("file://", ""));
        } catch (Throwable th) {
            th.printStackTrace();
            return Typeface.DEFAULT;
        }
    }

    /**
     * Nothing changes unless the layout params support margins; left and right are always set to
     * 0, overwriting any horizontal margin.
     */
    public static void setVerticalMargins(TextView textView, int top, int bottom) {
        if (textView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            params.setMargins(0, top, 0, bottom);
            textView.requestLayout();
        }
    }

    /**
     * Resolves a family from its first font only: offline value 1 reads that URL from assets, any
     * other value reads it as a file. An empty list, a null offline flag or a bad file makes the
     * code throw, which is caught and turns into Typeface.DEFAULT.
     */
    public Typeface resolveFamilyTypeface(FontFamily fontFamily){
        try {
            if (fontFamily.getFontList() != null && fontFamily.getFontList().get(0) != null) {
                if (fontFamily.getIsOffline().intValue() == 1) {
                    return Typeface.createFromAsset(FontConfig.getInstance().getAssetManager(activity), fontFamily.getFontList().get(0).getFontUrl());
                }
                StickerStyle.ensureInitialized();
                return Typeface.createFromFile(fontFamily.getFontList().get(0).getFontUrl().replace("file://", ""));
            }
            StickerStyle.ensureInitialized();
            return Typeface.DEFAULT;
        } catch (Throwable th) {
            th.printStackTrace();
            return Typeface.DEFAULT;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        // Every mode calls the superclass; only mode 1 also keeps the attached RecyclerView.
        switch (mode) {
            case 1:
                super.onAttachedToRecyclerView(rv);
                this.recyclerView = rv;
                break;
            default:
                super.onAttachedToRecyclerView(rv);
                break;
        }
    }
}
