/*
 * Base accessibility node provider whose default callbacks expose no virtual views: node creation
 * and focus lookup return null, and every action reports false. Subclasses override these. The
 * no-argument constructor stores a platform-level wrapper in mProvider, chosen by SDK level; the
 * other constructor stores an existing platform provider.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityNodeProviderCompat {
    /**
     * Holds either the version-specific wrapper or the platform provider that was passed in.
     */
    public final Object mProvider;

    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    public AccessibilityNodeProviderCompat() {
		// SDK 26 and up gets the API 26 wrapper, and anything lower gets the API 19 wrapper. Both
		// are given this object.
		if (Build.VERSION.SDK_INT >= 26) {
			this.mProvider = new AccessibilityNodeProviderApi26(this);
		} else {
            this.mProvider = new AccessibilityNodeProviderApi19(this);
        }
    }

    public AccessibilityNodeProviderCompat(AccessibilityNodeProvider provider) {
        this.mProvider = provider;
    }
}
