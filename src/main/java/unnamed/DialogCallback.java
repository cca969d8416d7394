/*
 * A single class for many callbacks that stores an int type and an untyped target. Each callback
 * casts target to the object it needs, so an instance works only for the callbacks that match what
 * it was built with. The type is read only by openPlayStore and sendFeedback, where 4 selects
 * PurchaseSuccessDialog and any other value selects ShareImgActivity. The callbacks cover keyboard
 * and focus helpers, the image-source dialog, relaying a billing result, copying a stream to a
 * file, launching a review flow and an accessibility page-back action.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.bg.resumemaker.R;
import com.ui.activity.ShareImgActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import android.content.Context;

public class DialogCallback implements OnCompleteListener, ColorPickerListener, StickerEditorCallback, RatingCallback, ActivityResultCallback, Encoder, ActionPerformer {
    /**
     * 4 selects the PurchaseSuccessDialog branch in the two switches, and every other value
     * selects ShareImgActivity.
     */
    public final int type;
    public final Object target;

    public DialogCallback(Object obj, int index) {
        this.type = index;
        this.target = obj;
    }

    /**
     * The one-argument form fixes type 5, which both switches send to their default branch.
     */
    public DialogCallback(Object queryPurchasesBuilder) {
        this.type = 5;
        this.target = queryPurchasesBuilder;
    }

    public void hideKeyboard() {
        View view = (View) this.target;
        // A null target makes this a no-op. Otherwise the soft keyboard is hidden using the view's
        // window token.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDialogClick(DialogInterface dialogInterface, int i) {
        PickImageFragment pickImageFragment = (PickImageFragment) this.target;
        // Choice 0 opens the camera and 1 opens the gallery picker. Any other index is ignored,
        // and both branches do nothing unless the fragment's activity is valid.
        if (i != 0) {
            if (i == 1) {
                if (AppUtils3.isContextValid(pickImageFragment.activity)) {
                    BackgroundTemplate backgroundTemplate = new BackgroundTemplate(pickImageFragment.activity, 1);
                    // The gallery picker is kept on portraitPicker and reports through the
                    // fragment's resultListener, with multiple selection and compression turned
                    // off.
                    pickImageFragment.portraitPicker = backgroundTemplate;
                    backgroundTemplate.callback = pickImageFragment.resultListener;
                    backgroundTemplate.multiple = false;
                    backgroundTemplate.compress = false;
                    backgroundTemplate.pickImage();
                }
            }
        } else if (AppUtils3.isContextValid(pickImageFragment.activity)) {
            // On a device without the camera feature a message is shown and the method returns
            // before any picker is created.
            if (!pickImageFragment.activity.getPackageManager().hasSystemFeature("android.hardware.camera")) {
                pickImageFragment.showMessage("Your device doesn't support camera");
                return;
            }
            BackgroundTemplate backgroundTemplate2 = new BackgroundTemplate(pickImageFragment.activity, 0);
            pickImageFragment.landscapePicker = backgroundTemplate2;
            backgroundTemplate2.callback = pickImageFragment.resultListener;
            backgroundTemplate2.multiple = false;
            backgroundTemplate2.compress = false;
            // The path returned by takePicture is stored on the fragment.
            pickImageFragment.imagePath = backgroundTemplate2.takePicture();
        }
    }

    public void requestFocusOnView() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View focused;
        // A view that is a text editor, or is in edit mode, is focused directly. Otherwise
        // whatever already holds focus in the root is used, and the content view serves as a
        // fallback when nothing does.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focused = view;
        }
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        // FocusRunnable is posted only when the chosen view has window focus, and nothing happens
        // otherwise.
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(new FocusRunnable(focused, 2));
        }
    }

    @Override
    public void onColorPicked(int i) {
        // new Handler() binds to the calling thread's looper, so the picked colour is handled on a
        // later pass of that loop and not within this call.
        new Handler().post(new PostRunnable(i, 8, this));
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        Intent intent = activityResult.getData();
        // The billing response code is read from the result intent and sent, together with the
        // intent's extras or null, to the ResultReceiver held in the activity's zzd field, if it
        // is set.
        int i = zze.zzf(intent, "ProxyBillingActivityV2").getResponseCode();
        ResultReceiver resultReceiver = (ResultReceiver) LibraryInternals.get(proxyBillingActivityV2, "zzd");
        if (resultReceiver != null) {
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        int i2 = activityResult.getResultCode();
        // A line is logged unless the result code is -1 and the response code is 0. The activity
        // is finished in every case.
        if (!(i2 == -1 && i == 0)) {
            zze.zzk("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + i2 + " and billing's responseCode: " + i);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public void openPlayStore() {
        String TAG2;
        String str;
        // Both branches log the same text, and only the tag differs.
        switch (this.type) {
            case 4:
                TAG2 = PurchaseSuccessDialog.TAG;
                str = "gotoPlaystore:";
                break;
            default:
                TAG2 = ShareImgActivity.TAG;
                str = "gotoPlaystore:";
                break;
        }
        Log.i(TAG2, str);
    }

    @Override
    public boolean encode(Object obj, File file, Options loadOptions) {
        boolean z = false;
        InputStream inputStream = (InputStream) obj;
        ArrayPool byteArrayPool = (ArrayPool) this.target;
        // A 64 KiB buffer is borrowed from the pool, and the finally block returns it on both
        // success and failure.
        byte[] bArr = (byte[]) byteArrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while (true) {
                read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            // The stream is closed inside the try, so a failing close is caught and the method
            // returns false.
            outputStream.close();
            z = true;
        } catch (IOException e) {
            // A failure is logged only when debug logging (level 3) is enabled for the tag, and
            // the method returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    // The stream is closed again on every path, and any error from this close is
                    // ignored.
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            byteArrayPool.put(bArr);
        }
        return z;
    }

    @Override
    public void onComplete(Task task) {
        // On success the ReviewInfo is stored, and the review flow starts only when both it and
        // the review manager are set. The flow's listeners are DefaultEncoder instances built with
        // 21, 20 and 19.
        if (task.isSuccessful()) {
            RatingDialog ratingDialog = (RatingDialog) this.target;
            ratingDialog.ratingInfo = (ReviewInfo) task.getResult();
            ReviewInfo reviewInfo = ratingDialog.ratingInfo;
            if (reviewInfo != null && ratingDialog.reviewManager != null) {
                ratingDialog.reviewManager.launchReviewFlow(ratingDialog.activity, reviewInfo).addOnCompleteListener(new DefaultEncoder(21)).addOnSuccessListener(new DefaultEncoder(20)).addOnFailureListener(new DefaultEncoder(19));
                return;
            }
            return;
        }
        ((RatingDialog) this.target).ratingInfo = null;
        int i = RatingDialog.defaultValue;
        Log.i("RL", "onComplete: Error ");
    }

    @Override
    public void sendFeedback(String str) {
        // The subject is "FeedBack (" plus the app name plus ")". Only the activity that sends the
        // email differs by type.
        switch (this.type) {
            case 4:
                PurchaseSuccessDialog purchaseSuccessDialog = (PurchaseSuccessDialog) this.target;
                AppUtils3.sendEmailIntent(purchaseSuccessDialog.activity, "FeedBack (" + purchaseSuccessDialog.activity.getString(R.string.app_name) + ")", str);
                return;
            default:
                String tag = ShareImgActivity.TAG;
                ShareImgActivity activity = (ShareImgActivity) this.target;
                AppUtils3.sendEmailIntent(activity, "FeedBack (" + activity.getString(R.string.app_name) + ")", str);
                return;
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments baseViewHolder) {
        // Asks the target's pager for the page before the given pager's current item, smoothly,
        // and only while it accepts user input. Always reports the action as handled.
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        // The pager that gets moved is the one held in the target ImageLoader's e field, which can
        // differ from the view passed in.
        ViewPager2 viewPager2 = (ViewPager2) ((ImageLoader) this.target).e;
        if (viewPager2.isUserInputEnabled()) {
            // The method is called by name through LibraryInternals with true as the smooth-scroll
            // flag.
            LibraryInternals.call(viewPager2, "setCurrentItemInternal", currentItem, true);
        }
        return true;
    }
}
