/*
 * Image-load callback that wraps a loaded sticker drawable in a StickerItem3 and adds it to the
 * editor's sticker view. It gives the matching JSON entry the editor's next sticker id, so the
 * saved data and the view share that id. The sticker is added either animated or at its position.
 * The choice depends on the placement-mode preference, on what isZeroMatrix reports for the saved
 * values, and on the re-edited flag. Every kind code follows the same steps.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class ImageStickerLoader implements Callback {
    public final int kind;
  public final SubEditorFragment editor;
  public final float posX;
  public final float posY;
  public final ArrayList stickerList;
  public final ImageStickerJson sticker;
  public final float width, height;
  public final double rotation;

  public ImageStickerLoader(SubEditorFragment editor, float posX, float posY, ArrayList stickerList, ImageStickerJson sticker, float width, float height, double rotation, int kind) {
      this.kind = kind;
    this.editor = editor;
    this.posX = posX;
    this.posY = posY;
    this.stickerList = stickerList;
    this.sticker = sticker;
    this.width = width;
    this.height = height;
    this.rotation = rotation;
  }

  @Override
  public final void onLoadCleared() {
      int kind = this.kind;
  }

  @Override
  public final void onResourceReady(Object object) {
    switch (kind) {
      default:
      {
        // The cast to Drawable happens before the try, so a resource of another type propagates to
        // the caller instead of being logged.
        Drawable drawable = (Drawable) object;
        ImageStickerJson sticker = this.sticker;
        SubEditorFragment fragment = this.editor;

        try {
          StickerItem3 item = new StickerItem3(drawable, posX, posY);
          // The counter is incremented before use, and that same value goes to the JSON entry and
          // the view. For example, 4 becomes 5 and the sticker gets id 5. The index found in
          // stickerList selects the entry in cardData's list, so the two lists must be in the same
          // order. A sticker missing from stickerList gives index -1 and get throws; the counter
          // has already advanced by then.
          fragment.nextStickerId++;
          ((ImageStickerJson) fragment.cardData.getImageStickerJson().get(stickerList.indexOf(sticker))).setId(fragment.nextStickerId);
          item.stickerImage = sticker.getImageStickerImage();
          item.setOpacity(sticker.getOpacity());

          // Placement mode 1 adds the sticker animated when isZeroMatrix is true and at its
          // position otherwise. In other modes, a zero matrix goes to its position only when
          // re-edited and is animated otherwise. A non-zero matrix is always placed at its
          // position.
          if (PrefsManager2.getInstance().getStickerPlacementMode() == 1) {
            if (fragment.isZeroMatrix(sticker.getValues())) {
              fragment.imageStickerView.addDrawableStickerAnimated(item, fragment.nextStickerId, width, height
                , fragment.canvasWidth, fragment.canvasHeight, fragment.baseScale, rotation, false);
            } else {
              fragment.imageStickerView.addDrawableStickerAtPosition(item, fragment.nextStickerId, width, height
                , fragment.canvasWidth, fragment.canvasHeight, fragment.baseScale, rotation, false);
            }
          } else {
            if (fragment.isZeroMatrix(sticker.getValues())) {
              if (sticker.getReEdited()) {
                fragment.imageStickerView.addDrawableStickerAtPosition(item, fragment.nextStickerId, width, height
                  , fragment.canvasWidth, fragment.canvasHeight, fragment.baseScale, rotation, false);
              } else {
                fragment.imageStickerView.addDrawableStickerAnimated(item, fragment.nextStickerId, width, height
                  , fragment.canvasWidth, fragment.canvasHeight, fragment.baseScale, rotation, false);
              }
            } else {
              fragment.imageStickerView.addDrawableStickerAtPosition(item, fragment.nextStickerId, width, height
                , fragment.canvasWidth, fragment.canvasHeight, fragment.baseScale, rotation, false);
            }
          }
        } catch (Throwable throwable) {
          // Any failure while building or adding the sticker is only logged, so that sticker is
          // skipped and the callback returns normally.
          throwable.printStackTrace();
        }
        // Without this break, the default branch would fall through into case 0 and add the
        // sticker a second time with a new id.
        break;
      }
      // Case 0 repeats the default path step for step.
      case 0: {
        Drawable drawable = (Drawable) object;
        ImageStickerJson sticker = this.sticker;
        SubEditorFragment fragment = this.editor;

        try {
          StickerItem3 item = new StickerItem3(drawable, posX, posY);
          fragment.nextStickerId++;
          ((ImageStickerJson) fragment.cardData.getImageStickerJson().get(stickerList.indexOf(sticker))).setId(fragment.nextStickerId);

          item.stickerImage = sticker.getImageStickerImage();
          item.setOpacity(sticker.getOpacity());

          if (PrefsManager2.getInstance().getStickerPlacementMode() == 1) {
            if (fragment.isZeroMatrix(sticker.getValues())) {
              fragment.imageStickerView.addDrawableStickerAnimated(item, fragment.nextStickerId, width, height
                , fragment.canvasWidth, fragment.canvasHeight, fragment.baseScale, rotation, false);
            } else {
              fragment.imageStickerView.addDrawableStickerAtPosition(item, fragment.nextStickerId, width, height
                , fragment.canvasWidth, fragment.canvasHeight, fragment.baseScale, rotation, false);
            }
          } else {
            if (fragment.isZeroMatrix(sticker.getValues())) {
              if (sticker.getReEdited()) {
                fragment.imageStickerView.addDrawableStickerAtPosition(item, fragment.nextStickerId, width, height
                  , fragment.canvasWidth, fragment.canvasHeight, fragment.baseScale, rotation, false);
              } else {
                fragment.imageStickerView.addDrawableStickerAnimated(item, fragment.nextStickerId, width, height
                  , fragment.canvasWidth, fragment.canvasHeight, fragment.baseScale, rotation, false);
              }
            } else {
              fragment.imageStickerView.addDrawableStickerAtPosition(item, fragment.nextStickerId, width, height
                , fragment.canvasWidth, fragment.canvasHeight, fragment.baseScale, rotation, false);
            }
          }
        } catch (Throwable throwable) {
          throwable.printStackTrace();
        }
      }
    }
  }

  private void resetPosition() {
  }

  private void clearSelection() {
  }

}
