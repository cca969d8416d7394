/*
 * Adapts a compat node provider to the platform AccessibilityNodeProvider. Node creation and focus
 * lookup unwrap the compat result to its AccessibilityNodeInfo and pass a null result through as
 * null, while actions go straight to the delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityNodeProviderWrapper extends AccessibilityNodeProvider {
   public final NodeProviderCompat delegate;

   public AccessibilityNodeProviderWrapper(NodeProviderCompat compat) {
      this.delegate = compat;
   }

   @Override
   public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      NodeInfoWrapper wrapper = this.delegate.createAccessibilityNodeInfo(virtualViewId);
      return wrapper == null ? null : wrapper.info;
   }

   @Override
   public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      this.delegate.getClass();
      return null;
   }

   @Override
   public final AccessibilityNodeInfo findFocus(int focus) {
      NodeInfoWrapper wrapper = this.delegate.findFocus(focus);
      return wrapper == null ? null : wrapper.info;
   }

   @Override
   public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
      return this.delegate.performAction(virtualViewId, action, arguments);
   }
}
