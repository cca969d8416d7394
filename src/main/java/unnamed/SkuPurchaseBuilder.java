/*
 * Validates the stored purchase fields and turns them into a StickerOperation carrying oldSku,
 * prorationMode and originalId.
 */
package unnamed;

import android.text.TextUtils;

public final class SkuPurchaseBuilder {
    public String oldSku;
    public String originalId;
    public int prorationMode;
    public boolean skipOldPurchase;

    public final StickerOperation build() {
        boolean z;
        // z2 ends up true only when oldSku is non-empty.
        boolean z2 = !TextUtils.isEmpty(this.oldSku) || !TextUtils.isEmpty((CharSequence) null);
        if (!TextUtils.isEmpty(this.originalId)) {
            z = true;
        } else {
            z = false;
        }
        // At most one of oldSku and originalId may be set, and neither may be missing unless
        // skipOldPurchase is true. Example: oldSku "a" with an empty originalId builds; setting
        // both throws below.
        if (!z2 || !z) {
            if (!this.skipOldPurchase && !z2 && !z) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
            // skipOldPurchase only relaxes the check and is not copied into the result.
            StickerOperation stickerOperation = new StickerOperation();
            stickerOperation.oldSku = this.oldSku;
            stickerOperation.prorationMode = this.prorationMode;
            stickerOperation.originalId = this.originalId;
            return stickerOperation;
        }
        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
    }
}
