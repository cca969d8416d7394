/*
 * Decorates another TransformationMethod so that its output goes through EmojiCompatComposer
 * processing when that component reports load state 1. A null wrapped method means the source text
 * is used as it is, and focus changes are passed on only when a wrapped method exists.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wrapper Class for TransformationMethod
 */
public final class TransformationMethodWrapper implements TransformationMethod {
    public final TransformationMethod wrapped;

    public TransformationMethodWrapper(final TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public CharSequence getTransformation(final CharSequence source, final View view) {

        // In the layout editor the text is returned untouched, skipping both the wrapped method
        // and the emoji processing.
        if (view.isInEditMode()) {
            return source;
        }

        CharSequence transformed = wrapped != null ? wrapped.getTransformation(source, view) : source;
        // Only load state 1 triggers processing, over the whole range from 0 to the length; any
        // other state, or a null result, returns the text unchanged.
        if (transformed != null && EmojiCompatComposer.get().getLoadState() == 1) {
            return  EmojiCompatComposer.get().process(transformed, 0, transformed.length());
        } else {
            return transformed;
        }


    }

    @Override
    public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction, final Rect rect) {
        if (wrapped != null) {
            wrapped.onFocusChanged(view, sourceText, focused, direction, rect);
        }
    }
}
