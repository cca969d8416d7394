/*
 * Each instance is posted to run later and edits the fragment's items list, the same list its
 * adapter reads; every add or remove is paired with the matching notify call so the adapter's view
 * of the rows stays in step.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Posted tasks of the catalog template list (SampleImageListFragment), chosen by kind.
 * Kind 0 appends one footer placeholder (json id -11) once a load has finished, unless the list
 * already ends with one; kind 1 lifts the 500 ms card-tap block (isLoading); kind 2 appends the
 * null "loading more" row; any other kind removes the last row again.
 */
public final class SampleListRunnable implements Runnable {
    public final SampleImageListFragment fragment;
    public final int kind;

    public SampleListRunnable(SampleImageListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SampleImageListFragment fragment = this.fragment;
        ArrayList<CatalogItem> items = fragment.items;
        switch (this.kind) {
            case 0:
                try {
                    // Skips when the last row already is a placeholder (or the loading row), so
                    // repeated posts add only one.
                    if (items.size() == 0 || (items.get(items.size() - 1) != null
                            && (items.get(items.size() - 1).getJsonId() == null
                            || items.get(items.size() - 1).getJsonId() != -11))) {
                        // The placeholder is appended even without an adapter; only the notify is
                        // skipped then. Example: five cards ending in a normal one get the
                        // placeholder at index 5.
                        items.add(new CatalogItem(-11));
                        if (fragment.adapter != null) {
                            fragment.adapter.notifyItemInserted(items.size() - 1);
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return;
            case 1:
                fragment.isLoading = false;
                return;
            case 2:
                try {
                    // Unlike kind 0, the null row is added only when an adapter exists to show it.
                    if (fragment.adapter != null) {
                        items.add(null);
                        fragment.adapter.notifyItemInserted(items.size() - 1);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return;
            default:
                try {
                    // On an empty list remove(-1) throws and is swallowed here.
                    if (fragment.adapter != null) {
                        // The last row is removed whatever it is. Example: with ten rows, index 9
                        // goes, the size becomes 9, and notifyItemRemoved(9) names the old last
                        // position.
                        items.remove(items.size() - 1);
                        fragment.adapter.notifyItemRemoved(items.size());
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
        }
    }
}
