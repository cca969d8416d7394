/*
 * Merges a successful template-list response into the helper's selectedItems and then queues a
 * sample-image load for every item in that list. Nothing happens when the helper's context is
 * invalid or the response, its data or its item list is null or empty. New items are those whose
 * json id is not already present. The helper's image loader is created on first use and then
 * reused.
 */
package unnamed;

import com.android.volley.Response;

import java.util.ArrayList;

public final class DataMergeListener
        implements Response.Listener {
    /**
     * Shared, mutable state: this listener appends to its selectedItems and may assign its
     * fontStore.
     */
    public final ApiRequestHelper host;

    public DataMergeListener(ApiRequestHelper helper) {
        this.host = helper;
    }

    @Override
    public final void onResponse(
            Object o) {
        TemplateListResponse response = (TemplateListResponse) o;
        ApiRequestHelper helper = this.host;

        if (
                AppUtils3.isValidContext(helper.context)) {
            if ((response != null) &&
                    (response.getData() != null) &&
                    (response.getData().getData() != null)) {
                if (response.getData().getData().size() > 0) {
                    int data_size = response.getData().getData().size();

                    ArrayList<CatalogItem> result_list =
                            response.getData().getData();
                    ArrayList<CatalogItem> tempList =
                            new ArrayList<>();
                    ArrayList<CatalogItem> originList = helper.selectedItems;

                    // With an empty current list the whole response is taken as is, so duplicate
                    // ids inside one response are kept.
                    if (originList.size() == 0) {
                        tempList.clear();
                        tempList.addAll(result_list);
                    } else if ((result_list != null) && (result_list.size() != 0)) {
                        // Keep only items whose json id is not in the current list yet
                        for (CatalogItem fspItem : result_list) {

                            int jsonId = fspItem.getJsonId();
                            boolean isMatchFound = false;
                            // Scans the whole current list, skipping null entries. For example,
                            // current ids {3, 5} and response ids {5, 7} leave only id 7 in
                            // tempList.
                            for (CatalogItem item : originList) {
                                if (item == null)
                                    continue;
                                if (item.getJsonId() == jsonId) {
                                    isMatchFound = true;
                                }
                            }

                            if (!isMatchFound) {
                                tempList.add(fspItem);
                            }
                        }
                    }

                    // With no new items, no images are requested at all.
                    if (tempList.size() > 0) {
                        originList.addAll(tempList);

                        // Iterates the full merged list, so items that were already present get
                        // loadImage called again along with the new ones.
                        for (CatalogItem catalogItem : originList) {

                            String str = catalogItem.getSampleImage();

                            if (helper.fontStore == null) {
                                helper.fontStore = new ImageLoader(helper.context);
                            }
                            helper.fontStore.loadImage(str, new ImageOptions(11), new ImageOptions2(4), LoadPriority.IMMEDIATE);
                        }
                    }

                }
            }
        }
    }
}
