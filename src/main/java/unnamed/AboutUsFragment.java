package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bg.resumemaker.R;

import java.util.Calendar;

public class AboutUsFragment extends ProgressFragment2 implements View.OnClickListener {


    public static String tag = "AboutUsFragment";
    Activity activity;
    private TextView abtEmail;
    private TextView verCode;
    private ImageView img_logo;
    private RelativeLayout rootView;
    private TextView tvAllRightsRes;
    private Handler handler = new Handler();
    final long delayMillis = 1000;
    int count = 0;


    public AboutUsFragment() {

    }

    // Asks whether API caching should be enabled or disabled.
    public static void showApiCachingDialog(AboutUsFragment fragment) {
        // This check runs when the delayed post fires. A fragment that was removed during the
        // one-second wait therefore shows nothing.
        if (AppUtils3.isValidActivity(fragment.activity) && fragment.isAdded()) {
            AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance("API's caching?", "Disable", "Enable");
            // Button presses in the dialog go to a DialogClickHandler bound to this fragment.
            dialogFragment.listener = new DialogClickHandler(fragment, 2);
            Dialog dialog = dialogFragment.createDialog(fragment.activity);
            // createDialog can return null, and then nothing is shown.
            if (dialog != null) {
                dialog.show();
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The dialog helper reads activity rather than baseActivity, so activity is filled here
        // from the base class.
        activity = baseActivity;
    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {

            case R.id.abtEmail:
                AppUtils3.sendEmail(baseActivity, "", "");
                break;

            case R.id.img_logo:

                count++;
                // Equality is exact and count is never reset. With a limit of 5, the fifth tap
                // schedules the dialog, and the sixth and later taps do nothing, so the dialog
                // appears at most once per fragment instance.
                if (count == Constants.LOGO_CLICK_LIMIT) {
                    if (handler != null) {
                        // The Handler was built on the thread that created the fragment, so the
                        // dialog is shown on that thread's looper.
                        handler.postDelayed(() -> showApiCachingDialog(this), delayMillis);
                    }
                }

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setToolbarTitle(R.string.drawer_about_us);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_about_us, parent, false);

        abtEmail = (TextView) view.findViewById(R.id.abtEmail);
        verCode = (TextView) view.findViewById(R.id.verCode);
        rootView = (RelativeLayout) view.findViewById(R.id.rootView);
        tvAllRightsRes = (TextView) view.findViewById(R.id.tvAllRightsRes);
        img_logo = (ImageView) view.findViewById(R.id.img_logo);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // tag is static, so clearing it changes the value for every instance of this class.
        if (tag != null) {


            tag = null;
       }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


        // The fragment drops its view references here, since the views are discarded while the
        // fragment itself can live on.
        if (verCode != null) {
            verCode = null;

        }


        if (abtEmail != null) {

            abtEmail.setOnClickListener(null);

            abtEmail = null;
        }


        if (rootView != null) {

             // Detaches every child of the root layout before the reference is dropped.
             rootView.removeAllViews();

             rootView = null;

        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (tag != null) {


            tag = null;
        }
    }

    @Override
    public void onResume() {

        super.onResume();




    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        int versionCode = AppVersion.getInstance().getVersionCode();

        // verCode is not null-checked, so the layout must contain R.id.verCode. A version code of
        // 42, for example, shows as "Version: 42".
        verCode.setText("Version: " + versionCode);

        if(abtEmail != null) {

            abtEmail.setText(AppUtils3.CONTACT_EMAIL);
            abtEmail.setOnClickListener(this);

        }

        if(img_logo != null){

            img_logo.setOnClickListener(this);
        }

        if(tvAllRightsRes != null){

            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // The year is placed into the format placeholder of the string resource, so the line
            // follows the device clock.
            tvAllRightsRes.setText(String.format(getString(R.string.all_rights_reserved_new), currentYear));

        }
    }
}
