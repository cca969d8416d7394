/*
 * Context wrapper tied to the application context that carries the collaborators used for image
 * loading. The registry is built on the first getRegistry call through a LazySupplier.
 * buildComponent builds request options once and caches the immutable result under the instance
 * lock.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import com.bumptech.glide.util.GlideSuppliers;

import java.util.List;
import java.util.Map;

public final class GlideContext extends ContextWrapper {
    public static final DefaultOptions INSTANCE = new DefaultOptions();
    public final BufferPool arrayPool;
    public GlideRequestOptions cachedComponent;
    public final FlipIconAction imageViewTargetFactory;
    public final Map transcodeOptions;
    public final Builder requestOptionsFactory;
    public final ImageEngine engine;
    public final Dispatcher engineCallback;
    public final int logLevel;
    public final List defaultRequestListeners;
    public final LazySupplier registry;

    public GlideContext(Context context, BufferPool bufferPool, GlideSuppliers.GlideSupplier productDetailsCallback, FlipIconAction flipIconAction, Builder builder, OptionsMap optionsMap, List list, ImageEngine imageEngine, Dispatcher drawableCrossFadeFactory, int i) {
        // Wraps the application context rather than the one passed in, so holding this object does
        // not keep an Activity alive.
        super(context.getApplicationContext());
        this.arrayPool = bufferPool;
        this.imageViewTargetFactory = flipIconAction;
        this.requestOptionsFactory = builder;
        this.defaultRequestListeners = list;
        this.transcodeOptions = optionsMap;
        this.engine = imageEngine;
        this.engineCallback = drawableCrossFadeFactory;
        this.logLevel = i;
        this.registry = new LazySupplier(productDetailsCallback);
    }

    /**
     * The method is synchronized, so concurrent first calls build only once; every later call
     * returns the same cached object.
     */
    public final synchronized GlideRequestOptions buildComponent() {
        if (cachedComponent == null) {
            cachedComponent = (GlideRequestOptions) requestOptionsFactory.build().toImmutable();
        }
        return cachedComponent;
    }

    public final GlideRegistry getRegistry() {
        // The value comes from the lazy supplier on first access, and the cast expects it to be a
        // GlideRegistry.
        return (GlideRegistry) registry.get();
    }
}
