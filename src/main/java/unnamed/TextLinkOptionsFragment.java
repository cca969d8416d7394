/*
 * Bottom-sheet editor for one hyperlink whose URL, icon asset path and prefix are kept in the
 * static DebugLog fields linkUrl, linkIcon and linkPrefix, which the methods below read and
 * update. onAttach captures the activity, onCreate uses it to parse link types from the
 * link_types.json asset, onCreateView fills the views from the DebugLog values, and onViewCreated
 * sends clicks to onClick. Tapping the icon, down arrow or popup area toggles a PopupWindow
 * listing the link types, and a choice lands in onItemClick(int, Object), which switches prefix,
 * icon and input type. Apply writes the entered URL back to DebugLog and reports it through
 * StickerEditListener.onApplyLink with a mode number.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

public class TextLinkOptionsFragment extends BottomSheetDialogFragment implements ItemClickListener, View.OnClickListener, View.OnTouchListener {
    /**
     * Passed as the flags argument of hideSoftInputFromWindow.
     */
    public static final int defaultIndex = 0;
    public EditText linkInput;
    public Button applyButton;
    public ImageView closeButton, socialIconView, downArrow, upArrow, clearButton;
    public StickerEditListener listener;
    public LinearLayout popUpLayout, linkLayout, inputLayout;
    /**
     * Trimmed text of linkInput, captured when Apply is pressed.
     */
    public String enteredLink = "";
    public TextView linkText;
    public RecyclerView recyclerView;
    public PopupWindow popupWindow;
    public ImageLoader iconLoader;
    public LinkTypeAdapter adapter;
    public Context context;
    public FragmentActivity activity;
    /**
     * Parsed from the asset in onCreate and given to each new LinkTypeAdapter; it stays empty when
     * the activity was not active.
     */
    public ArrayList<LinkType> hyperLinkTypes;
    public CardView popupCard;
    public ImageView infoIcon;

    public Gson gson;
    /**
     * Set on the first tap of the info icon; while true, further taps open no dialog.
     */
    public boolean infoShown;
    public Handler handler;
    /**
     * touchY and maxHeight are compared in onClick; either one being 0 disables the
     * keyboard-hiding check there.
     */
    public int touchY;
    public int maxHeight;
    /**
     * Posted 500 ms after the info icon is tapped; onDestroy and onDetach remove it so it cannot
     * run after the fragment is gone.
     */
    public HideRunnable hideTask;


    /**
     * Null-safe, and does nothing when the popup is already hidden, so callers can invoke it
     * freely.
     */
    public static void dismissPopup(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void hideKeyboard(FragmentActivity fragmentActivity, View view) {
        if (AppUtils3.isActive(fragmentActivity)) {
            ((InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), defaultIndex);
        }
    }

    /**
     * Each call inflates a new view and replaces the popupWindow field with a new PopupWindow. On
     * tablets the popup wraps its content (-2 is WRAP_CONTENT) and is placed at 1.7 times the
     * bottom of linkLayout, so a bottom of 200 gives y = 340. On phones its height is the screen
     * height minus two thirds of linkLayout's height, so a 1920 screen and a 150 layout give 1920
     * - 100 = 1820, shown at the top-left corner.
     */
    public final void showLinkPopup() {
        if (AppUtils3.isActive(this.activity)) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflate = layoutInflater.inflate(R.layout.popup_link_window, null);
            popupCard = inflate.findViewById(R.id.lay_popup_card_view);
           recyclerView = inflate.findViewById(R.id.layRecyclerLinkOption);
            if (popupCard != null) {
                popupCard.setCardElevation(5.0F);
            }

            Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            // Fills point with the display size, which sets the phone popup height and is also
            // handed to the touch interceptor.
            defaultDisplay.getSize(point);
            if (getResources().getBoolean(R.bool.isTablet)) {
                popupWindow = new PopupWindow(inflate, -2, -2, true);
                popupWindow.showAtLocation(this.linkLayout, 0, 0, (int) ((double) this.linkLayout.getBottom() * 1.7d));
            } else {
                int i = (int) ((double) point.y - ((double) this.linkLayout.getHeight() / 1.5d));
                popupWindow = new PopupWindow(inflate, -2, i, true);
                popupWindow.showAtLocation(this.linkLayout, 0, 0, 0);
            }

            if (popupWindow != null) {
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.setElevation(20.0F);
                // Touches on the popup first go to an EdgeTouchListener built from this fragment,
                // the screen size and the popup view.
                popupWindow.setTouchInterceptor(new EdgeTouchListener(this, point, inflate, 1));
            }

            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // A new adapter is built on every show, so it always reflects the current
                // hyperLinkTypes list.
                adapter = new LinkTypeAdapter(new ImageLoader(context), hyperLinkTypes);
                recyclerView.addItemDecoration(new DividerDecoration(ColorUtils.getDrawable(context, R.drawable.divider), 0));

                if (adapter != null) {
                    // Hands the adapter this fragment, which implements ItemClickListener.
                    adapter.extra = this;
                    recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Only in portrait does the input get reloaded from DebugLog.linkUrl. Any Throwable, for
     * example from getResources() when the fragment is detached, is printed and swallowed.
     */
    public final void refreshLinkText() {
        try {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                String inputString = DebugLog.linkUrl;
                if (this.linkInput != null) {
                    this.linkInput.setText(inputString);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * InputType 1 is TYPE_CLASS_TEXT and 2 is TYPE_CLASS_NUMBER. Only these two icon paths switch
     * the field to numeric input, so this must run after DebugLog.linkIcon changes.
     */
    public final void updateInputType() {
        if (this.linkInput != null) {
            if (!DebugLog.linkIcon.equals("hyper_link_types/link_icon_3.png") && !DebugLog.linkIcon.equals("hyper_link_types/link_icon_6.png")) {
                this.linkInput.setInputType(1);
            } else {
                this.linkInput.setInputType(2);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for later calls that need a Context, such as the popup's layout manager and
        // adapter.
        this.context = context;
        if (getActivity() != null) {
            // onCreate runs after onAttach, so the asset read there sees this activity.
            this.activity = getActivity();
        }

    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            // The sheet is dismissed before the input is checked, except for empty input with no
            // stored link, which keeps it open for the error border.
            case R.id.btnApplyLink:
                if (popupWindow != null) {
                    dismissPopup(popupWindow);
                }
                hideKeyboard(this.activity, view);

                try {
                    if (isAdded() && !(DebugLog.linkUrl.isEmpty() && this.linkInput != null && this.linkInput.getText().toString().trim().isEmpty())) {
                        dismissAllowingStateLoss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An emptied input removes the existing link
                if (!(DebugLog.linkUrl.isEmpty() || this.linkInput == null || !this.linkInput.getText().toString().trim().equals(""))) {
                    this.enteredLink = this.linkInput.getText().toString().trim();
                    if (this.enteredLink != null) {
                        DebugLog.linkUrl = this.enteredLink;
                        DebugLog.linkIcon = "hyper_link_types/link_icon_1.png";
                        DebugLog.linkPrefix = "https://";
                        if (this.listener != null) {
                            this.listener.onApplyLink(this.enteredLink, "hyper_link_types/link_icon_1.png", "https://", Boolean.FALSE, 3);
                        }
                        this.linkInput.clearFocus();
                    }
                    return;
                }
                // Reached with empty input only when no link is stored, because the stored-link
                // case has already returned. The error border marks the field and nothing is
                // applied.
                if (this.linkInput != null && this.linkInput.getText().toString().trim().isEmpty()) {
                    if (this.inputLayout != null) {
                        this.inputLayout.setBackground(ColorUtils.getDrawable(this.activity, R.drawable.border_link_square_box_error));
                    }
                    return;
                } else if (this.inputLayout != null) {
                    // Non-empty input restores the normal border, undoing an earlier error state.
                    this.inputLayout.setBackground(ColorUtils.getDrawable(this.activity, R.drawable.border_link_square_box));
                }
                if (this.linkInput != null) {
                    this.enteredLink = this.linkInput.getText().toString().trim();
                }

                // Mode 1 means no link was stored, 2 means the stored link changed, and 4 means it
                // is unchanged. For example, stored "a.com" with entered "b.com" gives 2, while
                // stored "" gives 1 whatever is entered.
                int intMode = 4;
                if (DebugLog.linkUrl.equals("")) {
                    intMode = 1;
                } else if (!DebugLog.linkUrl.equals(this.enteredLink)) {
                    intMode = 2;
                }

                if (this.enteredLink != null && !this.enteredLink.isEmpty()) {
                    if (this.linkInput != null) {
                        DebugLog.linkUrl = this.enteredLink;
                        if (this.listener != null) {
                            // Unlike the removal path, the current icon and prefix are kept and
                            // the flag is TRUE.
                            this.listener.onApplyLink(DebugLog.linkUrl, DebugLog.linkIcon, DebugLog.linkPrefix, Boolean.TRUE, intMode);
                        }
                        this.linkInput.clearFocus();
                        return;
                    }
                    return;
                }
                return;

            case R.id.btnClear:
                if (this.linkInput != null) {
                    this.linkInput.setText("");
                }
                // falls through to dismiss the popup
            case R.id.edtInputLink:
                if (popupWindow != null) {
                    dismissPopup(popupWindow);
                    return;
                }
                return;

            case R.id.btnClose:
                if (popupWindow != null) {
                    dismissPopup(popupWindow);
                }
                try {
                    if (isAdded()) {
                        dismissAllowingStateLoss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btnControlDownArrow:
            case R.id.btnSocialIcon:
            case R.id.layPopUpView:
                // The keyboard is hidden only when touchY lies below the top 15% of maxHeight. For
                // maxHeight 2000, touchY must exceed 300, and a zero in either value skips the
                // check.
                if (!(this.touchY == 0 || this.maxHeight == 0 || ((double) this.touchY) <= ((double) this.maxHeight) * 0.15d || !AppUtils3.isActive(this.activity))) {
                    hideKeyboard(this.activity, view);
                }
                PopupWindow popupWindow2 = popupWindow;
                // Acts as a toggle: a missing or hidden popup is rebuilt and shown, and a showing
                // one is dismissed.
                if (popupWindow2 == null) {
                    showLinkPopup();
                    return;
                } else if (popupWindow2.isShowing()) {
                    popupWindow.dismiss();
                    return;
                } else {
                    showLinkPopup();
                    return;
                }
            case R.id.btnInfo:
                if (!infoShown) {
                    infoShown = true;
                    if (handler != null && this.hideTask != null) {
                        // The hide task is posted before the dialog is shown. A null handler or
                        // task, as after onDestroy, skips it.
                        handler.postDelayed(this.hideTask, 500);
                    }
                    if (AppUtils3.isActive(getActivity())) {
                        InfoDialog infoDialog = new InfoDialog();
                        if (!infoDialog.isAdded()) {
                            // Not cancelable, so the dialog cannot be closed by back press or
                            // outside taps.
                            infoDialog.setCancelable(false);
                            if (getActivity().getSupportFragmentManager() != null && !infoDialog.isVisible()) {
                                infoDialog.show(getActivity().getSupportFragmentManager(), "dc0");
                            }
                        }
                    }
                }
                return;
            case R.id.txtLink:
                if (this.linkText != null) {
                    if (AppUtils3.isActive(this.activity) && this.linkInput.getText().toString().length() > 0) {
                        this.linkInput.getText().toString();
                        // A mailto: prefix sends mail to the raw input text; every other prefix
                        // opens the full text shown in linkText, which already includes the
                        // prefix.
                        if (DebugLog.linkPrefix.equals("mailto:")) {
                            AppUtils3.sendMail(this.activity, this.linkInput.getText().toString());
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(this.linkText.getText().toString()));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
        // The handler is created on the main thread here, so hideTask later runs there.
        this.handler = new Handler();
        this.hideTask = new HideRunnable(this, 1);
        if (this.gson == null) {
            this.gson = new Gson();
        }

        ArrayList arrayList;
        if (AppUtils3.isActive(activity)) {
            // Requires an active activity; otherwise hyperLinkTypes is an empty list and the popup
            // shows no rows.
            String fileToString = AppUtils2.readAsset(this.activity, "link_types.json");
            if (this.gson == null) {
                this.gson = new Gson();
            }

            // Gson maps the asset's JSON onto HyperLinkData, whose list becomes the popup's
            // source.
            arrayList = ((HyperLinkData) this.gson.fromJson(fileToString, HyperLinkData.class)).getHyperLinkTypes();
        } else {
            arrayList = new ArrayList();
        }
        this.hyperLinkTypes = arrayList;
        // Created here because onCreateView uses it right away to load the current icon.
        this.iconLoader = new ImageLoader(this.activity);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // All views are looked up by id, and each later use null-checks them, so a layout missing
        // one skips that view's setup.
        View inflate = layoutInflater.inflate(R.layout.text_link_opt_fragment, viewGroup, false);
        this.linkInput = inflate.findViewById(R.id.edtInputLink);
        this.applyButton = inflate.findViewById(R.id.btnApplyLink);
        this.closeButton = inflate.findViewById(R.id.btnClose);
        this.socialIconView = inflate.findViewById(R.id.btnSocialIcon);
        this.downArrow = inflate.findViewById(R.id.btnControlDownArrow);
        this.upArrow = inflate.findViewById(R.id.btnControlUpArrow);
        this.linkLayout = inflate.findViewById(R.id.layLink);
        this.inputLayout = inflate.findViewById(R.id.layInputLink);
        this.linkText = inflate.findViewById(R.id.txtLink);
        this.clearButton = inflate.findViewById(R.id.btnClear);
        this.popUpLayout = inflate.findViewById(R.id.layPopUpView);
        this.infoIcon = inflate.findViewById(R.id.btnInfo);
        if (this.linkInput != null) {
            // The cursor is moved to the end so typing continues after the stored URL.
            this.linkInput.setText(DebugLog.linkUrl);
            this.linkInput.setSelection(this.linkInput.getText().length());
        }

        if (this.linkText != null) {
            if (!DebugLog.linkPrefix.isEmpty()) {
                if (!DebugLog.linkUrl.startsWith("https://") && !DebugLog.linkUrl.startsWith("http://")) {
                    this.linkText.setText(DebugLog.linkPrefix + DebugLog.linkUrl);
                } else {
                    this.linkText.setText(DebugLog.linkUrl);
                }
            } else if (!DebugLog.linkUrl.startsWith("https://") && !DebugLog.linkUrl.startsWith("http://")) {
                this.linkText.setText("https://" + DebugLog.linkUrl);
            } else {
                this.linkText.setText(DebugLog.linkUrl);
            }
        }

        if (!(this.applyButton == null || this.clearButton == null)) {
            // With no stored link the button reads as add; with one it reads as done, and the
            // clear button and its label appear.
            if (DebugLog.linkUrl == null || DebugLog.linkUrl.isEmpty()) {
                this.applyButton.setText(getString(R.string.link_add));
            } else {
                this.applyButton.setText(getString(R.string.link_done));
                this.clearButton.setVisibility(View.VISIBLE);
                ((View) this.clearButton.getParent()).findViewById(R.id.txtClear).setVisibility(View.VISIBLE);
            }
        }

        final ImageOptions imageOptions = new ImageOptions(14);
        // The icon path in DebugLog is relative to the assets folder, so it is prefixed with the
        // asset URI scheme.
        iconLoader.load(socialIconView, "file:///android_asset/" + DebugLog.linkIcon, imageOptions);

        updateInputType();
        return inflate;
    }

    @Override
    public final void onDestroy() {
        // onDestroy and onDetach both drop the listener and cancel hideTask; whichever runs second
        // finds nulls and skips.
        super.onDestroy();
        if (this.listener != null) {
            this.listener = null;
        }
        if (this.handler != null && this.hideTask != null) {
            this.handler.removeCallbacks(this.hideTask);
            this.handler = null;
            this.hideTask = null;
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (this.listener != null) {
            this.listener = null;
        }

        if (this.handler != null && this.hideTask != null) {
            this.handler.removeCallbacks(this.hideTask);
            this.handler = null;
            this.hideTask = null;
        }
    }

    /**
     * Empty, like the other two unused callbacks; only onItemClick(int, Object) reacts to list
     * choices.
     */
    @Override
    public final void onItemChecked(int i, Boolean bool) {
    }

    @Override
    public final void onItemClick(View view, int i) {
    }


    @Override
    public final void onPause() {
        // Uses linkText only for its window token to close the keyboard before the sheet pauses.
        if (AppUtils3.isActive(this.activity) && this.linkText != null) {
            hideKeyboard(this.activity, this.linkText);
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Any touch on the input closes the link-type popup. Returning false lets the EditText
        // still handle the touch and place the cursor.
        dismissPopup(popupWindow);
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (!(view == null || view.getViewTreeObserver() == null)) {
            // Observes global layout changes of the sheet's root view.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(5, this, view));
        }

        if (this.applyButton != null) {
            this.applyButton.setOnClickListener(this);
        }

        if (this.closeButton != null) {
            this.closeButton.setOnClickListener(this);
        }

        if (this.clearButton != null) {
            this.clearButton.setOnClickListener(this);
        }
        if (this.downArrow != null) {
            this.downArrow.setOnClickListener(this);
        }
        if (this.upArrow != null) {
            this.upArrow.setOnClickListener(this);
        }

        if (this.socialIconView != null) {
            this.socialIconView.setOnClickListener(this);
        }
        if (this.linkInput != null) {
            // Clicks on the input also close the popup, through the edtInputLink case in onClick.
            this.linkInput.setOnClickListener(this);
        }
        if (this.linkText != null) {
            this.linkText.setOnClickListener(this);
        }

        if (this.popUpLayout != null) {
            this.popUpLayout.setOnClickListener(this);
        }

        if (this.infoIcon != null) {
            this.infoIcon.setOnClickListener(this);
        }
        SearchTextWatcher linkTextWatcher = new SearchTextWatcher(this, 4);
        if (this.linkInput != null) {
            this.linkInput.addTextChangedListener(linkTextWatcher);
            this.linkInput.setOnTouchListener(this);
            // The text watcher gets this fragment; the editor action listener does not.
            this.linkInput.setOnEditorActionListener(new EditorActionListener(1));
        }
    }


    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        if (z) {
            // When the sheet becomes visible, the input is reloaded from DebugLog.
            refreshLinkText();
        }
    }


    @Override
    public final void onItemClick(int i, String str) {
    }




    /**
     * obj must be a LinkType; a wrong type or null throws, and the catch prints it and leaves the
     * state unchanged.
     */
    @Override
    public final void onItemClick(int i, Object obj) {
        try {
            LinkType linkType = (LinkType) obj;
            // DebugLog is updated before updateInputType runs so it reads the new icon.
            DebugLog.linkPrefix = linkType.getLinkPrefix();
            DebugLog.linkIcon = linkType.getLinkIcon();
            String linkIcon = linkType.getLinkIcon();
            final ImageOptions imageOptions = new ImageOptions(14);
            iconLoader.load(socialIconView, "file:///android_asset/" + linkIcon, imageOptions);
            linkType.getLinkPrefix();
            // linkText shows only the new prefix, and the input is cleared with the type's
            // placeholder as its hint, so the user retypes the address for the new type.
            linkText.setText(linkType.getLinkPrefix());
            linkInput.setHint(linkType.getLinkPlaceholder());
            updateInputType();
            linkInput.setText("");

            dismissPopup(popupWindow);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
