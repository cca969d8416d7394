package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;

import java.util.ArrayList;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * This class represents a dialog for displaying purchase success with optional rating prompt.
 */
public final class PurchaseSuccessDialog extends DialogFragment implements View.OnClickListener {
    // Tag for logging or identification
    public static String TAG = "PurchaseSuccessDialogFragment";
    
    // UI elements for interaction
    public ImageView closeButton;
    public CardView okButton;
    public CardView containerLayout;
    public KonfettiView konfettiView;

    // Status flags to track dialog state
    public boolean isConfettiStarted;
    public boolean isDialogShown;

    public Activity activity;
    public ArrayList colors;

    /**
     * Default constructor for the PurchaseSuccessDialog.
     * Initializes the color list.
     */
    public PurchaseSuccessDialog() {
        colors = new ArrayList();
    }

    /**
     * Shows a rating dialog to prompt the user for an app rating.
     * Configures and displays a customized rating dialog using RateDialogBuilder.
     */
    public final void showRatingDialog() {
        Activity context = activity;
        try {
            // No rating dialog is built when the activity check fails, because a dialog cannot be
            // shown on an activity that is finishing or destroyed.
            if (AppUtils3.isActivityAlive(context)) {
                RateDialogBuilder ratingDialogBuilder = new RateDialogBuilder(context);
                ratingDialogBuilder.icon = ColorUtils.getDrawable(context, R.drawable.edited_logo);
                ratingDialogBuilder.title = getString(com.bg.resumemaker.R.string.app_name);
                ratingDialogBuilder.isCancelable = true;
                ratingDialogBuilder.cancelableOnTouchOutside = false;
                // The link is built from the running package name; for example, package
                // "com.example.app" gives ".../details?id=com.example.app".
                ratingDialogBuilder.marketUrl = "http://play.google.com/store/apps/details?id=" + context.getPackageName();
                ratingDialogBuilder.callback = new DialogCallback(this, 4);

                // Show rating dialog with Lottie animation
                new RatingDialog(ratingDialogBuilder.activity, ratingDialogBuilder)
                    .showRatingDialog(AnimationType2.LOTTIE);
            }
        } catch (Throwable throwable) {
            // Any failure while building or showing the rating prompt is only printed, so a click
            // never crashes the app.
            throwable.printStackTrace();
        }
    }

