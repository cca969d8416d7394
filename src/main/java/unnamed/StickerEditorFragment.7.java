package unnamed;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.bg.resumemaker.R;
import com.ui.view.MyCardViewNew;
import com.ui.view.sticker.StickerView;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * Editor fragment that rebuilds a card from CardData onto three sticker layers: imageStickerView
 * for image stickers, stickerView for colourable stickers and textStickerView for text. Each layer
 * gets its own set of scale, remove and rotate icons.
 */
public class StickerEditorFragment extends BaseFragment2 implements View.OnClickListener, EditorListener, StickerEditListener, ClickCallback {
    public int nextStickerId;
    public ArrayList undoStack;
    public CardData cardInfo;
    public static float baseScale;
    public CardData cardData;

    public String currentPath;
    public ImageLoader imageLoader;
    public int defaultColor = Constants.DEFAULT_COLOR;
    public ImageView frameView;
    public String frameImage = "";
    public String backgroundImagePath = "";

    public Activity activity;
    public float canvasWidth;
    public float canvasHeight;
    public LinearLayout container;
    public ImageView backgroundImageView;
    public MyCardViewNew cardView;
    public ImageView previewImageView;
    public ImageSaveTask imageStickerHelper;
    public Bitmap bitmapCache3;
    public Bitmap bitmapCache4;
    public StickerView imageStickerView, stickerView;
    public ImageView previewView;
    public Bitmap bitmapCache10;
    public StickerView textStickerView;


