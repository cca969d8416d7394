/*
 * Routes Firebase Messaging callbacks to static FirebaseMessaging helpers. A new token goes to d;
 * a task success goes to a with a Void result when kind is 1, and to j with a CloudMessage for any
 * other kind. The kind has no effect on token callbacks.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingListener implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener {
    public final FirebaseMessaging messaging;
    public final int kind;

    public MessagingListener(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public void onNewToken(String str) {
        FirebaseMessaging.d(this.messaging, str);
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                FirebaseMessaging.a(this.messaging, (Void) obj);
                return;
            default:
                // For any kind other than 1, the task must yield a CloudMessage or the cast fails.
                FirebaseMessaging.j(this.messaging, (CloudMessage) obj);
                return;
        }
    }
}
