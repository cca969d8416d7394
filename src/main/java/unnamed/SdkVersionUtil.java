/*
 * Answers whether the device runs Android S (API 31) or later, counting S preview builds that
 * report API 30 by their codename. Loading the class also registers SDK levels with
 * SdkLevelRegistry.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class SdkVersionUtil {
    public static final int NONE = 0;

    /**
     * Returns false for a release build ("REL"). Otherwise it compares upper-cased codenames as
     * strings: target "T" against code "S" gives a positive compareTo, so true, while "R" against
     * "S" gives false.
     */
    public static final boolean isCodenameAtLeast(String code, String checkTarget) {
        if (AppUtils3.areEqual("REL", checkTarget)) {
            return false;
        }

        String upperCase = checkTarget.toUpperCase(Locale.ROOT);
        AppUtils3.checkExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String upperCase2 = code.toUpperCase(Locale.ROOT);
        AppUtils3.checkExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");

        return upperCase.compareTo(upperCase2) >= 0;
    }

    public static final boolean isAtLeastS() {
        if (Build.VERSION.SDK_INT >= 31) {
            return true;
        }

        if (Build.VERSION.SDK_INT >= 30) {
            String buildCodename = Build.VERSION.CODENAME;
            AppUtils3.checkExpressionValue(buildCodename, "CODENAME");
            String checkTarget = buildCodename;
            if (SdkVersionUtil.isCodenameAtLeast("S", checkTarget)) {
                // Already S.

                return true;
            }
        }

        return false;
    }

    static {
        // On API 30 or above all four levels are registered; below 30 none are.
        int sdkVersion = Build.VERSION.SDK_INT;
        SdkLevelRegistry instance = SdkLevelRegistry.INSTANCE;
        if (sdkVersion >= 30) {
            instance.register(30);
        }

        if (sdkVersion >= 30) {
            instance.register(31);
        }
        if (sdkVersion >= 30) {
            instance.register(33);
        }
        if (sdkVersion >= 30) {
            instance.register(1000000);
        }
    }
}