    /**
     * Called when the activity is created.
     * Configures dialog animation and background.
     * 
     * @param savedInstanceState Saved state for restoration
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        Activity context = activity;
        super.onActivityCreated(savedInstanceState);
        try {
            // Check dialog and window validity
            if (getDialog() != null && getDialog().getWindow() != null) {
                // Window changes are applied only while the activity passes the liveness check;
                // otherwise the default window styling stays in place.
                if (AppUtils3.isActivityAlive(
                    context
                )) {
                    // Set window animation and background
                    getDialog().getWindow().getAttributes().windowAnimations = R.style.PurchaseDialogAnimation;
                    getDialog().getWindow().setBackgroundDrawable(
                        new ColorDrawable(
                            ColorUtils.getColor(
                                context, R.color.black_70_per
                            )
                        )
                    );
                    // Clearing FLAG_FULLSCREEN lets the status bar remain visible behind the
                    // dimmed background.
                    getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Handles click events for dialog close and OK buttons.
     * 
     * @param view The clicked view
     */
    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnClose || viewId == R.id.btnOk) {
            try {
                // Dismiss dialog and show rating prompt
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                    // The rating prompt is started only after this dialog is dismissed, so the two
                    // never stay on screen together.
                    showRatingDialog();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Standard fragment creation method without additional logic.
     * 
     * @param savedInstanceState Saved state for restoration
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates and returns the view for this dialog fragment.
     * 
     * @param layoutInflater LayoutInflater to inflate the view
     * @param viewGroup Parent view group
     * @param bundle Saved state for restoration
     * @return The inflated view for the dialog
     */
    @Override
    public final View onCreateView(
        LayoutInflater layoutInflater, 
        ViewGroup viewGroup, 
        Bundle bundle
    ) {
        // Inflate the dialog layout
        View inflatedView = 
            layoutInflater.inflate(
                R.layout.dialog_purchase_successfull, 
                viewGroup,
                false
            );

        // Initialize UI components
        okButton = 
            (CardView) inflatedView.findViewById(
                R.id.btnOk
            );

        containerLayout = 
            (CardView) inflatedView.findViewById(
                R.id.layContainer
            );

        closeButton = 
            (ImageView) inflatedView.findViewById(
                R.id.btnClose
            );

        konfettiView = 
            (KonfettiView) inflatedView.findViewById(
                R.id.viewKonfetti
            );

        return inflatedView;
    }

    /**
     * Cleaning up fragment resources when destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clear static TAG
        if (TAG != null) {
            // TAG is static and shared by every instance, so after any one instance is destroyed,
            // later reads of TAG from anywhere return null.
            TAG = null;
        }
    }

    /**
     * Cleaning up view resources when destroyed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        
        // Remove click listeners
        if (closeButton != null) {
            // Removing the listener stops the button from holding a reference to this fragment
            // after its view is gone.
            closeButton.setOnClickListener(null);
            closeButton = null;
        }

        if (okButton != null) {
            okButton.setOnClickListener(null);
            okButton = null;
        }

        // Clear references
        if (konfettiView != null) {
            konfettiView = null;
        }

        if (containerLayout != null) {
            containerLayout = null;
        }
    }

    /**
     * Cleaning up fragment when detached from activity.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        // Clear static TAG again
        if (TAG != null) {
            // The same shared TAG is cleared on detach as well, so it is already null before
            // onDestroy runs if detach comes first.
            TAG = null;
        }
    }

    /**
     * Prepares the view and sets up initial UI configurations.
     * 
     * @param view The View returned by onCreateView
     * @param bundle Saved state for restoration
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Set click listeners
        okButton.setOnClickListener(this);
        // Both buttons share this listener; onClick tells them apart by view id.
        closeButton.setOnClickListener(this);

        // Setup layout animation and color scheme
        if (containerLayout != null && containerLayout.getViewTreeObserver() != null) {
            // The zoom-in listener is attached to the container's view tree, so it is called after
            // the container has been laid out.
            containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ZoomInLayoutListener(this)
            );
        }

        // Populate color list for potential animations
        ArrayList colorsList = colors;
        // onViewCreated runs again each time the view is recreated, so the list is cleared first
        // to keep exactly four colors rather than adding duplicates.
        colorsList.clear();
        colorsList.add(Integer.valueOf(getResources().getColor(R.color.color_1)));
        colorsList.add(Integer.valueOf(getResources().getColor(R.color.color_2)));
        colorsList.add(Integer.valueOf(getResources().getColor(R.color.color_3)));
        colorsList.add(Integer.valueOf(getResources().getColor(R.color.color_4)));

        // Start confetti animation
        if (konfettiView != null) {
            // The Handler binds to the looper of the calling thread, which is the main thread
            // here. The 100 ms delay lets the first layout pass happen before the confetti
            // runnable runs.
            new Handler().postDelayed(
                new ActionRunnable(
                    this, 
                    16
                ), 
                100L
            );
        }
    }

    /**
     * Displays the dialog safely using FragmentManager, allowing state loss.
     * 
     * @param fragmentManager The manager to add the dialog
     * @param tag The tag to identify the fragment
     */
    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // Every failure while showing is caught and reported with a fixed message, so callers
        // never see an exception; in that case the dialog simply does not appear.
        try {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(
                0, 
                this, 
                tag
            );
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Throwable e) {
            // Handle potential transaction state errors
            AppUtils3.recordException(
                new Throwable("Can not perform this action after onSaveInstanceState : Issue Resolve")
            );
        }
    }
}
