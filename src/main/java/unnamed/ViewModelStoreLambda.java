/*
 * Wraps a ViewModelStoreOwner, and on every invoke() call fetches its ViewModelStore again through
 * ViewModelHelpers rather than caching it.
 */
package unnamed;

public final class ViewModelStoreLambda extends LambdaBase implements Initializer {
    final ViewModelStoreOwner viewModelStoreOwner;

    public ViewModelStoreLambda(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        return ViewModelHelpers.getViewModelStore(viewModelStoreOwner);
    }
}
