/*
 * Both fields are mutable and start null; nothing in the class sets them.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A clickable item that posts its value to an observable when tapped (ClickDispatcher kind 6).
 */
public final class ObservableItemHolder {
    public MutableLiveData observable;
    public Object value;
}
