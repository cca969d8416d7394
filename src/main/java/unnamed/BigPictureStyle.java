/*
 * Fills a platform Notification.BigPictureStyle from compat icons, choosing which API calls to use
 * by SDK level.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Notification style that attaches a big picture and, optionally, a large icon and summary text.
 */
public final class BigPictureStyle extends NotificationStyleBase {
	public IconCompat bigPicture;
	public boolean showLargeIcon;
	public IconCompat largeIcon;

	@Override
	public final void apply(ImageLoader data) {
		// data.target must hold the Notification.Builder and data.context a Context; the new style
		// attaches itself to that builder.
		Notification.BigPictureStyle style = new Notification.BigPictureStyle((Notification.Builder) data.target).setBigContentTitle(title);
		IconCompat picture = this.bigPicture;
		Context context = (Context) data.context;
		if (picture != null) {
			// From API 31 the icon is passed whole; on older releases a picture is set only when
			// g() returns 1, otherwise none is set.
			if (Build.VERSION.SDK_INT >= 31) {
				BigPictureStyleCompat.setBigPictureIcon(style, picture.j(context));
			} else if (picture.g() == 1) {
				style = style.bigPicture(this.bigPicture.d());
			}
		}

		// With showLargeIcon set, a null largeIcon, or one that cannot be used on the older path,
		// clears the big large icon instead of leaving the default.
		if (this.showLargeIcon) {
			IconCompat icon = this.largeIcon;
			if (icon == null) {
				style.bigLargeIcon((Bitmap) null);
			} else if (Build.VERSION.SDK_INT >= 23) {
				BigLargeIconCompat.setBigLargeIcon(style, icon.j(context));
			} else if (this.largeIcon.g() == 1) {
				style.bigLargeIcon(this.largeIcon.d());
			} else {
				style.bigLargeIcon((Bitmap) null);
			}
		}

		if (showSummary) {
			style.setSummaryText(this.summary);
		}

		// On API 31 and later the picture is not shown when collapsed and no picture description
		// is set.
		if (Build.VERSION.SDK_INT >= 31) {
			BigPictureStyleCompat.setShowBigPictureWhenCollapsed(style, false);
			BigPictureStyleCompat.setBigPictureDescription(style, null);
		}
	}

	@Override
	public final String getClassName() {
		return "lG";
	}
}
