/*
 * Hosts the sticker editing panel and forwards each control to the StickerEditListener held in
 * listener: add-to-gallery, eraser, cancel taps and touches on four direction buttons. Views are
 * looked up in onCreateView and wired in onViewCreated. Portrait (orientation 1) uses btnCancel
 * and any other orientation uses btnLandCancel, so only one of the two cancel fields is assigned.
 * Every forward is skipped while listener is null. onDestroyView, onDetach and onDestroy unhook
 * listeners and drop references, so the fragment holds no views, host activity or listener after
 * teardown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;

import java.util.ArrayList;

public class StickerEditorFragment extends BaseFragment2 implements View.OnClickListener, View.OnTouchListener {
    public ImageView addToGalleryButton;
    public Activity activity;
    public ImageView cancelButton;
    public ImageView controlBottomButton;
    public ImageView controlLeftButton;
    public ImageView controlRightButton;
    public ImageView controlTopButton;
    public ImageView eraserButton;
    public ArrayList items = new ArrayList();
    public ImageView landCancelButton;
    /**
     * Assigned from outside this class; while it is null, every click and touch is ignored.
     */
    public StickerEditListener listener;

    public void onAttach(Context context) {
        super.onAttach(context);
        // baseActivity comes from the base class and is read after super.onAttach has run.
        this.activity = baseActivity;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getBoolean("isStickerColorChange");
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.sticker_fragment_main_sub, viewGroup, false);
        this.addToGalleryButton = (ImageView) inflate.findViewById(R.id.btnAddToGallery);
        this.eraserButton = (ImageView) inflate.findViewById(R.id.btnEraser);
        this.controlRightButton = (ImageView) inflate.findViewById(R.id.btnControlRight);
        this.controlLeftButton = (ImageView) inflate.findViewById(R.id.btnControlLeft);
        this.controlBottomButton = (ImageView) inflate.findViewById(R.id.btnControlBottom);
        this.controlTopButton = (ImageView) inflate.findViewById(R.id.btnControlTop);
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Only the cancel button of the
        // current layout is looked up, and the other field stays null.
        if (getResources().getConfiguration().orientation == 1) {
            this.cancelButton = (ImageView) inflate.findViewById(R.id.btnCancel);
        } else {
            this.landCancelButton = (ImageView) inflate.findViewById(R.id.btnLandCancel);
        }
        return inflate;
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.addToGalleryButton.setOnClickListener(this);
        this.eraserButton.setOnClickListener(this);
        // The direction buttons use touch listeners rather than clicks, so onTouch sees every
        // event of a press.
        this.controlRightButton.setOnTouchListener(this);
        this.controlLeftButton.setOnTouchListener(this);
        this.controlBottomButton.setOnTouchListener(this);
        this.controlTopButton.setOnTouchListener(this);
        // portrait layouts have their own cancel button
        if (getResources().getConfiguration().orientation == 1) {
            // Relies on the same orientation test as onCreateView, which picked the field that was
            // assigned.
            this.cancelButton.setOnClickListener(this);
        } else {
            this.landCancelButton.setOnClickListener(this);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        // Each view id maps to exactly one listener call; btnCrop forwards to onAspectCropClick.
        if (id == R.id.btnAddToGallery) {
            StickerEditListener stickerEditListener2 = this.listener;
            if (stickerEditListener2 != null) {
                stickerEditListener2.openStickerPanel();
            }
        } else if (id == R.id.btnCrop) {
            StickerEditListener stickerEditListener3 = this.listener;
            if (stickerEditListener3 != null) {
                stickerEditListener3.onAspectCropClick();
            }
        } else if (id == R.id.btnEraser) {
            StickerEditListener stickerEditListener4 = this.listener;
            if (stickerEditListener4 != null) {
                stickerEditListener4.openEraser();
            }
        } else if (id == R.id.btnCancel || id == R.id.btnLandCancel) {
            // Both cancel buttons share this path: resetPanel runs first, then the fragment's back
            // stack is popped.
            StickerEditListener stickerEditListener5 = this.listener;
            if (stickerEditListener5 != null) {
                stickerEditListener5.resetPanel();
            }
            try {
                FragmentManager supportFragmentManager = getFragmentManager();
                // The pop happens only when the fragment manager exists and has at least one back
                // stack entry. popBackStackImmediate pops at once, and any exception is printed.
                if (supportFragmentManager == null || supportFragmentManager.getBackStackEntryCount() <= 0) {
                    getChildFragmentManager().getBackStackEntryCount();
                } else {
                    supportFragmentManager.popBackStackImmediate();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are removed before the fields are nulled, so the views no longer point back to
        // this fragment.
        ImageView imageView = this.cancelButton;
        if (imageView != null) {
            imageView.setOnClickListener(null);
            this.cancelButton = null;
        }
        ImageView imageView2 = this.landCancelButton;
        if (imageView2 != null) {
            imageView2.setOnClickListener(null);
            this.landCancelButton = null;
        }
        ImageView imageView3 = this.addToGalleryButton;
        if (imageView3 != null) {
            imageView3.setOnClickListener(null);
            this.addToGalleryButton = null;
        }
        ImageView imageView4 = this.eraserButton;
        if (imageView4 != null) {
            imageView4.setOnClickListener(null);
            this.eraserButton = null;
        }
        ImageView imageView5 = this.controlTopButton;
        if (imageView5 != null) {
            imageView5.setOnTouchListener(null);
            this.controlTopButton = null;
        }
        ImageView imageView6 = this.controlBottomButton;
        if (imageView6 != null) {
            imageView6.setOnTouchListener(null);
            this.controlBottomButton = null;
        }
        ImageView imageView7 = this.controlLeftButton;
        if (imageView7 != null) {
            imageView7.setOnTouchListener(null);
            this.controlLeftButton = null;
        }
        ImageView imageView8 = this.controlRightButton;
        if (imageView8 != null) {
            imageView8.setOnTouchListener(null);
            this.controlRightButton = null;
        }
    }

    public void onDetach() {
        super.onDetach();
        // onDetach and onDestroy clear the same fields; whichever runs second finds them null and
        // skips them.
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.listener != null) {
            this.listener = null;
        }
        // items is left null afterwards, not just emptied.
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            arrayList.clear();
            this.items = null;
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.listener != null) {
            this.listener = null;
        }
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            arrayList.clear();
            this.items = null;
        }
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        int id = view.getId();
        // Every touch event on a direction button, whether down, move or up, triggers one move
        // call, so holding and sliding a finger repeats the move as events arrive.
        if (id == R.id.btnControlBottom) {
            StickerEditListener stickerEditListener = this.listener;
            if (stickerEditListener != null) {
                stickerEditListener.moveDown();
            }
        } else if (id == R.id.btnControlLeft) {
            StickerEditListener stickerEditListener2 = this.listener;
            if (stickerEditListener2 != null) {
                stickerEditListener2.moveLeft();
            }
        } else if (id == R.id.btnControlRight) {
            StickerEditListener stickerEditListener3 = this.listener;
            if (stickerEditListener3 != null) {
                stickerEditListener3.moveRight();
            }
        } else if (id == R.id.btnControlTop) {
            StickerEditListener stickerEditListener4 = this.listener;
            if (stickerEditListener4 != null) {
                stickerEditListener4.moveUp();
            }
        }
        // Action 1 is MotionEvent.ACTION_UP: when the finger lifts, onUndo runs after that event's
        // move call.
        if (motionEvent.getAction() == 1) {
            StickerEditListener stickerEditListener5 = this.listener;
            if (stickerEditListener5 != null) {
                stickerEditListener5.onUndo();
            }
        }
        // Returning true consumes the event, so the button keeps receiving the rest of the
        // gesture, including ACTION_UP.
        return true;
    }
}
