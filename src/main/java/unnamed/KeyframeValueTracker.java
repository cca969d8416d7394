/*
 * Range over one keyframe, the first in the given list; start, end and bounds come from it, and
 * isAbove holds while it is not static.
 */
package unnamed;

import java.util.List;

public final class KeyframeValueTracker implements Range {
   public final BaseShape keyframe;
   public float lastValue = -1.0F;

   public KeyframeValueTracker(List keyframes) {
      // An empty list throws IndexOutOfBoundsException here.
      this.keyframe = (BaseShape)keyframes.get(0);
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }

   @Override
   public final boolean isBelow(float progress) {
      // Returns true only for a repeat of the last progress: 0.5 then 0.5 gives false then true.
      // The initial -1 makes a first call with -1 also return true.
      if(this.lastValue == progress) {
         return true;
      } else {
         this.lastValue = progress;
         return false;
      }
   }

   @Override
   public final BaseShape getBounds() {
      return this.keyframe;
   }

   @Override
   public final boolean isAbove(float progress) {
      return !this.keyframe.isStatic();
   }

   @Override
   public final float getStart() {
      return this.keyframe.getStartProgress();
   }

   @Override
   public final float getEnd() {
      return this.keyframe.getEndProgress();
   }
}
