/*
 * Supplies a Rect by mode: mode 0 returns the stored rect as given, and any other mode returns
 * null unless the rect is non-null and non-empty.
 */
package unnamed;

import android.graphics.Rect;

public final class RectProvider extends RectSource {
	public final int mode;
	public final Rect rect;

	public RectProvider(int mode, Rect nonNull) {
		super();
		this.mode = mode;
		this.rect = nonNull;
	}

	@Override
	public final Rect getRect() {
		switch (this.mode) {
			case 0: {
				return this.rect;
			}

			default: {
				Rect current = this.rect;
				return current != null && !current.isEmpty() ? current : null;
			}
		}
	}
}
