/*
 * Defines the geometry all stickers share: a local box from (0,0) to getWidth() by getHeight(),
 * which matrix maps to view coordinates. Helpers read rotation and scale back out of the matrix
 * and map the corners and centre. Subclasses supply drawing, size, drawable, text and link data.
 * The public fields hold per-sticker editor state that other code reads and writes directly.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Base of everything a StickerView draws: a transform matrix over a local box of getWidth() by
 * getHeight(), plus the editor state each sticker carries (id, layer type, colour, lock,
 * visibility, saved image path, scale at placement). Subclasses are TextItem (text) and
 * StickerItem3 (drawables).
 */
public abstract class StickerItem implements Cloneable {

    /** Colour value meaning "no custom colour". */
    public static final int NO_COLOR = -9714276;

    /** Maps the local box into view coordinates. Replaced, not copied, when a sticker is swapped. */
    public Matrix matrix = new Matrix();

    /** Scratch buffers for hit tests and corner mapping. */
    public final float[] matrixValues = new float[9];
    /**
     * Per-instance scratch space; among the helpers shown, only getMatrixValue writes one of these
     * (matrixValues), and the others allocate fresh arrays.
     */
    public final float[] localCorners = new float[8];
    public final float[] transformedCorners = new float[8];
    public final float[] rotatedCorners = new float[8];
    public final float[] mappedTouch = new float[2];
    /**
     * Unlike the other buffers it is not final, because clone replaces it with a copy.
     */
    public float[] mappedBounds = new float[8];
    public final RectF bounds = new RectF();

    /**
     * Starts at -1 until an id is assigned.
     */
    public int id = -1;
    /** Layer the sticker belongs to, set from the StickerView's sticker type. */
    public int type = -1;
    public int color = NO_COLOR;
    public boolean colorChangeable;
    /** Path or URL of the image the sticker was made from. */
    public String stickerImage = "";
    public boolean visible = true;
    public boolean isLocked;
    public boolean enabled = true;
    public boolean flippedHorizontally;
    public boolean flippedVertically;
    /** Scale of the matrix when the sticker was placed; link bounds are measured against it. */
    public float baseScale = 1.0f;
    public int layer;
    public boolean keepAspect;

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract LinkJson getLinkJson();

    public abstract String getText();

    public abstract Boolean isLinkAdded();

    public abstract void release();

    public abstract StickerItem setOpacity(int opacity);

    public abstract StickerItem setDrawable(Drawable drawable, float width, float height);

    public abstract void setLinkAdded(boolean linkAdded);

    public abstract void setLinkJson(LinkJson linkJson);

    /**
     * Copies the values into the existing matrix instead of replacing the object, so anything
     * holding this matrix sees the change.
     */
    public void applyMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    /**
     * Same copy as applyMatrix; the matrix object stays the same one.
     */
    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    /** Value at index of the given matrix. */
    public final float getMatrixValue(Matrix matrix, int index) {
        // Overwrites the shared matrixValues buffer on each call, so use the result before calling
        // again.
        matrix.getValues(matrixValues);
        return matrixValues[index];
    }

    /** Rotation in degrees: 0 unrotated, 90 for a quarter turn clockwise. */
    public final float getRotation(Matrix matrix) {
        // For a rotation by θ at uniform scale s, MSKEW_X is -s·sinθ and MSCALE_X is s·cosθ. For
        // example, rotate(30) gives -atan2(-0.5, 0.866) = 30 degrees, whatever the scale.
        return (float) Math.toDegrees(-Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X),
                getMatrixValue(matrix, Matrix.MSCALE_X)));
    }

    public final float getMatrixAngle(Matrix matrix) {
        // Alias of getRotation.
        return getRotation(matrix);
    }

    /** Uniform scale of the matrix, independent of rotation. */
    public final float getScale(Matrix matrix) {
        // Length of the matrix's first column. With scaleX = s·cosθ and skewY = s·sinθ it returns
        // s for any θ; for example, s 2 at 90 degrees gives sqrt(0 + 4) = 2. A horizontal flip
        // still yields a positive value.
        float scaleX = getMatrixValue(matrix, Matrix.MSCALE_X);
        float skewY = getMatrixValue(matrix, Matrix.MSKEW_Y);
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public final float getCurrentWidth() {
        // Applies only the uniform scale; for example, width 100 at scale 1.5 gives 150.
        return getScale(matrix) * getWidth();
    }

    public final float getCurrentHeight() {
        return getScale(matrix) * getHeight();
    }

    /** Local corners: top-left, top-right, bottom-left, bottom-right, as x/y pairs. */
    public final void fillLocalCorners(float[] points) {
        // Corners go row by row rather than around the edge, so tracing the outline uses indices
        // 0, 1, 3, 2.
        float width = getWidth();
        float height = getHeight();
        points[0] = 0f;
        points[1] = 0f;
        points[2] = width;
        points[3] = 0f;
        points[4] = 0f;
        points[5] = height;
        points[6] = width;
        points[7] = height;
    }

    /** The four corners mapped through the matrix, in the order of fillLocalCorners. */
    public final float[] getCorners() {
        // Allocates fresh arrays on every call instead of using the scratch fields, so callers may
        // keep the result.
        float[] local = new float[8];
        fillLocalCorners(local);
        float[] mapped = new float[8];
        matrix.mapPoints(mapped, local);
        return mapped;
    }

    /** Corners of the local box mapped through the given matrix. */
    public final float[] mapBounds(Matrix matrix) {
        // Same as getCorners but through a caller's matrix, so a transform can be measured before
        // it is applied.
        float[] local = new float[8];
        fillLocalCorners(local);
        float[] mapped = new float[8];
        matrix.mapPoints(mapped, local);
        return mapped;
    }

    /** Centre of the local box. */
    public final PointF getCenterPoint() {
        PointF point = new PointF();
        fillCenter(point);
        return point;
    }

    public final void fillCenter(PointF point) {
        // Float division keeps half pixels; for example, width 101 gives 50.5.
        point.set(getWidth() / 2f, getHeight() / 2f);
    }

    /** Centre of the sticker in view coordinates. */
    public final PointF getMappedCenterPoint() {
        // Maps the local centre through matrix, reusing the same PointF for the result.
        PointF point = getCenterPoint();
        float[] src = {point.x, point.y};
        float[] dst = new float[2];
        matrix.mapPoints(dst, src);
        point.set(dst[0], dst[1]);
        return point;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        StickerItem copy = (StickerItem) super.clone();
        // Object.clone copies fields shallowly, so the matrix is duplicated here; otherwise
        // transforming the copy would also move the original.
        copy.matrix = new Matrix(matrix);
        // mappedBounds is copied as well, while the final scratch arrays and bounds stay shared by
        // both objects.
        copy.mappedBounds = mappedBounds.clone();
        return copy;
    }

    /** Path or URL of the image the sticker was made from (kept in stickerImage). */
    public final void setImagePath(String imagePath) {
        this.stickerImage = imagePath;
    }

    /** Whether the page editor's colour tools may tint this sticker. */
    public final void setColorChangeable(boolean colorChangeable) {
        this.colorChangeable = colorChangeable;
    }

    public final void setStickerVisible(boolean visible) {
        this.visible = visible;
    }

    /** Tint colour of the sticker; NO_COLOR when it keeps its own colours. */
    public final void setStickerColor(int color) {
        this.color = color;
    }
}
