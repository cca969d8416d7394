package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.bg.resumemaker.R;
import com.ui.view.MyCardViewNew;
import com.ui.view.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class SubEditorFragment extends BaseFragment2
        implements View.OnClickListener, StickerActionListener, StickerEditListener, ClickCallback {

    public int currentTab = 1;
    public String currentImagePath;
    public int frameVisibility = 1;
    public boolean isBusy = false;
    public int actionMode = 1;
    public String backgroundImagePath = "";
    public boolean flagP = false;
    public boolean isDirty = false;
    /** Set while an added text layer is being handed on; reset shortly after (ActionRunnable). */
    public boolean isReEditing;
    public StickerItem selectedSticker = null;
    public final int imageStickerType;
    public final int imageModeId;
    public final int logoStickerType;
    public int activeStickerKind;
    /**
     * Undo history. Its size drives whether the undo button is enabled.
     */
    public ArrayList undoStack;
    /**
     * Redo history. It enables the redo button when it holds at least one entry.
     */
    public ArrayList redoStack;

    public BackgroundSettings backgroundBuilder;


    public ImageView previewImageView;
    public LinearLayout container;
    public ImageView backgroundImageView;
    public PdfExportTask2 backgroundTask;
    public CardData cardData;
    public ImageView exportView;
    public CardData cardInfo;
    public MyCardViewNew cardView;
    public EditorCallback2 editorCallback;
    public Bitmap backgroundBitmap;
    public Activity activity;
    public int delayMillis;
    public StickerView textStickerView;
    public StickerView imageStickerView;
    public StickerView stickerView;
    public int currentAction;
    public boolean gestureHandled;


    /**
     * Software layering is applied only to the card view. Passing false returns it to no layer,
     * and a null view is ignored.
     */
    public final void setSoftwareLayer(boolean software) {
        View cardView = this.cardView;
        if (cardView != null) {
            if (software) {
                cardView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                cardView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    @Override
    public final void pauseStickers() {
        // While isBusy is set, no sticker view is touched. gestureHandled is only raised once, and
        // it is cleared again on the next call made when not busy.
        if (!isBusy) {
            gestureHandled = false;
            // The text sticker view is used only when the selection is a TextItem and the active
            // kind equals imageStickerType. The image sticker view needs a StickerItem3 with
            // imageModeId. Every other case goes to the general sticker view.
            if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                StickerView stickerView = textStickerView;
                if (stickerView != null) {
                    stickerView.pauseCurrent();
                }
            } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                StickerView stickerView = imageStickerView;
                if (stickerView != null) {
                    stickerView.pauseCurrent();
                }
            } else {
                StickerView stickerView = this.stickerView;
                if (stickerView != null) {
                    stickerView.pauseCurrent();
                }
            }
        } else if (!gestureHandled) {
            gestureHandled = true;
        }
    }

    public final void showColorPickerDialog(int i) {
        // Any failure while building or showing the dialog is printed and swallowed.
        try {
            if (AppUtils3.isActivityAvailable(activity) && isAdded()) {
                ColorPickerDialog newBuilder = ColorPickerDialog.create(activity,
                        ColorPickerDialog.lightTheme);
                if (newBuilder != null) {
                    newBuilder.listener = new ProgressCallback(i, 8, this);
                    // The dialog is not cancelable, so it is closed only through its own controls.
                    newBuilder.setCancelable(false);
                    // The dialog opens on the last colour stored in DebugLog.textColor.
                    newBuilder.selectedColor = DebugLog.textColor;
                    newBuilder.show();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    @Override
    public final void onColorSelected(int i) {
        // The global colour is stored even when no sticker is selected, so the next colour dialog
        // opens on it.
        DebugLog.textColor = i;
        isDirty = true;
        StickerView stickerView = this.stickerView;
        if (stickerView != null) {
            StickerItem currentSticker = stickerView.getCurrentSticker();
            // Only StickerItem3 stickers are recoloured and recorded as operation 7. Other sticker
            // types keep their colour.
            if (currentSticker != null && currentSticker instanceof StickerItem3) {
                currentSticker.colorChanged = true;
                currentSticker.color = i;
                this.stickerView.applyColor(i, currentSticker);
                this.stickerView.postInvalidate();
                executeOperation(7, currentSticker);
            }
        }
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        if (supportFragmentManager != null) {
            StickerMainFragment2 stickerMainFragment = (StickerMainFragment2) supportFragmentManager
                    .findFragmentByTag(StickerMainFragment2.class.getName());
            if (stickerMainFragment != null) {
                try {
                    if (AppUtils3.isActivityAvailable(stickerMainFragment.getActivity())) {
                        FragmentManager supportFragmentManager2 = stickerMainFragment.getActivity()
                                .getSupportFragmentManager();
                        StickerPagerAdapter stickerPagerAdapter = stickerMainFragment.pagerAdapter;
                        // primaryItem is the page the pager currently shows, or null when there is
                        // no adapter.
                        Fragment currentPrimaryFragment = stickerPagerAdapter != null ? stickerPagerAdapter.currentFragment : null;
                        ColorFragment colorFragment = (ColorFragment) supportFragmentManager2
                                .findFragmentByTag(ColorFragment.class.getName());
                        // The colour fragment found by tag and the pager's current page are both
                        // refreshed, so one fragment may be refreshed twice.
                        if (colorFragment != null) {
                            colorFragment.refreshSelectedColor();
                        }
                        if (stickerMainFragment.pagerAdapter != null &&
                                currentPrimaryFragment != null && currentPrimaryFragment instanceof ColorFragment) {
                            ((ColorFragment) currentPrimaryFragment).refreshSelectedColor();
                        }
                    }
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
        }
    }

    public final void showTextInputDialog(String str, boolean z) {
        if (AppUtils3.isActivityAvailable(getActivity()) && isAdded()) {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            if (supportFragmentManager != null) {
                AddTextDialog addTextDialog = new AddTextDialog();
                Bundle bundle = new Bundle();
                // "ip_text" and "is_update" are the argument keys the text dialog reads. is_update
                // separates editing an existing text from adding a new one.
                bundle.putString("ip_text", str);
                bundle.putBoolean("is_update", z);
                addTextDialog.setArguments(bundle);
                // Style 0 is DialogFragment.STYLE_NORMAL, combined with the full-screen theme.
                addTextDialog.setStyle(0, R.style.FullScreenDialog);
                addTextDialog.textListener = this;
                addTextDialog.show(supportFragmentManager, AddTextDialog.class.getName());
            }
        }
    }

    @Override
    public final void resumeStickers() {
        if (!isBusy) {
            gestureHandled = false;
            // Same routing as pauseStickers, so pause, resume and release always reach the same
            // view for a given selection.
            if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                StickerView stickerView = textStickerView;
                if (stickerView != null) {
                    stickerView.resumeCurrent();
                }
            } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                StickerView stickerView = imageStickerView;
                if (stickerView != null) {
                    stickerView.resumeCurrent();
                }
            } else {
                StickerView stickerView = this.stickerView;
                if (stickerView != null) {
                    stickerView.resumeCurrent();
                }
            }
        } else if (!gestureHandled) {
            gestureHandled = true;
        }
    }


    public final void showLinkToast(ImageView imageView, String str) {
        if (imageView != null && AppUtils3.isActivityAvailable(activity) && isAdded()) {
            LayoutInflater layoutInflater = getLayoutInflater();
            if (layoutInflater != null) {
                View inflate = layoutInflater.inflate(R.layout.view_custom_toast,
                        (ViewGroup) imageView.findViewById(R.id.custom_toast_layout));
                TextView textView = (TextView) inflate.findViewById(R.id.txtLinkMsg);
                Toast toast = new Toast(activity);
                toast.setDuration(Toast.LENGTH_SHORT);
                // The toast sits at the bottom centre, moved up 60 pixels.
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 60);
                textView.setText(str);
                toast.setView(inflate);
                toast.show();
            }
        }
    }

    @Override
    public final void releaseStickers() {
        if (!isBusy) {
            gestureHandled = false;
            // Same routing as pauseStickers and resumeStickers.
            if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                StickerView stickerView = textStickerView;
                if (stickerView != null) {
                    stickerView.releaseCurrent();
                }
            } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                StickerView stickerView = imageStickerView;
                if (stickerView != null) {
                    stickerView.releaseCurrent();
                }
            } else {
                StickerView stickerView = this.stickerView;
                if (stickerView != null) {
                    stickerView.releaseCurrent();
                }
            }
        } else if (!gestureHandled) {
            gestureHandled = true;
        }
    }

    public final void showErrorResource(int errorResId) {
        if (AppUtils3.isActivityAvailable(activity) && isAdded())
            AppUtils3.showMessage(activity, "SubEditorFragment", getString(errorResId));
    }

    @Override
    public final void setBackgroundColor(int i) {
        isDirty = true;
        // The background image and its path are cleared first so the saved background holds only
        // the colour and an old image does not win over it.
        this.backgroundBuilder.setBackgroundImage("");
        this.backgroundImagePath = "";
        // Zero is the one value stored as a fully transparent "#00000000". Every other value goes
        // through the masked format below and loses its alpha.
        if (i == 0) {
            this.backgroundBuilder.setBackgroundColor("#00000000");
        } else {
            // Only the low 24 bits are kept, so alpha is dropped from the stored string. For
            // example, opaque black -16777216 (0xFF000000) becomes "#000000", and 0xFF336699
            // becomes "#336699".
            this.backgroundBuilder.setBackgroundColor(String.format("#%06X", Integer.valueOf(16777215 & i)));
        }
        // The bitmap is cleared so the view's background colour is what shows.
        this.backgroundImageView.setImageBitmap(null);
        this.backgroundImageView.setBackgroundColor(i);
        // Operation 12 is the background type, the same case applyUndoRedoChange uses for
        // background changes.
        executeOperation(12, null);
    }

    public final void showErrorMessage(String str) {
        if (AppUtils3.isActivityAvailable(activity) && isAdded())
            AppUtils3.showMessage(activity, "SubEditorFragment", str);
    }

    @Override
    public final void openColorPicker() {
        showColorPickerDialog(2);
    }

    public final void updateProBadgeVisibility() {
        // The pro badge and container show only when both purchase flags are false. In the
        // purchased case only the container is hidden, and previewImageView keeps its visibility.
        if (!PrefsManager2.getInstance().isPurchased() && !Constants.isPurchased) {
            ImageView imageView = previewImageView;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            View view = container;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            View view = container;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies one recorded change of the given operation type to a copy of the card data
     * and makes that copy the current card data.
     */
    public final void applyUndoRedoChange(int i, CardData cardData) {
        try {
            if (this.cardData != null) {
                CardData cloneCardJson = null;
                try {
                    // If cloning throws, the clone stays null and the rest of the method does
                    // nothing, so this.cardData keeps its old value.
                    cloneCardJson = this.cardData.clone();
                } catch (Throwable th) {
                    th.toString();
                }

                // The change fields on the copy are cleared so the resulting state does not carry
                // the delta of the step being applied.
                if (cloneCardJson != null) {
                    cloneCardJson.setChangedImageStickerJson(null);
                    cloneCardJson.setChangedStickerJson(null);
                    cloneCardJson.setChangedTextJson(null);
                    cloneCardJson.setChangedBackgroundJson(null);
                    cloneCardJson.setChangedLayerJson(null);
                }
                if (cloneCardJson != null) {
                    // Cases 0–3 act on image stickers (add, update, remove, update), 4–7 on logo
                    // stickers, 8–11 on text, 12 on the background and 14 on layer order. Any
                    // other value installs the plain copy with no change applied.
                    switch (i) {
                        case 0:
                            if (cloneCardJson.getImageStickerJson() != null) {
                                // The changed entry is appended as it is, even when it is null.
                                cloneCardJson.getImageStickerJson().add(cardData.getChangedImageStickerJson());
                                break;
                            }
                            break;
                        case 1:
                            if (cloneCardJson.getImageStickerJson() != null && cloneCardJson.getImageStickerJson().size() > 0) {
                                Iterator it = cloneCardJson.getImageStickerJson().iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    ImageStickerJson imageStickerJson = (ImageStickerJson) it.next();
                                    // Only the first entry whose id matches is updated, because
                                    // the loop breaks at once.
                                    if (imageStickerJson != null && imageStickerJson.getId() != null && cardData.getChangedImageStickerJson() != null && imageStickerJson.getId() == cardData.getChangedImageStickerJson().getId()) {
                                        imageStickerJson.setAllValues(cardData.getChangedImageStickerJson());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 2:
                            if (cloneCardJson.getImageStickerJson() != null && cloneCardJson.getImageStickerJson().size() > 0) {
                                Iterator it2 = cloneCardJson.getImageStickerJson().iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    ImageStickerJson imageStickerJson2 = (ImageStickerJson) it2.next();
                                    if (imageStickerJson2 != null && imageStickerJson2.getId() != null && cardData.getChangedImageStickerJson() != null && imageStickerJson2.getId() == cardData.getChangedImageStickerJson().getId()) {
                                        // The entry is removed through the list, not the iterator.
                                        // The break right after it must stay, or the next
                                        // it2.next() throws ConcurrentModificationException.
                                        cloneCardJson.getImageStickerJson().remove(imageStickerJson2);
                                        break;
                                    }
                                }
                            }
                            break;
                        case 3:
                            if (cloneCardJson.getImageStickerJson() != null && cloneCardJson.getImageStickerJson().size() > 0) {
                                Iterator it3 = cloneCardJson.getImageStickerJson().iterator();
                                while (true) {
                                    if (!it3.hasNext()) {
                                        break;
                                    }
                                    ImageStickerJson imageStickerJson3 = (ImageStickerJson) it3.next();
                                    if (imageStickerJson3 != null && imageStickerJson3.getId() != null && cardData.getChangedImageStickerJson() != null && imageStickerJson3.getId() == cardData.getChangedImageStickerJson().getId()) {
                                        imageStickerJson3.setAllValues(cardData.getChangedImageStickerJson());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 4:
                            if (cloneCardJson.getStickerJson() != null) {
                                cloneCardJson.getStickerJson().add(cardData.getChangedStickerJson());
                                break;
                            }
                            break;
                        case 5:
                            if (cloneCardJson.getStickerJson() != null && cloneCardJson.getStickerJson().size() > 0) {
                                Iterator it4 = cloneCardJson.getStickerJson().iterator();
                                while (true) {
                                    if (!it4.hasNext()) {
                                        break;
                                    }
                                    StickerItem2 stickerItem2 = (StickerItem2) it4.next();
                                    if (stickerItem2 != null && stickerItem2.getId() != null && cardData.getChangedStickerJson() != null && stickerItem2.getId() == cardData.getChangedStickerJson().getId()) {
                                        stickerItem2.setAllValues(cardData.getChangedStickerJson());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 6:
                            if (cloneCardJson.getStickerJson() != null && cloneCardJson.getStickerJson().size() > 0) {
                                Iterator it5 = cloneCardJson.getStickerJson().iterator();
                                while (true) {
                                    if (!it5.hasNext()) {
                                        break;
                                    }
                                    StickerItem2 stickerItem22 = (StickerItem2) it5.next();
                                    if (stickerItem22 != null && stickerItem22.getId() != null && cardData.getChangedStickerJson() != null && stickerItem22.getId() == cardData.getChangedStickerJson().getId()) {
                                        // The break after the list removal is required for the
                                        // same reason as the image sticker case.
                                        cloneCardJson.getStickerJson().remove(stickerItem22);
                                        break;
                                    }
                                }
                            }
                            break;
                        case 7:
                            if (cloneCardJson.getStickerJson() != null && cloneCardJson.getStickerJson().size() > 0) {
                                Iterator it6 = cloneCardJson.getStickerJson().iterator();
                                while (true) {
                                    if (!it6.hasNext()) {
                                        break;
                                    }
                                    StickerItem2 stickerItem23 = (StickerItem2) it6.next();
                                    if (stickerItem23 != null && stickerItem23.getId() != null && cardData.getChangedStickerJson() != null && stickerItem23.getId() == cardData.getChangedStickerJson().getId()) {
                                        stickerItem23.setAllValues(cardData.getChangedStickerJson());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 8:
                            if (cloneCardJson.getTextJson() != null) {
                                cloneCardJson.getTextJson().add(cardData.getChangedTextJson());
                                break;
                            }
                            break;
                        case 9:
                            if (cloneCardJson.getTextJson() != null && cloneCardJson.getTextJson().size() > 0) {
                                Iterator it7 = cloneCardJson.getTextJson().iterator();
                                while (true) {
                                    if (!it7.hasNext()) {
                                        break;
                                    }
                                    TextLayerData textLayerData = (TextLayerData) it7.next();
                                    if (textLayerData != null && textLayerData.getId() != null && cardData.getChangedTextJson() != null && textLayerData.getId() == cardData.getChangedTextJson().getId()) {
                                        // A clone of the changed text is applied, so the history
                                        // entry and the live layer do not share one object.
                                        textLayerData.setAllValues(cardData.getChangedTextJson().clone());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 10:
                            if (cloneCardJson.getTextJson() != null && cloneCardJson.getTextJson().size() > 0) {
                                Iterator it8 = cloneCardJson.getTextJson().iterator();
                                while (true) {
                                    if (!it8.hasNext()) {
                                        break;
                                    }
                                    TextLayerData textLayerData2 = (TextLayerData) it8.next();
                                    if (textLayerData2 != null && textLayerData2.getId() != null && cardData.getChangedTextJson() != null && textLayerData2.getId() == cardData.getChangedTextJson().getId()) {
                                        // The break after the list removal is required for the
                                        // same reason as above.
                                        cloneCardJson.getTextJson().remove(textLayerData2);
                                        break;
                                    }
                                }
                            }
                            break;
                        case 11:
                            if (cloneCardJson.getTextJson() != null && cloneCardJson.getTextJson().size() > 0) {
                                Iterator it9 = cloneCardJson.getTextJson().iterator();
                                while (true) {
                                    if (!it9.hasNext()) {
                                        break;
                                    }
                                    TextLayerData textLayerData3 = (TextLayerData) it9.next();
                                    if (textLayerData3 != null && textLayerData3.getId() != null && cardData.getChangedTextJson() != null && textLayerData3.getId() == cardData.getChangedTextJson().getId()) {
                                        textLayerData3.setAllValues(cardData.getChangedTextJson().clone());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 12:
                            if (cloneCardJson.getBackgroundJson() != null) {
                                cloneCardJson.getBackgroundJson().setAllValues(cardData.getChangedBackgroundJson());
                                break;
                            }
                            break;
                        case 14:
                            // The swap runs only when the change carries a non-empty layer
                            // position list. The swap itself uses the separate from and to
                            // positions.
                            if (cloneCardJson.getStickerJson() != null && cardData.getChangedLayerJson() != null && cardData.getChangedLayerJson().getLayerPositionList() != null && cardData.getChangedLayerJson().getLayerPositionList().size() != 0) {
                                ArrayList<StickerItem2> stickerJson = cloneCardJson.getStickerJson();
                                int fromPosition = cardData.getChangedLayerJson().getFromPosition();
                                int toPosition = cardData.getChangedLayerJson().getToPosition();
                                if (stickerJson.size() >= fromPosition && stickerJson.size() >= toPosition)
                                    Collections.swap(stickerJson, fromPosition, toPosition);
                                cloneCardJson.setStickerJson(stickerJson);
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                    // The copy becomes the current card data only after the change is applied, and
                    // the media chooser is then shown for it.
                    this.cardData = cloneCardJson;
                    showMediaChooser();
                }
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    @Override
    public final void updateFrameMode() {
        // Both branches set actionMode and currentTab to 2 and then request permissions.
        // frameVisibility is 0 only when the card has a non-empty frame image, and 1 otherwise.
        if (this.cardInfo != null && this.cardInfo.getFrameJson() != null && this.cardInfo.getFrameJson().getFrameImage() != null && !this.cardInfo.getFrameJson().getFrameImage().isEmpty()) {
            this.actionMode = 2;
            this.currentTab = 2;
            this.frameVisibility = 0;
            requestPermissions();
            return;
        }
        this.actionMode = 2;
        this.currentTab = 2;
        this.frameVisibility = 1;
        requestPermissions();
    }

    public final void applyStickerStyle(TextLayerData textLayerData, StickerItem2 stickerItem2, boolean z) {
        if (AppUtils3.isActivityAvailable(getActivity()) && isAdded() && textLayerData != null) {
            DebugLog.shadowDistance = textLayerData.getShadowDistance() != null ? textLayerData.getShadowDistance().floatValue() : 0.0f;
            DebugLog.fontName = textLayerData.getFontName() != null ? textLayerData.getFontName() : "";
            DebugLog.linkUrl = (textLayerData.getLinkJson() == null || textLayerData.getLinkJson().getLink() == null) ? "" : textLayerData.getLinkJson().getLink();
            DebugLog.linkIcon = (textLayerData.getLinkJson() == null || textLayerData.getLinkJson().getLinkIcon() == null) ? "hyper_link_types/link_icon_1.png" : textLayerData.getLinkJson().getLinkIcon();
            DebugLog.linkPrefix = (textLayerData.getLinkJson() == null || textLayerData.getLinkJson().getLinkPrefix() == null) ? "https://" : textLayerData.getLinkJson().getLinkPrefix();
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, and nothing here catches it.
            DebugLog.textColor = textLayerData.getColor() != null ? Color.parseColor(textLayerData.getColor()) : Color.parseColor("#FFFFFF");
            DebugLog.opacity = textLayerData.getOpacity() != null ? textLayerData.getOpacity().intValue() : 100.0f;
            DebugLog.letterSpacing = textLayerData.getLatter_spacing() != null ? textLayerData.getLatter_spacing().floatValue() : 0.0f;
            DebugLog.lineSpacing = textLayerData.getLine_spacing() != null ? textLayerData.getLine_spacing().floatValue() : 0.0f;
            DebugLog.angle = textLayerData.getAngle() != null ? textLayerData.getAngle().floatValue() : 360.0f;
            // Shadow blur is always reset to 15, whatever the layer holds.
            DebugLog.shadowBlur = 15.0f;
            DebugLog.underline = textLayerData.getUnderline() != null ? textLayerData.getUnderline().booleanValue() : false;
            if (textLayerData.getTextStyle() != null) {
                textLayerData.getTextStyle().getClass();
            }
            textLayerData.toString();
            // With z set, the text fragment re-reads its arguments from the bundle. Otherwise only
            // its textSticker field is replaced.
            if (z) {
                Bundle bundle = new Bundle();
                if (AppUtils3.isActivityAvailable(activity)) {
                    bundle.putSerializable("text_sticker", textLayerData);
                }
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    TextStickerFragment textStickerFragment = (TextStickerFragment) supportFragmentManager.findFragmentByTag(TextStickerFragment.class.getName());
                    if (textStickerFragment != null) {
                        textStickerFragment.readTextStickerArguments(bundle);
                    }
                }
            } else {
                Bundle bundle2 = new Bundle();
                if (AppUtils3.isActivityAvailable(activity)) {
                    bundle2.putSerializable("text_sticker", textLayerData);
                }
                FragmentManager supportFragmentManager2 = getActivity().getSupportFragmentManager();
                if (supportFragmentManager2 != null) {
                    TextStickerFragment textStickerFragment2 = (TextStickerFragment) supportFragmentManager2.findFragmentByTag(TextStickerFragment.class.getName());
                    if (textStickerFragment2 != null) {
                        textStickerFragment2.textSticker = (TextLayerData) bundle2.getSerializable("text_sticker");
                        textStickerFragment2.textSticker.toString();
                    }
                }
            }
        }
        // When both a text layer and a logo sticker are passed, this block runs second and
        // overwrites the shared colour, opacity, angle and blur globals.
        if (AppUtils3.isActivityAvailable(getActivity()) && isAdded() && stickerItem2 != null) {
            // A null or empty sticker colour falls back to white.
            DebugLog.textColor = (stickerItem2.getColor() == null || stickerItem2.getColor().isEmpty()) ? Color.parseColor("#FFFFFF") : Color.parseColor(stickerItem2.getColor());
            DebugLog.opacity = stickerItem2.getOpacity() != null ? stickerItem2.getOpacity().intValue() : 100.0f;
            DebugLog.angle = stickerItem2.getAngle() != null ? stickerItem2.getAngle().floatValue() : 360.0f;
            DebugLog.shadowBlur = 15.0f;
            DebugLog.stickerImagePath = (stickerItem2.getStickerImage() == null || stickerItem2.getStickerImage().isEmpty()) ? "" : stickerItem2.getStickerImage();
            DebugLog.stickerLink = (stickerItem2.getLinkJson() == null || stickerItem2.getLinkJson().getLink() == null) ? "" : stickerItem2.getLinkJson().getLink();
            DebugLog.stickerLinkIcon = (stickerItem2.getLinkJson() == null || stickerItem2.getLinkJson().getLinkIcon() == null) ? "hyper_link_types/link_icon_1.png" : stickerItem2.getLinkJson().getLinkIcon();
            DebugLog.stickerLinkPrefix = (stickerItem2.getLinkJson() == null || stickerItem2.getLinkJson().getLinkPrefix() == null) ? "https://" : stickerItem2.getLinkJson().getLinkPrefix();
            stickerItem2.toString();
            // With z set, the sticker fragment re-reads the bundle. Otherwise only its sticker
            // field is replaced.
            if (z) {
                Bundle bundle3 = new Bundle();
                if (AppUtils3.isActivityAvailable(activity)) {
                    bundle3.putSerializable("logo_sticker", stickerItem2);
                }
                FragmentManager supportFragmentManager3 = getActivity().getSupportFragmentManager();
                if (supportFragmentManager3 != null) {
                    StickerMainFragment2 stickerMainFragment = (StickerMainFragment2) supportFragmentManager3.findFragmentByTag(StickerMainFragment2.class.getName());
                    if (stickerMainFragment != null) {
                        stickerMainFragment.readStickerArguments(bundle3);
                        return;
                    }
                    return;
                }
                return;
            }
            Bundle bundle4 = new Bundle();
            if (AppUtils3.isActivityAvailable(activity)) {
                bundle4.putSerializable("logo_sticker", stickerItem2);
            }
            FragmentManager supportFragmentManager4 = getActivity().getSupportFragmentManager();
            if (supportFragmentManager4 != null) {
                StickerMainFragment2 stickerMainFragment2 = (StickerMainFragment2) supportFragmentManager4.findFragmentByTag(StickerMainFragment2.class.getName());
                if (stickerMainFragment2 != null) {
                    stickerMainFragment2.sticker = (StickerItem2) bundle4.getSerializable("logo_sticker");
                }
            }
        }
    }

    public final void updateUndoRedoButtons() {
        ArrayList arrayList = this.undoStack;
        // Undo is enabled only with at least two entries. A stack holding a single entry leaves
        // the undo button disabled.
        boolean z2 = !(arrayList == null || arrayList.size() <= 1) && arrayList.size() > 1;
        ArrayList arrayList2 = this.redoStack;
        // Redo is enabled with one or more entries.
        boolean z3 = !(arrayList2 == null || arrayList2.size() <= 0) && arrayList2.size() > 0;
        EditorCallback2 editorCallback = this.editorCallback;
        if (editorCallback != null) {
            // The callback is cast to NewEditorFragment. Any other EditorCallback2 implementation
            // throws ClassCastException here.
            NewEditorFragment newEditorFragment = (NewEditorFragment) editorCallback;
            View view = newEditorFragment.undoButton;
            if (view != null) {
                if (z2) {
                    view.setEnabled(true);
                    newEditorFragment.undoButton.setImageResource(R.drawable.ic_editor_undo_arrow);
                } else {
                    view.setEnabled(false);
                    newEditorFragment.undoButton.setImageResource(R.drawable.ic_editor_undo_arrow_disable);
                }
            }
            View view2 = newEditorFragment.redoButton;
            if (view2 != null) {
                if (z3) {
                    view2.setEnabled(true);
                    newEditorFragment.redoButton.setImageResource(R.drawable.ic_editor_redo_arrow);
                } else {
                    view2.setEnabled(false);
                    newEditorFragment.redoButton.setImageResource(R.drawable.ic_editor_redo_arrow_disable);
                }
            }
        }
    }

    /**
     * Accepts only jpg, jpeg and png files of at most 20 MB.
     */
    public final void validateAndSetImage(String path) {
        String str = BitmapSaver.getFileExtension(path);
        // The extension comparison is case-sensitive and accepts only "jpg", "jpeg" and "png".
        if (str.equals("jpg") || str.equals("png") || str.equals("jpeg")) {
            File file = new File(path);
            // The size limit is 20 * 1024 * 1024 = 20,971,520 bytes.
            if (file.length() <= 20 * 1024 * 1024 || !isAdded()) {
                currentImagePath = path;
                isDirty = true;
                // The path and the dirty flag are set before cropping starts.
                performCrop();
            } else {
                hideProgressBar_();
                showErrorMessage(getString(R.string.err_img_too_large));
                BitmapSaver.deleteFile(currentImagePath);
            }
        } else {
            hideProgressBar_();
            showErrorMessage("Please select valid file");
        }
    }
}
