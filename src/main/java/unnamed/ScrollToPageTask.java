/*
 * Moves the owner fragment's editorViewPager to a page when run, with mode choosing the target and
 * the checks; each move calls NewEditorFragment.onPageChanged before setCurrentItem, and every
 * mode except 1 then saves the cardModel through saveCardModel.
 */
package unnamed;

public final class ScrollToPageTask implements Runnable {
    public final int mode;
    public final NewEditorFragment owner;
    /**
     * Target page index; modes 2 and 3 move to the page after it.
     */
    public final int position;

    public ScrollToPageTask(NewEditorFragment owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                NewEditorFragment newEditorFragment = this.owner;
                // Mode 0 jumps to position only if that page exists, then saves.
                if (newEditorFragment.editorViewPager != null && newEditorFragment.pageAdapter != null && this.position < newEditorFragment.pageAdapter.fragments.size()) {
                    NewEditorFragment.onPageChanged(newEditorFragment, this.position);
                    newEditorFragment.editorViewPager.setCurrentItem(this.position);
                    NewEditorFragment.saveCardModel(newEditorFragment, newEditorFragment.cardModel);
                }
                break;
            case 1:
                NewEditorFragment newEditorFragment2 = this.owner;
                // Mode 1 checks only the pager, not the adapter or page count, and does not save.
                if (newEditorFragment2.editorViewPager != null) {
                    NewEditorFragment.onPageChanged(newEditorFragment2, this.position);
                    newEditorFragment2.editorViewPager.setCurrentItem(this.position);
                }
                break;
            case 2:
                NewEditorFragment newEditorFragment3 = this.owner;
                // Modes 2 and 3 run identical code: go to position + 1 if such a page exists; with
                // 3 pages and position 2, 3 < 3 fails and nothing happens.
                if (newEditorFragment3.editorViewPager != null && newEditorFragment3.pageAdapter != null && this.position + 1 < newEditorFragment3.pageAdapter.fragments.size()) {
                    NewEditorFragment.onPageChanged(newEditorFragment3, this.position + 1);
                    newEditorFragment3.editorViewPager.setCurrentItem(this.position + 1);
                    NewEditorFragment.saveCardModel(newEditorFragment3, newEditorFragment3.cardModel);
                }
                break;
            case 3:
                NewEditorFragment newEditorFragment4 = this.owner;
                if (newEditorFragment4.editorViewPager != null && newEditorFragment4.pageAdapter != null && this.position + 1 < newEditorFragment4.pageAdapter.fragments.size()) {
                    NewEditorFragment.onPageChanged(newEditorFragment4, this.position + 1);
                    newEditorFragment4.editorViewPager.setCurrentItem(this.position + 1);
                    NewEditorFragment.saveCardModel(newEditorFragment4, newEditorFragment4.cardModel);
                }
                break;
            default:
                NewEditorFragment newEditorFragment5 = this.owner;
                // Any other mode accepts one index past the end by falling back to the last page:
                // with 3 pages, position 3 goes to page 2. Larger positions move nothing, but the
                // model is still saved whenever pager and adapter exist.
                if (newEditorFragment5.editorViewPager != null && newEditorFragment5.pageAdapter != null) {
                    if (this.position < newEditorFragment5.pageAdapter.fragments.size()) {
                        NewEditorFragment.onPageChanged(newEditorFragment5, this.position);
                        newEditorFragment5.editorViewPager.setCurrentItem(this.position);
                    } else if (this.position == newEditorFragment5.pageAdapter.fragments.size()) {
                        NewEditorFragment.onPageChanged(newEditorFragment5, this.position - 1);
                        newEditorFragment5.editorViewPager.setCurrentItem(this.position - 1);
                    }
                    NewEditorFragment.saveCardModel(newEditorFragment5, newEditorFragment5.cardModel);
                }
                break;
        }
    }
}
