/*
 * LifecycleListener whose onStart, onStop and onDestroy all do nothing, so registering it has no
 * effect on lifecycle events.
 */
package unnamed;

public final class EmptyLifecycleObserver implements LifecycleListener
{

    @Override
    public final void onStart()
    {
    }

    @Override
    public final void onStop()
    {
    }

    @Override
    public final void onDestroy()
    {
    }
}
