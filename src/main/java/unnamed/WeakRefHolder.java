/*
 * Weak reference to a TrackedItem that also keeps a strong reference to a payload object.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRefHolder extends WeakReference {
   public final Object payload;

   public WeakRefHolder(TrackedItem referent, Object user) {
      super(referent);
      this.payload = user;
   }
}
