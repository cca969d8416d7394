/*
 * Implements the view utility hooks by calling View's transition alpha, frame, transition
 * visibility and matrix methods directly, which the platform exposes publicly from API level 29.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class TransitionViewUtilsImpl extends BaseViewUtils {
    @Override
    public final float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setAlpha(View view, float alpha) {
        // Transition alpha is kept apart from the view's regular alpha, so a transition can fade
        // the view without overwriting the alpha the app set.
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setVisibility(View view, int visibility) {
        ViewUtils2.setTransitionVisibility(visibility, view);
    }

    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    public TransitionViewUtilsImpl(int i) {
        super(i);
    }
}
