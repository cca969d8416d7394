/*
 * Runnable that branches on a fixed kind code: kind 0 calls apply(false) on the host, and any
 * other value calls execute().
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final ActionTarget host;

    public ActionRunnable2(final ActionTarget host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.host.apply(false);
                break;
            }
            default: {
                this.host.execute();
                break;
            }
        }
    }
}
