/*
 * Handles a category response for a list fragment. It first stops the refresh indicator. For a
 * usable response, it inserts or updates each featured category in the local catalog store, keyed
 * by catalog id. It then reads every synced catalog back from that store and appends those whose
 * id is not already listed to the fragment's list, notifies the adapter and refreshes its copy of
 * all items. When nothing is appended, the empty state is shown, even if the list already holds
 * items.
 */
package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.core.database.providers.BusinessCardContentProvider;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListener implements Response.Listener {


    public final CategoryListFragment fragment;
    public CategoryListener(CategoryListFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        // Any response object of another type throws ClassCastException here.
        final CategoryResponse2 response = (CategoryResponse2) obj;
        CategoryListFragment listFragment= fragment;

        // The spinner is cleared before any check, so an unusable response also ends the refresh.
        SwipeRefreshLayout swipeRefreshLayout = listFragment.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // The store writes run only when the context is valid, the fragment is added and the
        // response carries a non-empty category list. The merge below runs in every case.
        if (AppUtils3.isContextValid(listFragment.activity)
                && listFragment.isAdded()
                && response != null
                && response.getData() != null
                && response.getData().getCategoryList() != null
                && response.getData().getCategoryList().size() > 0) {

            response.getData().getCategoryList().size();
            List<Category> categories = response.getData().getCategoryList();
            for (Category next : categories) {
                if (next.getIsFeatured() == 1) {

                    if (listFragment.settingsStore != null && listFragment.catalogStore != null) {

                        // The existence check on sync_catalog_id picks update over insert, so a
                        // repeated id overwrites the stored row instead of adding a second one.
                        if (listFragment.settingsStore.exists(BusinessCardContentProvider.CATALOG_URI,
                                "sync_catalog_id", (long) next.getCatalogId())) {
                            listFragment.catalogStore.updateSyncCatalog(next);
                        } else {
                            listFragment.catalogStore.insertSyncCatalog(next);
                        }
                    }
                }
            }
        }


        // With no catalogStore this list stays empty, which leads to showEmptyState below.
        ArrayList<Category> localCatalogs = new ArrayList<>();
        if (listFragment.catalogStore != null) {
            localCatalogs.clear();
            localCatalogs.addAll(listFragment.catalogStore.getSyncCatalogs());
            localCatalogs.size();
        }
        ArrayList<Category> missingCategories=new ArrayList<Category>();
        ArrayList<Category> paginatedList = new ArrayList<>();
        paginatedList.addAll(listFragment.categories);
        listFragment.categories.size();


        // Collect the local catalogs that are not shown in the list yet
        for(Category category: localCatalogs){

            int id=category.getCatalogId();
            boolean flag=false;
            // Null entries in the current list are skipped. Example: listed ids {3, 5} and stored
            // ids {5, 7} leave only catalog 7 missing.
            for(Category cat: paginatedList){
                if(cat!=null && cat.getCatalogId()==id)
                {
                    flag=true;
                }
            }

            category.getCatalogId();
            if(!flag){
                missingCategories.add(category);
            }
        }

        List<Category> categoriesToAdd=new ArrayList<>(missingCategories);


        if (categoriesToAdd.size() > 0) {
            // The position is taken before addAll, so the notified range starts at the old end.
            // For example, 4 items plus 2 additions gives notifyItemRangeInserted(4, 2).
            int insertStart = listFragment.adapter.items.size();
            listFragment.categories.addAll(categoriesToAdd);
            listFragment.adapter.notifyItemRangeInserted(insertStart, categoriesToAdd.size());
            CategoryAdapter listFragmentadapter = listFragment.adapter;
            // allItems is rebuilt from items after the insertion, so it mirrors the whole list.
            listFragmentadapter.allItems.clear();
            listFragmentadapter.allItems.addAll(listFragmentadapter.items);
            listFragment.hideLoading();


            if (listFragment.emptyView != null && listFragment.categoryList != null) {
                listFragment.emptyView.setVisibility(View.GONE);
                listFragment.categoryList.setVisibility(View.VISIBLE);
            }


            listFragment.updateIndices();
        } else {
            listFragment.showEmptyState();
        }
    }


}
