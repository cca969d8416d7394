/*
 * Keeps the app's settings as typed reads and writes over one SharedPreferences file, and doubles
 * as several small objects whose role is fixed by the constructor used. The store's getters read
 * prefs with a default, and its setters write through editor and commit at once, so many
 * differently named methods reach the same few keys. The role objects read only the fields their
 * constructor sets, chiefly kind, first and second. Each role answers through one method: execute,
 * onDialogClick, onFailure, setResult or loadFromAttributes. A member of another role finds its
 * fields null or holding another type.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's preference store and shared state, one instance for the whole app (also reached as
 * PurchaseManager, which is this same instance). BusinessCardApplication opens the store: prefs
 * is the preferences file (moved into encrypted preferences on API 23 and above) and editor
 * writes to it. Besides the typed getters and setters it keeps the registry of running downloads
 * (requestMap, by download hash).
 *
 * <p>The decompiled code also gives this name to a few small helpers, each built with its own
 * constructor: the ProgressBar drawable helper that SeekBarTickMarkHelper extends, a font request
 * answer (kind 6), FontFragment's typeface preloading task (kind 11), the hex digit table
 * (kind 15), and the listeners of kinds 20 (notification settings dialog) and 24 (in-app review
 * failure). Only the members of the matching role may be used on such an object.
 */
public class PrefsManager2 implements OnFailureListener, StickerEditorCallback, TaskCallback {

    /**
     * Keys of the preferences file. Each getter falls back to its default when a key is missing,
     * so renaming a key leaves any value stored under the old name unread.
     */
    private static final String KEY_IS_PURCHASE = "is_purchase";
    private static final String KEY_IS_PRO_USER = "is_pro_user";
    private static final String KEY_PURCHASE_JSON = "purchase_json";
    private static final String KEY_SESSION_TOKEN = "session_token";
    private static final String KEY_FRESH_APP_INSTALL = "is_fresh_app_install";
    private static final String KEY_FONT_TIP_SHOWN = "is_font_tip_show";
    private static final String KEY_FREE_IDS = "sticker_free_ids";
    private static final String KEY_REMINDER_TIME = "reminder_time";
    private static final String KEY_APP_USE_DATE = "app_use_date";

    /** Reminder time used until one is stored, in the "h:mm a" form AlarmScheduler parses. */
    private static final String DEFAULT_REMINDER_TIME = "9:30 PM";

    /** The preferences file; set by BusinessCardApplication. */
    public SharedPreferences prefs;

    /** The same store as prefs, under the name most callers read. */
    public SharedPreferences preferences;

    /** Writes to prefs; set by BusinessCardApplication. */
    public SharedPreferences.Editor editor;

    /**
     * The editor again, under the name some callers use. For a font request answer (kind 6) it is
     * the Handler the answer is posted on.
     */
    public Object holder;

    /** Running downloads by hash key (DownloadTask adds itself, the cleanup removes it). */
    public ConcurrentHashMap requestMap;

    /** requestMap under the name CallbackTask uses. */
    public ConcurrentHashMap downloads;

    /** requestMap under the name CleanupRunnable uses. */
    public ConcurrentHashMap c;

    /** Numbers the downloads in the order they are queued. */
    public AtomicInteger queueCounter;

    /** Hex digits, for the hex encoder (kind 15). */
    public byte[] encodingTable;

    /** The font callback adapter a font request answer (kind 6) reports to. */
    public Object callback;

    /** The popup owner the action mode closes (used by AnimationCallbacks). */
    public Object popup;

    /** Array and bitmap pools a frame decoder returns its buffers to (used by DrawableResource). */
    public Object arrayPool;
    public Object bitmapPool;

    /** The ProgressBar whose drawables this helper loads. */
    public ProgressBar progressBar;

