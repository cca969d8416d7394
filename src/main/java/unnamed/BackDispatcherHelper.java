/*
 * Static bridges to the platform back-invocation API: look up a view's dispatcher, wrap a Runnable
 * as a callback, and register or unregister that callback; the last two take Object and cast, so
 * wrong types throw ClassCastException.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherHelper
{


	public static OnBackInvokedDispatcher findBackDispatcher(View view)
	{
		return view.findOnBackInvokedDispatcher();
	}

	public static OnBackInvokedCallback createBackCallback(Runnable callback)
	{
		// Fails at once on a null Runnable rather than when back is later invoked.
		Objects.requireNonNull(callback);
		return new RunnableWrapper(callback, 3);
	}
	
	/**
	 * Registers at the fixed priority 1000000; unregistering needs the same callback object that
	 * was registered.
	 */
	public static void registerBackCallback(Object dispatcher, Object callback)
	{
		((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);	
	}

	public static void unregisterBackCallback(Object dispatcher, Object callback)
	{
		((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);	
	}
	
}
