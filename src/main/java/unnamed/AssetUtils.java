package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Static helpers of the application start-up and the in-house ads screens: JSON assets, the
 * network state, text appearance, and debug trace points whose messages the release build left
 * out.
 */
public final class AssetUtils {

    private AssetUtils() {
    }

    /**
     * A debug trace point. Its message was stripped from the release build, so it does nothing;
     * the call marks where the screen traced its state.
     */
    public static void log() {
    }

    /** A debug trace point without its message, see {@link #log()}. */
    public static void trace() {
    }

    /** The asset fileName read as UTF-8 text, or null when it cannot be read. */
    public static String readAssetFile(Context context, String fileName) {
        return AppUtils2.readAsset(context, fileName);
    }

    /** True when the active network is connected. */
    public static boolean isConnected(Context context) {
        return ActivityUtils.isConnected(context);
    }

    /** Applies the text appearance style resource to textView on every API level. */
    public static void applyTextAppearance(TextView textView, int textAppearance) {
        TextViewCompat.setTextAppearance(textView, textAppearance);
    }
}
