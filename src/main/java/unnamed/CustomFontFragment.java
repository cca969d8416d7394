/*
 * Lets the user add custom font files. A click either opens signup through the font listener or
 * starts a file picker. Signup is chosen when FontConfig is syncing with its cache disabled. The
 * picker path first asks for confirmation, unless a stored preference shows it was already given.
 * onActivityResult takes the picker's result, shows a spinner, collects every returned URI and
 * starts a FontFileTask that reports to the BlobData callback made in onViewCreated. The same
 * FontConfig condition decides whether the pro label is shown. onDestroyView releases the views,
 * and releaseReferences, called from both onDestroy and onDetach, releases the other fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatActivity;

public class CustomFontFragment extends ProgressFragment {

    /**
     * This field is static, so releaseReferences setting it to null changes it for every instance.
     */
    public static String TAG = "ObFontCustomFragment";
    public FileUtils helper;
    public LinearLayout rootLayout;
    public LinearLayout addFontLayout, proLabelLayout;
    public Button addFontButton;
    public Activity hostActivity;
    public BlobData callback;
    public FilePicker filePicker;
    public FontListener listener;
    /**
     * Set in onCreate to a fixed subfolder of FontConfig.fontRootPath and cleared to null in
     * releaseReferences.
     */
    public String fontDir = "";

    /**
     * Handles a click on the add font button: pro users are sent to the listener,
     * others pick a font file, after a confirmation unless it was already given.
     */
    public static void onAddClicked(CustomFontFragment fragment) {
        // This is the same condition that shows the pro label. In that state the click opens
        // signup instead of the picker.
        if (FontConfig.getInstance().isSyncing && !FontConfig.getInstance().isCacheEnabled) {
            if (fragment.listener != null && AnalyticsLogger.isActivityAlive(fragment.getActivity()) && fragment.isAdded()) {
                // The listener must be a FontFragment, since it is cast. Nothing happens if the
                // activity is gone or the fragment is not added.
                FontListener fontListener = fragment.listener;
                AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
                ((FontFragment) fontListener).openSignupFragment();
            }
        } else if (PrefsManager.getInstance().preferences.getBoolean("ob_font_is_confirmation", false)) {
            // Confirmation was already given, so the picker opens at once.
            fragment.addCustomFont();
        } else {
            try {
                // Confirmation dialog
                if (AnalyticsLogger.isActivityAlive(fragment.hostActivity)) {
                    String title = fragment.getString(ResIds.ob_font_alert);
                    String message = fragment.getString(ResIds.ob_font_dialog_msg);
                    // newInstance receives the accept text as its third argument and the cancel
                    // text as its fourth.
                    String negativeBtnText = fragment.getString(ResIds.ob_font_accept);
                    String positiveBtnText = fragment.getString(ResIds.ob_font_cancel);

                    // Create a confirm dialog instance with the provided strings
                    ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(title, message, negativeBtnText, positiveBtnText);
                    // The dialog's answer is handled by a Dispatcher built with this fragment and
                    // code 27.
                    dialogFragment.listener = new Dispatcher(fragment, 27);

                    // Show the dialog
                    Dialog dialog = dialogFragment.createDialog(fragment.hostActivity);
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        // If no dialog could be created, the event is only logged and the click
                        // has no visible effect.
                        DebugLog.log();
                    }
                }
            } catch (Throwable e) {
                // Any failure while building or showing the dialog is printed, not rethrown, so
                // the click simply does nothing.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        /* Keep the activity stored by the base fragment */
        hostActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the file helper here from hostActivity, which onAttach has already set, because
        // onAttach runs before onCreate.
        getHelper();
        fontDir = FontConfig.fontRootPath + "/22071995";
        // May be null; onAddClicked checks it before use.
        listener = FontConfig.getInstance().listener;
        FontConfig.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the Layout using the layout resource and LayoutInflator
        View view = inflater.inflate(LayoutIds.ob_font_custom_fragment, container, false);
        /* Initialise Views  */
        rootLayout = view.findViewById(ViewIds.rootView);
        // Only addFontButton, rootLayout and proLabelLayout are cleared in onDestroyView; this
        // layout reference is kept.
        addFontLayout = view.findViewById(ViewIds.btnLayAddCustomFont);
        addFontButton = view.findViewById(ViewIds.btnAddCustomFont);
        proLabelLayout = view.findViewById(ViewIds.proLabel);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pro label visibility
        if (!FontConfig.getInstance().isSyncing || FontConfig.getInstance().isCacheEnabled) {
            // The label is hidden unless FontConfig is syncing with its cache disabled. The null
            // check covers a layout that has no proLabel view.
            if (proLabelLayout!=null)
                proLabelLayout.setVisibility(View.GONE);
        } else {
            if (proLabelLayout!=null)
                proLabelLayout.setVisibility(View.VISIBLE);
        }
        // Set font OnClick
        addFontButton.setOnClickListener(v -> onAddClicked(this));

        // A tap anywhere on the surrounding layout is forwarded to the button, so both reach
        // onAddClicked. The BlobData callback created just below is the one addCustomFont later
        // gives to the picker.
        addFontLayout.setOnClickListener(v->addFontButton.performClick());

        // Initialize the callback to handle file selection
        callback = new BlobData(this, 26);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final void onResume() {
        // Repeats the pro-label check from onViewCreated so the label follows FontConfig's flags
        // each time the fragment resumes.
        super.onResume();

        // Pro label visibility
        if (!FontConfig.getInstance().isSyncing || FontConfig.getInstance().isCacheEnabled) {
            if (proLabelLayout!=null)
                proLabelLayout.setVisibility(View.GONE);
        } else {
            if (proLabelLayout!=null)
                proLabelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        DebugLog.log();
        // Both onDestroy and onDetach call this. It can run twice because each field is set to
        // null only if it is not already null.
        releaseReferences();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        DebugLog.log();
        releaseReferences();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        DebugLog.log();
        // Set Click Callbacks to null
        if (addFontButton != null) {
            // The listener is removed before the reference is dropped, so the view no longer
            // points back to this fragment.
            addFontButton.setOnClickListener(null);
            addFontButton = null;
        }
        if (rootLayout != null) {
            // Removes all child views from the root before its reference is dropped.
            rootLayout.removeAllViews();
            rootLayout = null;
        }

        if (proLabelLayout != null) {
            proLabelLayout = null;
        }
    }

    /**
     * Releases references.
     */
    public final void releaseReferences() {

        if (hostActivity != null) {
            hostActivity = null;
        }
        if (helper != null) {
            helper = null;
        }
        if (TAG != null) {
            TAG = null;
        }
        if (filePicker != null) {
            // The picker's callback is cleared before the picker itself is dropped. Once
            // filePicker is null, onActivityResult only hides the progress.
            filePicker.callback = null;
            filePicker = null;
        }
        if (callback != null) {
            callback = null;
        }

        if (fontDir != null) {
            fontDir = null;
        }
    }

    /**
     * Returns the file helper, creating it on first use.
     */
    public final FileUtils getHelper() {
        // Created on first use and reused afterwards. After releaseReferences clears it, the next
        // call creates a new one.
        if (helper == null) {
            helper = new FileUtils(hostActivity);
        }
        return helper;
    }

    /**
     * Send an intent to file picker to let user pick a font from phone storage
     */
    public final void addCustomFont() {
        // Initialize the file picker
        filePicker = new FilePicker(this);
        filePicker.mimeType = "*/*";
        filePicker.callback = callback;
        // This limit is later passed to FontFileTask as its third argument.
        filePicker.limit = 200;
        try {
            filePicker.pick();
        } catch (PickerException e) {
            // A picker failure is printed and nothing is opened.
            e.printStackTrace();
            if (filePicker.callback != null) {
                e.getMessage();
            }
        }
    }

    /**
     * Displays a font message.
     *
     * @param msg The message to be displayed
     */
    public final void showFontMessage(String msg) {

        // A message is shown only when the activity is alive, the fragment is added and the host
        // is an ObFontMainActivity. A dead activity only logs, and a live activity of another type
        // drops the message.
        if (AnalyticsLogger.isActivityAlive(hostActivity) && isAdded()) {
            if (hostActivity instanceof ObFontMainActivity) {
                ObFontMainActivity fontActivity = (ObFontMainActivity) hostActivity;
                AnalyticsLogger.showMessage(fontActivity, fontActivity.btnCancel, fontActivity.anchorView, msg);
            }
        } else {
            DebugLog.log();
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 7555 with RESULT_OK, a picker and an intent is handled; anything else
        // just hides the progress.
        if (requestCode != 7555 || resultCode != Activity.RESULT_OK || filePicker == null || data == null) {
            hideProgressBar_();
            return;
        }


        try {
            if (AnalyticsLogger.isActivityAlive(activity) ) {
                // The spinner dialog is created once, as indeterminate and non-cancellable. Later
                // results only reset its message and show it again if it is hidden.
                if (progressDialog == null) {
                    FontConfig.getInstance();
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.setMessage(getString(ResIds.ob_font_please_wait));
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                } else if (!progressDialog.isShowing()) {
                    progressDialog.setMessage(getString(ResIds.ob_font_please_wait));
                    progressDialog.show();
                }
            }
        } catch (Throwable e) {
            // A failure while showing the spinner is printed, and processing of the picked files
            // goes on.
            e.printStackTrace();
        }
        // hide the default progress indicator
        if (defaultProgressDialog != null) {
            // The base fragment's default progress dialog is reset to 0 and dismissed so that it
            // does not appear beside the spinner.
            defaultProgressDialog.setProgress(0);
            defaultProgressDialog.dismiss();
        }

        // With no picker, for example after releaseReferences, the result was already dropped
        // above before any spinner was shown.
        if(filePicker!=null) {
            ArrayList<String> uris = new ArrayList<>();
            // Check if the intent contains only one file without ClipData
            if (data != null) {
                // A single data string takes priority; ClipData is read only when the data string
                // is null.
                if (data.getDataString() != null) {
                    String uriString = data.getDataString();
                    AppLogger.debug("vp", "handleFileData: " + uriString);
                    uris.add(uriString);
                } else if (data.getClipData() != null) {
                    // Handle multiple files with ClipData
                    ClipData clipData = data.getClipData();
                    AppLogger.debug("vp", "handleFileData: Multiple files with ClipData");
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        AppLogger.debug("vp", "Item [" + i + "]: " + item.getUri().toString());
                        uris.add(item.getUri().toString());
                    }
                }
                // Handle shared files
                if (data.hasExtra("uris")) {
                    ArrayList<Uri> sharedUris = data.getParcelableArrayListExtra("uris");
                    for (int i = 0; i < sharedUris.size(); i++) {
                        uris.add(sharedUris.get(i).toString());
                    }
                }

                // The task is started only if the picker's activity is still valid.
                if (DebugLog.isValidActivity(filePicker.getActivity())) {
                    Activity context = filePicker.getActivity();
                    ArrayList<ItemData> itemDatas = new ArrayList<>();

                    // Each URI becomes one ItemData with the Documents directory and the file type
                    // "file".
                    for (String uri : uris) {
                        ItemData itemData = new ItemData();
                        itemData.uri = uri;
                        itemData.directory = Environment.DIRECTORY_DOCUMENTS;
                        itemData.fileType = "file";
                        itemDatas.add(itemData);
                    }

                    // The picker's limit, set to 200 in addCustomFont, goes to the task as its
                    // third argument.
                    int customKey = filePicker.limit;
                    FontFileTask singleFontFile = new FontFileTask(context, itemDatas, customKey);
                    // The task reports to the picker's callback, which is the BlobData created in
                    // onViewCreated.
                    singleFontFile.callback = filePicker.callback;
                    singleFontFile.level = 0;
                    singleFontFile.start();
                }
            }

        }

    }

}
