/*
 * Applies a stored boolean to a target picked by kind. Kind 0 sets the muted flag on a
 * StateHolder's callback and notifies its listener; any other kind hands the flag to a
 * FlagForwarder's target.
 */
package unnamed;

public final class FlagUpdateTask implements Runnable {
   public final int kind;
   public final Object target;
   public final boolean enabled;

   public FlagUpdateTask(int tag, Object target, boolean flag) {
      this.kind = tag;
      this.target = target;
      this.enabled = flag;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
      {
         StateHolder holder = (StateHolder)this.target;
         // getClass() here only throws NullPointerException when holder is null.
         holder.getClass();
         TraceUtil.assertMainThread();
         ProductDetailsCallback callback = (ProductDetailsCallback)holder.callback;
         boolean oldMute = callback.muted;
         boolean mute = this.enabled;
         callback.muted = mute;
         // The listener fires only on a change: false then true notifies, true then true does not.
         if(oldMute != mute) {
            ((ChangeListener)callback.listener).onResult(mute);
         }

         return;
      }
      default:
      {
         FlagForwarder forwarder = (FlagForwarder)this.target;
         forwarder.target.setFlag(this.enabled);
         return;
      }
      }
   }
}
