/*
 * Shows the shared preset colours in a scrolling list and forwards button taps: the picker button
 * asks stickerEditListener to show its second option dialog, and the cancel button, present only
 * outside portrait, pops the parent back stack. Views are found in onCreateView, wired and given a
 * ShapeAdapter in onViewCreated, and released in onDestroyView. The colour list lives in
 * DebugLog.backgroundColors, which ColorFragment fills when it is empty.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

public class ColorPickerFragment2 extends BaseFragment2 implements View.OnClickListener {
    public ShapeAdapter adapter;
    public ImageView cancelButton;
    public RecyclerView fontList;
    public ImageView pickerButton;
    /**
     * Set by the host; onDestroy and onDetach both clear it, so it has to be set again after the
     * fragment reattaches.
     */
    public StickerEditListener stickerEditListener;
    /**
     * Copied from baseActivity in onAttach and used for the adapter, colour loading and the
     * orientation test in onViewCreated.
     */
    public Activity activity;

    /**
     * Resets the items from the shared DebugLog.backgroundColors. It does nothing before the view
     * is created or after it is destroyed, because adapter is null then.
     */
    public final void refreshColors() {
        try {
            if (this.adapter != null) {
                this.adapter.setItems(DebugLog.backgroundColors);
                this.adapter.notifyDataSetChanged();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs before baseActivity is read.
        super.onAttach(context);
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        StickerEditListener stickerEditListener;
        int id = view.getId();
        // Any id other than btnCancel returns here; a picker tap with no listener set is ignored.
        if (id != R.id.btnCancel) {
            if (id == R.id.btnColorPicker && (stickerEditListener = this.stickerEditListener) != null) {
                stickerEditListener.showSecondOptionDialog();
            }
            return;
        }
        try {
            FragmentManager fragmentManager = getFragmentManager();
            // Pops only when the parent manager exists and holds at least one entry.
            if (fragmentManager == null || fragmentManager.getBackStackEntryCount() <= 0) {
                getChildFragmentManager().getBackStackEntryCount();
            } else {
                fragmentManager.popBackStack();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("color");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.background_color_fragment, viewGroup, false);
        this.fontList = (RecyclerView) inflate.findViewById(R.id.listAllFont);
        this.pickerButton = (ImageView) inflate.findViewById(R.id.btnColorPicker);
        // Orientation 1 is portrait; the cancel button is looked up only in other orientations,
        // and onViewCreated repeats the same test before wiring it, so the two checks must stay in
        // step or that call hits a null field.
        if (getResources().getConfiguration().orientation != 1) {
            this.cancelButton = (ImageView) inflate.findViewById(R.id.btnCancel);
        }
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.stickerEditListener != null) {
            this.stickerEditListener = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        RecyclerView recyclerView = this.fontList;
        if (recyclerView != null) {
            // Clearing the adapter and click listeners before nulling the fields drops the links
            // between the old views and this fragment.
            recyclerView.setAdapter(null);
            this.fontList = null;
        }
        View view = this.pickerButton;
        if (view != null) {
            view.setOnClickListener(null);
            this.pickerButton = null;
        }
        View view2 = this.cancelButton;
        if (view2 != null) {
            view2.setOnClickListener(null);
            this.cancelButton = null;
        }
        if (this.adapter != null) {
            this.adapter = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (this.stickerEditListener != null) {
            this.stickerEditListener = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getResources().getConfiguration().orientation != 1) {
            this.cancelButton.setOnClickListener(this);
        }
        this.pickerButton.setOnClickListener(this);
        // The adapter gets the activity, a ConfirmCallback wrapping this fragment, and two colours
        // resolved from resources.
        this.adapter = new ShapeAdapter(this.activity, new ConfirmCallback(this, 12), ColorUtils.getColor(this.activity, 17170445), ColorUtils.getColor(this.activity, R.color.color_dark));
        // The same presets as the sticker panel's ColorFragment, loaded by whichever opens first.
        if (DebugLog.backgroundColors.isEmpty()) {
            ColorFragment.loadColors(this.activity);
        }
        this.adapter.setItems(DebugLog.backgroundColors);
        this.adapter.setItems(DebugLog.backgroundColors);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Portrait shows the colours as a horizontal row, other orientations as a vertical column.
        if (this.activity.getResources().getConfiguration().orientation == 1) {
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        } else {
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        }
        this.fontList.setLayoutManager(linearLayoutManager);
        this.fontList.setAdapter(this.adapter);
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Only becoming visible refreshes, which picks up colours loaded elsewhere while this page
        // was hidden.
        if (z) {
            refreshColors();
        }
    }
}
