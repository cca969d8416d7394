/*
 * Saved view state holding three int positions on top of the base state. writeToParcel and the
 * Parcel constructor must keep the same field order, because Parcel values are read back in the
 * order they were written. The Parcelable constructor leaves all three at 0 until they are set.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {

    public int selectedPosition;
    public int scrollPosition;
    public int lastVisiblePosition;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeInt(selectedPosition);
        out.writeInt(scrollPosition);
        out.writeInt(lastVisiblePosition);
    }

    public ViewSavedState(Parcel source) {
        super(source);
        selectedPosition = source.readInt();
        scrollPosition = source.readInt();
        lastVisiblePosition = source.readInt();
    }

    public ViewSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Used by the platform to rebuild instances from a Parcel.
     */
    public static final Creator<ViewSavedState> CREATOR =
            new SavedStateCreator(17);
}
