/*
 * Sits as the owner's pending value and moves the source future's result into the owner when run.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompleter implements Runnable {
   public final FutureBase owner;
   public final ListenableFuture sourceFuture;

   public FutureCompleter(FutureBase owner, ListenableFuture sourceFuture) {
      this.owner = owner;
      this.sourceFuture = sourceFuture;
   }

   @Override
   public void run() {
      // If the owner's value has changed, nothing happens.
      if(this.owner.value == this) {
         Object newValue = FutureBase.getFutureValue(this.sourceFuture);
         // Compare-and-set lets only one writer win; on failure the owner is not completed here.
         if(FutureBase.ATOMIC_HELPER.casValue(this.owner, this, newValue)) {
            FutureBase.complete(this.owner);
         }

      }
   }
}
