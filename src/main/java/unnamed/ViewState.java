/*
 * View saved state that stores an index, a count and a nested Parcelable after the base state.
 * writeToParcel and the loader constructor use the same order: index, count, extra state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewState extends View.BaseSavedState {

    public int index;
    public int count;
    public Parcelable extraState;

    public static final Creator<ViewState> CREATOR = new StateCreator(6);

    public ViewState(Parcel source, ClassLoader loader) {
        super(source, loader);
        index = source.readInt();
        count = source.readInt();
        extraState = source.readParcelable(loader);
    }

    /**
     * Reads only the base state; index and count stay 0 and extraState stays null.
     */
    public ViewState(Parcel source) {
        super(source);
    }

    public ViewState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        destination.writeInt(index);
        destination.writeInt(count);
        destination.writeParcelable(extraState, flags);
    }
}
