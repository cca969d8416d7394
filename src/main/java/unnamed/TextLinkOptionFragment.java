/*
 * Lets the user add, change or clear a hyperlink in a bottom sheet, keeping the current link in
 * DebugLog's static linkUrl, linkIcon and linkPrefix rather than in the fragment. onCreate loads
 * the link types from the link_types.json asset, onCreateView fills the input, preview text, apply
 * label and icon from that static state, and onViewCreated routes every control to onClick.
 * Choosing a type in the popup list writes its prefix and icon to DebugLog at once. Apply then
 * works out whether the link was added, changed, kept or cleared and reports that to
 * stickerEditListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

public class TextLinkOptionFragment extends BottomSheetDialogFragment implements View.OnClickListener, ItemClickListener, View.OnTouchListener {
    public static final int NO_TYPE = 0;

    public EditText edtLink;
    public ImageView btnClose, btnSocialIcon, btnClear, btnControlDownArrow, btnControlUpArrow, btnInfo;
    public Button btnApply;
    public LinearLayout layInputLink, layLink;
    public RecyclerView layRecyclerLinkOption;
    public CardView layPopUpCardView;
    public PopupWindow linkPopupWindow;
    public LinearLayout layPopUpView;
    public TextView txtLink;
    /**
     * Trimmed input taken on Apply; it is what DebugLog.linkUrl and the listener receive.
     */
    public String selectedLink = "";
    public StickerEditListener stickerEditListener;
    /**
     * Set on the first info tap; while it is true, further taps on the info button do nothing.
     */
    public boolean infoShown; // Semaphore that tell if an info was shown or not.
    /**
     * Created in onCreate on the calling thread's looper; onDestroy and onDetach remove
     * hideRunnable from it and null both fields.
     */
    public Handler handler;
    public ActionRunnable hideRunnable;
    public FragmentActivity activityInstance;
    /**
     * Compared with touchStartY in onClick; while either value is 0, the keyboard check there is
     * skipped.
     */
    public int globalHeight;
    /**
     * Y of the latest ACTION_DOWN inside the link popup, in the popup's coordinates, set by its
     * touch interceptor.
     */
    public int touchStartY;
    public Gson gson;
    public LinkTypeAdapter linkTypeAdapter;
    public Context appContext;
    public ImageLoader imageLoader;
    /**
     * Filled from the asset in onCreate, or an empty list when the activity is not valid; each
     * popup's adapter is built from it.
     */
    public ArrayList<LinkType> hyperLinkTypes;


    /**
     * Accepts null and an already hidden window, so callers can pass linkPopupWindow before any
     * popup was created.
     */
    public static void hidePopUpView(PopupWindow popupWindow) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Does nothing when the activity fails AppUtils3.isActivityValid; otherwise the keyboard is
     * hidden through the given view's window token.
     */
    public final void hideKeyboard(FragmentActivity activity, View view) {
        if (AppUtils3.isActivityValid(activity)) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Inflates a new popup on every call and replaces linkPopupWindow. Tablets get a wrap-content
     * popup below layLink, and phones get a popup at the top left whose height is nearly that of
     * the screen.
     */
    public final void showPopUpView() {
        if (AppUtils3.isActivityValid(activityInstance)) {
            final LayoutInflater layoutInflater = (LayoutInflater) activityInstance.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater.inflate(R.layout.popup_link_window, null);
            layPopUpCardView = customView.findViewById(R.id.lay_popup_card_view);
            layRecyclerLinkOption = customView.findViewById(R.id.layRecyclerLinkOption);

            if (layPopUpCardView != null) {
                layPopUpCardView.setCardElevation(5.0f);
            }
            Display display = activityInstance.getWindowManager().getDefaultDisplay();
            Point deviceScreenSize = new Point();
            display.getSize(deviceScreenSize);

            if (getResources().getBoolean(R.bool.isTablet)) {
                linkPopupWindow = new PopupWindow(customView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                // Example: a layLink bottom of 400 gives a y offset of (int)(400 * 1.7) = 680.
                linkPopupWindow.showAtLocation(layLink, Gravity.NO_GRAVITY, 0, (int) (layLink.getBottom() * 1.7));
            } else {
                // Example: a screen height of 2000 and a layLink height of 300 give 2000 - 300 /
                // 1.5 = 1800.
                int height = (int) (deviceScreenSize.y - layLink.getHeight() / 1.5);

                linkPopupWindow = new PopupWindow(customView, WindowManager.LayoutParams.WRAP_CONTENT, height, true);
                linkPopupWindow.showAtLocation(layLink, Gravity.NO_GRAVITY, 0, 0);
            }


            if (linkPopupWindow != null) {
                linkPopupWindow.setOutsideTouchable(true);
                linkPopupWindow.setFocusable(false);
                linkPopupWindow.setElevation(20);
                // Records where each press starts. A press whose y is at most 45% of the screen
                // height hides the keyboard, and on tablets it also closes the popup. Example: a
                // screen height of 2000 puts the limit at 900. Returning false lets the popup
                // still handle the touch.
                linkPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                    public boolean onTouch(View view, MotionEvent event) {
                        int actionMasked = event.getActionMasked();
                        if (actionMasked == MotionEvent.ACTION_DOWN) {
                            touchStartY = (int) event.getY();
                            if (touchStartY <= deviceScreenSize.y * 0.45) {
                                if (getResources().getBoolean(R.bool.isTablet)) {
                                    hidePopUpView(linkPopupWindow);
                                }
                                if (AppUtils3.isActivityValid(activityInstance)) {
                                    //Hide the keyboard if it is showing
                                    hideKeyboard(activityInstance, customView);
                                }
                            }

                        }
                        return false;
                    }
                });
            }

            // Set up on each show against the newly inflated list, so that list gets one adapter
            // and one divider decoration each time.
            if (layRecyclerLinkOption != null) {
                layRecyclerLinkOption.setLayoutManager(new LinearLayoutManager(appContext));
                this.linkTypeAdapter = new LinkTypeAdapter(new ImageLoader(appContext), this.hyperLinkTypes);
                Drawable divider = ColorUtils.getDrawable(appContext, R.drawable.divider);
                layRecyclerLinkOption.addItemDecoration(new DividerDecoration(divider, 0));

                if (this.linkTypeAdapter != null) {
                    linkTypeAdapter.extra = this;
                    layRecyclerLinkOption.setAdapter(linkTypeAdapter);
                }
            }
        }


    }

    /**
     * Refills the input from DebugLog.linkUrl, but only in portrait. Any failure is logged and
     * ignored.
     */
    public final void setTextToLinkText() {
        // setUserVisibleHint may call this before the view exists, while edtLink is still null.
        // getResources throws while the fragment is detached, and that also ends in the catch.
        try {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                String linkText = DebugLog.linkUrl;
                if (edtLink != null) {
                    edtLink.setText(linkText);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * Link icons 3 and 6 take numeric input and every other type takes plain text. This must run
     * again whenever DebugLog.linkIcon changes.
     */
    public final void editInputTypeLink() {
        if (edtLink != null) {
            // Compared by exact asset path, so any other icon path selects plain text input.
            if (DebugLog.linkIcon.equals("hyper_link_types/link_icon_3.png") || DebugLog.linkIcon.equals("hyper_link_types/link_icon_6.png")) {
                edtLink.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                edtLink.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
    }

    /**
     * appContext is kept for the popup list. activityInstance is set only when an activity is
     * present, and it is what onCreate, the popup and the keyboard code check.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.appContext = context;
        if (getActivity() != null) {
            activityInstance = getActivity();
        }
    }

    /**
     * Handles every control registered in onViewCreated by view id; several cases fall through,
     * and each case ends in return.
     */
    @Override
    public final void onClick(View view) {

        switch (view.getId()) {
            // The social icon, the down arrow and the popup area share one toggle for the link
            // type list.
            case R.id.btnSocialIcon:

            case R.id.btnControlDownArrow:
            case R.id.layPopUpView:
                // The keyboard is hidden only when both values are known and touchStartY exceeds
                // 15% of globalHeight. Example: a globalHeight of 1000 needs touchStartY above
                // 150.
                if (touchStartY != 0 && globalHeight != 0) {
                    if (touchStartY > globalHeight * 0.15) {
                        // Hide the keyboard before toggling the link type list.
                        if (AppUtils3.isActivityValid(activityInstance)) {
                            hideKeyboard(activityInstance, view);

                        }
                    }


                }

                // A missing or hidden popup is rebuilt and shown, and a showing one is dismissed.
                if (linkPopupWindow == null) {
                    showPopUpView();
                } else {
                    if (linkPopupWindow.isShowing()) {
                        linkPopupWindow.dismiss();
                    } else {
                        showPopUpView();
                    }
                }

                return;
            // Empties the input, then shares the popup-hiding step with a tap on the input itself.
            case R.id.btnClear:
                if (edtLink != null) {
                    edtLink.setText("");
                }

                // Falls through to hide the popup
            case R.id.edtInputLink:
                if (linkPopupWindow != null) {
                    hidePopUpView(linkPopupWindow);
                }
                return;
            // Opens the preview text, not the raw input, with ACTION_VIEW; a mailto: prefix sends
            // an email with the raw input instead. Empty input does nothing, and a missing handler
            // app is caught and printed.
            case R.id.txtLink:

                if (txtLink == null) {
                    return;
                }

                if (AppUtils3.isActivityValid(activityInstance)) {
                    if (this.edtLink.getText().toString().length() > 0) {
                        String linkUrl = this.edtLink.getText().toString();
                        if (!DebugLog.linkPrefix.equals("mailto:")) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(txtLink.getText().toString()));
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            AppUtils3.sendEmail(activityInstance, this.edtLink.getText().toString());
                        }
                    }
                }

                return;

            // The first tap schedules hideRunnable after 500 ms and shows a non-cancelable
            // InfoDialog tagged dc0; later taps are ignored while infoShown stays true.
            case R.id.btnInfo:
                if (!infoShown) {
                    infoShown = true;
                    if (handler != null) {
                        if (hideRunnable != null) {
                            handler.postDelayed(hideRunnable, 500);
                        }
                    }

                    if (AppUtils3.isActivityValid(getActivity())) {
                        InfoDialog infoDialog = new InfoDialog();

                        if (!infoDialog.isAdded()) {
                            infoDialog.setCancelable(false);
                            if (getActivity().getSupportFragmentManager() != null) {
                                if (!infoDialog.isVisible()) {
                                    infoDialog.show(getActivity().getSupportFragmentManager(), "dc0");
                                }
                            }
                        }
                    }
                }
                return;
            // Apply hides the popup and keyboard, then does one of three things: clears the link,
            // marks empty input with an error border, or stores the trimmed input and reports it.
            case R.id.btnApplyLink:
                if (linkPopupWindow != null) {
                    hidePopUpView(linkPopupWindow);
                }
                // hideKeyboard checks the activity itself, so no guard is needed here.
                hideKeyboard(activityInstance, view);

                try {
                    // Dismisses before saving the result. The calls below only touch static
                    // state and the listener, so they still run after the sheet closes. Empty
                    // input with no existing link keeps the sheet open for the error border below.
                    if (isAdded() && !(DebugLog.linkUrl.isEmpty() && edtLink != null && edtLink.getText().toString().trim().isEmpty())) {
                        dismissAllowingStateLoss();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }


                if (!DebugLog.linkUrl.isEmpty() && edtLink != null && edtLink.getText().toString().trim().equals("")) {
                    selectedLink = edtLink.getText().toString().trim();

                    if (selectedLink != null) {
                        // Empty input clears the existing link
                        DebugLog.linkUrl = selectedLink;
                        DebugLog.linkIcon = "hyper_link_types/link_icon_1.png";
                        DebugLog.linkPrefix = "https://";
                        if (stickerEditListener != null)
                            stickerEditListener.applyLink(selectedLink, "hyper_link_types/link_icon_1.png", "https://", false, 3);
                        edtLink.clearFocus();
                    }
                    return;
                }


                // Input can be empty here only when no link exists, since the clearing path has
                // already returned. Once input is present, the normal border replaces any earlier
                // error border.
                if (edtLink != null && edtLink.getText().toString().trim().isEmpty()) {
                    if (layInputLink != null) {
                        layInputLink.setBackground(ColorUtils.getDrawable(activityInstance, R.drawable.border_link_square_box_error));
                    }

                    return;

                } else {
                    if (layInputLink != null) {
                        layInputLink.setBackground(ColorUtils.getDrawable(activityInstance, R.drawable.border_link_square_box));
                    }
                }

                if (edtLink != null) {
                    selectedLink = edtLink.getText().toString().trim(); // Link updation

                }

                // 1 = added, 2 = updated, 4 = unchanged
                int operation;
                // The operation is decided before DebugLog.linkUrl is overwritten, because that
                // old value is what it compares against.
                if (DebugLog.linkUrl.equals("")) {
                    operation = 1;
                } else if (!DebugLog.linkUrl.equals(selectedLink)) {
                    operation = 2;
                } else {
                    operation = 4;
                }



                // Example: an old link abc with input abd gives 2, and input abc gives 4. An
                // unchanged link is still reapplied with the current static icon and prefix, and
                // the listener gets true.
                if (selectedLink != null && !selectedLink.isEmpty()) {


                    if (edtLink != null) {
                        DebugLog.linkUrl = selectedLink;
                        if (stickerEditListener != null)
                            stickerEditListener.applyLink(selectedLink, DebugLog.linkIcon, DebugLog.linkPrefix, true, operation);
                        edtLink.clearFocus();
                    }


                }
                return;

            // Closes without applying; a link type chosen in the popup is already in DebugLog and
            // stays there.
            case R.id.btnClose:
                if (linkPopupWindow != null) {
                    hidePopUpView(linkPopupWindow);
                }

                try {
                    if (isAdded()) {
                        dismissAllowingStateLoss();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;

        }


    }


    /**
     * Needs activityInstance from onAttach to read the asset; the Handler is bound to the looper
     * of the thread running onCreate.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments();
        handler = new Handler();
        hideRunnable = new ActionRunnable(this, 24);

        if (gson == null) {
            gson = new Gson();
        }

        // Without a valid activity the list stays empty, so the popup shows no link types.
        if (AppUtils3.isActivityValid(activityInstance)) {
            String jsonString = AppUtils2.readAssetFile(activityInstance, "link_types.json");
            if (gson == null) {
                gson = new Gson();
            }
            HyperLinkData hyperLinkData = gson.fromJson(jsonString, HyperLinkData.class);
            this.hyperLinkTypes = hyperLinkData.getHyperLinkTypes();
        } else {
            this.hyperLinkTypes = new ArrayList<>();
        }

        this.imageLoader = new ImageLoader(activityInstance);
    }


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View linkFragmentView = inflater.inflate(R.layout.text_link_opt_fragment, container, false);
        edtLink = linkFragmentView.findViewById(R.id.edtInputLink);
        btnApply = linkFragmentView.findViewById(R.id.btnApplyLink);
        btnClose = linkFragmentView.findViewById(R.id.btnClose);
        btnSocialIcon = linkFragmentView.findViewById(R.id.btnSocialIcon);
        btnControlDownArrow = linkFragmentView.findViewById(R.id.btnControlDownArrow);
        btnControlUpArrow = linkFragmentView.findViewById(R.id.btnControlUpArrow);
        layLink = linkFragmentView.findViewById(R.id.layLink);
        layInputLink = linkFragmentView.findViewById(R.id.layInputLink);
        txtLink = linkFragmentView.findViewById(R.id.txtLink);
        btnClear = linkFragmentView.findViewById(R.id.btnClear);
        layPopUpView = linkFragmentView.findViewById(R.id.layPopUpView);
        btnInfo = linkFragmentView.findViewById(R.id.btnInfo);

        if (edtLink != null) {
            edtLink.setText(DebugLog.linkUrl);
            edtLink.setSelection(edtLink.getText().length()); // Any text is present already we should set cursor to the end.
        }


        if (txtLink != null) {
            if (!DebugLog.linkPrefix.isEmpty()) {// For prefix
                if (!DebugLog.linkUrl.startsWith("https://") && !DebugLog.linkUrl.startsWith("http://")) {
                    txtLink.setText(DebugLog.linkPrefix + DebugLog.linkUrl);
                } else {
                    txtLink.setText(DebugLog.linkUrl);
                }
            } else if (!DebugLog.linkUrl.startsWith("https://") && !DebugLog.linkUrl.startsWith("http://")) {// Without prefix
                txtLink.setText("https://" + DebugLog.linkUrl);

            } else {
                txtLink.setText(DebugLog.linkUrl);
            }
        }

        // An existing link gives the button the link_done label and shows the clear controls.
        // txtClear is looked up inside btnClear's parent, so it must stay within that parent.
        if (btnApply != null && btnClear != null) {
            if (DebugLog.linkUrl != null && !DebugLog.linkUrl.isEmpty()) {
                btnApply.setText(getString(R.string.link_done));
                btnClear.setVisibility(View.VISIBLE);
                ((View) btnClear.getParent()).findViewById(R.id.txtClear).setVisibility(View.VISIBLE);
            } else
                btnApply.setText(getString(R.string.link_add));
        }

        // Link icons are read from the app's assets folder using the stored relative path.
        String selectedSocialIcon = DebugLog.linkIcon;
        imageLoader.display(btnSocialIcon, "file:///android_asset/" + selectedSocialIcon, new ImageOptions(8));

        // Set the input type for the current link type.
        editInputTypeLink();
        return linkFragmentView;
    }


    /**
     * onDestroy and onDetach both drop the listener and cancel any pending hideRunnable, so that
     * post does not run after teardown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (stickerEditListener != null) {
            stickerEditListener = null;
        }

        // handler and hideRunnable are nulled together, so whichever of onDestroy and onDetach
        // runs second skips this block.
        if (handler != null) {
            if (hideRunnable != null) {
                handler.removeCallbacks(hideRunnable);
                handler = null;
                hideRunnable = null;
            }
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public final void onDetach() {
        super.onDetach();
        if (stickerEditListener != null) {
            stickerEditListener = null;
        }
        if (handler != null) {
            if (hideRunnable != null) {
                handler.removeCallbacks(hideRunnable);
                handler = null;
                hideRunnable = null;
            }
        }
    }

    /**
     * Applies a type chosen in the popup. Its prefix and icon go to DebugLog at once, then the
     * icon, preview text and hint follow the type, and the input is emptied. A non-LinkType item,
     * or a null txtLink or edtLink, throws, and the catch prints it.
     */
    @Override
    public final void onItemClick(int position, Object item) {
        try {
            LinkType linkType = (LinkType) item;
            DebugLog.linkPrefix = linkType.getLinkPrefix();
            DebugLog.linkIcon = linkType.getLinkIcon();

            String linkIcon = linkType.getLinkIcon();
            imageLoader.display(btnSocialIcon, "file:///android_asset/" + linkIcon, new ImageOptions(8));
            String linkPrefix = linkType.getLinkPrefix();
            txtLink.setText(linkType.getLinkPrefix());

            edtLink.setHint(linkType.getLinkPlaceholder());

            // Must follow the DebugLog.linkIcon write above, since it reads that field to pick the
            // input type.
            editInputTypeLink();
            edtLink.setText("");

            //Hide the popup
            hidePopUpView(linkPopupWindow);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * These ItemClickListener callbacks have no effect in this sheet.
     */
    @Override
    public final void onItemClick(int position, String item) {

    }

    @Override
    public final void onItemClick(View v, int pos) {

    }

    @Override
    public final void onItemChecked(int position, Boolean isChecked) {

    }

    /**
     * Hides the keyboard through txtLink's window token before the fragment pauses.
     */
    @Override
    public final void onPause() {
        if (AppUtils3.isActivityValid(activityInstance)) {
            if (txtLink != null) {
                hideKeyboard(activityInstance, txtLink);
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    /**
     * Set on the input; it hides the popup and returns false, so the input still handles the
     * touch.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        hidePopUpView(linkPopupWindow);
        return false;
    }

    /**
     * Runs after onCreateView, so the view fields wired here are already looked up; any that are
     * null are skipped.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (view != null) {
            if (view.getViewTreeObserver() != null) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(4, this, view));
            }
        }

        if (btnApply != null) {
            btnApply.setOnClickListener(this);
        }

        if (btnClose != null) {
            btnClose.setOnClickListener(this);
        }

        if (btnClear != null) {
            btnClear.setOnClickListener(this);
        }

        if (btnControlDownArrow != null) {
            btnControlDownArrow.setOnClickListener(this);
        }

        if (btnControlUpArrow != null) {
            btnControlUpArrow.setOnClickListener(this);
        }

        if (btnSocialIcon != null) {
            btnSocialIcon.setOnClickListener(this);
        }

        if (edtLink != null) {
            edtLink.setOnClickListener(this);
        }

        if (txtLink != null) {
            txtLink.setOnClickListener(this);
        }

        if (layPopUpView != null) {
            layPopUpView.setOnClickListener(this);
        }

        if (btnInfo != null) {
            btnInfo.setOnClickListener(this);
        }

        // Enter or text change listener.
        SearchTextWatcher linkTextWatcher = new SearchTextWatcher(this, 3);
        if (edtLink != null) {
            edtLink.addTextChangedListener(linkTextWatcher);
            edtLink.setOnTouchListener(this);  // Hides the popup on touch.
            edtLink.setOnEditorActionListener(new EditorActionListener(0));
        }
    }

    /**
     * Only the change to visible refills the input from DebugLog.linkUrl; becoming hidden leaves
     * the input unchanged.
     */
    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            setTextToLinkText();
        }

    }


}
