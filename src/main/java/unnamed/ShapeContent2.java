/*
 * Builds an Android Path for one animated shape and caches it. The path is rebuilt only after an
 * animation update or when a value callback is set. The constructor adds the keyframe animation to
 * the layer and subscribes to its updates. setContents() picks the path modifiers out of the
 * earlier contents. getPath() copies the current keyframe path, sets EVEN_ODD fill, applies the
 * registered modifiers and marks the cache valid.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.value.LottieValueCallback;

public final class ShapeContent2 implements PathProvider, AnimationListener, NamedItem {
   public final Path path = new Path();
   public final String name;
   public final Scope drawable;
   public final Registry pathModifiers;
   public final SingleListStrategy pathAnimation;
   public final boolean hidden;
   /**
    * Cache flag for path. onValueChanged() clears it and getPath() sets it.
    */
   public boolean pathValid;

   public ShapeContent2(Scope drawable, BaseLayer layer, ShapePathModel shapePath) {
      this.pathModifiers = new Registry(0);
      this.name = shapePath.name;
      this.hidden = shapePath.hidden;
      this.drawable = drawable;
      this.pathAnimation = new SingleListStrategy((List) shapePath.pathProperty.keyframes);
      layer.addAnimation(this.pathAnimation);
      // Subscribing here makes every animation update call onValueChanged(), which drops the
      // cached path.
      this.pathAnimation.addUpdateListener(this);
   }

   // Invalidate current path
   @Override
   public final void onValueChanged() {
      this.pathValid = false;
      // After the cache is cleared, the drawable is asked to redraw, so the next draw calls
      // getPath() and rebuilds.
      this.drawable.invalidateSelf();
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      // Stays null when no ShapeModifier is found, so pathAnimation.shapeModifiers becomes null
      // rather than an empty list.
      ArrayList trimPaths = null;

      for(int i = 0; i < contentsBefore.size(); ++i) {
         ChainedHandler content = (ChainedHandler)contentsBefore.get(i);
         // Only combined sources in SIMULTANEOUSLY mode become path modifiers. This content also
         // listens to them, so their changes invalidate the path. contentsAfter is not read.
         if (content instanceof CombinedSource && ((CombinedSource)content).config == SourceState.SIMULTANEOUSLY) {
            CombinedSource trimPathContent = (CombinedSource)content;
            this.pathModifiers.entries.add(trimPathContent);
            trimPathContent.addListener(this);
         } else if (content instanceof ShapeModifier) {
            if (trimPaths == null) {
               trimPaths = new ArrayList();
            }

            trimPaths.add((ShapeModifier)content);
         }
      }

      this.pathAnimation.shapeModifiers = trimPaths;
   }

   @Override
   public final void setValueCallback(LottieValueCallback callback, Object callbackValue) {
      // Any property other than SHAPE_PATH is ignored.
      if (callbackValue == LottieProperty.SHAPE_PATH) {
         this.pathAnimation.setValueCallback(callback);
      }

   }

   @Override
   public final void resolveKeyPath(MatchState keyPath, int depth, ArrayList accumulator, MatchState currentPartialKeyPath) {
      GeometryUtils.collectMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final Path getPath() {
      // The cache is reused only when it is valid and no value callback is set. With a callback,
      // every call rebuilds the path.
      if (this.pathValid && this.pathAnimation.valueCallback == null) {
         return this.path;
      } else {
         this.path.reset();
         // A hidden shape yields an empty path, which is cached as valid.
         if (this.hidden) {
            this.pathValid = true;
            return this.path;
         } else {
            Path shapePath = (Path)this.pathAnimation.getValue();
            // With no keyframe value, the empty path is returned but not marked valid, so the next
            // call tries again.
            if (shapePath == null) {
               return this.path;
            } else {
               this.path.set(shapePath);
               // EVEN_ODD fill is set before the modifiers run, so they work on a path that
               // already has that fill type.
               this.path.setFillType(Path.FillType.EVEN_ODD);
               this.pathModifiers.applyTo(this.path);
               this.pathValid = true;
               return this.path;
            }
         }
      }
   }
}
