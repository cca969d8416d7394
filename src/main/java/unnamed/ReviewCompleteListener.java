/*
 * Completion handler of the review-info request; it writes the result straight into the dialog's
 * ratingInfo field, which is the shared state the launch step reads.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Keeps the in-app review info that the hope bottom sheets (kind 0: first layout, 1: second
 * layout) request in advance, so askForGoogleRating can launch the review flow; a failed request
 * clears it.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final RatingDialog dialog;
    public final int kind;

    public ReviewCompleteListener(RatingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            this.dialog.ratingInfo = task.getResult();
            return;
        }
        // A failure also discards info from any earlier successful request, so only the latest
        // outcome is kept.
        this.dialog.ratingInfo = null;
        Log.i("RL", "onComplete: Error " + this.kind);
    }
}
