/*
 * Binds a Scope and an index into a ScopeTask whose run calls one of three Scope dispatch methods,
 * chosen by mode.
 */
package unnamed;

public final class IndexedRunnable implements ScopeTask {
    public final int mode;
    public final Scope scope;
    public final int index;

    /**
     * The second argument is the index and the third is the mode. Any mode other than 0 or 1 takes
     * dispatchDefault.
     */
    public IndexedRunnable(Scope scope, int i, int i2) {
        this.mode = i2;
        this.scope = scope;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.scope.dispatchPrimary(this.index);
                return;
            case 1:
                this.scope.dispatchSecondary(this.index);
                return;
            default:
                this.scope.dispatchDefault(this.index);
                return;
        }
    }
}
