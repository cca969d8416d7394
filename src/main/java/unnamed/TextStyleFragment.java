/*
 * Shows a panel of text alignment and style buttons and turns each tap into a call on the
 * StickerEditListener. onCreateView looks up the buttons, onViewCreated sets this fragment as
 * their click handler, and onDestroyView removes the handlers and drops the references; activity
 * and listener are cleared on detach and again on destroy. The cancel button exists only outside
 * portrait orientation, and both the lookup and the wiring test the same condition.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bg.resumemaker.R;

public class TextStyleFragment extends BaseFragment2 implements View.OnClickListener {

    public ImageView cancelButton;
    public ImageView centerAlignButton;
    public ImageView leftAlignButton;
    public ImageView lowerCaseButton;
    public ImageView rightAlignButton;
    public ImageView titleCaseButton;
    public ImageView underlineButton;
    public ImageView upperCaseButton;
    public Activity activity;
    public StickerEditListener listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Copies baseActivity after super.onAttach has run.
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Alignment codes sent to the listener are 1 for left, 2 for center and 3 for right. Each
        // listener call is skipped when listener is null, and unknown ids fall through to default.
        switch (view.getId()) {
            case R.id.btnCancel:
                // Cancel pops the fragment manager's back stack only when it holds entries;
                // otherwise nothing changes, and any throwable is printed and swallowed.
                try {
                    androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager == null || fragmentManager.getBackStackEntryCount() <= 0) {
                        getChildFragmentManager().getBackStackEntryCount();
                        return;
                    } else {
                        fragmentManager.popBackStackImmediate();
                        return;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            case R.id.btnCenterAlignment:
                StickerEditListener listener3 = this.listener;
                if (listener3 != null) {
                    listener3.OnTextAlignChanged(2);
                    return;
                }
                return;
            case R.id.btnLeftAlignment:
                StickerEditListener listener4 = this.listener;
                if (listener4 != null) {
                    listener4.OnTextAlignChanged(1);
                    return;
                }
                return;
            case R.id.btnRightAlignment:
                StickerEditListener listener5 = this.listener;
                if (listener5 != null) {
                    listener5.OnTextAlignChanged(3);
                    return;
                }
                return;
            // Each style button's id selects the listener call: btnTitleCase calls
            // applyItalicStyle, btnLowerCase calls applyBoldStyle and btnUpperCase calls
            // onBoldStyleSelected.
            case R.id.btnTitleCase:
                StickerEditListener listener6 = this.listener;
                if (listener6 != null) {
                    listener6.applyItalicStyle();
                    return;
                }
                return;
            case R.id.btnLowerCase:
                StickerEditListener listener7 = this.listener;
                if (listener7 != null) {
                    listener7.applyBoldStyle();
                    return;
                }
                return;
            case R.id.btnUnderline:
                StickerEditListener listener8 = this.listener;
                if (listener8 != null) {
                    // Passes the opposite of the shared DebugLog.underline flag, so each tap asks
                    // for the state the flag does not currently hold.
                    listener8.setUnderline(!DebugLog.underline);
                    return;
                }
                return;
            case R.id.btnUpperCase:
                StickerEditListener listener9 = this.listener;
                if (listener9 != null) {
                    listener9.onBoldStyleSelected();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getBoolean("underline");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each of the seven buttons other than cancel must exist in text_alignment_fragment, since
        // onViewCreated uses them without null checks.
        View view = inflater.inflate(R.layout.text_alignment_fragment, container, false);
        this.leftAlignButton = (ImageView) view.findViewById(R.id.btnLeftAlignment);
        this.centerAlignButton = (ImageView) view.findViewById(R.id.btnCenterAlignment);
        this.rightAlignButton = (ImageView) view.findViewById(R.id.btnRightAlignment);

        this.underlineButton = (ImageView) view.findViewById(R.id.btnUnderline);
        this.upperCaseButton = (ImageView) view.findViewById(R.id.btnUpperCase);
        this.lowerCaseButton = (ImageView) view.findViewById(R.id.btnLowerCase);
        this.titleCaseButton = (ImageView) view.findViewById(R.id.btnTitleCase);

        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; in portrait cancelButton stays
        // null.
        if (this.getResources().getConfiguration().orientation != 1) {
            this.cancelButton = (ImageView) view.findViewById(R.id.btnCancel);
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.activity != null)
            this.activity = null;
        if (this.listener != null)
            this.listener = null;
    }

    @Override
    public final void onDestroyView() {
        // Each button is unhooked and cleared only if set, so the null cancelButton of the
        // portrait layout is skipped.
        super.onDestroyView();
        View view = this.leftAlignButton;
        if (view != null) {
            view.setOnClickListener(null);
            this.leftAlignButton = null;
        }

        View view2 = this.centerAlignButton;
        if (view2 != null) {
            view2.setOnClickListener(null);
            this.centerAlignButton = null;
        }

        View view3 = this.rightAlignButton;
        if (view3 != null) {
            view3.setOnClickListener(null);
            this.rightAlignButton = null;
        }

        View view4 = this.underlineButton;
        if (view4 != null) {
            view4.setOnClickListener(null);
            this.underlineButton = null;
        }
        View view5 = this.upperCaseButton;
        if (view5 != null) {
            view5.setOnClickListener(null);
            this.upperCaseButton = null;
        }
        View view6 = this.lowerCaseButton;
        if (view6 != null) {
            view6.setOnClickListener(null);
            this.lowerCaseButton = null;
        }
        View view7 = this.titleCaseButton;
        if (view7 != null) {
            view7.setOnClickListener(null);
            this.titleCaseButton = null;
        }
        View view8 = this.cancelButton;
        if (view8 != null) {
            view8.setOnClickListener(null);
            this.cancelButton = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // With listener null, every later button tap is ignored.
        if (this.activity != null)
            this.activity = null;
        if (this.listener != null)
            this.listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.leftAlignButton.setOnClickListener(this);
        this.centerAlignButton.setOnClickListener(this);
        this.rightAlignButton.setOnClickListener(this);
        this.underlineButton.setOnClickListener(this);
        this.upperCaseButton.setOnClickListener(this);
        this.lowerCaseButton.setOnClickListener(this);
        this.titleCaseButton.setOnClickListener(this);
        // Must match the condition in onCreateView; if they differed, a null cancelButton would be
        // dereferenced here.
        if (this.getResources().getConfiguration().orientation != 1)
            this.cancelButton.setOnClickListener(this);
    }
}
