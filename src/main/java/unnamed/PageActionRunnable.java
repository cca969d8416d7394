/*
 * Applies one of two page edits from an AddPageDialog to its NewEditorFragment callback: action 0
 * duplicates the page at the dialog's currentIndex, and any other action deletes it. Both paths
 * change the fragment's pageJsonList and its pageAdapter's fragment list at the same index, so the
 * two stay aligned. They then push the list to cardModel, refresh the page count text, size the
 * pager's offscreen limit to the page count and post a ScrollToPageTask. Afterwards the dialog's
 * own state is updated.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public final class PageActionRunnable implements Runnable {
    public final int action;

    public final AddPageDialog editor;

    public PageActionRunnable(AddPageDialog editor, int action) {
        this.action = action;
        this.editor = editor;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                AddPageDialog editor = this.editor;
                if (editor.callback != null) {

                    EditorAdapterListener listener = editor.callback;
                    int currentPage = editor.currentIndex;
                    CardData currentCard = editor.selectedTemplate;

                    // Assumes the callback is a NewEditorFragment. Any other listener type makes
                    // this cast throw ClassCastException.
                    NewEditorFragment fragment = (NewEditorFragment) listener;
                    Log.e("NEWEditorFragment", "addDuplicatePage: position: " + currentPage);
                    Log.e("NEWEditorFragment", "addDuplicatePage: currentJsonListObj: " + currentCard);

                    // Nothing is copied when no page is selected (negative index), no template is
                    // set, or the index is past the end of pageJsonList.
                    if (currentPage >= 0 && currentCard != null) {
                        if (fragment.pageJsonList != null && fragment.pageJsonList.size() > 0 && currentPage < fragment.pageJsonList.size() && fragment.pageAdapter != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("is_come_from_my_design", fragment.isFromMyDesign);
                            bundle.putInt("orientation", fragment.orientation);
                            bundle.putBoolean("is_fresh_card", fragment.isFreshCard);
                            // A separate copy of the card is passed on and also inserted below, so
                            // the new page does not share the original's instance.
                            CardData pageCard;
                            try {
                                pageCard = currentCard.clone();
                            } catch (CloneNotSupportedException e) {
                                throw new IllegalStateException(e);
                            }
                            bundle.putSerializable("json_obj", pageCard);

                            // Create a new SubEditorFragment with the duplicated data
                            SubEditorFragment newPage = new SubEditorFragment();
                            newPage.setArguments(bundle);
                            newPage.editorCallback = fragment;

                            // The copy goes right after its source. With five pages and
                            // currentPage 2, it lands at index 3 and the list grows to six.
                            int insertPosition = currentPage + 1;
                            fragment.pageJsonList.add(insertPosition, pageCard);
                            // Inserting into the adapter at the same index keeps the fragments
                            // aligned with the pageJsonList entries.
                            FragmentListAdapter.addFragment(fragment.pageAdapter, newPage, insertPosition);

                            if (fragment.cardModel != null)
                                fragment.cardModel.setJsonListObjArrayList(fragment.pageJsonList);
                            if (fragment.pageCountText != null) {
                                String newValue = String.valueOf(fragment.pageAdapter.fragments.size());
                                fragment.pageCountText.setText(newValue);
                            }
                            fragment.pageAdapter.notifyDataSetChanged();

                            // A limit equal to the page count means no page falls outside the
                            // pager's retained window.
                            fragment.editorViewPager.setOffscreenPageLimit(fragment.pageAdapter.fragments.size());

                            fragment.editorViewPager.post(new ScrollToPageTask(fragment, currentPage, 3));
                        }
                    }

                    // These counters and the dialog refresh run whenever a callback exists, even
                    // when the copy above was skipped.
                    Constants.pageCount++;

                    editor.adapter.notifyDataSetChanged();
                    Constants.savedPageCount = Constants.pageCount;

                    // currentIndex is taken from the incremented count, not from the inserted
                    // position.
                    editor.currentIndex = Constants.pageCount;

                    editor.updatePanelVisibility();
                }
                break;
            default:
                AddPageDialog dialog = this.editor;
                if (dialog.callback != null) {

                    EditorAdapterListener listener = dialog.callback;
                    int currentPage = dialog.currentIndex;
                    NewEditorFragment fragment = (NewEditorFragment) listener;

                    Log.e("NEWEditorFragment", "onPageDelete: position: " + currentPage);

                    if (currentPage >= 0) {
                        if (fragment.pageJsonList != null && fragment.pageJsonList.size() > 0 && currentPage < fragment.pageJsonList.size() && fragment.pageAdapter != null) {

                            // The data entry is removed first. The fragment is removed only if the
                            // adapter's list also holds that index.
                            fragment.pageJsonList.remove(currentPage);
                            FragmentListAdapter adapter = fragment.pageAdapter;
                            ArrayList fragments = adapter.fragments;
                            if (fragments != null && fragments.size() > 0 && currentPage >= 0 && currentPage < fragments.size()) {
                                fragments.remove(currentPage);

                                // Signals a range change starting at the removed index, then a
                                // full refresh.
                                adapter.notifyItemRangeChanged(currentPage, fragments.size());
                                adapter.notifyDataSetChanged();
                            }

                            if (fragment.cardModel != null)
                                fragment.cardModel.setJsonListObjArrayList(fragment.pageJsonList);
                            if (fragment.pageCountText != null) {
                                String newValue = String.valueOf(fragment.pageAdapter.fragments.size());
                                fragment.pageCountText.setText(newValue);
                            }
                            fragment.pageAdapter.notifyDataSetChanged();
                            fragment.editorViewPager.setOffscreenPageLimit(fragment.pageAdapter.fragments.size());

                            fragment.editorViewPager.post(new ScrollToPageTask(fragment, currentPage, 4));
                        }
                    }
                    // Clearing the selection makes a repeated delete do nothing until a new page
                    // is selected, because -1 fails the currentPage >= 0 check.
                    dialog.currentIndex = -1;
                    dialog.selectedTemplate = null;
                }
                break;
        }
    }
}
