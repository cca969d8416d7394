/*
 * Glide target whose onResourceReady casts the loaded resource to Drawable and then returns
 * without using it. A resource that is not a Drawable throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;

public final class ImageOptions2 extends ImageLoadTarget {
   public final int target;

   public ImageOptions2(int tag) {
      this.target = tag;
   }

   @Override
   public final void onResourceReady(Object data, Transition encoder) {
      // All five branches are identical, so the tag value does not change the outcome.
      switch(this.target) {
      case 0:
      {
         Drawable drawable = (Drawable)data;
         return;
      }
      case 1:
      {
         Drawable drawable = (Drawable)data;
         return;
      }
      case 2:
      {
         Drawable drawable = (Drawable)data;
         return;
      }
      case 3:
      {
         Drawable drawable = (Drawable)data;
         return;
      }
      default:
      {
         Drawable drawable = (Drawable)data;
      }
      }
   }
}
