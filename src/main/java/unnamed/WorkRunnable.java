/*
 * Reads the card, DAO and query helper from the page, and the model, page adapter and page list
 * from its NewEditorFragment. It returns quietly if any of these is missing or the page is no
 * longer listed. The page's position in the adapter's fragment list is its index in pageJsonList,
 * so the two lists must stay in the same order. reEditId carries state between runs. -1 means
 * nothing is stored yet, and the first successful insert sets it so that later runs update that
 * row.
 */
package unnamed;

import com.core.database.providers.BusinessCardContentProvider;

import java.util.ArrayList;

/**
 * Background step of SubEditorFragment.showMediaChooser, run after every change to the page's
 * card data: the page's current card replaces its entry in the editor's page list, and the whole
 * design is stored in the provider (updating the editor's re-edit row, or inserting it and keeping
 * its id), so an unfinished edit can be offered again from the main screen.
 */
public final class WorkRunnable implements TaskCallback {
    public final SubEditorFragment page;

    public WorkRunnable(SubEditorFragment page) {
        this.page = page;
    }

    @Override
    public void execute() {
        SubEditorFragment page = this.page;
        CardData card = page.cardData;
        CardDao cardDao = page.eraserHelper;
        CardQueryHelper queryHelper = page.dialogHelper;
        if (card == null || cardDao == null || queryHelper == null || !(page.editorCallback instanceof NewEditorFragment)) {
            return;
        }
        NewEditorFragment editor = (NewEditorFragment) page.editorCallback;
        JsonListObj model = editor.cardModel;
        FragmentListAdapter adapter = editor.pageAdapter;
        ArrayList pages = editor.pageJsonList;
        if (model == null || adapter == null) {
            return;
        }
        int index = adapter.fragments.indexOf(page);
        // indexOf gives -1 for a page already removed from the adapter. An index beyond
        // pageJsonList means the two lists are out of step; both cases skip the save.
        if (index < 0 || index >= pages.size()) {
            return;
        }
        pages.set(index, card);
        model.setJsonListObjArrayList(pages);
        String json = cardDao.getGson().toJson(model, JsonListObj.class);
        int editId = editor.reEditId;
        // An id whose row no longer exists in the provider counts the same as -1, so a new row is
        // inserted instead.
        if (editId != -1 && queryHelper.exists(BusinessCardContentProvider.CONTENT_URI, "id", (long) editId)) {
            cardDao.updateJson(editId, json);
        } else {
            String newId = cardDao.insertJson(json);
            // insertJson returns "-1" when nothing was stored. reEditId then keeps its old value,
            // and the next run tries to insert again.
            if (!"-1".equals(newId)) {
                editor.reEditId = Integer.parseInt(newId);
            }
        }
    }
}