    /**
     * Selects the role: -1 for the shared store, -2 for the pager attacher, -3 for the progress
     * helper, otherwise the kind number the caller passes. What first and second mean depends on
     * it; both stay null for the store, the font answer, the hex encoder and the progress helper.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The shared store; PurchaseManager builds it. Its download registry starts empty.
     */
    protected PrefsManager2() {
        this.kind = -1;
        this.first = null;
        this.second = null;
        // requestMap, downloads and c all reference this one map, so an entry added under one name
        // is seen and removed under the others.
        this.requestMap = new ConcurrentHashMap();
        this.downloads = this.requestMap;
        this.c = this.requestMap;
        this.queueCounter = new AtomicInteger();
    }

    /**
     * A task or listener of the given kind: 11 preloads the typefaces of the font families in
     * second for the FontFragment in first, 20 answers the "turn on notifications" dialog for the
     * activity in second, 24 is told that the in-app review (first is the RatingDialog, second the
     * bottom sheet it was asked from) failed.
     */
    public PrefsManager2(Object first, int kind, Object second, boolean unused) {
        // The boolean is never read. Objects built here get no prefs, editor or download map, so
        // only their role's own method applies to them.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * A font request answer (kind 6): callback is told the typeface or the failure, on handler.
     */
    public PrefsManager2(int kind, Object callback, Object handler) {
        this.kind = kind;
        this.first = null;
        this.second = null;
        this.callback = callback;
        // For this role holder is the Handler, not an editor; setResult casts it back to Handler.
        this.holder = handler;
    }

    /**
     * The hex encoder (kind 15), with its table of lower-case hex digits.
     */
    public PrefsManager2(int kind) {
        this.kind = kind;
        this.first = null;
        this.second = null;
        // The index is the nibble value: 0 to 9 give the digits and 10 to 15 give 'a' to 'f', so
        // the byte 0x3C becomes '3' then 'c'.
        this.encodingTable = new byte[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
    }

    /**
     * The page indicator's attacher for the editor's pager; the indicator follows the pager itself.
     */
    public PrefsManager2(NewEditorFragment fragment) {
        // The pager attacher keeps only the fragment; no prefs, editor or map is set.
        this.kind = -2;
        this.first = fragment;
        this.second = null;
    }

    /**
     * The drawable helper of a ProgressBar (SeekBarTickMarkHelper extends it).
     */
    public PrefsManager2(ProgressBar progressBar) {
        // -3 marks the progress helper. loadFromAttributes reads progressBar's context first, so
        // progressBar must not be null.
        this.kind = -3;
        this.first = null;
        this.second = null;
        this.progressBar = progressBar;
    }

    /**
     * The shared store (the PurchaseManager instance), with preferences and holder pointing at
     * the current prefs and editor.
     */
    public static PrefsManager2 getInstance() {
        // Delegates to PurchaseManager, so every call returns that one object rather than a new
        // store.
        return PurchaseManager.getInstance();
    }

    /**
     * The shared store, for the download registry.
     */
    public static PrefsManager2 C() {
        // Same object as getInstance; the name is kept for callers of the download registry.
        return getInstance();
    }

    // ---- purchase state ----

    /** True once a purchase is recorded (setPurchased / setAdsRemoved); never by default. */
    public final boolean isPurchased() {
        return prefs.getBoolean(KEY_IS_PURCHASE, false);
    }

    public final void setPurchased(boolean purchased) {
        // commit writes before returning, so a getter called right after sees the new value; its
        // boolean result is not checked.
        editor.putBoolean(KEY_IS_PURCHASE, purchased);
        editor.commit();
    }

    /** Ads are removed for a purchaser. */
    public final boolean isAdFree() {
        // Reads the same key as isPurchased, so setAdsRemoved and setPurchased change both answers
        // together.
        return isPurchased();
    }

    public final void setAdsRemoved(boolean removed) {
        setPurchased(removed);
    }

    /** True once the pro state is recorded (setPremiumUser / setProFlag); never by default. */
    public final boolean isPremiumUser() {
        return prefs.getBoolean(KEY_IS_PRO_USER, false);
    }

    public final void setPremiumUser(boolean premium) {
        editor.putBoolean(KEY_IS_PRO_USER, premium);
        editor.commit();
    }

    /**
     * Both setters write is_pro_user, so isPremiumUser, isPremium, isPro, hasPurchasedPro and
     * getCropOption all follow either one.
     */
    public final void setProFlag(boolean pro) {
        setPremiumUser(pro);
    }

    public final boolean isPremium() {
        return isPremiumUser();
    }

    public final boolean isPro() {
        return isPremiumUser();
    }

    public final boolean hasPurchasedPro() {
        return isPremiumUser();
    }

    /**
     * Whether the server may answer from its cache; it follows the purchase state, as
     * SampleImageListFragment assumes when it reloads after a purchase.
     */
    public final boolean isCacheEnabled() {
        return isPurchased();
    }

    /** The last purchase as JSON, or "" when none is stored. */
    public final String getPurchaseJson() {
        return prefs.getString(KEY_PURCHASE_JSON, "");
    }

    public final void setPurchaseJson(String json) {
        editor.putString(KEY_PURCHASE_JSON, json);
        editor.commit();
    }

    // ---- server session ----

    /** The server session token, "" until the first login. */
    public final String getSessionToken() {
        return prefs.getString(KEY_SESSION_TOKEN, "");
    }

    public final void setSessionToken(String token) {
        editor.putString(KEY_SESSION_TOKEN, token);
        editor.commit();
    }

    public final String getToken() {
        return getSessionToken();
    }

    public final String getAuthToken() {
        return getSessionToken();
    }

    /** Stores the new token a 401 answer carries as its error cause. */
    public final void setErrCause(String token) {
        // setErrCause, saveErrorMessage and saveAuthToken all overwrite the session token, so the
        // next getToken or getAuthToken returns the new value.
        setSessionToken(token);
    }

    /** Stores the new token a 401 answer carries as its error cause. */
    public final void saveErrorMessage(String token) {
        setSessionToken(token);
    }

    /** Stores the new token a 401 answer carries as its error cause. */
    public final void saveAuthToken(String token) {
        setSessionToken(token);
    }

    // ---- editor and app state ----

    /**
     * 0 until NewEditorFragment records it: 1 for a fresh install (user guide not yet seen),
     * 2 otherwise.
     */
    public final int getFreshAppInstall() {
        return prefs.getInt(KEY_FRESH_APP_INSTALL, 0);
    }

    /** Sticker placement follows the install kind: 1 places all-zero stickers fresh. */
    public final int getMode() {
        return getFreshAppInstall();
    }

    public final int getStickerPlacementMode() {
        return getFreshAppInstall();
    }

    /** The font tip is shown once. */
    public final void setFontTipShown() {
        // Only true is ever written here; nothing in this class clears the flag.
        editor.putBoolean(KEY_FONT_TIP_SHOWN, true);
        editor.commit();
    }

    /**
     * Records a save: the day is stored as the last app use date (yyyy-MM-dd) for the reminders.
     */
    public final void registerSaveClick() {
        // Locale.US keeps the digits ASCII whatever the device locale, so a reader parsing
        // yyyy-MM-dd gets a zero-padded year, month and day. A second save on the same day writes
        // the same value.
        editor.putString(KEY_APP_USE_DATE, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        editor.commit();
    }

    public final void onSaveRequested() {
        registerSaveClick();
    }

    /** The daily reminder time, "h:mm a". */
    public final String getReminderTime() {
        // A missing key gives 9:30 PM; nothing in this class writes the reminder time.
        return prefs.getString(KEY_REMINDER_TIME, DEFAULT_REMINDER_TIME);
    }

    /** The shape cropper's session: the server session token. */
    public final String getCropConfig() {
        return getSessionToken();
    }

    /** The shape cropper's pro state. */
    public final boolean getCropOption() {
        return isPremiumUser();
    }

    /** Keeps a sticker catalog unlocked (after a rewarded ad). */
    public final void addUnlockedId(int catalogId) {
        // The int becomes its decimal text, e.g. 12 becomes "12". Catalog ids and image ids share
        // one list, so an image id "12" counts as the same entry.
        addFreeId(String.valueOf(catalogId));
    }

    /** Keeps a background image unlocked (after a rewarded ad). */
    public final void unlockImage(String imageId) {
        addFreeId(imageId);
    }

    /**
     * Adds an id to the comma-separated free ids that StickerListFragment and
     * BackgroundListFragment check; an id already there is not added again.
     */
    private void addFreeId(String id) {
        // Null and empty ids are dropped, so the list never gains an empty entry between commas.
        if (id == null || id.isEmpty()) {
            return;
        }
        String stored = prefs.getString(KEY_FREE_IDS, "");
        // Matching is on whole split entries: with "12,7" stored, "7" and "12" are found but "1"
        // is not.
        if (!stored.isEmpty() && Arrays.asList(stored.split(",")).contains(id)) {
            return;
        }
        // The first id is stored alone and later ones are appended after a comma: "" plus "12"
        // gives "12", then adding "7" gives "12,7".
        editor.putString(KEY_FREE_IDS, stored.isEmpty() ? id : stored + "," + id);
        editor.commit();
    }

    // ---- kind 6: font request answer ----

    /**
     * A typeface (resId 0) is posted to the callback as retrieved; otherwise resId is the failure
     * code, posted as a failed request.
     */
    public final void setResult(FontSource fontSource) {
        // Both casts rely on the kind 6 constructor having set these fields. Posting delivers the
        // result on the handler's thread instead of the caller's.
        Handler handler = (Handler) this.holder;
        CallbackAdapter adapter = (CallbackAdapter) this.callback;
        // resId 0 means success, and only then is the typeface passed on. Any other value is sent
        // as the failure code, with no typeface.
        if (fontSource.resId == 0) {
            handler.post(new CallbackTask(adapter, 5, fontSource.typeface, false));
        } else {
            handler.post(new PostRunnable(fontSource.resId, 0, adapter));
        }
    }

    // ---- kind 11: FontFragment's typeface preloading ----

    /**
     * Runs off the main thread: loads the typeface of every font in the families (the list ends
     * with a null entry) into the fragment's typeface cache, so the list binds without disk reads.
     */
    @Override
    public void execute() {
        FontFragment fragment = (FontFragment) this.first;
        // Iterates over a copy, so the list in second may change during the loop without breaking
        // the iteration. Null or non-FontFamily entries, such as the closing null, are skipped
        // below.
        for (Object item : new ArrayList<>((List) this.second)) {
            // Checked before each family: once the fragment's cache is null, the remaining
            // families are left unloaded.
            if (fragment.typefaceCache == null) {
                return;
            }
            if (!(item instanceof FontFamily) || ((FontFamily) item).getFontList() == null) {
                continue;
            }
            for (Object font : ((FontFamily) item).getFontList()) {
                if (font instanceof FontItem) {
                    // Fonts are loaded one at a time, in list order, each by its URL.
                    fragment.loadTypeface(((FontItem) font).getFontUrl());
                }
            }
        }
    }

    // ---- kind 20: notification settings dialog ----

    /**
     * "GOTO SETTINGS" (positive) opens the app's notification settings; any other button closes
     * the dialog.
     */
    @Override
    public void onDialogClick(DialogInterface dialog, int which) {
        // Every button other than the positive one only cancels the dialog; a null dialog is
        // tolerated.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            if (dialog != null) {
                dialog.cancel();
            }
            return;
        }
        // The dialog is closed before the settings screen opens, even when the activity turns out
        // to be finishing.
        if (dialog != null) {
            dialog.cancel();
        }
        Activity activity = (Activity) this.second;
        // A missing or finishing activity cannot start the settings screen, so the click ends
        // here.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent;
        // API 26 and above have a per-app notification settings page keyed by package name; older
        // versions open the app's details page from a package: URI instead.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        } else {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        try {
            // startActivity throws when no activity handles the intent; the catch logs it so the
            // click does not end the app.
            activity.startActivity(intent);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    // ---- kind 24: in-app review failure ----

    /**
     * The review flow failed: the hope flow closes its sheet and tells the callback, other flows
     * switch to the app's own rating layout; a new review may then be requested.
     */
    @Override
    public void onFailure(Exception error) {
        // first must be the RatingDialog; second is read only on the hope path, where it must be
        // the sheet to close.
        RatingDialog dialog = (RatingDialog) this.first;
        Log.i("RL", "onFailure: Error Review Dialog :- " + error.getMessage());
        if (dialog.dialogType == AnimationType2.HOPE_RATING) {
            if (dialog.settings.callback != null) {
                // The callback's onDismiss runs before the sheet closes, and only when settings
                // has a callback.
                dialog.settings.callback.onDismiss();
            }
            dialog.dismissDialog((BottomSheetDialog) this.second);
        } else {
            dialog.showRatingFallback();
        }
        // Cleared on both paths, so a later request starts a new review flow.
        dialog.reviewRequested = false;
    }

    // ---- ProgressBar drawable helper ----

    /**
     * Applies android:indeterminateDrawable and android:progressDrawable from the attributes,
     * tiling bitmap drawables horizontally as AppCompat does.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Indexes 0 and 1 below follow the order of this attribute array, not the attribute ids.
        // defStyleAttr supplies the defaults, and no default style resource is used.
        TypedArray typedArray = progressBar.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable},
                defStyleAttr, 0);
        try {
            Drawable indeterminate = typedArray.getDrawable(0);
            // A missing attribute leaves the bar's current drawable in place.
            if (indeterminate != null) {
                progressBar.setIndeterminateDrawable(tileifyIndeterminate(indeterminate));
            }
            Drawable progress = typedArray.getDrawable(1);
            if (progress != null) {
                progressBar.setProgressDrawable(tileify(progress, false));
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even when a getter or setter
            // throws.
            typedArray.recycle();
        }
    }

    /**
     * A layer list is rebuilt layer by layer, recursing with clip on for the progress and
     * secondaryProgress layers. A bitmap becomes a rounded, horizontally repeated shape, wrapped
     * in a ClipDrawable when clip is set. Any other drawable is returned unchanged.
     */
    private Drawable tileify(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            int count = background.getNumberOfLayers();
            Drawable[] layers = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int id = background.getId(i);
                // Only these two ids turn clipping on, so the background layer stays full width
                // while the progress layers follow the level.
                layers[i] = tileify(background.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable result = new LayerDrawable(layers);
            // Ids are copied so that ProgressBar can still find the progress and secondaryProgress
            // layers by id in the new list.
            for (int i = 0; i < count; i++) {
                result.setId(i, background.getId(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap tileBitmap = ((BitmapDrawable) drawable).getBitmap();
            // The eight values are an x and a y radius for each of the four corners, 5 px each.
            float[] radii = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
            // REPEAT tiles the bitmap across the width; CLAMP repeats its edge pixels down the
            // height.
            shapeDrawable.getPaint().setShader(new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // Carries the source drawable's color filter over to the new paint.
            shapeDrawable.getPaint().setColorFilter(drawable.getColorFilter());
            // A horizontal ClipDrawable anchored left shows level/10000 of the width, so level
            // 2500 shows the left quarter; this is how progress becomes a filled width.
            return clip ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }
        return drawable;
    }

    /**
     * Only an AnimationDrawable is rebuilt: each frame is tileified with clip on, and the one-shot
     * flag and frame durations are copied. Other drawables pass through unchanged.
     */
    private Drawable tileifyIndeterminate(Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable background = (AnimationDrawable) drawable;
            AnimationDrawable result = new AnimationDrawable();
            result.setOneShot(background.isOneShot());
            for (int i = 0; i < background.getNumberOfFrames(); i++) {
                Drawable frame = tileify(background.getFrame(i), true);
                // 10000 is the full level, so each clipped frame shows its whole width instead of
                // nothing at level 0.
                frame.setLevel(10000);
                result.addFrame(frame, background.getDuration(i));
            }
            result.setLevel(10000);
            return result;
        }
        return drawable;
    }
}
