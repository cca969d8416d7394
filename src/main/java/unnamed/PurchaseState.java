/*
 * Mutable record of one purchase's state with public fields and no methods, so any holder can
 * change it.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzai;

import java.util.ArrayList;

public final class PurchaseState {

    public zzai serviceRequest;
    public StickerOperation details;
    public boolean enabled;
    public ArrayList items;
    public boolean acknowledged;
    public String productId;
    public String purchaseToken;

}
