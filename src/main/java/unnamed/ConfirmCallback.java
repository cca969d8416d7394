/*
 * Adapts one object to many unrelated callback interfaces. Each method casts the shared target
 * field to the type it needs and forwards the event to it. That type may be a function, a
 * DataStore, a fragment, a dialog, an activity, a receiver, a RecyclerView, Resources, a route set
 * or a konfetti Party. A method whose cast does not match the target throws ClassCastException.
 * The Party constructor builds a default confetti setup, and each setter-style method swaps target
 * for an edited copy, so calls chain in any order. Only notifyPage reads variant.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataStore;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.google.android.gms.internal.play_billing.zze;
import com.bg.resumemaker.R;
import com.ui.activity.ShareImgActivity;
import okhttp3.Route;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import kotlinx.coroutines.flow.Flow;
import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.Rotation;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;

public final class ConfirmCallback implements ResultListener, IndexedCallback, StickerEditorCallback, DataStore, Transformer2, Repository, RatingCallback, ActionPerformer, ActivityResultCallback {
    /**
     * The constructors set this to 2 (Party), 7 (function) or 9 (route set), or to the caller's
     * value. In notifyPage, 11 selects ColorFragment and every other value selects
     * ColorPickerFragment2.
     */
    public final int variant;
    /**
     * Not final because the Party setters below replace it with a modified copy after every
     * change.
     */
    public Object target;

    @Override
    public Object transform(CorruptionException cg) {
        // Works only when target is a Function1: the corruption exception is passed to it and its
        // return value is returned unchanged.
        return ((Function1) this.target).invoke(cg);
    }

    public ConfirmCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    public ConfirmCallback(EmitterConfig parameters) {
        this.variant = 2;
        // Three sizes, four colour ints passed exactly as written, and two shapes form the default
        // lists for the confetti.
        List<Size> styles = ListFactory.listOf(new Size[]{Size.Companion.getSMALL(), Size.Companion.getMEDIUM(), Size.Companion.getLARGE()});
        List<Integer> colors = ListFactory.listOf(new Integer[]{16572810, 16740973, 16003181, 11832815});
        List<Shape> decorators = ListFactory.listOf(new Shape[]{Shape.Square.INSTANCE, Shape.Circle.INSTANCE});
        // Relative coordinates of 0.5 on each axis, halfway across and halfway down.
        Position sizeSource = new Position.Relative(0.5d, 0.5d);
        Rotation positionSource = new Rotation();
        // The argument slots, in order, are 0, 360, 30f, 0f, 0.9f, sizes, colours, shapes, 2000L,
        // true, position, 0, rotation, emitter. The copy calls below refer to these slots by their
        // zero-based index.
        this.target = new Party(0, 360, 30.0f, 0.0f, 0.9f, styles, colors, decorators, 2000L, true, sizeSource, 0, positionSource, parameters);
    }

    public ConfirmCallback(Function1 produceNewData) {
        this.variant = 7;
        // Fails before anything is stored, so a variant-7 instance never holds a null function.
        AppUtils3.checkParameterNotNull(produceNewData, "produceNewData");
        this.target = produceNewData;
    }

    public ConfirmCallback() {
        this.variant = 9;
        // Insertion order is kept and duplicates are dropped; removeListener takes routes out of
        // this set.
        this.target = new LinkedHashSet<>();
    }

    @Override
    public Object updateData(Function2 ts, Continuation sf) {
        // Preferences DataStore's update: the transform runs through the library's own wrapper.
        return ((DataStore) this.target).updateData((Function2) LibraryInternals.construct("androidx.datastore.preferences.core.PreferenceDataStore$updateData$2", ts, null), sf);
    }

    @Override
    public void onDialogClick(DialogInterface dialog, int which) {
        // BUTTON_NEGATIVE only cancels the dialog. BUTTON_POSITIVE cancels it and then opens this
        // app's details screen in system settings. Any other button value does nothing.
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (dialog != null) {
                    dialog.cancel();
                }
                PickImageFragment fragment = (PickImageFragment) this.target;
                fragment.getClass();
                // Any Throwable from building or launching the intent is printed and swallowed, so
                // a failed launch leaves only the cancelled dialog.
                try {
                    // The intent is built only while the fragment's activity passes
                    // isContextValid. The settings screen's result comes back under request code
                    // 1502.
                    if (AppUtils3.isContextValid(fragment.activity)) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", fragment.activity.getPackageName(), null);
                        intent.setData(uri);
                        fragment.startActivityForResult(intent, 1502);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } else if (dialog != null) {
            dialog.cancel();
        }
    }

    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public void onInstallResult(int resultCode, Object throwable) {
        String str;
        // Maps each known code to its label. Code 9 and any unlisted code give an empty string,
        // which is still logged at debug level.
        if (resultCode == 1) {
            str = "RESULT_INSTALL_SUCCESS";
        } else if (resultCode == 2) {
            str = "RESULT_ALREADY_INSTALLED";
        } else if (resultCode == 3) {
            str = "RESULT_UNSUPPORTED_ART_VERSION";
        } else if (resultCode == 4) {
            str = "RESULT_NOT_WRITABLE";
        } else if (resultCode == 5) {
            str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        } else if (resultCode == 6) {
            str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        } else if (resultCode == 7) {
            str = "RESULT_IO_EXCEPTION";
        } else if (resultCode == 8) {
            str = "RESULT_PARSE_EXCEPTION";
        } else if (resultCode == 10) {
            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        } else if (resultCode == 11) {
            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        } else {
            str = "";
        }
        // Only codes 6, 7 and 8 log at error level with the second argument cast to Throwable, so
        // for those codes it must be a Throwable or null. Other codes ignore it.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) throwable);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public void onActivityResult(Object activityResult) {
        ActivityResult result = (ActivityResult) activityResult;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        activity.getClass();
        Intent intent = result.getData();
        // Reads the billing response code from the returned intent. Together with RESULT_OK, a
        // value of 0 counts as the success case at the check below.
        int apiCode = zze.zzf(intent, "ProxyBillingActivityV2").getResponseCode();
        // The activity's stored ResultReceiver is read from its zzc field. When it is null nothing
        // is sent, but the activity still finishes.
        ResultReceiver resultReceiver = (ResultReceiver) LibraryInternals.get(activity, "zzc");
        if (resultReceiver != null) {
            // A missing result intent sends null extras instead of failing.
            resultReceiver.send(apiCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK || apiCode != 0) {
            zze.zzk("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + apiCode);
        }
        // Reached on success and failure alike, so the proxy activity never stays open.
        activity.finish();
    }

    /**
     * In Kotlin's copy$default, a set mask bit keeps the current value and a clear bit takes the
     * passed argument. 16382 is bits 0 to 13 with only bit 0 clear, so only slot 0 is replaced,
     * with 0.
     */
    public void resetState() {
        // Party.copy$default is synthetic (Kotlin), so the copies go through reflection.
        this.target = LibraryInternals.call(this.target, "copy$default", this.target, 0, 0, 0.0f, 0.0f, 0.0f, null, null, null, 0L, false, null, 0, null, null, 16382, null);
    }

    @Override
    public Flow getData() {
        return ((DataStore) this.target).getData();
    }

    public void notifyPage(int i) {
        // The index i reads the fragment adapter's colour list, and an index outside the list
        // throws from get. A null listener means the selection is dropped silently.
        switch (this.variant) {
            case 11:
                StickerEditListener listener = ((ColorFragment) this.target).listener;
                if (listener != null) {
                    listener.onColorSelected(ShapeAdapter.toColor(((ColorFragment) this.target).adapter.colors.get(i)));
                    return;
                }
                return;
            default:
                StickerEditListener pickerListener = ((ColorPickerFragment2) this.target).stickerEditListener;
                if (pickerListener != null) {
                    pickerListener.onTextColorChanged(ShapeAdapter.toColor(((ColorPickerFragment2) this.target).adapter.colors.get(i)));
                    return;
                }
                return;
        }
    }

    public void setColors(ArrayList colors) {
        AppUtils3.checkParameterNotNull(colors, "colors");
        // 16319 clears only bit 6, so slot 6, the colour list, takes the given list and everything
        // else is kept.
        this.target = LibraryInternals.call(this.target, "copy$default", this.target, 0, 0, 0.0f, 0.0f, 0.0f, null, colors, null, 0L, false, null, 0, null, null, 16319, null);
    }

    @Override
    public void gotoPlayStore() {
        // Only logs; no navigation happens here.
        Log.i(ShareImgActivity.TAG, "gotoPlaystore:");
    }

    /**
     * Synchronized on this instance. The target must be the set from the no-argument constructor,
     * and removing a route that is not there changes nothing.
     */
    public synchronized void removeListener(Route route) {
        ((LinkedHashSet) this.target).remove(route);
    }

    @Override
    public void accept(int i, Object obj) {
        // Only the value -1 acts; every other value is ignored.
        if (i == -1) {
            GradientColorPickerDialog dialogScope = (GradientColorPickerDialog) this.target;
            int pos = dialogScope.colorItems.indexOf(dialogScope.selectedColorItem);
            // The index must lie within both the item list and the layout's children, so the two
            // stay in step when one entry is removed from each.
            if (pos < dialogScope.colorItems.size() && pos < dialogScope.colorListLayout.getChildCount()) {
                // Removal is allowed only if the remaining count stays at or above minColorCount.
                // With a minimum of 2, three items allow it (3 - 1 = 2), but two items refuse it
                // (1 < 2).
                if (dialogScope.colorItems.size() - 1 >= dialogScope.minColorCount) {
                    dialogScope.colorItems.remove(pos);
                    dialogScope.colorListLayout.removeViewAt(pos);
                    // Selection moves to the previous item, clamped at 0: removing index 0 selects
                    // the new first item.
                    int newPos = pos - 1;
                    if (newPos < 0) {
                        newPos = 0;
                    }
                    dialogScope.selectedColorItem = (GradientColorItem) dialogScope.colorItems.get(newPos);
                    // Both refreshes run after the list and the views change, so buttons and
                    // highlight reflect the new count and selection.
                    dialogScope.updateAddRemoveButtons();
                    dialogScope.updateColorItemSelection();
                    return;
                }
                return;
            }
            return;
        }
    }

    public void setShowSpinner() {
        // 15871 clears only bit 9, so slot 9 (the constructor's true) is set to true.
        this.target = LibraryInternals.call(this.target, "copy$default", this.target, 0, 0, 0.0f, 0.0f, 0.0f, null, null, null, 0L, true, null, 0, null, null, 15871, null);
    }

    public void setHeader(Position source) {
        // 15359 clears only bit 10, so slot 10, the position, becomes source.
        this.target = LibraryInternals.call(this.target, "copy$default", this.target, 0, 0, 0.0f, 0.0f, 0.0f, null, null, null, 0L, false, source, 0, null, null, 15359, null);
    }

    @Override
    public void onResult(DownloadProgress result) {
        DebugLog.log();
        long totalBytes = result.totalBytes;
        long currentBytes = result.currentBytes;
        // Multiplying before dividing keeps the precision of integer division. For example, 512 of
        // 2048 bytes gives 51200 / 2048 = 25. totalBytes must be nonzero.
        int progress = (int) ((currentBytes * 100) / totalBytes);
        DebugLog.log();
        ((FreeFontFragment2) this.target).updateDownloadProgress(progress);
    }

    @Override
    public void sendFeedback(String message) {
        String str = ShareImgActivity.TAG;
        ShareImgActivity activity = (ShareImgActivity) this.target;
        // The subject is "FeedBack (" plus the app name plus ")", and the message becomes the
        // email body.
        AppUtils3.sendEmailIntent(activity, "FeedBack (" + activity.getString(R.string.app_name) + ")", message);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments holder) {
        ViewPager2 viewPager = (ViewPager2) view;
        // The next page is the current one plus one. The page change is applied to the ViewPager2
        // held as the target's owner, and only while user input is enabled. The command still
        // reports true when input is disabled.
        int currentItem = viewPager.getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) ((ImageLoader) this.target).owner;
        if (viewPager2.isUserInputEnabled()) {
            LibraryInternals.call(viewPager2, "setCurrentItemInternal", currentItem, true);
        }
        return true;
    }

    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View view = recyclerView.getChildAt(i);
        // A null child skips detach and animation cleanup, but removeViewAt still runs for the
        // index.
        if (view != null) {
            // Detach is dispatched and the animation cleared before removal, so the child is
            // detached while it is still attached to the view.
            LibraryInternals.call(recyclerView, "dispatchChildDetached", view);
            view.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    public void applyCompactStyle() {
        // 16371 clears bits 2 and 3, so slots 2 and 3 (the constructor's 30f and 0f) become 1.0
        // and 5.0.
        this.target = LibraryInternals.call(this.target, "copy$default", this.target, 0, 0, 1.0f, 5.0f, 0.0f, null, null, null, 0L, false, null, 0, null, null, 16371, null);
    }

    public void setDecorators(Shape... sources) {
        // 16255 clears only bit 7, so the shape list in slot 7 is replaced by the given shapes, in
        // order.
        this.target = LibraryInternals.call(this.target, "copy$default", this.target, 0, 0, 0.0f, 0.0f, 0.0f, null, null, ArraysKt.toList(sources), 0L, false, null, 0, null, null, 16255, null);
    }

    public void setStyles(Size... sizes) {
        // 16351 clears only bit 5, so the size list in slot 5 is replaced by the given sizes.
        this.target = LibraryInternals.call(this.target, "copy$default", this.target, 0, 0, 0.0f, 0.0f, 0.0f, ArraysKt.toList(sizes), null, null, 0L, false, null, 0, null, null, 16351, null);
    }

    @Override
    public ModelLoader build(ImageLoader registry) {
        // The target must be Resources; UnitModelLoader becomes the loader that ResourceLoader
        // wraps.
        ModelLoader archive = UnitModelLoader.getInstance();
        Resources resources = (Resources) this.target;
        return new ResourceLoader(resources, archive);
    }

    public void resetStyle() {
        // 16381 clears only bit 1, so slot 1 is set to 360, the same value the constructor uses.
        this.target = LibraryInternals.call(this.target, "copy$default", this.target, 0, 360, 0.0f, 0.0f, 0.0f, null, null, null, 0L, false, null, 0, null, null, 16381, null);
    }

    public void setDuration(long j) {
        // 16127 clears only bit 8, so slot 8 (the constructor's 2000L) becomes j.
        this.target = LibraryInternals.call(this.target, "copy$default", this.target, 0, 0, 0.0f, 0.0f, 0.0f, null, null, null, j, false, null, 0, null, null, 16127, null);
    }
}
