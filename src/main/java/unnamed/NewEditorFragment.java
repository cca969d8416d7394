/*
 * Loads a multi-page card, lets the user edit whichever page the pager shows, and then exports the
 * card or stores it. onCreate reads the card document from the database row for reEditId, or from
 * the serialized argument, and onViewCreated copies its pages into pageJsonList and builds one
 * page fragment for each. Page changes reach onPageChanged, which moves currentFragment; the
 * toolbar, the tool panels and the editor interfaces then act on that page, and isLocked blocks
 * movement commands while it is set. A save walks the pages one call at a time using
 * savedPageCount, reEditPageIndex or donePageCount, then writes reEditJsonList as one JSON row and
 * opens the share screen or finishes the activity. onAttach must run before onCreate, because
 * onCreate uses the activity that onAttach stores.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bg.resumemaker.R;
import com.core.database.providers.BusinessCardContentProvider;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.karumi.dexter.Dexter;
import com.ui.activity.ShareImgActivity;
import com.ui.fragment.background.new_ui.BackgroundActivityLandscape;
import com.ui.fragment.background.new_ui.BackgroundActivityPortrait;
import com.ui.fragment.my_art.MyArtActivityLandscape;
import com.ui.fragment.my_art.MyArtActivityPortrait;
import com.ui.fragment.sticker.new_ui.StickerActivityLandscape;
import com.ui.fragment.sticker.new_ui.StickerActivityPortrait;
import com.ui.user_guide.UserGuideActivity;
import com.ui.view.sticker.StickerView;
import com.ui.view.zoomview.ZoomLayout;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Host fragment for a multi-page card editor. Each page is a SubEditorFragment held in
 * pageAdapter and shown in editorViewPager. Most editing callbacks are forwarded to whichever page
 * is current. This fragment owns paging, the export dialog, saving pages one at a time, and
 * persisting the combined card JSON through cardDataStore.
 */
public class NewEditorFragment extends BaseFragment2 implements View.OnClickListener, EditorListener, StickerEditListener, ClickCallback, AdCallback, EditorCallback2, EditorAdapterListener, View.OnTouchListener {
    /**
     * Closes the layer panel. Its click only acts while isLayerOpen is true, so it can never open
     * the panel.
     */
    public ImageView closeLayerButton;
    public ImageView previousPageButton;
    public ImageView zoomOutButton;
    public ScrollingPagerIndicator pageIndicator;
    public ImageView zoomInButton;
    /**
     * Holds the page fragments from pageAdapter. onViewCreated sets its offscreen limit to the
     * page count, and showBottomPanel and hideTextFragment switch its swipe input off and on.
     */
    public ViewPager2 editorViewPager;
    public FrameLayout textFragmentContainer;
    /**
     * Page list shared with the save, PDF and draft steps, which reach pages by index through
     * getFragment. Its fragments list is filled once, in onViewCreated.
     */
    public FragmentListAdapter pageAdapter;
    public RecyclerView layerList;
    public LinearLayout layersLayout;
    public LinearLayoutCompat addTextButton;
    public LinearLayoutCompat textToolButton;
    public LinearLayoutCompat addImageButton;
    public LinearLayoutCompat cameraButton;
    public LinearLayoutCompat stickerButton;
    /**
     * The dialog most recently built by showExportDialog or showMultiPageDialog. Both methods
     * assign it, so it refers to whichever of the two was shown last.
     */
    public AlertDialog dialog;
    public LinearLayoutCompat backgroundButton;
    /**
     * Export-dialog format option. showExportDialog binds it again each time it inflates a new
     * layout, and updateExportTypeViews skips its full restyle while any of these option views is
     * still null.
     */
    public TextView jpegTypeView;
    public LinearLayoutCompat backgroundImageButton;
    public TextView pngTypeView;
    public LinearLayoutCompat graphicsButton;
    public TextView pdfTypeView;
    public LinearLayoutCompat shapesButton;
    /**
     * PDF quality options (small size and high quality). They sit in pdfQualityLayout, which is
     * shown only for format 3.
     */
    public TextView smallSizeTypeView;
    public LinearLayoutCompat textArtButton;
    public TextView highQualityTypeView;
    public LinearLayoutCompat myArtButton;
    /**
     * Image dimension options. showExportDialog labels them with the current page's size at 1x and
     * 2x.
     */
    public TextView originalDimView;
    public LinearLayoutCompat addPageButton;
    public TextView hdDimView;
    /**
     * ImageLoader built from the activity in onCreate and released in clearViews.
     */
    public ImageLoader dialogHelper;
    public TextView setAsDefaultText;
    /**
     * Path last accepted by handleSelectedImage and given to the cropper. A rejected file leaves
     * the earlier value in place.
     */
    public String savedImagePath;
    /**
     * Quality row group, shown for PDF and hidden for JPEG and PNG. dimensionLayout is shown in
     * exactly the opposite cases.
     */
    public LinearLayout pdfQualityLayout;
    public LinearLayout dimensionLayout;
    public BackgroundTemplate exportHelper;
    /**
     * Set-as-default switch. updateExportTypeViews turns it on when every current choice equals
     * its stored default, and saveDefaultExportSettings reads it to decide what to store.
     */
    public SwitchCompat setAsDefaultSwitch;
    public BackgroundTemplate shareHelper;
    /**
     * Tag on the PDF row. updateProTags shows it only to users without a purchase, and only while
     * PDF is selected.
     */
    public CardView proTagCard;
    /**
     * Tag on the format card. It is shown to any user without a purchase.
     */
    public CardView formatProTagCard;
    /**
     * Database writer for card JSON. The result of insertJson becomes reEditId, and updateJson
     * replaces the row for a known id.
     */
    public CardDao cardDataStore;
    /**
     * Checks whether a row with a given id exists at the content URI, so the save paths can choose
     * between update and insert.
     */
    public CardQueryHelper cardQueryHelper;
    /**
     * Fonts loaded in onViewCreated. The bold face marks the selected export options and the
     * regular face marks the others; while either is null, the restyle is skipped.
     */
    public Typeface boldFont;
    public Typeface regularFont;
    /**
     * Set from baseActivity in onAttach and nulled in clearViews. Most UI paths check it with
     * AppUtils3.isActivityAlive before using it.
     */
    public Activity activity;
    /**
     * Card document loaded in onCreate. Its page list seeds pageJsonList, and the add-page dialog
     * receives the whole object.
     */
    public JsonListObj cardModel;
    /**
     * Created in onCreateView. onTouch posts touchRunnable on it when a zoom button is pressed and
     * removes every pending callback when the button is released.
     */
    public Handler handler;
    public ImageView closeButton;
    /**
     * ResizeTask built with code 7 in onViewCreated. onTouch posts it with no delay on each press
     * of a zoom button.
     */
    public ResizeTask touchRunnable;
    public ImageView copyButton;
    /**
     * Id of the zoom button last pressed. onTouch records it before posting touchRunnable.
     */
    public int lastTouchedViewId;
    /**
     * Adapter over layerItems, created in setupLayerList.
     */
    public LinkTypeAdapter layerAdapter;
    /**
     * Touch helper attached to layerList in setupLayerList, with FontViewHolderFactory as its
     * callback.
     */
    public ItemTouchHelper itemTouchHelper;
    public ImageView showSampleButton;
    public ImageView lockButton;
    public ImageView layerButton;
    public ImageView undoButton;
    /**
     * Built lazily by getGson and reused by every JSON write in this class.
     */
    public Gson gson;
    public ImageView redoButton;
    public TextView saveButton;
    /**
     * Shows the total page count, set once after the pages are built in onViewCreated.
     */
    public TextView pageCountText;
    public ImageView nextPageButton;
    /**
     * Page data from cardModel, in page order. Index i matches pageAdapter.fragments index i,
     * because onViewCreated builds one page fragment per entry.
     */
    public final ArrayList pageJsonList = new ArrayList<>();
    /**
     * Per-page CardData gathered during a save run. startSaveFlow clears it at the start of modes
     * 1 and 3, and the final branches of saveNextPage, saveJsonPages and saveDraftPages read it to
     * build the stored JsonListObj.
     */
    public final ArrayList reEditJsonList = new ArrayList<>();
    /**
     * Editor position lock toggled by btnLock. While it is true, move, rotate, centre,
     * sticker-lock and canvas-focus commands are not passed to the page.
     */
    public boolean isLocked = false;
    /**
     * Chooses the startSaveFlow branch: 1 is export, 2 offers Capture Image or Choose Image, and 3
     * is the save that ends by finishing the activity. requestStoragePermissions adds CAMERA only
     * for modes other than 1 and 3.
     */
    public int saveMode = 1;
    public final boolean canSave;
    /**
     * Read from the arguments in onCreate. It picks the portrait or landscape picker activities in
     * openPanel and is passed to each page in its bundle.
     */
    public int orientation;
    /**
     * Database row id of this card, or -1 when there is none yet. The first insert replaces it
     * with the new row's id, so later saves update that row instead of adding another.
     */
    public int reEditId;
    /**
     * Read from the arguments. A value of 1 makes onViewCreated post ResizeTask code 4 after 500
     * ms in place of the lock tooltip.
     */
    public int isCustomDesign;
    public boolean isFreshCard;
    /**
     * Passed to each page, and it decides which dialog handleBackPress shows when leaving: the
     * stop-editing confirmation when true, the draft prompt when false.
     */
    public boolean isFromMyDesign;
    public ArrayList pendingList;
    public BackgroundSettings historyManager;
    /**
     * Open tool panel number (2 to 8), or -1 for none. openPanel compares against it so that a
     * repeated request for panel 2, 3, 5 or 6 reuses the panel already shown. resetPanel,
     * hideTextFragment and handleBackPress set it back to -1.
     */
    public int currentPanel;
    /**
     * Set to 1, 2 or 3 by the Graphics, Shapes and Text Art buttons, and passed as
     * logo_sticker_type to the sticker and My Art activities.
     */
    public int logoStickerType;
    /**
     * Backing list for the layer adapter. setupLayerList reverses it in place, and
     * updateLayerButton enables the layer button only while it is non-empty.
     */
    public ArrayList layerItems;
    /**
     * Whether the layer panel was last slid in. toggleLayerPanel sets it, and the layer,
     * close-layer and back handlers read it.
     */
    public boolean isLayerOpen;
    public LayerPosition popupHelper;
    public ArrayList pendingPages;
    /**
     * Set just before the share step and cleared when that step runs. If the fragment is paused at
     * that moment, it stays true.
     */
    public boolean isSaving;
    /**
     * False between onPause and onResume. While it is false, the final branch of saveNextPage
     * skips opening the share screen.
     */
    public boolean isResumed;
    /**
     * onResume posts EmojiInitTask after 250 ms only when this message is non-empty.
     */
    public final String pendingMessage;
    /**
     * Limits the "Unlock your position" tooltip to one showing while locked. The next command
     * accepted while unlocked sets it back to false.
     */
    public boolean moveWarningShown;
    /**
     * Given to each page as loadedCount in saveNextPage. Value 1 shows the please-wait progress
     * text and any other value shows the save-image text.
     */
    public int exportMode;
    /**
     * Written into each stored JsonListObj as its export type.
     */
    public int exportType;
    /**
     * Set when a page arrow is tapped. While it stays true, further arrow taps are ignored.
     */
    public boolean isNavigating;
    /**
     * Cleared through disableReadyToSave. Panel 3 passes it to TextStickerFragment as
     * contrastCheckPending.
     */
    public boolean isReadyToSave;
    /**
     * Page set by onPageChanged. While it is null, getCurrentFragment falls back to page 0 and
     * caches that page here.
     */
    public Fragment currentFragment;
    /**
     * Index of the page shown, -1 until the first page change. It drives arrow visibility, the
     * export dimension labels and Constants.selectedPageIndex.
     */
    public int currentPageIndex;
    public int savedPageCount;
    /**
     * Next page index for saveNextPage, addNextPdfPage and addNextPrintPage. Each call takes the
     * page at this index and adds one; when it equals the page count, the run completes. The final
     * branches of saveNextPage and saveJsonPages reset it to 0.
     */
    public int reEditPageIndex;
    /**
     * Next page index for saveJsonPages. Each page's reEdit is followed by a call for the page
     * after it.
     */
    public int donePageCount;
    /**
     * Export progress for saveDraftPages. It is reset to 0 just before the activity is finished.
     */
    public int quality;
    /**
     * PDF quality: 0 is small size and 1 is high quality. It is stored under selected_quality when
     * the format is PDF.
     */
    public int selectedFormat;
    /**
     * Export format: 1 is JPEG, 2 is PNG and 3 is PDF, matching the branches of
     * updateExportTypeViews. The default is 2.
     */
    public int jpegQuality;
    /**
     * JPEG quality stored under selected_quality when the format is 1. The default is 70.
     */
    public int selectedDimension;
    /**
     * Image size: 1 is the card's own size and 2 is double size. Example: a 1000x600 card is
     * labelled 1000X600 PX and 2000X1200 PX.
     */
    public boolean formatMatches;
    /**
     * Whether each current export choice equals its stored default. updateExportTypeViews combines
     * the flags that apply to the chosen format to set the switch.
     */
    public boolean qualityMatches;
    public boolean dimensionMatches;
    public boolean printCountMatches;
    /**
     * True when startSaveFlow found a non-empty link on any text or sticker of any page.
     * showExportDialog then forces PDF at quality 1.
     */
    public boolean hasLinks;
    /**
     * ImagePickListener bound to this fragment, created once in the constructor.
     */
    public final ImagePickListener editorListener;

    /**
     * Defaults: no database row (-1), PNG at double size, JPEG quality 70, PDF quality 1, export
     * mode 1, no open panel and no current page. isResumed starts true, so a save can reach the
     * share step before the first onPause.
     */
    public NewEditorFragment() {
        this.canSave = false;
        this.orientation = Constants.PORTRAIT;
        this.reEditId = -1;
        this.isCustomDesign = -1;
        this.isFreshCard = false;
        this.isFromMyDesign = false;
        this.pendingList = new ArrayList<>();
        this.historyManager = new BackgroundSettings();
        this.currentPanel = -1;
        this.logoStickerType = 1;
        this.layerItems = new ArrayList<>();
        this.isLayerOpen = false;
        this.popupHelper = new LayerPosition();
        this.pendingPages = new ArrayList<>();
        this.isSaving = false;
        this.isResumed = true;
        this.pendingMessage = "";
        this.moveWarningShown = false;
        this.exportMode = 1;
        this.exportType = 0;
        this.isNavigating = false;
        this.isReadyToSave = true;
        this.currentFragment = null;
        this.currentPageIndex = -1;
        this.savedPageCount = 0;
        this.reEditPageIndex = 0;
        this.donePageCount = 0;
        this.quality = 1;
        this.selectedFormat = 2;
        this.jpegQuality = 70;
        this.selectedDimension = 2;
        this.formatMatches = false;
        this.qualityMatches = false;
        this.dimensionMatches = false;
        this.printCountMatches = false;
        this.hasLinks = false;
        this.editorListener = new ImagePickListener(this);
    }

