/*
 * onTouch switches on kind. For kind 0 it follows the adapter to its listener, then to that
 * listener's fragment and the fragment's itemTouchHelper, and starts dragging the stored holder.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch on a list row's drag handle, chosen by kind. Kind 0 is the drag handle of a row in the
 * editor's layer list (LinkTypeAdapter, viewType 1): pressing it starts dragging that row through
 * the editor's item touch helper, so the layer can be moved without a long press. Other kinds
 * leave the touch unhandled.
 */
public final class FontTouchListener implements View.OnTouchListener {
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public FontTouchListener(Object adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                // Only the press starts a drag; moves and releases return false, because once
                // startDrag is called the item touch helper follows the rest of the gesture.
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                ImagePickListener layerHost = (ImagePickListener) ((LinkTypeAdapter) this.adapter).listener;
                // A missing listener, fragment or helper leaves the touch unhandled; the casts
                // still require a LinkTypeAdapter whose listener is an ImagePickListener.
                if (layerHost == null) {
                    return false;
                }
                NewEditorFragment editor = layerHost.fragment;
                if (editor == null || editor.itemTouchHelper == null) {
                    return false;
                }
                editor.itemTouchHelper.startDrag(this.holder);
                return true;
            }
            default:
                return false;
        }
    }
}
