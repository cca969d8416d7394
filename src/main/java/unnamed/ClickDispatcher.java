/*
 * Routes View clicks to one of many targets. The constructor stores a target and a type code, and
 * onClick switches on the type, casts the target to the class that case expects and performs one
 * action, such as finishing an activity, saving a preference, retrying a load or forwarding the
 * click to another listener. A target whose class does not match its type fails with
 * ClassCastException only when clicked. Type 9 also needs holder, which only the ColorAdapter
 * constructor sets. onAdClick serves the AdConfig callback and treats the target as an
 * ObAdsAppsFragment.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.MutableLiveData;

import com.talrono.obfontpicker.ui.fragment.ObFontHowToUseGboardFragment;
import com.talrono.obfontpicker.ui.fragment.ObFontHowToUseSamsungFragment;
import com.talrono.obfontpicker.ui.fragment.ObFontHowToUseSwiftFragment;
import com.talrono.obfontpicker.ui.fragment.ObFontTutorialVideoFragment;
import com.talrono.obinhouseads.ui.activity.ObAdsMainActivity;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.BaseFragmentTutorialVideoActivity;
import com.ui.activity.BusinessCardMainActivity;
import com.ui.activity.FullScreenActivity;
import com.ui.view.fab.FloatingActionButton;
import com.ui.view.fab.FloatingActionMenu;

public final class ClickDispatcher implements View.OnClickListener, AdConfig {
    /**
     * Selects the branch of onClick; values 0 to 28 have their own case and any other value falls
     * to the default web-view reload.
     */
    public final int type;
    /**
     * Receiver of the action, cast on every click, so its runtime class must match what the case
     * for type expects.
     */
    public final Object target;
    /**
     * Row holder read only by type 9 to find the tapped position; the generic constructor leaves
     * it null.
     */
    public ColorViewHolder holder;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        Object obj = this.target;
        switch (type) {
            case 0:
                ((ActionMode) obj).finish();
                return;
            case 1:
                // A ticked box stores false for the remove-page dialog flag and an unticked box
                // stores true; commit writes synchronously before the click returns.
                if (((CheckBox) obj).isChecked()) {
                    PrefsManager2 prefs = PrefsManager2.getInstance();
                    ((SharedPreferences.Editor) prefs.editor).putBoolean("is_remove_page_dialog_show", false);
                    ((SharedPreferences.Editor) prefs.editor).commit();
                    return;

                }
                PrefsManager2 prefs = PrefsManager2.getInstance();
                ((SharedPreferences.Editor) prefs.editor).putBoolean("is_remove_page_dialog_show", true);
                ((SharedPreferences.Editor) prefs.editor).commit();
                return;

            case 2:
                DialogButtonController controller = (DialogButtonController) obj;
                // Message.obtain(Message) returns a copy, so sending it leaves the stored message
                // untouched for the next click.
                Message message = null;
                // Only the first view that matches and has a message is used; a tap on a view with
                // no message sends nothing here.
                if (view == controller.firstView && controller.firstMessage != null) {
                    message = Message.obtain(controller.firstMessage);
                } else if (view == controller.secondView && controller.secondMessage != null) {
                    message = Message.obtain(controller.secondMessage);
                } else if (view == controller.thirdView && controller.thirdMessage != null) {
                    message = Message.obtain(controller.thirdMessage);
                }
                if (message != null) {

                    message.sendToTarget();
                }
                // Runs for every tap, matched or not: a message with what 1 and controller.what as
                // its object goes to controller.handler.
                controller.handler.obtainMessage(1, controller.what).sendToTarget();

                return;
            case 3:
                // The progress bar is made visible before the catalog fetch starts, so the retry
                // shows activity right away.
                BackgroundListFragment s = (BackgroundListFragment) obj;

                ((BackgroundListFragment) s).errorProgressBar.setVisibility(View.VISIBLE);
                ((BackgroundListFragment) s).fetchCatalogBackgrounds();
                return;

            case 4:
                ((BaseFragmentTutorialVideoActivity) obj).finishAfterTransition();
                return;
            case 5:
                Intent fragmentIntent = new Intent((BusinessCardMainActivity) obj, BaseFragmentActivity.class);
                fragmentIntent.putExtra("EXTRA_FRAGMENT_SIGNUP", 9);
                ((BusinessCardMainActivity) obj).startActivity(fragmentIntent);
                return;
            case 6:
                ObservableItemHolder item = (ObservableItemHolder) obj;
                MutableLiveData wrapper = item.observable;
                // postValue hands the stored value to the main thread; without an observable the
                // click does nothing.
                if (wrapper != null) {
                    wrapper.postValue(item.value);
                }
                return;
            case 7:
                FloatingActionButton button = (FloatingActionButton) obj;
                // The button's own listener is called with the button itself, not the view that
                // received this click; a null listener makes the tap a no-op.
                View.OnClickListener listener = button.clickListener;
                if (listener != null) {
                    listener.onClick(button);
                }
                return;
            case 8:
                FloatingActionMenu menu = (FloatingActionMenu) obj;
                menu.toggle(menu.isAnimated);
                return;
            case 9: {
                // The tapped preset becomes the selected one and the dialog takes its colour.
                ColorAdapter adapter = (ColorAdapter) obj;
                // getBindingAdapterPosition returns NO_POSITION (-1) for an unbound holder, in
                // which case colors.get throws.
                int position = this.holder.getBindingAdapterPosition();
                String color = (String) adapter.colors.get(position);
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                // The dialog is reached through the adapter's colour listener, which must be a
                // CallbackAdapter whose target is the ColorPickerDialog.
                ColorPickerDialog dialog = (ColorPickerDialog) ((CallbackAdapter) adapter.colorListener).target;
                dialog.selectedPosition = position;
                // lastHex keeps the colour without its alpha part and in lower case, while
                // applyHexString receives the original string.
                dialog.lastHex = AppUtils2.stripAlpha(color).toLowerCase();
                dialog.applyHexString(color);
                return;
            }
            case 10:
                ((FeaturedFragment) obj).reload();
                return;
            case 11:
                ((FullScreenActivity) obj).finish();
                return;
            case 12:
                ((MarketingFragment) obj).loadApps();
                return;
            case 13:
                // Casting null succeeds, so this check lets a null target pass through the click
                // without dismissing anything.
                if ((Dialog) obj != null) {
                    ((Dialog) obj).dismiss();
                }
                return;
            case 14:
                // Same retry order as the other list fragments: show the progress bar, then
                // refetch.
                ObAdsAppsFragment t = ((ObAdsAppsFragment) obj);

                ((ObAdsAppsFragment) t).progressBar.setVisibility(View.VISIBLE);
                ((ObAdsAppsFragment) t).fetchAds(true);
                return;
            case 15:
                AdsFeaturedFragment featuredFragment = (AdsFeaturedFragment) obj;
                featuredFragment.errorProgress.setVisibility(View.VISIBLE);
                featuredFragment.fetchAds(true);
                return;
            case 16:
                ((AdsGamesFragment) obj).progressBar.setVisibility(View.VISIBLE);
                ((AdsGamesFragment) obj).loadAds(true);
                return;
            case 17:
                ((ObAdsMainActivity) obj).finishAfterTransition();
                return;
            case 18:
                // The listener is cast to ObCShapeMainActivity, so any other listener class throws
                // ClassCastException; a null listener is skipped.
                if (((GradientAdapter) obj).listener != null) {
                    ((ObCShapeMainActivity) ((GradientAdapter) obj).listener).handleMenuAction(3);
                }
                return;
            case 19:
                // The adapter's stored item is reported, not anything read from the tapped view;
                // case 20 does the same with its shape.
                if (((AppListAdapter) obj).listener != null) {
                    ((AppListAdapter) obj).listener.onItemSelected(((AppListAdapter) obj).item);
                }
                return;
            case 20:
                if (((ShapeAdapter2) obj).listener != null) {
                    ((ShapeAdapter2) obj).listener.onItemSelected(((ShapeAdapter2) obj).shape);
                }
                return;
            case 21:
                ((TemplateViewHolder) obj).itemView.performClick();
                return;

            case 22:
                FreeFontFragment s1 = (FreeFontFragment) obj;
                s1.errorProgressBar.setVisibility(View.VISIBLE);
                ((FreeFontFragment) s1).fetchAllFamilies();
                return;
            // Clears the error flag and shows the progress bar before reloading the keyboard help
            // page in the fragment's web view; cases 24, 25 and the default follow the same order.
            case 23:
                ((ObFontHowToUseGboardFragment) obj).isShowErrorWiew = false;
                ((ObFontHowToUseGboardFragment) obj).showProgressBarWithoutHide();
                ((ObFontHowToUseGboardFragment) obj).webView.loadUrl("https://support.google.com/gboard/answer/7068494?co=GENIE.Platform%3DAndroid&hl=en");
                return;
            case 24:
                ObFontHowToUseSamsungFragment samsungFragment = (ObFontHowToUseSamsungFragment) obj;

                samsungFragment.isShowErrorWiew = false;
                samsungFragment.showProgressBarWithoutHide();
                (samsungFragment).webView.loadUrl("https://www.samsung.com/au/support/mobile-devices/customise-keyboard-layout/");
                return;
            case 25:
                ObFontHowToUseSwiftFragment swiftFragment = (ObFontHowToUseSwiftFragment) obj;
                swiftFragment.isShowErrorWiew = false;
                swiftFragment.showProgressBarWithoutHide();
                (swiftFragment).webView.loadUrl("https://support.swiftkey.com/hc/en-us/articles/201764661-Can-I-use-Microsoft-SwiftKey-with-more-than-one-language-");
                return;
            case 26:
                FreeFontFragment2 overlayDrawPolicy = (FreeFontFragment2) obj;

                overlayDrawPolicy.errorProgressBar.setVisibility(View.VISIBLE);
                overlayDrawPolicy.fetchFreeFontList();
                return;
            case 27:
                PageAppendAdapter pageAdapter = (PageAppendAdapter) obj;
                PageAppendListener appendListener = pageAdapter.appendListener;
                // A missing listener raises NullPointerException through the Kotlin intrinsics
                // helper, unlike case 28, which only logs.
                if (appendListener != null) {
                    appendListener.onPageAppend(pageAdapter.page);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                }
                return;
            case 28:
                if (((FontTagAdapter) obj).itemHandler != null) {
                    ((FontTagAdapter) obj).itemHandler.onPageAppend(((FontTagAdapter) obj).currentPage);
                } else {
                    // Logged under tag pL instead of throwing, so the tap has no other effect.
                    Log.i("pL", "pageAppendListener getting null.");
                }
                return;
            // Any type without its own case, including negative values, lands here and expects an
            // ObFontTutorialVideoFragment.
            default:
                ObFontTutorialVideoFragment videoFragment = ((ObFontTutorialVideoFragment) obj);
                videoFragment.isShowErrorWiew = false;
                videoFragment.showProgressBarWithoutHide();
                (videoFragment).webView.loadUrl("https://www.youtube.com/watch?v=a8ShdflDmIc");
                return;
        }
    }

    /**
     * Ad card click of the apps tab's vertical list (ObAdsAppsFragment): opens the ad's link and
     * reports the install tap, like the other in-house ad lists.
     */
    @Override
    public final void onAdClick(AppInfo appInfo) {
        // Treats the target as an ObAdsAppsFragment whatever type was given, so this callback only
        // works for dispatchers built around that fragment.
        ObAdsAppsFragment fragment = (ObAdsAppsFragment) this.target;
        // Ads with no id, no URL or a URL of at most one character are ignored and send no
        // analytics.
        if (appInfo.getAdsId() == null || appInfo.getUrl() == null || appInfo.getUrl().length() <= 1) {
            return;
        }
        try {
            ActivityUtils.openUrl(fragment.activity, appInfo.getUrl());
        } catch (ActivityNotFoundException e) {
            // When no app can open the link a long toast is shown instead, and the analytics call
            // below still runs in both outcomes.
            Toast.makeText(fragment.activity, ActivityStringIds.err_no_app_found, Toast.LENGTH_LONG).show();
        }
        AppStoreHelper.getInstance().sendInstallAnalytics(appInfo.getAdsId(), 7, true);
    }

    /**
     * Convenience constructor fixing type 9, a tap on the preset colour in holder.
     */
    public ClickDispatcher(ColorAdapter target, ColorViewHolder holder) {
        this.type = 9;
        this.target = target;
        this.holder = holder;
    }
}
