package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import com.ui.view.MyCardViewNew;
import com.ui.view.sticker.StickerView;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Editor screen for one card; applies a single recorded change (background, image sticker,
 * sticker, text or layer order) to the three sticker layers and the card view, as used when
 * undoing or redoing an edit.
 */
public class StickerEditorFragment extends BaseFragment2
        implements View.OnClickListener, EditorListener, StickerEditListener,
        ClickCallback {

    public static float baseScale;
    public ImageLoader imageLoader;
    public float displayScale;
    public Activity activity;
    public CardData cardInfo;
    public ImageView previewImageView;
    public ImageView backgroundImageView;
    public StickerView imageStickerView;
    public StickerView textStickerView;
    public StickerView stickerView;
    public MyCardViewNew cardView;
    public String backgroundImagePath = "";
    public LayerPosition layerManager;
    public String currentPath;
    public Bitmap cachedBitmap;
    public Bitmap bitmapCache11;
    public Bitmap bitmapCache12;
    public int currentPosition;

    /**
     * Applies whichever changed parts the given card carries and records each one through
     * applyUndoRedoChange with a code per kind of change. A null card does nothing. Any Throwable
     * thrown while applying, including asset open failures, is caught and shown as the image
     * processing error instead of propagating.
     */
    public final void applyChangedJson(CardData cardData4) {
        if (cardData4 != null) {
            try {
                if (cardData4.getChangedBackgroundJson() != null) {
                    if (cardData4.getChangedBackgroundJson().getBackgroundImage() != null && cardData4.getChangedBackgroundJson().getBackgroundImage().length() > 0) {
                        // Absolute URLs and file URIs are used as given; other values are a
                        // relative name that is prefixed with the image base URL for online cards
                        // (isOffline 0) and used unchanged for offline cards.
                        if (cardData4.getChangedBackgroundJson().getBackgroundImage().startsWith("http://") || cardData4.getChangedBackgroundJson().getBackgroundImage().startsWith("https://") || cardData4.getChangedBackgroundJson().getBackgroundImage().startsWith("file://")) {
                            this.backgroundImagePath = cardData4.getChangedBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(this.backgroundImageView, cardData4.getChangedBackgroundJson().getBackgroundImage());
                        } else if (cardData4.getIsOffline() == 0) {
                            this.backgroundImagePath = Constants.IMAGE_BASE_URL + cardData4.getChangedBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(this.backgroundImageView, Constants.IMAGE_BASE_URL + cardData4.getChangedBackgroundJson().getBackgroundImage());
                        } else {
                            this.backgroundImagePath = cardData4.getChangedBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(this.backgroundImageView, cardData4.getChangedBackgroundJson().getBackgroundImage());
                        }
                    } else {
                        this.backgroundImageView.setImageBitmap(null);
                        this.backgroundImageView.setBackgroundColor(Color.parseColor(cardData4.getChangedBackgroundJson().getBackgroundColor()));
                        this.backgroundImagePath = "";
                    }
                    // Code 12 records a background change; it is applied whether the image or the
                    // color branch ran.
                    applyUndoRedoChange(12, cardData4);
                }

                float width = cardData4.getWidth();
                float height = cardData4.getHeight();
                // A zero width or height skips every sticker and layer change and reports the
                // processing error, since the canvas ratio width / height would be undefined.
                if (!(width == 0.0f || height == 0.0f)) {
                    this.imageStickerView.setCanvasSize(width, height);
                    this.stickerView.setCanvasSize(width, height);
                    this.textStickerView.setCanvasSize(width, height);
                    // Ratio example: a 600 by 800 card gives 0.75.
                    this.cardView.setRatio(width / height, width, height);
                    this.cardView.setRestartActivity(this);

                    // image sticker
                    if (cardData4.getChangedImageStickerJson() != null) {
                        ImageStickerJson imgSticker = cardData4.getChangedImageStickerJson();
                        if (imgSticker != null) {
                            // Only re-edited stickers with a status are replayed. Status 1 adds, 2
                            // replaces, 3 removes and 4 reapplies an effect to the selected
                            // sticker; 0 and other values do nothing.
                            if (imgSticker.getReEdited() && imgSticker.getStatus() != null) {
                                int status = imgSticker.getStatus();
                                if (status != 0) {
                                    if (status == 1) {
                                        // Remote images are loaded asynchronously and the callback
                                        // places the sticker later, so the undo record below is
                                        // written before the sticker exists on the canvas. Any
                                        // other path is resolved as a saved local file.
                                        if (imgSticker.getImageStickerImage().startsWith("http://") ||
                                                imgSticker.getImageStickerImage().startsWith("https://")) {

                                            imageLoader.loadImage(
                                                    imgSticker.getImageStickerImage(),
                                                    new StickerImageCallback2(this, imgSticker,
                                                            width, height, 0)
                                                    , new ErrorHandler(24),
                                                    LoadPriority.IMMEDIATE
                                            );

                                        } else {


                                            imageLoader.loadImage(
                                                    BitmapSaver.resolvePath(
                                                            imgSticker.getImageStickerImage()
                                                    ),
                                                    new StickerImageCallback2(this, imgSticker,
                                                            width, height, 1
                                                    ),
                                                    new ErrorHandler(25),
                                                    LoadPriority.IMMEDIATE
                                            );
                                        }
                                        applyUndoRedoChange(0, cardData4);
                                    } else if (status == 2) {
                                        // A replace is applied only when a sticker with that id is
                                        // still on the layer; otherwise neither the sticker nor
                                        // the undo record is touched.
                                        if (imageStickerView.getStickerById(imgSticker.getId()) != null) {

                                            if (imgSticker.getImageStickerImage() != null && imgSticker.getImageStickerImage().length() > 0) {
                                                float f1 = imgSticker.getWidth();
                                                float f2 = imgSticker.getHeight();
                                                float f3 = imgSticker.getXPos();
                                                float f4 = imgSticker.getYPos();
                                                double d = imgSticker.getAngle();
                                                if (imgSticker.getImageStickerImage().startsWith("file://")) {
                                                    // Local file: the scheme is stripped to get a
                                                    // filesystem path and the decoded bitmap is scaled
                                                    // to the recorded size. The old sticker is removed
                                                    // only after decoding succeeds, so a failed decode
                                                    // leaves the existing sticker in place.
                                                    this.bitmapCache11 = BitmapUtils.scaleBitmap(BitmapFactory.decodeFile(imgSticker.getImageStickerImage().replace("file://", "")), f1, f2);
                                                    if (this.bitmapCache11 != null) {
                                                        BitmapDrawable bd = new BitmapDrawable(getResources(), this.bitmapCache11);
                                                        this.imageStickerView.removeSticker(imgSticker.getId());
                                                        StickerItem3 stickerItem = new StickerItem3(bd);
                                                        stickerItem.setImagePath(imgSticker.getImageStickerImage());
                                                        stickerItem.setOpacity(imgSticker.getOpacity());
                                                        // The last argument is false for stickers built from
                                                        // a decoded file and true for ones built from
                                                        // bundled assets.
                                                        this.imageStickerView.addStickerAt(stickerItem, imgSticker.getId(), f3, f4, width, height, baseScale, d, false);
                                                    }
                                                } else if (imgSticker.getImageStickerImage().startsWith("http://") || imgSticker.getImageStickerImage().startsWith("https://")) {
                                                    this.imageLoader.loadImage(imgSticker.getImageStickerImage(), new StickerDrawableCallback(this, imgSticker, f1, f2, f3, f4, width, height, d, 6), new ErrorHandler(26), LoadPriority.IMMEDIATE);
                                                } else if (cardData4.getIsOffline() == 0) {
                                                    StringBuilder sb = new StringBuilder();
                                                    sb.append(Constants.IMAGE_BASE_URL);
                                                    imgSticker.getImageStickerImage();
                                                    this.imageLoader.loadImage(sb.toString() + imgSticker.getImageStickerImage(), new StickerDrawableCallback(this, imgSticker, f1, f2, f3, f4, width, height, d, 7), new ErrorHandler(27), LoadPriority.IMMEDIATE);
                                                } else {
                                                    // Reading from the assets throws if the name is
                                                    // missing there; the outer catch then stops all
                                                    // remaining changes for this card.
                                                    StickerItem3 stickerItem2 = new StickerItem3(Drawable.createFromStream(this.activity.getAssets().open(imgSticker.getImageStickerImage()), null), f1, f2);
                                                    this.imageStickerView.removeSticker(imgSticker.getId());
                                                    stickerItem2.setImagePath(imgSticker.getImageStickerImage());
                                                    stickerItem2.setOpacity(imgSticker.getOpacity());
                                                    this.imageStickerView.addStickerAt(stickerItem2, imgSticker.getId(), f3, f4, width, height, baseScale, d, true);
                                                }
                                            }
                                            applyUndoRedoChange(3, cardData4);
                                        }
                                    } else if (status == 3) {
                                        this.imageStickerView.removeSticker(imgSticker.getId());
                                        applyUndoRedoChange(2, cardData4);
                                    } else if (status == 4) {
                                        // Selects the sticker first so the effect is applied to it
                                        // rather than to whatever was selected before.
                                        this.imageStickerView.setCurrentSticker(imgSticker.getId());
                                        applyStickerImageEffect(imgSticker.getImageStickerImage(), this.imageStickerView);
                                        applyUndoRedoChange(1, cardData4);
                                    }
                                }
                            }
                        }
                    }
                    // sticker

                    if (cardData4.getChangedStickerJson() != null) {
                        StickerItem2 changedStickerJson4 = cardData4.getChangedStickerJson();
                        if (changedStickerJson4 != null && changedStickerJson4.getReEdited() && changedStickerJson4.getStatus() != null) {
                            int status = changedStickerJson4.getStatus();
                            if (status != 0) {
                                if (status == 1) {
                                    // Sticker adds have four load paths, each tagged with its own
                                    // callback mode: 0 remote URL, 1 local file URI, 2 offline
                                    // asset name, 3 relative name prefixed with the image base
                                    // URL.
                                    if (changedStickerJson4.getStickerImage().startsWith("http://") ||
                                            changedStickerJson4.getStickerImage().startsWith("https://")) {
                                        imageLoader.loadImage(

                                                changedStickerJson4.getStickerImage(),
                                                new StickerLoadCallback(this,
                                                        changedStickerJson4, width,
                                                        height, 0
                                                ),
                                                new ErrorHandler(28),
                                                LoadPriority.IMMEDIATE
                                        );
                                    } else {
                                        if (changedStickerJson4.getStickerImage().startsWith("file://")) {
                                            imageLoader.loadImage(
                                                    BitmapSaver.resolvePath(
                                                            changedStickerJson4.getStickerImage()
                                                    ),
                                                    new StickerLoadCallback(
                                                            this,
                                                            changedStickerJson4,
                                                            width,
                                                            height,
                                                            1
                                                    ),
                                                    new ErrorHandler(29),
                                                    LoadPriority.IMMEDIATE
                                            );
                                        } else {
                                            if (cardData4.getIsOffline() == 1) {
                                                imageLoader.loadImage(

                                                        changedStickerJson4.getStickerImage(),
                                                        new StickerLoadCallback(this,
                                                                changedStickerJson4, width,
                                                                height, 2
                                                        ),
                                                        new ImageOptions2(0),
                                                        LoadPriority.IMMEDIATE
                                                );
                                            } else {
                                                imageLoader.loadImage(
                                                        Constants.IMAGE_BASE_URL +
                                                                changedStickerJson4.getStickerImage(),
                                                        new StickerLoadCallback(this, changedStickerJson4,
                                                                width, height, 3), new ImageOptions2(1), LoadPriority.IMMEDIATE);
                                            }
                                        }
                                    }
                                    applyUndoRedoChange(4, cardData4);

                                } else if (status == 2) {
                                    if (this.stickerView.getStickerById(changedStickerJson4.getId()) != null) {
                                        if (changedStickerJson4.getStickerImage() != null && changedStickerJson4.getStickerImage().length() > 0) {
                                            float f5 = changedStickerJson4.getWidth();
                                            float f6 = changedStickerJson4.getHeight();
                                            float f7 = changedStickerJson4.getXPos();
                                            float f8 = changedStickerJson4.getYPos();
                                            double d2 = changedStickerJson4.getAngle();
                                            if (changedStickerJson4.getStickerImage().startsWith("file://")) {
                                                // Unlike the image sticker path, the decoded bitmap
                                                // is copied without scaling, and the recorded size
                                                // is passed to the sticker item instead. If the file
                                                // cannot be decoded, the copy throws before the null
                                                // check, and the outer catch handles it.
                                                this.bitmapCache12 = Bitmap.createBitmap(BitmapFactory.decodeFile(changedStickerJson4.getStickerImage().replace("file://", "")));
                                                if (this.bitmapCache12 != null) {
                                                    BitmapDrawable bd2 = new BitmapDrawable(getResources(), this.bitmapCache12);
                                                    this.stickerView.removeSticker(changedStickerJson4.getId());
                                                    StickerItem3 stickerItem32 = new StickerItem3(bd2, f5, f6);
                                                    stickerItem32.setImagePath(changedStickerJson4.getStickerImage());
                                                    stickerItem32.setOpacity(changedStickerJson4.getOpacity());
                                                    stickerItem32.setColorChange(changedStickerJson4.getStickerColorChange());
                                                    stickerItem32.setStickerVisible(changedStickerJson4.getStickerVisible());
                                                    stickerItem32.setLinkJson(changedStickerJson4.getLinkJson());
                                                    stickerItem32.setLinkAdded(changedStickerJson4.getLinkAdded());
                                                    // A color is applied only when color change is
                                                    // enabled and a nonempty color is stored; it is
                                                    // converted to a color string before parsing.
                                                    if (changedStickerJson4.getStickerColorChange() && changedStickerJson4.getColor() != null && !changedStickerJson4.getColor().isEmpty()) {
                                                        AppUtils3.toColorString(changedStickerJson4.getColor());
                                                        stickerItem32.setStickerColor(Color.parseColor(AppUtils3.toColorString(changedStickerJson4.getColor())));
                                                    }
                                                    this.stickerView.addStickerAt(stickerItem32, changedStickerJson4.getId(), f7, f8, width, height, baseScale, d2, false);
                                                }
                                            } else if (changedStickerJson4.getStickerImage().startsWith("http://") || changedStickerJson4.getStickerImage().startsWith("https://")) {
                                                this.imageLoader.loadImage(changedStickerJson4.getStickerImage(), new StickerCallback2(this, changedStickerJson4, f5, f6, f7, f8, width, height, d2, 6), new ImageOptions2(2), LoadPriority.IMMEDIATE);
                                            } else if (cardData4.getIsOffline() == 0) {
                                                StringBuilder sb2 = new StringBuilder();
                                                sb2.append(Constants.IMAGE_BASE_URL);
                                                changedStickerJson4.getStickerImage();
                                                this.imageLoader.loadImage(sb2.toString() + changedStickerJson4.getStickerImage(), new StickerCallback2(this, changedStickerJson4, f5, f6, f7, f8, width, height, d2, 7), new ImageOptions2(3), LoadPriority.IMMEDIATE);
                                            } else {
                                                StickerItem3 stickerItem4 = new StickerItem3(Drawable.createFromStream(this.activity.getAssets().open(changedStickerJson4.getStickerImage()), null), f5, f6);
                                                this.stickerView.removeSticker(changedStickerJson4.getId());
                                                stickerItem4.setImagePath(changedStickerJson4.getStickerImage());
                                                stickerItem4.setOpacity(changedStickerJson4.getOpacity());
                                                stickerItem4.setColorChange(changedStickerJson4.getStickerColorChange());
                                                stickerItem4.setStickerVisible(changedStickerJson4.getStickerVisible());
                                                stickerItem4.setLinkJson(changedStickerJson4.getLinkJson());
                                                stickerItem4.setLinkAdded(changedStickerJson4.getLinkAdded());
                                                if (changedStickerJson4.getStickerColorChange() && changedStickerJson4.getColor() != null && !changedStickerJson4.getColor().isEmpty()) {
                                                    AppUtils3.toColorString(changedStickerJson4.getColor());
                                                    stickerItem4.setStickerColor(Color.parseColor(AppUtils3.toColorString(changedStickerJson4.getColor())));
                                                }
                                                this.stickerView.addStickerAt(stickerItem4, changedStickerJson4.getId(), f7, f8, width, height, baseScale, d2, true);
                                            }
                                            // Style is reapplied after every replace that had an
                                            // image, whatever the load path was.
                                            applyStickerStyle(null, changedStickerJson4, true);
                                        }
                                        applyUndoRedoChange(7, cardData4);
                                    }
                                } else if (status == 3) {
                                    this.stickerView.removeSticker(changedStickerJson4.getId());
                                    applyUndoRedoChange(6, cardData4);
                                    // Sticker removal records code 6 before the style is
                                    // refreshed, while the effect change below refreshes the style
                                    // before recording code 5.
                                    applyStickerStyle(null, changedStickerJson4, true);
                                } else if (status == 4) {
                                    this.stickerView.setCurrentSticker(changedStickerJson4.getId());

                                    applyStickerImageEffect(changedStickerJson4.getStickerImage(), this.stickerView);
                                    applyStickerStyle(null, changedStickerJson4, true);
                                    applyUndoRedoChange(5, cardData4);
                                }
                            }
                        }
                    }
                    // text sticker

                    if (cardData4.getChangedTextJson() != null) {
                        TextLayerData changedTextJson = cardData4.getChangedTextJson();
                        // Text changes with null or empty text are ignored entirely, including
                        // removals.
                        if (changedTextJson != null && changedTextJson.getText() != null && changedTextJson.getText().length() > 0) {
                            if (changedTextJson.getReEdited() && changedTextJson.getStatus() != null) {
                                int status = changedTextJson.getStatus();
                                if (status == 1) {
                                    TextItem b = createTextSticker(changedTextJson);
                                    Matrix matrix = new Matrix();
                                    // The stored matrix values restore the position, scale and
                                    // rotation of the text. Matrix.setValues needs at least nine
                                    // values.
                                    matrix.setValues(changedTextJson.getValues());
                                    b.setMatrix(matrix);
                                    this.textStickerView.addSticker(b, changedTextJson.getId());
                                    matrix.toString();
                                    applyUndoRedoChange(8, cardData4);
                                    applyStickerStyle(changedTextJson, null, true);
                                } else if (status == 2) {
                                    this.textStickerView.removeSticker(changedTextJson.getId());
                                    TextItem b2 = createTextSticker(changedTextJson);
                                    Matrix matrix2 = new Matrix();
                                    matrix2.setValues(changedTextJson.getValues());
                                    b2.setMatrix(matrix2);
                                    this.textStickerView.addSticker(b2, changedTextJson.getId());
                                    matrix2.toString();
                                    applyUndoRedoChange(11, cardData4);
                                    applyStickerStyle(changedTextJson, null, true);
                                } else if (status == 3) {
                                    this.textStickerView.removeSticker(changedTextJson.getId());
                                    applyUndoRedoChange(10, cardData4);
                                }
                            }
                        }
                    }

                    // Layer moves are replayed in stored order, and each swap acts on the list as
                    // it is after the swaps before it. For example, moves 0 to 2 then 2 to 1 on A,
                    // B, C give C, B, A and then C, A, B.
                    if (cardData4.getChangedLayerJson() != null && cardData4.getChangedLayerJson().getLayerPositionList() != null && cardData4.getChangedLayerJson().getLayerPositionList().size() != 0) {
                        // The swaps are done on a shallow copy of the card's sticker list, so the
                        // card's own list order is left as it was.
                        ArrayList clone = (ArrayList) cardData4.getStickerJson().clone();
                        for (int i = 0; i < cardData4.getChangedLayerJson().getLayerPositionList().size(); i++) {
                            int fromPosition = ((LayerPosition) cardData4.getChangedLayerJson().getLayerPositionList().get(i)).getFromPosition();
                            int toPosition = ((LayerPosition) cardData4.getChangedLayerJson().getLayerPositionList().get(i)).getToPosition();
                            // The bound check uses >= against size, so a position equal to size
                            // still reaches Collections.swap and throws IndexOutOfBoundsException,
                            // which lands in the catch below. Negative positions are not checked
                            // here either.
                            if (clone.size() >= fromPosition && clone.size() >= toPosition) {
                                Collections.swap(clone, fromPosition, toPosition);
                            }
                            // The view is moved for every entry, including ones the size check
                            // skipped for the copied list, so the view and the copy can end up in
                            // different orders.
                            this.stickerView.moveLayer(((LayerPosition) cardData4.getChangedLayerJson().getLayerPositionList().get(i)).getFromPosition(), ((LayerPosition) cardData4.getChangedLayerJson().getLayerPositionList().get(i)).getToPosition());
                        }
                        // The layer manager takes the full changed layer data after all moves are
                        // applied; this undo record is written without a card.
                        this.layerManager.setAllValues(cardData4.getChangedLayerJson());
                        applyUndoRedoChange(14, null);
                    }
                    // Runs on every path that has a nonzero canvas size, whether or not a layer
                    // change was present.
                    reverseLayerList();
                    return;
                }
                showErrorResource(com.bg.resumemaker.R.string.err_process_img);
            } catch (Throwable e2) {
                e2.printStackTrace();
                showErrorResource(com.bg.resumemaker.R.string.err_process_img);
            }
        }
    }
}
