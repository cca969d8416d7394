/*
 * ConsentPresenter and ConsentFailureListener both end a round through this one method.
 */
package unnamed;

import com.google.android.ump.FormError;

/**
 * Hears the end of a consent round: the consent form was dismissed (or never needed), or the
 * consent state could not be updated. The error is null when the round ended without one.
 */
public interface ConsentView {
    void onFormDismissed(FormError formError);
}
