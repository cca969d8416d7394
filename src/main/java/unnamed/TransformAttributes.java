/*
 * Reads view transform attributes (rotation, scale, pivot, translation, elevation) from XML into
 * public fields. A static SparseIntArray maps each styleable index to a case code, and
 * loadAttributes walks only the attributes present in the TypedArray and switches on that code.
 * Each read passes the current field as its default, so fields the XML does not set keep their
 * previous values.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class TransformAttributes {
    /**
     * Keys are Transform styleable indices and values are case codes 1 to 11; an index with no
     * entry yields 0, which no case handles, so that attribute is skipped.
     */
    public static final SparseIntArray ATTR_TO_INDEX = new SparseIntArray();

    public float rotation;
    public float rotationX;
    public float rotationY;
    public float scaleX;
    public float scaleY;
    public float transformPivotX;
    public float transformPivotY;
    public float translationX;
    public float translationY;
    public float translationZ;
    /**
     * Set only when an elevation attribute appears, which lets callers tell an explicit elevation
     * of 0 from no elevation at all.
     */
    public boolean hasElevation;
    public float elevation;

    public void loadAttributes(Context context, AttributeSet attrs) {


        // getIndexCount and getIndex cover only the attributes the XML actually sets, not the
        // whole styleable.
        TypedArray  a = context.obtainStyledAttributes(attrs, ResourceStyleable.Transform);
        final int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (ATTR_TO_INDEX.get(attr)) {
                case 1:
                    rotation =
                            a.getFloat(attr, rotation);
                    break;
                case 2:
                    rotationX =
                            a.getFloat(attr, rotationX);
                    break;
                case 3:
                    rotationY =
                            a.getFloat(attr, rotationY);
                    break;
                case 4:
                    scaleX =
                            a.getFloat(attr, scaleX);
                    break;
                case 5:
                    scaleY =
                            a.getFloat(attr, scaleY);
                    break;
                case 6:
                    // Pivot and translation values use getDimension, so units such as dp come back
                    // converted to pixels; rotation and scale are read as plain floats.
                    transformPivotX =
                            a.getDimension(attr, transformPivotX);
                    break;
                case 7:
                    transformPivotY =
                            a.getDimension(attr, transformPivotY);
                    break;
                case 8:
                    translationX =
                            a.getDimension(attr, translationX);
                    break;
                case 9:
                    translationY =
                            a.getDimension(attr, translationY);
                    break;
                case 10:
                    translationZ =
                            a.getDimension(attr, translationZ);
                    break;

                case 11:
                    hasElevation = true;
                    elevation =
                            a.getDimension(attr, elevation);
                    break;
            }
        }
        // Returns the TypedArray for reuse; it must not be read after this call.
        a.recycle();
    }

    static {
        // Filled once at class load; these codes must stay in step with the cases in
        // loadAttributes.
        ATTR_TO_INDEX.append(ResourceStyleable.Transform_android_rotation, 1);
        ATTR_TO_INDEX.append(ResourceStyleable.Transform_android_rotationX, 2);
        ATTR_TO_INDEX.append(ResourceStyleable.Transform_android_rotationY, 3);
        ATTR_TO_INDEX.append(ResourceStyleable.Transform_android_scaleX, 4);
        ATTR_TO_INDEX.append(ResourceStyleable.Transform_android_scaleY, 5);
        ATTR_TO_INDEX.append(ResourceStyleable.Transform_android_transformPivotX, 6);
        ATTR_TO_INDEX.append(ResourceStyleable.Transform_android_transformPivotY, 7);
        ATTR_TO_INDEX.append(ResourceStyleable.Transform_android_translationX, 8);
        ATTR_TO_INDEX.append(ResourceStyleable.Transform_android_translationY, 9);
        ATTR_TO_INDEX.append(ResourceStyleable.Transform_android_translationZ, 10);
        ATTR_TO_INDEX.append(ResourceStyleable.Transform_android_elevation, 11);
    }
}
