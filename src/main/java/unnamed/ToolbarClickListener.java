/*
 * Handles a click according to the mode fixed at construction: 0 finishes the activity after its
 * exit transition, and any other value opens the font picker through FontConfig.
 */
package unnamed;

import android.view.View;

import com.talrono.obfontpicker.ui.activity.ObFontBaseFragmentActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final ObFontBaseFragmentActivity activity;
    public final int mode;

    public ToolbarClickListener(ObFontBaseFragmentActivity activity,int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch(mode){

            case 0:
                activity.finishAfterTransition();
                break;


            // default sits before case 1 and falls into it, so a mode of 2 or -1 also opens the
            // picker.
            default:
            case 1:
                FontConfig.getInstance().openFontPicker(activity);
                break;
        }

    }
}
