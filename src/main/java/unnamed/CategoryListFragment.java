/*
 * Fragment that lists catalog categories in a RecyclerView with gradient backgrounds and opens a
 * screen for the tapped one. On view creation it fills the categories list, shared with the
 * adapter, with a fixed custom-design entry followed by catalogs read from the local
 * SyncCatalogRepository, then shows the list or the error view. fetchCategories posts an
 * authorized Volley catalog request, or a token request when no session token is stored, and
 * separate listener objects receive the results. onDestroyView releases the views and adapter and
 * clears the three lists so the next onViewCreated builds them anew; the activity and stores are
 * dropped on destroy and detach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.bg.resumemaker.R;
import com.google.gson.Gson;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.BusinessCardMainActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryListFragment extends BaseFragment2 implements ItemClickListener {
    /**
     * Local catalog source read in onViewCreated; created in onCreate and nulled in onDestroy and
     * onDetach, so users check it for null.
     */
    public SyncCatalogRepository catalogStore;
    public CardQueryHelper settingsStore;
    public Activity activity;
    public RecyclerView categoryList;
    public RelativeLayout emptyView, errorView;
    public ProgressBar errorProgress;
    public TextView popularLabel, sortAzLabel, sortZaLabel;
    public CategoryAdapter adapter;
    public EditText searchInput;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout searchLayout;
    public LinearLayout filterLayout;
    /**
     * Parsed in onAttach from a string resource and sent as the sub-category of every catalog
     * request.
     */
    public int subCategoryId = 0;
    /**
     * Resource id of the chosen sort label; onViewCreated starts it at the most-popular option.
     */
    public int selectedSort = 0;
    /**
     * Shared with the adapter as its items, so changes here reach the RecyclerView once notified.
     * Index 0 holds the custom-design entry with catalog id -1.
     */
    public final ArrayList categories = new ArrayList();
    /**
     * Gradient start colors, paired by index with endColors; both must hold the same count.
     */
    public final ArrayList startColors = new ArrayList();
    public final ArrayList endColors = new ArrayList();

    /**
     * Starts an asynchronous catalog sync. Any exception while building or queuing the request is
     * printed and swallowed.
     */
    public final void fetchCategories(boolean isFirstTime) {
        try {
            String sessionToken = PrefsManager2.getInstance().getSessionToken();
            // Without a session token, the token request is sent instead.
            if (sessionToken == null || sessionToken.length() == 0) {
                fetchPublicCategories(isFirstTime);
                return;
            }
            // The refresh spinner is turned on only for a first-time load; other calls leave it as
            // it is.
            if (isFirstTime && this.swipeRefresh != null) {
                this.swipeRefresh.setRefreshing(true);
            }
            CatalogInfo catalogInfo = new CatalogInfo();
            catalogInfo.setSubCategoryId(this.subCategoryId);
            // The last sync time defaults to "0" when none has been stored.
            catalogInfo.setLastSyncTime(((SharedPreferences) PrefsManager2.getInstance().preferences).getString("category_last_sync_v2", "0"));
            // CatalogInfo takes the cache setting as an int, 1 for enabled and 0 otherwise.
            catalogInfo.setIsCacheEnable(PrefsManager2.getInstance().isCacheEnabled() ? 1 : 0);
            String json = new Gson().toJson(catalogInfo, CatalogInfo.class);
            HashMap map = new HashMap();
            // The header value is "Bearer " followed by the token, e.g. token abc gives "Bearer
            // abc".
            map.put("Authorization", "Bearer ".concat(sessionToken));
            // CategoryListener handles the parsed CategoryResponse2; CategoryErrorListener also
            // receives isFirstTime.
            AdsRequest adsRequest = new AdsRequest(Constants.CATALOG_URL, json, CategoryResponse2.class, map, new CategoryListener(this), new CategoryErrorListener(this, isFirstTime));
            // The request is built in any case but queued only while the host is valid and the
            // fragment is added.
            if (AppUtils3.isContextValid(baseActivity) && isAdded()) {
                adsRequest.setShouldCache(false);
                // Volley retry policy: Constants.TIMEOUT milliseconds as the initial timeout, one
                // retry, and a backoff multiplier of 1.0 so the retry keeps the same timeout.
                adsRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.TIMEOUT.intValue(), 1, 1.0f));
                TypedHolder.getInstance(activity.getApplicationContext()).addRequest(adsRequest);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Requests a token with an empty JSON body and no headers; TokenResponseListener carries
     * isFirstTime along with the response.
     */
    public final void fetchPublicCategories(boolean isFirstTime) {
        try {
            AdsRequest adsRequest = new AdsRequest(Constants.TOKEN_URL, "{}", TokenResponse.class, null, new TokenResponseListener(this, isFirstTime), new TokenErrorListener(this));
            // Nothing is queued when the activity is invalid or the fragment is not added.
            if (!AppUtils3.isContextValid(activity) || !isAdded()) {
                return;
            }
            adsRequest.setShouldCache(false);
            adsRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.TIMEOUT.intValue(), 1, 1.0f));
            TypedHolder.getInstance(activity.getApplicationContext()).addRequest(adsRequest);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Hides the error view and its progress bar; does nothing once the views are released or the
     * activity is dropped.
     */
    public final void hideLoading() {
        if (this.errorView != null && this.errorProgress != null && AppUtils3.isContextValid(this.activity)) {
            this.errorView.setVisibility(View.GONE);
            this.errorProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Fewer than two entries means only the custom-design entry is present, so the error view is
     * shown while its progress and the empty view are hidden; otherwise the loading views are
     * hidden.
     */
    public final void showEmptyState() {
        categories.size();
        if (categories == null || categories.size() < 2) {
            if (errorView != null && errorProgress != null && this.emptyView != null) {
                errorView.setVisibility(View.VISIBLE);
                errorProgress.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }
        } else hideLoading();
    }

    @Override
    public final void onItemClick(int position, Object item) {
        try {
            Category category = (Category) item;
            if (!(category.getCatalogId() != -1)) {
                Intent intent = new Intent(activity, BaseFragmentActivity.class);
                intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 2);
                startActivity(intent);
                return;
            } else {
                int id = category.getCatalogId();
                try {
                    // The catalog branch starts its activity only while the activity is valid.
                    if (AppUtils3.isContextValid(this.activity)) {
                        Intent intent2 = new Intent(this.activity, BusinessCardMainActivity.class);
                        intent2.putExtra("catalog_id", id);
                        startActivity(intent2);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    @Override
    public final void onItemClick(int i, String str) {
    }

    @Override
    public final void onItemClick(View view, int position) {
    }

    /**
     * Writes each category's list position into it, e.g. with 5 synced catalogs the custom entry
     * gets 0 and the catalogs 1 to 5.
     */
    public final void updateIndices() {
        if (categories != null && categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                ((Category) categories.get(i)).setIndex(i);
            }
        }
    }

    /**
     * Records the chosen sort id and paints only its label black; the other labels keep their
     * current color, and an unknown id is stored but paints nothing. Returns without storing when
     * any label is null.
     */
    public static void updateSortColor(CategoryListFragment categoryListFragment, int i) {
        if (categoryListFragment.popularLabel == null || categoryListFragment.sortAzLabel == null || categoryListFragment.sortZaLabel == null) {
            return;
        }
        categoryListFragment.selectedSort = i;
        switch (i) {
            case R.id.txt_op_most_popular:
                categoryListFragment.popularLabel.setTextColor(Color.BLACK);
                break;
            case R.id.txt_op_sort_AZ:
                categoryListFragment.sortAzLabel.setTextColor(Color.BLACK);
                break;
            case R.id.txt_op_sort_ZA:
                categoryListFragment.sortZaLabel.setTextColor(Color.BLACK);
                break;
        }
    }

    @Override
    public final void onItemChecked(int i, Boolean bool) {
        if (this.emptyView == null || this.categoryList == null) {
            return;
        }
        if (bool) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.categoryList.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.categoryList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = baseActivity;
        this.subCategoryId = Integer.valueOf(getString(R.string.sticker_sub_cat_id));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.catalogStore = new SyncCatalogRepository(this.activity);
        this.settingsStore = new CardQueryHelper(this.activity);
    }
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_category_list, viewGroup, false);
        this.categoryList = (RecyclerView) view.findViewById(R.id.listAllCategory);
        this.emptyView = (RelativeLayout) view.findViewById(R.id.emptyView);
        this.searchLayout = (RelativeLayout) view.findViewById(R.id.laySearch);
        this.filterLayout = (LinearLayout) view.findViewById(R.id.layFilterList);
        this.searchInput = (EditText) view.findViewById(R.id.searchIP);
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        this.swipeRefresh.setEnabled(false);
        this.errorView = (RelativeLayout) view.findViewById(R.id.errorView);
        TextView textView = (TextView) view.findViewById(R.id.labelError);
        this.errorProgress = (ProgressBar) view.findViewById(R.id.errorProgressBar);
        textView.setText(String.format(getString(R.string.err_error_list), getString(com.bg.resumemaker.R.string.app_name)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity.getApplicationContext());
        this.categoryList.setLayoutManager(linearLayoutManager);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.catalogStore != null) {
            this.catalogStore = null;
        }
        if (this.settingsStore != null) {
            this.settingsStore = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.categoryList != null) {
            this.categoryList.setAdapter(null);
            this.categoryList = null;
        }
        if (this.adapter != null) {
            this.adapter.listener = null;
            this.adapter = null;
        }
        if (this.emptyView != null) {
            this.emptyView = null;
        }
        if (this.errorView != null) {
            this.errorView = null;
        }
        if (this.errorProgress != null) {
            this.errorProgress = null;
        }
        if (this.searchLayout != null) {
            this.searchLayout = null;
        }
        if (this.filterLayout != null) {
            this.filterLayout = null;
        }
        if (this.searchInput != null) {
            this.searchInput = null;
        }
        if (this.swipeRefresh != null) {
            this.swipeRefresh = null;
        }
        ArrayList list = this.categories;
        if (list != null) {
            list.clear();
        }
        ArrayList startList = this.startColors;
        if (startList != null) {
            startList.clear();
        }
        ArrayList endList = this.endColors;
        if (endList != null) {
            endList.clear();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.catalogStore != null) {
            this.catalogStore = null;
        }
        if (this.settingsStore != null) {
            this.settingsStore = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.selectedSort = R.id.txt_op_most_popular;
        this.swipeRefresh.setColorSchemeColors(ColorUtils.getColor(this.activity, R.color.colorStart), ColorUtils.getColor(this.activity, R.color.colorAccent), ColorUtils.getColor(this.activity, R.color.colorEnd));
        this.swipeRefresh.setOnRefreshListener(new TypedHolder(this, 18));
        this.errorView.setOnClickListener(new FragmentClickListener(this, 0));

        this.filterLayout.setOnClickListener(new FragmentClickListener(this, 1));

        ArrayList list = this.categories;
        ArrayList gradientList = new ArrayList();
        ArrayList startList = this.startColors;

        startList.add("#d62739");
        startList.add("#506ff1");
        startList.add("#6095fd");
        startList.add("#d57eeb");
        startList.add("#fdbd72");
        startList.add("#00bcff");
        startList.add("#6e7cff");
        startList.add("#a339c9");
        startList.add("#36c930");
        startList.add("#26e9a3");
        startList.add("#8d53df");
        startList.add("#f093fb");
        startList.add("#4facfe");
        startList.add("#43e97b");
        startList.add("#fa709a");
        startList.add("#30cfd0");
        startList.add("#667eea");
        startList.add("#2af598");
        startList.add("#ff0844");
        startList.add("#ff758c");
        startList.add("#f83600");
        startList.add("#874da2");
        startList.add("#0fd850");
        startList.add("#209cff");
        startList.add("#243949");
        startList.add("#616161");

        ArrayList endList = this.endColors;

        endList.add("#ed5565");
        endList.add("#e58df2");
        endList.add("#96fcf7");
        endList.add("#fcc889");
        endList.add("#ff9997");
        endList.add("#40d3f9");
        endList.add("#ff53ff");
        endList.add("#ef7b7b");
        endList.add("#cfe14b");
        endList.add("#0fbdd9");
        endList.add("#6ebdf4");
        endList.add("#f5576c");
        endList.add("#00f2fe");
        endList.add("#38f9d7");
        endList.add("#fee140");
        endList.add("#330867");
        endList.add("#764ba2");
        endList.add("#009efd");
        endList.add("#ffb199");
        endList.add("#ff7eb3");
        endList.add("#f9d423");
        endList.add("#c43a30");
        endList.add("#f9f047");
        endList.add("#68e0cf");
        endList.add("#517fa4");
        endList.add("#9bc5c3");

        // endColors is read at the same index, so it needs at least as many entries as
        // startColors.
        for (int i = 0; i < startList.size(); i++) {
            gradientList.add(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor((String) startList.get(i)), Color.parseColor((String) endList.get(i))}));
        }

        CategoryAdapter adapter = new CategoryAdapter();
        adapter.items = new ArrayList();
        adapter.allItems = new ArrayList();
        // The fresh list is replaced by categories itself, so adapter and fragment share one list.
        adapter.items = list;
        adapter.gradients = gradientList;
        list.size();
        this.adapter = adapter;
        adapter.listener = this;
        this.categoryList.setAdapter(adapter);
        // Clearing and then adding the custom-design entry with id -1 puts it first on every
        // rebuild.
        list.clear();
        int customDesignId = -1;
        list.add(new Category(customDesignId, getString(R.string.btnCustomDesign), 0));
        ArrayList syncedList = new ArrayList();
        // When the store has already been nulled, no synced catalogs are read and the empty state
        // follows.
        if (this.catalogStore != null) {
            syncedList.clear();
            syncedList.addAll(this.catalogStore.getSyncCatalogs());
            syncedList.size();
        }
        ArrayList copiedList = new ArrayList(syncedList);
        if (copiedList.size() > 0) {
            // Insertion starts after the custom entry: with 5 synced catalogs, insertStart is 1
            // and rows 1 to 5 are announced.
            int insertStart = this.adapter.items.size();
            list.addAll(copiedList);
            this.adapter.notifyItemRangeInserted(insertStart, copiedList.size());
            // allItems receives a full snapshot of the shown items, custom entry included.
            ArrayList backupList = this.adapter.allItems;
            backupList.clear();
            backupList.addAll(this.adapter.items);
            hideLoading();
            this.emptyView.setVisibility(View.GONE);
            this.categoryList.setVisibility(View.VISIBLE);
            updateIndices();
        } else {
            // Here categories holds only the custom entry, so showEmptyState displays the error
            // view.
            showEmptyState();
        }
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this, 0));
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
    }
}
