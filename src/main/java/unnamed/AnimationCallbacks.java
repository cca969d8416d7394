/*
 * Animation start and end callback whose target's type and behaviour are chosen by kind. With kind
 * 0 the target is an AnimationHolder wrapping a PopupContainer, with kind 1 it is the
 * PopupContainer itself, and with any other value it is a PrefsManager2 whose popup is a
 * PopupContainer. On start, kinds 0 and 1 make the content view visible, and kind 1 also refreshes
 * its parent; other kinds do nothing. On end, kinds 0 and 1 restore full alpha and release the
 * animator, while the other kinds hide the content, close the popup and refresh the root group.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimationCallbacks
        extends AnimationBase {
    public final Object target;
    /**
     * Must match the runtime type of target, or the casts in both callbacks throw
     * ClassCastException.
     */
    public final int kind;

    public AnimationCallbacks(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart() {
        Object target = this.target;
        switch (kind) {
            case 0:
                PopupContainer container = ((AnimationHolder) target).container;

                container.contentView.setVisibility(View.VISIBLE);
                return;
            case 1:
                PopupContainer pop = (PopupContainer) target;
                pop.contentView.setVisibility(View.VISIBLE);
                // The parent can be a ViewParent that is not a View, so it is refreshed only when
                // it is one.
                if (pop.contentView.getParent() instanceof View) {
                    View parentView = (View) pop.contentView.getParent();
                    WeakHashMap viewTag = ViewTagHolder.viewTags;
                    ViewUtils.refresh(parentView);
                }
                return;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd() {
        Object target = this.target;
        switch (kind) {
            case 0:
                AnimationHolder holder = ((AnimationHolder) target);
                holder.container.contentView.setAlpha(1.0F);

                PopupContainer holderContainer = holder.container;
                // The animator field is read and d(null) is called before the field is cleared, so
                // the field must still be set when the animation ends.
                holderContainer.animator.d(null);
                holderContainer.animator = null;

                return;
            case 1:
                PopupContainer container = (PopupContainer) target;
                container.contentView.setAlpha(1.0F);

                container.animator.d( null);
                container.animator = null;
                return;
            default:
                PrefsManager2 manager = (PrefsManager2) target;

                ((PopupContainer) manager.popup).contentView.setVisibility(8);
                PopupContainer popupContainer = ((PopupContainer) manager.popup);
                PopupWindow window = popupContainer.popupWindow;
                // A PopupContainer with a PopupWindow is dismissed; without one the content sits
                // directly in the view tree, so its parent is refreshed instead.
                if (window != null) {
                    popupContainer.popupWindow.dismiss();
                } else if (popupContainer.contentView.getParent() instanceof View) {
                    View parent = (View) popupContainer.contentView.getParent();
                    WeakHashMap viewTag = ViewTagHolder.viewTags;
                    ViewUtils.refresh(parent);
                }

                popupContainer.contentView.closeMode();
                popupContainer.animator.d(null);
                popupContainer.animator = null;
                ViewGroup rootGroup = popupContainer.rootGroup;
                WeakHashMap viewTags = ViewTagHolder.viewTags;
                // The root group is refreshed last, after closeMode and the release of the
                // animator.
                ViewUtils.refresh(rootGroup);
                return;
        }
    }

}
