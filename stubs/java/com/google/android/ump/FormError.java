// Stand-in for com.google.android.ump.FormError of the User Messaging Platform SDK, which no
// registry serves. Only the members the app calls.
package com.google.android.ump;

/**
 * An error of a consent request or form: a code and a message.
 */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
