/*
 * Shared no-op handle: getParent returns null, onCancel does nothing and handleException returns
 * false for any throwable.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    public final boolean handleException(Throwable th) {
        return false;
    }

    public final void onCancel() {
    }

    public final CancellableJob getParent() {
        return null;
    }

    public final String toString() {
        return "NonDisposableHandle";
    }
}
