/*
 * A single Runnable whose run() switches on the type code given at construction and treats target
 * and payload as whatever that branch expects: steps inside WorkManager, Fragment, Glide,
 * coroutines and ItemTouchHelper, and app steps for picking images and fonts, adding editor pages,
 * ending downloads, purchases and catalog updates. The caller must pair each type with matching
 * objects; a mismatch fails with ClassCastException only when the task runs. Type 17 queues a type
 * 18 task on AsyncTask for each font it copies, passing the updated file entry.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.impl.background.greedy.DelayedWorkTracker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import com.bg.resumemaker.R;
import com.core.database.providers.BusinessCardContentProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.LimitedDispatcher;

// Runs one of several deferred callbacks, selected by its type.
public final class CallbackTask implements Runnable {

    /**
     * The object the branch acts on; its class depends on type, and in the default branch it is a
     * WeakReference to a WeakCallback.
     */
    public final Object target;
    /**
     * Selects the branch in run(); codes 0 to 28 have their own cases and any other value falls to
     * the default, which expects two WeakReferences.
     */
    public final int    type;
    /** Not final, like the decompiled field; no branch replaces it. */
    public Object       payload;
    /** Swipe direction for type 13; other types leave it 0. */
    private int         swipeDirection;

    /**
     * Leaves swipeDirection at 0, which is what case 13 would pass if a task were built this way.
     */
    public CallbackTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    // Same as above with the payload given first; the flag is not used.
    public CallbackTask(Object payload, int type, Object target, boolean ignored) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Always builds a type 13 task: the ItemTouchHelper is the target and its recover animation is
     * the payload.
     */
    public CallbackTask(ItemTouchHelper helper, Object item, int swipeDir) {
        this.type = 13;
        this.target = helper;
        this.payload = item;
        this.swipeDirection = swipeDir;
    }

    @Override
    public final void run() {
        // Each case ends in break, except that type 15 returns early on success, so one branch
        // runs per call.
        switch (type) {

            case 0: {
                // AppCompat ActionMenuPresenter's open-overflow step. The presenter class and its
                // menu, menu view, popup and pending-open fields are not public, so its own
                // showOverflowMenu() opens the overflow popup instead.
                LibraryInternals.call(target, "showOverflowMenu");
                break;
            }

            // Only stores the target in the holder's value field; nothing is run.
            case 1:
                ((CallbackHolder) payload).value = target;
                break;

            // Removes the target callbacks from the Application given as payload.
            case 2:
                ((Application) payload).unregisterActivityLifecycleCallbacks((CallbackHolder) target);
                break;

            case 3: {
                // Uses the method that takes a reason when it was resolved, else the two-argument
                // form. Only a plain RuntimeException whose message starts with "Unable to stop"
                // is rethrown; other runtime exceptions are dropped silently and any other
                // Throwable is only logged, so the caller carries on.
                try {
                    Method m = RecreationHelper.stopWithReasonMethod;
                    if (m != null) {
                        m.invoke(payload, target, false, "AppCompat recreation");
                    } else {
                        RecreationHelper.stopMethod.invoke(payload, target, false);
                    }
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    android.util.Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                break;
            }

            case 4: {
                AddPageDialog dialog = (AddPageDialog) target;
                EditorAdapterListener listener = dialog.callback;
                if (listener != null) {
                    CardData page = (CardData) payload;
                    if (page != null) {
                        int index = dialog.currentIndex;
                        NewEditorFragment frag = (NewEditorFragment) listener;
                        Log.e("NEWEditorFragment", "addNewPage: position: " + index);
                        Log.e("NEWEditorFragment", "addNewPage: currentJsonListObj: " + page);

                        // The page is inserted only when index lies inside a non-empty list and
                        // the adapter exists. Example: index 2 with five pages puts the page and
                        // its SubEditorFragment at position 3, then posts a ScrollToPageTask for
                        // the fragment and index. List and adapter are changed at the same
                        // position so page data and fragments stay aligned.
                        if (index >= 0
                                && frag.pageJsonList != null
                                && frag.pageJsonList.size() > 0
                                && index < frag.pageJsonList.size()
                                && frag.pageAdapter != null) {
                            Bundle args = new Bundle();
                            args.putBoolean("is_come_from_my_design", frag.isFromMyDesign);
                            args.putInt("orientation", frag.orientation);
                            args.putBoolean("is_fresh_card", frag.isFreshCard);
                            args.putSerializable("json_obj", page);
                            SubEditorFragment sef = new SubEditorFragment();
                            sef.setArguments(args);
                            sef.editorCallback = frag;
                            ArrayList list = frag.pageJsonList;
                            list.add(index + 1, page);
                            FragmentListAdapter.addFragment(frag.pageAdapter, sef, index + 1);
                            Log.e("NEWEditorFragment", "addNewPage:jsonListObjArrayList " + list);
                            Log.e("NEWEditorFragment", "addNewPage:jsonListObjArrayList size " + list.size());
                            if (frag.cardModel != null) {
                                frag.cardModel.setJsonListObjArrayList(list);
                            }
                            if (frag.pageCountText != null) {
                                String count = String.valueOf(frag.pageAdapter.fragments.size());
                                frag.pageCountText.setText(count);
                            }
                            frag.pageAdapter.notifyDataSetChanged();
                            // The offscreen limit equals the page count, so every page fragment
                            // stays created.
                            frag.editorViewPager.setOffscreenPageLimit(frag.pageAdapter.fragments.size());
                            frag.editorViewPager.post(new ScrollToPageTask(frag, index, 2));
                        }

                        // These dialog updates run whenever listener and page are non-null, even
                        // if the insert above was skipped; currentIndex becomes the incremented
                        // global page count, which is also saved.
                        dialog.selectedTemplate = page;
                        Constants.pageCount++;
                        dialog.adapter.notifyDataSetChanged();
                        Constants.savedPageCount = Constants.pageCount;
                        dialog.currentIndex = Constants.pageCount;
                        dialog.updatePanelVisibility();
                    }
                }
                break;
            }

            case 5: {
                // The FontCallback is taken from the holder's target and receives the typeface; a
                // null callback makes this a no-op.
                CallbackAdapter callbackHolder = (CallbackAdapter) payload;
                FontCallback cb = (FontCallback) callbackHolder.target;
                if (cb != null) {
                    cb.onFontRetrieved((Typeface) target);
                }
                break;
            }

            case 6: {
                // Every controller in the payload list receives the tracker's initial state; an
                // empty list does nothing.
                for (ConstraintController ctrl : (List<ConstraintController>) payload) {
                    ConstraintTracker tracker = (ConstraintTracker) target;
                    Object state = tracker.getInitialState();
                    ctrl.onConstraintChanged(state);
                }
                break;
            }

            case 7: {
                ConstraintTrackingWorker w = (ConstraintTrackingWorker) target;
                // Both branches run under the worker's lock, so they cannot interleave with other
                // code that holds that lock. The lock, the unmet flag and the result future are
                // package-private in WorkManager and are reached through LibraryInternals.
                synchronized (LibraryInternals.get(w, "mLock")) {
                    w = (ConstraintTrackingWorker) target;
                    // Unmet constraints finish the worker with retry; otherwise the worker's
                    // future is tied to the payload future and completes with whatever the
                    // delegated work returns.
                    if ((Boolean) LibraryInternals.get(w, "mAreConstraintsUnmet")) {
                        ConstraintTrackingWorker cw = (ConstraintTrackingWorker) target;
                        ListenableWorker.Result state = ListenableWorker.Result.retry();
                        ((SettableFuture) LibraryInternals.get(cw, "mFuture")).set(state);
                    } else {
                        ConstraintTrackingWorker cw = (ConstraintTrackingWorker) target;
                        ((SettableFuture) LibraryInternals.get(cw, "mFuture")).setFuture((com.google.common.util.concurrent.ListenableFuture) payload);
                    }
                }
                break;
            }

            case 8: {
                // Fragment DefaultSpecialEffectsController's transition end: the transition info
                // (package-private) completes its special effect.
                LibraryInternals.call(payload, "completeSpecialEffect");
                // The completion message is logged only when the FragmentManager tag is loggable
                // at the level passed.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager",
                            "Transition for operation " + target + "has completed");
                }
                break;
            }

            case 9: {
                LogTagFactory logger = LogTagFactory.get();
                String tag = LogTagFactory.createTag("DelayedWorkTracker");
                WorkSpec workSpec = (WorkSpec) payload;
                // Logs the work id first, then hands the spec to the tracker's greedy scheduler.
                logger.debug(tag, BundleUtils.concat("Scheduling work ", workSpec.id));
                DelayedWorkTracker enqueuer = (DelayedWorkTracker) target;
                // The tracker's greedy scheduler is package-private.
                ((GreedyScheduler) LibraryInternals.get(enqueuer, "mGreedyScheduler")).schedule(workSpec);
                break;
            }

            case 10: {
                DownloadTask session = (DownloadTask) target;
                // The callback is read before the fields are cleared, so it still gets the
                // failure; then listener, callback and both prefetch references are dropped and
                // the session's entry, keyed by its hashKey, leaves the shared downloads map.
                ItemListener callback = session.callback;
                if (callback != null) {
                    callback.onItemFailed((ItemData) payload);
                }
                session.listener = null;
                session.callback = null;
                session.prefetchA = null;
                session.prefetchB = null;
                PrefsManager2 pm = PrefsManager2.getInstance();
                ConcurrentHashMap map = (ConcurrentHashMap) pm.downloads;
                Integer key = Integer.valueOf(session.hashKey);
                map.remove(key);
                break;
            }

            case 11: {
                // Glide FirstFrameWaiter's first-draw step. unblockHardwareBitmaps() checks for the
                // main thread and sets the flag; the waiter and its draw listener are
                // package-private and are reached through LibraryInternals.
                HardwareConfigState pl = HardwareConfigState.getInstance();
                pl.unblockHardwareBitmaps();
                Object dlh = target;
                Object drawState = LibraryInternals.get(dlh, "this$0");
                LibraryInternals.set(drawState, "isFirstFrameSet", true);
                View sourceView = (View) LibraryInternals.get(dlh, "val$view");
                ViewTreeObserver.OnDrawListener dl = (ViewTreeObserver.OnDrawListener) payload;
                // Removing the listener after the first draw keeps this step from repeating for
                // the view; the pending set is then emptied.
                sourceView.getViewTreeObserver().removeOnDrawListener(dl);
                ((Set) LibraryInternals.get(drawState, "pendingActivities")).clear();
                break;
            }

            case 12: {
                // Glide GlideExecutor's thread factory; its two settings are package-private.
                Object threadFactory = target;
                if ((Boolean) LibraryInternals.get(threadFactory, "preventNetworkOperations")) {
                    android.os.StrictMode.setThreadPolicy(
                            new android.os.StrictMode.ThreadPolicy.Builder()
                                    .detectNetwork()
                                    .penaltyDeath()
                                    .build());
                }
                // The thread policy is applied before the runnable so it covers that work; any
                // Throwable from the runnable goes to the factory's strategy instead of leaving
                // run().
                try {
                    ((Runnable) payload).run();
                } catch (Throwable t) {
                    ((GlideExecutor.UncaughtThrowableStrategy) LibraryInternals.get(threadFactory, "uncaughtThrowableStrategy")).handle(t);
                }
                break;
            }

            case 13: {
                // ItemTouchHelper's swipe dispatch. The helper's recycler view, recover animations
                // and callback are package-private, so its own postDispatchSwipe posts the same
                // checks and dispatch with the swipe direction given at construction.
                LibraryInternals.call(target, "postDispatchSwipe", payload, swipeDirection);
                break;
            }

            case 14: {
                // kotlinx-coroutines LimitedDispatcher's worker loop (1.7). In the served 1.6.4 the
                // dispatcher is its own worker: its run() drains the queue with the same 16-task
                // fairness hand-back, so the first task runs here and the dispatcher does the rest.
                LimitedDispatcher dispatcher = (LimitedDispatcher) target;
                Runnable next = (Runnable) payload;
                // An exception from the first task goes to the coroutine exception handler, so
                // dispatcher.run() still runs for the rest of the queue.
                try {
                    next.run();
                } catch (Throwable t) {
                    CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t);
                }
                dispatcher.run();
                break;
            }

            case 15: {
                ToggleController f = (ToggleController) ((TypedHolder) target).target;
                List images = (List) payload;
                // The success path needs a non-empty list and a file store. Each entry with a
                // source path and a JPEG, TIFF, GIF, PNG or JPG extension, in any letter case, is
                // copied into directoryPath under its fileName; other entries are skipped without
                // a message. Example: source "a.PNG" with fileName "b.png" goes to directoryPath +
                // "/b.png".
                if (images != null && images.size() > 0 && f.getFileStore() != null) {
                    f.getFileStore().createDirectory(f.directoryPath);
                    f.getFileStore().fileExists(f.directoryPath);
                    for (ImageFile img : (List<ImageFile>) images) {
                        if (img.sourcePath != null && !img.sourcePath.isEmpty()) {
                            String ext = BitmapSaver.getFileExtension(img.sourcePath);
                            if (ext.equalsIgnoreCase("JPEG")
                                    || ext.equalsIgnoreCase("TIFF")
                                    || ext.equalsIgnoreCase("GIF")
                                    || ext.equalsIgnoreCase("PNG")
                                    || ext.equalsIgnoreCase("JPG")) {
                                f.getFileStore().copyFile(img.sourcePath, f.directoryPath + "/" + img.fileName);
                            }
                        }
                    }
                    // The stored images are reloaded, reversed and placed after a null first item
                    // in items; adapter and UI state update only when the adapter exists. This
                    // path returns, so the failure message below is not shown.
                    f.hideProgressBar_();
                    ArrayList imageList = f.getImages();
                    if (imageList.size() > 0) {
                        imageList.size();
                        Collections.reverse(imageList);
                        f.items.clear();
                        f.items.add(null);
                        f.items.addAll(imageList);
                        if (f.imageAdapter != null) {
                            f.imageAdapter.notifyDataSetChanged();
                            f.updateEmptyState();
                            f.updateUiState();
                        }
                    }
                    return;
                }
                // Reached for a null or empty list or a missing file store; the message needs a
                // valid context and an attached fragment.
                f.hideProgressBar_();
                if (AppUtils3.isContextValid(f.context) && f.isAdded()) {
                    AppUtils3.showFloatingBottomSheet(f.context, "MyArtFragment", "Failed to choose image");
                }
                break;
            }

            case 16: {
                ImagePickListener pickListener = (ImagePickListener) target;
                ImageFile imgFile = (ImageFile) payload;
                // path is tried first, then alternatePath; with neither, or with no file at all,
                // the progress bar is hidden and a toast names the problem.
                if (imgFile != null) {
                    if (imgFile.path != null && !imgFile.path.isEmpty()) {
                        NewEditorFragment.handleSelectedImage(pickListener.fragment, imgFile.path);
                    } else if (imgFile.alternatePath != null && !imgFile.alternatePath.isEmpty()) {
                        NewEditorFragment.handleSelectedImage(pickListener.fragment, imgFile.alternatePath);
                    } else {
                        pickListener.fragment.hideProgressBar_();
                        pickListener.fragment.showToast("Please select valid file.");
                    }
                } else {
                    pickListener.fragment.hideProgressBar_();
                    pickListener.fragment.showToast("Failed to choose image");
                }
                break;
            }

            case 17: {
                CustomFontFragment fontFragment = (CustomFontFragment) ((BlobData) target).target;
                String fontTag = CustomFontFragment.TAG;
                List list = (List) payload;
                // A null or empty list ends with the choose-font failure message and no file work.
                if (list == null || list.size() <= 0) {
                    fontFragment.hideProgressBar_();
                    fontFragment.showFontMessage(fontFragment.getString(ResIds.ob_font_failed_choose_font));
                    DebugLog.log();
                } else {
                    fontFragment.getHelper().createDirectory(fontFragment.fontDir);
                    DebugLog.log();
                    fontFragment.getHelper().fileExists(fontFragment.fontDir);
                    DebugLog.log();
                    // Each entry is handled on its own: a .ttf or .otf path with a file name is
                    // copied and the continue below skips the generic error; any other entry shows
                    // the invalid-font message, so several bad entries show it several times.
                    for (Object obj : list) {
                        ImageFile fontFile = (ImageFile) obj;
                        if (fontFile.path != null && !fontFile.path.isEmpty()) {
                            String path = fontFile.path;
                            int i = AnalyticsLogger.mode;
                            String ext = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
                            if (ext.equalsIgnoreCase("ttf")
                                    || ext.equalsIgnoreCase("otf")) {
                                if (fontFile.fileName != null && !fontFile.fileName.isEmpty()) {
                                    String baseName = "";
                                    String fileName = fontFile.fileName;
                                    if (fileName != null && !fileName.isEmpty()) {
                                        // Strips the last extension, then keeps the name only if
                                        // it is letters, digits and underscores. Example:
                                        // "Roboto_Bold.ttf" stays "Roboto_Bold"; "My Font.ttf"
                                        // fails on the space and becomes 13 characters of a random
                                        // UUID plus "_font_file_file_" and the current time in
                                        // milliseconds.
                                        baseName = fileName.replaceFirst("[.][^.]+$", "");
                                        DebugLog.log();
                                        boolean isValidName = false;
                                        try {
                                            isValidName = Pattern.matches("^[A-Za-z0-9_]+$", baseName);
                                            if (isValidName) {
                                                DebugLog.log();
                                            } else {
                                                DebugLog.log();
                                            }
                                        } catch (PatternSyntaxException pse) {
                                            pse.printStackTrace();
                                            isValidName = false;
                                        } catch (Throwable t16) {
                                            t16.printStackTrace();
                                        }
                                        if (!isValidName) {
                                            String uuid = UUID.randomUUID().toString().replace("-", "").substring(0, 13);
                                            DebugLog.log();
                                            baseName = "".concat(uuid).concat("_").concat("font_file").concat("_file_" + System.currentTimeMillis());
                                            DebugLog.log();
                                        }
                                    }
                                    String rawExt = fontFile.fileName;
                                    // The extension is the text after the last dot of fileName,
                                    // lowercased, so "A.TTF" is saved as "<name>.ttf".
                                    String fileExt = rawExt.substring(rawExt.lastIndexOf(".") + 1, rawExt.length()).toLowerCase();
                                    DebugLog.log();
                                    String destName = baseName.concat("." + fileExt);
                                    String destPath = fontFragment.fontDir.concat(File.separator).concat(destName);
                                    fontFragment.getHelper();
                                    // A file already at the destination is never overwritten; the
                                    // user gets the already-exists message instead.
                                    if (!FileUtils.pathExists(destPath)) {
                                        boolean copied = fontFragment.getHelper().copyFile(fontFile.path, destPath);
                                        DebugLog.log();
                                        // The entry is pointed at the copy before the type 18 task
                                        // is queued, so that task reads the new name and path.
                                        fontFile.fileName = destName;
                                        fontFile.path = destPath;
                                        if (copied) {
                                            // Type 18 runs on AsyncTask's executor and adds this
                                            // font to the stored font list.
                                            AsyncTask.execute(new CallbackTask(18, fontFragment, fontFile));
                                            PrefsManager fp18 = PrefsManager.getFontInstance();
                                            fp18.setRefreshList(true);
                                            fontFragment.hideProgressBar_();
                                            fontFragment.showFontMessage(fontFragment.getString(ResIds.ob_font_custom_success));
                                        } else {
                                            DebugLog.log();
                                            fontFragment.hideProgressBar_();
                                            fontFragment.showFontMessage(fontFragment.getString(ResIds.ob_font_err_valid_font));
                                        }
                                    } else {
                                        fontFragment.hideProgressBar_();
                                        fontFragment.showFontMessage(fontFragment.getString(ResIds.ob_font_err_exist));
                                    }
                                    continue;
                                }
                            }
                        }
                        DebugLog.log();
                        fontFragment.hideProgressBar_();
                        fontFragment.showFontMessage(fontFragment.getString(ResIds.ob_font_err_valid_font));
                    }
                }
                break;
            }

            case 18: {
                ImageFile fontFile18 = (ImageFile) payload;
                if (fontFile18 == null) break;
                if (fontFile18.path == null || fontFile18.path.isEmpty()) break;
                CustomFontFragment fontFragment18 = (CustomFontFragment) target;
                // Builds a FontItem for the copied file; the font name falls back to "Custom" when
                // resolving it throws.
                String source = AnalyticsLogger.buildUrl(fontFragment18.fontDir + "/" + fontFile18.fileName);
                String path18 = fontFile18.path;
                String fontInfo = "Custom";
                try {
                    fontInfo = (String) FontNameResolver.resolve(path18).name;
                } catch (Exception e18) {
                    e18.printStackTrace();
                }
                FontItem entry = new FontItem();
                entry.setFontUrl(source);
                entry.setCatalogId(22071995);
                entry.setFontName(fontInfo);
                entry.setFontFile(fontFile18.fileName);
                entry.setFontId(0);
                PrefsManager fp18 = PrefsManager.getFontInstance();
                String json18 = fp18.getFontListJson();
                FamilyListResponse resp18 = FontConfig.getInstance().getGson().fromJson(json18, FamilyListResponse.class);
                // Nothing is saved unless the stored JSON parses to a response with at least one
                // font family.
                if (resp18 != null && resp18.getData() != null && resp18.getData().getFontFamily() != null && StringUtils.countFontFamilies(resp18) > 0) {
                    boolean added = false;
                    // The font goes to the front of the first family with the catalog id, and
                    // break stops there; that family is renamed "Custom" once it holds more than
                    // one font. With no such family, a new one holding only this font, named after
                    // it, is put first.
                    for (FontFamily family : resp18.getData().getFontFamily()) {
                        if (family.getCatalogId().intValue() == 22071995) {
                            added = true;
                            if (family.getFontList() != null) {
                                family.getFontList().add(0, entry);
                                if (family.getFontList().size() > 1) {
                                    family.setName("Custom");
                                }
                            }
                            break;
                        }
                    }
                    if (!added) {
                        FontFamily newFamily = new FontFamily();
                        newFamily.setCatalogId(22071995);
                        newFamily.setName(fontInfo);
                        newFamily.setIsFree(1);
                        newFamily.setIsOffline(0);
                        ArrayList list18 = new ArrayList();
                        list18.add(entry);
                        newFamily.setFontList(list18);
                        resp18.getData().getFontFamily().add(0, newFamily);
                    }
                    // The updated response is handed to ActionRunnable type 11 on AsyncTask's
                    // executor.
                    AsyncTask.execute(new ActionRunnable(resp18, 11));
                }
                break;
            }

            case 19: {
                Context context = (Context) payload;
                // Nothing happens without a connection; otherwise the dialog is marked as picking
                // and the stored hue is reported unless it is -1.
                if (!AssetUtils.isConnected(context)) break;
                int mode = ColorPickerDialog.lightTheme;
                ColorPickerDialog pd = (ColorPickerDialog) target;
                int hue = pd.hue;
                pd.isPicking = true;
                if (hue != -1) {
                    pd.onSelected(pd.hue);
                }
                break;
            }

            case 20: {
                QueryProductDetailsRequest ih = (QueryProductDetailsRequest) target;
                ImageFile selectedImage = (ImageFile) payload;
                if (selectedImage != null) {
                    String selectedImagePath = selectedImage.path;
                    BackgroundImagePickerFragment pickerFragment = (BackgroundImagePickerFragment) ih.host;
                    String selectedImagePath2 = selectedImagePath;
                    String fileExtension = BitmapSaver.getFileExtension(selectedImagePath2);
                    // Extensions are compared with equals, so only exactly "jpg", "png" or "jpeg"
                    // as returned by getFileExtension pass, unlike the case-insensitive check in
                    // type 15.
                    if (!fileExtension.equals("jpg") && !fileExtension.equals("png") && !fileExtension.equals("jpeg")) {
                        pickerFragment.showMessage("Please select valid file.");
                    } else {
                        File selectedFile = new File(selectedImagePath2);
                        long length = selectedFile.length();

                        // File.length() is in bytes, so a file larger than 20971520 bytes gets the
                        // too-large message; a smaller one has its path stored before cropping
                        // starts at the sample size.
                        if (length > 20971520L) {
                            pickerFragment.showMessageResource(R.string.err_img_too_large);
                            // Deletes the rejected copy; the previously stored imagePath is kept.
                            BitmapSaver.deleteFile(selectedImagePath2);
                        } else {
                            pickerFragment.imagePath = selectedImagePath2;
                            pickerFragment.cropImage(pickerFragment.sampleWidth, pickerFragment.sampleHeight);
                        }
                    }
                } else {
                    BackgroundImagePickerFragment pickerFragment = (BackgroundImagePickerFragment) ih.host;
                    pickerFragment.showMessage("Failed to choose image");
                }
                break;
            }

            case 21: {
                CallbackAdapter presenterHolder = (CallbackAdapter) target;
                ImageFile selectedImage = (ImageFile) payload;
                // Same checks as type 20 for a PickImageFragment; imagePath is set before
                // startCrop so the crop uses the new file.
                if (selectedImage != null) {
                    String selectedImagePath = selectedImage.path;
                    PickImageFragment presenter = (PickImageFragment) presenterHolder.target;
                    String fileExtension = BitmapSaver.getFileExtension(selectedImagePath);
                    if (!fileExtension.equals("jpg") && !fileExtension.equals("png") && !fileExtension.equals("jpeg")) {
                        presenter.showMessage("Please select valid file.");
                    } else {
                        File selectedFile2 = new File(selectedImagePath);
                        long length2 = selectedFile2.length();
                        if (length2 > 20971520L) {
                            presenter.showMessageRes(R.string.err_img_too_large);
                            BitmapSaver.deleteFile(selectedImagePath);
                        } else {
                            presenter.imagePath = selectedImagePath;
                            presenter.startCrop();
                        }
                    }
                } else {
                    PickImageFragment presenter = (PickImageFragment) presenterHolder.target;
                    presenter.showMessage("Failed to choose image");
                }
                break;
            }

            case 22:
                // The thread priority is set before the payload runs; a failure to set it is
                // ignored so the payload still runs.
                try {
                    ((WorkerThreadFactory) target).getClass();
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable ignored) {
                }
                ((Runnable) payload).run();
                break;

            // Reports the consume result to the purchase fragment with the payload's action type.
            case 23:
                ((PurchaseFragment) target).setPurchaseStateFromQuery(true, (ActionType) payload,
                        "onConsumeFinished() \n");
                break;

            // Passes the target to the payload consumer.
            case 24:
                ((Consumer) payload).accept(target);
                break;

            case 25: {
                CatalogItem catalogItem = (CatalogItem) payload;
                SyncCatalogRepository cardRepo = (SyncCatalogRepository) target;
                try {
                    // Writes only is_cache for the row whose json_id matches, then notifies
                    // observers of the catalog URI; any failure is printed and dropped.
                    Uri uri = BusinessCardContentProvider.CONTENT_URI_CATALOG_JSON;
                    ContentResolver cr = cardRepo.resolver;
                    if (cr != null && uri != null) {
                        ContentValues cv = new ContentValues();
                        cv.put("is_cache", catalogItem.getIs_cache());
                        cr.update(uri, cv, "json_id =?",
                                new String[]{String.valueOf(catalogItem.getJsonId())});
                        cardRepo.resolver.notifyChange(uri, null);
                    }
                } catch (Throwable t25) {
                    t25.printStackTrace();
                }
                break;
            }

            case 26: {
                ResourceHolder rh2 = (ResourceHolder) payload;
                // release() runs in finally, so the resource is returned even when the runnable
                // throws.
                try {
                    ((Runnable) target).run();
                } finally {
                    rh2.release();
                }
                break;
            }

            case 27: {
                // Fragment SpecialEffectsController's operation-completed listener. The controller
                // and its pending and running lists are package-private.
                Object controller = target;
                ArrayList ops = (ArrayList) LibraryInternals.get(controller, "mPendingOperations");
                Object op = payload;
                // The operation is removed from both the pending and the running list.
                ops.remove(op);
                ((ArrayList) LibraryInternals.get(controller, "mRunningOperations")).remove(op);
                break;
            }

            case 28: {
                StickerEventHandler stickerHandler = (StickerEventHandler) target;
                ImageFile imgFile = (ImageFile) payload;
                // Same path-then-alternatePath order as type 16, reporting through the editor's
                // error message.
                if (imgFile != null) {
                    if (imgFile.path != null && !imgFile.path.isEmpty()) {
                        stickerHandler.editor.validateAndSetImage(imgFile.path);
                    } else if (imgFile.alternatePath != null && !imgFile.alternatePath.isEmpty()) {
                        stickerHandler.editor.validateAndSetImage(imgFile.alternatePath);
                    } else {
                        stickerHandler.editor.hideProgressBar_();
                        stickerHandler.editor.showErrorMessage("Please select valid file.");
                    }
                } else {
                    stickerHandler.editor.hideProgressBar_();
                    stickerHandler.editor.showErrorMessage("Failed to choose image");
                }
                break;
            }

            default: {
                // Either reference may already be cleared; the callback runs before the runnable,
                // and each is skipped when gone.
                Runnable r = (Runnable) ((WeakReference) payload).get();
                WeakCallback wc = (WeakCallback) ((WeakReference) target).get();
                if (wc != null) {
                    wc.invoke();
                }
                if (r != null) {
                    r.run();
                }
                break;
            }
        }
    }
}
