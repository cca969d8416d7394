/*
 * Saved state that carries a SparseArray of Parcelables after the superclass state. Writing stores
 * the count, then the keys array, then the values array, and the parcel constructor must read them
 * back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableState extends ParcelableStateBase {
    public SparseArray parcelables;

    public static final Parcelable.Creator<SparseParcelableState> CREATOR = new StateCreator(1);

    public SparseParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int size = parcel.readInt();
        int[] keys = new int[size];
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(classLoader);
        this.parcelables = new SparseArray(size);

        // Keys come back in the ascending order keyAt wrote them, so append stays cheap.
        for (int i = 0; i < size; i++) {
            this.parcelables.append(keys[i], values[i]);
        }
    }

    public SparseParcelableState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        SparseArray array = this.parcelables;
        // A null array is written as size zero. A round trip therefore produces an empty
        // SparseArray that is not null.
        int size = array != null ? array.size() : 0;
        parcel.writeInt(size);
        // Both arrays have exactly size elements, so keys[i] and values[i] stay paired by index.
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];

        for (int i = 0; i < size; i++) {
            keys[i] = this.parcelables.keyAt(i);
            values[i] = (Parcelable) this.parcelables.valueAt(i);
        }

        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }
}