    /**
     * Apply template data to the editor views
     */
    public final void applyTemplate(CardData data) {
        // The id counter restarts at zero on every call. Ids are then handed out in load order
        // across all three layers, so image stickers come first, then stickers, then text. The
        // same id is written back into cardData so each saved entry can be matched to its sticker
        // on screen.
        nextStickerId = 0;

        // Both guards run before any view is touched. A detached fragment or a finished activity
        // would make the getDrawable and getResources calls below fail.
        if (!AppUtils3.isActivityAvailable(activity))
            return;

        if (!this.isAdded()) {
            return;
        }
        // setting icons
        Drawable scaleDrawable = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_scale);
        Drawable removeDrawable = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_remove);
        Drawable rotateDrawable = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_rotate);

        // Icon positions are 0 for remove, 3 for scale and 2 for rotate. Each layer builds fresh
        // StickerIcon objects rather than sharing one list, so no icon instance is attached to two
        // views.
        StickerIcon removeIcon = new StickerIcon(0, activity, removeDrawable);
        removeIcon.setIconEvent(new ActionCallback(22));

        StickerIcon scaleIcon = new StickerIcon(3, activity, scaleDrawable);
        scaleIcon.setIconEvent(new ScaleAction());


        StickerIcon rotateIcon = new StickerIcon(2, activity, rotateDrawable);
        rotateIcon.setIconEvent(new StickerTouchListener());

        ArrayList<StickerIcon> icons = new ArrayList<>();
        icons.add(scaleIcon);
        icons.add(removeIcon);
        icons.add(rotateIcon);

        Drawable scaleDrawable1 = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_scale);
        Drawable removeDrawable1 = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_remove);

        StickerIcon removeIcon1 = new StickerIcon(0, activity, removeDrawable1);
        removeIcon1.setIconEvent(new ActionCallback(22));

        StickerIcon scaleIcon1 = new StickerIcon(3, activity, scaleDrawable1);
        scaleIcon1.setIconEvent(new ScaleAction());

        ArrayList<StickerIcon> iconsNew = new ArrayList<>();
        Drawable rotateDrawable1 = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_rotate);
        StickerIcon rotateIcon1 = new StickerIcon(2, activity, rotateDrawable1);
        rotateIcon1.setIconEvent(new StickerTouchListener());
        iconsNew.add(scaleIcon1);
        iconsNew.add(removeIcon1);
        iconsNew.add(rotateIcon1);


        // Layers are reset to transparent, bordered and unlocked before any content is added. This
        // runs even when data is null, so a null template still leaves usable, empty layers.
        stickerView.setIcons(iconsNew);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.showBorder = true;
        stickerView.postInvalidate();
        stickerView.setLocked(false);
        stickerView.refresh();

        imageStickerView.setIcons(icons);
        imageStickerView.setBackgroundColor(Color.TRANSPARENT);
        imageStickerView.showBorder = true;
        imageStickerView.postInvalidate();
        imageStickerView.setLocked(false);
        imageStickerView.refresh();


        /**
         * Text Sticker settings
         */
        Drawable scaleDrawable2 = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_scale);
        Drawable removeDrawable2 = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_remove);
        Drawable rotateDrawable2 = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_rotate);

        StickerIcon removeIcon2 = new StickerIcon(0, activity, removeDrawable2);
        removeIcon2.setIconEvent(new ActionCallback(22));

        StickerIcon scaleIcon2 = new StickerIcon(3, activity, scaleDrawable2);
        scaleIcon2.setIconEvent(new ScaleAction());

        StickerIcon rotateIcon2 = new StickerIcon(2, activity, rotateDrawable2);
        rotateIcon2.setIconEvent(new StickerTouchListener());

        ArrayList<StickerIcon> icons2 = new ArrayList<>();
        icons2.add(scaleIcon2);
        icons2.add(removeIcon2);
        icons2.add(rotateIcon2);

        textStickerView.setIcons(icons2);
        textStickerView.setBackgroundColor(Color.TRANSPARENT);
        textStickerView.showBorder = true;
        textStickerView.postInvalidate();
        textStickerView.setLocked(false);
        textStickerView.refresh();
        // A null template stops here, after the layers are prepared. In that case no undo entry is
        // pushed.
        if (data == null) {
            return;
        }
        // Any failure in the loading below is caught, logged and shown as the image-processing
        // error. Examples are a bad colour string, a missing asset or a null bitmap. Stickers
        // added before the failure stay on screen.
        try {

            if (data.getFrameJson() != null) {
                if (data.getFrameJson().getFrameImage() != null) {
                    if (data.getFrameJson().getFrameImage().length() > 0) {
                        // Paths without a scheme are relative. Online cards (isOffline == 0) get
                        // BASE_URL prefixed. Offline cards pass the path unchanged. Full http,
                        // https or file paths are always used as they are. The same rule is
                        // repeated for background, sample and every sticker image.
                        if (!data.getFrameJson().getFrameImage().startsWith("http://") && !data.getFrameJson().getFrameImage().startsWith("https://") && !data.getFrameJson().getFrameImage().startsWith("file://")) {
                            if (data.getIsOffline() == 0) {
                                // frameImage keeps the resolved path actually loaded, so it
                                // matches what frameView shows.
                                frameImage = Constants.BASE_URL + data.getFrameJson().getFrameImage();
                                loadBackgroundImage(frameView, Constants.BASE_URL + data.getFrameJson().getFrameImage());
                            } else {
                                frameImage = data.getFrameJson().getFrameImage();
                                loadBackgroundImage(frameView, data.getFrameJson().getFrameImage());
                            }

                        } else {
                            frameImage = data.getFrameJson().getFrameImage();
                            loadBackgroundImage(frameView, data.getFrameJson().getFrameImage());
                        }
                    }
                }
            }


            if (data.getBackgroundJson() != null) {
                if (data.getBackgroundJson().getBackgroundImage() != null && data.getBackgroundJson().getBackgroundImage().length() > 0) {
                    if (!data.getBackgroundJson().getBackgroundImage().startsWith("http://") && !data.getBackgroundJson().getBackgroundImage().startsWith("https://") && !data.getBackgroundJson().getBackgroundImage().startsWith("file://")) {
                        if (data.getIsOffline() == 0) {
                            backgroundImagePath = Constants.BASE_URL + data.getBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(backgroundImageView, Constants.BASE_URL + data.getBackgroundJson().getBackgroundImage());
                        } else {
                            backgroundImagePath = data.getBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(backgroundImageView, data.getBackgroundJson().getBackgroundImage());
                        }


                    } else {
                        backgroundImagePath = data.getBackgroundJson().getBackgroundImage();
                        loadBackgroundImage(backgroundImageView, data.getBackgroundJson().getBackgroundImage());
                    }
                } else {
                    // With no background image, any earlier bitmap is cleared before the colour is
                    // applied. An empty colour string leaves the view's existing background colour
                    // in place. A malformed one makes Color.parseColor throw into the outer catch.
                    backgroundImageView.setImageBitmap(null);
                    if (data.getBackgroundJson().getBackgroundColor() != null) {
                        if (!data.getBackgroundJson().getBackgroundColor().isEmpty())
                            backgroundImageView.setBackgroundColor(Color.parseColor(data.getBackgroundJson().getBackgroundColor()));
                    }
                }
            }

            // The sample preview is read from cardInfo, not from data, and uses cardInfo's own
            // offline flag. previewView is hidden only for relative paths, while absolute URLs
            // leave its visibility unchanged.
            if (cardInfo.getSampleImg() != null) {
                if (cardInfo.getSampleImg().length() > 0) {
                    if (!cardInfo.getSampleImg().startsWith("http://") && !cardInfo.getSampleImg().startsWith("https://") && !cardInfo.getSampleImg().startsWith("file://")) {
                        if (cardInfo.getIsOffline() == 0) {
                            loadPreviewImage(Constants.BASE_URL + cardInfo.getSampleImg());
                        } else {
                            loadPreviewImage(cardInfo.getSampleImg());
                        }
                        if (previewView != null)
                            previewView.setVisibility(View.GONE);
                    } else {
                        loadPreviewImage(cardInfo.getSampleImg());
                    }
                }
            }
            // updating settings
            canvasWidth = data.getWidth();
            canvasHeight = data.getHeight();

            // A zero dimension would make the aspect ratio below divide by zero and give every
            // layer an empty canvas. The method reports an error and stops before any sticker is
            // placed.
            if (canvasWidth == 0 || canvasHeight == 0) {
                showErrorResource(R.string.err_process_img);
                return;
            }

            // All three layers and the card view must share the same canvas size. Sticker
            // positions are given in canvas units and mapped through this size.
            imageStickerView.setCanvasSize(canvasWidth, canvasHeight);
            stickerView.setCanvasSize(canvasWidth, canvasHeight);
            textStickerView.setCanvasSize(canvasWidth, canvasHeight);
            // Example: a 600 by 800 canvas gives an aspect ratio of 0.75.
            cardView.setAspectRatio(canvasWidth / canvasHeight, canvasWidth, canvasHeight);
            cardView.setRestartActivity(this);


            /**
             * image sticker json handling
             */
            if (data.getImageStickerJson() != null) {
                // Image stickers are added in list order. Entries that are null or have an empty
                // image path are skipped and get no id.
                ArrayList imagestickerlist = data.getImageStickerJson();
                if (imagestickerlist != null) {
                    if (imagestickerlist.size() > 0) {
                        imagestickerlist.toString();

                        Iterator iterator = imagestickerlist.iterator();
                        ImageStickerJson item;
                        while (iterator.hasNext()) {
                            item = (ImageStickerJson) iterator.next();
                            if (item != null) {
                                if (item.getImageStickerImage() != null) {
                                    if (item.getImageStickerImage().length() > 0) {
                                        final float width, height, x, y;
                                        double angle;
                                        width = item.getWidth();
                                        height = item.getHeight();
                                        x = item.getXPos();
                                        y = item.getYPos();
                                        angle = item.getAngle();

                                        if (item.getImageStickerImage().startsWith("file://")) {

                                            // A local file is decoded synchronously and scaled to
                                            // the stored width and height. If decoding or scaling
                                            // yields null, the sticker is skipped and does not use
                                            // up an id.
                                            bitmapCache3 = BitmapFactory.decodeFile(item.getImageStickerImage().replace("file://", ""));
                                            bitmapCache3 = BitmapUtils.scaleBitmap(bitmapCache3, width, height);

                                            if (bitmapCache3 != null) {
                                                Drawable drawable = new BitmapDrawable(getResources(), bitmapCache3);
                                                StickerItem3 sticker = new StickerItem3(drawable);
                                                // The id is written into cardData's list at the same
                                                // index as this item in data's list. This assumes
                                                // both lists have the same order and length. indexOf
                                                // matches by equals, so duplicate entries resolve to
                                                // the first match.
                                                nextStickerId = nextStickerId + 1;
                                                ((ImageStickerJson) cardData.getImageStickerJson().get(imagestickerlist.indexOf(item))).setId(nextStickerId);
                                                sticker.setImagePath(item.getImageStickerImage());
                                                sticker.setImageOpacity(item.getOpacity());
                                                // Choosing between new and saved placement: in mode
                                                // 1, an all-zero value matrix means a fresh
                                                // placement. Otherwise the saved transform is
                                                // restored. In other modes an all-zero matrix still
                                                // restores if the item was re-edited.
                                                if (PrefsManager2.getInstance().getMode() == 1)
                                                    if (isZeroMatrix(item.getValues())) {
                                                        // The last argument is false for file and remote
                                                        // images and true for bundled assets, so the layer
                                                        // can tell where the drawable came from.
                                                        imageStickerView.addNewSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    } else {
                                                        imageStickerView.addSavedSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    }
                                                else if (isZeroMatrix(item.getValues())) {
                                                    if (item.getReEdited()) {
                                                        imageStickerView.addSavedSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    } else {
                                                        imageStickerView.addNewSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    }

                                                } else {
                                                    imageStickerView.addSavedSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                }
                                            }
                                        } else if (!item.getImageStickerImage().startsWith("http://") && !item.getImageStickerImage().startsWith("https://") && !item.getImageStickerImage().startsWith("file://")) {
                                            if (data.getIsOffline() == 0) {
                                                // Remote loads finish asynchronously in
                                                // ImageStickerLoader. Their ids are therefore
                                                // assigned later than the synchronous ones here, so
                                                // ids do not follow list order when remote and local
                                                // stickers are mixed. The trailing 1 marks a
                                                // BASE_URL-prefixed path, and 0 below marks an
                                                // absolute URL.
                                                imageLoader.load(Constants.BASE_URL + item.getImageStickerImage(), new ImageStickerLoader(StickerEditorFragment.this, width, height, imagestickerlist, item, x, y, angle, 1), new ErrorHandler(5), LoadPriority.IMMEDIATE);

                                            } else {
                                                InputStream imageStream = null;
                                                AssetManager assetManager = activity.getAssets();
                                                // Offline relative paths are read from the app's
                                                // assets. A missing asset throws and aborts the rest
                                                // of the template through the outer catch.
                                                imageStream = assetManager.open(item.getImageStickerImage());
                                                Drawable drawable = null;
                                                drawable = Drawable.createFromStream(imageStream, null);
                                                // Unlike the file branch, this drawable is not
                                                // pre-scaled. The stored width and height are passed
                                                // into the sticker instead.
                                                StickerItem3 sticker = new StickerItem3(drawable, width, height);
                                                nextStickerId = nextStickerId + 1;
                                                ((ImageStickerJson) cardData.getImageStickerJson().get(imagestickerlist.indexOf(item))).setId(nextStickerId);
                                                sticker.setImagePath(item.getImageStickerImage());
                                                sticker.setImageOpacity(item.getOpacity());
                                                if (PrefsManager2.getInstance().getMode() == 1)
                                                    if (isZeroMatrix(item.getValues())) {
                                                        imageStickerView.addNewSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    } else {
                                                        imageStickerView.addSavedSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    }
                                                else if (isZeroMatrix(item.getValues())) {
                                                    if (item.getReEdited()) {
                                                        imageStickerView.addSavedSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    } else {
                                                        imageStickerView.addNewSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    }
                                                } else {
                                                    imageStickerView.addSavedSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                }
                                            }


                                        } else {
                                            //url loading

                                            imageLoader.load(item.getImageStickerImage(), new ImageStickerLoader(StickerEditorFragment.this, width, height, imagestickerlist, item, x, y, angle, 0), new ErrorHandler(4), LoadPriority.IMMEDIATE);
                                        }


                                    }
                                }
                            }
                        }
                    }
                }
            }


            /**
             * Stickerjson handling
             */
            if (data.getStickerJson() != null) {
                // Colourable stickers follow the same rules as image stickers above. The
                // differences are their own loader and error codes, plus the colour handling
                // below.
                ArrayList stickerlist = data.getStickerJson();
                if (stickerlist != null) {
                    if (stickerlist.size() > 0) {
                        stickerlist.toString();
                        Iterator iterator = stickerlist.iterator();
                        StickerItem2 item;
                        while (iterator.hasNext()) {
                            item = (StickerItem2) iterator.next();
                            if (item != null) {
                                if (item.getStickerImage() != null) {
                                    if (item.getStickerImage().length() > 0) {
                                        final float width, height, x, y;
                                        double angle;
                                        width = item.getWidth();
                                        height = item.getHeight();
                                        x = item.getXPos();
                                        y = item.getYPos();
                                        angle = item.getAngle();
                                        if (item.getStickerImage().startsWith("file://")) {
                                            bitmapCache4 = BitmapFactory.decodeFile(item.getStickerImage().replace("file://", ""));
                                            // createBitmap is called before the null check, so a
                                            // file that fails to decode throws here rather than
                                            // being skipped.
                                            bitmapCache4 = Bitmap.createBitmap(bitmapCache4);
                                            if (bitmapCache4 != null) {
                                                Drawable drawable = new BitmapDrawable(getResources(), bitmapCache4);
                                                StickerItem3 sticker = new StickerItem3(drawable, width, height);
                                                nextStickerId = nextStickerId + 1;
                                                ((StickerItem2) cardData.getStickerJson().get(stickerlist.indexOf(item))).setId(nextStickerId);
                                                sticker.setImagePath(item.getStickerImage());
                                                sticker.setStickerOpacity(item.getOpacity());
                                                // Colour support is decided only by whether a colour
                                                // string is present. The flag is written to both the
                                                // model item and the sticker so they stay in
                                                // agreement.
                                                if (item.getColor() != null) {
                                                    if (!item.getColor().isEmpty()) {
                                                        item.setStickerColorChange(true);
                                                        sticker.setColorChangeable(true);
                                                    } else {
                                                        item.setStickerColorChange(false);
                                                        sticker.setColorChangeable(false);
                                                    }
                                                } else {
                                                    item.setStickerColorChange(false);
                                                    sticker.setColorChangeable(false);
                                                }


                                                sticker.setStickerVisible(item.getStickerVisible());
                                                sticker.setLinkJson(item.getLinkJson());
                                                sticker.setLinkAdded(item.getLinkAdded());

                                                if (item.getColor() != null) {
                                                    if (!item.getColor().isEmpty()) {
                                                        String file = item.getColor();
                                                        // The stored colour is normalized before parsing. A
                                                        // value that still does not parse throws into the
                                                        // outer catch.
                                                        String actualColorDrawable = AppUtils3.normalizeColor(file);
                                                        sticker.setStickerColor(Color.parseColor(actualColorDrawable));
                                                    }
                                                }
                                                // Placement follows the same mode, zero-matrix and
                                                // re-edited rules as image stickers.
                                                if (PrefsManager2.getInstance().getMode() == 1)
                                                    if (isZeroMatrix(item.getValues())) {
                                                        stickerView.addNewSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    } else {
                                                        stickerView.addSavedSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    }
                                                else if (isZeroMatrix(item.getValues())) {
                                                    if (item.getReEdited()) {
                                                        stickerView.addSavedSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    } else {
                                                        stickerView.addNewSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    }
                                                } else {
                                                    stickerView.addSavedSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                }
                                            }
                                        } else if (!item.getStickerImage().startsWith("http://") && !item.getStickerImage().startsWith("https://") && !item.getStickerImage().startsWith("file://")) {

                                            if (data.getIsOffline() == 0) {
                                                imageLoader.load(Constants.BASE_URL + item.getStickerImage(), new StickerCallback(StickerEditorFragment.this, width, height, stickerlist, item, x, y, angle, 1), new ErrorHandler(7), LoadPriority.IMMEDIATE);

                                            } else {
                                                InputStream imageStream = null;
                                                AssetManager assetManager = activity.getAssets();
                                                imageStream = assetManager.open(item.getStickerImage());
                                                Drawable drawable = null;
                                                drawable = Drawable.createFromStream(imageStream, null);
                                                // Here the file branch passes width and height while
                                                // the asset branch does not. This is the reverse of
                                                // the image sticker branches.
                                                StickerItem3 sticker = new StickerItem3(drawable);
                                                nextStickerId = nextStickerId + 1;
                                                ((StickerItem2) cardData.getStickerJson().get(stickerlist.indexOf(item))).setId(nextStickerId);
                                                sticker.setImagePath(item.getStickerImage());
                                                sticker.setStickerOpacity(item.getOpacity());
                                                if (item.getColor() != null) {
                                                    if (!item.getColor().isEmpty()) {
                                                        item.setStickerColorChange(true);
                                                        sticker.setColorChangeable(true);
                                                    } else {
                                                        item.setStickerColorChange(false);
                                                        sticker.setColorChangeable(false);
                                                    }
                                                } else {
                                                    item.setStickerColorChange(false);
                                                    sticker.setColorChangeable(false);
                                                }

                                                sticker.setStickerVisible(item.getStickerVisible());
                                                sticker.setLinkJson(item.getLinkJson());
                                                sticker.setLinkAdded(item.getLinkAdded());
                                                if (item.getColor() != null) {
                                                    if (!item.getColor().isEmpty()) {
                                                        String file = item.getColor();
                                                        String actualColorDrawable = AppUtils3.normalizeColor(file);
                                                        sticker.setStickerColor(Color.parseColor(actualColorDrawable));
                                                    }
                                                }
                                                if (PrefsManager2.getInstance().getMode() == 1)
                                                    if (isZeroMatrix(item.getValues())) {
                                                        stickerView.addNewSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    } else {
                                                        stickerView.addSavedSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    }
                                                else if (isZeroMatrix(item.getValues())) {
                                                    if (item.getReEdited()) {
                                                        stickerView.addSavedSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    } else {
                                                        stickerView.addNewSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    }
                                                } else {
                                                    stickerView.addSavedSticker(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                }
                                            }
                                        } else {
                                            imageLoader.load(item.getStickerImage(), new StickerCallback(StickerEditorFragment.this, width, height, stickerlist, item, x, y, angle, 0), new ErrorHandler(6), LoadPriority.IMMEDIATE);

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            /**
             * text json handling
             */
            if (data.getTextJson() != null) {
                // Text layers are placed synchronously in list order, after all synchronous
                // stickers. Items that are null or have empty text are skipped and get no id.
                ArrayList<TextLayerData> textlayerlist = data.getTextJson();
                for (TextLayerData item : textlayerlist) {
                    if (item != null)
                        if (item.getText() != null) {
                            if (item.getText().length() > 0) {
                                float global_matrix_valueX, global_matrix_valueY;
                                // With explicit x and y, the text is positioned in canvas
                                // coordinates. Without them, it is restored from its stored value
                                // matrix.
                                if (item.getXPos() != null && item.getYPos() != null) {
                                    final TextItem vr = createTextSticker(item);
                                    global_matrix_valueX = item.getXPos();
                                    global_matrix_valueY = item.getYPos();
                                    double _rot = item.getAngle();
                                    float _width = canvasWidth;
                                    float _newheight = canvasHeight;
                                    item.toString();
                                    // The id is written back by index, as for stickers. This needs
                                    // cardData's text list to line up with data's.
                                    nextStickerId = nextStickerId + 1;
                                    ((TextLayerData) cardData.getTextJson().get(textlayerlist.indexOf(item))).setId(nextStickerId);
                                    StickerView object = textStickerView;

                                    // The id and coordinates are captured in final locals, so a
                                    // deferred placement uses this item's values even after the
                                    // loop has moved on.
                                    final int id = nextStickerId;
                                    // The layout size is set before placement, so the text is
                                    // placed against the canvas size even before the view has
                                    // measured itself.
                                    object.layoutWidth = _width;
                                    object.layoutHeight = _newheight;
                                    WeakHashMap viewMap = ViewTagHolder.viewMap;
                                    // Placement needs the view's real size. If the view has not
                                    // been laid out yet, placement is posted to run after layout
                                    // instead of using zero dimensions.
                                    if (object.isLaidOut()) {
                                        object.placeTextSticker(vr, id, global_matrix_valueX, global_matrix_valueY, _width, _newheight, _rot);
                                    } else {
                                        final float global_matrix_valueXfi = global_matrix_valueX;
                                        final float global_matrix_valueYfi = global_matrix_valueY;
                                        final double _rotfi = _rot;
                                        final float _widthfi = _width;
                                        final float _newheightfi = _newheight;
                                        textStickerView.post(new TextStickerPlacer(object, vr, id, global_matrix_valueXfi, global_matrix_valueYfi, _widthfi, _newheightfi, _rotfi));
                                    }
                                } else {
                                    // With the default colour, the stored values are applied
                                    // directly as the sticker's matrix. Otherwise
                                    // restoreTextSticker rebuilds it, also given cardData's canvas
                                    // width and the item.
                                    if (defaultColor == Constants.DEFAULT_COLOR) {
                                        final TextItem vr = createTextSticker(item);
                                        Matrix m = new Matrix();
                                        m.setValues(item.getValues());
                                        vr.setMatrix(m);
                                        nextStickerId = nextStickerId + 1;
                                        ((TextLayerData) cardData.getTextJson().get(textlayerlist.indexOf(item))).setId(nextStickerId);
                                        textStickerView.addTextSticker(vr, nextStickerId);
                                        m.toString();
                                    } else {
                                        final TextItem vr = createTextSticker(item);
                                        nextStickerId = nextStickerId + 1;
                                        ((TextLayerData) cardData.getTextJson().get(textlayerlist.indexOf(item))).setId(nextStickerId);
                                        textStickerView.restoreTextSticker(vr, nextStickerId, item.getValues(), cardData.getCanvasWidth(), item, cardData);
                                    }
                                }
                            }
                        }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            showErrorResource(R.string.err_process_img);
        }
        // The loaded cardData is pushed as one undo entry, once per call. This also happens after
        // a caught failure or when there were no stickers, but not after the early returns for
        // null data or a zero canvas.
        cardData.toString();
        if (undoStack != null)
            undoStack.add(cardData);

    }
}
