/*
 * Receives an asynchronously loaded typeface and, on API 28 and later, applies a stored weight to
 * it. It then hands the result to the text helper and its view, but only if that helper still
 * expects a font. The view is held weakly, so a discarded view is skipped.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontRetrievalCallback extends FontCallback {

	public final TextHelper state;
	public final int weight;
	public final int fontStyle;
	public final WeakReference viewRef;

	public FontRetrievalCallback(TextHelper state, int weight, int fontStyle, WeakReference viewRef) {
		this.state = state;
		this.weight = weight;
		this.fontStyle = fontStyle;
		this.viewRef = viewRef;
	}

	@Override
	public final void onFontRetrieved(Typeface typeface) {
		Typeface finalTf = typeface;
		if (Build.VERSION.SDK_INT >= 28) {
			if (weight != -1) {
				// The bit with value 2 is the italic flag. For example, style 3 (bold italic) with
				// weight 700 yields an italic weight-700 face, while a weight of -1 leaves the
				// typeface untouched.
				finalTf = TypefaceApi28.create(finalTf, weight, (fontStyle & 2) != 0);
			}
		}

		if (state.fontPending) {
			state.loadedTypeface = finalTf;
			TextView textView = (TextView) viewRef.get();
			if (textView != null) {
				// For an attached view the change is posted to the view's message queue, not
				// applied inline; a detached view gets the typeface at once.
				if (textView.isAttachedToWindow()) {
					textView.post(new TabFontTipRunnable(textView, finalTf, state.style, 1));
				} else {
					textView.setTypeface(finalTf, state.style);
				}
			}
		}
	}

	@Override
	public final void onFontRetrievalFailed(int reason) {
	}
}
