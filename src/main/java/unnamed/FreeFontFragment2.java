/*
 * Fragment that lists font catalogs in a two-column grid loaded from a remote service over Volley,
 * and downloads the fonts of a tapped catalog while showing progress. Every request needs an auth
 * token from FontConfig; without one, fetchFontList first asks for a token and passes its listener
 * a type and a catalog id, 1 with 0 for the list or 2 with the catalog for a download. Download
 * callbacks report back through updateDownloadProgress and onFontDownloaded, which share the
 * currentIndex, completedCount and totalCount counters. The downloading flag blocks further taps
 * until onDownloadFailed clears it. onDestroyView drops view references and releaseResources drops
 * the remaining state.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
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
import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class FreeFontFragment2 extends ProgressFragment implements ItemClickListener2 {

    public static String TAG = "ObFontFreeFragment";

    public Activity activity8;      //context
    public FileUtils fontManager;

    public RelativeLayout rootLayout;    //layout root of this frag content
    /**
     * Passed to the adapter in onViewCreated, and read by updateErrorView and updateEmptyView to
     * decide which state view to show.
     */
    public ArrayList fonts = new ArrayList<>();

    public SwipeRefreshLayout swipeRefresh;    //refresh per pull
    public RecyclerView fontList;   //list view to show the list of font

    public FontAdapter2 adapter; //adapter to take care of the list items and actions
    public RelativeLayout emptyView; //shown when the list is empty
    public RelativeLayout errorView; //shown when loading the list fails


    public ProgressBar errorProgressBar;

    public ProgressBar downloadProgressBar; //progress bar of download progress

    public TextView progressText;

    /**
     * Number of fonts in the current batch that downloaded successfully; onFontDownloaded compares
     * it with totalCount.
     */
    public int currentIndex = 0;

    public int totalCount = 0;

    /**
     * Number of per-font callbacks received so far, successful or not; once it reaches totalCount
     * the batch is over.
     */
    public int completedCount = 0;

    public FontFamily selectedCatalog;

    /**
     * Holds the last value seen of FontConfig.isCacheEnabled, so onResume redraws the list only
     * when that flag has changed.
     */
    public boolean lastNightMode = false;

    public ArrayList requests = new ArrayList<>();
    public ArrayList requestTags = new ArrayList<>();

    public AlertDialog downloadDialog;

    /**
     * Highest percentage shown so far; updateDownloadProgress ignores any value that is not above
     * it, so the bar never moves backwards.
     */
    public int lastPercent = 0;

    /**
     * Set by downloadFont and cleared by onDownloadFailed; while it is true, onItemClick ignores
     * taps.
     */
    public boolean downloading = false;

    /**
     * Shows the error view when no fonts are listed, otherwise hides all state views.
     */
    public static void updateErrorView(FreeFontFragment2 fragment) {
        // Does nothing until all three state views exist, that is between onCreateView and
        // onDestroyView.
        if (fragment.errorView != null && fragment.errorProgressBar != null && fragment.emptyView != null) {
            ArrayList fonts = fragment.fonts;
            if (fonts != null && fonts.size() != 0) {
                fragment.errorView.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.GONE);
                fragment.errorProgressBar.setVisibility(View.GONE);
            } else {
                fragment.errorView.setVisibility(View.VISIBLE);
                fragment.errorProgressBar.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the empty view when no fonts are listed, otherwise hides all state views.
     */
    public static void updateEmptyView(FreeFontFragment2 fragment) {
        if (fragment.errorView != null && fragment.errorProgressBar != null && fragment.emptyView != null) {
            ArrayList fonts = fragment.fonts;
            if (fonts != null && fonts.size() != 0) {
                fragment.emptyView.setVisibility(View.GONE);
                fragment.errorView.setVisibility(View.GONE);
                fragment.errorProgressBar.setVisibility(View.GONE);
            } else {
                fragment.emptyView.setVisibility(View.VISIBLE);
                // Unlike updateErrorView, this branch leaves the visibility of errorProgressBar as
                // it is.
                fragment.errorView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Copies activity into activity8 after the superclass has attached, because the later
        // lifecycle steps all use activity8.
        activity8 = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on onAttach having already set activity8, which the fragment lifecycle
        // guarantees.
        fontManager = new FileUtils(activity8);
        FontConfig.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ActivityLayoutIds.ob_font_category_fragment, container, false);

        rootLayout = root.findViewById(ViewIdResources.rootView);

        swipeRefresh = root.findViewById(ViewIdResources.swipeRefresh);
        // Pull-to-refresh is enabled only when FontConfig reports the fonts as ready.
        swipeRefresh.setEnabled(FontConfig.getInstance().isFontReady);

        fontList = root.findViewById(ViewIdResources.listAllFont);

        errorView = root.findViewById(ViewIdResources.errorView);
        emptyView = root.findViewById(ViewIdResources.emptyView);

        errorProgressBar = root.findViewById(ViewIdResources.errorProgressBar);


        TextView labelError = root.findViewById(ViewIdResources.labelError);
        // The error message is a format string that receives the app name.
        labelError.setText(String.format(
                getString(ResIds.ob_font_err_error_list),
                getString(ResIds.app_name)
        ));

        // Two columns per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(
                activity8,
                2
        );

        fontList.setLayoutManager(layoutManager);
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DebugLog.log();
        releaseResources();

    }


    /**
     * Called from both onDestroy and onDetach; the null and zero checks make the second call find
     * nothing left to reset.
     */
    public final void releaseResources() {
        if (activity8 != null) {
            activity8 = null;
        }

        if (fontManager != null) {
            fontManager = null;
        }

        if (TAG != null) {
            TAG = null;
        }
        if (currentIndex != 0) {
            currentIndex = 0;
        }
        if (totalCount != 0) {
            totalCount = 0;
        }

        if (completedCount != 0) {
            completedCount = 0;
        }
        if (selectedCatalog != null) {
            selectedCatalog = null;
        }

        if (requests != null) {
            requests.clear();
            requests = null;
        }

        if (requestTags != null) {
            requestTags.clear();
            requestTags = null;
        }

        if (fonts != null) {
            fonts.clear();
            fonts = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        DebugLog.log();
        // Detaches the adapter and clears the listeners before dropping the view references, so
        // none of them still points back at this fragment.
        if (fontList != null) {
            fontList.setAdapter(null);
            fontList = null;
        }

        if (adapter != null) {
            adapter.itemClickListener = null;
            adapter = null;
        }
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(null);
            swipeRefresh = null;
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
            // Removes the children of the root layout so the detached view tree keeps none of
            // them.
            rootLayout.removeAllViews();
            rootLayout = null;
        }
        // Closes a download dialog that is still open so it does not outlive the view.
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the flag differs from the stored value, the stored value is updated and every
        // visible item is rebound.
        if (lastNightMode != FontConfig.getInstance().isCacheEnabled) {
            lastNightMode = FontConfig.getInstance().isCacheEnabled;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public final void onDetach() {
        super.onDetach();
        DebugLog.log();
        releaseResources();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh spinner cycles through the start, accent and end colors.
        swipeRefresh.setColorSchemeColors(
                ColorUtils.getColor(activity8, ColorIds2.obFontColorStart),
                ColorUtils.getColor(activity8, ColorIds2.colorAccent),
                ColorUtils.getColor(activity8, ColorIds2.obFontColorEnd)
        );

        // Pull-to-refresh and taps on the error view are both routed back to this fragment through
        // small wrapper objects.
        swipeRefresh.setOnRefreshListener(new TaggedWrapper(this, 27));
        errorView.setOnClickListener(new ClickDispatcher(this, 26));

        // The placeholder drawable for the image loader depends on FontConfig.hasLoaded.
        adapter = new FontAdapter2(
                activity8,
                new ImageLoader(activity8, ColorUtils.getDrawable(
                        activity8,
                        FontConfig.getInstance().hasLoaded ? DrawableRes.ob_glide_app_img_loader_trans : DrawableRes.ob_glide_app_img_loader
                )),
                fonts,
                "paid"
        );
        // Routes item taps to onItemClick.
        adapter.itemClickListener = FreeFontFragment2.this;
        fontList.setAdapter(adapter);

        // Runs after the adapter is attached, so the list shown is the one that receives the
        // response.
        fetchFreeFontList();
    }


    /**
     * Requests a new session; the callbacks receive the pending request type and catalog id.
     */
    public final void fetchFontList(int type, int catalogId) {

        String FONT_API_URL = FontConfig.getInstance().defaultFontUrl;

        String GetFontCatalogListFilter = "{}";

        DebugLog.log();

        // Posts "{}" without auth headers and expects a LoginResponse; TokenResponseListener keeps
        // the type and catalogId of the request waiting for the token.
        AdsRequest request = new AdsRequest(
                FontConfig.getInstance().defaultFontUrl,
                GetFontCatalogListFilter,
                LoginResponse.class,
                null,
                new TokenResponseListener(this, type, catalogId),
                new ErrorResponseListener3(this)
        );
        // The request is queued only while the host activity is valid and the fragment is added;
        // otherwise it is dropped silently.
        if (AnalyticsLogger.isActivityValid(activity8) && isAdded()) {
            request.setShouldCache(false); //disable cache
            // Volley policy of a 60-second timeout, one retry and a backoff multiplier of 1.
            DefaultRetryPolicy d = new DefaultRetryPolicy(60000, 1, 1f);
            request.setRetryPolicy(d);

            TypedHolder.getInstance(activity8).addRequest(request);
        }

    }

    /**
     * refresh page data
     */
    public final void fetchFreeFontList() {

        String FONT_API_URL = FontConfig.getInstance().fontUrlPrefix;


        // Without a token, the list cannot be requested directly, so a token request of type 1 is
        // sent instead (see the else branch).
        if (FontConfig.getInstance().authToken != null && !FontConfig.getInstance().authToken.isEmpty()) {

            CatalogFilter filter = new CatalogFilter();
            filter.setSubCategoryId(FontConfig.getInstance().subCategoryId);
            // Filters the catalog by the configured sub-category with isFree set to 0, serialized
            // to JSON by the shared Gson instance.
            filter.setIsFree(0);
            String freeFonts = FontConfig.getInstance().getGson().toJson(filter, CatalogFilter.class);
            DebugLog.log();
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(true);
            }

            DebugLog.log();

            final HashMap<String, String> authHeaders = new HashMap<>();
            authHeaders.put("Authorization", "Bearer " + FontConfig.getInstance().authToken);

            AdsRequest request = new AdsRequest(
                    FONT_API_URL,
                    freeFonts,
                    FamilyListResponse.class,
                    authHeaders,
                    new FontCatalogListener(this),
                    new ErrorResponseListener3(this)
            );
            if (AnalyticsLogger.isActivityValid(activity8) && isAdded()) {

                request.addParam("api_name", FONT_API_URL);
                request.addParam("request_json", freeFonts);

                // The response may be cached; when FontConfig.isReady is false, the stored entry
                // for this cache key is invalidated so a fresh copy is fetched.
                request.setShouldCache(true);
                if (FontConfig.getInstance().isReady) {
                    request.useCache();
                } else {
                    TypedHolder.getInstance(activity8.getApplicationContext()).getRequestQueue().getCache().invalidate(request.getCacheKey(), false);
                }

                DefaultRetryPolicy d = new DefaultRetryPolicy(60000, 1, 1f);
                request.setRetryPolicy(d);

                TypedHolder.getInstance(activity8.getApplicationContext()).addRequest(request);

            }
        } else {
            // Type 1 with catalog 0 marks a list request that is waiting for a token.
            fetchFontList(1, 0);
        }

    }

    /**
     * Requests the fonts of a catalog and shows the download progress.
     *
     * @param catalogId id of the catalog to download
     */
    public final void downloadFont(int catalogId) {

        String FONT_API_URL = FontConfig.getInstance().fontFamilyApiUrl;

        if (FontConfig.getInstance().authToken != null && !FontConfig.getInstance().authToken.isEmpty()) {
            CatalogFilter filter = new CatalogFilter();
            filter.setCatalogId(catalogId);
            String freeFonts = FontConfig.getInstance().getGson().toJson(filter, CatalogFilter.class);

            DebugLog.log();
            // Set before any dialog or request so that taps arriving meanwhile are ignored by
            // onItemClick.
            downloading = true;


            lastPercent = 0;
            //show progress
            if (FontConfig.getInstance().isCacheEnabled || !FontConfig.getInstance().isSaved || FontConfig.getInstance().getItems().size() == 0) {
                showDefaultProgressDialogWithoutHide(
                        getString(ResIds.ob_font_downloading),
                        "",
                        0
                );
            } else {
                if (AnalyticsLogger.isActivityValid(activity8)) {
                    try {
                        // The custom dialog supplies downloadProgressBar and progressText, which
                        // updateDownloadProgress then updates directly.
                        View dl = getLayoutInflater().inflate(ActivityLayoutIds.ob_font_download_native_ad_dialog, null);
                        FrameLayout nativeLayout = dl.findViewById(ViewIdResources.adView_F);
                        downloadProgressBar = dl.findViewById(ViewIdResources.progressBar);
                        progressText = dl.findViewById(ViewIdResources.txtProgress);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity8, StyleRes.obFontPickerAlertDialog);
                        // A native ad is loaded only when an ad manager exists, caching is
                        // disabled and the activity is still valid.
                        if (AdManager.getInstance() != null && !FontConfig.getInstance().isCacheEnabled && AnalyticsLogger.isActivityValid(activity8)) {
                            AdManager.getInstance().loadNativeAd(activity8, nativeLayout);
                        }

                        // Not cancelable, so the user cannot dismiss it while the download runs;
                        // onDownloadFailed closes it.
                        builder.setCancelable(false);
                        builder.setView(dl);
                        downloadDialog = builder.create();
                        downloadDialog.show();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            DebugLog.log();
            final HashMap<String, String> authHeaders = new HashMap<>();
            authHeaders.put("Authorization", "Bearer " + FontConfig.getInstance().authToken);


            // The error listener keeps catalogId.
            AdsRequest request = new AdsRequest(
                    FONT_API_URL,
                    freeFonts,
                    FontResponse.class,
                    authHeaders,
                    new DownloadResponseListener(this),
                    new DownloadErrorListener(this, catalogId)
            );
            if (AnalyticsLogger.isActivityValid(activity8) && isAdded()) {
                request.setShouldCache(false); //disable cache
                DefaultRetryPolicy d = new DefaultRetryPolicy(60000, 1, 1f);
                request.setRetryPolicy(d);

                TypedHolder.getInstance(activity8.getApplicationContext()).addRequest(request);

            }
        } else {
            // Type 2 carries the catalog id, so the download can be resumed once the token
            // arrives.
            fetchFontList(2, catalogId);
        }

    }


    public final void onDownloadFailed(boolean showMessage) {
        DebugLog.log();
        // Resets and closes whichever progress UI downloadFont opened.
        hideProgressBar_();
        if (defaultProgressDialog != null) {
            defaultProgressDialog.setProgress(0);
            defaultProgressDialog.dismiss();
        }
        if (downloadDialog != null) {
            if (downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
        }
        if (showMessage) {
            showMessage(getString(ResIds.ob_font_err_try_again));
        }
        // Clearing the flag re-enables taps in onItemClick.
        downloading = false;
    }

    public final void showMessage(String msg) {
        // Messages are shown only while the activity is valid, the fragment is added and the host
        // is ObFontMainActivity; otherwise the call only logs.
        if (AnalyticsLogger.isActivityValid(activity8) && isAdded()) {
            if (activity8 instanceof ObFontMainActivity) {
                ObFontMainActivity mainActivity = (ObFontMainActivity) activity8;
                AnalyticsLogger.showMessage(mainActivity, mainActivity.btnCancel, mainActivity.anchorView, msg);
            }
        } else {
            DebugLog.log();
        }
    }

    public final void onFontDownloaded(boolean downloadSuccess) {
        if (downloadSuccess) {
            // Runs once per font in the batch. When every font has succeeded, a background task is
            // started, the list is marked for refresh and a success message is shown.
            currentIndex++;
            if (totalCount == currentIndex) {
                DebugLog.log();

                CallbackAdapter callbackAdapter = new CallbackAdapter(this);
                BlobData blobData = new BlobData(this, 29);
                BackgroundTask task = new BackgroundTask();
                task.task = callbackAdapter;
                task.callback = blobData;
                task.executor = null;
                task.start2();

                PrefsManager.getFontInstance().setRefreshList(true);

                showMessage(getString(ResIds.ob_font_download_success));

            }
        }
        // Counts every callback; when all totalCount have arrived but fewer than totalCount
        // succeeded, the batch is reported as failed. Example with totalCount 3: two successes and
        // one failure leave currentIndex at 2 and completedCount at 3, so onDownloadFailed(true)
        // runs.
        completedCount++;
        if (completedCount == totalCount) {
            if (totalCount != currentIndex) {
                onDownloadFailed(true);
            }
        }
    }

    public final void updateDownloadProgress(int progress) {

        int totalPercent = (totalCount * 100);

        // Scales the current item's progress by its position in the batch. Example: totalCount 4,
        // currentIndex 1, progress 50 gives 2 * 50 * 100 / 400 = 25.
        int newProgress = (currentIndex + 1) * progress * 100 / totalPercent;

        DebugLog.log();

        if (newProgress > lastPercent) {

            // Falls back to the default dialog when the custom dialog's views were never created,
            // as well as in the cases downloadFont uses.
            if (FontConfig.getInstance().isCacheEnabled || !FontConfig.getInstance().isSaved || FontConfig.getInstance().getItems().size() == 0 || (downloadProgressBar == null || progressText == null)) {
                lastPercent = newProgress;
                DebugLog.log();

                showDefaultProgressDialogWithoutHide(
                        getString(ResIds.ob_font_downloading),
                        "", newProgress
                );
            } else {
                lastPercent = newProgress;
                downloadProgressBar.setProgress(newProgress);
                progressText.setText(newProgress + "%");
            }

        }
    }

    @Override
    public final void onItemClick(int position, Object object) {
        // While a download runs, taps are only logged.
        if (!downloading) {
            if (object != null) {
                // The tapped object is cast to FontFamily and kept as the selected catalog before
                // its id starts the download.
                selectedCatalog = (FontFamily) object;
                downloadFont(selectedCatalog.getCatalogId());
            }
        } else {
            DebugLog.log();
        }
    }
}
