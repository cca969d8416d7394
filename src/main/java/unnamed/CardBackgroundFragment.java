/*
 * Inflates the panel layout, then registers itself as click listener on the four action buttons
 * and the ten colour swatches; each is looked up by id and skipped if absent from the layout. All
 * clicks go through the editor held in listener, which the host must set; with no editor, clicks
 * do nothing. Gallery and camera lead to the same editor panel, and a swatch's colour is read from
 * its own background drawable, not from a table. The root view is released when the view is
 * destroyed, and the activity and editor are released on detach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bg.resumemaker.R;

/**
 * Background panel of the card editor (NewEditorFragment panel 5, its Background button). A colour
 * swatch gives the card that colour, the transparent swatch clears it, the custom swatch opens the
 * background colour dialog, and the gallery and camera buttons open the background screen, which
 * picks or shoots the image.
 */
public class CardBackgroundFragment extends BaseFragment2 implements View.OnClickListener {
    /**
     * The order does not matter. These ids are only used to attach the click listener, and the
     * colour comes from each swatch's background.
     */
    public static final int[] COLOR_SWATCHES = {R.id.btnRedColor, R.id.btnOrangeColor, R.id.btnYellowColor,
            R.id.btnLimeColor, R.id.btnTurquoiseColor, R.id.btnNavyColor, R.id.btnSkyBlueColor,
            R.id.btnPurpleColor, R.id.btnBrownColor, R.id.btnSandColor};

    public NewEditorFragment listener;
    public Activity activity;
    public View rootView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = this.baseActivity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.rootView = inflater.inflate(R.layout.background_fragment_pick_image, container, false);
        return this.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        int[] buttons = {R.id.btnAddToGallery, R.id.btnAddToCamera, R.id.btnTransparentColor, R.id.btnCustomColor};
        for (int id : buttons) {
            View button = view.findViewById(id);
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
        for (int id : COLOR_SWATCHES) {
            View swatch = view.findViewById(id);
            if (swatch != null) {
                swatch.setOnClickListener(this);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        NewEditorFragment editor = this.listener;
        if (editor == null) {
            return;
        }
        int id = view.getId();
        // Both buttons open panel 7 with no argument, so which of the two was tapped is not passed
        // on here.
        if (id == R.id.btnAddToGallery || id == R.id.btnAddToCamera) {
            editor.openPanel(7, null);
        } else if (id == R.id.btnCustomColor) {
            editor.showThirdOptionDialog();
        } else if (id == R.id.btnTransparentColor) {
            editor.onBackgroundColorChanged(Color.TRANSPARENT);
        } else {
            // A swatch stands for the colour it is filled with.
            Drawable fill = view.getBackground();
            if (fill instanceof ColorDrawable) {
                editor.onBackgroundColorChanged(((ColorDrawable) fill).getColor());
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the root lets the view tree be freed while the fragment itself is kept.
        this.rootView = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.activity = null;
        // With listener cleared, any late click becomes a no-op through the null check in onClick.
        this.listener = null;
    }
}
