/*
 * Shows a shuffled list of promoted apps read from a local content provider, and in onCreate
 * starts caching images for entries not yet cached. For non-premium users, onCreate queries rows
 * that lack a banner or logo cache and requests each missing image with a listener bound to that
 * item. onViewCreated puts a vertical adapter over appList. loadApps then refills appList from
 * rows whose banner and logo are both cached. updateViewState switches between the list and the
 * empty view. The static helpers let other classes reach the list, show messages and reveal the
 * error view.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.core.database.providers.BusinessCardContentProvider;
import com.ui.activity.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.Collections;

public class MarketingFragment extends ProgressFragment2 {
    private CacheOwner advSync;
    private CacheLoader advertiseDAO;
    private RelativeLayout emptyView;
    private RelativeLayout errorView;
    private RecyclerView listAllApp;
    private MarketingAdapter marketingAdapter;
    private ProgressDialog progress;
    /**
     * The adapter holds this same list object. loadApps clears and refills it in place, so the
     * adapter only needs notifying and never a new list.
     */
    ArrayList<AdItem> appList = new ArrayList<>();

    /**
     * Gives other classes access to the private list view.
     */
    public static RecyclerView getListView(MarketingFragment fragment) {
        return fragment.listAllApp;
    }

    /**
     * Shows the message only while the activity is valid and the fragment added, tagged with the
     * fragment's name.
     */
    public static void showMessage(MarketingFragment fragment, String message) {
        if (AppUtils3.isValidContext(fragment.baseActivity) && fragment.isAdded()) {
            AppUtils3.showMessage(fragment.baseActivity, "MarketingFragment", message);
        }
    }

    /**
     * Reveals the error view only when appList is null or empty. It never hides it, and it does
     * nothing before the view is inflated.
     */
    public static void showErrorIfEmpty(MarketingFragment fragment) {
        ArrayList<AdItem> appList = fragment.appList;
        if (appList == null || appList.size() == 0) {
            View errorView = fragment.errorView;
            if (errorView != null) {
                errorView.setVisibility(0);
            }
        }
    }

    /**
     * Replaces appList with the fully cached provider rows, shuffles them, notifies the adapter
     * and updates visibility. The content provider query runs on the calling thread.
     */
    public final void loadApps() {
        // Created here when onCreate did not create one, for example when the activity was invalid
        // then.
        if (this.advertiseDAO == null) {
            this.advertiseDAO = new CacheLoader(this.baseActivity);
        }
        this.appList.clear();
        ArrayList<AdItem> arrayList = this.appList;
        CacheLoader cacheLoader = this.advertiseDAO;
        cacheLoader.getClass();
        ArrayList<AdItem> arrayList2 = new ArrayList<>();
        Uri uri = BusinessCardContentProvider.i;
        ContentResolver contentResolver = cacheLoader.contentResolver;
        if (contentResolver != null && uri != null) {
            // Lists only rows with both cache flags equal to 1, so entries whose images are still
            // uncached stay hidden. The adv_id ordering is lost once the list is shuffled.
            Cursor query = contentResolver.query(uri, null, "is_banner_cache = ? AND is_logo_cache = ?", new String[]{String.valueOf(1), String.valueOf(1)}, "adv_id ASC");
            if (query != null) {
                // A cursor with no rows skips the loop but is still closed.
                if (query.moveToFirst()) {
                    do {
                        AdItem adItem = new AdItem();
                        adItem.setLinkId(query.getInt(query.getColumnIndex("adv_id")));
                        adItem.setName(query.getString(query.getColumnIndex("adv_name")));
                        adItem.setAppDescription(query.getString(query.getColumnIndex("adv_description")));
                        adItem.setUrl(query.getString(query.getColumnIndex("play_url")));
                        adItem.setCompressedImg(query.getString(query.getColumnIndex("banner_image")));
                        adItem.setAppLogoThumbnailImg(query.getString(query.getColumnIndex("logo_image")));
                        adItem.setIsBannerCache(query.getInt(query.getColumnIndex("is_banner_cache")));
                        adItem.setIsLogoCache(query.getInt(query.getColumnIndex("is_logo_cache")));
                        arrayList2.add(adItem);
                    } while (query.moveToNext());
                }
                query.close();
            }
        }
        String.valueOf(arrayList2.size());
        arrayList.addAll(arrayList2);
        ArrayList<AdItem> arrayList3 = this.appList;
        if (arrayList3 != null && arrayList3.size() > 0) {
            // Shuffled so each load shows the entries in a random order.
            Collections.shuffle(this.appList);
            RecyclerView.Adapter adapter = this.marketingAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            updateViewState();
            return;
        }
        // Also called on the empty path so the empty view appears when nothing is cached.
        updateViewState();
    }

    public final void updateViewState() {
        // Does nothing until all three views exist, that is before onCreateView or once the list
        // reference has been cleared.
        if (this.emptyView != null && this.listAllApp != null && this.errorView != null) {
            ArrayList<AdItem> arrayList = this.appList;
            if (arrayList != null && arrayList.size() != 0) {
                this.appList.size();
                // With items, the list is shown and the empty and error views hidden (8 is
                // View.GONE, 0 is View.VISIBLE).
                this.emptyView.setVisibility(8);
                this.listAllApp.setVisibility(0);
                this.errorView.setVisibility(8);
                return;
            }
            // With no items, the empty view is shown. The error view stays hidden here and only
            // showErrorIfEmpty reveals it.
            this.emptyView.setVisibility(0);
            this.listAllApp.setVisibility(8);
            this.errorView.setVisibility(8);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setToolbarTitle("Recommended for you");
        if (AppUtils3.isValidContext(this.baseActivity)) {
            BaseFragmentActivity baseFragmentActivity = this.baseActivity;
            CacheOwner cacheOwner = new CacheOwner();
            cacheOwner.context = baseFragmentActivity;
            cacheOwner.cacheLoader = new CacheLoader(baseFragmentActivity);
            new CardQueryHelper().contentResolver = baseFragmentActivity.getContentResolver();
            cacheOwner.imageLoader = new ImageLoader(baseFragmentActivity);
            // The adv_cat_id string must parse as an integer, or a NumberFormatException escapes
            // onCreate.
            Integer.parseInt(baseFragmentActivity.getString(R.string.adv_cat_id));
            this.advSync = cacheOwner;
            // Premium users skip image caching, so uncached entries are never downloaded for them.
            if (!PrefsManager2.getInstance().isPremiumUser()) {
                this.advSync.getClass();
                CacheLoader cacheLoader = this.advSync.cacheLoader;
                if (cacheLoader != null) {
                    ArrayList<AdItem> arrayList = new ArrayList<>();
                    Uri uri = BusinessCardContentProvider.i;
                    ContentResolver contentResolver = cacheLoader.contentResolver;
                    if (contentResolver != null && uri != null) {
                        // Selects rows where either image is still uncached (flag 0). This is the
                        // complement of the rows loadApps shows.
                        Cursor query = contentResolver.query(uri, null, "is_banner_cache = ? OR is_logo_cache = ?", new String[]{String.valueOf(0), String.valueOf(0)}, "adv_id ASC");
                        if (query != null) {
                            if (query.moveToFirst()) {
                                do {
                                    AdItem adItem = new AdItem();
                                    adItem.setLinkId(query.getInt(query.getColumnIndex("adv_id")));
                                    adItem.setName(query.getString(query.getColumnIndex("adv_name")));
                                    adItem.setAppDescription(query.getString(query.getColumnIndex("adv_description")));
                                    adItem.setUrl(query.getString(query.getColumnIndex("play_url")));
                                    adItem.setCompressedImg(query.getString(query.getColumnIndex("banner_image")));
                                    adItem.setAppLogoThumbnailImg(query.getString(query.getColumnIndex("logo_image")));
                                    adItem.setIsBannerCache(query.getInt(query.getColumnIndex("is_banner_cache")));
                                    adItem.setIsLogoCache(query.getInt(query.getColumnIndex("is_logo_cache")));
                                    arrayList.add(adItem);
                                } while (query.moveToNext());
                            }
                            query.close();
                        }
                    }
                    String.valueOf(arrayList.size());
                    // Requests each item's missing images one by one. The image loader is
                    // recreated if absent, and requests are sent only while the context is valid.
                    for (AdItem adItem2 : arrayList) {
                        CacheOwner cacheOwner2 = this.advSync;
                        ImageLoader imageLoader = cacheOwner2.imageLoader;
                        Context context = cacheOwner2.context;
                        if (imageLoader == null) {
                            cacheOwner2.imageLoader = new ImageLoader(context);
                        }
                        AppUtils3.isValidContext(context);
                        if (AppUtils3.isValidContext(context)) {
                            String compressedImg = adItem2.getCompressedImg();
                            String appLogoThumbnailImg = adItem2.getAppLogoThumbnailImg();
                            // download images that are not cached yet
                            if (compressedImg != null && !compressedImg.isEmpty() && adItem2.getIsBannerCache().intValue() == 0) {
                                ImageLoader imageLoader2 = this.advSync.imageLoader;
                                // Banner and logo requests differ only in the options value (12 or
                                // 13) and the listener's third argument (0 or 1). Both use
                                // IMMEDIATE priority.
                                ImageOptions imageOptions = new ImageOptions(12);
                                imageLoader2.loadImage(compressedImg, imageOptions, new AdCacheListener(this.advSync, adItem2, 0), LoadPriority.IMMEDIATE);
                            }
                            if (appLogoThumbnailImg != null && !appLogoThumbnailImg.isEmpty() && adItem2.getIsLogoCache().intValue() == 0) {
                                ImageLoader imageLoader3 = this.advSync.imageLoader;
                                ImageOptions imageOptions2 = new ImageOptions(13);
                                imageLoader3.loadImage(appLogoThumbnailImg, imageOptions2, new AdCacheListener(this.advSync, adItem2, 1), LoadPriority.IMMEDIATE);
                            }
                        }
                    }
                }
            }
            // Prepares the loader that loadApps reads the cached rows through.
            this.advertiseDAO = new CacheLoader(this.baseActivity);
        }
    }

    @Override
    public ProgressFragment2 createFragment(Bundle bundle) {
        // Always returns null.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.view_marketing_fragment, viewGroup, false);
        this.listAllApp = (RecyclerView) inflate.findViewById(R.id.listAllApp);
        this.errorView = (RelativeLayout) inflate.findViewById(R.id.errorView);
        this.emptyView = (RelativeLayout) inflate.findViewById(R.id.emptyView);
        ((TextView) inflate.findViewById(R.id.labelError)).setText(String.format(getString(R.string.err_error_list), getString(com.bg.resumemaker.R.string.app_name)));
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MarketingAdapter marketingAdapter = this.marketingAdapter;
        if (marketingAdapter != null) {
            RecyclerView recyclerView = this.listAllApp;
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
                this.listAllApp = null;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        MarketingAdapter marketingAdapter = this.marketingAdapter;
        if (marketingAdapter != null) {
            RecyclerView recyclerView = this.listAllApp;
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
                this.listAllApp = null;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        MarketingAdapter marketingAdapter;
        super.onViewCreated(view, bundle);
        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.baseActivity, 1, false);
        this.listAllApp.setLayoutManager(linearLayoutManager);
        if (AppUtils3.isValidContext(this.baseActivity)) {
            BaseFragmentActivity baseFragmentActivity = this.baseActivity;
            Context context = baseFragmentActivity.getApplicationContext();
            // The adapter's image loader is built on the application context, not on the activity.
            ImageLoader imageLoader = new ImageLoader(context);
            ArrayList<AdItem> arrayList = this.appList;
            MarketingAdapter marketingAdapter2 = new MarketingAdapter();
            marketingAdapter2.activity = baseFragmentActivity;
            marketingAdapter2.imageLoader = imageLoader;
            marketingAdapter2.items = arrayList;
            arrayList.size();
            marketingAdapter = marketingAdapter2;
            this.marketingAdapter = marketingAdapter;
            this.listAllApp.setAdapter(this.marketingAdapter);
            this.appList.size();
        }
        // Runs after the adapter is attached, so the first notifyDataSetChanged reaches it.
        loadApps();
        // A tap on the error view goes to a ClickDispatcher built with this fragment and code 12.
        this.errorView.setOnClickListener(new ClickDispatcher(this, 12));
    }
}
