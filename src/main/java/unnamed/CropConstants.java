/*
 * Holds two string constants; the private constructor prevents instances, so they are read only as
 * static fields.
 */
package unnamed;

/**
 * Constants of the shape cropper: its log tag and the (empty) prefix of its analytics names.
 */
public final class CropConstants {
    public static final String TAG = "ObCShapeConfigManager";
    public static final String PREFIX = "";

    private CropConstants() {
    }
}
