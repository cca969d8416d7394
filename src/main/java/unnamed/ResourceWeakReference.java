/*
 * Weakly holds a ResourceRef and is registered with the given queue, so it is enqueued after the
 * referent is collected. It keeps the key as well. It keeps a strong reference to the referent's
 * resource only when both the referent and the caller allow caching.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference<ResourceRef> {

    public final Key key;
    public final boolean isCacheable;

    public Resource resource;

    public ResourceWeakReference(Key newKey, ResourceRef referent, ReferenceQueue<? super ResourceRef> queue,
                          boolean cacheable) {

        super(referent, queue);
        AnalyticsLogger.requireNonNull(newKey, "Argument must not be null");
        this.key = newKey;
        Resource refResource;

        // A resource held here can outlive the referent. When either flag is false, resource stays
        // null.
        if (referent.isCacheable && cacheable) {

            refResource = referent.resource;
            AnalyticsLogger.requireNonNull(refResource, "Argument must not be null");
        } else {

            refResource = null;
        }

        this.resource = refResource;
        isCacheable = referent.isCacheable;
    }
}
