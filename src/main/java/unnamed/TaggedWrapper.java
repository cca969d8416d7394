/*
 * Bundles many unrelated helper and callback roles into one class: each instance holds a delegate
 * object and an int kind, and most methods cast the delegate to the one type they expect, so a
 * method only works on an instance built for its role. The constructors choose the delegate. A
 * lazily created static instance of kind 17 backs the shared bitmap pool used by getBitmap and
 * putBitmap. Kind 7 keeps a priority-sorted linked list, kind 6 a bit trie, kind 15 a content
 * provider client that close releases, and kind 9 a ContentInfo. Methods serving more than one
 * role, such as setViewVisible, onDialogClick, onAdClick and toString, branch on kind.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.google.android.ump.FormError;
import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Objects;

public class TaggedWrapper implements Repository, ActivityResultCallback, StickerEditorCallback, ConsentFormCallback, ResultCallback2, AdConfig, OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener, TaskCallback, IndexedCallback, ResourceHolder {
    /**
     * Shared pool wrapper created on the first getInstance call; getBitmap and putBitmap reach the
     * pool only through it.
     */
    public static TaggedWrapper instance;
    /**
     * Fixed at construction; it records which role the delegate plays and picks the branch in
     * methods that serve several roles.
     */
    public final int kind;

    /**
     * The one wrapped object; a method called on an instance of another kind fails its cast with
     * ClassCastException.
     */
    public Object delegate;

    /**
     * No checks are made here, so the caller must pair the delegate type with the kind its methods
     * expect.
     */
    public TaggedWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 17: a bitmap pool whose total is capped at maxSize, in the units AppLogger.getByteSize
     * reports.
     */
    public TaggedWrapper(int maxSize) {
        this.kind = 17;
        this.delegate = new MemoryCache(maxSize);
    }

    public TaggedWrapper(EditText editText) {
        this.kind = 12;
        // A null editText is rejected here, before the emoji helper is built.
        AppUtils3.checkNotNull(editText, "editText cannot be null");
        this.delegate = new EmojiEditTextHelper(editText);
    }

    public TaggedWrapper(byte b, int kind) {
        this.kind = kind;
        // The delegate depends on kind alone: 6 gets an empty trie root, 7 no list yet, 10 an
        // ActionCallback, 11 a handler on the main looper, and any other kind the descriptor
        // factory or null.
        switch (kind) {
            case 6:
                this.delegate = new TrieNode();
                break;
            case 7:
                // The sorted list is created on first use by insertSorted or addAll; until then
                // toString returns an empty string.
                this.delegate = null;
                break;
            case 10:
                this.delegate = new ActionCallback(16);
                break;
            case 11:
                this.delegate = AnalyticsLogger.createHandler(Looper.getMainLooper());
                break;
            default:
                Object newFactory;
                // The descriptor factory is looked up reflectively so a build without that class
                // still works; any failure leaves none.
                try {
                    final Class<?> descriptorMessageInfoFactoryClass =
                            Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    final Method getInstanceMethod =
                            descriptorMessageInfoFactoryClass.getDeclaredMethod("getInstance");
                    newFactory = getInstanceMethod.invoke(null);
                } catch (Exception e) {
                    newFactory = null;
                }

                // The generated-message factory comes before this one; both, the empty fallback
                // and the schema factory that combines them are internal to the protobuf runtime,
                // which builds its own, so only the descriptor factory is kept here.
                this.delegate = newFactory;
        }
    }

    public TaggedWrapper(Context context, Uri uri) {
        this.kind = 15;
        // Kind 15: the unstable client is null when no provider matches the uri, and query and
        // close both handle that null.
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TaggedWrapper(ContentInfo info) {
        this.kind = 9;
        // Kind 9: a null info throws NullPointerException before anything is stored; ContentInfo
        // itself exists only from API 31.
        Objects.requireNonNull(info);
        this.delegate = (ContentInfo) info;
    }

    public ClipData getClip() {
        return ((ContentInfo) delegate).getClip();
    }

    public ContentInfo getWrapped() {
        return (ContentInfo) delegate;
    }

    public int getFlags() {
        return ((ContentInfo) delegate).getFlags();
    }

    /**
     * The first call builds the pool with 6291456 as its maximum size, and later calls return that
     * same instance.
     */
    public static TaggedWrapper getInstance() {
        if (instance == null) {
            instance = new TaggedWrapper(6291456);
        }

        return instance;
    }

    public int getSource() {
        return ((ContentInfo) delegate).getSource();
    }

    public static Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        MemoryCache pool = (MemoryCache) getInstance().delegate;
        Bitmap bitmap;
        synchronized (pool) {
            // All reads and writes of the pool's counters and strategy happen under the pool's own
            // lock, which putBitmap also takes.
            BitmapStrategy strategy = pool.strategy;
            // A null config is looked up as the pool default, and the miss path below also passes
            // the pool default to createBitmap.
            Bitmap.Config lookupConfig = config != null ? config : MemoryCache.DEFAULT_CONFIG;
            bitmap = ((SizeConfigStrategy) strategy).get(width, height, lookupConfig);
            // A miss only counts; the new bitmap is made after the lock is released.
            if (bitmap == null) {
                if (Log.isLoggable("XB", 3)) {
                    Log.d("XB", "Missing bitmap=" + SizeConfigStrategy.describe(AppLogger.computeByteSize(width, height, config), config));
                }
                pool.misses++;
            } else {
                pool.hits++;
                int currentSize = pool.currentSize;
                // The reused bitmap leaves the pool, so its size is subtracted; for example, a
                // pool at 3000000 that hands out a 1000000-byte bitmap drops to 2000000, which
                // keeps trimToSize in putBitmap accurate.
                pool.currentSize = currentSize - AppLogger.getByteSize(bitmap);
                // A previous owner may have changed these flags, so a reused bitmap is reset to
                // the defaults a fresh one would have.
                bitmap.setHasAlpha(true);
                bitmap.setPremultiplied(true);
            }
            if (Log.isLoggable("XB", 2)) {
                Log.v("XB", "Get bitmap=" + SizeConfigStrategy.describe(AppLogger.computeByteSize(width, height, config), config));
            }
            if (Log.isLoggable("XB", 2)) {
                pool.dump();
            }
        }
        if (bitmap != null) {
            // Clearing to fully transparent hides the previous owner's pixels; it runs outside the
            // lock so other pool calls are not held up by it.
            bitmap.eraseColor(0);
        } else {
            bitmap = Bitmap.createBitmap(width, height, config != null ? config : MemoryCache.DEFAULT_CONFIG);
        }
        return bitmap;
    }

    /**
     * Keeps the list sorted by key.priority ascending, inserting before the first entry with a
     * strictly greater priority, so equal priorities stay in arrival order. For example,
     * priorities [1, 3, 3, 5] with a new 3 inserted at index 3, just before the 5.
     */
    public void insertSorted(SortedEntry sortedEntry) {
        if ((LinkedList<SortedEntry>) delegate == null) {
            delegate = new LinkedList<>();
        }

        // Find sorted position
        final ListIterator<SortedEntry> priorities = ((LinkedList<SortedEntry>) delegate).listIterator();

        while (priorities.hasNext()) {
            // Read before next() so it is the index of currentEntry; adding at that index puts the
            // new entry in front of it.
            final int position = priorities.nextIndex();

            final SortedEntry currentEntry = priorities.next();

            if (currentEntry.key.priority > sortedEntry.key.priority) {
                ((LinkedList<SortedEntry>) delegate).add(position, sortedEntry);
                // Returning at once matters, because advancing this iterator after the list was
                // changed through the list itself would throw ConcurrentModificationException.
                return;
            }
        }
        ((LinkedList<SortedEntry>) delegate).add(sortedEntry);
    }

    /**
     * Hands a bitmap to the shared pool. A null or recycled bitmap throws. Only a mutable bitmap
     * whose size is at most maxSize and whose config is allowed is kept. For example, a bitmap of
     * 8000000 bytes against the 6291456 cap is recycled. Either way the caller gives up the
     * bitmap: it is later reused by getBitmap or is already recycled.
     */
    public static void putBitmap(Bitmap bitmap) {
        MemoryCache pool = (MemoryCache) getInstance().delegate;
        synchronized (pool) {
            if (bitmap == null) {
                throw new NullPointerException("Bitmap must not be null");
            }
            if (bitmap.isRecycled()) {
                throw new IllegalStateException("Cannot pool recycled bitmap");
            }
            if (bitmap.isMutable()) {
                if (AppLogger.getByteSize(bitmap) <= pool.maxSize && pool.allowedConfigs.contains(bitmap.getConfig())) {
                    int size = AppLogger.getByteSize(bitmap);
                    ((SizeConfigStrategy) pool.strategy).put(bitmap);
                    pool.puts++;
                    pool.currentSize += size;
                    if (Log.isLoggable("XB", 2)) {
                        Log.v("XB", "Put bitmap in pool=" + SizeConfigStrategy.describe(AppLogger.getByteSize(bitmap), bitmap.getConfig()));
                    }
                    if (Log.isLoggable("XB", 2)) {
                        pool.dump();
                    }
                    // Trimming right after the add keeps the pool within maxSize once the call
                    // returns; trimToSize decides what is evicted.
                    pool.trimToSize(pool.maxSize);
                    return;
                }
            }
            if (Log.isLoggable("XB", 2)) {
                Log.v("XB",
                        "Reject bitmap from pool, bitmap: " + SizeConfigStrategy.describe(AppLogger.getByteSize(bitmap), bitmap.getConfig())
                        + ", is mutable: " + bitmap.isMutable() + ", is allowed config: "
                        + pool.allowedConfigs.contains(bitmap.getConfig()));
            }
            // A rejected bitmap is recycled rather than returned to the caller, so it must not be
            // used after this call.
            bitmap.recycle();
        }
    }

    @Override
    public void release() {
        ((ResourceHolder) delegate).release();
    }

    @Override
    public void execute() {
        // Merges the selected font family into the cached family-list response and saves it. The
        // local font list is rebuilt first. If files were moved, their fonts are pruned from
        // catalog 17122018. The selected family then replaces the entry with the same catalog id,
        // or is put first when no entry has that id.
        FontSearchFragment fragment = (FontSearchFragment) delegate;
        if (fragment.selectedFontFamily != null && fragment.selectedFontList != null && fragment.selectedFontList.size() > 0) {
            fragment.selectedFontFamily.setFontList(FontSearchFragment.buildLocalFontList(fragment, fragment.selectedFontFamily.getCatalogId()));
            FamilyListResponse response = FontSearchFragment.parseFamilyListResponse(fragment, PrefsManager.getInstance().getFontResponseJson());
            // Without a parsed response holding at least one family, nothing is merged or saved.
            if (response != null && response.getData() != null && response.getData().getFontFamily() != null && StringUtils.getFamilyCount(response) > 0) {
                // A failure while pruning is only printed, so the merge and save below still run.
                try {
                    if (fragment.moveFiles != null && fragment.moveFiles.size() > 0) {
                        FontSearchFragment.getLogTag();
                        fragment.moveFiles.size();
                        DebugLog.log();
                        // Remove the moved fonts from catalog 17122018
                        for (FontFamily family : response.getData().getFontFamily()) {
                            if (family.getCatalogId().intValue() != 17122018) {
                                continue;
                            }
                            FontSearchFragment.getLogTag();
                            DebugLog.log();
                            if (family.getFontList() != null && family.getFontList().size() > 0) {
                                for (String moveItem : fragment.moveFiles) {
                                    FontSearchFragment.getLogTag();
                                    DebugLog.log();
                                    // Only the first font whose URL matches is removed, and the
                                    // break right after the removal keeps the shifted indices from
                                    // being walked.
                                    for (int i = 0; i < family.getFontList().size(); i++) {
                                        FontSearchFragment.getLogTag();
                                        ((FontItem) family.getFontList().get(i)).getFontUrl();
                                        DebugLog.log();
                                        if (((FontItem) family.getFontList().get(i)).getFontUrl().equals(moveItem)) {
                                            family.getFontList().remove(i);
                                            FontSearchFragment.getLogTag();
                                            DebugLog.log();
                                            break;
                                        }
                                    }
                                }
                            }
                            // Only the first family with catalog id 17122018 is pruned.
                            break;
                        }

                        // Drop catalog 17122018 once it has no fonts left
                        for (int i = 0; i < response.getData().getFontFamily().size(); i++) {
                            if (((FontFamily) response.getData().getFontFamily().get(i)).getCatalogId().intValue() == 17122018) {
                                // The catalog is dropped only when its font list is null or empty;
                                // the break after the removal avoids walking shifted indices.
                                if (((FontFamily) response.getData().getFontFamily().get(i)).getFontList() != null
                                        && ((FontFamily) response.getData().getFontFamily().get(i)).getFontList().size() != 0) {
                                    break;
                                }
                                response.getData().getFontFamily().remove(i);
                                FontSearchFragment.getLogTag();
                                DebugLog.log();
                                break;
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                Iterator<FontFamily> familyIterator = response.getData().getFontFamily().iterator();

                // The add at index 0 runs only after the iterator is finished, so the list is not
                // changed while iterating.
                while (true) {
                    if (!familyIterator.hasNext()) {
                        response.getData().getFontFamily().add(0, fragment.selectedFontFamily);
                        break;
                    }
                    FontFamily fontFamily = familyIterator.next();
                    // A match copies the selected family's values into the existing entry and
                    // clears its corrupted flag; an inserted family keeps whatever flag it already
                    // had.
                    if (fontFamily != null && fontFamily.getCatalogId().equals(fragment.selectedFontFamily.getCatalogId())) {
                        fragment.selectedFontFamily.setCorruptedCatalog(Boolean.FALSE);
                        fontFamily.setAllValues(fragment.selectedFontFamily);
                        break;
                    }
                }

                FontSearchFragment.saveFamilyListResponse(fragment, response);
            }
        }
    }

    /**
     * Runs the selection "query = ?", so selectionArgs[0] binds to that column; there is no sort
     * order and no cancellation signal. It returns null when there is no client or the provider
     * call fails remotely; a returned cursor is the caller's to close.
     */
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        if (delegate == null) {
            return null;
        }
        try {
            return ((ContentProviderClient) delegate).query(
                    uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Page callback of a pager whose listener is told the selected page. No kind the app
     * constructs reaches it, and neither the pager nor its listener's page method is in the
     * project or its libraries, so it reports that instead of guessing.
     */
    public void onPageChanged(int i) {
        throw new UnsupportedOperationException("No pager is held by TaggedWrapper kind " + kind + " (page " + i + ")");
    }

    public void onDownloadProgress(DownloadProgress progress) {
        DebugLog.log();
        // The multiply happens in long before the divide so the fraction is not truncated to 0;
        // for example, 512 of 2048 bytes gives 51200 / 2048 = 25. A totalBytes of 0 throws
        // ArithmeticException.
        int totalProgress = (int) (progress.currentBytes * 100L / progress.totalBytes);
        DebugLog.log();
        ((FreeFontFragment) delegate).updateDownloadProgress(totalProgress);
    }

    /**
     * Supplier of a value pair built from the two components the delegate holds. No kind the app
     * constructs reaches it, and neither the holder nor the pair class is in the project or its
     * libraries, so it reports that instead of guessing.
     */
    public Object createPair() {
        throw new UnsupportedOperationException("No component pair is held by TaggedWrapper kind " + kind);
    }

    public void setViewVisible(boolean z) {
        // Kind 8 drives an OverlayHolder and any other kind a LoaderHolder; 0 is View.VISIBLE, and
        // visibility is set only when it differs.
        switch (kind) {
            case 8:
                OverlayHolder overlay = (OverlayHolder) delegate;
                if (z) {
                    if (overlay.contentView.getVisibility() != 0) {
                        overlay.contentView.setVisibility(0);
                    }
                } else if (overlay.contentView.getVisibility() != View.GONE) {
                    overlay.contentView.setVisibility(View.GONE);
                }
                return;
            default:
                LoaderHolder loader = (LoaderHolder) delegate;
                if (z) {
                    if (loader.contentView.getVisibility() != 0) {
                        loader.contentView.setVisibility(0);
                    }
                } else if (loader.contentView.getVisibility() != View.GONE) {
                    loader.contentView.setVisibility(View.GONE);
                }
                return;
        }
    }

    @Override
    public void onDialogClick(DialogInterface dialog, int which) {
        // Kind 20 uses a ToggleController with request code 123, and any other kind an
        // ObFontMainActivity with 101. Negative only cancels, positive cancels and opens this
        // app's details settings screen, and other buttons do nothing.
        switch (kind) {
            case 20:
                if (which != DialogInterface.BUTTON_NEGATIVE) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        if (dialog != null) {
                            dialog.cancel();
                        }

                        ToggleController controller = (ToggleController) delegate;
                        // getClass() throws NullPointerException here if the delegate is null,
                        // before any settings screen is opened.
                        controller.getClass();

                        try {
                            // The settings screen is opened only when AppUtils3.isValid accepts
                            // the controller's activity.
                            if (AppUtils3.isValid(((ToggleController) delegate).activity)) {
                                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                final Uri uri = Uri.fromParts("package", ((ToggleController) delegate).activity.getPackageName(), null);
                                intent.setData(uri);
                                ((ToggleController) delegate).startActivityForResult(intent, 123);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                } else if (dialog != null) {
                    dialog.cancel();
                }

                break;
            default:
                if (which != DialogInterface.BUTTON_NEGATIVE) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        if (dialog != null) {
                            dialog.cancel();
                        }

                        ObFontMainActivity activity = (ObFontMainActivity) delegate;
                        activity.getClass();

                        try {
                            // The settings screen is opened only when
                            // AnalyticsLogger.hasStoragePermission returns true for the activity.
                            if (AnalyticsLogger.hasStoragePermission(((ObFontMainActivity) delegate))) {
                                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                final Uri uri = Uri.fromParts("package", ((ObFontMainActivity) delegate).getPackageName(), null);
                                intent.setData(uri);
                                ((ObFontMainActivity) delegate).startActivityForResult(intent, 101);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                } else if (dialog != null) {
                    dialog.cancel();
                }
        }
    }

    /**
     * Releases the kind 15 provider client; it does nothing when no provider was found.
     */
    public void close(){
        if (delegate != null) {
            ((ContentProviderClient) delegate).release();
        }
    }

    @Override
    public ModelLoader build(ImageLoader imageLoader) {
        return new ByteArrayLoader((ActionCallback) delegate);
    }

    /**
     * Hands out job scheduler ids from a counter stored in WorkDatabase. The class-wide lock
     * serializes callers in this process, and the read and increment share one transaction. A
     * stored 5 returns 5 and stores 6. With schedulerIdMax 1000, a stored 1001 stores 1002, then
     * resets it to 1 and returns 0, so the next call returns 1.
     */
    public int nextJobSchedulerId(int schedulerIdMax) {
        int result;
        synchronized (TaggedWrapper.class) {
            int currentId;
            final WorkDatabase database = (WorkDatabase) this.delegate;
            database.beginTransaction();
            try {
                Long nextId = database.preferenceDao().getLongValue("next_job_scheduler_id");
                result = 0;
                // A missing preference counts as 0.
                currentId = (nextId != null) ? nextId.intValue() : 0;

                // Wrapping at Integer.MAX_VALUE keeps the stored value from overflowing to a
                // negative number.
                int nextId2 = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                final Preference preference = new Preference("next_job_scheduler_id", nextId2);
                database.preferenceDao().insertPreference(preference);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            if (currentId >= 0 && currentId <= schedulerIdMax) {
                result = currentId;
            } else {
                // Out of range: restart the sequence
                ((WorkDatabase) this.delegate).preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1));
            }
        }
        return result;
    }

    /**
     * Posts an update with value i to the holder's handler. The update the posted task makes is
     * not in the project or its libraries, and no kind the app constructs reaches this, so it
     * reports that instead of guessing.
     */
    public void postUpdate(int i) {
        throw new UnsupportedOperationException("Unknown update " + i + " for TaggedWrapper kind " + kind);
    }

    public void onProgressChanged(int progress, float floatProgress) {

    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult activityResult = (ActivityResult) o;

        final FragmentManager fragmentManager = (FragmentManager) this.delegate;
        // Results are matched to launches in first-in first-out order, so each result pairs with
        // the oldest pending request, whose fragment is found by its internal id. Queue and
        // lookup are internal to FragmentManager, whose own activity-result callback delivers the
        // result to that fragment's onActivityResult; this copy only reports the result.
        Log.w("FragmentManager", "Activity result " + activityResult.getResultCode() + " is delivered by " + fragmentManager);
    }

    @Override
    public void onFormError(FormError formError) {
        if (formError != null) {
            AppLogger.log("RG", " ** consentGatheringComplete: Getting Error  --> ");
            AppLogger.log("RG", formError.getErrorCode() + ": " + formError.getMessage());
        }

        ConsentManager consentManager = ConsentManager.getInstance(((AppConfig) delegate).activity);

        // getClass() throws NullPointerException when getInstance returns null.
        consentManager.getClass();
        AppLogger.log("GoogleMobileAdsConsentM", " ** canRequestAds:  --> ");
        if (consentManager.consentInformation.canRequestAds()) {
            AppLogger.log("RG", " ** consentGatheringComplete:  canRequestAds TRUE--> ");
        } else {
            AppLogger.log("RG", " ** consentGatheringComplete: canRequestAds FALSE --> ");
        }
    }

    @Override
    public void accept(int t, Object u) {
        // Choices 0 to 7 set the angle to t * 45 degrees; any other t keeps the previous angle.
        switch (t) {
            case 0:
                ((GradientColorPickerDialog) delegate).angle = 0;
                break;
            case 1:
                ((GradientColorPickerDialog) delegate).angle = 45;
                break;
            case 2:
                ((GradientColorPickerDialog) delegate).angle = 90;
                break;
            case 3:
                ((GradientColorPickerDialog) delegate).angle = 135;
                break;
            case 4:
                ((GradientColorPickerDialog) delegate).angle = 180;
                break;
            case 5:
                ((GradientColorPickerDialog) delegate).angle = 225;
                break;
            case 6:
                ((GradientColorPickerDialog) delegate).angle = 270;
                break;
            case 7:
                ((GradientColorPickerDialog) delegate).angle = 315;
                break;
            default:
                break;
        }
        // The preview turns by the old rotation minus the new one (360 - angle). For example, from
        // rotationDegree 360, choosing t = 2 gives angle 90 and target 270, so it turns by 90 and
        // stores 270.
        GradientColorPickerDialog.rotatePreview(((GradientColorPickerDialog) delegate), ((GradientColorPickerDialog) delegate).rotationDegree - (360 - ((GradientColorPickerDialog) delegate).angle));
        ((GradientColorPickerDialog) delegate).rotationDegree = (360 - ((GradientColorPickerDialog) delegate).angle);
        if (((GradientColorPickerDialog) delegate).linearAngleText != null)
            ((GradientColorPickerDialog) delegate).linearAngleText.setText(String.valueOf(((GradientColorPickerDialog) delegate).angle) + (char) 176);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
        // The delegate is the appcompat delegate of a window. Its status guard (the view behind a
        // windowed action mode bar) and the margins of that bar are kept in the delegate's
        // internal state, and the delegate updates them in its own insets listener on the
        // sub-decor; here the insets go on to the view's own handling.
        return ViewCompat.onApplyWindowInsets(v, originalInsets);
    }

    public void onPermissionGranted(int taskId) {

    }

    public void onScrollStateChanged(int state) {

    }

    @Override
    public void onAdClick(AppInfo adsGamesModel) {
        // Kind 22 reads the activity from an ObAdsAppsFragment, any other kind from an
        // AdsGamesFragment.
        switch(kind) {
            case 22:
                {
                    ObAdsAppsFragment param = (ObAdsAppsFragment) delegate;
                    // The ad needs an id and a URL longer than one character. When the URL opens,
                    // or when no app can open it and a toast is shown, the install analytics are
                    // still sent with code 7.
                    if (adsGamesModel.getAdsId() != null && adsGamesModel.getUrl() != null && adsGamesModel.getUrl().length() > 1) {
                        try {
                            ActivityUtils.openUrl(param.activity, adsGamesModel.getUrl());
                        } catch (ActivityNotFoundException localActivityNotFoundException) {
                            Toast.makeText(param.activity, ActivityStringIds.err_no_app_found, Toast.LENGTH_LONG).show();
                        }
                        AppStoreHelper.getInstance().sendInstallAnalytics(adsGamesModel.getAdsId(), 7, true);
                    }
                    return;
                }

            default:
                {
                    AdsGamesFragment param = (AdsGamesFragment) delegate;
                    if (adsGamesModel.getAdsId() != null && adsGamesModel.getUrl() != null && adsGamesModel.getUrl().length() > 1) {
                        try {
                            ActivityUtils.openUrl(param.activity2, adsGamesModel.getUrl());
                        } catch (ActivityNotFoundException localActivityNotFoundException) {
                            Toast.makeText(param.activity2, ActivityStringIds.err_no_app_found, Toast.LENGTH_LONG).show();
                        }
                        AppStoreHelper.getInstance().sendInstallAnalytics(adsGamesModel.getAdsId(), 7, true);
                    }
                    return;
                }
        }
    }

    @Override
    public void onResult(Object o) {
        Boolean isGiven = (Boolean)o;
        DebugLog.log();
        ObFontDownloadFragment downloadFragment = (ObFontDownloadFragment) delegate;

        // Permission is checked again on the host activity rather than trusted from the result,
        // and the list and empty view refresh only when it is held.
        if (AnalyticsLogger.hasStoragePermission(downloadFragment.hostActivity)) {
            if (downloadFragment.adapter != null) {
                downloadFragment.adapter.notifyDataSetChanged();
            }

            downloadFragment.updateEmptyView();
        }
    }

    /**
     * Pull to refresh of the paid font list (kind 27): reloads the list from the first page.
     */
    @Override
    public void onRefresh() {
        ((FreeFontFragment2) delegate).fetchFreeFontList();
    }

    /**
     * Merges another sorted list into this one through insertSorted, entry by entry, taking time
     * proportional to the product of the two sizes. An entry from the other list lands after
     * entries here with the same priority. The other list is left unchanged, and when it is null
     * nothing happens.
     */
    public void addAll(TaggedWrapper sortedList) {
        if ((LinkedList<SortedEntry>) sortedList.delegate == null) {
            return;
        }
        if ((LinkedList<SortedEntry>) delegate == null) {
            delegate = new LinkedList<>();
        }

        final ListIterator<SortedEntry> other = ((LinkedList<SortedEntry>) sortedList.delegate).listIterator();

        while (other.hasNext()) {
            insertSorted(other.next());
        }
    }

    /**
     * Inserts the low code bits of r into the kind 6 trie, most significant bit first, with 1
     * going to oneChild. A newly created last node becomes a leaf holding v. For example, code = 3
     * and r = 5 (binary 101) walk one, zero, one. Passing through or ending on an existing leaf
     * throws IOException, so no code may extend or repeat a stored one. A code of 0 changes
     * nothing.
     */
    public void insertCode(int code, int r, int v) throws IOException {
        TrieNode current = (TrieNode) delegate;
        TrieNode node;

        for(int i = 0; i < code; i++) {
            // Shifts the wanted bit down to position 0; for code = 3 and i = 0 the shift is 2, the
            // top bit.
            int bit = (r >> (code - 1 - i) & 0x01) == 1 ? 1 : 0;
            if (bit != 0) {
                node = current.oneChild;
            } else {
                node = current.zeroChild;
            }

            if (node == null) {
                node = new TrieNode();
                // Value and leaf flag are set only when the last node is created here; an existing
                // inner node at that position stays as it is.
                if (i == code - 1) {
                    node.value = v;
                    node.leaf = true;
                }
                // Every node created for the all-zero code r == 0 is marked with zeroPath.
                if (r == 0) {
                    node.zeroPath = true;
                }

                if (bit == 0) {
                    current.zeroChild = node;
                } else {
                    current.oneChild = node;
                }

            } else if (node.leaf) {
                throw new IOException("node is leaf, no other following");
            }
            current = node;
        }
    }

    /**
     * Walks a fixed 12-bit path taken from r, most significant bit first, and ignores any higher
     * bits. For example, r = 5 takes nine zero steps and then one, zero, one. The given obj is
     * placed as the twelfth node with its own fields kept, and only when no node exists there yet.
     * Passing through an existing leaf throws IOException.
     */
    public void addLeaf(int r, TrieNode obj) throws IOException {
        TrieNode current = (TrieNode) delegate;
        TrieNode node;

        for(int i = 0; i < 12; i++) {
            int bit = (r >> (11 - i) & 0x01) == 1 ? 1 : 0;
            if (bit != 0) {
                node = current.oneChild;
            } else {
                node = current.zeroChild;
            }

            if (node == null) {
                if (i == 11) {
                    node = obj;
                } else {
                    node = new TrieNode();
                }
                // As in insertCode, nodes created for r == 0 are marked with zeroPath, including
                // obj itself.
                if (r == 0) {
                    node.zeroPath = true;
                }

                if (bit == 0) {
                    current.zeroChild = node;
                } else {
                    current.oneChild = node;
                }

            } else if (node.leaf) {
                throw new IOException("node is leaf, no other following");
            }
            current = node;
        }
    }

    @Override
    public String toString() {
        // Kind 7 lists each entry on its own line with a trailing newline, and gives an empty
        // string when no list exists yet. Kind 9 wraps the ContentInfo text in
        // ContentInfoCompat{...}. Other kinds use Object's default.
        switch (kind) {
            case 7:
                if ((LinkedList<SortedEntry>) delegate == null){
                    return "";
                }

                StringBuilder result = new StringBuilder();
                Iterator iterator = ((LinkedList<SortedEntry>) delegate).iterator();

                while (iterator.hasNext()) {
                    SortedEntry sortedEntry = (SortedEntry) iterator.next();
                    result.append(sortedEntry.toString());
                    result.append('\n');
                }

                return result.toString();
            case 9:
                return "ContentInfoCompat{" +
                        (ContentInfo) delegate +
                        "}";
            default:
                return super.toString();
        }
    }
}
