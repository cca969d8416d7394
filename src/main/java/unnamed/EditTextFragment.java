/*
 * updateText ties the text being edited to this list. It finds the row whose path equals
 * DebugLog.fontName and shares that index with the adapter and through DebugLog.selectedFontIndex.
 * fontItems must already be filled for a match to be found; with an empty list the result is -1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Text panel page listing the fonts bundled in the assets folder "fonts". The scan runs in
 * AutoHideTask (kind 22 fills fontItems and finds the index of selectedFontPath, kind 21 lays out
 * fontRecyclerView and marks that index in fontAdapter). updateText marks the font of the text
 * being edited, DebugLog.fontName.
 */
public class EditTextFragment extends BaseFragment2 {
    public Activity activity;
    public RecyclerView fontRecyclerView;
    public ColorAdapter fontAdapter;
    /** FontEntry items in asset order. */
    public final ArrayList fontItems = new ArrayList();
    public String selectedFontPath = "";

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // activity mirrors baseActivity only while the fragment is attached; onDetach clears it so
        // no reference outlives detachment.
        this.activity = this.baseActivity;
    }

    /**
     * Takes the edited text's font as the selection and marks its row, or no row when the font is
     * not one of the bundled ones.
     */
    public final void updateText() {
        this.selectedFontPath = DebugLog.fontName != null ? DebugLog.fontName : "";
        int selected = -1;
        for (int i = 0; i < this.fontItems.size(); i++) {
            // Exact string comparison. With paths fonts/a.ttf and fonts/b.ttf and a fontName of
            // fonts/b.ttf, the index is 1. On duplicates the first match wins.
            if (this.selectedFontPath.equals(((FontEntry) this.fontItems.get(i)).path)) {
                selected = i;
                break;
            }
        }
        DebugLog.selectedFontIndex = selected;
        // The adapter may not exist yet, but the index is still stored in DebugLog.
        // notifyDataSetChanged rebinds every row, so the previous highlight clears.
        if (this.fontAdapter != null) {
            this.fontAdapter.selectedPosition = selected;
            this.fontAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.activity = null;
    }
}