    /**
     * Static handler for a page change. It stores the page and index, sets the arrow visibility,
     * refreshes the new page's media chooser, layer list, undo/redo buttons and zoom dimming, and
     * resets the copy icon.
     */
    public static void onPageChanged(NewEditorFragment fragment, int position) {
        FragmentListAdapter adapter = fragment.pageAdapter;
        // A position at or past the page count leaves currentFragment null, so the next
        // getCurrentFragment call returns page 0.
        fragment.currentFragment = adapter != null && adapter.fragments.size() > position ? fragment.pageAdapter.getFragment(position) : null;
        fragment.currentPageIndex = position;
        if (fragment.nextPageButton != null && fragment.previousPageButton != null) {
            FragmentListAdapter pages = fragment.pageAdapter;
            if (pages != null) {
                // One page hides both arrows; at index 0 only next shows; at the last index only
                // previous shows; any middle index shows both. Example: with 3 pages at index 2,
                // only previous is visible.
                if (pages.fragments.size() == 1) {
                    fragment.nextPageButton.setVisibility(View.GONE);
                    fragment.previousPageButton.setVisibility(View.GONE);
                } else {
                    int index = fragment.currentPageIndex;
                    if (index == 0) {
                        fragment.previousPageButton.setVisibility(View.GONE);
                        fragment.nextPageButton.setVisibility(View.VISIBLE);
                    } else if (index == fragment.pageAdapter.fragments.size() - 1) {
                        fragment.previousPageButton.setVisibility(View.VISIBLE);
                        fragment.nextPageButton.setVisibility(View.GONE);
                    } else {
                        fragment.nextPageButton.setVisibility(View.VISIBLE);
                        fragment.previousPageButton.setVisibility(View.VISIBLE);
                    }
                }
                // Each arrow's word shares its wrapper in fragment_editor_new, so the word follows.
                ((View) fragment.previousPageButton.getParent()).setVisibility(fragment.previousPageButton.getVisibility());
                ((View) fragment.nextPageButton.getParent()).setVisibility(fragment.nextPageButton.getVisibility());
            }
        }
        Fragment current = fragment.currentFragment;
        if (current != null && current instanceof SubEditorFragment) {
            ((SubEditorFragment) current).showMediaChooser();
        }
        // getCurrentFragment is used here rather than the local value, so a null page still falls
        // back to page 0 for this refresh.
        if (fragment.getCurrentFragment() != null && fragment.getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) fragment.getCurrentFragment()).syncLayerList();
            ((SubEditorFragment) fragment.getCurrentFragment()).updateUndoRedoButtons();
            ((SubEditorFragment) fragment.getCurrentFragment()).updateUndoRedoButtons();
            fragment.updateZoomAlpha();
        }
        // The copy icon returns to its unselected image on every page change.
        fragment.updateCopyButton(false);
    }

    /**
     * Static writer for a card model. A known reEditId whose row still exists is updated;
     * otherwise a new row is inserted and its id becomes reEditId. A null model or a missing
     * database helper writes nothing.
     */
    public static void saveCardModel(NewEditorFragment fragment, JsonListObj jsonListObj) {
        if (jsonListObj != null) {
            if (fragment.cardQueryHelper != null && fragment.cardDataStore != null) {
                Log.e("NEWEditorFragment", "reEdit: reEdit_Id: " + fragment.reEditId);
                int reEditId = fragment.reEditId;
                if (reEditId != -1) {
                    // An id that no longer matches a row falls through to insert, so the card gets
                    // a fresh id rather than a failed update.
                    if (fragment.cardQueryHelper.exists(BusinessCardContentProvider.CONTENT_URI, "id", (long) reEditId)) {
                        CardDao cardDao = fragment.cardDataStore;
                        String json = fragment.getGson().toJson(jsonListObj, JsonListObj.class);
                        cardDao.updateJson(fragment.reEditId, json);
                    } else {
                        fragment.reEditId = Integer.valueOf(fragment.cardDataStore.insertJson(fragment.getGson().toJson(jsonListObj, JsonListObj.class)));
                    }
                } else {
                    fragment.reEditId = Integer.valueOf(fragment.cardDataStore.insertJson(fragment.getGson().toJson(jsonListObj, JsonListObj.class)));
                }
            }
        }
    }

    /**
     * Stores the export defaults through PrefsManager2 and commits each key separately. With the
     * switch on, it stores the current format, dimension, a print count of 1, and the quality for
     * JPEG or PDF. With it off, it resets them to format 2, quality 70, dimension 2 and print
     * count 1. A null switch stores nothing.
     */
    public static void saveDefaultExportSettings(NewEditorFragment fragment) {
        CompoundButton button = fragment.setAsDefaultSwitch;
        if (button != null) {
            if (button.isChecked()) {
                fragment.setAsDefaultSwitch.isChecked();
                PrefsManager2 prefs = PrefsManager2.getInstance();
                int format = fragment.selectedFormat;
                ((SharedPreferences.Editor) prefs.editor).putInt("selected_format", format);
                ((SharedPreferences.Editor) prefs.editor).commit();
                int selectedFormat = fragment.selectedFormat;
                // PNG (format 2) writes no quality, so the quality stored earlier for JPEG or PDF
                // stays as it was.
                if (selectedFormat == 1) {
                    PrefsManager2 qualityPrefs = PrefsManager2.getInstance();
                    int jpegQuality = fragment.jpegQuality;
                    ((SharedPreferences.Editor) qualityPrefs.editor).putInt("selected_quality", jpegQuality);
                    ((SharedPreferences.Editor) qualityPrefs.editor).commit();
                } else if (selectedFormat == 3) {
                    PrefsManager2 qualityPrefs = PrefsManager2.getInstance();
                    int pdfQuality = fragment.quality;
                    ((SharedPreferences.Editor) qualityPrefs.editor).putInt("selected_quality", pdfQuality);
                    ((SharedPreferences.Editor) qualityPrefs.editor).commit();
                }
                PrefsManager2 dimensionPrefs = PrefsManager2.getInstance();
                int dimension = fragment.selectedDimension;
                ((SharedPreferences.Editor) dimensionPrefs.editor).putInt("selected_dimension", dimension);
                ((SharedPreferences.Editor) dimensionPrefs.editor).commit();
                PrefsManager2 printPrefs = PrefsManager2.getInstance();
                ((SharedPreferences.Editor) printPrefs.editor).putInt("selected_no_of_card_for_printing", 1);
                ((SharedPreferences.Editor) printPrefs.editor).commit();
            } else {
                fragment.setAsDefaultSwitch.isChecked();
                PrefsManager2 formatPrefs = PrefsManager2.getInstance();
                ((SharedPreferences.Editor) formatPrefs.editor).putInt("selected_format", 2);
                ((SharedPreferences.Editor) formatPrefs.editor).commit();
                PrefsManager2 qualityPrefs = PrefsManager2.getInstance();
                ((SharedPreferences.Editor) qualityPrefs.editor).putInt("selected_quality", 70);
                ((SharedPreferences.Editor) qualityPrefs.editor).commit();
                PrefsManager2 dimensionPrefs = PrefsManager2.getInstance();
                ((SharedPreferences.Editor) dimensionPrefs.editor).putInt("selected_dimension", 2);
                ((SharedPreferences.Editor) dimensionPrefs.editor).commit();
                PrefsManager2 printPrefs = PrefsManager2.getInstance();
                ((SharedPreferences.Editor) printPrefs.editor).putInt("selected_no_of_card_for_printing", 1);
                ((SharedPreferences.Editor) printPrefs.editor).commit();
            }
        }
    }

    /**
     * Static helper for a denied permission. It shows a two-button dialog whose choice goes to
     * DialogClickListener code 0; nothing is shown once the activity is gone.
     */
    public static void showPermissionDialog(NewEditorFragment fragment) {
        ChoiceDialog dialog = ChoiceDialog.newInstance("Permission Required",
                "This app needs permission for you to give access to app features. You can grant them in app settings.",
                "GOTO SETTINGS", "Cancel");
        dialog.listener = new DialogClickListener(fragment, 0);
        if (AppUtils3.isActivityAlive(fragment.activity)) {
            Dialog shownDialog = dialog.createDialog(fragment.activity);
            if (shownDialog != null) {
                shownDialog.show();
            }
        }
    }

    /**
     * Accepts only jpg/png/jpeg files of at most 20 MB (20971520 = 20 * 1024 * 1024 bytes), then
     * opens the cropper. Rejected large files cause imgPath to be deleted. At that point
     * savedImagePath still holds the previous value, which is kept.
     */
    public static void handleSelectedImage(NewEditorFragment fragment, String imgPath) {
        String imageExt = BitmapSaver.getFileExtension(imgPath);
        if (!imageExt.equals("jpg") && !imageExt.equals("png") && !imageExt.equals("jpeg")) {
            fragment.showToast("Please select valid file");
        } else if (new File(imgPath).length() > 20971520L) {
            if (AppUtils3.isActivityAlive(fragment.activity) && fragment.isAdded()) {
                AppUtils3.showMessage(fragment.activity, "NEWEditorFragment", fragment.getString(R.string.err_img_too_large));
            }
            BitmapSaver.deleteFile(imgPath);
        } else {
            fragment.savedImagePath = imgPath;
            fragment.hideProgressBar_();
            try {
                Uri sourceUri;
                if (!fragment.savedImagePath.startsWith("https://") && !fragment.savedImagePath.startsWith("http://")) {
                    sourceUri = Uri.parse(BitmapSaver.toFileUri(fragment.savedImagePath));
                } else {
                    sourceUri = Uri.parse(AppUtils3.toRemoteUriString(fragment.savedImagePath));
                }
                // The crop output is a PNG in the app's files directory, named with the current
                // time in milliseconds so that separate crops do not share a file.
                Uri destinationUri = Uri.fromFile(new File(fragment.activity.getFilesDir(),
                        "U_Crop_Image_" + System.currentTimeMillis() + ".png"));
                if (sourceUri != null && destinationUri != null) {
                    // The result is capped at 1024x1024 pixels. configureCrop adds the output
                    // format and colours, and the cropper is started from the activity.
                    fragment.configureCrop(UCrop.of(sourceUri, destinationUri).withMaxResultSize(1024, 1024)).start(fragment.activity);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After this runs, panel 3 opens with contrastCheckPending false.
     */
    @Override
    public final void disableReadyToSave() {
        isReadyToSave = false;
    }

    /**
     * One step of a multi-page print PDF. It takes the page at savedPageCount, adds one to the
     * counter, hides the page's preview and export views and posts PdfPageTask with mode 1 and the
     * 1-based page number. When the counter already equals the page count, page 0 finishes the
     * document through exportToPdf. A null document or an empty adapter only hides the progress
     * bar.
     */
    public final void addNextPrintPage(PdfDocument document) {
        if (document != null) {
            FragmentListAdapter adapter = pageAdapter;
            if (adapter != null && adapter.fragments.size() > 0) {
                if (savedPageCount < pageAdapter.fragments.size()) {
                    SubEditorFragment page = (SubEditorFragment) pageAdapter.getFragment(savedPageCount);
                    // Page numbers start at 1: with savedPageCount 0, page 0 is posted as page 1
                    // and the counter becomes 1.
                    int pageNumber = savedPageCount + 1;
                    savedPageCount = pageNumber;
                    ImageView preview = page.previewImageView;
                    // If any of the page's views is missing, nothing is posted for this page and
                    // the method returns.
                    if (preview != null && page.exportView != null && page.textStickerView != null && page.stickerView != null && page.imageStickerView != null && pageNumber > 0) {
                        preview.setVisibility(View.GONE);
                        page.exportView.setVisibility(View.GONE);
                        // new Handler() uses the calling thread's looper, so the task runs after
                        // the current message completes rather than inside this call.
                        new Handler().post(new PdfPageTask(page, document, pageNumber, 1));
                    }
                    return;
                }
                ((SubEditorFragment) pageAdapter.getFragment(0)).exportToPdf(document);
                return;
            }
        }
        hideProgressBar_();
    }

    /**
     * getCurrentFragment falls back to page 0 before any page change, so commands sent before the
     * first swipe still reach the first page.
     */
    @Override
    public final void applyTextChanges() {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).applyTextChanges();
        }
    }

    /**
     * The same step as addNextPrintPage, but PdfPageTask gets mode 0, and a missing preview or
     * export view is logged before returning.
     */
    public final void addNextPdfPage(PdfDocument document) {
        if (document != null) {
            FragmentListAdapter adapter = pageAdapter;
            if (adapter != null && adapter.fragments.size() > 0) {
                if (savedPageCount < pageAdapter.fragments.size()) {
                    SubEditorFragment page = (SubEditorFragment) pageAdapter.getFragment(savedPageCount);
                    int pageNumber = savedPageCount + 1;
                    savedPageCount = pageNumber;
                    ImageView preview = page.previewImageView;
                    if (preview != null && page.exportView != null) {
                        if (page.textStickerView != null && page.stickerView != null && page.imageStickerView != null && pageNumber > 0) {
                            preview.setVisibility(View.GONE);
                            page.exportView.setVisibility(View.GONE);
                            new Handler().post(new PdfPageTask(page, document, pageNumber, 0));
                        }
                        // Sticker views missing while preview and export exist: the step ends
                        // without posting and without a log.
                        return;
                    }
                    Log.i("SubEditorFragment",
                            "saveCards: ImageView.setVisibility(int) : After mInterstitialAd calose. : Issue Resolve. ");
                    return;
                }
                ((SubEditorFragment) pageAdapter.getFragment(0)).exportToPdf(document);
                return;
            }
        }
        hideProgressBar_();
    }

    /**
     * The toggle flag goes to the current page unchanged.
     */
    @Override
    public final void onTextStyleToggled(boolean enabled) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onTextStyleToggled(enabled);
        }
    }

    /**
     * Restyles the export dialog for a format (1 JPEG, 2 PNG, 3 PDF). It first resets every option
     * to a transparent background, dark text and the regular font, then marks the chosen format
     * and its sub-option in white bold on a coloured background and shows the quality rows for PDF
     * or the size rows for images. Last it sets the set-as-default switch from a comparison with
     * the stored defaults.
     */
    public final void updateExportTypeViews(int type) {
        if (pdfTypeView != null && jpegTypeView != null && pngTypeView != null && smallSizeTypeView != null && highQualityTypeView != null
                && originalDimView != null && hdDimView != null && regularFont != null && isAdded()) {
            pdfTypeView.setBackgroundColor(getResources().getColor(R.color.color_trans));
            pdfTypeView.setTextColor(getResources().getColor(R.color.color_export_screen_bg));
            pdfTypeView.setTypeface(regularFont);
            jpegTypeView.setBackgroundColor(getResources().getColor(R.color.color_trans));
            jpegTypeView.setTextColor(getResources().getColor(R.color.color_export_screen_bg));
            jpegTypeView.setTypeface(regularFont);
            pngTypeView.setBackgroundColor(getResources().getColor(R.color.color_trans));
            pngTypeView.setTextColor(getResources().getColor(R.color.color_export_screen_bg));
            pngTypeView.setTypeface(regularFont);
            smallSizeTypeView.setBackgroundColor(getResources().getColor(R.color.color_trans));
            smallSizeTypeView.setTextColor(getResources().getColor(R.color.color_export_screen_bg));
            smallSizeTypeView.setTypeface(regularFont);
            highQualityTypeView.setBackgroundColor(getResources().getColor(R.color.color_trans));
            highQualityTypeView.setTextColor(getResources().getColor(R.color.color_export_screen_bg));
            highQualityTypeView.setTypeface(regularFont);
            originalDimView.setBackgroundColor(getResources().getColor(R.color.color_trans));
            originalDimView.setTextColor(getResources().getColor(R.color.color_export_screen_bg));
            originalDimView.setTypeface(regularFont);
            hdDimView.setBackgroundColor(getResources().getColor(R.color.color_trans));
            hdDimView.setTextColor(getResources().getColor(R.color.color_export_screen_bg));
            hdDimView.setTypeface(regularFont);
        }
        // Branch layout: type 1 is the outer else at the end, type 2 the middle else and type 3
        // the innermost if. Any other value only gets the reset above.
        if (type != 1) {
            if (type != 2) {
                if (type == 3 && AppUtils3.isActivityAlive(activity) && isAdded()) {
                    // PDF shows the PDF pro tag to users without a purchase.
                    updateProTags(true);
                    View qualityLayout = pdfQualityLayout;
                    if (qualityLayout != null && dimensionLayout != null) {
                        qualityLayout.setVisibility(View.VISIBLE);
                        dimensionLayout.setVisibility(View.GONE);
                    }
                    View pdfView = pdfTypeView;
                    if (pdfView != null && boldFont != null) {
                        pdfView.setBackgroundResource(R.drawable.bg_3_export_screen_selected);
                        pdfTypeView.setTextColor(getResources().getColor(R.color.white));
                        pdfTypeView.setTypeface(boldFont);
                    }
                    int pdfQuality = quality;
                    // Quality 0 marks Small Size and 1 marks High Quality; any other value marks
                    // neither.
                    if (pdfQuality == 0) {
                        View smallView = smallSizeTypeView;
                        if (smallView != null && boldFont != null) {
                            smallView.setBackgroundResource(R.drawable.bg_1_export_screen_selected);
                            smallSizeTypeView.setTextColor(getResources().getColor(R.color.white));
                            smallSizeTypeView.setTypeface(boldFont);
                        }
                    } else if (pdfQuality == 1) {
                        View highView = highQualityTypeView;
                        if (highView != null && boldFont != null) {
                            highView.setBackgroundResource(R.drawable.bg_3_export_screen_selected);
                            highQualityTypeView.setTextColor(getResources().getColor(R.color.white));
                            highQualityTypeView.setTypeface(boldFont);
                        }
                    }
                    // PDF compares the format, the PDF quality and a stored print count of 1.
                    // Dimension plays no part in the PDF match.
                    if (((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_format", 2) == selectedFormat) {
                        formatMatches = true;
                        if (((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_quality", 70) == quality) {
                            qualityMatches = true;
                        } else {
                            qualityMatches = false;
                        }
                        if (((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_no_of_card_for_printing", 1) == 1) {
                            printCountMatches = true;
                        } else {
                            printCountMatches = false;
                        }
                    } else {
                        // When the format differs, qualityMatches and printCountMatches keep their
                        // earlier values, but the switch still ends up off because formatMatches
                        // is false.
                        formatMatches = false;
                    }
                    if (formatMatches && qualityMatches && printCountMatches) {
                        SwitchCompat defaultSwitch = setAsDefaultSwitch;
                        if (defaultSwitch != null) {
                            defaultSwitch.setChecked(true);
                        }
                    } else {
                        SwitchCompat defaultSwitch = setAsDefaultSwitch;
                        if (defaultSwitch != null) {
                            defaultSwitch.setChecked(false);
                        }
                    }
                }
            } else if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                // PNG hides the PDF tag and shows the size rows in place of the quality rows.
                updateProTags(false);
                View qualityLayout = pdfQualityLayout;
                if (qualityLayout != null && dimensionLayout != null) {
                    qualityLayout.setVisibility(View.GONE);
                    dimensionLayout.setVisibility(View.VISIBLE);
                }
                View pngView = pngTypeView;
                if (pngView != null && boldFont != null) {
                    pngView.setBackgroundResource(R.drawable.bg_2_export_screen_selected);
                    pngTypeView.setTextColor(getResources().getColor(R.color.white));
                    pngTypeView.setTypeface(boldFont);
                }
                int dimension = this.selectedDimension;
                // Dimension 1 marks the original-size row and 2 marks the double-size row.
                if (dimension == 1) {
                    View originalView = originalDimView;
                    if (originalView != null && boldFont != null) {
                        originalView.setBackgroundResource(R.drawable.bg_1_export_screen_selected);
                        originalDimView.setTextColor(getResources().getColor(R.color.white));
                        originalDimView.setTypeface(boldFont);
                    }
                } else if (dimension == 2) {
                    View hdView = hdDimView;
                    if (hdView != null && boldFont != null) {
                        hdView.setBackgroundResource(R.drawable.bg_3_export_screen_selected);
                        hdDimView.setTextColor(getResources().getColor(R.color.white));
                        hdDimView.setTypeface(boldFont);
                    }
                }
                // PNG compares only the format and the dimension, since no quality is stored for
                // it.
                if (((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_format", 2) == selectedFormat) {
                    formatMatches = true;
                    if (((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_dimension", 2) == this.selectedDimension) {
                        dimensionMatches = true;
                    } else {
                        dimensionMatches = false;
                    }
                } else {
                    formatMatches = false;
                }
                if (formatMatches && dimensionMatches) {
                    SwitchCompat defaultSwitch = setAsDefaultSwitch;
                    if (defaultSwitch != null) {
                        defaultSwitch.setChecked(true);
                    }
                } else {
                    SwitchCompat defaultSwitch = setAsDefaultSwitch;
                    if (defaultSwitch != null) {
                        defaultSwitch.setChecked(false);
                    }
                }
            }
        } else if (AppUtils3.isActivityAlive(activity) && isAdded()) {
            // JPEG uses the same layout switch and size marking as PNG; only its type view and
            // background differ.
            updateProTags(false);
            View qualityLayout = pdfQualityLayout;
            if (qualityLayout != null && dimensionLayout != null) {
                qualityLayout.setVisibility(View.GONE);
                dimensionLayout.setVisibility(View.VISIBLE);
            }
            View jpegView = jpegTypeView;
            if (jpegView != null && boldFont != null) {
                jpegView.setBackgroundResource(R.drawable.bg_1_export_screen_selected);
                jpegTypeView.setTextColor(getResources().getColor(R.color.white));
                jpegTypeView.setTypeface(boldFont);
            }
            int dimension = this.selectedDimension;
            if (dimension == 1) {
                View originalView = originalDimView;
                if (originalView != null && boldFont != null) {
                    originalView.setBackgroundResource(R.drawable.bg_1_export_screen_selected);
                    originalDimView.setTextColor(getResources().getColor(R.color.white));
                    originalDimView.setTypeface(boldFont);
                }
            } else if (dimension == 2) {
                View hdView = hdDimView;
                if (hdView != null && boldFont != null) {
                    hdView.setBackgroundResource(R.drawable.bg_3_export_screen_selected);
                    hdDimView.setTextColor(getResources().getColor(R.color.white));
                    hdDimView.setTypeface(boldFont);
                }
            }
            // JPEG compares the format, jpegQuality and the dimension. Example: stored 1/70/2
            // against current 1/70/1 leaves the switch off, because the dimension differs.
            if (((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_format", 2) == selectedFormat) {
                formatMatches = true;
                if (((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_quality", 70) == jpegQuality) {
                    qualityMatches = true;
                } else {
                    qualityMatches = false;
                }
                if (((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_dimension", 2) == this.selectedDimension) {
                    dimensionMatches = true;
                } else {
                    dimensionMatches = false;
                }
            } else {
                formatMatches = false;
            }
            if (formatMatches && qualityMatches && dimensionMatches) {
                SwitchCompat defaultSwitch = setAsDefaultSwitch;
                if (defaultSwitch != null) {
                    defaultSwitch.setChecked(true);
                }
            } else {
                SwitchCompat defaultSwitch = setAsDefaultSwitch;
                if (defaultSwitch != null) {
                    defaultSwitch.setChecked(false);
                }
            }
        }
    }

    /**
     * The spacing value is forwarded as given; no range check is made here.
     */
    @Override
    public final void onLetterSpacingChanged(float value) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onLetterSpacingChanged(value);
        }
    }

    /**
     * Shows a light-theme ColorPickerDialog that the user cannot cancel. Its listener is a
     * ProgressCallback carrying the type (0, 1 or 2 from the three option callbacks), code 5 and
     * this fragment, and its sentinel is the shared selected colour. Any error is only logged.
     */
    public final void showExportProgress(int type) {
        try {
            if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                ColorPickerDialog progressDialog = ColorPickerDialog.create(activity, ColorPickerDialog.lightTheme);
                if (progressDialog != null) {
                    progressDialog.listener = new ProgressCallback(type, 5, this);
                    progressDialog.setCancelable(false);
                    progressDialog.sentinel = StickerStyle.selectedColor;
                    progressDialog.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides the tool-panel container in, from the bottom in portrait (orientation 1) or from the
     * right otherwise, and turns off pager swiping. hideTextFragment turns swiping back on.
     */
    public final void showBottomPanel() {
        try {
            // An already visible container returns early, so the enter animation does not replay.
            if (textFragmentContainer.getVisibility() == View.VISIBLE) {
                return;
            }
            Animation animation = getResources().getConfiguration().orientation == 1
                    ? AnimationUtils.loadAnimation(activity, R.anim.bottom_to_top_enter_anim)
                    : AnimationUtils.loadAnimation(activity, R.anim.right_to_left_enter_anim);
            textFragmentContainer.setVisibility(View.VISIBLE);
            textFragmentContainer.startAnimation(animation);
            ViewPager2 pager = editorViewPager;
            if (pager != null) {
                pager.setUserInputEnabled(false);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Lock gate shared by the movement commands: when unlocked, it re-arms the warning and
     * forwards to the page; when locked, it shows "Unlock your position" once, until an unlocked
     * command runs again.
     */
    @Override
    public final void moveLeft() {
        if (!isLocked) {
            moveWarningShown = false;
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).moveLeft();
            }
        } else if (!moveWarningShown) {
            showTooltip("Unlock your position");
            moveWarningShown = true;
        }
    }

    /**
     * The PDF tag shows only when the user has no purchase and showPdfTag is true. The format tag
     * shows whenever the user has no purchase.
     */
    public final void updateProTags(boolean showPdfTag) {
        if (proTagCard != null && formatProTagCard != null) {
            if (!PrefsManager2.getInstance().isPurchased() && showPdfTag) {
                proTagCard.setVisibility(View.VISIBLE);
            } else {
                proTagCard.setVisibility(View.GONE);
            }
            if (PrefsManager2.getInstance().isPurchased()) {
                formatProTagCard.setVisibility(View.GONE);
            } else {
                formatProTagCard.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same lock gate as moveLeft, for the right nudge.
     */
    @Override
    public final void moveRight() {
        if (!isLocked) {
            moveWarningShown = false;
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).moveRight();
            }
        } else if (!moveWarningShown) {
            showTooltip("Unlock your position");
            moveWarningShown = true;
        }
    }

    /**
     * Purchasers skip the ad: a progress text is shown (please-wait for exportMode 1, save-image
     * otherwise) and the first page save starts at once. Other users get an interstitial for the
     * SAVE event with this fragment as its callback; onAdClosed and notLoadedYetGoAhead then run
     * the same progress and save steps.
     */
    public final void saveWithAd() {
        if (PrefsManager2.getInstance().isPurchased()) {
            if (exportMode == 1) {
                if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                    showDefaultProgressBarWithoutHide(activity.getString(R.string.please_wait));
                }
            } else if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                showDefaultProgressBarWithoutHide(activity.getString(R.string.save_image_msg));
            }
            saveNextPage();
            return;
        }
        if (AppUtils3.isActivityAlive(activity)) {
            AdManager.getInstance().showInterstitialAd(activity, this, AdEventType.SAVE, true);
        }
    }

    /**
     * Callback from AddTextDialog, which btnAddText opens with is_update false. The text and the
     * update flag go to the current page.
     */
    @Override
    public final void addText(String text, boolean isUpdate) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).addText(text, isUpdate);
        }
    }

    /**
     * The message is shown only while the activity is alive and this fragment is added, so calls
     * after teardown do nothing.
     */
    public final void showToast(String message) {
        if (AppUtils3.isActivityAlive(activity) && isAdded()) {
            AppUtils3.showMessage(activity, "NEWEditorFragment", message);
        }
    }

    /**
     * The line-spacing value goes to the current page unchanged.
     */
    @Override
    public final void onLineSpacingChanged(float value) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onLineSpacingChanged(value);
        }
    }

    /**
     * Inflates the export layout and binds its views into fields, labels the size rows with the
     * current page's size, picks the initial format, then shows an AlertDialog that a touch
     * outside does not close. Each control gets its own ClickHandler2, built with this fragment
     * and an integer from 2 to 12.
     */
    public final void showExportDialog() {
        if (AppUtils3.isActivityAlive(activity)) {
            View view = activity.getLayoutInflater()
                    .inflate(R.layout.fragment_bottom_sheet_export_screen, null);
            jpegTypeView = (TextView) view.findViewById(R.id.typeJpeg);
            pngTypeView = (TextView) view.findViewById(R.id.typePng);
            pdfTypeView = (TextView) view.findViewById(R.id.typePdf);
            smallSizeTypeView = (TextView) view.findViewById(R.id.typeSmallSize);
            highQualityTypeView = (TextView) view.findViewById(R.id.typeHighQuality);
            originalDimView = (TextView) view.findViewById(R.id.typeDimOriginal);
            hdDimView = (TextView) view.findViewById(R.id.typeDimHD);
            pdfQualityLayout = (LinearLayout) view.findViewById(R.id.pdfQualityType);
            dimensionLayout = (LinearLayout) view.findViewById(R.id.dimensionType);
            View formatCard = (CardView) view.findViewById(R.id.lay_format);
            if (formatCard != null) {
                formatCard.setBackgroundColor(0);
            }
            (formatProTagCard = (CardView) view.findViewById(R.id.lay_format_pro_tag)).setBackgroundColor(0);
            if (formatProTagCard != null && PrefsManager2.getInstance().isPurchased()) {
                formatProTagCard.setVisibility(View.GONE);
            }
            CardView saveCard = (CardView) view.findViewById(R.id.lay_btn_save);
            CardView proTag = (CardView) view.findViewById(R.id.lay_pro_tag);
            proTagCard = proTag;
            if (proTag != null) {
                proTag.setBackgroundColor(0);
                proTagCard.setVisibility(View.GONE);
            }
            setAsDefaultSwitch = (SwitchCompat) view.findViewById(R.id.setAsDefault);
            setAsDefaultText = (TextView) view.findViewById(R.id.txtv_set_as_default);
            View btnSave = (Button) view.findViewById(R.id.btnSave);
            View btnClose = (ImageView) view.findViewById(R.id.btnClose);
            // The labels are filled only when currentPageIndex points inside both the adapter and
            // pageJsonList; otherwise the layout's own text stays.
            int pageIndex = currentPageIndex;
            if (pageIndex != -1) {
                FragmentListAdapter adapter = pageAdapter;
                if (adapter != null && pageIndex < adapter.fragments.size()) {
                    ArrayList pages = this.pageJsonList;
                    if (pages != null && pages.size() > 0 && currentPageIndex < pages.size()) {
                        CardData card = (CardData) pages.get(currentPageIndex);
                        if (card != null) {
                            TextView originalView = originalDimView;
                            if (originalView != null && hdDimView != null) {
                                // Example: a 1050x600 card reads "1050X600 PX " for the original
                                // size and "2100X1200 PX " for double size. Values are cast to
                                // int, so fractions are dropped.
                                originalView.setText((int) (card.getWidth() * 1.0F) + "X" + (int) (card.getHeight() * 1.0F)
                                        + " PX ");
                                hdDimView.setText((int) (card.getWidth() * 2.0F) + "X" + (int) (card.getHeight() * 2.0F) + " PX ");
                            }
                        }
                    }
                }
            }
            // Linked content forces PDF at quality 1 whatever the stored defaults are. The switch
            // shows on only if the stored defaults are also PDF at quality 1.
            if (hasLinks) {
                selectedFormat = 3;
                quality = 1;
                updateExportTypeViews(3);
                if (((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_format", 2) == 3
                        && ((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_quality", 70) == 1) {
                    SwitchCompat defaultSwitch = setAsDefaultSwitch;
                    if (defaultSwitch != null) {
                        defaultSwitch.setChecked(true);
                    }
                } else {
                    SwitchCompat defaultSwitch = setAsDefaultSwitch;
                    if (defaultSwitch != null) {
                        defaultSwitch.setChecked(false);
                    }
                }
            } else {
                // Otherwise the stored defaults fill the selection: the stored quality goes to
                // jpegQuality for JPEG or to quality for PDF, and PNG reads no quality.
                int format = ((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_format", 2);
                selectedFormat = format;
                if (format == 1) {
                    jpegQuality = ((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_quality", 70);
                } else if (format == 3) {
                    quality = ((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_quality", 70);
                }
                selectedDimension = ((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("selected_dimension", 2);
                updateExportTypeViews(selectedFormat);
                // The switch is set on after updateExportTypeViews has set it, so it always starts
                // on in this branch, because every value was just read from the defaults.
                SwitchCompat defaultSwitch = setAsDefaultSwitch;
                if (defaultSwitch != null) {
                    defaultSwitch.setChecked(true);
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(view);
            (dialog = builder.create()).show();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCanceledOnTouchOutside(false);
            // Codes 2 to 12 tell the ClickHandler2 instances apart: close, the three formats, the
            // two sizes, the two PDF qualities, save, and the switch with its label.
            btnClose.setOnClickListener(new ClickHandler2(this, 2));
            jpegTypeView.setOnClickListener(new ClickHandler2(this, 3));
            pngTypeView.setOnClickListener(new ClickHandler2(this, 4));
            pdfTypeView.setOnClickListener(new ClickHandler2(this, 5));
            originalDimView.setOnClickListener(new ClickHandler2(this, 6));
            hdDimView.setOnClickListener(new ClickHandler2(this, 7));
            smallSizeTypeView.setOnClickListener(new ClickHandler2(this, 8));
            highQualityTypeView.setOnClickListener(new ClickHandler2(this, 9));
            btnSave.setOnClickListener(new ClickHandler2(this, 10));
            View defaultSwitchView = setAsDefaultSwitch;
            if (defaultSwitchView != null) {
                defaultSwitchView.setOnClickListener(new ClickHandler2(this, 11));
            }
            View defaultTextView = setAsDefaultText;
            if (defaultTextView != null) {
                defaultTextView.setOnClickListener(new ClickHandler2(this, 12));
            }
        }
    }

    /**
     * Alignment goes to the current page. The three align commands are not blocked by the lock.
     */
    @Override
    public final void alignLeft() {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).alignLeft();
        }
    }

    /**
     * true shows the selected copy icon and false the normal one. onPageChanged passes false.
     */
    public final void updateCopyButton(boolean selected) {
        ImageView copyButton = this.copyButton;
        if (copyButton != null) {
            if (selected) {
                copyButton.setImageResource(R.drawable.ic_editor_copy_selected);
            } else {
                copyButton.setImageResource(R.drawable.ic_editor_copy);
            }
        }
    }

    /**
     * Same forwarding as alignLeft, for centre alignment.
     */
    @Override
    public final void alignCenter() {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).alignCenter();
        }
    }

    /**
     * The button is enabled with the normal icon only when layerItems is non-empty; an empty or
     * null list disables it and shows the disabled icon.
     */
    public final void updateLayerButton() {
        if (layerButton != null) {
            ArrayList items = this.layerItems;
            if (items != null && items.size() > 0) {
                layerButton.setEnabled(true);
                layerButton.setImageResource(R.drawable.ic_editor_layer);
            } else {
                layerButton.setEnabled(false);
                layerButton.setImageResource(R.drawable.ic_editor_layer_disable);
            }
        }
    }

    /**
     * A failure inside the page while applying the loaded typeface is logged, and the caller
     * continues.
     */
    @Override
    public final void onTypefaceLoaded(int index, String fontPath, Typeface typeface) {
        try {
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).onTypefaceLoaded(index, fontPath, typeface);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through the same lock gate as moveLeft before the page sees the focus change.
     */
    @Override
    public final void onCanvasFocusLost(boolean value) {
        if (!isLocked) {
            moveWarningShown = false;
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).onCanvasFocusLost(value);
            }
        } else if (!moveWarningShown) {
            showTooltip("Unlock your position");
            moveWarningShown = true;
        }
    }

    /**
     * Goes through openPanel panel 4, which launches the sticker activity for request 1712.
     */
    @Override
    public final void openStickerPanel() {
        openPanel(4, null);
    }

    /**
     * Locking a sticker is itself blocked while the editor lock is on; the same gate as moveLeft
     * applies.
     */
    @Override
    public final void onStickerLocked() {
        if (!isLocked) {
            moveWarningShown = false;
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).onStickerLocked();
            }
        } else if (!moveWarningShown) {
            showTooltip("Unlock your position");
            moveWarningShown = true;
        }
    }

    /**
     * Unlocking a sticker uses the same gate, so a sticker cannot be unlocked while the editor is
     * locked.
     */
    @Override
    public final void onStickerUnlocked() {
        if (!isLocked) {
            moveWarningShown = false;
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).onStickerUnlocked();
            }
        } else if (!moveWarningShown) {
            showTooltip("Unlock your position");
            moveWarningShown = true;
        }
    }

    /**
     * Opacity is forwarded as an int; onOpacityChanged carries a float.
     */
    @Override
    public final void onStickerOpacityChanged(int opacity) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onStickerOpacityChanged(opacity);
        }
    }

    /**
     * Same lock gate as moveLeft, for the upward nudge.
     */
    @Override
    public final void moveUp() {
        if (!isLocked) {
            moveWarningShown = false;
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).moveUp();
            }
        } else if (!moveWarningShown) {
            showTooltip("Unlock your position");
            moveWarningShown = true;
        }
    }

    /**
     * Same lock gate as moveLeft, for the downward nudge.
     */
    @Override
    public final void moveDown() {
        if (!isLocked) {
            moveWarningShown = false;
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).moveDown();
            }
        } else if (!moveWarningShown) {
            showTooltip("Unlock your position");
            moveWarningShown = true;
        }
    }

    /**
     * Unlike onColorSelected, this does not update StickerStyle.selectedColor.
     */
    @Override
    public final void onTextColorChanged(int color) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onTextColorChanged(color);
        }
    }

    /**
     * The third option maps to progress type 2; the first and second map to 0 and 1.
     */
    @Override
    public final void showThirdOptionDialog() {
        showExportProgress(2);
    }

    /**
     * Same forwarding as alignLeft, for right alignment.
     */
    @Override
    public final void alignRight() {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).alignRight();
        }
    }

    /**
     * The second option maps to progress type 1.
     */
    @Override
    public final void showSecondOptionDialog() {
        showExportProgress(1);
    }

    /**
     * The shadow value goes to the current page unchanged.
     */
    @Override
    public final void onShadowChanged(float value) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onShadowChanged(value);
        }
    }

    /**
     * The page receives StickerStyle.firstFontName and firstFontPath, the shared first-font
     * selection, in place of the fontName and fontPath arguments.
     */
    @Override
    public final void applyPrimaryStyle(String text, String fontName, String fontPath, Boolean enabled, int index) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).applyPrimaryStyle(text, StickerStyle.firstFontName, StickerStyle.firstFontPath, enabled, index);
        }
    }

    /**
     * Opens a tool panel. It pops this fragment's back stack if that has entries, then replaces
     * layoutTextFragment in the activity's manager with the panel, tagged with its class name, and
     * slides the container in. An error in the pop step is logged and the replace still runs.
     */
    public final void showFragment(BaseFragment2 fragment) {
        try {
            if (AppUtils3.isActivityAlive(getActivity()) && isAdded()) {
                try {
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
                        fragmentManager.popBackStack();
                    } else {
                        getChildFragmentManager().getBackStackEntryCount();
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.setCustomAnimations(R.anim.bottom_to_top_enter_anim, R.anim.bottom_to_top_exit_anim, 0, 0);
                    // The back-stack name equals the tag, and openPanel later looks the fragment
                    // up by that tag to update an open panel.
                    transaction.addToBackStack(fragment.getClass().getName());
                    transaction.replace(R.id.layoutTextFragment, fragment, fragment.getClass().getName());
                    // commitAllowingStateLoss lets the commit go through even after the activity's
                    // state was saved; the change is simply not restored with that state.
                    transaction.commitAllowingStateLoss();
                    showBottomPanel();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lock gate as moveLeft, for a left rotation step.
     */
    @Override
    public final void rotateLeft() {
        if (!isLocked) {
            moveWarningShown = false;
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).rotateLeft();
            }
        } else if (!moveWarningShown) {
            showTooltip("Unlock your position");
            moveWarningShown = true;
        }
    }

    /**
     * The background colour goes to the current page; the shared selected colour is not changed.
     */
    @Override
    public final void onBackgroundColorChanged(int color) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onBackgroundColorChanged(color);
        }
    }

    /**
     * An "Oops!" dialog with only an OK button; EditorDialogListener code 1 handles it. A failure
     * is logged.
     */
    @Override
    public final void showErrorDialog() {
        try {
            ChoiceDialog dialog = ChoiceDialog.newInstance("Oops!", "Something went wrong.\nPlease try again !", "OK", "");
            dialog.listener = new EditorDialogListener(this, 1);
            if (AppUtils3.isActivityAlive(activity)) {
                Dialog shownDialog = dialog.createDialog(activity);
                if (shownDialog != null) {
                    shownDialog.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lock gate as moveLeft, for a right rotation step.
     */
    @Override
    public final void rotateRight() {
        if (!isLocked) {
            moveWarningShown = false;
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).rotateRight();
            }
        } else if (!moveWarningShown) {
            showTooltip("Unlock your position");
            moveWarningShown = true;
        }
    }

    /**
     * Adds cropper options: PNG at quality 100, bottom controls shown, free-style cropping, the
     * accent colour on the toolbar, status bar and active widgets, and the secondary font colour
     * for toolbar widgets.
     */
    public final UCrop configureCrop(UCrop crop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        options.setToolbarColor(ColorUtils.getColor(activity, R.color.colorAccent));
        options.setStatusBarColor(ColorUtils.getColor(activity, R.color.colorAccent));
        options.setActiveWidgetColor(ColorUtils.getColor(activity, R.color.colorAccent));
        options.setToolbarWidgetColor(ColorUtils.getColor(activity, R.color.color_app_font_secondary));
        return crop.withOptions(options);
    }

    /**
     * The first option maps to progress type 0.
     */
    @Override
    public final void showFirstOptionDialog() {
        showExportProgress(0);
    }

    /**
     * Dims a zoom button to half alpha (128 of 255) at its limit: zoom-in at or above the maximum,
     * zoom-out at or below the minimum. Example: with a maximum of 4 and a scale of 4, only
     * zoom-in is dimmed.
     */
    public final void updateZoomButtons(ZoomLayout canvas, float scale) {
        ImageView zoomIn = zoomInButton;
        int fullAlpha = 255;
        if (zoomIn != null && canvas != null) {
            zoomIn.setImageAlpha(scale >= canvas.getMaxZoom() ? 128 : 255);
        }
        ImageView zoomOut = zoomOutButton;
        if (zoomOut != null && canvas != null) {
            zoomOut.setImageAlpha(scale <= canvas.getMinZoom() ? 128 : fullAlpha);
        }
    }

    /**
     * Clears the open-panel marker without hiding anything, so the next openPanel call builds a
     * new panel.
     */
    @Override
    public final void resetPanel() {
        currentPanel = -1;
    }

    /** A text or sticker panel's Close: the panel's container goes with it. */
    @Override
    public final void onEditCancel() {
        hideTextFragment();
    }

    /**
     * Routes a panel number. 2, 3, 5 and 6 show in-editor fragments; 4 and 8 start the sticker or
     * My Art activity for request 1712; 7 starts the background activity for request 3112 with the
     * page's size. Any other number does nothing.
     */
    public final void openPanel(int panel, Bundle bundle) {
        switch (panel) {
            case 2:
                // Reopening panel 2 while it is shown does nothing; the bundle is dropped.
                if (this.currentPanel != 2) {
                    this.currentPanel = 2;
                    CardTextFragment textFragment = new CardTextFragment();
                    textFragment.listener = this;
                    textFragment.setArguments(bundle);
                    this.showFragment(textFragment);
                }
                break;
            case 3:
                if (this.currentPanel != 3) {
                    this.currentPanel = 3;
                    TextStickerFragment textStickerFragment = new TextStickerFragment();
                    textStickerFragment.listener = this;
                    textStickerFragment.contrastCheckPending = this.isReadyToSave;
                    textStickerFragment.setArguments(bundle);
                    this.showFragment(textStickerFragment);
                    break;
                }
                // Panel 3 is already open: the shown fragment, found by its class-name tag, is
                // given the new bundle instead of being rebuilt.
                if (AppUtils3.isActivityAlive(this.getActivity()) && this.isAdded()) {
                    FragmentManager supportFragmentManager = this.getActivity().getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        TextStickerFragment textStickerFragment = (TextStickerFragment) supportFragmentManager.findFragmentByTag(TextStickerFragment.class.getName());
                        if (textStickerFragment != null) {
                            textStickerFragment.restoreStickerState(bundle);
                        }
                    }
                }
                break;
            case 4:
                // Panels 4 and 8 launch every time, since they have no repeat check; their results
                // come back through onActivityResult.
                this.currentPanel = 4;
                if (this.orientation == Constants.PORTRAIT) {
                    Intent intent = new Intent(this.activity, StickerActivityPortrait.class);
                    Bundle extras = new Bundle();
                    extras.putInt("orientation", this.orientation);
                    extras.putInt("logo_sticker_type", this.logoStickerType);
                    intent.putExtra("bundle", extras);
                    startActivityForResult(intent, 1712);
                } else {
                    Intent intent = new Intent(this.activity, StickerActivityLandscape.class);
                    Bundle extras = new Bundle();
                    extras.putInt("orientation", this.orientation);
                    extras.putInt("logo_sticker_type", this.logoStickerType);
                    intent.putExtra("bundle", extras);
                    startActivityForResult(intent, 1712);
                }
                break;
            case 5:
                if (this.currentPanel != 5) {
                    this.currentPanel = 5;
                    CardBackgroundFragment backgroundFragment = new CardBackgroundFragment();
                    backgroundFragment.listener = this;
                    backgroundFragment.setArguments(bundle);
                    this.showFragment(backgroundFragment);
                }
                break;
            case 6:
                if (this.currentPanel != 6) {
                    this.currentPanel = 6;
                    StickerMainFragment2 stickerFragment = new StickerMainFragment2();
                    stickerFragment.editListener = this;
                    stickerFragment.setArguments(bundle);
                    this.showFragment(stickerFragment);
                    break;
                }
                // Panel 6 is already open: the shown sticker fragment re-reads its arguments from
                // the new bundle.
                if (AppUtils3.isActivityAlive(this.getActivity()) && this.isAdded()) {
                    FragmentManager supportFragmentManager = this.getActivity().getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        StickerMainFragment2 stickerFragment = (StickerMainFragment2) supportFragmentManager.findFragmentByTag(StickerMainFragment2.class.getName());
                        if (stickerFragment != null) {
                            stickerFragment.readStickerArguments(bundle);
                        }
                    }
                }
                break;
            case 7: {
                this.currentPanel = 7;
                // The locals end up holding the card width and height in their own names. Height
                // is read into mbgImgWidth, copied to mbgImgHeight, and width then overwrites
                // mbgImgWidth. Without a page, both are 0.
                Fragment fragment = getCurrentFragment();
                float mbgImgWidth = 0.0F;
                float mbgImgHeight;
                if (fragment != null && getCurrentFragment() instanceof SubEditorFragment) {
                    CardData card = ((SubEditorFragment) getCurrentFragment()).cardInfo;
                    float width = card != null ? card.getWidth() : 0.0F;
                    CardData sameCard = ((SubEditorFragment) getCurrentFragment()).cardInfo;
                    if (sameCard != null) {
                        mbgImgWidth = sameCard.getHeight();
                    }
                    mbgImgHeight = mbgImgWidth;
                    mbgImgWidth = width;
                } else {
                    mbgImgHeight = 0.0F;
                }
                // Both orientations send the same extras; only the activity class differs.
                if (this.orientation == Constants.PORTRAIT) {
                    Intent intent = new Intent(this.activity, BackgroundActivityPortrait.class);
                    Bundle extras = new Bundle();
                    extras.putInt("orientation", this.orientation);
                    extras.putFloat("sample_width", mbgImgWidth);
                    extras.putFloat("sample_height", mbgImgHeight);
                    intent.putExtra("bundle", extras);
                    startActivityForResult(intent, 3112);
                } else {
                    Intent intent = new Intent(this.activity, BackgroundActivityLandscape.class);
                    Bundle extras = new Bundle();
                    extras.putInt("orientation", this.orientation);
                    extras.putFloat("sample_width", mbgImgWidth);
                    extras.putFloat("sample_height", mbgImgHeight);
                    intent.putExtra("bundle", extras);
                    startActivityForResult(intent, 3112);
                }
                break;
            }
            case 8:
                this.currentPanel = 8;
                if (this.orientation == Constants.PORTRAIT) {
                    Intent intent = new Intent(this.activity, MyArtActivityPortrait.class);
                    Bundle extras = new Bundle();
                    extras.putInt("orientation", this.orientation);
                    extras.putInt("logo_sticker_type", this.logoStickerType);
                    intent.putExtra("bundle", extras);
                    startActivityForResult(intent, 1712);
                } else {
                    Intent intent = new Intent(this.activity, MyArtActivityLandscape.class);
                    Bundle extras = new Bundle();
                    extras.putInt("orientation", this.orientation);
                    extras.putInt("logo_sticker_type", this.logoStickerType);
                    intent.putExtra("bundle", extras);
                    startActivityForResult(intent, 1712);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same lock gate as moveLeft, for centring the selected sticker.
     */
    @Override
    public final void centerSticker() {
        if (!isLocked) {
            moveWarningShown = false;
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).centerSticker();
            }
        } else if (!moveWarningShown) {
            showTooltip("Unlock your position");
            moveWarningShown = true;
        }
    }

    /**
     * The same dimming as updateZoomButtons, read from the current page's ZoomLayout. Without a
     * ZoomLayout the zoom counts as 1 with limits 4 and 1, so zoom-out is dimmed and zoom-in stays
     * fully opaque.
     */
    public final void updateZoomAlpha() {
        if (this.getCurrentFragment() != null && this.getCurrentFragment() instanceof SubEditorFragment) {
            ImageView zoomIn = this.zoomInButton;
            float defaultMinZoom = 1.0F;
            int fullAlpha = 255;
            if (zoomIn != null) {
                ZoomLayout zoomLayout = ((SubEditorFragment) this.getCurrentFragment()).zoomLayout;
                float currentZoom = zoomLayout != null ? zoomLayout.getCurrentZoom() : 1.0F;
                ZoomLayout sameZoomLayout = ((SubEditorFragment) this.getCurrentFragment()).zoomLayout;
                zoomIn.setImageAlpha(currentZoom >= (sameZoomLayout != null ? sameZoomLayout.getMaxZoom() : 4.0F) ? 128 : 255);
            }
            ImageView zoomOut = this.zoomOutButton;
            if (zoomOut != null) {
                ZoomLayout zoomLayout = ((SubEditorFragment) this.getCurrentFragment()).zoomLayout;
                float currentZoom = zoomLayout != null ? zoomLayout.getCurrentZoom() : 1.0F;
                ZoomLayout sameZoomLayout = ((SubEditorFragment) this.getCurrentFragment()).zoomLayout;
                zoomOut.setImageAlpha(currentZoom <= (sameZoomLayout != null ? sameZoomLayout.getMinZoom() : defaultMinZoom) ? 128 : fullAlpha);
            }
        }
    }

    /**
     * The colour is stored in StickerStyle.selectedColor before forwarding; showExportProgress
     * later hands that value to its dialog as the sentinel.
     */
    @Override
    public final void onColorSelected(int color) {
        StickerStyle.selectedColor = color;
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onColorSelected(color);
        }
    }

    /**
     * Drops references to the activity, the helpers, the buttons and the lists, and sets
     * Constants.editCounter to 0. onDestroy and onDetach both call it, so a second run must cope
     * with fields that are already null.
     */
    public final void clearViews() {
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.dialogHelper != null) {
            this.dialogHelper = null;
        }
        if (this.gson != null) {
            this.gson = null;
        }
        if (this.layerAdapter != null) {
            this.layerAdapter = null;
        }
        if (this.cardDataStore != null) {
            this.cardDataStore = null;
        }
        if (this.cardQueryHelper != null) {
            this.cardQueryHelper = null;
        }
        this.closeButton = null;
        this.copyButton = null;
        this.showSampleButton = null;
        this.lockButton = null;
        this.layerButton = null;
        this.undoButton = null;
        this.redoButton = null;
        this.saveButton = null;
        this.closeLayerButton = null;
        this.layersLayout = null;
        this.addTextButton = null;
        this.textToolButton = null;
        this.addImageButton = null;
        this.cameraButton = null;
        this.stickerButton = null;
        this.backgroundButton = null;
        this.backgroundImageButton = null;
        this.graphicsButton = null;
        this.shapesButton = null;
        this.textArtButton = null;
        this.myArtButton = null;
        this.exportHelper = null;
        this.shareHelper = null;
        this.cardDataStore = null;
        this.cardQueryHelper = null;
        this.pendingList = null;
        this.historyManager = null;
        this.layerItems = null;
        this.itemTouchHelper = null;
        this.popupHelper = null;
        this.pendingPages = null;
        this.handler = null;
        this.touchRunnable = null;
        Constants.editCounter = 0;
        ArrayList pending = this.pendingList;
        if (pending != null) {
            pending.clear();
        }
        if (exportHelper != null) {
            exportHelper = null;
        }
        if (historyManager != null) {
            historyManager = null;
        }
        if (layerAdapter != null) {
            layerAdapter = null;
        }
        ArrayList items = this.layerItems;
        if (items != null) {
            items.clear();
            this.layerItems = null;
        }
        if (shareHelper != null) {
            shareHelper = null;
        }
        if (itemTouchHelper != null) {
            itemTouchHelper = null;
        }
        if (popupHelper != null) {
            popupHelper = null;
        }
        if (pendingPages != null) {
            pendingPages = null;
        }
    }

    /**
     * Shows a tooltip anchored to lockButton that dismisses itself, has no arrow and a corner
     * radius of 20. Gravity 80 is Android's Gravity.BOTTOM. A failure is logged.
     */
    public final void showTooltip(String message) {
        try {
            if (AppUtils3.isActivityAlive(this.activity) && isAdded()) {
                TooltipBuilder tooltipBuilder = new TooltipBuilder(lockButton);
                tooltipBuilder.autoDismiss = true;
                tooltipBuilder.showArrow = false;
                tooltipBuilder.cornerRadius = 20.0F;
                tooltipBuilder.gravity = 80;
                tooltipBuilder.listener = new TooltipListener(this);
                tooltipBuilder.text = message;
                tooltipBuilder.show();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Ad path when no interstitial is ready: the same progress text and first page save as
     * onAdClosed.
     */
    @Override
    public final void notLoadedYetGoAhead() {
        if (exportMode == 1) {
            if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                showDefaultProgressBarWithoutHide(activity.getString(R.string.please_wait));
            }
        } else if (AppUtils3.isActivityAlive(activity) && isAdded()) {
            showDefaultProgressBarWithoutHide(activity.getString(R.string.save_image_msg));
        }
        saveNextPage();
    }

    /**
     * Reverses the page's layer list, records the open state, and slides layersLayout in or out
     * from the left over 700 ms. The LayerAnimationListener gets code 0 for sliding in and 1 for
     * sliding out.
     */
    public final void toggleLayerPanel(boolean open) {
        try {
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).reverseLayerList();
            }
            this.isLayerOpen = open;
            if (open) {
                YoYo.with(Techniques.SlideInLeft).duration(700L).repeat(0).withListener(new LayerAnimationListener(this, 0)).playOn(layersLayout);
            } else {
                YoYo.with(Techniques.SlideOutLeft).duration(700L).repeat(0).withListener(new LayerAnimationListener(this, 1)).playOn(layersLayout);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Every result, including requests 1712 and 3112 from openPanel, is passed to the current
     * page, which applies it.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("NEWEditorFragment", "onActivityResult: requestCode: " + requestCode);
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The ad has closed, so saving continues: the progress text follows exportMode, then the first
     * page save starts.
     */
    @Override
    public final void onAdClosed() {
        if (exportMode == 1) {
            if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                showDefaultProgressBarWithoutHide(activity.getString(R.string.please_wait));
            }
        } else if (AppUtils3.isActivityAlive(activity) && isAdded()) {
            showDefaultProgressBarWithoutHide(activity.getString(R.string.save_image_msg));
        }
        saveNextPage();
    }

    /**
     * No action here; a save continues without an ad only through notLoadedYetGoAhead.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {}

    /**
     * activity must be set here, because onCreate dereferences it straight away.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = baseActivity;
        activity.getAssets();
    }

    /**
     * Toolbar click dispatcher by view id. Page-level actions act on getCurrentFragment, and panel
     * buttons go through openPanel.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Fallbacks for the copy case: emptyTag when a sticker's colour equals -9714276, and the
        // null drawable when the source drawable has no constant state.
        String emptyTag = "";
        Drawable drawable = null;

        switch (id) {
            // Graphics, Shapes and Text Art differ only in logoStickerType (1, 2, 3). Each sets
            // frameVisibility 2 on the page and selects its tab 4.
            case R.id.btnGraphics:
                this.logoStickerType = 1;
                if (this.getCurrentFragment() != null && this.getCurrentFragment() instanceof SubEditorFragment) {
                    SubEditorFragment page = (SubEditorFragment) this.getCurrentFragment();
                    page.frameVisibility = 2;
                    page.selectTab(4, null);
                }
                break;

            case R.id.btnShapes:
                this.logoStickerType = 2;
                if (this.getCurrentFragment() != null && this.getCurrentFragment() instanceof SubEditorFragment) {
                    SubEditorFragment page = (SubEditorFragment) this.getCurrentFragment();
                    page.frameVisibility = 2;
                    page.selectTab(4, null);
                }
                break;

            case R.id.btnTextArt:
                this.logoStickerType = 3;
                if (this.getCurrentFragment() != null && this.getCurrentFragment() instanceof SubEditorFragment) {
                    SubEditorFragment page = (SubEditorFragment) this.getCurrentFragment();
                    page.frameVisibility = 2;
                    page.selectTab(4, null);
                }
                break;

            // My Art selects tab 8 and leaves logoStickerType as it was.
            case R.id.btnMyArt:
                if (this.getCurrentFragment() != null && this.getCurrentFragment() instanceof SubEditorFragment) {
                    SubEditorFragment page = (SubEditorFragment) this.getCurrentFragment();
                    page.frameVisibility = 2;
                    page.selectTab(8, null);
                }
                break;

            // Duplicates the selected item on the current page, shifted right and down by
            // baseScale * 10. A text sticker is tried first, then a sticker in stickerView, then a
            // type 2 photo sticker; only the first match is copied.
            case R.id.btnCopy:
                if (this.getCurrentFragment() != null && this.getCurrentFragment() instanceof SubEditorFragment) {
                    SubEditorFragment page = (SubEditorFragment) this.getCurrentFragment();
                    // Example: with baseScale 1.5 the copy lands 15 units right of and 15 units
                    // below the original.
                    float offset = SubEditorFragment.baseScale * 10.0F;
                    StickerItem selectedSticker = page.selectedSticker;
                    // A hidden or missing selection copies nothing.
                    if (selectedSticker != null && selectedSticker.visible) {
                        page.flagP = true;
                        StickerView textStickers = page.textStickerView;
                        if (textStickers != null && textStickers.getCurrentSticker() != null && page.textStickerView.getCurrentSticker() instanceof TextItem) {
                            // The id counter is raised before use, so the copy gets an id no other
                            // sticker on the page has taken from this counter.
                            page.nextStickerId++;
                            page.isDirty = true;
                            // The copy is rebuilt from the original's TextLayerData, and its
                            // matrix is the original's values followed by the offset translation.
                            TextLayerData textJson = ((TextItem) page.textStickerView.getCurrentSticker()).toData();
                            TextItem sticker = page.createTextSticker(textJson);
                            Matrix matrix = new Matrix();
                            matrix.setValues(textJson.getValues());
                            matrix.postTranslate(offset, offset);
                            sticker.setMatrix(matrix);
                            StickerView stickerView = page.textStickerView;
                            int stickerId = page.nextStickerId;
                            // The copy becomes the current sticker of the text view, with its id,
                            // mapped bounds, view type and colour set before it is added.
                            stickerView.currentSticker = sticker;
                            sticker.id = stickerId;
                            sticker.mappedBounds = sticker.mapBounds(sticker.matrix);
                            sticker.type = stickerView.stickerType;
                            stickerView.setColor(sticker.color, sticker);
                            LinkJson link = sticker.linkJson = sticker.linkJson;
                            sticker.linkAdded = sticker.linkAdded;

                            // Add Sticker
                            stickerView.stickers.add(sticker);

                            // HyLink Callback
                            AnimationStateListener linkCallback = stickerView.onStickerOperationListener;
                            if (linkCallback != null) {
                                linkCallback.onStateUpdated(sticker);
                            }
                            stickerView.invalidate();
                            // This break leaves the switch, so the image-sticker branches below do
                            // not run once text was copied.
                            break;
                        }
                        StickerView imageStickers = page.stickerView;
                        double defaultAngle = 0.0;
                        float defaultOpacity = 100.0F;
                        if (imageStickers != null && imageStickers.getCurrentSticker() != null) {
                            page.isDirty = true;
                            StickerView stickerView = page.stickerView;
                            StickerItem currentSticker = stickerView.getCurrentSticker();
                            StickerItem2 stickerJson = new StickerItem2();
                            stickerJson.setId(currentSticker.id);
                            // Corner position and size are divided by the view's scale, giving
                            // values independent of how the view is scaled on screen.
                            stickerJson.setXPos(currentSticker.getCorners()[0] / stickerView.getScaleX());
                            stickerJson.setYPos(currentSticker.getCorners()[1] / stickerView.getScaleY());
                            stickerJson.setWidth(currentSticker.getCurrentWidth() / stickerView.getScaleX());
                            stickerJson.setHeight(currentSticker.getCurrentHeight() / stickerView.getScaleY());
                            Drawable stickerDrawable = currentSticker.getDrawable();
                            // A new drawable from the constant state, then mutate(), gives the
                            // copy its own drawable state, so tinting the copy leaves the original
                            // alone.
                            stickerJson.setDrawable(stickerDrawable.getConstantState() != null
                                    ? stickerDrawable.getConstantState().newDrawable().mutate() : drawable);
                            stickerJson.setStickerVisible(currentSticker.visible);
                            stickerJson.setStickerLock(currentSticker.isLocked);
                            stickerJson.setStickerImage(currentSticker.stickerImage);
                            int color = currentSticker.color;
                            // Any other colour is stored as hex text; the -9714276 value is stored
                            // as the empty tag, which later leaves the copy's colour unset.
                            stickerJson.setColor(color != -9714276 ? AppUtils3.colorToHex(color) : emptyTag);
                            stickerJson.setStickerColorChange(currentSticker.colorChangeable);
                            // Stickers that are not StickerItem3 count as fully opaque (100).
                            stickerJson.setOpacity((int) (currentSticker instanceof StickerItem3 ? ((StickerItem3) currentSticker).opacity : defaultOpacity));
                            double angle = currentSticker.getRotation(currentSticker.matrix);
                            // A NaN rotation is stored as 0, so the copy is placed upright rather
                            // than with an undefined angle.
                            stickerJson.setAngle(!Double.isNaN(angle) ? angle : defaultAngle);
                            stickerJson.setReEdited(Boolean.TRUE);
                            float[] values = new float[9];
                            ((StickerItem3) currentSticker).matrix.getValues(values);
                            stickerJson.setLinkJson(currentSticker.getLinkJson());
                            stickerJson.setLinkAdded(currentSticker.isLinkAdded());
                            stickerJson.toString();
                            try {
                                if (stickerJson.getDrawable() != null) {
                                    StickerItem3 copy = new StickerItem3(stickerJson.getDrawable(), stickerJson.getWidth().floatValue(),
                                            stickerJson.getHeight().floatValue());
                                    page.nextStickerId++;
                                    copy.stickerImage = stickerJson.getStickerImage();
                                    copy.setOpacity(stickerJson.getOpacity());
                                    copy.colorChangeable = stickerJson.getStickerColorChange();
                                    copy.visible = stickerJson.getStickerVisible();
                                    copy.isLocked = stickerJson.getStickerLock();
                                    copy.linkData = stickerJson.getLinkJson();
                                    copy.hasLinkData = stickerJson.getLinkAdded();
                                    // Placed at the stored position plus the offset, within the
                                    // card's width and height at baseScale, keeping the original
                                    // angle.
                                    page.stickerView.addDrawableStickerAnimated(copy, page.nextStickerId, stickerJson.getXPos() + offset, stickerJson.getYPos() + offset, page.cardInfo.getWidth(), page.cardInfo.getHeight(),
                                            SubEditorFragment.baseScale, stickerJson.getAngle(), false);
                                    // An empty colour, from the -9714276 case, leaves the copy
                                    // with its default colour.
                                    if (stickerJson.getColor() != null && !stickerJson.getColor().isEmpty()) {
                                        page.stickerView.setColor(Color.parseColor(stickerJson.getColor()), copy);
                                    }
                                }
                                // Breaking here, with or without an error, skips the photo-sticker
                                // branch whenever a sticker in stickerView was selected.
                                break;
                            } catch (Throwable e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                        StickerView photoStickers = page.imageStickerView;
                        // Only photo stickers of type 2 are copied. Their copy keeps the image,
                        // opacity, size, angle and offset position.
                        if (photoStickers != null && photoStickers.getCurrentSticker() != null && page.imageStickerView.getCurrentSticker().type == 2) {
                            StickerView stickerView = page.imageStickerView;
                            StickerItem currentSticker = stickerView.getCurrentSticker();
                            ImageStickerJson imageStickerJson = new ImageStickerJson();
                            imageStickerJson.setId(currentSticker.id);
                            imageStickerJson.setXPos(currentSticker.getCorners()[0] / stickerView.getScaleX());
                            imageStickerJson.setYPos(currentSticker.getCorners()[1] / stickerView.getScaleY());
                            imageStickerJson.setWidth(currentSticker.getCurrentWidth() / stickerView.getScaleX());
                            imageStickerJson.setHeight(currentSticker.getCurrentHeight() / stickerView.getScaleY());
                            imageStickerJson.setOpacity((int) (currentSticker instanceof StickerItem3 ? ((StickerItem3) currentSticker).opacity : defaultOpacity));
                            Drawable stickerDrawable = currentSticker.getDrawable();
                            imageStickerJson.setDrawable(stickerDrawable.getConstantState() != null
                                    ? stickerDrawable.getConstantState().newDrawable().mutate() : drawable);
                            imageStickerJson.setImageStickerImage(currentSticker.stickerImage);
                            double angle = currentSticker.getRotation(currentSticker.matrix);
                            imageStickerJson.setAngle(!Double.isNaN(angle) ? angle : defaultAngle);
                            imageStickerJson.setReEdited(Boolean.TRUE);
                            float[] values = new float[9];
                            ((StickerItem3) currentSticker).matrix.getValues(values);
                            try {
                                if (imageStickerJson.getDrawable() != null) {
                                    StickerItem3 copy = new StickerItem3(imageStickerJson.getDrawable(), imageStickerJson.getWidth().floatValue(),
                                            imageStickerJson.getHeight().floatValue());
                                    page.nextStickerId++;
                                    copy.stickerImage = imageStickerJson.getImageStickerImage();
                                    copy.setOpacity(imageStickerJson.getOpacity());
                                    page.imageStickerView.addDrawableStickerAnimated(copy, page.nextStickerId, imageStickerJson.getXPos() + offset, imageStickerJson.getYPos() + offset, page.cardInfo.getWidth(), page.cardInfo.getHeight(),
                                            SubEditorFragment.baseScale, imageStickerJson.getAngle(), false);
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;

            // Opens the full-screen add-text dialog with empty text and is_update false; its
            // result comes back through addText.
            case R.id.btnAddText:
                if (AppUtils3.isActivityAlive(this.getActivity()) && this.isAdded()) {
                    FragmentManager supportFragmentManager = this.getActivity().getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        AddTextDialog addTextDialog = new AddTextDialog();
                        Bundle arguments = new Bundle();
                        arguments.putString("ip_text", "");
                        arguments.putBoolean("is_update", false);
                        addTextDialog.setArguments(arguments);
                        addTextDialog.setStyle(0, R.style.FullScreenDialog);
                        addTextDialog.callback = this;
                        addTextDialog.show(supportFragmentManager, AddTextDialog.class.getName());
                    }
                }
                break;

            case R.id.btnBackground:
                this.openPanel(5, null);
                break;

            // Asks the page for the opposite of isLayerOpen, so the same button both opens and
            // closes the panel.
            case R.id.btnLayer:
                if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                    ((SubEditorFragment) this.getCurrentFragment()).setLayerListVisible(!this.isLayerOpen);
                }
                break;

            case R.id.btnCloseLayer:
                if (this.isLayerOpen && getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                    ((SubEditorFragment) getCurrentFragment()).setLayerListVisible(!isLayerOpen);
                }
                break;

            // Posts ResizeTask code 3 on the pager once a page index is known, sets isNavigating,
            // and posts code 1 after 100 ms. The next button does the same with codes 2 and 0.
            case R.id.btnPagePrevious:
                if (!isNavigating) {
                    View pager = editorViewPager;
                    if (pager != null && currentPageIndex >= 0) {
                        pager.post(new ResizeTask(this, 3));
                    }
                    isNavigating = true;
                    new Handler().postDelayed(new ResizeTask(this, 1), 100L);
                }
                break;

            case R.id.btnPageNext:
                if (!this.isNavigating) {
                    Log.e("NEWEditorFragment", "moveToNextPage: currentPagerPosition: " + this.currentPageIndex);
                    View pager = this.editorViewPager;
                    if (pager != null && this.currentPageIndex >= 0) {
                        pager.post(new ResizeTask(this, 2));
                    }
                    this.isNavigating = true;
                    new Handler().postDelayed(new ResizeTask(this, 0), 100L);
                }
                break;

            // Toggles isLocked, swaps the icon, and applies the state to the page: its busy flag,
            // all three sticker views, and the lock flag of every sticker in stickerView. The
            // layer list is then refreshed through reverseLayerList.
            case R.id.btnLock: {
                boolean locked = !this.isLocked;
                this.isLocked = locked;
                this.lockButton.setImageResource(locked ? R.drawable.ic_editor_lock : R.drawable.ic_editor_unlock);
                if (this.getCurrentFragment() != null && this.getCurrentFragment() instanceof SubEditorFragment) {
                    SubEditorFragment page = (SubEditorFragment) this.getCurrentFragment();
                    page.isBusy = locked;
                    page.textStickerView.setLocked(locked);
                    page.stickerView.setLocked(locked);
                    page.imageStickerView.setLocked(locked);
                    StickerView imageStickers = page.stickerView;
                    if (imageStickers != null) {
                        Iterator<StickerItem> iterator = imageStickers.getAllSticker().iterator();
                        while (iterator.hasNext()) {
                            iterator.next().isLocked = locked;
                        }
                    }
                    page.reverseLayerList();
                }
                break;
            }

            // Close follows the back-press order: layer panel, then tool panel, then the leave
            // dialog.
            case R.id.btnClose:
                handleBackPress();
                break;

            case R.id.btnSticker:
                openPanel(4, null);
                break;

            case R.id.btnText:
                openPanel(3, null);
                break;

            // Errors thrown by the page's undo or redo are logged and do not reach the click
            // dispatcher.
            case R.id.btnUndo:
                try {
                    if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                        ((SubEditorFragment) getCurrentFragment()).undo();
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                break;

            case R.id.btnRedo:
                try {
                    if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                        ((SubEditorFragment) getCurrentFragment()).redo();
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                break;

            // The current index is copied to Constants.selectedPageIndex before AddPageDialog
            // opens with the whole card model; a -1 index leaves the old value.
            case R.id.btnAddPage:
                Log.e("NEWEditorFragment", "onClick: add new page");
                if (AppUtils3.isActivityAlive(this.getActivity()) && this.isAdded()) {
                    if (this.currentPageIndex != -1) {
                        Constants.selectedPageIndex = this.currentPageIndex;
                    }

                    FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
                    if (fragmentManager != null) {
                        JsonListObj jsonListObj = this.cardModel;
                        AddPageDialog dialog = new AddPageDialog();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("multiple_page_json_obj", jsonListObj);
                        dialog.setArguments(bundle);
                        dialog.setStyle(0, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                        dialog.callback = this;
                        dialog.show(fragmentManager, AddPageDialog.class.getName());
                    }
                }
                break;

            // Records the click and selects export mode 1. On API 33 and above the flow starts at
            // once; below that the storage permissions are checked first.
            case R.id.btnSave:
                PrefsManager2.getInstance().registerSaveClick();
                this.saveMode = 1;

                if (Build.VERSION.SDK_INT >= 33) {
                    this.startSaveFlow();
                    break;
                }
                this.requestStoragePermissions();
                break;

            case R.id.btnBackgroundImage:
                this.openPanel(7, null);
                break;

            // btnCamera opens panel 2, the CardTextFragment.
            case R.id.btnCamera:
                this.openPanel(2, null);
                break;

            // The page's actionMode 2 and frameVisibility 1 are set before it asks for
            // permissions, so the page knows which action to continue afterwards.
            case R.id.btnAddImage:
                if (this.getCurrentFragment() != null && this.getCurrentFragment() instanceof SubEditorFragment) {
                    SubEditorFragment page = (SubEditorFragment) this.getCurrentFragment();
                    page.actionMode = 2;
                    page.frameVisibility = 1;
                    page.requestPermissions();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Builds the adapter and the database helpers, then loads the card: when reEditId is not -1
     * the database row is tried first, and the serialized argument is the fallback. The loaded
     * model is flagged to show its last-edit dialog.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity.getWindow().setSoftInputMode(32);
        this.dialogHelper = new ImageLoader(this.activity);
        this.pageAdapter = new FragmentListAdapter(getChildFragmentManager(), getLifecycle());
        this.cardDataStore = new CardDao(this.activity);
        this.cardQueryHelper = new CardQueryHelper(this.activity);
        this.activity.getApplicationContext().getAssets();
        this.getGson();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so without this argument the id becomes
            // 0, not -1.
            this.reEditId = arguments.getInt("re_edit_id");
            Log.e("NEWEditorFragment", "onCreate:reEdit_Id " + this.reEditId);
            JsonListObj jsonListObj;
            if (this.cardDataStore != null) {
                if (this.reEditId != -1) {
                    Log.e("NEWEditorFragment", "getMultiplePageCardJson: " + this.reEditId);
                    CardDao cardDao = this.cardDataStore;
                    int cardId = this.reEditId;
                    Uri contentUri = BusinessCardContentProvider.CONTENT_URI;
                    ContentResolver resolver = cardDao.resolver;
                    jsonListObj = null;
                    if (resolver != null && contentUri != null) {
                        // Rows are sorted newest first by updated_time. The loop parses each row
                        // in turn, so with several rows the last one read is kept.
                        Cursor cursor = resolver.query(contentUri, null, "id = ?", new String[]{String.valueOf(cardId)},
                                "updated_time DESC");
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                do {
                                    jsonListObj = cardDao.getGson().fromJson(cursor.getString(cursor.getColumnIndex("json_data")), JsonListObj.class);
                                    // The row id is copied into the model, so the model carries
                                    // the id it was loaded with.
                                    jsonListObj.setReEdit_Id(cursor.getInt(cursor.getColumnIndex("id")));
                                } while (cursor.moveToNext());
                            }
                            cursor.close();
                        }
                    }
                    // No row, a null resolver or a null content URI all fall back to the
                    // serialized argument.
                    if (jsonListObj == null) {
                        jsonListObj = (JsonListObj) arguments.getSerializable("multiple_page_json_obj");
                    }
                } else {
                    jsonListObj = (JsonListObj) arguments.getSerializable("multiple_page_json_obj");
                }
            } else {
                jsonListObj = (JsonListObj) arguments.getSerializable("multiple_page_json_obj");
            }
            this.cardModel = jsonListObj;
            if (jsonListObj != null) {
                jsonListObj.setShowLastEditDialog(true);
            }

            this.isCustomDesign = arguments.getInt("is_custom_design");
            this.isFreshCard = arguments.getBoolean("is_fresh_card");
            this.isFromMyDesign = arguments.getBoolean("is_come_from_my_design", false);
            if (this.reEditId != -1) {
                boolean isFreshCard2 = this.isFreshCard;
            }
            // A missing orientation argument becomes 0 through getInt.
            this.orientation = arguments.getInt("orientation");
        }
    }

    /**
     * Inflates the editor layout and binds its views; the tool-panel container starts hidden.
     * Listeners are attached later, in onViewCreated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editor_new, container, false);
        this.saveButton = (TextView) view.findViewById(R.id.btnSave);
        this.lockButton = (ImageView) view.findViewById(R.id.btnLock);
        this.layerButton = (ImageView) view.findViewById(R.id.btnLayer);
        this.undoButton = (ImageView) view.findViewById(R.id.btnUndo);
        this.redoButton = (ImageView) view.findViewById(R.id.btnRedo);
        this.showSampleButton = (ImageView) view.findViewById(R.id.btnShowSample);
        this.copyButton = (ImageView) view.findViewById(R.id.btnCopy);
        this.closeButton = (ImageView) view.findViewById(R.id.btnClose);
        FrameLayout container2 = (FrameLayout) view.findViewById(R.id.layoutTextFragment);
        this.textFragmentContainer = container2;
        if (container2 != null) {
            container2.setVisibility(View.GONE);
        }
        pageCountText = (TextView) view.findViewById(R.id.txtNoOfPages);
        addPageButton = (LinearLayoutCompat) view.findViewById(R.id.btnAddPage);

        // Sticker Tab Views
        this.addTextButton = (LinearLayoutCompat) view.findViewById(R.id.btnAddText);
        this.addImageButton = (LinearLayoutCompat) view.findViewById(R.id.btnAddImage);

        // Sticker Category Views
        this.textToolButton = (LinearLayoutCompat) view.findViewById(R.id.btnText);
        this.stickerButton = (LinearLayoutCompat) view.findViewById(R.id.btnSticker);
        this.graphicsButton = (LinearLayoutCompat) view.findViewById(R.id.btnGraphics);
        this.shapesButton = (LinearLayoutCompat) view.findViewById(R.id.btnShapes);
        this.textArtButton = (LinearLayoutCompat) view.findViewById(R.id.btnTextArt);
        this.myArtButton = (LinearLayoutCompat) view.findViewById(R.id.btnMyArt);

        // Background Tab Views
        this.backgroundButton = (LinearLayoutCompat) view.findViewById(R.id.btnBackground);
        this.backgroundImageButton = (LinearLayoutCompat) view.findViewById(R.id.btnBackgroundImage);
        this.cameraButton = (LinearLayoutCompat) view.findViewById(R.id.btnCamera);

        // Layer Panel
        this.layerList = (RecyclerView) view.findViewById(R.id.layerListView);
        this.closeLayerButton = (ImageView) view.findViewById(R.id.btnCloseLayer);
        this.layersLayout = (LinearLayout) view.findViewById(R.id.layLayers);

        // Zoom Buttons
        this.zoomOutButton = (ImageView) view.findViewById(R.id.btnCanvasZoomOut);
        this.zoomInButton = (ImageView) view.findViewById(R.id.btnCanvasZoomIn);

        // Pager Views
        this.editorViewPager = (ViewPager2) view.findViewById(R.id.editorViewpager);
        this.pageIndicator = (ScrollingPagerIndicator) view.findViewById(R.id.pageIndicator);
        this.nextPageButton = (ImageView) view.findViewById(R.id.btnPageNext);
        this.previousPageButton = (ImageView) view.findViewById(R.id.btnPagePrevious);

        // Init Handler
        this.handler = new Handler();

        return view;
    }

    /**
     * The progress bar is hidden before references are dropped, while the helper can still reach
     * its views.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        hideProgressBar_();
        this.clearViews();
    }

    /**
     * Detaches click listeners and drops view references. The tool-button groups are emptied of
     * their children before their fields are nulled.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        View v = this.closeButton;
        if (v != null) {
            v.setOnClickListener(null);
            this.closeButton = null;
        }

        v = this.copyButton;
        if (v != null) {
            v.setOnClickListener(null);
            this.copyButton = null;
        }

        v = this.showSampleButton;
        if (v != null) {
            v.setOnClickListener(null);
            this.showSampleButton = null;
        }

        v = this.lockButton;
        if (v != null) {
            v.setOnClickListener(null);
            this.lockButton = null;
        }

        v = this.layerButton;
        if (v != null) {
            v.setOnClickListener(null);
            this.layerButton = null;
        }

        v = this.undoButton;
        if (v != null) {
            v.setOnClickListener(null);
            this.undoButton = null;
        }

        v = this.redoButton;
        if (v != null) {
            v.setOnClickListener(null);
            this.redoButton = null;
        }

        v = this.saveButton;
        if (v != null) {
            v.setOnClickListener(null);
            this.saveButton = null;
        }

        v = this.closeLayerButton;
        if (v != null) {
            v.setOnClickListener(null);
            this.closeLayerButton = null;
        }

        ViewGroup vg = this.textFragmentContainer;
        if (vg != null) {
            vg.removeAllViews();
            this.textFragmentContainer = null;
        }

        RecyclerView rv = this.layerList;
        if (rv != null) {
            // The list's adapter is detached, so the RecyclerView releases it before the field is
            // dropped.
            rv.setAdapter(null);
            this.layerList = null;
        }

        vg = this.layersLayout;
        if (vg != null) {
            vg.removeAllViews();
            this.layersLayout = null;
        }

        vg = this.addTextButton;
        if (vg != null) {
            vg.removeAllViews();
            this.addTextButton = null;
        }

        vg = this.textToolButton;
        if (vg != null) {
            vg.removeAllViews();
            this.textToolButton = null;
        }

        vg = this.addImageButton;
        if (vg != null) {
            vg.removeAllViews();
            this.addImageButton = null;
        }

        vg = this.cameraButton;
        if (vg != null) {
            vg.removeAllViews();
            this.cameraButton = null;
        }

        vg = this.stickerButton;
        if (vg != null) {
            vg.removeAllViews();
            this.stickerButton = null;
        }

        vg = this.backgroundButton;
        if (vg != null) {
            vg.removeAllViews();
            this.backgroundButton = null;
        }

        vg = this.backgroundImageButton;
        if (vg != null) {
            vg.removeAllViews();
            this.backgroundImageButton = null;
        }

        vg = this.graphicsButton;
        if (vg != null) {
            vg.removeAllViews();
            this.graphicsButton = null;
        }

        vg = this.shapesButton;
        if (vg != null) {
            vg.removeAllViews();
            this.shapesButton = null;
        }

        vg = this.textArtButton;
        if (vg != null) {
            vg.removeAllViews();
            this.textArtButton = null;
        }

        vg = this.myArtButton;
        if (vg != null) {
            vg.removeAllViews();
            this.myArtButton = null;
        }
    }

    /**
     * clearViews runs here as well as in onDestroy; its null checks let the second run pass.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        clearViews();
    }

    /**
     * Marks the fragment as not resumed, so a save that finishes while paused does not open the
     * share screen.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After the first run (is_first_time false), a what's-new dialog is shown once:
        // canvas_resize_show_me_dialog is committed false right after the dialog appears.
        if (!((SharedPreferences) PrefsManager2.getInstance().preferences).getBoolean("is_first_time", true)
                && ((SharedPreferences) PrefsManager2.getInstance().preferences).getBoolean("canvas_resize_show_me_dialog", true)
                && AppUtils3.isActivityAlive(this.activity)) {
            View itemView3 = this.activity.getLayoutInflater().inflate(R.layout.dialog_hylink_whats_new_feature, null);
            View btnShowMe = (CardView) itemView3.findViewById(R.id.btnShowMe);
            View close = (ImageView) itemView3.findViewById(R.id.btnClose);
            Dialog dialog = new Dialog(this.activity);
            dialog.setContentView(itemView3);
            dialog.show();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCanceledOnTouchOutside(false);

            // Don't show again
            PrefsManager2 prefs = PrefsManager2.getInstance();
            ((SharedPreferences.Editor) prefs.editor).putBoolean("canvas_resize_show_me_dialog", false);
            ((SharedPreferences.Editor) prefs.editor).commit();

            // Close Dialog
            close.setOnClickListener(new DialogDismissListener(dialog, 13));

            // The show-me button gets OpenSettingsListener code 7 with this fragment and the
            // dialog; the close icon gets DialogDismissListener code 13.
            btnShowMe.setOnClickListener(new OpenSettingsListener(7, this, dialog));
        }
        this.isResumed = true;

        // The posted task waits 250 ms after resume.
        String message = this.pendingMessage;
        if (!message.equals("") && message.length() != 0) {
            new Handler().postDelayed(new EmojiInitTask(1), 250L);
        }
    }

    /**
     * Zoom-button touch handler. A press (ACTION_DOWN, 0) records the view id, clears pending
     * callbacks and posts touchRunnable with no delay; a release (ACTION_UP, 1) clears them.
     * Returning true consumes every event for these views.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        } else {
            this.lastTouchedViewId = view.getId();
            Handler handler = this.handler;
            if (handler != null && this.touchRunnable != null) {
                handler.removeCallbacksAndMessages(null);
                this.handler.postDelayed(this.touchRunnable, 0L);
            }
        }
        return true;
    }

    /**
     * Records the install state, may launch the user guide, preloads an interstitial for users
     * without a purchase, loads fonts, attaches listeners, builds one page fragment per card page
     * and schedules delayed setup tasks.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Set only while still 0: 1 on a first run and 2 otherwise, so the value is written once
        // and never changes after that.
        if (PrefsManager2.getInstance().getFreshAppInstall() == 0) {
            if (((SharedPreferences) PrefsManager2.getInstance().preferences).getBoolean("is_first_time", true)) {
                PrefsManager2 prefs = PrefsManager2.getInstance();
                ((SharedPreferences.Editor) prefs.editor).putInt("is_fresh_app_install", 1);
                ((SharedPreferences.Editor) prefs.editor).commit();
            } else {
                PrefsManager2 prefs = PrefsManager2.getInstance();
                ((SharedPreferences.Editor) prefs.editor).putInt("is_fresh_app_install", 2);
                ((SharedPreferences.Editor) prefs.editor).commit();
            }
        }

        // is_first_time still true opens the user guide on top of the editor.
        if (((SharedPreferences) PrefsManager2.getInstance().preferences).getBoolean("is_first_time", true) && AppUtils3.isActivityAlive(activity)) {
            startActivity(new Intent(activity, UserGuideActivity.class));
        }
        if (AppUtils3.isActivityAlive(activity)) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        if (!PrefsManager2.getInstance().isPurchased() && AdManager.getInstance() != null) {
            AdManager.getInstance().loadInterstitialAd(AdEventType.SAVE);
        }

        if (AppUtils3.isActivityAlive(activity)) {
            boldFont = ResourcesCompat.getFont(this.activity, R.font.azo_sans_medium);
            regularFont = ResourcesCompat.getFont(this.activity, R.font.azo_sans_regular);
        }

        // clickView gets EditorTouchListener code 0; showSampleButton gets code 1 further down.
        view.findViewById(R.id.clickView).setOnTouchListener(new EditorTouchListener(this, 0));

        copyButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        layerButton.setOnClickListener(this);
        closeLayerButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        addPageButton.setOnClickListener(this);
        addTextButton.setOnClickListener(this);
        addImageButton.setOnClickListener(this);
        textToolButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        graphicsButton.setOnClickListener(this);
        shapesButton.setOnClickListener(this);
        textArtButton.setOnClickListener(this);
        myArtButton.setOnClickListener(this);
        backgroundImageButton.setOnClickListener(this);
        backgroundButton.setOnClickListener(this);

        if (nextPageButton != null) {
            nextPageButton.setOnClickListener(this);
        }

        if (previousPageButton != null) {
            previousPageButton.setOnClickListener(this);
        }

        if (zoomInButton != null) {
            zoomInButton.setOnTouchListener(this);
        }

        if (zoomOutButton != null) {
            zoomOutButton.setOnTouchListener(this);
        }

        // touchRunnable is set before this method returns, so it exists before any zoom-button
        // touch is delivered on the main thread.
        touchRunnable = new ResizeTask(this, 7);
        updateZoomAlpha();

        showSampleButton.setOnTouchListener(new EditorTouchListener(this, 1));

        JsonListObj model = this.cardModel;
        if (model != null) {
            if (pageJsonList != null && model.getJsonListObjArrayList() != null) {
                pageJsonList.addAll(this.cardModel.getJsonListObjArrayList());
                try {
                    // Set Pages Adapter
                    if (AppUtils3.isActivityAlive(activity) && editorViewPager != null && pageAdapter != null) {
                        Log.e("NEWEditorFragment", "setupViewPager:jsonListObjArrayList " + pageJsonList);
                        Log.e("NEWEditorFragment", "setupViewPager:jsonListObjArrayList size " + pageJsonList.size());
                        if (pageJsonList.size() > 0) {
                            // Each page gets its own bundle with the shared flags and its
                            // CardData, with this fragment as editorCallback. Page titles are
                            // empty strings.
                            for (CardData card : (ArrayList<CardData>) pageJsonList) {
                                // Create Bundle
                                Bundle bundle2 = new Bundle();
                                bundle2.putBoolean("is_come_from_my_design", isFromMyDesign);
                                bundle2.putInt("orientation", orientation);
                                bundle2.putBoolean("is_fresh_card", isFreshCard);
                                bundle2.putSerializable("json_obj", card);

                                SubEditorFragment fragment = new SubEditorFragment();
                                fragment.setArguments(bundle2);
                                fragment.editorCallback = this;

                                FragmentListAdapter adapter = pageAdapter;
                                adapter.fragments.add(fragment);
                                adapter.titleList.add("");
                            }

                            pageAdapter.notifyDataSetChanged();
                            // The offscreen limit equals the page count, which keeps every page's
                            // view alive; the save and PDF steps use each page's views by index.
                            editorViewPager.setOffscreenPageLimit(pageAdapter.fragments.size());
                            // Add Transformer in Pager
                            editorViewPager.setPageTransformer(new DepthPageTransformer(activity));
                            editorViewPager.setAdapter(pageAdapter);

                            editorViewPager.registerOnPageChangeCallback(new MultiPageListener(this, 4));
                            FragmentListAdapter adapter = pageAdapter;
                            if (adapter != null && pageCountText != null) {
                                String totalCount = String.valueOf(adapter.fragments.size());
                                pageCountText.setText(totalCount);
                            }

                            // Setup Page Indicator
                            ScrollingPagerIndicator indicator = pageIndicator;
                            if (indicator != null) {
                                ViewPager2 pager = editorViewPager;
                                if (pager != null) {
                                    indicator.b(new PrefsManager2(this), pager);
                                }
                            }
                        }
                    }
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
        }

        try {
            boolean isAllowAddBg = false;
            if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                // Boolean.parseBoolean ignores case, and any text other than "true" gives false,
                // which hides the background button.
                isAllowAddBg = Boolean.parseBoolean(activity.getString(R.string.is_allow_add_bg_color));
            }

            if (isAllowAddBg) {
                View background = backgroundButton;
                if (background != null) {
                    background.setVisibility(View.VISIBLE);
                }
            } else {
                View background = backgroundButton;
                if (background != null) {
                    background.setVisibility(View.GONE);
                }
            }
        } catch (Throwable th3) {
            th3.printStackTrace();
        }

        // Custom designs post ResizeTask code 4 after 500 ms; other cards show the lock tooltip at
        // once.
        if (isCustomDesign == 1) {
            new Handler().postDelayed(new ResizeTask(this, 4), 500L);
        } else {
            showTooltip("Click on lock icon to fix position");
        }

        // The layer list is built before ResizeTask code 5 runs 200 ms later.
        setupLayerList();
        new Handler().postDelayed(new ResizeTask(this, 5), 200L);
    }

    /**
     * The size value goes to the current page unchanged.
     */
    @Override
    public final void onSizeChanged(float size) {
        if (this.getCurrentFragment() != null && this.getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) this.getCurrentFragment()).onSizeChanged(size);
        }
    }

    /** The page shown, as the page commands and layer rows ask for it. */
    public final Fragment currentPage() {
        return getCurrentFragment();
    }

    /**
     * Lazy fallback: until onPageChanged sets a page, the first adapter page is cached and
     * returned. Without pages the result is null, and callers skip their work.
     */
    public final Fragment getCurrentFragment() {
        if (this.currentFragment == null) {
            FragmentListAdapter adapter = this.pageAdapter;
            if (adapter != null && adapter.fragments.size() > 0) {
                this.currentFragment = this.pageAdapter.getFragment(0);
            }
        }
        return this.currentFragment;
    }

    /**
     * The float opacity goes to the current page; onStickerOpacityChanged carries the int form.
     */
    @Override
    public final void onOpacityChanged(float value) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onOpacityChanged(value);
        }
    }

    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson == null) {
            gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .serializeSpecialFloatingPointValues()
                    .create();
            this.gson = gson;
        }
        return gson;
    }

    /**
     * Deletion is not blocked by the lock.
     */
    @Override
    public final void deleteSticker() {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).deleteSticker();
        }
    }

    /**
     * Walks the pages for the PDF share. Each call stores pdfFilePath on the page at
     * reEditPageIndex, calls its reEdit with the sample image (or an empty string), then calls
     * this method again through the page's editorCallback. After the last page, it stores the
     * collected JSON, resets the counters and opens ShareImgActivity with file_type PDF.
     */
    public final void saveJsonPages(String filePath, String pdfFilePath) {
        // Both paths must be non-null and non-empty; otherwise only the progress bar is hidden and
        // the failure is logged.
        if (pdfFilePath != null && !pdfFilePath.isEmpty() && filePath != null && !filePath.isEmpty()) {
            if (!pdfFilePath.isEmpty() && !filePath.isEmpty()) {
                FragmentListAdapter adapter = pageAdapter;
                if (adapter != null && adapter.fragments.size() > 0) {
                    if (reEditPageIndex < pageAdapter.fragments.size()) {
                        SubEditorFragment page = (SubEditorFragment) pageAdapter.getFragment(reEditPageIndex);
                        reEditPageIndex++;
                        // A page without cardInfo stops here, so the final branch is not reached
                        // in this run.
                        if (page.cardInfo != null && !pdfFilePath.isEmpty()) {
                            page.cardInfo.setSaveFilePath(pdfFilePath);
                            CardData jsonListObj = page.cardData;
                            if (jsonListObj != null) {
                                page.reEdit(jsonListObj.getSampleImg());
                            } else {
                                page.reEdit("");
                            }
                            // The calls nest synchronously: with 3 pages the depth reaches 4
                            // before the final branch runs.
                            EditorCallback2 callback = page.editorCallback;
                            if (callback != null) {
                                ((NewEditorFragment) callback).saveJsonPages(filePath, pdfFilePath);
                            }
                        }
                    } else {
                        ArrayList reEditList = reEditJsonList;
                        Log.e("NEWEditorFragment", "saveJsonData: reEditJsonListObjArrayList size " + reEditList.size());
                        // An empty list stores nothing and leaves the counters unchanged.
                        if (reEditList.size() > 0) {
                            JsonListObj jsonListObj = new JsonListObj();
                            jsonListObj.setJsonListObjArrayList(reEditList);
                            jsonListObj.setExportType(exportType);
                            jsonListObj.setIsOffline(1);
                            jsonListObj.setShowLastEditDialog(false);
                            CardQueryHelper queryHelper = this.cardQueryHelper;
                            if (queryHelper != null) {
                                CardDao cardDao = this.cardDataStore;
                                if (cardDao != null) {
                                    int editId = this.reEditId;
                                    if (editId != -1) {
                                        // The same update-or-insert rule as saveCardModel, keyed
                                        // by reEditId.
                                        if (queryHelper.exists(BusinessCardContentProvider.CONTENT_URI, "id", (long) editId)) {
                                            CardDao dataStore = this.cardDataStore;
                                            String json = getGson().toJson(jsonListObj, JsonListObj.class);
                                            dataStore.updateJson(this.reEditId, json);
                                        } else {
                                            this.reEditId = Integer.valueOf(this.cardDataStore.insertJson(getGson().toJson(jsonListObj, JsonListObj.class)));
                                        }
                                    } else {
                                        this.reEditId = Integer.valueOf(cardDao.insertJson(getGson().toJson(jsonListObj, JsonListObj.class)));
                                    }
                                }
                            }
                            jsonListObj.toString();
                            String link = getGson().toJson(jsonListObj, JsonListObj.class);
                            // Both counters are reset so the next save starts at page 0.
                            this.savedPageCount = 0;
                            this.reEditPageIndex = 0;
                            // isResumed and isSaving are both set to true just before the check,
                            // so the share step runs here whatever the pause state.
                            this.isResumed = true;
                            this.isSaving = true;
                            hideProgressBar_();
                            if (isResumed && isSaving) {
                                isSaving = false;

                                if (filePath.length() != 0 && pdfFilePath.length() != 0) {
                                    try {
                                        if (AppUtils3.isActivityAlive(activity)) {
                                            Bundle bundle = new Bundle();
                                            Intent intent = new Intent(activity, ShareImgActivity.class);
                                            bundle.putString("file_type", "PDF");
                                            bundle.putString("multiple_page_json_obj", link);
                                            bundle.putString("img_path", filePath);
                                            bundle.putString("pdf_file_path", pdfFilePath);
                                            intent.putExtra("bundle", bundle);
                                            intent.putExtra("orientation", this.getResources().getConfiguration().orientation);
                                            // Request 121 returns through onActivityResult.
                                            startActivityForResult(intent, 121);
                                        }
                                    } catch (Throwable e) {
                                        showToast("Please try again.");
                                        e.printStackTrace();
                                    }
                                } else {
                                    showToast("Please try again.");
                                }
                            }
                        }
                    }
                } else {
                    hideProgressBar_();
                    Log.e("NEWEditorFragment", "saveJsonData: adapter");
                }
            } else {
                hideProgressBar_();
                Log.e("NEWEditorFragment", "saveJsonData: filepath or sampleImgPath is empty");
            }
        } else {
            hideProgressBar_();
            Log.e("NEWEditorFragment", "saveJsonData: filepath or sampleImgPath is empty");
        }
    }

    @Override
    public final void clearSelection() {
        // Every page is cleared, so no page is drawn into an export with a selection frame.
        for (Fragment res : (ArrayList<Fragment>) pageAdapter.fragments) {
            if (res != null && res instanceof SubEditorFragment) {
                ((SubEditorFragment) res).clearSelection();
            }
        }
    }

    /**
     * Clears DebugLog.currentText and the open-panel marker, slides the container out (down in
     * portrait, to the right otherwise) and turns pager swiping back on.
     */
    public final void hideTextFragment() {
        DebugLog.currentText = "";
        this.currentPanel = -1;
        try {
            if (textFragmentContainer.getVisibility() == View.VISIBLE) {
                Animation animation = getResources().getConfiguration().orientation == 1
                        ? AnimationUtils.loadAnimation(activity, R.anim.top_to_bottom_exit_anim)
                        : AnimationUtils.loadAnimation(activity, R.anim.left_to_right_exit_anim);
                textFragmentContainer.startAnimation(animation);
                textFragmentContainer.setVisibility(View.GONE);
            }
            ViewPager2 pager = editorViewPager;
            if (pager != null) {
                pager.setUserInputEnabled(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading-ad text while an ad loads; hideProgressDialog hides it.
     */
    @Override
    public final void showProgressDialog() {
        if (isAdded() && AppUtils3.isActivityAlive(activity) && isAdded()) {
            showDefaultProgressBarWithoutHide(activity.getString(R.string.loading_ad));
        }
    }

    @Override
    public final void hideProgressDialog() {
        hideProgressBar_();
    }

    /**
     * The page receives StickerStyle.secondFontName and secondFontPath, the shared second-font
     * selection, in place of the given font arguments.
     */
    @Override
    public final void applySecondaryStyle(String text, String fontName, String fontPath, Boolean enabled, int index) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).applySecondaryStyle(text, StickerStyle.secondFontName, StickerStyle.secondFontPath, enabled, index);
        }
    }

    /**
     * Reverses layerItems in place, then binds a LinkTypeAdapter over that list with
     * EditorSelectionListener code 0 and an ImagePickListener, and attaches the touch helper built
     * with FontViewHolderFactory code 1. layerList must already be bound by onCreateView.
     */
    public final void setupLayerList() {
        Collections.reverse(this.layerItems);
        this.layerItems.size();
        layerList.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList items = this.layerItems;
        LinkTypeAdapter adapter = new LinkTypeAdapter(1);
        adapter.extra = items;
        this.layerAdapter = adapter;
        adapter.dataList = new EditorSelectionListener(this, 0);
        adapter.listener = new ImagePickListener(this);
        layerList.setAdapter(adapter);
        LinkTypeAdapter currentAdapter = this.layerAdapter;
        FontViewHolderFactory callback = new FontViewHolderFactory(currentAdapter, 1);
        (itemTouchHelper = new ItemTouchHelper(callback)).attachToRecyclerView(layerList);
        updateLayerButton();
    }

    /**
     * The sticker path goes to the current page, which adds the image.
     */
    @Override
    public final void addStickerImage(String stickerPath) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).addStickerImage(stickerPath);
        }
    }

    /**
     * Branches on saveMode. Mode 1 checks the pages for links, then shows a link notice or goes to
     * the page-count check; mode 2 offers Capture Image or Choose Image through
     * EditorSelectionListener code 1; mode 3 clears selections and starts saveDraftPages.
     */
    public final void startSaveFlow() {
        int mode = saveMode;
        ArrayList reEditList = reEditJsonList;
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 3) {
                    if (reEditList != null) {
                        reEditList.clear();
                    }
                    clearSelection();
                    if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                        showDefaultProgressBarWithoutHide(activity.getString(R.string.please_wait));
                    }
                    saveDraftPages();
                }
            } else {
                ArrayList options = new ArrayList<>();
                options.add("Capture Image");
                options.add("Choose Image");
                OptionsDialogFragment listDialog = OptionsDialogFragment.newInstance(options);
                listDialog.listener = new EditorSelectionListener(this, 1);
                if (AppUtils3.isActivityAlive(activity)) {
                    Dialog shownDialog = listDialog.createDialog(activity);
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                }
            }
        } else {
            // Data from an earlier run is dropped before a new scan.
            if (reEditList != null) {
                reEditList.clear();
            }
            FragmentListAdapter adapter = pageAdapter;
            boolean hasLink2 = false;
            if (adapter != null) {
                ArrayList fragments = adapter.fragments;
                if (fragments != null && !fragments.isEmpty()) {
                    for (Fragment res : (ArrayList<Fragment>) pageAdapter.fragments) {
                        if (res != null && res instanceof SubEditorFragment) {
                            SubEditorFragment page = (SubEditorFragment) res;
                            CardData jsonListObj;
                            int linksFound;
                            // A page that is detached or has no cardData counts as having no
                            // links.
                            if (AppUtils3.isActivityAlive(page.activity) && page.isAdded() && (jsonListObj = page.cardData) != null) {
                                // Labelled block: the text loop jumps out with linksFound 1 at the
                                // first text whose link is non-null and non-empty, and falling
                                // through sets 0.
                                textLinkCheck: {
                                    if (jsonListObj.getTextJson() != null) {
                                        ArrayList<TextLayerData> textItems = page.cardData.getTextJson();
                                        if (textItems != null && textItems.size() > 0) {
                                            textItems.toString();

                                            // Text Link Check
                                            for (TextLayerData textJson : textItems) {
                                                if (textJson != null && textJson.getLinkJson() != null) {
                                                    textJson.getLinkJson().getLink();
                                                    if (textJson.getLinkJson().getLink() == null
                                                            || textJson.getLinkJson().getLink().isEmpty()) {
                                                        continue;
                                                    }
                                                    linksFound = 1;
                                                    break textLinkCheck;
                                                }
                                            }
                                        }
                                    }
                                    linksFound = 0;
                                }
                                // The sticker check runs even after a text link was found; it can
                                // only change the result to 1.
                                if (page.cardData.getStickerJson() != null) {
                                    ArrayList<StickerItem2> itemList = page.cardData.getStickerJson();
                                    if (itemList != null && itemList.size() > 0) {
                                        itemList.toString();

                                        // Sticker Link Check
                                        for (StickerItem2 imageStickerJson : itemList) {
                                            if (imageStickerJson != null && imageStickerJson.getLinkJson() != null) {
                                                imageStickerJson.getLinkJson().getLink();
                                                if (imageStickerJson.getLinkJson().getLink() == null
                                                        || imageStickerJson.getLinkJson().getLink().isEmpty()) {
                                                    continue;
                                                }
                                                linksFound = 1;
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                linksFound = 0;
                            }

                            // Check Result
                            if (linksFound != 0) {
                                hasLink2 = true;
                                break;
                            }
                        }
                    }
                }
            }
            hasLinks = hasLink2;
            // The notice is shown only while is_link_tip_show is true; EditorDialogListener code 0
            // handles the answer.
            if (((SharedPreferences) PrefsManager2.getInstance().preferences).getBoolean("is_link_tip_show", true) && hasLinks) {
                try {
                    ChoiceDialog choiceDialog = ChoiceDialog.newInstance(getString(R.string.link_confirm),
                            getString(R.string.link_confirm_msg),
                            getString(R.string.link_confirm_no_show),
                            getString(R.string.link_confirm_ok));
                    choiceDialog.listener = new EditorDialogListener(this, 0);
                    if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                        Dialog shownDialog = choiceDialog.createDialog(activity);
                        if (shownDialog != null) {
                            shownDialog.show();
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                showMultiPageDialog();
            }
        }
    }

    /**
     * Back order: an open layer panel closes first; otherwise an open tool panel is popped; only
     * then is the leave dialog shown.
     */
    public final void handleBackPress() {
        if (isLayerOpen) {
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).setLayerListVisible(!isLayerOpen);
            }
            return;
        }
        try {
            DebugLog.currentText = "";
            FragmentManager fm = getFragmentManager();
            // currentPanel is reset with the pop, so openPanel can build the same panel again.
            if (fm != null && fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
                currentPanel = -1;
                return;
            }
            getChildFragmentManager().getBackStackEntryCount();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (isFromMyDesign) {
            try {
                // From My Design, the user confirms stopping the edit; DialogClickListener code 1
                // handles the answer.
                ChoiceDialog choiceDialog2 = ChoiceDialog.newInstance(getString(R.string.dialog_confirm), getString(R.string.stop_editing_dialog), getString(R.string.yes), getString(R.string.no));
                choiceDialog2.listener = new DialogClickListener(this, 1);
                if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                    Dialog shownDialog = choiceDialog2.createDialog(activity);
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else {
            try {
                // Otherwise a draft prompt; EditorSelectionListener code 2 handles Save as Draft
                // and Discard.
                ChoiceDialog draftDialog = ChoiceDialog.newSimpleInstance("Do you want to save template in draft?", "Save as Draft", "Discard");
                draftDialog.listener = new EditorSelectionListener(this, 2);
                if (AppUtils3.isActivityAlive(this.activity) && this.isAdded()) {
                    Dialog shownDialog = draftDialog.createDialog(this.activity);
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * Clearing the canvas goes to the current page only; the other pages keep their content.
     */
    @Override
    public final void onCanvasCleared() {
        if (this.getCurrentFragment() != null && this.getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) this.getCurrentFragment()).onCanvasCleared();
        }
    }

    /**
     * A card of at most Constants.freePageLimit pages, or any user with a purchase, goes to the
     * export dialog. Others see the multi-page dialog with ClickHandler2 codes 0 (close) and 1
     * (purchase). Example: a limit of 2 and 3 pages without a purchase shows the multi-page
     * dialog.
     */
    public final void showMultiPageDialog() {
        ArrayList pages = this.pageJsonList;
        if (pages != null && pages.size() <= Constants.freePageLimit) {
            showExportDialog();
        } else if (!PrefsManager2.getInstance().isPurchased()) {
            if (AppUtils3.isActivityAlive(activity)) {
                View itemView3 = activity.getLayoutInflater().inflate(R.layout.dialog_multi_page, null);
                View purchaseButton = (CardView) itemView3.findViewById(R.id.btnPurchase);
                View close = (ImageView) itemView3.findViewById(R.id.btnClose);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(itemView3);
                (dialog = builder.create()).show();
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                dialog.setCanceledOnTouchOutside(false);

                close.setOnClickListener(new ClickHandler2(this, 0));
                purchaseButton.setOnClickListener(new ClickHandler2(this, 1));
            }
        } else {
            showExportDialog();
        }
    }

    /**
     * The move event goes to the current page.
     */
    @Override
    public final void onStickerMoved() {
        if (this.getCurrentFragment() != null && this.getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) this.getCurrentFragment()).onStickerMoved();
        }
    }

    /**
     * Builds the permission list from the API level and the mode: READ_EXTERNAL_STORAGE below 33,
     * CAMERA for modes other than 1 and 3, WRITE_EXTERNAL_STORAGE below 29. Dexter checks them on
     * the same thread, and PermissionListener code 2 gets the result. Example: API 30 in mode 1
     * asks for READ only.
     */
    public final void requestStoragePermissions() {
        if (AppUtils3.isActivityAlive(activity)) {
            ArrayList<String> permissionList = new ArrayList<>();
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 33) {
                permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            int mode = saveMode;
            if (mode != 1 && mode != 3) {
                permissionList.add("android.permission.CAMERA");
            }
            if (sdkInt < 29) {
                permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            Dexter.withContext(this.activity).withPermissions(permissionList).withListener(new PermissionListener(this, 2)).withErrorListener(new DefaultEncoder(5))
                    .onSameThread().check();
        }
    }

    /**
     * The flip event goes to the current page.
     */
    @Override
    public final void onStickerFlipped() {
        if (this.getCurrentFragment() != null && this.getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) this.getCurrentFragment()).onStickerFlipped();
        }
    }

    /**
     * One step of the image save. It takes the page at savedPageCount, adds one to the counter,
     * gives the page exportMode and selectedFormat (as loadedCount and lastY), hides its preview
     * and export views and posts PageSaveTask code 5. When the counter reaches the page count,
     * reEditJsonList is stored under reEditId and ShareImgActivity opens with file_type PNG and
     * the first page's sample image.
     */
    public final void saveNextPage() {
        if (pageAdapter != null) {
            Log.e("NEWEditorFragment", "onDialogClick: size: " + pageAdapter.fragments.size());
            if (pageAdapter.fragments.size() > 0) {
                if (savedPageCount < pageAdapter.fragments.size()) {
                    SubEditorFragment page = (SubEditorFragment) pageAdapter.getFragment(savedPageCount);
                    savedPageCount++;
                    int mode = this.exportMode;
                    int format = selectedFormat;
                    page.loadedCount = mode;
                    page.lastY = format;
                    ImageView preview = page.previewImageView;
                    // If any page view is missing, nothing is posted for this page.
                    if (preview != null && page.exportView != null && page.textStickerView != null && page.stickerView != null && page.imageStickerView != null) {
                        preview.setVisibility(View.GONE);
                        page.exportView.setVisibility(View.GONE);
                        new Handler().post(new PageSaveTask(page, 5));
                    }
                } else {
                    ArrayList reEditList = reEditJsonList;
                    if (reEditList != null && reEditList.size() > 0) {
                        JsonListObj jsonListObj = new JsonListObj();
                        jsonListObj.setJsonListObjArrayList(reEditList);
                        jsonListObj.setExportType(exportType);
                        jsonListObj.setIsOffline(1);
                        jsonListObj.setShowLastEditDialog(false);
                        // The same update-or-insert rule as saveCardModel, keyed by reEditId.
                        if (cardQueryHelper != null && this.cardDataStore != null) {
                            Log.e("NEWEditorFragment", "reEdit: reEdit_Id: " + this.reEditId);
                            int editId = this.reEditId;
                            if (editId != -1) {
                                if (cardQueryHelper.exists(BusinessCardContentProvider.CONTENT_URI, "id", (long) editId)) {
                                    CardDao cardDao = this.cardDataStore;
                                    String json = getGson().toJson(jsonListObj, JsonListObj.class);
                                    cardDao.updateJson(this.reEditId, json);
                                } else {
                                    this.reEditId = Integer.valueOf(this.cardDataStore.insertJson(getGson().toJson(jsonListObj, JsonListObj.class)));
                                }
                            } else {
                                this.reEditId = Integer.valueOf(this.cardDataStore.insertJson(getGson().toJson(jsonListObj, JsonListObj.class)));
                            }
                        }
                        jsonListObj.toString();
                        String json = getGson().toJson(jsonListObj, JsonListObj.class);
                        // The first page's sample image is the image handed to the share screen.
                        CardData firstCard = (CardData) reEditList.get(0);
                        Log.e("NEWEditorFragment", "reEdit:jsonListObj " + firstCard);
                        if (firstCard != null) {
                            String sampleImg = firstCard.getSampleImg();
                            // The counter is reset here only when the first entry is non-null.
                            savedPageCount = 0;
                            isSaving = true;
                            hideProgressBar_();
                            // While paused (isResumed false) the share step is skipped and
                            // isSaving stays true.
                            if (isResumed && isSaving) {
                                isSaving = false;
                                if (sampleImg != null && sampleImg.length() != 0) {
                                    try {
                                        hideProgressBar_();
                                        if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                                            Bundle bundle = new Bundle();
                                            Intent intent = new Intent(activity, ShareImgActivity.class);
                                            bundle.putString("file_type", "PNG");
                                            bundle.putString("multiple_page_json_obj", json);
                                            bundle.putString("img_path", sampleImg);
                                            intent.putExtra("bundle", bundle);
                                            intent.putExtra("orientation",
                                                    getResources().getConfiguration().orientation);
                                            // Request 121, the same code saveJsonPages uses.
                                            startActivityForResult(intent, 121);
                                        }
                                    } catch (Throwable e2) {
                                        showToast("Please try again.");
                                        e2.printStackTrace();
                                    }
                                } else {
                                    showToast("Please try again.");
                                }
                            }
                        }
                    }
                }
            } else {
                hideProgressBar_();
            }
        }
    }

    /**
     * Same lock gate as moveLeft, for a free rotation angle.
     */
    @Override
    public final void rotateSticker(float angle) {
        if (!isLocked) {
            moveWarningShown = false;
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SubEditorFragment) {
                ((SubEditorFragment) getCurrentFragment()).rotateSticker(angle);
            }
        } else if (!moveWarningShown) {
            showTooltip("Unlock your position");
            moveWarningShown = true;
        }
    }

    /**
     * One step per call: resets the views of the page at donePageCount and adds one to the
     * counter. Once every page is done, it stores reEditJsonList under reEditId and finishes the
     * activity. This method does not move on to the next page by itself.
     */
    public final void saveDraftPages() {
        if (pageAdapter != null) {
            Log.e("NEWEditorFragment", "onDialogClick: size: " + pageAdapter.fragments.size());
            if (pageAdapter.fragments.size() > 0) {
                if (donePageCount < pageAdapter.fragments.size()) {
                    SubEditorFragment page = (SubEditorFragment) pageAdapter.getFragment(donePageCount);
                    donePageCount++;
                    page.resetViews();
                } else {
                    ArrayList reEditList = reEditJsonList;
                    if (reEditList != null && reEditList.size() > 0) {
                        JsonListObj jsonListObj = new JsonListObj();
                        jsonListObj.setJsonListObjArrayList(reEditList);
                        jsonListObj.setExportType(exportType);
                        jsonListObj.setIsOffline(1);
                        jsonListObj.setShowLastEditDialog(false);
                        CardQueryHelper queryHelper = this.cardQueryHelper;
                        if (queryHelper != null) {
                            CardDao cardDao = this.cardDataStore;
                            if (cardDao != null) {
                                int editId = this.reEditId;
                                if (editId != -1) {
                                    // The same update-or-insert rule as saveCardModel, keyed by
                                    // reEditId.
                                    if (queryHelper.exists(BusinessCardContentProvider.CONTENT_URI, "id", (long) editId)) {
                                        CardDao dataStore = this.cardDataStore;
                                        String json = getGson().toJson(jsonListObj, JsonListObj.class);
                                        dataStore.updateJson(this.reEditId, json);
                                    } else {
                                        this.reEditId = Integer.valueOf(this.cardDataStore.insertJson(getGson().toJson(jsonListObj, JsonListObj.class)));
                                    }
                                } else {
                                    this.reEditId = Integer.valueOf(cardDao.insertJson(getGson().toJson(jsonListObj, JsonListObj.class)));
                                }
                            }
                        }
                        hideProgressBar_();
                        // The counter is reset and the activity finished only while the activity
                        // is alive and this fragment is added.
                        if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                            donePageCount = 0;
                            activity.finish();
                        }
                    }
                }
            } else {
                hideProgressBar_();
            }
        } else {
            hideProgressBar_();
        }
    }

    // Tool panel events (sliders released, zoom and rotate buttons, crop and colour requests)
    // are passed on to the page being edited.

    @Override
    public final void openColorPicker() {
        // These forwarders test only instanceof, which is false for null, so no separate null
        // check is needed.
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).openColorPicker();
        }
    }

    @Override
    public final void onAspectCropClick() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onAspectCropClick();
        }
    }

    /**
     * The cropped image URI goes to the current page unchanged.
     */
    @Override
    public final void onShapeCropped(String imageUri) {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onShapeCropped(imageUri);
        }
    }

    @Override
    public final void onTrackingStopped() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onTrackingStopped();
        }
    }

    @Override
    public final void onValueChangeFinished() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onValueChangeFinished();
        }
    }

    @Override
    public final void onRotationEnd() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onRotationEnd();
        }
    }

    /**
     * true means the zoom grew and false that it shrank; the page interprets the flag.
     */
    @Override
    public final void onZoomChanged(boolean increased) {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onZoomChanged(increased);
        }
    }

    @Override
    public final void onZoomIn() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onZoomIn();
        }
    }

    @Override
    public final void onZoomOut() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onZoomOut();
        }
    }

    @Override
    public final void onZoomFinished() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onZoomFinished();
        }
    }

    @Override
    public final void onChangeFinished() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onChangeFinished();
        }
    }

    @Override
    public final void onOpacityChangeFinished() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onOpacityChangeFinished();
        }
    }

    // Sticker and text panel events (arrow release, eraser, text style, links, edit text) are
    // passed on to the page being edited.

    @Override
    public final void onUndo() {
        // Undo from a panel goes to the page's onUndo, not to the undo() used by the toolbar
        // button.
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onUndo();
        }
    }

    @Override
    public final void openEraser() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).openEraser();
        }
    }

    @Override
    public final void setUnderline(boolean isUnderline) {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).setUnderline(isUnderline);
        }
    }

    /**
     * The alignment code goes to the current page unchanged.
     */
    @Override
    public final void OnTextAlignChanged(int align) {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).OnTextAlignChanged(align);
        }
    }

    @Override
    public final void applyItalicStyle() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).applyItalicStyle();
        }
    }

    @Override
    public final void applyBoldStyle() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).applyBoldStyle();
        }
    }

    @Override
    public final void onBoldStyleSelected() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onBoldStyleSelected();
        }
    }

    /**
     * The link, icon, prefix, linked flag and change code all reach the page unchanged.
     */
    @Override
    public final void onApplyLink(String link, String linkIcon, String linkPrefix, Boolean isLinked, int change) {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onApplyLink(link, linkIcon, linkPrefix, isLinked, change);
        }
    }

    /**
     * Same arguments as onApplyLink, forwarded to the page's applyLink.
     */
    @Override
    public final void applyLink(String link, String linkIcon, String linkPrefix, Boolean isLinked, int change) {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).applyLink(link, linkIcon, linkPrefix, isLinked, change);
        }
    }

    @Override
    public final void onEditTextRequested() {
        if (getCurrentFragment() instanceof SubEditorFragment) {
            ((SubEditorFragment) getCurrentFragment()).onEditTextRequested();
        }
    }
}
