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
import android.widget.LinearLayout;
import com.ui.view.MyCardViewNew;
import com.ui.view.sticker.StickerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Editor screen that applies one incremental design change (a CardData holding a single changed
 * background, image sticker, sticker, text layer or layer reorder) onto three stacked sticker
 * views over a background image.
 */
public class StickerEditorFragment extends BaseFragment2
        implements View.OnClickListener, EditorListener, ClickCallback, StickerEditListener {

    /**
     * Static, so one value is shared by every instance of this fragment; every sticker insert or
     * add passes it as the base scale.
     */
    public static float baseScale;
    public ImageLoader imageLoader;
    public float displayScale;
    public CardData cardData;
    public Activity activity;
    public CardData previousCardData;
    public ImageView exportView;
    public ImageView backgroundImageView;
    public ImageView previewImageView;
    public StickerView imageStickerView;
    public StickerView textStickerView;
    public StickerView stickerView;
    public MyCardViewNew cardView;
    public LinearLayout tools_linear;
    public String backgroundImagePath = "";
    public String currentPath;
    public Bitmap backgroundBitmap;
    public Bitmap imageStickerBitmap;
    public Bitmap editedImageStickerBitmap;
    public Bitmap newImageStickerBitmap;
    public Bitmap stickerBitmap;
    public Bitmap editedStickerBitmap;
    public Bitmap newStickerBitmap;
    public int selectedIndex;


    /**
     * Applies designJson to the views, then keeps a clone of it in cardData. A null designJson
     * does nothing at all, and cardData is left as it was. Any Throwable thrown while applying is
     * printed and shown as the err_process_img message, but the clone, reverseLayerList and
     * showMediaChooser still run after it.
     */
    public final void applyJson2(CardData designJson) {
        if (designJson != null) {
            try {
                if (designJson.getBackgroundJson() != null) {

                    // A null or empty background image clears the image and falls back to the
                    // background colour, or to transparent when the colour is also missing or
                    // empty.
                    if (designJson.getBackgroundJson().getBackgroundImage() != null && designJson.getBackgroundJson().getBackgroundImage().length() > 0) {

                        // Absolute http, https and file URIs are used as they are, whatever the
                        // offline flag says.
                        if (designJson.getBackgroundJson().getBackgroundImage().startsWith("http://") || designJson.getBackgroundJson().getBackgroundImage().startsWith("https://") || designJson.getBackgroundJson().getBackgroundImage().startsWith("file://")) {
                            backgroundImagePath = designJson.getBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(backgroundImageView, designJson.getBackgroundJson().getBackgroundImage());
                        } else if (designJson.getIsOffline() == 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(UrlConstants.BASE_URL);
                            sb.append(designJson.getBackgroundJson().getBackgroundImage());
                            backgroundImagePath = sb.toString();
                            loadBackgroundImage(backgroundImageView, UrlConstants.BASE_URL + designJson.getBackgroundJson().getBackgroundImage());
                        } else {
                            backgroundImagePath = designJson.getBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(backgroundImageView, designJson.getBackgroundJson().getBackgroundImage());
                        }
                    } else {
                        backgroundImageView.setImageBitmap(null);
                        backgroundImagePath = "";
                        if (designJson.getBackgroundJson().getBackgroundColor() == null || designJson.getBackgroundJson().getBackgroundColor().isEmpty()) {
                            backgroundImageView.setBackgroundColor(Color.TRANSPARENT);
                        } else {
                            // Color.parseColor throws IllegalArgumentException on an unknown
                            // colour string. That exception lands in the outer catch and skips
                            // every later step of the apply.
                            backgroundImageView.setBackgroundColor(Color.parseColor(designJson.getBackgroundJson().getBackgroundColor()));
                        }
                    }
                }
                // The canvas size is read only after the background has been set, so a zero size
                // still leaves the new background in place.
                float parseFloat = designJson.getWidth();
                float parseFloat2 = designJson.getHeight();
                // A zero width or height would divide by zero in the aspect ratio below. It
                // returns from inside the try, and because the post-try cloning sits outside the
                // try, it is skipped as well.
                if (parseFloat == 0.0f || parseFloat2 == 0.0f) {
                    showErrorResource(com.bg.resumemaker.R.string.err_process_img);
                    return;
                }
                // All three sticker layers get the same canvas size, so that positions stored in
                // design units map the same way on each layer.
                imageStickerView.setCanvasSize(parseFloat, parseFloat2);

                stickerView.setCanvasSize(parseFloat, parseFloat2);
                textStickerView.setCanvasSize(parseFloat, parseFloat2);

                // The ratio is width over height. For example, a 600 by 800 design gives 0.75.
                cardView.setAspectRatio(parseFloat / parseFloat2, parseFloat, parseFloat2);
                cardView.setRestartActivity(this);

                if (designJson.getImageStickerJson() != null && designJson.getChangedImageStickerJson() != null) {
                    ArrayList<ImageStickerJson> list = designJson.getImageStickerJson();
                    ImageStickerJson binarySearch = designJson.getChangedImageStickerJson();
                    // Status 1 removes, 2 re-applies an edited sticker, 3 adds a new one, and 4
                    // re-applies the image effect. Any other status changes nothing for this
                    // layer.
                    switch (binarySearch.getStatus()) {
                        case 1:
                            imageStickerView.removeSticker(binarySearch.getId());
                            break;
                        case 2:
                            ImageStickerJson key = new ImageStickerJson(designJson.getChangedImageStickerJson().getId());
                            // Collections.binarySearch needs the list to be sorted by the same
                            // comparator; otherwise the result is undefined. When the id is
                            // missing, the result is negative and list.get throws, which the outer
                            // catch turns into the error message.
                            binarySearch = list.get(Collections.binarySearch(list, key, new FontComparator(12)));

                            // A sticker that is not re-edited is rebuilt with insertSticker. A
                            // re-edited one is rebuilt with addSticker, and only if it is already
                            // present in the view.
                            if (!binarySearch.getReEdited()) {
                                imageStickerView.removeSticker(binarySearch.getId());
                                if (binarySearch.getImageStickerImage() != null && binarySearch.getImageStickerImage().length() > 0) {
                                    float width3 = binarySearch.getWidth();
                                    float height3 = binarySearch.getHeight();
                                    float xPos3 = binarySearch.getXPos();
                                    float yPos3 = binarySearch.getYPos();
                                    double angle3 = binarySearch.getAngle();
                                    if (binarySearch.getImageStickerImage().startsWith("file://")) {
                                        imageStickerBitmap = BitmapUtils.resizeBitmap(BitmapFactory.decodeFile(binarySearch.getImageStickerImage().replace("file://", "")), width3, height3);
                                        if (imageStickerBitmap != null) {
                                            Drawable drawable3 = new BitmapDrawable(getResources(), imageStickerBitmap);
                                            ImageSticker imageSticker4 = new ImageSticker(drawable3);
                                            // The sticker is removed a second time on purpose.
                                            // Removing it again just before the insert keeps a
                                            // single copy per id.
                                            imageStickerView.removeSticker(binarySearch.getId());
                                            imageSticker4.setImagePath(binarySearch.getImageStickerImage());
                                            imageSticker4.setOpacity(binarySearch.getOpacity());
                                            // The final flag is false for bitmaps decoded from
                                            // files and true for stickers loaded from assets, as
                                            // the asset branch below passes.
                                            imageStickerView.insertSticker(imageSticker4, binarySearch.getId(), xPos3, yPos3, parseFloat, parseFloat2, baseScale, angle3, false);
                                        }
                                    } else if (binarySearch.getImageStickerImage().startsWith("http://") || binarySearch.getImageStickerImage().startsWith("https://")) {
                                        // Remote images arrive asynchronously. The callback's last
                                        // argument tells apart which of the six image-sticker
                                        // paths (0 to 5) triggered the load.
                                        imageLoader.loadImage(binarySearch.getImageStickerImage(), new StickerDrawableCallback(this, binarySearch, width3, height3, xPos3, yPos3, parseFloat, parseFloat2, angle3, 0), new ErrorHandler(12), LoadPriority.IMMEDIATE);
                                    } else if (designJson.getIsOffline() == 0) {
                                        ImageLoader imageLoader5 = this.imageLoader;
                                        StringBuilder sb4 = new StringBuilder();
                                        sb4.append(UrlConstants.BASE_URL);
                                        binarySearch.getImageStickerImage();
                                        sb4.append(binarySearch.getImageStickerImage());
                                        imageLoader5.loadImage(sb4.toString(), new StickerDrawableCallback(this, binarySearch, width3, height3, xPos3, yPos3, parseFloat, parseFloat2, angle3, 1), new ErrorHandler(13), LoadPriority.IMMEDIATE);
                                    } else {
                                        // Offline relative paths are read from the app's assets.
                                        // An IOException for a missing asset goes to the outer
                                        // catch.
                                        ImageSticker imageSticker5 = new ImageSticker(Drawable.createFromStream(this.activity.getAssets().open(binarySearch.getImageStickerImage()), null), width3, height3);
                                        imageSticker5.setImagePath(binarySearch.getImageStickerImage());
                                        imageSticker5.setOpacity(binarySearch.getOpacity());
                                        imageStickerView.removeSticker(binarySearch.getId());
                                        imageStickerView.insertSticker(imageSticker5, binarySearch.getId(), xPos3, yPos3, parseFloat, parseFloat2, baseScale, angle3, true);
                                    }
                                }
                            } else if (imageStickerView.getSticker(binarySearch.getId()) != null && binarySearch.getImageStickerImage() != null && binarySearch.getImageStickerImage().length() > 0) {
                                float width2 = binarySearch.getWidth();
                                float height2 = binarySearch.getHeight();
                                float xPos2 = binarySearch.getXPos();
                                float yPos2 = binarySearch.getYPos();
                                double angle2 = binarySearch.getAngle();
                                if (binarySearch.getImageStickerImage().startsWith("file://")) {
                                    editedImageStickerBitmap = BitmapUtils.resizeBitmap(BitmapFactory.decodeFile(binarySearch.getImageStickerImage().replace("file://", "")), width2, height2);
                                    if (editedImageStickerBitmap != null) {
                                        Drawable drawable2 = new BitmapDrawable(getResources(), editedImageStickerBitmap);
                                        imageStickerView.removeSticker(binarySearch.getId());
                                        ImageSticker imageSticker2 = new ImageSticker(drawable2);
                                        imageSticker2.setImagePath(binarySearch.getImageStickerImage());
                                        imageSticker2.setOpacity(binarySearch.getOpacity());
                                        imageStickerView.addSticker(imageSticker2, binarySearch.getId(), xPos2, yPos2, parseFloat, parseFloat2, baseScale, angle2, false);
                                    }
                                } else if (binarySearch.getImageStickerImage().startsWith("http://") || binarySearch.getImageStickerImage().startsWith("https://")) {
                                    imageLoader.loadImage(binarySearch.getImageStickerImage(), new StickerDrawableCallback(this, binarySearch, width2, height2, xPos2, yPos2, parseFloat, parseFloat2, angle2, 2), new ErrorHandler(14), LoadPriority.IMMEDIATE);
                                } else if (designJson.getIsOffline() == 0) {
                                    ImageLoader imageLoader3 = imageLoader;
                                    StringBuilder sb3 = new StringBuilder();
                                    sb3.append(UrlConstants.BASE_URL);
                                    binarySearch.getImageStickerImage();
                                    sb3.append(binarySearch.getImageStickerImage());
                                    imageLoader3.loadImage(sb3.toString(), new StickerDrawableCallback(this, binarySearch, width2, height2, xPos2, yPos2, parseFloat, parseFloat2, angle2, 3), new ErrorHandler(15), LoadPriority.IMMEDIATE);
                                } else {
                                    ImageSticker imageSticker3 = new ImageSticker(Drawable.createFromStream(activity.getAssets().open(binarySearch.getImageStickerImage()), null), width2, height2);
                                    imageStickerView.removeSticker(binarySearch.getId());
                                    imageSticker3.setImagePath(binarySearch.getImageStickerImage());
                                    imageSticker3.setOpacity(binarySearch.getOpacity());
                                    imageStickerView.addSticker(imageSticker3, binarySearch.getId(), xPos2, yPos2, parseFloat, parseFloat2, baseScale, angle2, true);
                                }
                            }
                            break;
                        case 3:
                            // For an added sticker, the changed item itself carries the data, so
                            // no lookup in the list is done.
                            if (binarySearch.getImageStickerImage() != null && binarySearch.getImageStickerImage().length() > 0) {
                                float width = binarySearch.getWidth();
                                float height = binarySearch.getHeight();
                                float xPos = binarySearch.getXPos();
                                float yPos = binarySearch.getYPos();
                                double angle = binarySearch.getAngle();
                                if (binarySearch.getImageStickerImage().startsWith("file://")) {
                                    newImageStickerBitmap = BitmapUtils.resizeBitmap(BitmapFactory.decodeFile(binarySearch.getImageStickerImage().replace("file://", "")), width, height);
                                    if (newImageStickerBitmap != null) {
                                        Drawable drawable = new BitmapDrawable(getResources(), newImageStickerBitmap);
                                        ImageSticker imageSticker = new ImageSticker(drawable);
                                        imageSticker.setImagePath(binarySearch.getImageStickerImage());
                                        imageSticker.setOpacity(binarySearch.getOpacity());
                                        imageStickerView.addSticker(imageSticker, binarySearch.getId(), xPos, yPos, parseFloat, parseFloat2, baseScale, angle, false);
                                    }
                                } else if (binarySearch.getImageStickerImage().startsWith("http://") || binarySearch.getImageStickerImage().startsWith("https://")) {
                                    ImageLoader imageLoader = this.imageLoader;
                                    // This constructor takes width and height before the item,
                                    // unlike the re-edit paths. Codes 4 and 5 mark the add paths.
                                    imageLoader.loadImage(binarySearch.getImageStickerImage(), new StickerDrawableCallback(this, width, height, binarySearch, xPos, yPos, parseFloat, parseFloat2, angle, 4), new ErrorHandler(16), LoadPriority.IMMEDIATE);
                                } else if (designJson.getIsOffline() == 0) {
                                    ImageLoader imageLoader2 = this.imageLoader;
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append(UrlConstants.BASE_URL);
                                    binarySearch.getImageStickerImage();
                                    sb2.append(binarySearch.getImageStickerImage());
                                    imageLoader2.loadImage(sb2.toString(), new StickerDrawableCallback(this, width, height, binarySearch, xPos, yPos, parseFloat, parseFloat2, angle, 5), new ErrorHandler(17), LoadPriority.IMMEDIATE);
                                } else {
                                    ImageSticker imageSticker = new ImageSticker(Drawable.createFromStream(this.activity.getAssets().open(binarySearch.getImageStickerImage()), null), width, height);
                                    imageSticker.setImagePath(binarySearch.getImageStickerImage());
                                    imageSticker.setOpacity(binarySearch.getOpacity());
                                    imageStickerView.addSticker(imageSticker, binarySearch.getId(), xPos, yPos, parseFloat, parseFloat2, baseScale, angle, true);
                                }
                            }
                            break;
                        case 4:
                            // This search uses comparator code 11, not the 12 used for status 2.
                            // The list order has to match whichever comparator is used.
                            binarySearch = list.get(Collections.binarySearch(list, new ImageStickerJson(designJson.getChangedImageStickerJson().getId()), new FontComparator(11)));
                            imageStickerView.setCurrentSticker(binarySearch.getId());
                            // Reapplies the image effect to the selected sticker, looked up by the
                            // path that is stored on the item.
                            applyStickerImageEffect(binarySearch.getImageStickerImage(), imageStickerView);
                            break;
                    }
                }

                if (designJson.getChangedStickerJson() != null && designJson.getChangedStickerJson() != null) {
                    ArrayList<StickerItem2> list2 = designJson.getStickerJson();
                    StickerItem2 stickerJson = designJson.getChangedStickerJson();
                    switch (stickerJson.getStatus()) {
                        case 1:
                            stickerView.removeSticker(stickerJson.getId());
                            break;
                        case 2:
                            // The same sorted-list rule applies here. An id that is not in the
                            // sticker list throws and ends the whole apply.
                            StickerItem2 stickerItem = list2.get(Collections.binarySearch(list2, new StickerItem2(designJson.getChangedStickerJson().getId()), new FontComparator(14)));

                            if (stickerItem.getReEdited()) {
                                if (stickerView.getSticker(stickerItem.getId()) != null && stickerItem.getStickerImage() != null && stickerItem.getStickerImage().length() > 0) {
                                    float width4 = stickerItem.getWidth();
                                    float height4 = stickerItem.getHeight();
                                    float xPos4 = stickerItem.getXPos();
                                    float yPos4 = stickerItem.getYPos();
                                    double angle4 = stickerItem.getAngle();
                                    if (stickerItem.getStickerImage().startsWith("file://")) {
                                        // Bitmap.createBitmap fails on a null source, so a file
                                        // that cannot be decoded throws before the null check
                                        // below. That sends it to the outer catch rather than
                                        // skipping the sticker.
                                        editedStickerBitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(stickerItem.getStickerImage().replace("file://", "")));
                                        if (editedStickerBitmap != null) {
                                            Drawable drawable4 = new BitmapDrawable(getResources(), editedStickerBitmap);
                                            stickerView.removeSticker(stickerItem.getId());
                                            ImageSticker imageSticker6 = new ImageSticker(drawable4, width4, height4);
                                            imageSticker6.setImagePath(stickerItem.getStickerImage());
                                            imageSticker6.setOpacity(stickerItem.getOpacity());
                                            imageSticker6.setColorChangeEnabled(stickerItem.getStickerColorChange());
                                            imageSticker6.setStickerVisible(stickerItem.getStickerVisible());
                                            imageSticker6.setLinkJson(stickerItem.getLinkJson());
                                            imageSticker6.setLinkAdded(stickerItem.getLinkAdded());
                                            // Colour is applied only when colour change is enabled
                                            // and a non-empty colour is stored. The value is
                                            // normalized before parseColor.
                                            if (stickerItem.getStickerColorChange() && stickerItem.getColor() != null && !stickerItem.getColor().isEmpty()) {
                                                AppUtils.normalizeColor(stickerItem.getColor());
                                                imageSticker6.setColor(Color.parseColor(AppUtils.normalizeColor(stickerItem.getColor())));
                                            }
                                            stickerView.addSticker(imageSticker6, stickerItem.getId(), xPos4, yPos4, parseFloat, parseFloat2, baseScale, angle4, false);
                                        }
                                    } else if (stickerItem.getStickerImage().startsWith("http://") || stickerItem.getStickerImage().startsWith("https://")) {
                                        // StickerCallback2 codes 0 to 5 tell apart the sticker
                                        // load paths in the same way the image-sticker callback
                                        // does.
                                        imageLoader.loadImage(stickerItem.getStickerImage(), new StickerCallback2(this, stickerItem, width4, height4, xPos4, yPos4, parseFloat, parseFloat2, angle4, 2), new ErrorHandler(20), LoadPriority.IMMEDIATE);
                                    } else if (designJson.getIsOffline() == 0) {
                                        ImageLoader imageLoader6 = imageLoader;
                                        StringBuilder sb5 = new StringBuilder();
                                        sb5.append(UrlConstants.BASE_URL);
                                        stickerItem.getStickerImage();
                                        sb5.append(stickerItem.getStickerImage());
                                        imageLoader6.loadImage(sb5.toString(), new StickerCallback2(this, stickerItem, width4, height4, xPos4, yPos4, parseFloat, parseFloat2, angle4, 3), new ErrorHandler(21), LoadPriority.IMMEDIATE);
                                    } else {
                                        ImageSticker imageSticker7 = new ImageSticker(Drawable.createFromStream(this.activity.getAssets().open(stickerItem.getStickerImage()), null), width4, height4);
                                        stickerView.removeSticker(stickerItem.getId());
                                        imageSticker7.setImagePath(stickerItem.getStickerImage());
                                        imageSticker7.setOpacity(stickerItem.getOpacity());
                                        imageSticker7.setColorChangeEnabled(stickerItem.getStickerColorChange());
                                        imageSticker7.setStickerVisible(stickerItem.getStickerVisible());
                                        imageSticker7.setLinkJson(stickerItem.getLinkJson());
                                        imageSticker7.setLinkAdded(stickerItem.getLinkAdded());
                                        if (stickerItem.getStickerColorChange() && stickerItem.getColor() != null && !stickerItem.getColor().isEmpty()) {
                                            AppUtils.normalizeColor(stickerItem.getColor());
                                            imageSticker7.setColor(Color.parseColor(AppUtils.normalizeColor(stickerItem.getColor())));
                                        }
                                        stickerView.addSticker(imageSticker7, stickerItem.getId(), xPos4, yPos4, parseFloat, parseFloat2, baseScale, angle4, true);
                                    }
                                }
                            } else {
                                // A sticker that is not re-edited is always removed first, even
                                // when it has no image path, so an empty path leaves the sticker
                                // deleted.
                                stickerView.removeSticker(stickerItem.getId());
                                if (stickerItem.getStickerImage() != null && stickerItem.getStickerImage().length() > 0) {
                                    float width5 = stickerItem.getWidth();
                                    float height5 = stickerItem.getHeight();
                                    float xPos5 = stickerItem.getXPos();
                                    float yPos5 = stickerItem.getYPos();
                                    double angle5 = stickerItem.getAngle();
                                    if (stickerItem.getStickerImage().startsWith("file://")) {
                                        stickerBitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(stickerItem.getStickerImage().replace("file://", "")));
                                        if (stickerBitmap != null) {
                                            Drawable drawable5 = new BitmapDrawable(getResources(), stickerBitmap);
                                            ImageSticker imageSticker8 = new ImageSticker(drawable5, width5, height5);
                                            stickerView.removeSticker(stickerItem.getId());
                                            imageSticker8.setImagePath(stickerItem.getStickerImage());
                                            imageSticker8.setOpacity(stickerItem.getOpacity());
                                            imageSticker8.setColorChangeEnabled(stickerItem.getStickerColorChange());
                                            imageSticker8.setStickerVisible(stickerItem.getStickerVisible());
                                            imageSticker8.setLinkJson(stickerItem.getLinkJson());
                                            imageSticker8.setLinkAdded(stickerItem.getLinkAdded());
                                            if (stickerItem.getStickerColorChange() && stickerItem.getColor() != null && !stickerItem.getColor().isEmpty()) {
                                                AppUtils.normalizeColor(stickerItem.getColor());
                                                imageSticker8.setColor(Color.parseColor(AppUtils.normalizeColor(stickerItem.getColor())));
                                            }
                                            stickerView.insertSticker(imageSticker8, stickerItem.getId(), xPos5, yPos5, parseFloat, parseFloat2, baseScale, angle5, false);
                                        }
                                    } else if (stickerItem.getStickerImage().startsWith("http://") || stickerItem.getStickerImage().startsWith("https://")) {
                                        StickerCallback2 feedAddressCallback = new StickerCallback2(this, stickerItem, width5, height5, xPos5, yPos5, parseFloat, parseFloat2, angle5, 0);
                                        imageLoader.loadImage(stickerItem.getStickerImage(), feedAddressCallback, new ErrorHandler(18), LoadPriority.IMMEDIATE);
                                    } else if (designJson.getIsOffline() == 0) {
                                        ImageLoader imageLoader7 = imageLoader;
                                        StringBuilder sb6 = new StringBuilder();
                                        sb6.append(UrlConstants.BASE_URL);
                                        stickerItem.getStickerImage();
                                        sb6.append(stickerItem.getStickerImage());
                                        imageLoader7.loadImage(sb6.toString(), new StickerCallback2(this, stickerItem, width5, height5, xPos5, yPos5, parseFloat, parseFloat2, angle5, 1), new ErrorHandler(19), LoadPriority.IMMEDIATE);
                                    } else {
                                        ImageSticker imageSticker9 = new ImageSticker(Drawable.createFromStream(this.activity.getAssets().open(stickerItem.getStickerImage()), null), width5, height5);
                                        imageSticker9.setImagePath(stickerItem.getStickerImage());
                                        imageSticker9.setOpacity(stickerItem.getOpacity());
                                        imageSticker9.setColorChangeEnabled(stickerItem.getStickerColorChange());
                                        imageSticker9.setStickerVisible(stickerItem.getStickerVisible());
                                        imageSticker9.setLinkJson(stickerItem.getLinkJson());
                                        imageSticker9.setLinkAdded(stickerItem.getLinkAdded());
                                        if (stickerItem.getStickerColorChange() && stickerItem.getColor() != null && !stickerItem.getColor().isEmpty()) {
                                            AppUtils.normalizeColor(stickerItem.getColor());
                                            imageSticker9.setColor(Color.parseColor(AppUtils.normalizeColor(stickerItem.getColor())));
                                        }
                                        stickerView.removeSticker(stickerItem.getId());
                                        stickerView.insertSticker(imageSticker9, stickerItem.getId(), xPos5, yPos5, parseFloat, parseFloat2, baseScale, angle5, true);
                                    }
                                }
                            }
                            // The style is applied for every status-2 change, after the rebuild
                            // has been started or finished. For remote images, the bitmap may not
                            // have arrived yet.
                            applyStickerStyle(null, stickerItem, true);
                            break;
                        case 3:
                            if (stickerJson.getStickerImage() != null && stickerJson.getStickerImage().length() > 0) {
                                float width6 = stickerJson.getWidth();
                                float height6 = stickerJson.getHeight();
                                float xPos6 = stickerJson.getXPos();
                                float yPos6 = stickerJson.getYPos();
                                double angle6 = stickerJson.getAngle();
                                if (stickerJson.getStickerImage().startsWith("file://")) {
                                    newStickerBitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(stickerJson.getStickerImage().replace("file://", "")));
                                    if (newStickerBitmap != null) {
                                        Drawable drawable6 = new BitmapDrawable(getResources(), newStickerBitmap);
                                        ImageSticker imageSticker10 = new ImageSticker(drawable6, width6, height6);
                                        imageSticker10.setImagePath(stickerJson.getStickerImage());
                                        imageSticker10.setOpacity(stickerJson.getOpacity());
                                        imageSticker10.setColorChangeEnabled(stickerJson.getStickerColorChange());
                                        imageSticker10.setStickerVisible(stickerJson.getStickerVisible());
                                        imageSticker10.setLinkJson(stickerJson.getLinkJson());
                                        imageSticker10.setLinkAdded(stickerJson.getLinkAdded());
                                        if (stickerJson.getStickerColorChange() && stickerJson.getColor() != null && !stickerJson.getColor().isEmpty()) {
                                            AppUtils.normalizeColor(stickerJson.getColor());
                                            imageSticker10.setColor(Color.parseColor(AppUtils.normalizeColor(stickerJson.getColor())));
                                        }
                                        stickerView.addSticker(imageSticker10, stickerJson.getId(), xPos6, yPos6, parseFloat, parseFloat2, baseScale, angle6, false);
                                    }
                                } else if (stickerJson.getStickerImage().startsWith("http://") || stickerJson.getStickerImage().startsWith("https://")) {
                                    ImageLoader imageLoader8 = this.imageLoader;
                                    String imageStickerImage = stickerJson.getStickerImage();
                                    imageLoader8.loadImage(imageStickerImage, new StickerCallback2(this, width6, height6, stickerJson, xPos6, yPos6, parseFloat, parseFloat2, angle6, 4), new ErrorHandler(22), LoadPriority.IMMEDIATE);
                                } else if (designJson.getIsOffline() == 0) {
                                    ImageLoader imageLoader9 = this.imageLoader;
                                    StringBuilder sb8 = new StringBuilder();
                                    sb8.append(UrlConstants.BASE_URL);
                                    stickerJson.getStickerImage();
                                    sb8.append(stickerJson.getStickerImage());
                                    imageLoader9.loadImage(sb8.toString(), new StickerCallback2(this, width6, height6, stickerJson, xPos6, yPos6, parseFloat, parseFloat2, angle6, 5), new ErrorHandler(23), LoadPriority.IMMEDIATE);
                                } else {
                                    ImageSticker imageSticker11 = new ImageSticker(Drawable.createFromStream(this.activity.getAssets().open(stickerJson.getStickerImage()), null), width6, height6);
                                    imageSticker11.setImagePath(stickerJson.getStickerImage());
                                    imageSticker11.setOpacity(stickerJson.getOpacity());
                                    imageSticker11.setColorChangeEnabled(stickerJson.getStickerColorChange());
                                    imageSticker11.setStickerVisible(stickerJson.getStickerVisible());
                                    imageSticker11.setLinkJson(stickerJson.getLinkJson());
                                    imageSticker11.setLinkAdded(stickerJson.getLinkAdded());
                                    if (stickerJson.getStickerColorChange() && stickerJson.getColor() != null && !stickerJson.getColor().isEmpty()) {
                                        AppUtils.normalizeColor(stickerJson.getColor());
                                        imageSticker11.setColor(Color.parseColor(AppUtils.normalizeColor(stickerJson.getColor())));
                                    }
                                    stickerView.addSticker(imageSticker11, stickerJson.getId(), xPos6, yPos6, parseFloat, parseFloat2, baseScale, angle6, true);
                                }
                                applyStickerStyle(null, stickerJson, true);
                            }
                            break;
                        case 4:
                            StickerItem2 stickerItem2 = list2.get(Collections.binarySearch(list2, new StickerItem2(designJson.getChangedStickerJson().getId()), new FontComparator(13)));
                            // This targets imageStickerView and not stickerView, even though the
                            // item comes from the sticker list.
                            imageStickerView.setCurrentSticker(stickerItem2.getId());
                            applyStickerImageEffect(stickerItem2.getStickerImage(), imageStickerView);
                            applyStickerStyle(null, stickerItem2, true);
                            break;
                    }
                }

                if (designJson.getTextJson() != null && designJson.getChangedTextJson() != null) {
                    ArrayList<TextLayerData> list3 = designJson.getTextJson();
                    TextLayerData textLayerData = designJson.getChangedTextJson();
                    switch (textLayerData.getStatus()) {
                        case 1:
                            textStickerView.removeSticker(textLayerData.getId());
                            break;
                        case 2:
                            // The sorted-list rule applies to text layers as well, here with
                            // comparator code 15.
                            TextLayerData binarySearch2 = list3.get(Collections.binarySearch(list3, new TextLayerData(designJson.getChangedTextJson().getId()), new FontComparator(15)));
                            textStickerView.removeSticker(binarySearch2.getId());
                            // Re-edited text brings back its full stored 3x3 matrix. Other text is
                            // placed from its position and angle instead.
                            if (binarySearch2.getReEdited()) {
                                TextItem create = createTextSticker(binarySearch2);
                                Matrix matrix2 = new Matrix();
                                // Matrix.setValues reads the first nine floats, so getValues must
                                // return at least 9 entries.
                                matrix2.setValues(binarySearch2.getValues());
                                create.setMatrix(matrix2);
                                textStickerView.addTextSticker(create, binarySearch2.getId());
                                float[] fArr = new float[9];
                                matrix2.getValues(fArr);
                                matrix2.toString();
                                matrix2.isIdentity();
                            } else {
                                binarySearch2.toString();

                                TextItem textItem2 = createTextSticker(binarySearch2);
                                float xPos7 = binarySearch2.getXPos();
                                float yPos7 = binarySearch2.getYPos();
                                double angle7 = binarySearch2.getAngle();
                                int textId = binarySearch2.getId();
                                // The canvas size is set directly, so that placement can convert
                                // design coordinates even before the view has measured itself.
                                textStickerView.canvasWidth = parseFloat;
                                textStickerView.canvasHeight = parseFloat2;
                                WeakHashMap viewMap = ViewHelper.viewMap;
                                // Place now if the view is laid out, otherwise once layout has happened
                                if (textStickerView.isLaidOut()) {
                                    textStickerView.placeTextSticker(textItem2, textId, xPos7, yPos7, parseFloat, parseFloat2, angle7);
                                } else {
                                    // Before layout the view has no size, so placement is posted
                                    // to run once the view has been laid out.
                                    textStickerView.post(new PlaceTextStickerTask(textStickerView, textItem2, textId, xPos7, yPos7, parseFloat, parseFloat2, angle7));
                                }
                            }
                            applyStickerStyle(binarySearch2, null, true);
                            break;
                        case 3:
                            TextItem createTextSticker = createTextSticker(textLayerData);
                            Matrix matrix3 = new Matrix();
                            matrix3.setValues(textLayerData.getValues());
                            createTextSticker.setMatrix(matrix3);
                            textStickerView.addTextSticker(createTextSticker, textLayerData.getId());
                            matrix3.toString();
                            applyStickerStyle(textLayerData, null, true);
                            break;
                    }
                }
                // A layer reorder is applied only when the position list is non-empty.
                if (designJson.getChangedLayerJson() != null && designJson.getChangedLayerJson().getLayerPositionList() != null && designJson.getChangedLayerJson().getLayerPositionList().size() != 0) {
                    ArrayList arrayList = (ArrayList) designJson.getStickerJson().clone();
                    for (int i = 0; i < designJson.getChangedLayerJson().getLayerPositionList().size(); i++) {
                        int fromPosition = designJson.getChangedLayerJson().getLayerPositionList().get(i).getFromPosition();
                        int toPosition = designJson.getChangedLayerJson().getLayerPositionList().get(i).getToPosition();
                        // The check uses >= against size, so a position equal to size() passes it,
                        // and Collections.swap then throws IndexOutOfBoundsException. Only the
                        // local clone is swapped; stickerView is moved regardless of the check.
                        if (arrayList.size() >= fromPosition && arrayList.size() >= toPosition) {
                            Collections.swap(arrayList, fromPosition, toPosition);
                        }
                        // Each move is passed as (to, from), in list order, so the order of
                        // entries matters when several moves are applied.
                        stickerView.moveLayer(designJson.getChangedLayerJson().getLayerPositionList().get(i).getToPosition(), designJson.getChangedLayerJson().getLayerPositionList().get(i).getFromPosition());
                    }
                    // reverseLayerList runs here and again after the try, so a reorder triggers it
                    // twice.
                    reverseLayerList();
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
                showErrorResource(com.bg.resumemaker.R.string.err_process_img);
            }
            // cardData is cleared first, so a failed clone leaves it null instead of holding the
            // previous design.
            cardData = null;
            try {
                cardData = designJson.clone();
            } catch (Throwable e) {
                e.toString();
            }
            reverseLayerList();
            // Runs even when applying failed, so the chooser always refreshes after a non-null
            // change.
            showMediaChooser();
        }
    }

}
