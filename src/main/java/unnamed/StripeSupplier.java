/*
 * Supplier whose get() makes a fresh product from the stored size on each call. The kind set in
 * the constructor picks which of four static factories receives that size.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripeSupplier implements Supplier {
    public final int kind;
    public final int size;

    public StripeSupplier(int size, int kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.a(this.size);
            case 1:
                return AsynchronousMediaCodecAdapter.Factory.b(this.size);
            case 2:
                return Striped.a(this.size);
            // Any kind other than 0, 1 or 2, including negative values, lands here.
            default:
                return Striped.c(this.size);
        }
    }
}
