/*
 * A single holder class whose behavior is picked by a type code fixed in its constructor, with an
 * untyped target object that each role casts to what it needs. Depending on construction it owns a
 * process-wide Volley request queue, writes protobuf fields to a CodedOutputStream, reads a
 * big-endian ByteBuffer, wraps a content-provider client, builds ViewModels, serves as a keyframe
 * value or menu hover handler, and acts as click, refresh and result callbacks for several
 * fragments. The methods do not check the type before casting target. A method called on a holder
 * built for another role therefore casts target to the wrong class.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import com.bg.resumemaker.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.BaseFragmentTutorialVideoActivity;
import com.ui.activity.NEWBusinessCardMainActivity;

import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSException;

public final class TypedHolder implements ItemClickListener, AnimatableValue, Repository, ByteReader, StickerEditorCallback, MenuItemHoverListener, OnApplyWindowInsetsListener, ActivityResultCallback, AssetUriLoader.AssetFetcherFactory, ResultCallback2, Glide.RequestOptionsFactory, SwipeRefreshLayout.OnRefreshListener, ViewModelProvider.Factory, FactoryPools.Factory, OnUserEarnedRewardListener, AdConfig,
        OutsideTouchListener, OnBorderTouchListener {

    /**
     * Role code fixed at construction; the switch methods use it to pick what target is, e.g. 1
     * means SavedDraftsFragment in the item callbacks and any other value HomeMyDesignFragment.
     */
    public final int type;

    /**
     * The object this holder works on; its class depends on the role, and getRequestQueue replaces
     * a null value with a new queue.
     */
    public Object target;

    /**
     * Process-wide request-queue holder, created once by getInstance.
     */
    public static TypedHolder instance;
    /**
     * Context from the first getInstance call; getRequestQueue builds the queue from its
     * application context.
     */
    public static Context appContext;

    /**
     * Synchronized so concurrent first calls build only one holder; later calls return it and
     * ignore their context. appContext is set before getRequestQueue runs because the queue is
     * built from it.
     */
    public static synchronized TypedHolder getInstance(Context context) {
        if (instance == null) {
            TypedHolder holder = new TypedHolder(0);
            appContext = context;
            // The int constructor leaves target null for type 0, so this call creates and stores
            // the Volley queue.
            holder.target = holder.getRequestQueue();
            instance = holder;
        }
        return instance;
    }


    private void ignoreText(int i, String str) {
    }

    private void ignoreView(int i, View view) {
    }

    private void ignoreLabel(int i, String str) {
    }

    /**
     * Each write method emits one field with number i to the wrapped stream, so only a holder
     * built from a CodedOutputStream (type 9) may call them.
     */
    public void writeInt32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(i, i2);
    }

    public void writeFixed32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(i, i2);
    }

    public void writeFixed64(int i, long j) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(i, j);
    }

    /**
     * Floats are written as their raw IEEE 754 bits in a fixed 32-bit field, so NaN payloads are
     * kept; writeDouble does the same with 64 bits.
     */
    public void writeFloat(int i, float f) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public void writeGroup(int i, Object obj) throws IOException {
        // start-group and end-group wire types around the nested fields, which the message
        // writes with its own schema
        ((CodedOutputStream) this.target).writeGroup(i, (MessageLite) obj);
    }

    public void writeUInt32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(i, i2);
    }

    public void writeUInt64(int i, long j) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(i, j);
    }

    public void writeMessage(int i, Object obj) throws IOException {
        ((CodedOutputStream) this.target).writeMessage(i, (MessageLite) obj);
    }

    /**
     * Signed fixed fields use the same fixed-width encoding, with the two's-complement bits
     * written unchanged.
     */
    public void writeSFixed32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(i, i2);
    }

    public void writeSFixed64(int i, long j) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(i, j);
    }

    /**
     * Worked example: -1 gives (-1 >> 31) ^ (-1 << 1) = -1 ^ -2 = 1, and 1 gives 0 ^ 2 = 2, so
     * small negative numbers stay short as varints.
     */
    public void writeSInt32(int i, int i2) throws IOException {
        // zigzag encoding
        ((CodedOutputStream) this.target).writeUInt32(i, (i2 >> 31) ^ (i2 << 1));
    }

    /**
     * Same mapping with a 63-bit arithmetic shift; for example -2 maps to 3 and 2 maps to 4.
     */
    public void writeSInt64(int i, long j) throws IOException {
        // zigzag encoding
        ((CodedOutputStream) this.target).writeUInt64(i, (j >> 63) ^ (j << 1));
    }

    public void writeEnum(int i, int i2) throws IOException {
        ((CodedOutputStream) this.target).writeEnum(i, i2);
    }

    /**
     * int64 is written as an unsigned varint of the same bits, so any negative value takes the
     * full ten bytes.
     */
    public void writeInt64(int i, long j) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(i, j);
    }

    public void writeBool(int i, boolean z) throws IOException {
        ((CodedOutputStream) this.target).writeBool(i, z);
    }

    public void writeBytes(int i, ByteString byteString) throws IOException {
        ((CodedOutputStream) this.target).writeBytes(i, byteString);
    }

    public void writeDouble(int i, double d) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    /**
     * Parses a content record whose content is an enveloped structure and stores the recipient
     * store built from it; every parse failure is rethrown as CMSException so callers deal
     * with a single checked type.
     */
    public TypedHolder(byte[] bArr) throws CMSException {
        this.type = 7;
        // CMSEnvelopedData reads the content record and its enveloped structure, and reports a
        // missing record, an IOException and malformed content each as CMSException.
        this.target = new CMSEnvelopedData(bArr).getRecipientInfos();
    }


    /**
     * General constructor for the callback roles; type selects the switch branch and target must
     * be the matching fragment, activity or handler.
     */
    public TypedHolder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onItemClick(int position, Object item) {
        switch (this.type) {
            case 1:
                SavedDraftsFragment savedDraftsFragment = (SavedDraftsFragment)target;
                // A tap is ignored while the click flag is set; the first tap sets it and posts
                // the fragment's runnable 500 ms later, and taps are dropped until the flag is
                // cleared again.
                if (!savedDraftsFragment.isClicked) {
                    savedDraftsFragment.isClicked = true;
                    if (savedDraftsFragment.handler != null && savedDraftsFragment.runnable != null) {
                        savedDraftsFragment.handler.postDelayed(savedDraftsFragment.runnable, 500L);
                    }
                    try {
                        // Only a CardData item is stored as the selection and passed to showAd;
                        // other items are ignored, and any exception is only printed.
                        if (item != null && item instanceof CardData) {
                            item.toString();
                            savedDraftsFragment.selectedJsonListObj = (CardData) item;
                            savedDraftsFragment.showAd();
                        }
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                }
                return;
            default:
                // Any type other than 1 treats the target as HomeMyDesignFragment and uses its own
                // pending flag and handler in the same way.
                HomeMyDesignFragment homeMyDesignFragment = (HomeMyDesignFragment)target;
                if (!homeMyDesignFragment.pendingRefresh) {
                    homeMyDesignFragment.pendingRefresh = true;
                    Handler handler = homeMyDesignFragment.uiHandler;
                    if (handler != null) {
                        Runnable runnable = homeMyDesignFragment.refreshRunnable;
                        if (runnable != null) {
                            handler.postDelayed(runnable, 500);
                        }
                    }
                    try {
                        if (item != null && (item instanceof JsonListObj)) {
                            item.toString();
                            homeMyDesignFragment.dialogHelper = (JsonListObj) item;
                            if (homeMyDesignFragment.dialogHelper.getJsonListObjArrayList() != null && homeMyDesignFragment.dialogHelper.getJsonListObjArrayList().size() > 0) {
                                for (CardData next : homeMyDesignFragment.dialogHelper.getJsonListObjArrayList()) {
                                    // A page with a zero canvas width or height is given a size
                                    // computed from its page height and width; computeCanvasSize
                                    // leaves the result in the fragment's canvasWidth and
                                    // canvasHeight fields, which are then copied to the page.
                                    if (next != null && (next.getCanvasHeight().floatValue() == 0.0f || next.getCanvasWidth().floatValue() == 0.0f)) {
                                        HomeMyDesignFragment.computeCanvasSize(homeMyDesignFragment, homeMyDesignFragment.activity, next.getHeight(), next.getWidth());
                                        next.setCanvasWidth(homeMyDesignFragment.canvasWidth);
                                        next.setCanvasHeight(homeMyDesignFragment.canvasHeight);
                                    }
                                }
                            }
                            ((NEWBusinessCardMainActivity) homeMyDesignFragment.activity).showInterstitialAd();
                        }
                    } catch (Throwable th3) {
                        th3.printStackTrace();
                    }
                }
        }
    }

    @Override
    public void onItemChecked(int position, Boolean checked) {
        switch (this.type) {
            case 1: {
                SavedDraftsFragment savedDraftsFragment = (SavedDraftsFragment) this.target;
                try {
                    ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.newInstance("Alert!!", "Are you sure you want to delete this card?", "Yes", "No");
                    // The dialog's listener is a ProgressCallback built from the tapped position
                    // and this holder; the dialog is only created and shown while the base
                    // activity is alive, and any failure is printed.
                    confirmDialog.listener = new ProgressCallback(position, 4, this);
                    if (ActivityStateUtils.isAlive(savedDraftsFragment.baseActivity)) {
                        Dialog dialog = confirmDialog.createDialog(savedDraftsFragment.baseActivity);
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return;
            }
            default: {
                HomeMyDesignFragment homeMyDesignFragment = (HomeMyDesignFragment) this.target;
                // For position -1 the lookup is skipped and whatever design is already in
                // dialogHelper is used.
                if (position != -1) {
                    try {
                        ArrayList designList = homeMyDesignFragment.itemList;
                        if (designList != null && designList.size() > 0 && homeMyDesignFragment.itemList.get(position) != null) {
                            // The selection is a clone of the entry, not the entry itself; an
                            // out-of-range position throws IndexOutOfBoundsException, which is
                            // printed and leaves dialogHelper unchanged.
                            homeMyDesignFragment.dialogHelper = ((JsonListObj) homeMyDesignFragment.itemList.get(position)).clone();
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                JsonListObj selected = homeMyDesignFragment.dialogHelper;
                if (selected != null && selected.getJsonListObjArrayList() != null && homeMyDesignFragment.dialogHelper.getJsonListObjArrayList().size() > 0) {
                    for (CardData next : homeMyDesignFragment.dialogHelper.getJsonListObjArrayList()) {
                        if (next != null && (next.getCanvasHeight().floatValue() == 0.0f || next.getCanvasWidth().floatValue() == 0.0f)) {
                            HomeMyDesignFragment.computeCanvasSize(homeMyDesignFragment, homeMyDesignFragment.activity, next.getHeight(), next.getWidth());
                            next.setCanvasWidth(homeMyDesignFragment.canvasWidth);
                            next.setCanvasHeight(homeMyDesignFragment.canvasHeight);
                        }
                    }
                }
                // The sheet is inflated without a parent and shown first, then adjusted and wired;
                // each action button gets its own listener holding the fragment and this dialog.
                View view = homeMyDesignFragment.getLayoutInflater().inflate(R.layout.bottom_sheet_my_design, null);
                ImageView printButton = (ImageView) view.findViewById(R.id.btnPrint);
                View shareButton = (ImageView) view.findViewById(R.id.btnShare);
                View deleteButton = (ImageView) view.findViewById(R.id.btnDelete);
                View duplicateButton = (ImageView) view.findViewById(R.id.btnDuplicate);
                View previewButton = (ImageView) view.findViewById(R.id.btnPreview);
                View reEditButton = (ImageView) view.findViewById(R.id.btnReEdit);
                View emptyViewOne = view.findViewById(R.id.emptyViewOne);
                View emptyViewTwo = view.findViewById(R.id.emptyViewTwo);
                BottomSheetDialog dialog = new BottomSheetDialog(homeMyDesignFragment.activity);
                dialog.setContentView(view);
                dialog.show();
                JsonListObj current = homeMyDesignFragment.dialogHelper;
                // With export type 1, or with no selection, the print button and spacers keep the
                // visibility the layout gives them.
                if (current != null && current.getExportType().intValue() != 1) {
                    // printing is only offered for single-page designs
                    if (homeMyDesignFragment.dialogHelper.getJsonListObjArrayList() != null && homeMyDesignFragment.dialogHelper.getJsonListObjArrayList().size() > 1) {
                        // 8 is View.GONE and 0 is View.VISIBLE; the two spacers fill the place of
                        // the hidden print button.
                        printButton.setVisibility(8);
                        emptyViewOne.setVisibility(0);
                        emptyViewTwo.setVisibility(0);
                    } else {
                        printButton.setVisibility(0);
                        emptyViewOne.setVisibility(8);
                        emptyViewTwo.setVisibility(8);
                    }
                }
                // Both lists are rebuilt from the selected design only when the fragment has
                // created them. Each page's image path is its saved file if set, else its sample
                // image, and pages with neither are left out; for example pages with (saved a,
                // sample b), (no saved file, sample c) and neither give the paths a and c.
                ArrayList pageList = homeMyDesignFragment.allItems;
                if (pageList != null) {
                    ArrayList imagePathList = homeMyDesignFragment.selectedItems;
                    if (imagePathList != null) {
                        pageList.clear();
                        imagePathList.clear();
                        JsonListObj design = homeMyDesignFragment.dialogHelper;
                        if (design != null && design.getJsonListObjArrayList() != null) {
                            pageList.addAll(homeMyDesignFragment.dialogHelper.getJsonListObjArrayList());
                        }
                        if (pageList.size() > 0) {
                            imagePathList.clear();
                            for (CardData page : (ArrayList<CardData>) pageList) {
                                if (page != null) {
                                    String saveFilePath;
                                    if (page.getSaveFilePath() != null && !page.getSaveFilePath().isEmpty()) {
                                        saveFilePath = page.getSaveFilePath();
                                    } else if (page.getSampleImg() != null && !page.getSampleImg().isEmpty()) {
                                        saveFilePath = page.getSampleImg();
                                    } else {
                                        saveFilePath = "";
                                    }
                                    if (saveFilePath != null && !saveFilePath.isEmpty()) {
                                        imagePathList.add(saveFilePath);
                                    }
                                }
                            }
                        }
                    }
                }
                reEditButton.setOnClickListener(new EditButtonClickListener(homeMyDesignFragment, dialog));
                deleteButton.setOnClickListener(new TemplateDialogHolder(homeMyDesignFragment, dialog));
                duplicateButton.setOnClickListener(new DuplicateTemplateClickListener(homeMyDesignFragment, dialog));
                shareButton.setOnClickListener(new ShareOptionClickListener(homeMyDesignFragment, dialog));
                printButton.setOnClickListener(new PrintClickListener(homeMyDesignFragment, dialog));
                previewButton.setOnClickListener(new PdfPreviewClickListener(homeMyDesignFragment, dialog));
                return;
            }
        }
    }

    /**
     * Only type 21 creates a target here, a Glide ModelCache of size 500; every other type starts
     * with a null target, which getInstance relies on for the request queue.
     */
    public TypedHolder(int i) {
        this.type = i;
        switch (i) {
            case 21:
                this.target = new ModelCache((long) 500);
                return;
            default:
                return;
        }
    }

    /**
     * This holder writes through the output; the output's link back to its writer is kept inside
     * the protobuf library.
     */
    public TypedHolder(CodedOutputStream delegate) {
        this.type = 9;
        Objects.requireNonNull(delegate, "output");
        this.target = delegate;
    }

    /**
     * Role 20: the initializers kept here are used on every call to create(Class, CreationExtras).
     */
    public TypedHolder(ViewModelInitializer[] initializerArr) {
        this.type = 20;
        ActivityStateUtils.checkNotNull(initializerArr, "initializers");
        this.target = initializerArr;
    }

    /**
     * Role 15: acquireUnstableContentProviderClient returns null when no provider matches the uri,
     * which close and queryProvider both check; close must be called to release a client.
     */
    public TypedHolder(Context context, Uri uri) {
        this.type = 15;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Role 11: reading starts at the buffer's current position, and the byte order is set on the
     * caller's buffer itself, so it stays big-endian afterwards.
     */
    public TypedHolder(ByteBuffer byteBuffer) {
        this.type = 11;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }


    @Override
    public void onItemClick(View view, int position) {
        switch (this.type) {
            case 1:
                break;
            default:
                HomeMyDesignFragment homeMyDesignFragment = (HomeMyDesignFragment)target;
                homeMyDesignFragment.getClass();
                Intent intent = new Intent(homeMyDesignFragment.activity, BaseFragmentActivity.class);
                intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 2);
                homeMyDesignFragment.startActivity(intent);
                break;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // If several initializers match the class, the last one decides; a matching factory that
        // returns a non-ViewModel clears any earlier match, and no match throws
        // IllegalArgumentException. The initializers keep their class and factory to the library,
        // whose factory runs this loop.
        return new InitializerViewModelFactory((ViewModelInitializer[]) this.target).create(modelClass, extras);
    }

    /**
     * The overload without extras always throws, so this factory only works when the provider
     * passes CreationExtras.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /**
     * Forwards an earned reward to the handler's callback, read at reward time so a callback set
     * after loading still gets it; a missing callback is only logged.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        RewardedAdCallback f = ((RewardedAdHandler) this.target).callback;
        if (f != null) {
            f.onUserEarnedReward(rewardItem);
        } else {
            AppLogger.log("fH", "onRewarded: onUserEarnedRewardCallback=NULL");
        }
    }

    @Override
    public RequestOptions build() {
        // Falls back to fresh options when no target is set.
        RequestOptions targetAdsAnalytics = (RequestOptions) this.target;
        if (targetAdsAnalytics == null) {
            return new RequestOptions();
        }
        return targetAdsAnalytics;
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem menuItem) {
        // The target is the cascading popup's submenu hover handler; the popup's list of open
        // menus is internal to appcompat, so a deeper submenu already open is left as it is.
        Handler handler = (Handler) this.target;
        // Clearing every pending task drops a submenu open scheduled by an earlier hover, so only
        // the most recently hovered item can open.
        handler.removeCallbacksAndMessages((Object) null);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // The menu is the token so onItemHoverExit can remove just this task; it runs 200 ms
        // later unless cancelled first and opens the item's submenu, if it has one (flag 4 keeps
        // the menu open while the submenu opens).
        handler.postAtTime(() -> {
            if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                menu.performItemAction(menuItem, 4);
            }
        }, menu, uptimeMillis);
    }

    /**
     * Creates the queue on first use from the application context, so appContext must already be
     * set, which getInstance does before calling this.
     */
    public RequestQueue getRequestQueue() {
        if (this.target == null) {
            this.target = Volley.newRequestQueue(appContext.getApplicationContext());
        }
        return (RequestQueue) this.target;
    }

    /**
     * Adds the request to the shared queue, creating the queue if this is its first use.
     */
    public void addRequest(AdsRequest request) {
        getRequestQueue().add(request);
    }

    /**
     * Builds a loader over the stored AssetManager that gets its fetchers from this holder's
     * buildFetcher, so each asset path is read as a stream.
     */
    @Override
    public ModelLoader build(ImageLoader factory) {
        return new AssetUriLoader((AssetManager) this.target, this);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The layout stores the insets and hands them to its child behaviors in its own insets
        // listener, which this dispatch runs.
        return ViewCompat.dispatchApplyWindowInsets((CoordinatorLayout) this.target, windowInsetsCompat);
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String font) {
        return new StreamAssetPathFetcher(assetManager, font);
    }

    /**
     * Copies up to i bytes to the start of bArr and advances the buffer; returns -1 when i is 0 or
     * nothing remains. For example with 3 bytes left, read(b, 8) copies and returns 3, and the
     * next call returns -1.
     */
    @Override
    public int read(byte[] bArr, int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        int min = Math.min(i, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(bArr, 0, min);
        return min;
    }

    /**
     * Skips no more than the bytes that remain and returns the count skipped; for example with 10
     * bytes left, skip(25) moves to the end and returns 10.
     */
    @Override
    public long skip(long j) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        int min = (int) Math.min((long) byteBuffer.remaining(), j);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return (long) min;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult animFrameInterpolator = (ActivityResult) obj;
        FragmentManager a = (FragmentManager) this.target;
        // Results are matched to launches in first-in, first-out order through the pending queue,
        // and the launching fragment is found by its internal id. Queue and lookup are internal to
        // FragmentManager, whose own IntentSender callback delivers the result to that fragment's
        // onActivityResult; this copy only reports the result.
        Log.w("FragmentManager", "Intent Sender result " + animFrameInterpolator.getResultCode() + " is delivered by " + a);
    }

    /**
     * Swipe to refresh: type 18 reloads the categories with the flag true, and any other type
     * refreshes the font download list.
     */
    @Override
    public void onRefresh() {
        switch (this.type) {
            default:
                ((ObFontDownloadFragment)target).refreshFontList();
                break;
            case 18:
                ((CategoryListFragment)target).fetchCategories(true);
                return;
        }
    }

    @Override
    public void onItemClick(int position, String str) {
        switch (this.type) {
            default:
                return;
        }
    }

    /**
     * -2 is DialogInterface.BUTTON_NEGATIVE and only cancels the dialog; -1 is BUTTON_POSITIVE,
     * which cancels it and opens this app's system details settings for result with request code
     * 1; other values do nothing.
     */
    @Override
    public void onDialogClick(DialogInterface dialogInterface, int i) {
        if (i != -2) {
            if (i == -1) {
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }
                int none = BaseFragmentTutorialVideoActivity.NONE;
                BaseFragmentTutorialVideoActivity baseFragmentTutorialVideoActivity = (BaseFragmentTutorialVideoActivity)target;
                baseFragmentTutorialVideoActivity.getClass();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", baseFragmentTutorialVideoActivity.getPackageName(), (String) null));
                baseFragmentTutorialVideoActivity.startActivityForResult(intent, 1);
            }
        } else if (dialogInterface != null) {
            dialogInterface.cancel();
        }
    }

    /**
     * Releases the client acquired by the uri constructor; nothing happens when no provider was
     * found, and the client must not be used afterwards.
     */
    public void close() {
        ContentProviderClient acquireUnstableContentProviderClient = (ContentProviderClient) this.target;
        if (acquireUnstableContentProviderClient != null) {
            acquireUnstableContentProviderClient.release();
        }
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.target;
        // Static only when the list holds exactly one keyframe and that keyframe is static.
        if (list.size() == 1 && ((Keyframe) list.get(0)).isStatic()) {
            return true;
        }
        return false;
    }

    /**
     * Uses the fixed selection "query = ?", so selectionArgs must supply exactly one value for its
     * placeholder. Returns null when there is no client or the remote call fails; otherwise the
     * caller owns the cursor and must close it.
     */
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient unstableContentProviderClient = (ContentProviderClient) this.target;
        if (unstableContentProviderClient == null) {
            return null;
        }
        try {
            return unstableContentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * A null list makes list.size() throw, and the catch prints it; otherwise a task holding this
     * holder and the list is posted to the UI thread, but only while the fragment's activity is
     * alive and the fragment is added.
     */
    public void refreshList(List list) {
        ToggleController fontListFragment = (ToggleController) this.target;
        try {
            list.size();
            if (ActivityStateUtils.isAlive(fontListFragment.activity) && fontListFragment.isAdded()) {
                fontListFragment.activity.runOnUiThread(new CallbackTask(15, this, list));
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    @Override
    public void onResult(Object result) {
        switch (this.type) {
            case 14:
                Boolean loaded = (Boolean) result;
                FontFamilyAdapter fontAdapter = ((FontFragment) this.target).fontAdapter;
                if (fontAdapter != null) {
                    YoYo.with(Techniques.FadeIn).duration(700).repeat(0).playOn(fontAdapter.recyclerView);
                    fontAdapter.notifyDataSetChanged();
                    fontAdapter.recyclerView.scrollToPosition(StickerStyle.categoryPosition);
                    RecyclerView recyclerView = fontAdapter.recyclerView;
                    Object findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(StickerStyle.categoryPosition);
                    // The category row's holder exists only if that row is already laid out after
                    // scrollToPosition; if it is not, the inner scroll is skipped.
                    if (findViewHolderForAdapterPosition != null && (findViewHolderForAdapterPosition instanceof FontItemViewHolder)) {
                        FontItemViewHolder fontItemViewHolder = (FontItemViewHolder) findViewHolderForAdapterPosition;
                        int i2 = StickerStyle.itemPosition;
                        // An item position of -1 means none is stored, so the inner list stays
                        // where it is.
                        if (i2 != -1) {
                            fontItemViewHolder.recyclerView.smoothScrollToPosition(i2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean refreshed = (Boolean) result;
                StickerStyle.reset();
                FreeFontFragment fontCatalogFragment = (FreeFontFragment) this.target;
                if (AnalyticsLogger.isNetworkAvailable(fontCatalogFragment.activity)) {
                    fontCatalogFragment.fetchAllFamilies();
                    return;
                }
                return;
        }
    }

    @Override
    public List getKeyframes() {
        return (List) this.target;
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        List list = (List) this.target;
        // The animation depends only on the first keyframe, so the list must not be empty.
        if (((Keyframe) list.get(0)).isStatic()) {
            // A static first keyframe gives a PointKeyframeAnimation, and any other first keyframe
            // gives a PathKeyframeAnimation over the same list.
            return new PointKeyframeAnimation(list);
        }
        return new PathKeyframeAnimation(list);
    }

    /**
     * Removes only the task that onItemHoverEnter posted with this menu as token, so leaving
     * within 200 ms keeps the submenu from opening.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((Handler)this.target).removeCallbacksAndMessages(menu);
    }

    @Override
    public Object create() {
        // The target holds the image engine's four executors, its job and resource listeners and
        // this pool (see TooltipWindow); the engine job they build has a constructor internal to
        // the image library, whose own engine makes its jobs through its own pool.
        throw new UnsupportedOperationException("Engine jobs are created by the image library's engine: " + this.target);
    }

    /**
     * Masking with 255 turns the signed byte into 0 to 255, e.g. byte -1 becomes 255; an empty
     * buffer throws EOFException rather than BufferUnderflowException.
     */
    @Override
    public short getUInt8() throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() >= 1) {
            return (short) (((short) byteBuffer.get()) & 255);
        }
        throw new EOFException();
    }

    /**
     * Java evaluates the left operand first, so the first byte read is the high byte: bytes 0x12
     * then 0x34 give 0x1234 = 4660. With only one byte left, that byte is consumed before
     * EOFException is thrown.
     */
    @Override
    public int getUInt16() throws IOException {
        return (getUInt8() << 8) | getUInt8();
    }

    public void onDone() {
    }

    /**
     * Opens the ad's URL only when the ad has an id and a URL longer than one character. If no app
     * can open it a toast is shown, and either way the install event is sent for that id.
     */
    @Override
    public void onAdClick(AppInfo adItem) {
        AdsFeaturedFragment adViewHost = (AdsFeaturedFragment)this.target;
        if (!(adItem.getAdsId() == null || adItem.getUrl() == null || adItem.getUrl().length() <= 1)) {
            try {
                ActivityUtils.openUrl(adViewHost.activity6, adItem.getUrl());
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(adViewHost.activity6, ActivityStringIds.err_no_app_found, Toast.LENGTH_LONG).show();
            }
            AppStoreHelper.getInstance().sendInstallAnalytics(adItem.getAdsId(), 7, true);
        }
    }


}
