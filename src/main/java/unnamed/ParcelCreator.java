/*
 * Both methods switch on the same kind, so a creator works only for the type its kind names. Kind
 * 5 rebuilds a MediaFile through its Parcel constructor and allocates MediaFile arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator shared by several parcelable types; kind picks the type that createFromParcel
 * builds and newArray allocates. Kind 5 is MediaFile; kinds 1 and 12 belong to copies of
 * androidx.activity.result classes (ActivityResult, IntentSenderRequest), which the library's own
 * classes replace in the build.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 5:
                return new MediaFile(parcel);
            default:
                // Any other kind throws IllegalStateException instead of returning null, so
                // unparcelling stops at once.
                throw new IllegalStateException("No parcelable type for kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new MediaFile[size];
            default:
                throw new IllegalStateException("No parcelable type for kind " + this.kind);
        }
    }
}
