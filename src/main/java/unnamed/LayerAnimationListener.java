/*
 * Animator listener that switches the visibility of the editor's layer panel around its slide. The
 * panel becomes visible as it starts sliding in and disappears only after it has slid out; any
 * kind other than 0 or 1 does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Slide animation of the card editor's layer panel (NewEditorFragment.toggleLayerPanel). Kind 0
 * slides it in: the panel is shown as the animation starts. Kind 1 slides it out: the panel is
 * hidden once the animation ends.
 */
public final class LayerAnimationListener extends AnimatorListenerAdapter {
    public final NewEditorFragment fragment;
    public final int kind;

    public LayerAnimationListener(NewEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View panel = this.fragment.layersLayout;
        // layersLayout is read when the animation fires, not in the constructor, so a panel that
        // is null at that moment is simply skipped.
        if (this.kind == 0 && panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        View panel = this.fragment.layersLayout;
        // Hiding only at the end keeps the panel on screen during the slide; GONE also frees its
        // layout space.
        if (this.kind == 1 && panel != null) {
            panel.setVisibility(View.GONE);
        }
    }
}
