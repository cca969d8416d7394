/*
 * Zero-arity function-reference object bound to an OnBackPressedDispatcher receiver: invoke calls
 * the receiver's updateEnabledCallbacks and returns UnitValue.INSTANCE, so the receiver must be a
 * dispatcher or the cast fails.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public final class EnabledCallbacksUpdater extends FunctionReferenceBase implements Initializer {
   public EnabledCallbacksUpdater(Object receiver) {
      super(0, receiver, OnBackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0);
   }

   @Override
   public Object invoke() {
      invoke_2();
      return UnitValue.INSTANCE;
   }

   public final void invoke_2() {
      ((OnBackPressedDispatcher) (this.receiver)).updateEnabledCallbacks();
   }
}
