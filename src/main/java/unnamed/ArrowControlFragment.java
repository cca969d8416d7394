/*
 * Inflates the shared sticker layout and hides the gallery, crop and eraser controls, keeping four
 * arrows and one cancel button. Each arrow's touch events go straight to the public listener,
 * which must be set from outside before any move can happen. The cancel button pops the top
 * back-stack entry. The view fields live only between onCreateView and onDestroyView, and the
 * listener lives until onDetach.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;

/**
 * Move arrows of the text panel (its "Edit" page) and of the sticker panel in landscape. Each
 * arrow moves the selected layer on every touch event while it is held, and releasing an arrow
 * ends the move. It shares the small sticker panel's layout, whose image buttons it hides.
 */
public class ArrowControlFragment extends BaseFragment2 implements View.OnClickListener, View.OnTouchListener {
    /**
     * Assigned by the owner of this fragment. While it is null, arrow touches are consumed but
     * move nothing.
     */
    public StickerEditListener listener;
    public ImageView controlTopButton;
    public ImageView controlBottomButton;
    public ImageView controlLeftButton;
    public ImageView controlRightButton;
    public ImageView cancelButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.sticker_fragment_main_sub, container, false);
        this.controlTopButton = view.findViewById(R.id.btnControlTop);
        this.controlBottomButton = view.findViewById(R.id.btnControlBottom);
        this.controlLeftButton = view.findViewById(R.id.btnControlLeft);
        this.controlRightButton = view.findViewById(R.id.btnControlRight);
        // Orientation 1 is portrait, so each orientation looks up its own cancel button id.
        this.cancelButton = view.findViewById(getResources().getConfiguration().orientation == 1 ? R.id.btnCancel : R.id.btnLandCancel);
        // The null check skips any of these ids that the inflated layout does not contain.
        int[] imageButtons = {R.id.btnAddToGallery, R.id.btnCrop, R.id.btnEraser, R.id.txtAddToGallery, R.id.txtCrop, R.id.txtEraser};
        for (int id : imageButtons) {
            View button = view.findViewById(id);
            if (button != null) {
                button.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView[] arrows = {this.controlTopButton, this.controlBottomButton, this.controlLeftButton, this.controlRightButton};
        for (ImageView arrow : arrows) {
            if (arrow != null) {
                arrow.setOnTouchListener(this);
            }
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(this);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Read once into a local, so every call in this event goes to the same listener.
        StickerEditListener editListener = this.listener;
        if (editListener == null) {
            return true;
        }
        // The move runs on every event the arrow receives, including down, each move sample and
        // up. Holding and sliding a finger therefore repeats the step for each event.
        int id = view.getId();
        if (id == R.id.btnControlTop) {
            editListener.moveUp();
        } else if (id == R.id.btnControlBottom) {
            editListener.moveDown();
        } else if (id == R.id.btnControlLeft) {
            editListener.moveLeft();
        } else if (id == R.id.btnControlRight) {
            editListener.moveRight();
        }
        // On release, the last move has already run before onUndo is called.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            editListener.onUndo();
        }
        // Returning true consumes the gesture, so this view keeps receiving its later move and up
        // events.
        return true;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnCancel || id == R.id.btnLandCancel) {
            try {
                FragmentManager fragmentManager = getFragmentManager();
                // Popping an empty back stack would do nothing, so it is only attempted when there
                // is at least one entry. Any failure during the pop is printed and swallowed.
                if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the listeners and view references, so the fragment holds nothing of the destroyed
        // hierarchy. onCreateView fills the fields again if the view is rebuilt.
        ImageView[] arrows = {this.controlTopButton, this.controlBottomButton, this.controlLeftButton, this.controlRightButton};
        for (ImageView arrow : arrows) {
            if (arrow != null) {
                arrow.setOnTouchListener(null);
            }
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(null);
        }
        this.controlTopButton = null;
        this.controlBottomButton = null;
        this.controlLeftButton = null;
        this.controlRightButton = null;
        this.cancelButton = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // After this, onTouch ignores moves until a new listener is assigned.
        this.listener = null;
    }
}
