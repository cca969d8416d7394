/*
 * Each time a back gesture event arrives, finds the newest ObserverHolder in the dispatcher's
 * ItemDeque whose dispatching flag is true and stores it back on the dispatcher.
 */
package unnamed;

import java.util.ListIterator;

public final class BackCallbackSelector extends LambdaBase implements Cancellable {
    final androidx.activity.b dispatcher;

    public BackCallbackSelector(androidx.activity.b dispatcher2) {
        super(1);
        this.dispatcher = dispatcher2;
    }

    /**
     * Generic entry point: casts the argument to BackGestureEvent, so any other type throws
     * ClassCastException, then returns the shared unit value.
     */
    @Override
    public Object invoke(Object p1) {
        this.invoke((BackGestureEvent) p1);
        return UnitValue.INSTANCE;
    }

    public final void invoke(BackGestureEvent backEvent) {
        AppUtils3.checkParameterNotNull(backEvent, "backEvent");
        ItemDeque callbacks = this.dispatcher.b;
        // Starting the iterator at size places it after the last element, so previous() visits the
        // newest element first.
        ListIterator iterator = callbacks.listIterator(callbacks.size());
        Object object;
        // Search from the end for the last holder whose flag is set
        while(true) {
            if(!iterator.hasPrevious()) {
                object = null;
                break;
            }

            object = iterator.previous();
            if(((ObserverHolder) object).dispatching) {
                break;
            }
        }

        // When the deque is empty or no holder is dispatching, null is stored.
        this.dispatcher.c = ((ObserverHolder) object);
    }
}
