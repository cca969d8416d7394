/*
 * Click listener that passes every click to CustomFontFragment.onAddClicked with its owner
 * fragment. Mode 0 and all other modes make the same call.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final CustomFontFragment owner;

    public ClickHandler(CustomFontFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                CustomFontFragment fragment = this.owner;
                CustomFontFragment.onAddClicked(fragment);
                break;
            default:
                CustomFontFragment.onAddClicked(this.owner);
                break;
        }
    }
}
