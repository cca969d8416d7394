/*
 * A Supplier bound to a RenderersFactory. Each get() passes that factory to one of four static
 * ExoPlayer.Builder methods, chosen by the type code.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier implements Supplier {
    public final RenderersFactory renderersFactory;
    public final int type;

    /**
     * The constructor takes (factory, type). Codes 0 to 2 choose a specific method, and every
     * other code uses the default branch.
     */
    public PlayerBuilderSupplier(RenderersFactory renderersFactory, int i) {
        this.type = i;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return ExoPlayer.Builder.h(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.v(this.renderersFactory);
            default:
                return ExoPlayer.Builder.q(this.renderersFactory);
        }
    }
}
