/*
 * Shows one catalog's backgrounds in a grid, loads them from the server with a bearer session
 * token, and lets the user pick one, crop it with UCrop and return the cropped file to the host
 * activity as its result. onCreate reads the arguments that set the catalog, the result
 * orientation, the crop aspect ratio and whether the catalog counts as free. onViewCreated builds
 * the grid and an adapter over the shared items list, then starts the catalog request. A click on
 * a free item goes through the activity's BackgroundFragment, and a click on a locked item opens a
 * purchase dialog on the parent fragment. onActivityResult receives the crop result and finishes
 * the activity with the image path and orientation. View references are dropped in onDestroyView,
 * and helpers in releaseResources, which both onDestroy and onDetach call.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.bg.resumemaker.R;
import com.google.gson.Gson;
import com.ui.fragment.background.new_ui.BackgroundActivityLandscape;
import com.ui.fragment.background.new_ui.BackgroundActivityPortrait;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import androidx.appcompat.app.AlertDialog;

public class BackgroundListFragment extends BaseFragment2 implements ItemClickListener {

    /**
     * Host activity, copied from the base fragment in onAttach and set to null again in
     * releaseResources.
     */
    public Activity activity;
    public ProgressBar errorProgressBar;
    public RelativeLayout errorView;
    /**
     * Handler and task that debounce item clicks: onItemClick sets isClickExecuting and posts
     * clickDelayTask 500 ms later.
     */
    public Handler handler;
    public AutoHideTask clickDelayTask;
    public boolean isClickExecuting;
    public StickerEditListener presenter;
    public BackgroundAdapter adapter;
    /**
     * Catalog whose backgrounds are requested; it reads as 0 when the arguments exist but lack
     * catalog_id.
     */
    public int catalogId;
    public ErrorListener sessionHelper;
    public RelativeLayout emptyView;
    /**
     * Whether the catalog is treated as free; it starts from the is_free argument, is recomputed
     * in onResume and is copied into the adapter.
     */
    public boolean isFree;
    public TextView progressIndicator;
    public Gson gson;
    public CardQueryHelper userHelper;
    public RecyclerView recyclerView;
    public int orientation;
    /**
     * Catalog ids that count as free, taken by reference from the BackgroundFragment in
     * onViewCreated, or an empty list when that fragment is not found.
     */
    public ArrayList freeCatalogIds;
    /**
     * Crop aspect ratio from the sample_width and sample_height arguments; startCrop does nothing
     * while either one is 0.
     */
    public float sampleHeight;
    public float sampleWidth;
    /**
     * Backing list shared with the adapter; because it is final, releaseResources clears it
     * instead of replacing it.
     */
    public final ArrayList items = new ArrayList();
    public LinearLayout linearLayout;
    /**
     * Last clicked item, its compressed-image path and its adapter position as a string; startCrop
     * and the free-id check read these.
     */
    public SearchResponse.ImageItem selectedItem;
    public String imagePath;
    public String selectedId;
    /** Ad helper of the page; the parent leaves it unset, so ads go through AdManager.getInstance(). */
    public AdManager adsHandler;

    /**
     * Defaults are an empty path and id, orientation 1 (portrait result activity) and not free;
     * onCreate may overwrite them from the arguments.
     */
    public BackgroundListFragment() {
        this.imagePath = "";
        this.selectedId = "";
        this.orientation = 1;
        this.isFree = false;
    }

    /**
     * Uniform crop settings: lossless PNG at quality 100, visible bottom controls, a free-style
     * crop frame, and toolbar, status bar and active widgets in the accent colour.
     */
    public final UCrop applyCropOptions(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        options.setToolbarColor(ColorUtils.getColor(this.activity, R.color.colorAccent));
        options.setStatusBarColor(ColorUtils.getColor(this.activity, R.color.colorAccent));
        options.setActiveWidgetColor(ColorUtils.getColor(this.activity, R.color.colorAccent));
        options.setToolbarWidgetColor(ColorUtils.getColor(this.activity, R.color.color_app_font_secondary));
        return uCrop.withOptions(options);
    }

    /**
     * Drops helper references, cancels the pending click task and empties both lists; every step
     * is null-checked, so it can run twice, from onDestroy and again from onDetach.
     */
    public final void releaseResources() {
        if (this.userHelper != null) {
            this.userHelper = null;
        }
        if (this.sessionHelper != null) {
            this.sessionHelper = null;
        }
        if (this.gson != null) {
            this.gson = null;
        }
        if (this.presenter != null) {
            this.presenter = null;
        }
        // Removing the callback keeps the click task from running after teardown; the handler and
        // the task are nulled together.
        Handler handler = this.handler;
        if (handler != null) {
            Runnable runnable = this.clickDelayTask;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
                this.handler = null;
                this.clickDelayTask = null;
            }
        }
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            arrayList.clear();
        }
        ArrayList arrayList2 = this.freeCatalogIds;
        if (arrayList2 != null) {
            arrayList2.clear();
        }
        if (this.activity != null) {
            this.activity = null;
        }
    }

    /**
     * Requests a new session token with an empty JSON body and no auth header;
     * fetchCatalogBackgrounds calls it when no token is stored. SessionUpdateListener handles
     * success and TokenErrorListener handles failure.
     */
    public final void fetchAllBackgrounds() {
        String str = Constants.TOKEN_URL;
        int i = 1;
        AdsRequest tokenRequest = new AdsRequest(str, "{}", TokenResponse.class, null, new SessionUpdateListener(this), new TokenErrorListener(this));
        // The request is built first but is queued only while the activity is valid and the
        // fragment is added.
        if (!AppUtils3.isValidContext(this.activity) || !isAdded()) {
            return;
        }
        tokenRequest.setShouldCache(false);
        // One retry; Volley adds timeout times the 1.0 backoff multiplier, so with a timeout T the
        // retry waits 2T.
        tokenRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.REQUEST_TIMEOUT.intValue(), i, 1.0f));
        TypedHolder.getInstance(this.activity.getApplicationContext()).addRequest(tokenRequest);
    }

    /**
     * Loads the backgrounds for catalogId from the catalog endpoint. With no stored session token
     * it calls fetchAllBackgrounds and sends nothing here. The JSON body carries the catalog id
     * and an is_cache flag (1 when caching is on in prefs, else 0). CatalogResponseListener and
     * FragmentErrorListener2 handle the outcome.
     */
    public final void fetchCatalogBackgrounds() {
        int i = 1;
        String str = Constants.CATALOG_BACKGROUND_URL;
        String token = PrefsManager2.getInstance().getSessionToken();
        if (token == null || token.length() == 0) {
            fetchAllBackgrounds();
            return;
        }
        CatalogInfo catalogInfo = new CatalogInfo();
        catalogInfo.setCatalogId(this.catalogId);
        catalogInfo.setIsCacheEnable(!PrefsManager2.getInstance().isCacheEnabled() ? 0 : i);
        String json = new Gson().toJson(catalogInfo, CatalogInfo.class);
        View view = this.progressIndicator;
        if (view != null) {
            view.setVisibility(0);
        }
        HashMap hashMap = new HashMap();
        hashMap.put("Authorization", "Bearer ".concat(token));
        AdsRequest tokenRequest = new AdsRequest(str, json, CatalogResponse.class, hashMap, new CatalogResponseListener(this), new FragmentErrorListener2(this));
        if (!AppUtils3.isValidContext(this.activity) || !isAdded()) {
            return;
        }
        tokenRequest.addExtra("api_name", str);
        tokenRequest.addExtra("request_json", json);
        tokenRequest.setShouldCache(true);
        // With caching on, a stored response may answer the request. With caching off, the entry
        // under this request's cache key is soft-invalidated (fullExpire false), so Volley goes to
        // the network and may deliver the old entry first.
        if (PrefsManager2.getInstance().isCacheEnabled()) {
            tokenRequest.enableCache();
        } else {
            TypedHolder.getInstance(this.activity.getApplicationContext()).getRequestQueue().getCache().invalidate(tokenRequest.getCacheKey(), false);
        }
        tokenRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.REQUEST_TIMEOUT.intValue(), i, 1.0f));
        TypedHolder.getInstance(this.activity.getApplicationContext()).addRequest(tokenRequest);
    }

    /**
     * Crops the selected background to the sample aspect ratio and opens UCrop from the host
     * activity. It first sets the item's free flag from sticker_free_ids and redraws the adapter.
     */
    public final void startCrop() {
        SearchResponse.ImageItem image = this.selectedItem;
        if (image != null && this.adapter != null) {
            image.setIsFree(isStickerFree(this.selectedId) ? 1 : 0);
            this.adapter.notifyDataSetChanged();
        }
        // A zero width or height gives no usable aspect ratio, so the crop is skipped.
        if (this.sampleWidth == 0.0f || this.sampleHeight == 0.0f) {
            return;
        }
        try {
            // http and https paths go through AppUtils3.toRemoteUriString; any other path counts
            // as local and BitmapSaver turns it into a file URI.
            Uri sourceUri = (this.imagePath.startsWith("https://") || this.imagePath.startsWith("http://")) ? Uri.parse(AppUtils3.toRemoteUriString(this.imagePath)) : Uri.parse(BitmapSaver.toFileUri(this.imagePath));
            // Each crop writes a new PNG in app-private storage, named with the current time in
            // ms, so later crops get different names.
            Uri fromFile = Uri.fromFile(new File(this.activity.getFilesDir(), "U_Crop_Image_" + System.currentTimeMillis() + ".png"));
            if (sourceUri == null || fromFile == null) {
                return;
            }
            // Output is capped at 1024 by 1024 pixels; a sample of 3 by 4 gives a 3:4 crop frame.
            applyCropOptions(UCrop.of(sourceUri, fromFile).withMaxResultSize(1024, 1024)).withAspectRatio(this.sampleWidth, this.sampleHeight).start(this.activity);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * The snackbar appears only while the fragment is added, marked visible and still holds its
     * RecyclerView; otherwise the message is dropped.
     */
    public final void showStatusMessage(String str) {
        if (!AppUtils3.isValidContext(this.activity) || !isAdded() || !getUserVisibleHint() || this.recyclerView == null) {
            return;
        }
        AppUtils3.showSnackbar(this.activity, this.recyclerView, this.linearLayout, str);
    }

    /**
     * Needs all three state views. When there are items it hides all three; when there are none it
     * shows the empty view, hides the error view and leaves the progress bar as it was.
     */
    public static void updateEmptyView(BackgroundListFragment backgroundListFragment) {
        if (backgroundListFragment.emptyView == null || backgroundListFragment.errorView == null || backgroundListFragment.errorProgressBar == null) {
            return;
        }
        if (backgroundListFragment.items != null && backgroundListFragment.items.size() != 0) {
            backgroundListFragment.emptyView.setVisibility(View.GONE);
            backgroundListFragment.errorView.setVisibility(View.GONE);
            backgroundListFragment.errorProgressBar.setVisibility(View.GONE);
            return;
        }
        backgroundListFragment.emptyView.setVisibility(View.VISIBLE);
        backgroundListFragment.errorView.setVisibility(View.GONE);
    }

    /**
     * Checks the id against the comma-separated sticker_free_ids preference by exact element
     * match: with "3,17", id "17" is free and "1" is not. An empty preference gives no ids and
     * returns false.
     */
    public static boolean isStickerFree(String str) {
        String string = ((SharedPreferences) PrefsManager2.getInstance().preferences).getString("sticker_free_ids", "");
        String[] split = string.isEmpty() ? new String[0] : string.split(",");
        if (split == null || split.length <= 0) {
            return false;
        }
        ArrayList arrayList = new ArrayList();
        Collections.addAll(arrayList, split);
        if (arrayList.size() <= 0) {
            return false;
        }
        return arrayList.contains(str);
    }

    /**
     * Same checks as updateEmptyView, but with no items it shows the error view and hides the
     * progress bar and the empty view.
     */
    public static void updateErrorView(BackgroundListFragment backgroundListFragment) {
        if (backgroundListFragment.errorView == null || backgroundListFragment.errorProgressBar == null || backgroundListFragment.emptyView == null) {
            return;
        }
        if (backgroundListFragment.items != null && backgroundListFragment.items.size() != 0) {
            backgroundListFragment.errorView.setVisibility(View.GONE);
            backgroundListFragment.emptyView.setVisibility(View.GONE);
            backgroundListFragment.errorProgressBar.setVisibility(View.GONE);
            return;
        }
        backgroundListFragment.errorView.setVisibility(View.VISIBLE);
        backgroundListFragment.errorProgressBar.setVisibility(View.GONE);
        backgroundListFragment.emptyView.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 69 is UCrop's request code, 96 is its error result and -1 is Activity.RESULT_OK; any
        // other request or result is ignored.
        if (i == 69) {
            if (i2 != -1) {
                if (i2 != 96) {
                    return;
                }
                try {
                    // A crop error is reported with the generic connection message, and only when
                    // the error has a message and the list view still exists.
                    Throwable error = UCrop.getError(intent);
                    if (error == null || error.getMessage() == null || this.recyclerView == null) {
                        return;
                    }
                    AppUtils3.showSnackbar(this.activity, this.recyclerView, this.linearLayout, getString(R.string.err_no_unable_to_connect));
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            }
            // On success, the URI string of the cropped file becomes imagePath and is returned as
            // the activity's result along with orientation. Orientation 1 names
            // BackgroundActivityPortrait and any other value names BackgroundActivityLandscape.
            Uri output = UCrop.getOutput(intent);
            if (output != null) {
                try {
                    if (output.toString().length() <= 0 || !AppUtils3.isValidContext(this.activity)) {
                        return;
                    }
                    this.imagePath = output.toString();
                    if (this.imagePath == null || this.imagePath.trim().isEmpty()) {
                        return;
                    }
                    if (this.orientation == 1) {
                        Intent intent2 = new Intent(this.activity, BackgroundActivityPortrait.class);
                        intent2.putExtra("img_path", this.imagePath);
                        intent2.putExtra("orientation", this.orientation);
                        this.activity.setResult(-1, intent2);
                        this.activity.finish();
                        return;
                    }
                    Intent intent3 = new Intent(this.activity, BackgroundActivityLandscape.class);
                    intent3.putExtra("img_path", this.imagePath);
                    intent3.putExtra("orientation", this.orientation);
                    this.activity.setResult(-1, intent3);
                    this.activity.finish();
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host comes from the base fragment's baseActivity field, not from the passed context.
        this.activity = baseActivity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onAttach runs before onCreate, so activity is already set when these helpers are built.
        this.sessionHelper = new ErrorListener(this.activity);
        this.userHelper = new CardQueryHelper(this.activity);
        this.gson = new Gson();
        Bundle arguments = getArguments();
        // When arguments exist, a missing key reads as 0, 0.0 or false, so a missing orientation
        // becomes 0 and leads to the landscape result in onActivityResult.
        if (arguments != null) {
            this.catalogId = arguments.getInt("catalog_id");
            this.orientation = arguments.getInt("orientation");
            this.sampleWidth = arguments.getFloat("sample_width");
            this.sampleHeight = arguments.getFloat("sample_height");
            this.isFree = arguments.getBoolean("is_free");
        }
        this.handler = new Handler();
        this.clickDelayTask = new AutoHideTask(this, 4);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.background_list_new, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.listAllBg);
        this.progressIndicator = (TextView) inflate.findViewById(R.id.txtProgressIndicator);
        this.errorView = (RelativeLayout) inflate.findViewById(R.id.errorView);
        this.emptyView = (RelativeLayout) inflate.findViewById(R.id.emptyView);
        this.errorProgressBar = (ProgressBar) inflate.findViewById(R.id.errorProgressBar);
        ((TextView) inflate.findViewById(R.id.labelError)).setText(String.format(getString(R.string.err_error_list), getString(com.bg.resumemaker.R.string.app_name)));
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * Releases view references only; the data, helpers and handler stay until releaseResources.
     * Clearing the adapter's listener stops it from calling back into this fragment.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Detaching the adapter lets the RecyclerView release its view holders before the
            // reference is dropped.
            recyclerView.setAdapter(null);
            this.recyclerView = null;
        }
        BackgroundAdapter backgroundAdapter = this.adapter;
        if (backgroundAdapter != null) {
            backgroundAdapter.listener = null;
            this.adapter = null;
        }
        View view = this.emptyView;
        if (view != null) {
            ((ViewGroup) view).removeAllViews();
            this.emptyView = null;
        }
        View view2 = this.errorView;
        if (view2 != null) {
            view2.setOnClickListener(null);
            ((ViewGroup) this.errorView).removeAllViews();
            this.errorView = null;
        }
        if (this.errorProgressBar != null) {
            this.errorProgressBar = null;
        }
        if (this.progressIndicator != null) {
            this.progressIndicator = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        releaseResources();
    }

    @Override
    public final void onItemChecked(int i, Boolean bool) {
    }

    @Override
    public final void onItemClick(View view, int i) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        int i = this.catalogId;
        // The catalog is free if the argument said so, the user has purchased, or catalogId is in
        // freeCatalogIds. The int is boxed to Integer for contains, so the ids must be stored as
        // Integer.
        boolean z = this.isFree || PrefsManager2.getInstance().isPurchased();
        if (!z && this.freeCatalogIds != null && this.freeCatalogIds.size() > 0 && this.freeCatalogIds.contains(i)) {
            z = true;
        }
        // Only a change is applied: it is written back to the arguments so a recreated fragment
        // starts with it, and the adapter redraws with the new flag.
        if (z == this.isFree) {
            return;
        }
        this.isFree = z;
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putBoolean("is_free", this.isFree);
        }
        BackgroundAdapter backgroundAdapter = this.adapter;
        if (backgroundAdapter != null) {
            backgroundAdapter.isFree = z;
            backgroundAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the free catalog list from the BackgroundFragment registered under its class name,
     * builds the grid and adapter, and starts the catalog request.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (AppUtils3.isValidContext(getActivity()) && isAdded()) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(BackgroundFragment.class.getName());
            if (fragment == null || !(fragment instanceof BackgroundFragment)) {
                this.freeCatalogIds = new ArrayList();
            } else {
                ArrayList arrayList = ((BackgroundFragment) fragment).catalogIds;
                if (arrayList == null || arrayList.size() <= 0) {
                    arrayList = new ArrayList();
                }
                this.freeCatalogIds = arrayList;
            }
        } else {
            this.freeCatalogIds = new ArrayList();
        }
        this.errorView.setOnClickListener(new ClickDispatcher(this, 3));
        // Without a RecyclerView or a valid host, no adapter is set up, but the request is still
        // sent.
        if (this.recyclerView == null || !AppUtils3.isValidContext(this.activity) || !isAdded()) {
            fetchCatalogBackgrounds();
            return;
        }
        // Columns are 5 on tablets, 3 on phones in portrait (orientation 1) and 5 on phones in
        // landscape; the second constructor argument, 1, means vertical scrolling.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        StaggeredGridLayoutManager gridLayoutManager = null;
        if (isTablet) {
            if (AppUtils3.isValidContext(this.activity) && isAdded()) {
                gridLayoutManager = new StaggeredGridLayoutManager(5, 1);
            }
        } else if (getResources().getConfiguration().orientation == 1) {
            if (AppUtils3.isValidContext(this.activity) && isAdded()) {
                gridLayoutManager = new StaggeredGridLayoutManager(3, 1);
            }
        } else if (AppUtils3.isValidContext(this.activity) && isAdded()) {
            gridLayoutManager = new StaggeredGridLayoutManager(5, 1);
        }
        if (gridLayoutManager != null) {
            this.recyclerView.setLayoutManager(gridLayoutManager);
        }
        Activity activity = this.activity;
        Context applicationContext = activity.getApplicationContext();
        ImageLoader imageLoader = new ImageLoader(applicationContext);
        // The adapter starts with its own empty list and is then pointed at this.items, so both
        // share one list and loaded entries show after a notify.
        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(0);
        ArrayList list = backgroundAdapter.items = new ArrayList();
        backgroundAdapter.itemHeight = 0.0f;
        backgroundAdapter.itemWidth = 0.0f;
        backgroundAdapter.imageLoader = imageLoader;
        list.clear();
        backgroundAdapter.items = this.items;
        if (AppUtils3.isValidContext(activity)) {
            // Cell width comes from screen width, density, a fixed value (48 or 32) and the same
            // column count as the grid; height equals width, so cells are square. A screen width
            // of 0 or less leaves the size at 0.
            float screenWidth = BitmapUtils.getScreenWidth(activity);
            float screenDensity = BitmapUtils.getScreenDensity(activity);
            if (isTablet) {
                if (screenWidth > 0.0f) {
                    backgroundAdapter.itemWidth = ListFactory.calculateItemSize(48.0f, screenDensity, screenWidth, 5.0f);
                }
            } else if (activity.getResources().getConfiguration().orientation == 1) {
                if (screenWidth > 0.0f) {
                    backgroundAdapter.itemWidth = ListFactory.calculateItemSize(32.0f, screenDensity, screenWidth, 3.0f);
                }
            } else if (screenWidth > 0.0f) {
                backgroundAdapter.itemWidth = ListFactory.calculateItemSize(48.0f, screenDensity, screenWidth, 5.0f);
            }
            backgroundAdapter.itemHeight = backgroundAdapter.itemWidth;
        }
        this.items.size();
        this.adapter = backgroundAdapter;
        // The adapter gets the current free flag and reports clicks back to this fragment.
        backgroundAdapter.isFree = this.isFree;
        backgroundAdapter.listener = this;
        this.recyclerView.setAdapter(backgroundAdapter);
        fetchCatalogBackgrounds();
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
    }

    @Override
    public final void onItemClick(int i, String str) {
    }

    /**
     * Ignores anything that is not an ImageItem. While isClickExecuting is true, a click only
     * updates selectedItem; this class sets the flag but never clears it.
     */
    @Override
    public final void onItemClick(int i, Object obj) {
        if (obj == null || !(obj instanceof SearchResponse.ImageItem)) {
            return;
        }
        this.selectedItem = (SearchResponse.ImageItem) obj;
        if (this.isClickExecuting) {
            return;
        }
        this.isClickExecuting = true;
        Handler handler = this.handler;
        if (handler != null) {
            Runnable runnable = this.clickDelayTask;
            if (runnable != null) {
                handler.postDelayed(runnable, 500L);
            }
        }
        // startCrop later crops this compressed image URL; the adapter position, as a string, is
        // the id checked against sticker_free_ids.
        this.imagePath = this.selectedItem.getCompressedImg();
        this.selectedId = String.valueOf(i);
        // Free path: for purchased users the activity's BackgroundFragment refreshes its current
        // page; otherwise it shows an interstitial with itself as the ad listener. Nothing happens
        // when that fragment is not found.
        if (this.isFree || isStickerFree(this.selectedId)) {
            if (AppUtils3.isValidContext(getActivity()) && isAdded()) {
                Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(BackgroundFragment.class.getName());
                if (fragment == null || !(fragment instanceof BackgroundFragment)) {
                    return;
                }
                BackgroundFragment backgroundFragment = (BackgroundFragment) fragment;
                if (PrefsManager2.getInstance().isPurchased()) {
                    backgroundFragment.refreshCurrentPage();
                    return;
                } else {
                    if (AppUtils3.isValidContext(backgroundFragment.baseActivity)) {
                        AdManager.getInstance().showInterstitialAd(backgroundFragment.baseActivity, backgroundFragment, AdEventType.INSIDE_EDITOR, false);
                        return;
                    }
                    return;
                }
            }
            return;
        }
        // Locked path: the parent fragment must be a BackgroundFragment, because any other type
        // makes this cast throw outside the try. The dialog is built only when none is showing,
        // and it is stored in the parent's progressDialog, which is what a later click checks.
        BackgroundFragment backgroundFragment2 = (BackgroundFragment) getParentFragment();
        if (backgroundFragment2 == null) {
            return;
        }
        try {
            Dialog dialog = backgroundFragment2.progressDialog;
            if ((dialog == null || !dialog.isShowing()) && AppUtils3.isValidContext(backgroundFragment2.activity)) {
                View dialogView = LayoutInflater.from(backgroundFragment2.activity).inflate(R.layout.dialog_purchase, null);
                RelativeLayout relativeLayout2 = (RelativeLayout) dialogView.findViewById(R.id.btnWatchVideo);
                LinearLayout linearLayout = (LinearLayout) dialogView.findViewById(R.id.btnPurchase);
                backgroundFragment2.backgroundImage = (ImageView) dialogView.findViewById(R.id.btnClose);
                ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.bannerProgressBar);
                backgroundFragment2.progressBar = (ProgressBar) dialogView.findViewById(R.id.progressRewardRetry);
                ImageView imageView = (ImageView) dialogView.findViewById(R.id.imgWallpaper);
                TextView textView = (TextView) dialogView.findViewById(R.id.dialog_title);
                TextView textView2 = (TextView) dialogView.findViewById(R.id.txtTerms);
                ((TextView) dialogView.findViewById(R.id.txtItemLabel)).setText("To Get This Background");
                String string = backgroundFragment2.getString(R.string.terms_n_cond_bg);
                textView.setText("Unlimited\nBackgrounds");
                SpannableString spannableString = new SpannableString(string);
                if (spannableString.length() > 0) {
                    try {
                        // Colours from the note marker in opaque red (-65536 is 0xFFFF0000). If
                        // the marker is missing or the range is invalid, setSpan throws and the
                        // plain text is shown.
                        spannableString.setSpan(new ForegroundColorSpan(-65536), string.indexOf("*Note:"), 6, 0);
                        textView2.setText(spannableString);
                    } catch (Exception e) {
                        textView2.setText(string);
                        e.printStackTrace();
                    }
                } else {
                    textView2.setText(string);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(backgroundFragment2.activity);
                builder.setView(dialogView);
                backgroundFragment2.progressDialog = builder.create();
                if (AppUtils3.isValidContext(backgroundFragment2.activity)) {
                    backgroundFragment2.progressDialog.show();
                }
                if (backgroundFragment2.progressDialog.getWindow() != null) {
                    // A transparent window background lets the inflated layout's own shape show.
                    backgroundFragment2.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                // Tapping outside does not dismiss the dialog; the close, purchase and watch-video
                // buttons get PurchaseClickListener modes 1, 2 and 0 on the parent fragment.
                backgroundFragment2.progressDialog.setCanceledOnTouchOutside(false);
                backgroundFragment2.backgroundImage.setOnClickListener(new PurchaseClickListener(backgroundFragment2, 1));
                linearLayout.setOnClickListener(new PurchaseClickListener(backgroundFragment2, 2));
                relativeLayout2.setOnClickListener(new PurchaseClickListener(backgroundFragment2, 0));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
