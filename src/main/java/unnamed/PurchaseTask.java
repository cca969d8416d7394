/*
 * Each instance binds one PurchaseFragment and a kind, and run reads and writes that fragment's
 * fields directly without keeping any state of its own.
 */
package unnamed;

/**
 * Jobs the purchase screen posts, chosen by kind. Kind 0 moves the premium card list on by dx
 * pixels and posts itself again after durationInMS, so the cards scroll by themselves until the
 * list reaches its end or is touched. Kind 1 makes the purchase buttons usable again after the
 * delay that follows a tap. Kind 2 shows the plans with the prices that have just arrived.
 */
public final class PurchaseTask implements Runnable {
    public final PurchaseFragment fragment;
    public final int kind;

    public PurchaseTask(PurchaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        PurchaseFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Kind 0 reposts fragment.runnable, not this instance. Setting the list, handler
                // or runnable to null ends the loop, because the next run then neither scrolls nor
                // reposts. Example: dx 3 and durationInMS 20 move the list 3 pixels every 20 ms.
                if (fragment.listAllPremium != null && fragment.handler != null && fragment.runnable != null) {
                    fragment.listAllPremium.smoothScrollBy(fragment.dx, 0);
                    fragment.handler.postDelayed(fragment.runnable, fragment.durationInMS);
                }
                return;
            case 1:
                // Only the flag is set here; no view is touched.
                fragment.isPurchaseFlowLaunch = true;
                return;
            default:
                // Prices can arrive after the fragment has left its activity; in that case nothing
                // is shown.
                if (fragment.isAdded()) {
                    fragment.displayPurchaseSelectionUI2(" onProductDetailsResponse() \n> ");
                }
                return;
        }
    }
}
