/*
 * Implementers must write only sendFeedback; every other method defaults to a chain that ends in
 * an empty onPlaystoreOpen. Overriding any link takes over the rest of the chain: overriding
 * gotoPlayStore, for example, means onPlaystoreOpen no longer runs from onDialogClosed.
 */
package unnamed;

/**
 * Listener of the rate-us dialog: the written feedback to send, and the "rate on the Play Store"
 * step. The listeners name that step differently (openPlayStore, gotoPlayStore, onPlaystoreOpen)
 * and RatingDialog tells it as onDialogClosed or onDismiss; each name leads to the listener's own
 * method.
 */
public interface RatingCallback {

    /** The user submitted feedback text. */
    void sendFeedback(String feedback);

    /** The user submitted feedback text; RatingDialog's name for sendFeedback. */
    default void onFeedbackSubmitted(String feedback) {
        sendFeedback(feedback);
    }

    /** The dialog left the user with the Play Store rating step. */
    default void onDialogClosed() {
        openPlayStore();
    }

    /** Same as onDialogClosed. */
    default void onDismiss() {
        openPlayStore();
    }

    default void openPlayStore() {
        gotoPlayStore();
    }

    default void gotoPlayStore() {
        onPlaystoreOpen();
    }

    /** Nothing to do unless the listener acts on the Play Store step. */
    default void onPlaystoreOpen() {
    }
}
