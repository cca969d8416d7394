/*
 * Base sticker state: a transform Matrix, identifying and color fields, and scratch float arrays.
 * The geometry helpers cast this to DrawableSticker to read its drawable, so they work only on
 * instances of that class. They give the drawable's corner points in local coordinates, map its
 * center through the matrix, and read the rotation angle from a matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

public abstract class StickerBase {

    /**
     * Scratch buffer overwritten on each getRotation call instead of allocating a new array.
     */
    public final float[] matrixValues = new float[9];

    /**
     * Eight floats hold four x, y corner pairs; the next field holds one x, y pair.
     */
    public final float[] unrotatedWrapperCorner = new float[8];

    public final float[] unrotatedPoint = new float[2];

    public final float[] boundPoints = new float[8];

    public final float[] mappedBounds = new float[8];

    public final RectF trappedRect = new RectF();
    public Matrix matrix;
    public final boolean locked;

    /**
     *  Sticker ID.
     * */
    public int stickerId;
    public String url;
    /**
     *  isStickerColorChange.
     * */
    public boolean isStickerColorChange;
    /**
     *  Color.
     * */
    public int color;

    /**
     *  Sticker Type.
     * */
    public int stickerType;

    /**
     * Rotation in degrees is -atan2(skewX, scaleX). For example, a matrix rotated by 90 has scaleX
     * 0 and skewX -1, giving -(-90) = 90.
     */
    public final float getRotation(Matrix matrix) {
        matrix.getValues(matrixValues);
        double skewX = matrixValues[Matrix.MSKEW_X];
        matrix.getValues(matrixValues);
        float rotation = (float) Math.toDegrees(-Math.atan2(skewX, matrixValues[Matrix.MSCALE_X]));
        return rotation;
    }

    public StickerBase() {
        matrix = new Matrix();
        locked = true;
        // -1 marks an id and a type that have not been assigned.
        stickerId = -1;
        url = "";
        isStickerColorChange = false;
        color = -9714276;
        stickerType = -1;
    }

    // Corners of the unrotated drawable as x/y pairs: top-left, top-right, bottom-left, bottom-right
    public final void fillWrapperCorners(float[] pointArray) {
        pointArray[0] = 0;
        pointArray[1] = 0;

        Drawable drawable = ((DrawableSticker) this).drawable;
        pointArray[2] = drawable.getIntrinsicWidth();
        pointArray[3] = 0;
        pointArray[4] = 0;
        pointArray[5] = drawable.getIntrinsicHeight();
        pointArray[6] = drawable.getIntrinsicWidth();
        pointArray[7] = drawable.getIntrinsicHeight();
    }

    /**
     * fArr2 receives the center in local coordinates and fArr the center mapped through the
     * matrix; both need at least two slots. For example, a 100×60 drawable translated by (10, 20)
     * gives local (50, 30) and mapped (60, 50).
     */
    public final void mapCenterPoint(PointF pointF, float[] fArr, float[] fArr2) {
        Drawable drawable = ((DrawableSticker) this).drawable;
        pointF.set(
                ((float) drawable.getIntrinsicWidth()) * 1.0f / 2.0f,
                ((float) drawable.getIntrinsicHeight()) * 1.0f / 2.0f);
        fArr2[0] = pointF.x;
        fArr2[1] = pointF.y;
        this.matrix.mapPoints(fArr, fArr2);
        pointF.set(fArr[0], fArr[1]);
    }

    public final void setMatrix(Matrix matrix) {
        // Copies the values into this sticker's own Matrix, so later changes to the argument don't
        // affect the sticker.
        this.matrix.set(matrix);
    }

    @Override
    public final String toString() {
        return "ObCShapeSticker{" + "matrixValues=" + Arrays.toString(matrixValues)
                + ", unrotatedWrapperCorner=" + Arrays.toString(unrotatedWrapperCorner)
                + ", unrotatedPoint=" + Arrays.toString(unrotatedPoint) + ", boundPoints="
                + Arrays.toString(boundPoints) + ", mappedBounds=" + Arrays.toString(mappedBounds)
                + ", trappedRect=" + trappedRect + ", matrix=" + matrix + ", isFlippedHorizontally="
                + false + ", isFlippedVertically=" + false + ", id=" + stickerId + ", url='" + url
                + "'" + ", isStickerColorChange=" + isStickerColorChange + ", color=" + color
                + ", stickerType=" + stickerType + ", isLock=false" + '}';
    }

    @Override
    public final Object clone() {
        StickerBase clonedItem = null;
        try {
            // Object.clone makes a shallow copy, so the scratch arrays and trappedRect stay shared
            // with the original. It throws CloneNotSupportedException unless the runtime class
            // implements Cloneable, and then null is returned.
            clonedItem = (StickerBase)super.clone();
            // The clone gets a fresh identity Matrix rather than a copy of the original's
            // transform.
            clonedItem.matrix = new Matrix();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clonedItem;
    }
}
