/*
 * Data holder with public fields and no behaviour, which the dialog code fills in and
 * ClickDispatcher reads. A clicked view is matched against the three views to choose the message
 * to send; which message belongs to which button depends on the caller.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Button state of an alert dialog as ClickDispatcher's kind 2 reads it: the three button views,
 * the message each sends when clicked, the dialog's handler and the object its dismiss message
 * carries.
 */
public final class DialogButtonController {
    public View firstView;
    public Message firstMessage;
    public View secondView;
    public Message secondMessage;
    public View thirdView;
    public Message thirdMessage;
    /**
     * Delivers the dismiss message, so it must be set before any button is clicked.
     */
    public Handler handler;
    /** Sent with message 1 (dismiss) after every button click. */
    public Object what;
}
