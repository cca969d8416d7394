/*
 * One method, so a caller can pass a lambda to ConsentInfoUpdateFailureListener.
 */
package unnamed;

import com.google.android.ump.FormError;

/**
 * Told when consent gathering has ended: with the form error that ended it, or null when it ended
 * without one.
 */
public interface ConsentFormCallback {
    void onFormError(FormError formError);
}
