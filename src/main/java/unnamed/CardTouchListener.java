/*
 * Watches touches without consuming them: intercept always returns false, so the list keeps
 * handling its own scrolling and onTouchEvent is never called. target is cast according to type,
 * so the two must match; other types do nothing.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener of a card list, chosen by type. Type 1 is the purchase screen's premium card
 * list: once the user touches it, its automatic scrolling stops. The touch itself is left to the
 * list.
 */
public final class CardTouchListener implements RecyclerView.OnItemTouchListener {
    public final Object target;
    public final int type;

    public CardTouchListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Only the first finger-down acts. Removing the pending runnable from the handler stops
        // the scheduled scroll step, and a null handler or runnable means nothing is pending.
        if (type == 1 && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            PurchaseFragment fragment = (PurchaseFragment) target;
            if (fragment.handler != null && fragment.runnable != null) {
                fragment.handler.removeCallbacks(fragment.runnable);
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
