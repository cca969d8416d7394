/*
 * Implements DismissHandler with a stored kind code; onDismiss reads that code and does nothing
 * else.
 */
package unnamed;

public final class DismissListener implements DismissHandler {
    public final int kind;


    public DismissListener(int i) {
        this.kind = i;
    }

    private final void releaseState() {
    }

    private final void resetState() {
    }

    @Override
    public final void onDismiss() {
        int i = this.kind;
    }
}
