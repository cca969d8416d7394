/*
 * Base dialog fragment whose dialog is built by the subclass: onCreateDialog passes the hosting
 * activity to createDialog for every style value. The class also receives dialog button clicks as
 * a DialogInterface.OnClickListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment implements DialogInterface.OnClickListener {
	public final int style;
	public Object owner;

	public BaseDialogFragment(int style) {
		this.style = style;
	}

	@Override
	public final Dialog onCreateDialog(Bundle bundle) {
		switch (this.style) {
			case 0:
				return this.createDialog(this.getActivity());
			default:
				return this.createDialog(this.getActivity());
		}
	}

	/**
	 * Called from onCreateDialog with getActivity(), which is null when the fragment is not
	 * attached.
	 */
	public abstract Dialog createDialog(Context context);
}
