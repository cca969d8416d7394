/*
 * Runnable that performs one of several unrelated deferred actions chosen by the type code,
 * reading target, data and arg differently for each. Those actions are delivering permission
 * results, setting a typeface, dispatching activity results, forwarding a custom-tab navigation
 * event, posting a notification, or showing a font-help tooltip. The two generic constructors take
 * the type explicitly but order target and data differently. The two typed constructors fix type 5
 * for a FontFragment, and type 8 for a TextStickerFragment, which the default branch handles.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.core.app.ActivityCompat;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.tabs.TabLayout;

public final class TabFontTipRunnable
implements Runnable {
    /**
     * Selects the branch in run; values other than 0 to 7 fall to the default branch.
     */
    public final int type;
    public final Object target;
    public final Object data;
    public final int arg;

    public TabFontTipRunnable(Object target, int arg, Object data, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Reports the current grant state of each permission, as the PackageManager gives
                // it, to the activity's onRequestPermissionsResult under request code arg; the
                // activity must implement that callback.
                String[] permissions = (String[]) this.data;
                int[] grantResults = new int[permissions.length];
                Activity activity = (Activity) this.target;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = permissions.length;
                for (int i = 0; i < length; i++) {
                    grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                }
                ((ActivityCompat.OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(this.arg, permissions, grantResults);
                return;
            }
            case 1: {
                Typeface typeface = (Typeface) this.target;
                // arg is used as the Typeface style.
                int style = this.arg;
                ((TextView) this.data).setTypeface(typeface, style);
                return;
            }
            case 2: {
                Object result = ((ActivityResultContract.SynchronousResult) this.data).getValue();
                ActivityResultRegistry registry = (ActivityResultRegistry) this.target;
                // The registry's public dispatch does these steps; its maps are private.
                registry.dispatchResult(this.arg, result);
                return;
            }
            case 3: {
                // Wraps the SendIntentException in an intent and reports it with result code 0,
                // which is Activity.RESULT_CANCELED, under request code arg.
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        (IntentSender.SendIntentException) this.data);
                ((ActivityResultRegistry) this.target).dispatchResult(this.arg, 0, intent);
                return;
            }
            case 4:
                ((CustomTabsCallback) this.target).onNavigationEvent(this.arg, (Bundle) this.data);
                return;
            case 5: {
                // The tooltip is built only while the fragment's activity passes
                // AppUtils3.isContextValid; it is anchored to the view in data, with arg as its
                // gravity.
                if (AppUtils3.isContextValid(((FontFragment) target).activity)) {
                    Builder2 builder = new Builder2((View) data);
                    builder.dismissOnClick = true;
                    builder.clickListener = new TaggedDispatcher(this, 22);
                    builder.cancelable = true;
                    builder.showArrow = true;
                    builder.cornerRadius = 20.0f;
                    builder.gravity = arg;
                    builder.padding = 20;
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text size is 16sp converted to
                    // pixels for the anchor view's display.
                    builder.textSize = TypedValue.applyDimension(2, 16.0f, builder.anchorView.getResources().getDisplayMetrics());
                    builder.dismissListener = new DismissListener(0);
                    builder.text = "Tap here to view\n\"How to use fonts?\"";
                    builder.show();
                }
                return;
            }
            case 6: {
                // Delivers the Intent held in target as the result value for request code arg;
                // here data holds the registry, unlike cases 2 and 3.
                int requestCode = this.arg;
                ((ActivityResultRegistry) data).dispatchResult(requestCode, (Intent) target);
                return;
            }
            case 7: {
                ((NotificationManager) ((SystemForegroundService) target).getSystemService(Context.NOTIFICATION_SERVICE)).notify(arg, (Notification) data);
                return;
            }
            default: {
                // Mirrors case 5 for a TextStickerFragment, differing only in the dispatcher tag
                // and the DismissListener argument; any type not handled above ends here and
                // requires target to be a TextStickerFragment.
                if (AppUtils3.isContextValid(((TextStickerFragment) target).activity)) {
                    Builder2 builder = new Builder2((View) data);
                    builder.dismissOnClick = true;
                    builder.clickListener = new TaggedDispatcher(this, 9);
                    builder.cancelable = true;
                    builder.showArrow = true;
                    builder.cornerRadius = 20.0f;
                    builder.gravity = arg;
                    builder.padding = 20;
                    builder.textSize = TypedValue.applyDimension(2, 16.0f, builder.anchorView.getResources().getDisplayMetrics());
                    builder.dismissListener = new DismissListener(1);
                    builder.text = "Tap here to view\n\"How to use fonts?\"";
                    builder.show();
                }
                return;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, but takes data first and arg after target.
     */
    public TabFontTipRunnable(Object data, Object target, int arg, int type) {
        this.type = type;
        this.data = data;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes type 8, which reaches the default tooltip branch, with arg 48 passed on as the tooltip
     * gravity.
     */
    public TabFontTipRunnable(TextStickerFragment target, TabLayout data) {
        this.type = 8;
        this.target = target;
        this.data = data;
        this.arg = 48;
    }

    /**
     * Fixes type 5, with arg 3 passed on as the tooltip gravity.
     */
    public TabFontTipRunnable(FontFragment target, ImageView data) {
        this.type = 5;
        this.target = target;
        this.data = data;
        this.arg = 3;
    }
}
