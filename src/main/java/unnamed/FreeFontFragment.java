/*
 * Shows font families in a two-column grid and, on a tap, downloads the fonts of the chosen
 * catalog while a progress dialog is shown. onViewCreated binds the adapter to the fonts list and
 * calls fetchAllFamilies. onItemClick leads to downloadFontsByCatalog. When no auth token is set,
 * both requests fall back to fetchPublicFonts, which hands its listener the flag and catalog id of
 * the caller. Download progress is held in completedCount, failedCount and totalCount, which
 * updateDownloadProgress and onFontDownloaded read. isDownloading blocks new taps until
 * dismissDownloadProgress clears it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class FreeFontFragment extends ProgressFragment implements ItemClickListener2 {
    public static String TAG = "ObFontFreeFragment";
    public Activity activity;
    public RecyclerView recyclerView;
    public FontAdapter2 adapter;

    public SwipeRefreshLayout swipeRefreshLayout;
    public FileUtils fontHelper;
    public RelativeLayout errorView, emptyView;
    public ProgressBar errorProgressBar;
    /**
     * Handed to the adapter in onViewCreated; clearReferences clears it and sets it to null.
     */
    public ArrayList<FontFamily> fonts = new ArrayList<>();
    /**
     * completedCount, totalCount and failedCount feed the percentage in updateDownloadProgress and
     * the end-of-batch checks in onFontDownloaded.
     */
    public int completedCount = 0;
    public int totalCount = 0;
    public int failedCount = 0;
    /**
     * Sent as the is-free filter value by fetchAllFamilies; clearReferences resets it to 0.
     */
    public int freeFlag = 1;
    public FontFamily selectedCategory;
    public ArrayList<FontItem> pendingDownloads = new ArrayList<>();
    public ArrayList<String> completedDownloads = new ArrayList<>();
    public AlertDialog downloadDialog;
    public ProgressBar downloadProgressBar;
    public TextView downloadProgressText;
    /**
     * Highest percent shown in the current download. Updates pass only when larger, so the shown
     * progress never goes back. downloadFontsByCatalog resets it to 0.
     */
    public int lastProgress = 0;
    /**
     * Set by downloadFontsByCatalog. Cleared by dismissDownloadProgress and by the zero-total
     * branch of updateDownloadProgress. While it is set, onItemClick ignores taps.
     */
    public boolean isDownloading = false;
    public RelativeLayout rootLayout;

    /**
     * Does nothing until all three state views are bound. A non-empty list hides all three; an
     * empty or null list shows only the error view.
     */
    public static void updateErrorView(FreeFontFragment freeFragment) {
        if (freeFragment.errorView == null || freeFragment.errorProgressBar == null || freeFragment.emptyView == null) {
            return;
        }
        if (freeFragment.fonts != null && freeFragment.fonts.size() != 0) {
            freeFragment.errorView.setVisibility(View.GONE);
            freeFragment.emptyView.setVisibility(View.GONE);
            freeFragment.errorProgressBar.setVisibility(View.GONE);
            return;
        }
        freeFragment.errorView.setVisibility(View.VISIBLE);
        freeFragment.errorProgressBar.setVisibility(View.GONE);
        freeFragment.emptyView.setVisibility(View.GONE);
    }

    /**
     * Same guard as updateErrorView, but an empty list shows the empty view and hides the error
     * view, leaving the progress bar as it was.
     */
    public static void updateEmptyView(FreeFontFragment freeFragment) {
        if (freeFragment.errorView == null || freeFragment.errorProgressBar == null || freeFragment.emptyView == null) {
            return;
        }
        if (freeFragment.fonts != null && freeFragment.fonts.size() != 0) {
            freeFragment.emptyView.setVisibility(View.GONE);
            freeFragment.errorView.setVisibility(View.GONE);
            freeFragment.errorProgressBar.setVisibility(View.GONE);
            return;
        }
        freeFragment.emptyView.setVisibility(View.VISIBLE);
        freeFragment.errorView.setVisibility(View.GONE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Copies the superclass's activity into this class's field of the same name, which hides
        // it. onCreate needs this value, and onAttach runs before onCreate.
        activity = super.activity;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fontHelper = new FileUtils(this.activity);
        FontConfig.getInstance().getClass();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ActivityLayoutIds.ob_font_category_fragment, container, false);

        rootLayout = view.findViewById(ViewIdResources.rootView);

        swipeRefreshLayout = view.findViewById(ViewIdResources.swipeRefresh);
        // Pull-to-refresh is only enabled once FontConfig reports isFontReady.
        swipeRefreshLayout.setEnabled(FontConfig.getInstance().isFontReady);

        recyclerView = view.findViewById(ViewIdResources.listAllFont);
        errorView = view.findViewById(ViewIdResources.errorView);
        emptyView = view.findViewById(ViewIdResources.emptyView);
        errorProgressBar = view.findViewById(ViewIdResources.errorProgressBar);
        TextView labelError = view.findViewById(ViewIdResources.labelError);
        labelError.setText(String.format(getString(ResIds.ob_font_err_error_list), getString(ResIds.app_name)));

        // Two spans, orientation 1 (vertical), not reversed: a two-column grid that scrolls down.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2, 1, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        return view;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout.setColorSchemeColors(ColorUtils.getColor(activity, ColorIds2.obFontColorStart), ColorUtils.getColor(activity, ColorIds2.colorAccent), ColorUtils.getColor(activity, ColorIds2.obFontColorEnd));

        swipeRefreshLayout.setOnRefreshListener(new Dispatcher(this, 29));

        errorView.setOnClickListener(new ClickDispatcher(this, 22));

        // The image loader's placeholder drawable is picked by FontConfig.hasLoaded. The adapter
        // shares the fonts list with this fragment.
        adapter = new FontAdapter2(activity, new ImageLoader(activity, ColorUtils.getDrawable(activity, FontConfig.getInstance().hasLoaded ? DrawableRes.ob_glide_app_img_loader_trans : DrawableRes.ob_glide_app_img_loader)), fonts, "free");
        adapter.itemClickListener = this;
        recyclerView.setAdapter(adapter);

        // The fetch starts only after the adapter is attached, so results have a grid to appear
        // in.
        fetchAllFamilies();
    }


    /**
     * Runs from both onDestroy and onDetach. The null checks make the second run do nothing for
     * the lists. After it runs, fonts, pendingDownloads and completedDownloads are null, so code
     * that runs later must not use them.
     */
    public final void clearReferences() {

        if (activity != null) {
            activity = null;
        }

        if (fontHelper != null) {
            fontHelper = null;
        }


        if (TAG != null) {
            TAG = null;
        }
        if (completedCount != 0) {
            completedCount = 0;
        }
        if (totalCount != 0) {
            totalCount = 0;
        }
        if (failedCount != 0) {
            failedCount = 0;
        }
        if (freeFlag != 0) {
            freeFlag = 0;
        }
        if (selectedCategory != null) {
            selectedCategory = null;
        }


        if (pendingDownloads != null) {
            pendingDownloads.clear();
            pendingDownloads = null;
        }

        if (completedDownloads != null) {
            completedDownloads.clear();
            completedDownloads = null;
        }

        if (fonts != null) {
            fonts.clear();
            fonts = null;
        }


    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        DebugLog.log();
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (adapter != null) {
            adapter.itemClickListener = null;
            adapter = null;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
            swipeRefreshLayout = null;
        }
        if (emptyView != null) {
            emptyView = null;
        }
        if (errorView != null) {
            errorView.setOnClickListener(null);
            errorView = null;
        }
        if (errorProgressBar != null) {
            errorProgressBar = null;
        }
        if (rootLayout != null) {
            rootLayout.removeAllViews();
            rootLayout = null;
        }
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DebugLog.log();
        clearReferences();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        DebugLog.log();
        clearReferences();
    }

    /**
     * Fetches all font families; without an auth token the public font data is requested instead.
     */
    public final void fetchAllFamilies() {
        String str = FontConfig.getInstance().fontUrlPrefix;
        String str2 = FontConfig.getInstance().authToken;
        // A missing or empty token falls back to fetchPublicFonts with flag 1 and catalog 0.
        if (str2 == null || str2.length() == 0) {
            fetchPublicFonts(1, 0);
            return;
        }
        CatalogFilter catalogFilter = new CatalogFilter();
        catalogFilter.setSubCategoryId(FontConfig.getInstance().subCategoryId);
        catalogFilter.setIsFree(freeFlag);
        // The request body is the filter serialized to JSON, carrying the sub-category id and
        // freeFlag.
        String json = FontConfig.getInstance().getGson().toJson(catalogFilter, CatalogFilter.class);
        DebugLog.log();

        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
        DebugLog.log();
        HashMap hashMap = new HashMap();
        hashMap.put("Authorization", "Bearer " + str2);
        AdsRequest marketingRequest = new AdsRequest(str, json, FamilyListResponse.class, hashMap, new FamilyListListener(this), new FragmentErrorListener3(this));

        // The request is only queued when the connection check passes and the fragment is
        // attached; otherwise nothing is sent.
        if (AnalyticsLogger.isConnected(activity) && isAdded()) {

            marketingRequest.addParam("api_name", str);
            marketingRequest.addParam("request_json", json);
            marketingRequest.setShouldCache(true);
            Log.i(TAG, "getAllFamilies: API CACHING : " + FontConfig.getInstance().isReady);

            // When isReady is set, the cached response may be served. Otherwise the entry for this
            // cache key is soft-expired (fullExpire false), so it stays stored but needs a
            // refresh.
            if (FontConfig.getInstance().isReady) {
                marketingRequest.useCache();
            } else {
                TypedHolder.getInstance(activity.getApplicationContext()).getRequestQueue().getCache().invalidate(marketingRequest.getCacheKey(), false);
            }

            int socketTimeout = 60000;
            // 60 s first timeout, one retry, backoff multiplier 1. Volley adds timeout times
            // multiplier before retrying, so the retry waits 120 s.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            marketingRequest.setRetryPolicy(policy);
            TypedHolder.getInstance(activity.getApplicationContext()).addRequest(marketingRequest);
        }

    }

    /**
     * Requests the public font data; flag and catalog are handed to the response listener.
     */
    public final void fetchPublicFonts(int flag, int catalog) {
        String publicFont = FontConfig.getInstance().defaultFontUrl;
        DebugLog.log();
        // Empty JSON body and no headers. The listener receives (1, 0) from fetchAllFamilies or
        // (2, catalogId) from downloadFontsByCatalog, which tells the two callers apart.
        AdsRequest marketingRequest = new AdsRequest(FontConfig.getInstance().defaultFontUrl, "{}", LoginResponse.class, null, new TokenResponseListener(this, flag, catalog), new MarketingErrorListener(this));
        if (AnalyticsLogger.isConnected(activity) && isAdded()) {
            marketingRequest.setShouldCache(false);
            marketingRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            TypedHolder.getInstance(this.activity).addRequest(marketingRequest);
        }
    }

    /**
     * Requests the fonts of a catalog and shows the download progress dialog.
     */
    public final void downloadFontsByCatalog(int catalogId) {

        String str = FontConfig.getInstance().fontFamilyApiUrl;
        String str2 = FontConfig.getInstance().authToken;
        if (str2 == null || str2.length() == 0) {
            // A missing token falls back to the public request with flag 2 and this catalog id.
            fetchPublicFonts(2, catalogId);
            return;
        }
        CatalogFilter catalogFilter = new CatalogFilter();
        catalogFilter.setCatalogId(catalogId);
        String json = FontConfig.getInstance().getGson().toJson(catalogFilter, CatalogFilter.class);
        DebugLog.log();

        // Set before any dialog or request, so a second tap during setup is already ignored.
        isDownloading = true;
        lastProgress = 0;

        // If the cache is enabled, isSaved is false, or the items list is empty, the default
        // progress dialog opens at 0%. Otherwise, when the connection check passes, a
        // non-cancelable dialog opens with an ad container and its own progress bar and text.
        // updateDownloadProgress uses the same test.
        if (FontConfig.getInstance().isCacheEnabled || !FontConfig.getInstance().isSaved || FontConfig.getInstance().getItems().size() == 0) {
            showDefaultProgressDialogWithoutHide(getString(ResIds.ob_font_downloading), "", 0);
        } else {
            if (AnalyticsLogger.isConnected(activity)) {
                // Any failure while inflating or showing this dialog is only printed, and the
                // request still goes out. The progress fields may then stay null, and
                // updateDownloadProgress falls back to the default dialog.
                try {
                    LayoutInflater inflater = this.getLayoutInflater();
                    View inflate = inflater.inflate(ActivityLayoutIds.ob_font_download_native_ad_dialog, null);

                    FrameLayout nativeAdContainer = inflate.findViewById(ViewIdResources.adView_F);
                    this.downloadProgressBar = inflate.findViewById(ViewIdResources.progressBar);
                    this.downloadProgressText = inflate.findViewById(ViewIdResources.txtProgress);

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.obFontPickerAlertDialog);

                    if (AdManager.getNativeAdManager() != null && !FontConfig.getInstance().isCacheEnabled && AnalyticsLogger.isConnected(this.activity)) {
                        AdManager.getNativeAdManager().loadNativeAd(this.activity, nativeAdContainer);
                    }

                    builder.setCancelable(false);
                    builder.setView(inflate);
                    downloadDialog = builder.create();

                    this.downloadDialog.show();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        DebugLog.log();
        HashMap treeSet = new HashMap();
        treeSet.put("Authorization", "Bearer " + str2);
        // The error listener receives the catalog id of this request.
        AdsRequest marketingRequest = new AdsRequest(str, json, FontResponse.class, treeSet, new DownloadResponseListener(this), new DownloadErrorListener(this, catalogId));

        if (AnalyticsLogger.isConnected(activity) && isAdded()) {

            marketingRequest.setShouldCache(false);
            marketingRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            TypedHolder.getInstance(this.activity.getApplicationContext()).addRequest(marketingRequest);

        } else {
            // If the request cannot be sent, the progress is hidden without an error message,
            // which clears isDownloading.
            dismissDownloadProgress(false);
        }
    }


    /**
     * Updates the overall download progress from the progress of the current font.
     */
    public final void updateDownloadProgress(int progress) {
        // A zero total would divide by zero below. If the custom dialog is showing, it is closed
        // and a retry message shown; isDownloading is cleared only in that case.
        if (this.totalCount == 0) {
            if (this.downloadDialog != null && this.downloadDialog.isShowing()) {
                this.downloadDialog.dismiss();
                showToast(getString(ResIds.ob_font_err_try_again));
                isDownloading = false;
                return;
            }
            return;
        }
        // The *100 terms cancel out, leaving (completedCount+1)*progress/totalCount in integer
        // math. Example: totalCount 4, completedCount 1, progress 50 gives 10000/400 = 25.
        int current = ((this.completedCount + 1) * progress) * 100 / (this.totalCount * 100);
        DebugLog.log();
        if (current > this.lastProgress) {

            if (FontConfig.getInstance().isCacheEnabled || !FontConfig.getInstance().isSaved || FontConfig.getInstance().getItems().size() == 0) {
                this.lastProgress = current;
                DebugLog.log();
                showDefaultProgressDialogWithoutHide(getString(ResIds.ob_font_downloading), "", current);
            } else {
                // If the custom dialog's views were never bound, the default dialog shows the
                // progress instead.
                if (this.downloadProgressBar == null || this.downloadProgressText == null) {
                    this.lastProgress = current;
                    DebugLog.log();
                    showDefaultProgressDialogWithoutHide(getString(ResIds.ob_font_downloading), "", current);
                } else {
                    this.lastProgress = current;
                    this.downloadProgressBar.setProgress(current);
                    // Shown as the plain number with a percent sign, such as "25%".
                    this.downloadProgressText.setText(current + "" + "%");
                }
            }
        }
    }

    /**
     * Counts a finished font download and reports success or failure once all fonts are done.
     */
    public final void onFontDownloaded(boolean success) {
        if (success) {
            this.completedCount++;

            // Reached once every font has succeeded. The fonts-updated preference is then set and
            // a success message shown.
            if (this.totalCount == this.completedCount) {
                DebugLog.log();
                BlobData blobData = new BlobData(this, 28);
                TypedHolder callbackHolder = new TypedHolder(this, 29);
                BackgroundTask backgroundTask = new BackgroundTask();
                backgroundTask.task = blobData;
                backgroundTask.callback = callbackHolder;
                backgroundTask.executor = null;
                backgroundTask.start2();

                PrefsManager.getInstance().setFontsUpdated(true);
                showToast(getString(ResIds.ob_font_download_success));
            }
        }

        // failedCount goes up on every call, success included, so it counts finished attempts
        // rather than failures.
        this.failedCount++;
        // Ends with an error only when every attempt has finished and not all of them succeeded.
        // Example: totalCount 3 with two successes gives failedCount 3 against completedCount 2,
        // so an error is shown; three successes give 3 against 3, so none is.
        if (this.failedCount == this.totalCount && this.totalCount != this.completedCount) {
            dismissDownloadProgress(true);
        }
    }

    /**
     * Hides the download progress, optionally showing an error message.
     */
    public final void dismissDownloadProgress(boolean shouldShowError) {
        DebugLog.log();
        // Closes whichever progress UI is open. The default dialog's progress is reset to 0 so its
        // next showing starts empty. isDownloading is cleared last, after which taps are accepted
        // again.
        hideProgressBar_();
        if (defaultProgressDialog != null) {
            defaultProgressDialog.setProgress(0);
            defaultProgressDialog.dismiss();
        }
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }

        if (shouldShowError) {
            showToast(getString(ResIds.ob_font_err_try_again));
        }

        isDownloading = false;
    }


    /**
     * Shows a message on the font picker screen.
     */
    public final void showToast(String message) {

        // The message is shown only when the connection check passes, the fragment is attached and
        // the host is ObFontMainActivity; otherwise it is only logged.
        if (AnalyticsLogger.isConnected(this.activity) && isAdded()) {
            if (this.activity instanceof ObFontMainActivity) {
                AnalyticsLogger.showMessage((ObFontMainActivity) this.activity, ((ObFontMainActivity) this.activity).btnCancel, ((ObFontMainActivity) this.activity).anchorView, message);
            }
        } else {
            DebugLog.log();
        }
    }

    /**
     * Downloads the fonts of the clicked catalog unless a download is already running.
     */
    @Override
    public final void onItemClick(int position, Object item) {
        // Taps during a download and null items are ignored. Any non-null item is cast to
        // FontFamily, so other types throw ClassCastException.
        if (!isDownloading) {
            if (item != null) {
                selectedCategory = (FontFamily) item;
                downloadFontsByCatalog(selectedCategory.getCatalogId());
            }
        } else {
            DebugLog.log();
        }
    }
}
