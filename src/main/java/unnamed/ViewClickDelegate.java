/*
 * Click listener that passes the view to one of two static handlers, choosing the handler and the
 * target type by kind.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class ViewClickDelegate implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects a MaterialDatePicker target and any other kind expects a
        // StyledPlayerControlView; a target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                MaterialDatePicker.d0((MaterialDatePicker) this.target, view);
                return;
            default:
                StyledPlayerControlView.b((StyledPlayerControlView) this.target, view);
                return;
        }
    }
}
