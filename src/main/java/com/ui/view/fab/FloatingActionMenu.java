/*
 * Stacks its children in a vertical column aligned to the end and bottom, and appends its own menu
 * button after the inflated children so the button sits last. Clicking that button toggles the
 * menu. Opening shows every other child, fading it in when animated. Closing fades the children
 * out and hides them afterwards, or hides them at once. menuOpened flips immediately, so repeated
 * open or close calls are ignored. A FabMenuToggle, built with 0 after opening and 1 after
 * closing, is posted to the main-thread handler and runs once the fade time has passed.
 */
package com.ui.view.fab;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.FabMenuToggle;

/**
 * A vertical menu of floating action buttons with a menu button at the bottom. Toggling shows or
 * hides the item buttons (fading them when animated). menuOpened changes at once; opened follows
 * when the animation has finished.
 */
public class FloatingActionMenu extends LinearLayout implements View.OnClickListener {

    public final FloatingActionButton menuButton;
    public boolean menuOpened;
    public boolean opened;
    public boolean isAnimated = true;
    public int animationDuration = 200;
    /**
     * Bound to the main looper so the delayed toggles run on the UI thread that owns the views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        menuButton = new FloatingActionButton(context);
        menuButton.setImageResource(android.R.drawable.ic_menu_share);
        // The menu button's clicks reach onClick here through the button's forwarding listener.
        menuButton.setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(menuButton);
        // Every item starts hidden, so the menu starts closed; the button just added is skipped.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != menuButton) {
                child.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        toggle(isAnimated);
    }

    public boolean isOpened() {
        return menuOpened;
    }

    public void toggle(boolean animate) {
        if (menuOpened) {
            close(animate);
        } else {
            open(animate);
        }
    }

    public void open(boolean animate) {
        if (menuOpened) {
            return;
        }
        menuOpened = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == menuButton) {
                continue;
            }
            child.setVisibility(VISIBLE);
            if (animate) {
                // Alpha is reset to 0 first so each fade starts from invisible, even if an earlier
                // close fade stopped partway.
                child.setAlpha(0f);
                child.animate().alpha(1f).setDuration(animationDuration).start();
            } else {
                child.setAlpha(1f);
            }
        }
        // The delay matches the fade, so the toggle runs as the items finish appearing. Without
        // animation it is still posted, with no delay, rather than run inline.
        handler.postDelayed(new FabMenuToggle(this, 0), animate ? animationDuration : 0);
    }

    public void close(boolean animate) {
        if (!menuOpened) {
            return;
        }
        menuOpened = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == menuButton) {
                continue;
            }
            if (animate) {
                // HideAction checks menuOpened when the fade ends, so an item is not hidden if the
                // menu was reopened while it faded.
                child.animate().alpha(0f).setDuration(animationDuration)
                        .withEndAction(new HideAction(child)).start();
            } else {
                child.setVisibility(GONE);
            }
        }
        handler.postDelayed(new FabMenuToggle(this, 1), animate ? animationDuration : 0);
    }

    /** Hides an item once it has faded out, unless the menu was reopened meanwhile. */
    public final class HideAction implements Runnable {
        public final View child;

        public HideAction(View child) {
            this.child = child;
        }

        @Override
        public void run() {
            if (!menuOpened) {
                child.setVisibility(GONE);
            }
        }
    }
}
