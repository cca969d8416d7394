/*
 * Animates a point along each keyframe's path. The progress within the keyframe picks a distance
 * along the path's length, and PathMeasure gives the point at that distance. A value callback may
 * supply the point instead, and keyframes without a path return their start value.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeAnimation extends KeyframeAnimation {
   /**
    * Reused for every result, so a caller that keeps a value must copy it before the next call.
    */
   public final PointF point = new PointF();
   public final PathMeasure pathMeasure;
   public final float[] pathPosition = new float[2];
   public final float[] pathTangent = new float[2];
   public CurvePath lastPath;

   public PathKeyframeAnimation(List keyframes) {
      super(keyframes);
      this.pathMeasure = new PathMeasure();
   }

   @Override
   public final Object getValue(BaseShape keyframe, float keyframeProgress) {
      CurvePath path = (CurvePath)keyframe;
      Path keyframePath = path.path;
      if (keyframePath == null) {
         return (PointF)keyframe.startValue;
      } else {
         if (this.valueCallback != null) {
            PointF value = (PointF)this.valueCallback.resolveValue(path.startFrame, path.endFrame, (PointF)path.startValue, (PointF)path.endValue, this.getLinearProgress(), keyframeProgress, this.progress);
            if (value != null) {
               return value;
            }
         }

         // The PathMeasure is reset only when the keyframe changes, so repeated calls within one
         // keyframe reuse the measured path.
         if (this.lastPath != path) {
            this.pathMeasure.setPath(keyframePath, false);
            this.lastPath = path;
         }

         PathMeasure pathMeasure = this.pathMeasure;
         float length = pathMeasure.getLength();
         float dist = keyframeProgress * length;
         pathMeasure.getPosTan(dist, this.pathPosition, this.pathTangent);
         PointF point = this.point;
         point.set(this.pathPosition[0], this.pathPosition[1]);
         // extend along the tangent when the distance falls outside the path
         if (dist < 0.0F) {
            point.offset(dist * this.pathTangent[0], this.pathTangent[1] * dist);
         } else if (dist > length) {
            // Example: length 100 and progress 1.1 give dist 110. getPosTan pins the lookup to the
            // end point, and the point then moves 10 units along the unit tangent there.
            float diff = dist - length;
            point.offset(this.pathTangent[0] * diff, this.pathTangent[1] * diff);
         }

         return point;
      }
   }
}
