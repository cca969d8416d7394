/*
 * An ImageButton that keeps the caller's click listener in a field and registers a forwarding
 * wrapper with the base class, so the listener always receives the button itself as the view. Its
 * optional label is a FabLabelHolder stored under the R.id.fab_label tag. setLabelText keeps the
 * text and pushes it to that label when one exists. Touch handling mirrors press and release to
 * the label before the button's own pressed state, then hands the event to ImageButton so clicks
 * still fire.
 */
package com.ui.view.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.bg.resumemaker.R;

import unnamed.FabLabelHolder;

/**
 * A round image button used in a FloatingActionMenu. A press shows the pressed state on the
 * button and on its label (stored as the R.id.fab_label tag), and a click is passed to the
 * listener with the button itself as the view.
 */
public class FloatingActionButton extends ImageButton {

    public View.OnClickListener clickListener;
    public String labelText;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        // A null listener clears the base listener instead of wrapping null; otherwise a fresh
        // wrapper reads clickListener when the click happens.
        super.setOnClickListener(listener == null ? null : new ForwardingClickListener(this));
    }

    /** Sends a click to the button's listener with the button as the view. */
    public static final class ForwardingClickListener implements View.OnClickListener {
        public final FloatingActionButton button;

        public ForwardingClickListener(FloatingActionButton button) {
            this.button = button;
        }

        @Override
        public void onClick(View view) {
            if (button.clickListener != null) {
                button.clickListener.onClick(button);
            }
        }
    }

    public FabLabelHolder getLabelView() {
        Object tag = getTag(R.id.fab_label);
        // A missing tag or a tag of another type gives null, which every caller checks.
        return tag instanceof FabLabelHolder ? (FabLabelHolder) tag : null;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String text) {
        // The text is kept even without a label, so getLabelText returns it either way.
        labelText = text;
        FabLabelHolder label = getLabelView();
        if (label != null) {
            label.setText(text);
        }
    }

    public void onActionDown() {
        setPressed(true);
    }

    public void onActionUp() {
        setPressed(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        FabLabelHolder label = getLabelView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (label != null) {
                    label.onActionDown();
                }
                onActionDown();
                break;
            case MotionEvent.ACTION_UP:
            // A cancel releases like an up, so neither the button nor its label stays pressed when
            // the gesture is taken away.
            case MotionEvent.ACTION_CANCEL:
                if (label != null) {
                    label.onActionUp();
                }
                onActionUp();
                break;
            default:
                break;
        }
        // The event still goes to ImageButton, which does the click detection that reaches the
        // forwarding listener.
        return super.onTouchEvent(event);
    }
}
