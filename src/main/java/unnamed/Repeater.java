/*
 * Repeats the shape contents that come before it, Lottie-style. The constructor turns the source's
 * copies, offset and transform into animations added to the layer, with this object as their
 * listener, so any change invalidates the drawable. setContents must run before anything else
 * reads contentGroup: it moves the earlier contents into a ShapeGroup that drawing, getPath,
 * mapRect and updateContents all go through. Each copy is placed by the transform's copy matrix at
 * its index plus the offset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.value.LottieValueCallback;

public final class Repeater implements DrawableLayer, PathContent, KeyPathElement, AnimationListener, NamedItem {
    public final BaseLayer layer;
    public final Scope lottieDrawable;
    public final boolean hidden;
    public ShapeGroup contentGroup;
    public final String name;
    public final ListIterableAdapter copies;
    public final ListIterableAdapter offset;
    public final TransformKeyframeAnimation transform;
    public final Path path = new Path();
    public final Matrix matrix = new Matrix();

    /**
     * The source's name and hidden flag are copied, while copies, offset and transform each become
     * keyframe animations registered on the layer.
     */
    public Repeater(Scope lottieDrawable, BaseLayer layer, SourceConfig repeater) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.name = (String) repeater.name;
        this.hidden = repeater.hidden;
        PageStyle copiesAnimation = repeater.copies.createSequence();
        this.copies = (ListIterableAdapter) copiesAnimation;
        layer.addAnimation(copiesAnimation);
        copiesAnimation.addListener(this);
        PageStyle offsetAnimation = ((ListWrapper) repeater.offset).createSequence();
        this.offset = (ListIterableAdapter) offsetAnimation;
        layer.addAnimation(offsetAnimation);
        offsetAnimation.addListener(this);
        AnimatableTransform animatableTransform = (AnimatableTransform) repeater.transform;
        animatableTransform.getClass();
        TransformKeyframeAnimation transformKeyframeAnimation = new TransformKeyframeAnimation(animatableTransform);
        this.transform = transformKeyframeAnimation;
        transformKeyframeAnimation.addAnimationsToLayer(layer);
        transformKeyframeAnimation.addListener(this);
    }

    /**
     * Fires for any of the three animations; it only requests a redraw, because drawLayer and
     * getPath read the current values themselves.
     */
    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void updateContents(List list, List list2) {
        this.contentGroup.updateContents(list, list2);
    }

    /**
     * The transform gets the first chance at the callback; otherwise only the copies and offset
     * properties are recognised, and any other property is ignored.
     */
    @Override
    public final void addValueCallback(LottieValueCallback callback, Object obj) {
        if (this.transform.applyValueCallback(callback, obj)) {
            return;
        }
        if (obj == LottieProperty.REPEATER_COPIES) {
            this.copies.setValueCallback(callback);
        } else if (obj == LottieProperty.REPEATER_OFFSET) {
            this.offset.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(MatchState keyPath, int depth, ArrayList accumulator, MatchState currentPartialKeyPath) {
        // Matches this repeater itself, then each named content inside the group, so key paths can
        // address the repeated shapes.
        GeometryUtils.collectMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
        for (int i = 0; i < this.contentGroup.contents.size(); i++) {
            ChainedHandler chainedHandler = (ChainedHandler) this.contentGroup.contents.get(i);
            if (chainedHandler instanceof NamedItem) {
                GeometryUtils.collectMatches(keyPath, depth, accumulator, currentPartialKeyPath, (NamedItem) chainedHandler);
            }
        }
    }

    @Override
    public final void mapRect(RectF rectF, Matrix matrix, boolean applyParents) {
        this.contentGroup.mapRect(rectF, matrix, applyParents);
    }

    @Override
    public final void setContents(ListIterator listIterator) {
        // Only the first call builds the group; later calls leave the iterator and contents
        // untouched.
        if (this.contentGroup != null) {
            return;
        }
        // Skip back to this repeater; everything before it becomes the repeated content.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // Each item before the repeater is removed from the caller's list as it is collected in
        // reverse, and the reversal below restores the original drawing order inside the group.
        ArrayList arrayList = new ArrayList();
        while (listIterator.hasPrevious()) {
            arrayList.add((ChainedHandler) listIterator.previous());
            listIterator.remove();
        }
        Collections.reverse(arrayList);
        this.contentGroup = new ShapeGroup(this.lottieDrawable, this.layer, "Repeater", this.hidden, arrayList, null);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha) {
        // The copy count is truncated to an int, so 2.7 draws 2 copies, drawn from the last index
        // down to 0.
        float floatValue = ((Float) this.copies.getValue()).floatValue();
        float floatValue2 = ((Float) this.offset.getValue()).floatValue();
        TransformKeyframeAnimation transformKeyframeAnimation = this.transform;
        // The opacities are stored as percentages, hence the division by 100.
        float startAlpha = ((Float) transformKeyframeAnimation.startOpacity.getValue()).floatValue() / 100.0f;
        float endAlpha = ((Float) transformKeyframeAnimation.endOpacity.getValue()).floatValue() / 100.0f;
        for (int i = ((int) floatValue) - 1; i >= 0; i--) {
            Matrix matrix2 = this.matrix;
            matrix2.set(matrix);
            float copyIndex = i;
            matrix2.preConcat(transformKeyframeAnimation.getCopyMatrix(copyIndex + floatValue2));
            // Alpha is interpolated by index divided by copies: with 3 copies, start 1, end 0.5
            // and a parent alpha of 255, copy 2 gets lerp at 0.667, which gives 0.667 × 255 ≈ 170,
            // and copy 0 gets 255.
            this.contentGroup.drawLayer(canvas, matrix2, (int) (GeometryUtils.lerp(startAlpha, endAlpha, copyIndex / floatValue) * parentAlpha));
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        // Builds all the copies into the reused path field, each content path moved by its copy
        // matrix alone, so each call overwrites the Path returned by the previous one.
        Path contentPath = this.contentGroup.getPath();
        Path path = this.path;
        path.reset();
        float floatValue = ((Float) this.copies.getValue()).floatValue();
        float floatValue2 = ((Float) this.offset.getValue()).floatValue();
        for (int i = ((int) floatValue) - 1; i >= 0; i--) {
            Matrix matrix = this.matrix;
            matrix.set(this.transform.getCopyMatrix(i + floatValue2));
            path.addPath(contentPath, matrix);
        }
        return path;
    }
}
