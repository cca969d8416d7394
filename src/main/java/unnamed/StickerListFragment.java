/*
 * Shows the stickers of one catalog in a staggered grid, loads them over the network, and routes
 * taps either to use or to an unlock dialog. onCreate reads the catalog id, orientation, free flag
 * and sticker type from arguments. onViewCreated picks the column count and builds a
 * BackgroundAdapter sharing the stickers list. It then calls loadStickers, which needs a saved
 * auth token and otherwise requests one through loadStickerCatalog. onResume recomputes whether
 * the catalog is free from freeStickerIds, borrowed from a StickerMainFragment, and refreshes the
 * adapter when that changes. A tap on a free item goes through StickerMainFragment for an ad or a
 * refresh, a locked one opens a purchase dialog owned by the parent fragment, and
 * finishWithSticker hands the chosen imagePath back to the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.ui.fragment.sticker.new_ui.StickerActivityLandscape;
import com.ui.fragment.sticker.new_ui.StickerActivityPortrait;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import androidx.appcompat.app.AlertDialog;

public class StickerListFragment extends BaseFragment2 implements ItemClickListener {

    public RecyclerView recyclerView;

    public BackgroundAdapter adapter;
    public TextView progressIndicator;
    public RelativeLayout errorView;
    public ProgressBar errorProgressBar;
    public ErrorListener volleyHelper;
    public Activity activity;
    public LinearLayout headerLayout;
    public CardQueryHelper analytics;
    /**
     * selectedItemId is the tapped position as a string, the form matched against stored free ids;
     * imagePath is the tapped item's path that finishWithSticker passes back. Both start empty.
     */
    public String selectedItemId, imagePath = "";
    /**
     * Catalog ids that count as free; filled in onViewCreated and read in onResume.
     */
    public ArrayList freeStickerIds;
    public RelativeLayout emptyView;
    /**
     * finishWithSticker treats 1 as portrait; any other value selects the landscape activity.
     */
    public int orientation = 1;
    public Gson gson;
    /**
     * The same list object the adapter displays, so changes to it reach the grid after a notify.
     */
    public final ArrayList stickers = new ArrayList<>();
    /**
     * Posted 500 ms after an accepted tap; cancelled in releaseResources.
     */
    public ActionRunnable delayedSelection;
    public Handler handler;
    /**
     * Set on the first accepted tap; while it is true, onItemClick ignores further taps.
     */
    public boolean itemClickPending;
    /**
     * Whether the whole catalog is unlocked; copied to the adapter and kept in the arguments
     * bundle.
     */
    public boolean isFree = false;
    /**
     * catalogId defaults to 0 and logoStickerType to -1 until arguments supply them.
     */
    public int catalogId, logoStickerType = -1;
    /** The tapped position as a number, the id a rewarded ad unlocks (see selectedItemId). */
    public int selectedImageId;

    public StickerListFragment() {
        selectedItemId = "";
    }

    /**
     * Does nothing until all three views exist. With no stickers the empty view is shown and the
     * error view hidden; otherwise all three are hidden.
     */
    public static void refreshEmptyView(StickerListFragment fragment) {
        if (fragment.errorView != null && fragment.errorProgressBar != null && fragment.emptyView != null) {
            if (fragment.stickers == null || fragment.stickers.size() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.errorView.setVisibility(View.GONE);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
                fragment.errorView.setVisibility(View.GONE);
                fragment.errorProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same guard as refreshEmptyView, but with no stickers it shows the error view and hides the
     * progress bar and empty view; with stickers all three are hidden.
     */
    public static void refreshErrorView(StickerListFragment fragment) {
        if (fragment.errorView != null && fragment.errorProgressBar != null && fragment.emptyView != null) {
            if (fragment.stickers == null || fragment.stickers.size() == 0) {
                fragment.errorView.setVisibility(View.VISIBLE);
                fragment.errorProgressBar.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.GONE);
            } else {
                fragment.errorView.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.GONE);
                fragment.errorProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Splits the comma-separated sticker_free_ids preference and looks for an exact string match:
     * with "3,7,12", id "7" is free but "07" or " 7" is not. An empty preference means nothing is
     * free.
     */
    public static boolean isFreeSticker(String stickerId) {
        final PrefsManager2 prefsManager = PrefsManager2.getInstance();
        String freeIds = ((SharedPreferences) prefsManager.prefs).getString("sticker_free_ids", "");

        String[] strings = null;
        if (!freeIds.isEmpty()) {
            strings = freeIds.split(",");
        }

        if (strings != null && strings.length > 0) {
            final ArrayList arrayList = new ArrayList();
            Collections.addAll(arrayList, strings);

            if (arrayList.size() > 0) {
                boolean containsId = arrayList.contains(stickerId);

                if (containsId) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // activity is read from baseActivity after super.onAttach; onCreate relies on it, since
        // attach precedes create.
        activity = baseActivity;
    }

    /**
     * Runs from both onDestroy and onDetach, so every step tolerates a field that is already null
     * and the second run finds little left to do.
     */
    public final void releaseResources() {
        if (activity != null) {
            activity = null;
        }

        if (volleyHelper != null) volleyHelper = null;

        if (analytics != null) analytics = null;

        if (gson != null) gson = null;

        // The pending delayedSelection is removed before the handler is dropped, so it cannot fire
        // after release; both stay if only one of them is set.
        if (handler != null && delayedSelection != null) {
            handler.removeCallbacks(delayedSelection);
            handler = null;
            delayedSelection = null;
        }

        if (stickers != null) {
            stickers.clear();
        }

        // freeStickerIds can be the same list object as StickerMainFragment.freeCatalogIds, so
        // clearing it empties that list as well.
        if (freeStickerIds != null) {
            freeStickerIds.clear();
        }

        if (activity != null) {
            activity = null;
        }

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These helpers are built with the activity captured in onAttach.
        volleyHelper = new ErrorListener(activity);
        analytics = new CardQueryHelper(activity);
        gson = new Gson();

        // A missing key reads as 0 or false, so a bundle without orientation sets it to 0, which
        // finishWithSticker treats as landscape.
        if (getArguments() != null) {
            catalogId = getArguments().getInt("catalog_id");
            orientation = getArguments().getInt("orientation");
            isFree = getArguments().getBoolean("is_free");
            logoStickerType = getArguments().getInt("logo_sticker_type");
        }
        // The handler binds to the looper of the thread running onCreate; delayedSelection is
        // posted to it on taps.
        handler = new Handler();
        delayedSelection = new ActionRunnable(this, 23);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.sticker_list_new, container, false);
        recyclerView = inflate.findViewById(R.id.listAllBg);
        progressIndicator = inflate.findViewById(R.id.txtProgressIndicator);
        errorView = inflate.findViewById(R.id.errorView);
        emptyView = inflate.findViewById(R.id.emptyView);
        errorProgressBar = inflate.findViewById(R.id.errorProgressBar);
        ((TextView) inflate.findViewById(R.id.labelError)).setText(String.format(getString(R.string.err_error_list), getString(com.bg.resumemaker.R.string.app_name)));
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Detaching the adapter lets the grid release its item views; clearing adapter.listener
        // drops the adapter's reference back to this fragment.
        if (adapter != null && recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (adapter != null) {
            adapter.listener = null;
            adapter = null;
        }

        // removeAllViews drops the inflated children; errorView also loses the click listener set
        // in onViewCreated.
        if (emptyView != null) {
            emptyView.removeAllViews();
            emptyView = null;
        }

        if (errorView != null) {
            errorView.removeAllViews();
            errorView.setOnClickListener(null);
            errorView = null;
        }

        if (errorProgressBar != null) {
            errorProgressBar = null;
        }

        if (progressIndicator != null) {
            progressIndicator = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        releaseResources();
    }

    @Override
    public final void onItemChecked(final int selected, final Boolean arg1) {
    }

    @Override
    public final void onItemClick(final View v, final int position) {
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Example: isFree false, not purchased, freeStickerIds [4, 9], catalogId 9 gives free
        // true, so isFree flips and the adapter refreshes; catalogId 5 keeps it false and nothing
        // changes. A purchased user or an already free catalog keeps free true.
        final int currentId = catalogId;
        boolean free = true;

        // Unpurchased, non-free catalogs become free only when listed in the free catalog ids
        if (!isFree && !PrefsManager2.getInstance().isPurchased()) {
            // contains autoboxes catalogId to an Integer, so only Integer entries match; a null or
            // empty list leaves the catalog locked.
            if (freeStickerIds != null && freeStickerIds.size() > 0) {
                if (freeStickerIds.contains(currentId)) {
                    free = true;
                } else {
                    free = false;
                }
            } else {
                free = false;
            }
        }

        boolean refreshAdapter = false;

        // Only a change in the free state touches the arguments and the adapter: the bundle keeps
        // the new value for recreation, and notifyDataSetChanged rebinds every item with the new
        // flag.
        if (free != isFree) {
            isFree = free;
            refreshAdapter = true;

            if (getArguments() != null) {
                getArguments().putBoolean("is_free", isFree);
            }
        }

        if (refreshAdapter && adapter != null) {
            adapter.isFree = isFree;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // StickerMainFragment's list is borrowed only when that fragment is found by tag and its
        // list is non-empty; every other case gets a fresh empty list, so freeStickerIds is never
        // null afterwards.
        if (AppUtils3.isActivityAlive(getActivity()) && isAdded()) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(StickerMainFragment.class.getName());

            if (fragment != null && fragment instanceof StickerMainFragment) {
                StickerMainFragment event = ((StickerMainFragment) fragment);

                if (event.freeCatalogIds != null && event.freeCatalogIds.size() > 0) {
                    freeStickerIds = event.freeCatalogIds;
                } else {
                    freeStickerIds = new ArrayList<>();
                }

            } else {
                freeStickerIds = new ArrayList<>();
            }
        } else {
            freeStickerIds = new ArrayList<>();
        }

        errorView.setOnClickListener(new ClickAction(this, 3));

        if (recyclerView != null && AppUtils3.isActivityAlive(this.activity) && isAdded()) {
            // Columns are 5 on tablets, otherwise 3 in portrait and 5 in landscape; the second
            // constructor argument 1 is StaggeredGridLayoutManager's vertical orientation.
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);

            RecyclerView.LayoutManager layoutManager = null;

            if (isTablet) {
                if (AppUtils3.isActivityAlive(this.activity) && isAdded()) {
                    layoutManager = new StaggeredGridLayoutManager(5, 1);
                }
            } else {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (AppUtils3.isActivityAlive(this.activity) && isAdded()) {
                        layoutManager = new StaggeredGridLayoutManager(3, 1);
                    }
                } else {
                    if (AppUtils3.isActivityAlive(this.activity) && isAdded()) {
                        layoutManager = new StaggeredGridLayoutManager(5, 1);
                    }
                }
            }

            if (layoutManager != null) {
                recyclerView.setLayoutManager(layoutManager);
            }

            Activity activity = this.activity;
            Context context = activity.getApplicationContext();
            final ImageLoader imageLoader = new ImageLoader(context);

            // The adapter receives the fragment's stickers list itself, not a copy, so loaded
            // items appear through it.
            ArrayList items = stickers;
            BackgroundAdapter adapter = new BackgroundAdapter(1);
            adapter.items = new ArrayList<>();
            adapter.itemHeight = 0.0f;
            adapter.itemWidth = 0.0f;
            adapter.imageLoader = imageLoader;
            adapter.items.clear();
            adapter.items = items;

            if (items != null) {
                items.size();
            }

            // Cell height comes from the usable width, density, column count and a constant
            // matching the branch (48 for 5 columns, 32 for 3); width is set equal, giving square
            // cells. A dead activity or non-positive width leaves both at 0.
            if (AppUtils3.isActivityAlive(activity)) {
                float usableWidth = BitmapUtils.getUsableWidth(activity);
                float density = BitmapUtils.getDensity(activity);

                if (isTablet) {
                    if (usableWidth > 0.0f) {
                        adapter.itemHeight = ListFactory.computeItemSize(48.0f, density, usableWidth, (float) 5);
                    }

                } else {
                    if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (usableWidth > 0.0f) {
                            adapter.itemHeight = ListFactory.computeItemSize(32.0f, density, usableWidth, (float) 3);
                        }

                    } else {
                        if (usableWidth > 0.0f) {
                            adapter.itemHeight = ListFactory.computeItemSize(48.0f, density, usableWidth, (float) 5);
                        }
                    }
                }
                adapter.itemWidth = adapter.itemHeight;
            }
            // The adapter starts with the current free flag and reports clicks to this fragment
            // through listener.
            this.adapter = adapter;
            adapter.isFree = unnamed.StickerListFragment.this.isFree;
            this.adapter.listener = unnamed.StickerListFragment.this;
            recyclerView.setAdapter(this.adapter);
        }

        // Loading starts after setup whether or not the grid branch ran.
        loadStickers();

    }

    /**
     * Requests a token by posting an empty JSON object without headers; TokenResponseListener and
     * TokenErrorListener receive the outcome. It is never cached and is queued only while the
     * activity is alive and the fragment added.
     */
    public final void loadStickerCatalog() {
        final String url = Constants.TOKEN_URL;

        final AdsRequest volleyRequest = new AdsRequest(url, "{}", TokenResponse.class, null, new TokenResponseListener(this), new TokenErrorListener(this));

        if (AppUtils3.isActivityAlive(activity) && isAdded()) {
            volleyRequest.setShouldCache(false);
            // Volley's DefaultRetryPolicy with one retry and multiplier 1.0 doubles the timeout
            // for that retry.
            volleyRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.retryTimeout, 1, 1.0f));
            TypedHolder.getInstance(activity.getApplicationContext()).addRequest(volleyRequest);
        }
    }

    /**
     * Without a stored token it falls back to loadStickerCatalog. Otherwise it posts a CatalogInfo
     * JSON (catalog id and a cache flag of 1 or 0) with a Bearer header, and
     * StickerListResponseListener and StickerListErrorListener handle the reply.
     */
    public final void loadStickers() {
        final String url = Constants.stickersUrl;
        final PrefsManager2 prefsManager = PrefsManager2.getInstance();
        final String authToken = prefsManager.getAuthToken();

        if (authToken != null && authToken.length() != 0) {
            final CatalogInfo catalogInfo = new CatalogInfo();
            catalogInfo.setCatalogId(catalogId);
            catalogInfo.setIsCacheEnable(PrefsManager2.getInstance().isCacheEnabled() ? 1 : 0);
            final String json = new Gson().toJson(catalogInfo, CatalogInfo.class);

            // The progress indicator appears before sending even if the request is then not
            // queued.
            if (progressIndicator != null) {
                progressIndicator.setVisibility(View.VISIBLE);
            }

            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + authToken);
            final AdsRequest adsRequest = new AdsRequest(url, json, CatalogResponse.class, headers, new StickerListResponseListener(this), new StickerListErrorListener(this));

            if (AppUtils3.isActivityAlive(activity) && isAdded()) {
                adsRequest.addParam("api_name", url);
                adsRequest.addParam("request_json", json);
                adsRequest.setShouldCache(true);

                // With caching on, useCache lets the cached response serve the request; with it
                // off, the entry for this request's cache key is soft-expired (fullExpire false),
                // so Volley fetches it from the network again.
                if (PrefsManager2.getInstance().isCacheEnabled()) {
                    adsRequest.useCache();
                } else {
                    TypedHolder.getInstance(activity.getApplicationContext()).getRequestQueue().getCache().invalidate(adsRequest.getCacheKey(), false);
                }

                adsRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.retryTimeout, 1, 1.0f));
                TypedHolder.getInstance(activity.getApplicationContext()).addRequest(adsRequest);
            }
        } else {
            this.loadStickerCatalog();
        }
    }

    @Override
    public final void onItemClick(int position, Object item) {
    }

    /**
     * A tap records imagePath and the position both as selectedItemId (string) and
     * selectedImageId. Free items, meaning the whole catalog is free or the position string is in
     * sticker_free_ids, go to StickerMainFragment found by tag. Purchased users get
     * refreshCurrentFragment there; others get an INSIDE_EDITOR ad with that fragment as listener.
     * Locked items open a purchase dialog on the parent fragment.
     */
    @Override
    public final void onItemClick(int position, String data) {
        // Only the first tap passes; itemClickPending stays set, so later taps are ignored while
        // it is true.
        if (!itemClickPending) {
            itemClickPending = true;

            if (handler != null && delayedSelection != null) {
                handler.postDelayed(delayedSelection, 500);
            }
            imagePath = data;

            final String id = String.valueOf(position);
            selectedItemId = id;
            selectedImageId = position;

            if (isFree || isFreeSticker(id)) {
                if (AppUtils3.isActivityAlive(getActivity()) && isAdded()) {
                    final Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(StickerMainFragment.class.getName());

                    if (fragment != null && fragment instanceof StickerMainFragment) {
                        StickerMainFragment main = (StickerMainFragment) fragment;

                        if (PrefsManager2.getInstance().isPurchased()) {
                            main.refreshCurrentFragment();
                        } else if (AppUtils3.isActivityAlive(main.baseActivity)) {
                            AdManager.getInstance().showAd(main.baseActivity, main, AdEventType.INSIDE_EDITOR, false);
                        }
                    }
                }
                return;
            }

            // title and desc stay empty when logoStickerType is not 1, 2 or 3, and the item label
            // keeps its layout text.
            String title = "", desc = "";

            // The dialog host here is getParentFragment, not the tag lookup used for free items.
            StickerMainFragment main = (StickerMainFragment) getParentFragment();

            if (main != null) {

                try {
                    // Bail out if the parent's dialog is already showing or its activity is gone,
                    // so repeated taps don't stack dialogs.
                    if (main.progressDialog != null && main.progressDialog.isShowing() || !AppUtils3.isActivityAlive(main.activity)) {
                        return;
                    }

                    View mView = LayoutInflater.from(main.activity).inflate(R.layout.dialog_purchase, null);

                    RelativeLayout rly_bottom_sheet_edit = mView.findViewById(R.id.btnWatchVideo);
                    LinearLayout rly_non_ca_edit = mView.findViewById(R.id.btnPurchase);
                    // decorImage and loadingProgress are stored on the parent so its code can
                    // reach the dialog's close button and reward-retry progress view.
                    main.decorImage = mView.findViewById(R.id.btnClose);

                    ProgressBar fll_native_ad = mView.findViewById(R.id.bannerProgressBar);
                    main.loadingProgress = mView.findViewById(R.id.progressRewardRetry);

                    ImageView img_background = mView.findViewById(R.id.imgWallpaper);
                    TextView dialogTitle = mView.findViewById(R.id.dialog_title);
                    TextView txtTermsAndCond = mView.findViewById(R.id.txtTerms);
                    TextView txtItemLabel = mView.findViewById(R.id.txtItemLabel);

                    switch (main.logoStickerType) {

                        case 1:
                            title = "Unlimited\nGraphics";
                            desc = main.getString(R.string.terms_n_cond_graphics);
                            txtItemLabel.setText("To Get This Graphic");
                            break;

                        case 2:
                            title = "Unlimited\nShapes";
                            desc = main.getString(R.string.terms_n_cond_shape);
                            txtItemLabel.setText("To Get This Shape");
                            break;

                        case 3:
                            title = "Unlimited\nText Arts";
                            desc = main.getString(R.string.terms_n_cond_textart);
                            txtItemLabel.setText("To Get This Text Art");
                            break;

                    }

                    dialogTitle.setText(title);

                    // Colours the "*Note:" marker red; if desc lacks it, indexOf returns -1,
                    // setSpan throws and the catch shows the plain text instead.
                    SpannableString spannable = new SpannableString(desc);
                    if (spannable.length() > 0) {
                        try {
                            int startIndex = desc.indexOf("*Note:");
                            spannable.setSpan(new ForegroundColorSpan(Color.RED), startIndex, "*Note:".length(), 0);
                            txtTermsAndCond.setText(spannable);
                        } catch(Exception e) {
                            txtTermsAndCond.setText(desc);
                            e.printStackTrace();
                        }

                    } else {
                        txtTermsAndCond.setText(desc);
                    }

                    final AlertDialog.Builder dialogOptions = new AlertDialog.Builder(main.activity);
                    dialogOptions.setView(mView);
                    // Stored as main.progressDialog, which the showing check above reads on the
                    // next tap.
                    main.progressDialog = dialogOptions.create();

                    if (AppUtils3.isActivityAlive(main.activity)) {
                        main.progressDialog.show();
                    }

                    if (main.progressDialog.getWindow() != null) {
                        // A transparent window background leaves only the inflated layout visible.
                        main.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }

                    // Taps outside do not cancel the dialog.
                    main.progressDialog.setCanceledOnTouchOutside(false);

                    // Close, purchase and watch-video buttons all go to PurchaseClickListener on
                    // the parent, told apart by 1, 2 and 0.
                    main.decorImage.setOnClickListener(new PurchaseClickListener(main, 1));
                    rly_non_ca_edit.setOnClickListener(new PurchaseClickListener(main, 2));
                    rly_bottom_sheet_edit.setOnClickListener(new PurchaseClickListener(main, 0));
                } catch (Throwable t) {
                    // Any failure while building the dialog is printed and swallowed.
                    t.printStackTrace();
                }
            }
        }

    }

    /**
     * Shows message as a snackbar over the grid, anchored with headerLayout, only while the
     * activity is alive, the fragment added and visible to the user.
     */
    public final void refreshItems(String message) {
        if (AppUtils3.isActivityAlive(activity) && isAdded() && getUserVisibleHint()) {
            if (recyclerView != null) {
                AppUtils3.showAnchoredSnackbar(activity, recyclerView, headerLayout, message);
            }
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Hands imagePath and orientation back to the calling activity as RESULT_OK and finishes it; a
     * null or blank path does nothing. orientation 1 names the portrait activity as the intent's
     * component, any other value the landscape one.
     */
    public final void finishWithSticker() {
        if (AppUtils3.isActivityAlive(activity)) {
            if (imagePath != null && !imagePath.trim().isEmpty()) {

                if (orientation == 1) {
                    Intent intent = new Intent(activity, StickerActivityPortrait.class);
                    intent.putExtra("img_path", imagePath);
                    intent.putExtra("orientation", orientation);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity, StickerActivityLandscape.class);
                    intent.putExtra("img_path", imagePath);
                    intent.putExtra("orientation", orientation);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        }
    }
}
