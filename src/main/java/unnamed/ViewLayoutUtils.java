/*
 * Reports whether a view or any of its descendants has a LayoutTransition in the middle of a
 * layout change. Also holds a shared MATCH_PARENT params object with zero margins.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewLayoutUtils {
   public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);

   static {
      // One mutable instance is shared by every caller.
      EMPTY_MARGINS.setMargins(0, 0, 0, 0);
   }

   public static boolean isChangingLayout(View view) {
      if(view instanceof ViewGroup) {
         ViewGroup viewGroup = (ViewGroup)view;
         LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
         if(layoutTransition != null && layoutTransition.isChangingLayout()) {
            return true;
         }

         int nChildren = viewGroup.getChildCount();
         // Depth-first search that stops at the first match; plain views return false.
         for(int iChild = 0; iChild < nChildren; ++iChild) {
            if(isChangingLayout(viewGroup.getChildAt(iChild))) {
               return true;
            }
         }
      }

      return false;
   }
}
