package unnamed;

import java.util.ArrayList;

/**
 * Runs on DocumentFragment.items. Case 0 appends a null placeholder; any other actionType
 * removes the last item.
 */
public final class LoadMoreRunnable implements Runnable {
   public final int actionType;
   public final DocumentFragment target;

   public LoadMoreRunnable(DocumentFragment target, int actionType) {
      this.actionType = actionType;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (actionType) {
         case 0: {
            // Append a placeholder item at the end of the list
            DocumentFragment fragment = this.target;
            try {
               ArrayList items = fragment.items;
               if (items != null && fragment.adapter != null) {
                  items.add(null);
                  fragment.adapter.notifyItemInserted(fragment.items.size() - 1);
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }
            return;
         }
         default: {
            // Remove the placeholder item from the end of the list
            DocumentFragment fragment = this.target;
            try {
               ArrayList items = fragment.items;
               if (items != null && fragment.adapter != null) {
                  // Assumes the last item is the placeholder. On an empty list, remove(-1) throws
                  // and the catch swallows the error.
                  items.remove(items.size() - 1);
                  // After the removal, size() equals the index the placeholder had.
                  fragment.adapter.notifyItemRemoved(fragment.items.size());
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }
            return;
         }
      }
   }
}
