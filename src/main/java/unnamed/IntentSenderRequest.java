/*
 * Carries an IntentSender together with an optional fill-in Intent and flag mask and value ints,
 * as a Parcelable. The constructor rejects a null intentSender through
 * AppUtils3.checkParameterNotNull. intent may be null.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
   public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(12);
   public final Intent intent;
   public final int flagsMask;
   public final int flagsValues;
   public final IntentSender intentSender;

   public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagsValues) {
      AppUtils3.checkParameterNotNull(intentSender, "intentSender");
      this.intentSender = intentSender;
      this.intent = intent;
      this.flagsMask = flagsMask;
      this.flagsValues = flagsValues;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Writes intentSender, intent, flagsMask and flagsValues in that order. Whatever reads the
      // parcel back must read them in the same order.
      AppUtils3.checkParameterNotNull(dest, "dest");
      dest.writeParcelable(this.intentSender, flags);
      dest.writeParcelable(this.intent, flags);
      dest.writeInt(this.flagsMask);
      dest.writeInt(this.flagsValues);
   }
}
