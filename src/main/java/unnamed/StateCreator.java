/*
 * Rebuilds saved-state objects from a Parcel, with kind choosing the class: each of kinds 0 to 5
 * has its own type, and any other kind builds a VersionedSavedState. newArray follows the same
 * mapping, and the two createFromParcel overloads differ in the class loader they pass on.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
	public final int kind;

	public StateCreator(int i) {
		this.kind = i;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (this.kind) {
			case 0:
				Parcelable readParcelable = parcel.readParcelable(null);
				// Kind 0 accepts only a parcel whose nested state is null and then returns the
				// shared M.EMPTY_STATE instead of a new object; anything else throws.
				if (readParcelable == null) {
					return M.EMPTY_STATE;
				}
				throw new IllegalStateException("superState must be null");
			case 1:
				return new SparseParcelableState(parcel, null);
			case 2:
				return new wr(parcel, null);
			case 3:
				return new AbstractSafeParcelable2(parcel, null);
			case 4:
				return new X60(parcel, null);
			case 5:
				return new ViewState(parcel, null);
			default:
				{
					VersionedSavedState state;
					// Below API 24 the fields are read one by one after the single-argument
					// constructor, two ints and then the nested state; the writer must have used
					// the same order.
					if (Build.VERSION.SDK_INT >= 24) {
						state = new VersionedSavedState(parcel, null);
					} else {
						// Older platforms read the fields by hand
						state = new VersionedSavedState(parcel);
						state.firstValue = parcel.readInt();
						state.secondValue = parcel.readInt();
						state.nestedState = parcel.readParcelable(null);
					}
					return state;
				}
		}
	}

	@Override
	public final Object[] newArray(int i) {
		switch (this.kind) {
			case 0:
				return new M[i];
			case 1:
				return new SparseParcelableState[i];
			case 2:
				return new wr[i];
			case 3:
				return new AbstractSafeParcelable2[i];
			case 4:
				return new X60[i];
			case 5:
				return new ViewState[i];
			default:
				return new VersionedSavedState[i];
		}
	}

	@Override
	public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
		switch (this.kind) {
			case 0:
				Parcelable readParcelable = parcel.readParcelable(classLoader);
				if (readParcelable == null) {
					return M.EMPTY_STATE;
				}
				throw new IllegalStateException("superState must be null");
			case 1:
				return new SparseParcelableState(parcel, classLoader);
			case 2:
				return new wr(parcel, classLoader);
			case 3:
				return new AbstractSafeParcelable2(parcel, classLoader);
			case 4:
				return new X60(parcel, classLoader);
			case 5:
				return new ViewState(parcel, classLoader);
			default:
				{
					VersionedSavedState state;
					// Same split by API level as the overload without a class loader.
					if (Build.VERSION.SDK_INT >= 24) {
						state = new VersionedSavedState(parcel, classLoader);
					} else {
						// Older platforms read the fields by hand
						state = new VersionedSavedState(parcel);
						state.firstValue = parcel.readInt();
						state.secondValue = parcel.readInt();
						state.nestedState = parcel.readParcelable(null);
					}
					return state;
				}
		}
	}
}
