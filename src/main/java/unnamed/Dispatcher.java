/*
 * Adapts many unrelated callback interfaces through one class: each instance holds a target object
 * and a kind number, and each interface method casts target to the type its role needs and works
 * on it. Methods shared by several roles, such as the dialog click, item click and ad click
 * handlers, switch on kind to pick the branch and the target type. Several constructors build
 * their own target and set the matching kind: an audio attributes builder, a model cache, a marked
 * buffered stream, an unmodifiable map, a gesture detector or a content info builder. A method
 * called on an instance whose target has another type fails with a ClassCastException, so kind and
 * target must be set as a pair.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.view.ContentInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bg.resumemaker.R;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.core.database.providers.BusinessCardContentProvider;
import com.google.android.ump.FormError;
import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;
import com.talrono.obshapecrop.ui.activity.ObCShapeListActivity;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.BusinessCardMainActivity;
import com.ui.activity.NEWBusinessCardMainActivity;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Dispatcher implements RatingCallback, AdConfig, StickerEditorCallback, ActivityResultCallback, ItemClickListener, ContentBuilder, ByteReader, ResultCallback2, DataRewinder<InputStream>, Repository, ConsentFormCallback, MenuPresenter.Callback, StateListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shared instance handed out by getInstance; it stays null until the first call and is then
     * reused for the life of the process.
     */
    public static Dispatcher instance;
    /**
     * Final, so an instance keeps one role; the switch statements read it to choose the branch and
     * the type that target is cast to.
     */
    public final int kind;
    /**
     * The object each role works on. It is public and not final, so it can be replaced after
     * construction, and most methods cast it without a type check.
     */
    public Object target;

    /**
     * Stores the pair without checking it; the caller must pass a target whose type matches what
     * the methods reached through kind expect, for example an AboutUsFragment with kind 2 for
     * dialog clicks.
     */
    public Dispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the target from kind alone. Kind 3 leaves target null, kind 5 gives the builder read
     * by createAudioAttributes, kind 17 gives the cache read by build(ImageLoader), and any kind
     * not listed, such as the 0 used by getInstance, gets a fresh TaskExecutors.
     */
    public Dispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                return;
            case 5:
                this.target = new AudioAttributes.Builder();
                return;
            case 10:
                this.target = new ArrayList<>();
                return;
            case 11:
                this.target = UninitializedValue.DEFAULT;
                return;
            case 17:
                this.target = new ModelCache(500);
                return;
            default:
                this.target = new TaskExecutors();
                return;
        }
    }

    /**
     * Double-checked lazy init; instance is not volatile, so another thread may see a partly built
     * object, and the shared instance always carries kind 0 with the shared TaskExecutors.
     */
    public static Dispatcher getInstance() {
        // The outer null test skips the lock once the instance exists; the inner test stops a
        // thread that waited on the lock from replacing the instance another thread just created.
        if (instance == null) {
            synchronized (Dispatcher.class) {
                if (instance == null) {
                    instance = new Dispatcher(0);
                }
            }
        }
        return instance;
    }

    private final void onItemCheckedIgnored(int i, Boolean bool) {
    }

    private final void onItemCheckedSkipped(int i, Boolean bool) {
    }

    private final void onViewClickIgnored(int i, View view) {
    }

    private final void onPathClickIgnored(int i, String str) {
    }

    private final void onViewClickSkipped(int i, View view) {
    }

    private final void onPathClickSkipped(int i, String str) {
    }

    private final void onObjectClickIgnored(int i, Object obj) {
    }

    @Override
    public void onPageChanged(final int i) {
        // The posted runnable receives the page index and this dispatcher, and runs on the UI
        // thread after the list's pending layout; nothing is posted while shapeList is null.
        int i2 = ObCShapeListActivity.DEFAULT_OFFSET;
        View view = ((ObCShapeListActivity) this.target).shapeList;
        if (view != null) {
            view.post(new PostRunnable(i, 5, this));
        }
    }

    @Override
    public void onDialogClick(DialogInterface dialogInterface, int i) {
        // Default re-edit id for the kind 21 offline branch, used when the card carries no id of
        // its own.
        int i2 = -1;
        // The button argument follows the platform's values: -1 is the positive button, -2 the
        // negative and -3 the neutral one.
        switch (this.kind) {
            // Neutral only dismisses. Positive and negative both clear the request cache and mark
            // it cleared; positive then turns API caching off and negative turns it on. Neither
            // does anything while the activity is invalid.
            case 2:
                if (i != -3) {
                    AboutUsFragment aboutUsFragment = (AboutUsFragment) this.target;
                    if (i != -2) {
                        if (i == -1) {
                            if (AppUtils3.isActivityValid(aboutUsFragment.activity)) {
                                // Each commit writes synchronously, so the flags are saved before
                                // the dialog handler returns.
                                TypedHolder.getInstance(aboutUsFragment.activity.getApplicationContext()).getRequestQueue().getCache().clear();
                                PrefsManager2 D = PrefsManager2.getInstance();
                                ((SharedPreferences.Editor) D.editor).putBoolean("is_cache_cleared", true);
                                ((SharedPreferences.Editor) D.editor).commit();
                                PrefsManager2 D2 = PrefsManager2.getInstance();
                                ((SharedPreferences.Editor) D2.editor).putBoolean("is_api_caching_enabled", false);
                                ((SharedPreferences.Editor) D2.editor).commit();
                                return;
                            }
                            String str = AboutUsFragment.tag;
                            return;
                        }
                        return;
                    }
                    if (AppUtils3.isActivityValid(aboutUsFragment.activity)) {
                        TypedHolder.getInstance(aboutUsFragment.activity.getApplicationContext()).getRequestQueue().getCache().clear();
                        PrefsManager2 D3 = PrefsManager2.getInstance();
                        ((SharedPreferences.Editor) D3.editor).putBoolean("is_cache_cleared", true);
                        ((SharedPreferences.Editor) D3.editor).commit();
                        PrefsManager2 D4 = PrefsManager2.getInstance();
                        ((SharedPreferences.Editor) D4.editor).putBoolean("is_api_caching_enabled", true);
                        ((SharedPreferences.Editor) D4.editor).commit();
                        return;
                    }
                    String str2 = AboutUsFragment.tag;
                    return;
                } else if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                } else {
                    return;
                }
            // Positive opens the store's subscription page, with a toast when no app can handle
            // it. Any button then dismisses the dialog and clears flowInProgress so another
            // billing flow can start.
            case 6:
                BillingManager billingManager = (BillingManager) this.target;
                if (i == -1) {
                    try {
                        AppUtils3.openUrl(billingManager.activity, "https://play.google.com/store/account/subscriptions");
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(billingManager.activity, R.string.err_no_app_found, 1).show();
                    }
                }
                dialogInterface.dismiss();
                billingManager.flowInProgress = false;
                return;
            // Positive resets the eraser: it clears the canvas, redraws the original bitmap, and
            // replaces the mask with a new copy of the original. Any error is printed and leaves
            // the state as far as it got.
            case 19:
                if (i == -1) {
                    StateCallback eraserListener = ((EraserMenuFragment) this.target).eraserCallback;
                    if (eraserListener != null) {
                        EraserFragment eraserFragment = (EraserFragment) eraserListener;
                        if (eraserFragment.main != null) {
                            try {
                                eraserFragment.clearAll();
                                eraserFragment.drawCanvas.drawBitmap(eraserFragment.main, 0.0f, 0.0f, null);
                                Bitmap bitmap = eraserFragment.mask;
                                if (bitmap != null) {
                                    // The old mask is recycled and the field nulled before the
                                    // copy, so if copying fails the field does not point at a
                                    // recycled bitmap.
                                    bitmap.recycle();
                                    eraserFragment.mask = null;
                                }
                                Bitmap bitmap2 = eraserFragment.main;
                                // The second argument asks for a mutable copy, so later erasing
                                // can draw into the mask.
                                eraserFragment.mask = bitmap2.copy(bitmap2.getConfig(), true);
                                // Invalidating forces the image view to redraw with the reset
                                // canvas.
                                eraserFragment.main_pic.invalidate();
                                eraserFragment.isColourPicker = false;
                            } catch (Throwable th) {
                                th.printStackTrace();
                            }
                        }
                    }
                }
                return;
            // Negative keeps the last edited card for later: it clears its show-last-edit flag,
            // saves its JSON, then shows an info dialog. Positive dismisses and reopens the card
            // in the editor.
            case 21:
                NEWBusinessCardMainActivity nEWBusinessCardMainActivity = (NEWBusinessCardMainActivity) this.target;
                if (i == -2) {
                    JsonListObj jsonListObj = nEWBusinessCardMainActivity.lastEditedCard;
                    if (jsonListObj != null) {
                        // Both the resolver holder and the repository are needed; without them
                        // nothing is saved and no info dialog is shown.
                        if (nEWBusinessCardMainActivity.resolverHolder != null && nEWBusinessCardMainActivity.cardRepository != null) {
                            // The flag is only written back when the re-edit row still exists; the
                            // info dialog is shown either way.
                            if (nEWBusinessCardMainActivity.resolverHolder.exists(BusinessCardContentProvider.reEditUri, "id", (long) jsonListObj.getReEdit_Id().intValue())) {
                                nEWBusinessCardMainActivity.lastEditedCard.setShowLastEditDialog(false);
                                CardDao cardDao = nEWBusinessCardMainActivity.cardRepository;
                                String json = nEWBusinessCardMainActivity.getGson().toJson(nEWBusinessCardMainActivity.lastEditedCard, JsonListObj.class);
                                cardDao.updateJson(nEWBusinessCardMainActivity.lastEditedCard.getReEdit_Id(), json);
                            }
                            ChoiceDialog e0 = ChoiceDialog.newInstance("Info", "You can re-edit the template in My Design.", "OK");
                            e0.listener = new DefaultEncoder(3);
                            if (AppUtils3.isActivityValid(nEWBusinessCardMainActivity)) {
                                Dialog d0 = e0.createDialog(nEWBusinessCardMainActivity);
                                if (d0 != null) {
                                    d0.show();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (i != -1) {
                    return;
                } else {
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    JsonListObj jsonListObj2 = nEWBusinessCardMainActivity.lastEditedCard;
                    // The orientation is read from the first page, so a card with no page list or
                    // an empty one reopens nothing.
                    if (jsonListObj2 == null || jsonListObj2.getJsonListObjArrayList() == null || jsonListObj2.getJsonListObjArrayList().size() <= 0) {
                        return;
                    }
                    CardData cardData = (CardData) jsonListObj2.getJsonListObjArrayList().get(0);
                    // 0 for a landscape card, 1 otherwise
                    int orientation;
                    // For example, width 800 and height 500 give 300, which is above zero, so
                    // orientation is 0; equal sides or a null page give 1.
                    if (cardData != null && !(cardData.getWidth() - cardData.getHeight() <= 0.0f)) {
                        orientation = 0;
                    } else {
                        orientation = 1;
                    }
                    // An offline card opens in mode 1 with its own re-edit id, or -1 when it has
                    // none.
                    if (jsonListObj2.getIsOffline().intValue() == 1) {
                        String json2 = nEWBusinessCardMainActivity.getGson().toJson(jsonListObj2, JsonListObj.class);
                        if (jsonListObj2.getReEdit_Id() != null) {
                            i2 = jsonListObj2.getReEdit_Id().intValue();
                        }
                        nEWBusinessCardMainActivity.openEditActivity(1, i2, orientation, json2);
                        return;
                    } else if (jsonListObj2.getReEdit_Id() == null || jsonListObj2.getReEdit_Id().intValue() == -1) {
                        nEWBusinessCardMainActivity.openEditActivity(0, -1, 1, "");
                        return;
                    } else {
                        String json3 = nEWBusinessCardMainActivity.getGson().toJson(jsonListObj2, JsonListObj.class);
                        // Otherwise mode 0 gets the card's id, its orientation and its JSON.
                        nEWBusinessCardMainActivity.openEditActivity(0, jsonListObj2.getReEdit_Id(), orientation, json3);
                        return;
                    }
                }
            // Any other kind treats target as a CustomFontFragment; positive saves the
            // confirmation flag before calling addCustomFont, so the flag stays set even if adding
            // the font throws.
            default:
                if (i == -1) {
                    PrefsManager prefsManager = PrefsManager.getInstance();
                    DebugLog.trace();
                    prefsManager.editor.putBoolean("ob_font_is_confirmation", true);
                    prefsManager.editor.commit();
                    String str3 = CustomFontFragment.TAG;
                    ((CustomFontFragment) this.target).addCustomFont();
                }
                return;
        }
    }

    @Override
    public ContentInfoCompat build() {
        // Uses the platform builder made by the kind 8 constructor, then wraps the built
        // ContentInfo in the compat type.
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.target).build());
    }

    @Override
    public void cleanup() {
        ((RecyclableBufferedInputStream) this.target).release();
    }

    @Override
    public InputStream rewindAndGet() throws IOException {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.target;
        stream.reset();
        return stream;
    }

    /**
     * Turns a permission result map into the two parallel arrays the older fragment callback
     * takes; keySet and values of the same unchanged map iterate in the same order, so the indices
     * match.
     */
    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            // For example, a map of camera to true and storage to false gives names [camera,
            // storage] and results [0, -1], the platform's granted and denied values.
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        FragmentManager rVar = (FragmentManager) this.target;
        // The queue of launched requests, the fields of its entries and the lookup by fragment id
        // are package-private in FragmentManager and no public call reaches them, so they are
        // read by reflection.
        try {
            // pollFirst removes the oldest launched request, so results are paired with requests
            // in launch order; an empty queue only logs a warning.
            Object request = ((ArrayDeque) declaredField(FragmentManager.class, "mLaunchedFragments").get(rVar)).pollFirst();
            if (request == null) {
                Log.w("FragmentManager", "No permissions were requested for " + this);
                return;
            }
            String str = (String) declaredField(request.getClass(), "mWho").get(request);
            // The fragment is found by the request's who string, so a fragment recreated under the
            // same who still receives the result.
            Method findFragmentByWho = FragmentManager.class.getDeclaredMethod("findFragmentByWho", String.class);
            findFragmentByWho.setAccessible(true);
            Fragment c = (Fragment) findFragmentByWho.invoke(rVar, str);
            if (c != null) {
                // The request code stored when the request was launched goes back to the fragment
                // with the permission arrays.
                c.onRequestPermissionsResult(declaredField(request.getClass(), "mRequestCode").getInt(request), strArr, iArr);
            } else {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field or method surfaces as an unchecked IllegalStateException,
            // which reaches the caller instead of a logged warning.
            throw new IllegalStateException(e);
        }
    }

    /**
     * getDeclaredField searches only the given class, not its superclasses, so owner must be the
     * class that declares the field; a missing name throws NoSuchFieldException.
     */
    private static Field declaredField(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        // setAccessible lifts the language access check so get and getInt can read a field that is
        // not public.
        field.setAccessible(true);
        return field;
    }

    /**
     * Only logs; a null error takes the success path, and either way the current canRequestAds
     * answer is logged without changing any state.
     */
    @Override
    public void onFormError(FormError formError) {
        if (formError != null) {
            AppLogger.debug("RG", " ** consentGatheringComplete: Getting Error  --> ");
            AppLogger.debug("RG", formError.getErrorCode() + ": " + formError.getMessage());
        }
        ConsentManager b = ConsentManager.getInstance(((AdManager) this.target).context);
        AppLogger.debug("GoogleMobileAdsConsentM", " ** canRequestAds:  --> ");
        if (b.consentInformation.canRequestAds()) {
            AppLogger.debug("RG", " ** consentGatheringComplete:  canRequestAds TRUE--> ");
        } else {
            AppLogger.debug("RG", " ** consentGatheringComplete: canRequestAds FALSE --> ");
        }
    }

    /**
     * Shows the back-to-top button when enabled and hides it otherwise; 0 is VISIBLE and 8 is
     * GONE, and the visibility checks skip calls that would change nothing.
     */
    @Override
    public void onEnabledChanged(boolean z) {
        ObCShapeListActivity obCShapeListActivity = (ObCShapeListActivity) this.target;
        View view = obCShapeListActivity.bottomTopButton;
        if (view == null) {
            return;
        }
        if (z) {
            if (view.getVisibility() != 0) {
                obCShapeListActivity.bottomTopButton.setVisibility(0);
            }
        } else if (view.getVisibility() != 8) {
            obCShapeListActivity.bottomTopButton.setVisibility(8);
        }
    }

    @Override
    public int getUInt16() throws IOException {
        // Java evaluates the left operand first, so the first byte is the high one: bytes 0x12
        // then 0x34 give 0x1234, which is 4660.
        return getUInt8() << 8 | getUInt8();
    }

    @Override
    public short getUInt8() throws IOException {
        // InputStream.read returns 0 to 255 for a byte or -1 at the end, so the short is never
        // negative.
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new EOFException();
        }
        return (short) read;
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.target).setLinkUri(uri);
    }

    /**
     * Builds a new platform AudioAttributes from the kind 5 builder on each call and wraps it in
     * the compat implementation.
     */
    public AudioAttributesImpl createAudioAttributes() {
        AudioAttributesImplApi21 impl = new AudioAttributesImplApi21();
        impl.mAudioAttributes = ((AudioAttributes.Builder) this.target).build();
        return impl;
    }

    @Override
    public void openPlayStore() {
        // Only logs; nothing is opened.
        Log.i(SettingFragment.TAG, "gotoPlaystore:");
    }

    @Override
    public void onRefresh() {
        ((FreeFontFragment) this.target).fetchAllFamilies();
    }

    @Override
    public void onAdClick(final AppInfo appInfo) {
        // Kind 23 works on an ObAdsAppsFragment, and any other kind on an AdsGamesFragment; both
        // branches act the same way.
        switch (this.kind) {
            case 23:
                ObAdsAppsFragment obAdsAppsFragment = (ObAdsAppsFragment) this.target;
                // An app without an ads id or with a URL of one character or fewer is ignored, so
                // "x" does nothing.
                if (appInfo.getAdsId() == null || appInfo.getUrl() == null || appInfo.getUrl().length() <= 1) {
                    return;
                }
                try {
                    ActivityUtils.openUrl(obAdsAppsFragment.activity, appInfo.getUrl());
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(obAdsAppsFragment.activity, ActivityStringIds.err_no_app_found, 1).show();
                }
                // The analytics event is sent even when no app could open the URL and only the
                // toast was shown.
                AppStoreHelper.getInstance().sendInstallAnalytics(appInfo.getAdsId(), 7, true);
                return;
            default:
                AdsGamesFragment adsGamesFragment = (AdsGamesFragment) this.target;
                if (appInfo.getAdsId() == null || appInfo.getUrl() == null || appInfo.getUrl().length() <= 1) {
                    return;
                }
                try {
                    ActivityUtils.openUrl(adsGamesFragment.activity2, appInfo.getUrl());
                } catch (ActivityNotFoundException unused2) {
                    Toast.makeText(adsGamesFragment.activity2, ActivityStringIds.err_no_app_found, 1).show();
                }
                AppStoreHelper.getInstance().sendInstallAnalytics(appInfo.getAdsId(), 7, true);
                return;
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuC) {
        // Only the root menu notifies the window callback, and only when the container has an
        // action bar and is not destroyed; true is returned in every case.
        if (menuC == menuC.getRootMenu()) {
            PopupContainer popupContainer = (PopupContainer) this.target;
            if (popupContainer.hasActionBar) {
                Window.Callback callback = popupContainer.window.getCallback();
                if (callback != null && !popupContainer.destroyed) {
                    callback.onMenuOpened(108, menuC);
                }
            }
        }
        return true;
    }

    public void onFontResult(Object obj) {
        // Closes the keyboard and stores the chosen font. When the config allows ads, an
        // interstitial is shown with the activity as its listener; otherwise the fragment finishes
        // with the font.
        ObFontDownloadFragment obFontDownloadFragment = (ObFontDownloadFragment) this.target;
        ObFontDownloadFragment.closeKeyboard(obFontDownloadFragment);
        // The assignment happens before the null test, so a null result also clears any earlier
        // selection.
        if ((obFontDownloadFragment.selectedFont = (FontItem) obj) != null) {
            if (!FontConfig.getInstance().isCacheEnabled && FontConfig.getInstance().isEnabled
                    && AnalyticsLogger.isActivityAlive(obFontDownloadFragment.activity) && obFontDownloadFragment.isAdded()) {
                DebugLog.trace();
                ObFontMainActivity obFontMainActivity = (ObFontMainActivity) obFontDownloadFragment.activity;
                DebugLog.trace();
                // The navigation state is set before the ad is shown, so it is in place when the
                // activity handles the ad's outcome.
                obFontMainActivity.navigationState = 1;
                if (!FontConfig.getInstance().isCacheEnabled && FontConfig.getInstance().isEnabled) {
                    if (AnalyticsLogger.isActivityAlive(obFontMainActivity)) {
                        AdManager.getInstance().showInterstitial(obFontMainActivity, obFontMainActivity, AdEventType.INSIDE_EDITOR, false);
                    }
                } else {
                    obFontMainActivity.goAhead();
                }
            } else {
                DebugLog.trace();
                // The fragment finishes with the stored font when ads do not apply or the activity
                // or fragment is no longer usable.
                obFontDownloadFragment.finishWithFont(obFontDownloadFragment.selectedFont);
            }
        } else {
            DebugLog.trace();
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menuC, boolean z) {
        // Closing a submenu is handled as closing its root menu's panel.
        PanelState panelState;
        MenuBuilder rootMenu = menuC.getRootMenu();
        boolean z2 = rootMenu != menuC;
        if (z2) {
            menuC = rootMenu;
        }
        PopupContainer popupContainer = (PopupContainer) this.target;
        PanelState[] panelStates = popupContainer.panels;
        // A null panel array counts as zero panels, so no panel is found and nothing is closed.
        int length = panelStates != null ? panelStates.length : 0;
        int i = 0;
        while (true) {
            if (i >= length) {
                panelState = null;
                break;
            }
            panelState = panelStates[i];
            if (panelState != null && panelState.menu == menuC) {
                break;
            }
            i++;
        }
        if (panelState != null) {
            // For a submenu, the panel-closed callback gets the root menu and the panel is closed
            // fully; a root menu passes the caller's flag through.
            if (z2) {
                popupContainer.callOnPanelClosed(panelState.featureId, panelState, rootMenu);
                popupContainer.closePanel(panelState, true);
            } else {
                popupContainer.closePanel(panelState, z);
            }
        }
    }

    @Override
    public void onItemChecked(int i, Boolean bool) {
        // Kinds 7 and 16 ignore checks; any other kind treats target as a ToggleController and
        // asks before deleting the image at position i.
        switch (this.kind) {
            case 7:
            case 16:
                return;
            default:
                ToggleController toggleController = (ToggleController) this.target;
                if (!toggleController.clickBlocked) {
                    // ignore further clicks until the unlock runnable runs
                    toggleController.clickBlocked = true;
                    Handler handler = toggleController.handler;
                    if (handler != null && toggleController.unblockRunnable != null) {
                        handler.postDelayed(toggleController.unblockRunnable, 500L);
                    }
                    try {
                        ChoiceDialog g0 = ChoiceDialog.newInstance("Delete !!", "Are you sure you want to delete this image? ", "Yes", "No");
                        // The dialog listener carries the position i and this dispatcher, so the
                        // answer can act on the same item.
                        g0.listener = new ProgressCallback(i, 3, this);
                        if (AppUtils3.isActivityValid(toggleController.activity)) {
                            Dialog d0 = g0.createDialog(toggleController.activity);
                            if (d0 != null) {
                                d0.show();
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        th.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void onItemClick(int i, String str) {
        // Any kind other than 7 and 16 copies the chosen image into the image folder under its own
        // file name and selects that copy.
        switch (this.kind) {
            case 7:
            case 16:
                return;
            default:
                ToggleController toggleController = (ToggleController) this.target;
                if (!toggleController.getStorage().pathExists(toggleController.imageDir)) {
                    toggleController.getStorage().createDirectory(toggleController.imageDir);
                }
                String tag = BitmapSaver.TAG;
                String fileName = str.substring(str.lastIndexOf(47) + 1);
                String destination = StringUtils.concat(new StringBuilder().append(toggleController.imageDir), File.separator, fileName);
                // A file already at the destination is reused, not overwritten.
                if (!toggleController.getStorage().fileExists(destination)) {
                    FileUtils storage = toggleController.getStorage();
                    File file;
                    if (str.length() == 0) {
                        file = null;
                    } else {
                        // The file scheme prefix is dropped so the rest can be used as a file
                        // system path.
                        String path = str.startsWith("file://") ? str.replace("file://", "") : str;
                        file = new File(path);
                    }
                    String absolutePath = file.getAbsolutePath();
                    storage.copyFile(absolutePath, destination);
                }
                toggleController.selectedImagePath = BitmapSaver.toFileUri(destination);
                // Purchased users get the image at once; others see an interstitial with the
                // controller as listener, and nothing happens while the base activity is invalid.
                if (PrefsManager2.getInstance().isPurchased()) {
                    toggleController.onImageSelected(toggleController.selectedImagePath);
                    return;
                }
                if (AppUtils3.isActivityValid(toggleController.baseActivity)) {
                    AdManager.getInstance().showInterstitial(toggleController.baseActivity, toggleController, AdEventType.INSIDE_EDITOR, false);
                }
                return;
        }
    }

    @Override
    public void onItemClick(int i, Object obj) {
        // Kinds 7 and 16 open a business card template after a 500 ms click block; kind 22
        // forwards a font pick; any other kind does nothing.
        switch (this.kind) {
            case 7:
                SampleImageListFragment cardFragment = (SampleImageListFragment) this.target;
                if (cardFragment.isLoading) {
                    return;
                }
                cardFragment.isLoading = true;
                Handler handler = cardFragment.handler;
                if (handler != null && cardFragment.pendingRunnable != null) {
                    handler.postDelayed(cardFragment.pendingRunnable, 500L);
                }
                try {
                    // Only catalog items are handled; any other object, or null, leaves the
                    // loading flag set until the posted runnable clears it.
                    if (obj != null && (obj instanceof CatalogItem)) {
                        obj.toString();
                        CatalogItem catalogItem = (CatalogItem) obj;
                        cardFragment.pendingItem = catalogItem;
                        // A paid item for a user who has not purchased opens the sign-up screen,
                        // marked as coming from a pro card, instead of the card.
                        if (catalogItem.getIsFree().intValue() == 0 && !PrefsManager2.getInstance().isPurchased()) {
                            Intent intent = new Intent(cardFragment.activity, BaseFragmentActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("come_from", "pro_card");
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 3);
                            cardFragment.startActivity(intent);
                            return;
                        }
                        BusinessCardMainActivity businessCardMainActivity = (BusinessCardMainActivity) cardFragment.activity;
                        // Purchased users submit the catalog at once; others see a card-click
                        // interstitial first.
                        if (PrefsManager2.getInstance().isPurchased()) {
                            businessCardMainActivity.submitCurrentCatalog();
                            return;
                        } else if (AppUtils3.isActivityValid(businessCardMainActivity)) {
                            AdManager.getInstance().showInterstitial(businessCardMainActivity, businessCardMainActivity, AdEventType.CARD_CLICK, true);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            case 16:
                FeaturedFragment newCardFragment = (FeaturedFragment) this.target;
                if (newCardFragment.clickBlocked) {
                    return;
                }
                newCardFragment.clickBlocked = true;
                Handler handler2 = newCardFragment.handler;
                if (handler2 != null && newCardFragment.unblockRunnable != null) {
                    handler2.postDelayed(newCardFragment.unblockRunnable, 500L);
                }
                try {
                    if (obj != null && (obj instanceof CatalogItem)) {
                        obj.toString();
                        CatalogItem catalogItem2 = (CatalogItem) obj;
                        newCardFragment.catalogItem = catalogItem2;
                        // The same paid-item rule as kind 7 applies; free or purchased items go to
                        // the new main activity's interstitial step.
                        if (catalogItem2.getIsFree().intValue() == 0 && !PrefsManager2.getInstance().isPurchased()) {
                            Intent intent2 = new Intent(newCardFragment.activity, BaseFragmentActivity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("come_from", "pro_card");
                            intent2.putExtra("bundle", bundle2);
                            intent2.putExtra("EXTRA_FRAGMENT_SIGNUP", 3);
                            newCardFragment.startActivity(intent2);
                            return;
                        }
                        ((NEWBusinessCardMainActivity) newCardFragment.activity).showInterstitialAd();
                    }
                    return;
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    return;
                }
            case 22:
                // A font of an expanded family is the picker's result, as a one-font family's is.
                FontAdapter fontAdapter = (FontAdapter) this.target;
                // The selected holder must be a Dispatcher built for the font download fragment,
                // since onFontResult casts its target to ObFontDownloadFragment.
                if (fontAdapter.selectedHolder != null) {
                    ((Dispatcher) fontAdapter.selectedHolder).onFontResult(obj);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        // Kinds 7 and 16 ignore view clicks; any other kind sends a click with a view to the
        // purchase screen or, for purchased users, to the image picker.
        switch (this.kind) {
            case 7:
            case 16:
                return;
            default:
                if (view != null) {
                    boolean purchased = PrefsManager2.getInstance().isPurchased();
                    ToggleController toggleController = (ToggleController) this.target;
                    if (!purchased) {
                        ToggleController.openPurchaseScreen(toggleController);
                        return;
                    }
                    ToggleController.openImagePicker(toggleController);
                    return;
                }
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        FontFragment fontFragment = (FontFragment) this.target;
        // The adapter is refreshed before the font list is reloaded.
        androidx.recyclerview.widget.RecyclerView.Adapter gVar = fontFragment.fontAdapter;
        if (gVar != null) {
            gVar.notifyDataSetChanged();
        }
        fontFragment.refreshFonts(true);
    }

    @Override
    public void sendFeedback(String str) {
        // The subject is "FeedBack (" plus the app name plus ")", and str becomes the body.
        String str2 = SettingFragment.TAG;
        SettingFragment settingFragment = (SettingFragment) this.target;
        AppUtils3.sendFeedbackMail(settingFragment.baseActivity, "FeedBack (" + settingFragment.getString(com.bg.resumemaker.R.string.app_name) + ")", str);
    }

    public void applyCropShape(GradientColor gradientColor) {
        // The gradient is kept in a static field, so it stays shared state after this call
        // returns.
        AppUtils.selectedGradient = gradientColor;
        ObCShapeMainActivity obCShapeMainActivity = (ObCShapeMainActivity) this.target;
        obCShapeMainActivity.applyGradientSelection(null, -11, gradientColor);
        ObCShapeMainActivity.refreshBackgroundFragments(obCShapeMainActivity);
        CropFragment listener = ShapeCropManager.getInstance().cropFragment;
        AnalyticsLogger.logEvent("gradient_color_click", "cropshape_menu_background_gradient");
    }

    @Override
    public int read(byte[] bArr, int i) throws IOException {
        int i2 = 0;
        int i3 = 0;
        // Reads until i bytes are in bArr or the stream ends; for i = 10, chunks of 4 then 6
        // return 10, and 4 then end return 4.
        while (i2 < i && (i3 = ((InputStream) this.target).read(bArr, i2, i - i2)) != -1) {
            i2 += i3;
        }
        // Only a read that got no byte before the end throws; with i = 0 the loop never runs, i3
        // stays 0 and 0 is returned.
        if (i2 == 0 && i3 == -1) {
            throw new EOFException();
        }
        return i2;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.target).setExtras(bundle);
    }

    @Override
    public void setFlags(int i) {
        ((ContentInfo.Builder) this.target).setFlags(i);
    }

    @Override
    public long skip(long j) throws IOException {
        // A negative count skips nothing and returns 0.
        if (j < 0) {
            return 0L;
        }
        long j2 = j;
        while (j2 > 0) {
            InputStream inputStream = (InputStream) this.target;
            long skip = inputStream.skip(j2);
            // InputStream.skip may return 0 before the end, so a one-byte read tells the end apart
            // from a stalled skip.
            if (skip > 0) {
                j2 -= skip;
            } else if (inputStream.read() == -1) {
                break;
            } else {
                j2--;
            }
        }
        // The return is what was actually skipped: for j = 100, a skip of 60, then a skip of 0 and
        // a read that hits the end, it is 60.
        return j - j2;
    }

    @Override
    public ModelLoader build(ImageLoader imageLoader) {
        // Each loader built here shares the kind 17 cache of up to 500 entries, so URLs cached by
        // one loader serve the others.
        return new HttpGlideUrlLoader((ModelCache) this.target);
    }

    public Dispatcher(InputStream inputStream, ArrayPool pool) {
        this.kind = 18;
        RecyclableBufferedInputStream stream = new RecyclableBufferedInputStream(inputStream, pool);
        this.target = stream;
        // 5242880 is 5 times 1024 times 1024, so rewindAndGet can return to the start after up to
        // 5 MiB have been read.
        stream.mark(5242880);
    }

    public Dispatcher(MapBuilder mapBuilder) {
        this.kind = 15;
        // The values are copied into a new HashMap and wrapped read-only, so later changes to the
        // builder's map do not show here and callers cannot change this one.
        this.target = Collections.unmodifiableMap(new HashMap<>(mapBuilder.values));
    }

    public Dispatcher(Context context, GestureDetector.OnGestureListener gestureListener) {
        this.kind = 14;
        // A null handler makes the detector run on the creating thread's looper, so this
        // constructor needs a thread with a looper.
        this.target = new GestureDetector(context, gestureListener, null);
    }

    public Dispatcher(ClipData clipData, int i) {
        this.kind = 8;
        // The int is the content source passed to the platform builder; build, setLinkUri,
        // setExtras and setFlags all use this builder.
        this.target = new ContentInfo.Builder(clipData, i);
    }
}
