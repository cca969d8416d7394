/*
 * Receives a loaded drawable for a saved sticker and places it on the editor's sticker view as a
 * new image sticker. It copies opacity, visibility, link data and an optional colour from the
 * stored item. The sticker gets the editor's next id, which is also written back into the card
 * data. It is then added either at its saved position or with animation. Any exception along the
 * way is caught and logged.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class StickerCallback implements Callback {

	public final int mode;
	public final SubEditorFragment editor;
	public final float centerX;
	public final float centerY;
	public final ArrayList stickerList;
	public final StickerItem2 sticker;
	public final float pivotX;
	public final float pivotY;
	public final double angle;

	@Override
	public final void onResourceReady(Object obj) {
		Drawable drawable = (Drawable) obj;
		try {
			StickerItem3 imageSticker = new StickerItem3(drawable, centerX, centerY);
			// The counter is advanced before use, so the new sticker and its card-data entry share
			// the incremented id. The entry is found by the sticker's index in stickerList; if the
			// sticker is absent, the index is -1, and the resulting exception is caught below.
			editor.nextStickerId++;
			((StickerItem2) editor.cardData.getStickerJson().get(stickerList.indexOf(sticker))).setId(editor.nextStickerId);
			imageSticker.stickerImage = sticker.getStickerImage();
			imageSticker.setOpacity(sticker.getOpacity());
			// A sticker counts as recolourable exactly when its colour string is non-empty. The
			// flag is set on both the stored item and the new sticker.
			sticker.setStickerColorChange(sticker.getColor() != null && !sticker.getColor().isEmpty());
			imageSticker.colorChangeable = sticker.getColor() != null && !sticker.getColor().isEmpty();
			imageSticker.visible = sticker.getStickerVisible();
			imageSticker.linkData = sticker.getLinkJson();
			imageSticker.hasLinkData = sticker.getLinkAdded();
			if (sticker.getColor() != null && !sticker.getColor().isEmpty()) {
				sticker.getColor();
				// The stored colour passes through AppUtils3.toColorString before parsing. If
				// parseColor rejects the result, the exception is logged by the catch below.
				imageSticker.color = Color.parseColor(AppUtils3.toColorString(sticker.getColor()));
			}
			// Mode 1 places a sticker whose stored matrix is non-zero at its saved position and
			// animates in one whose matrix is all zero. Otherwise, a non-zero matrix is animated
			// only for a re-edited sticker, and a zero matrix is always animated. Every path
			// passes the same pivot, canvas size, base scale and angle.
			if (PrefsManager2.getInstance().getStickerPlacementMode() == 1) {
				if (!SubEditorFragment.isZeroMatrix(sticker.getValues())) {
					editor.stickerView.addDrawableStickerAtPosition(imageSticker, editor.nextStickerId, pivotX, pivotY, editor.canvasWidth, editor.canvasHeight, SubEditorFragment.baseScale, angle, false);
				} else {
					editor.stickerView.addDrawableStickerAnimated(imageSticker, editor.nextStickerId, pivotX, pivotY, editor.canvasWidth, editor.canvasHeight, SubEditorFragment.baseScale, angle, false);
				}
			} else if (!SubEditorFragment.isZeroMatrix(sticker.getValues())) {
				if (sticker.getReEdited()) {
					editor.stickerView.addDrawableStickerAnimated(imageSticker, editor.nextStickerId, pivotX, pivotY, editor.canvasWidth, editor.canvasHeight, SubEditorFragment.baseScale, angle, false);
				} else {
					editor.stickerView.addDrawableStickerAtPosition(imageSticker, editor.nextStickerId, pivotX, pivotY, editor.canvasWidth, editor.canvasHeight, SubEditorFragment.baseScale, angle, false);
				}
			} else {
				editor.stickerView.addDrawableStickerAnimated(imageSticker, editor.nextStickerId, pivotX, pivotY, editor.canvasWidth, editor.canvasHeight, SubEditorFragment.baseScale, angle, false);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}


	@Override
	public final void onLoadCleared() {
	}

	public StickerCallback(SubEditorFragment editor, float centerX, float centerY, ArrayList stickerList, StickerItem2 sticker, float pivotX, float pivotY, double angle, int mode) {
		this.mode = mode;
		this.editor = editor;
		this.centerX = centerX;
		this.centerY = centerY;
		this.stickerList = stickerList;
		this.sticker = sticker;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		this.angle = angle;
	}

	private final void clearState() {
	}

	private final void releaseResources() {
	}
}
