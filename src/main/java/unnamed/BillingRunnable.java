/*
 * Runs one of five deferred billing actions, picked by action, and casts owner and argument to the
 * types that action expects, so a mismatched pair throws ClassCastException. Actions 0, 1 and 3
 * log BillingResults.k through client.k using BillingResultFactory.a with 24 and a per-action
 * number, then hand that same result to the caller's callback with empty data. Action 2 forwards a
 * ResponseInfo to the listener at client.d.b. Any other value treats owner as a Future and cancels
 * it if it is still running.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.concurrent.Future;

public final class BillingRunnable implements Runnable {

    public final int action;

    public final Object owner;

    public final Object argument;

    public BillingRunnable(int action, Object owner, Object argument) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                BillingClientWrapper client = (BillingClientWrapper) this.owner;
                ResponseInfo result = BillingResults.k;
                // Tag 9 here, 7 in action 1 and 3 in action 3 keep the three logged results apart.
                client.k(BillingResultFactory.a(24, 9, result));
                ((PurchaseListener) this.argument).a(result, zzai.zzk());
                return;
            }
            case 1: {
                BillingClientWrapper client = (BillingClientWrapper) this.owner;
                ResponseInfo result = BillingResults.k;
                client.k(BillingResultFactory.a(24, 7, result));
                ((ProductDetailsCallback) this.argument).f(result, new ArrayList());
                return;
            }
            case 2: {
                BillingClientWrapper client = (BillingClientWrapper) this.owner;
                ResponseInfo responseInfo = (ResponseInfo) this.argument;
                // Without a registered listener the response is only logged, so it is lost.
                if (client.d.b != null) {
                    client.d.b.b(responseInfo, null);
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 3: {
                BillingClientWrapper client = (BillingClientWrapper) this.owner;
                ResponseInfo result = BillingResults.k;
                client.k(BillingResultFactory.a(24, 3, result));
                ((PurchaseUpdateHandler) this.argument).a(result);
                return;
            }
            default: {
                Future futureTask = (Future) this.owner;
                if (!futureTask.isDone() && !futureTask.isCancelled()) {
                    // Passing true interrupts the running thread; the fallback in argument runs
                    // only when a cancel happened, never for a future that had already finished.
                    futureTask.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable runnable1 = (Runnable) this.argument;
                    if (runnable1 != null) {
                        runnable1.run();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
