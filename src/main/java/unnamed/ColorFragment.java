/*
 * Shows the shared colour list DebugLog.backgroundColors in a RecyclerView and forwards taps on
 * its buttons. onCreateView finds the views, onViewCreated fills the list from the asset on first
 * use, builds the adapter and wires the clicks, and onDestroyView unhooks and drops them again, so
 * refreshColors acts only while a view exists. Portrait (orientation 1) gives a horizontal list
 * with no cancel button; other orientations give a vertical list with one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class ColorFragment extends BaseFragment2 implements View.OnClickListener {

    public ShapeAdapter adapter;
    public Activity activity;
    public ImageView colorPickerButton;
    public ImageView cancelButton;
    public RecyclerView colorList;
    public StickerEditListener listener;

    /**
     * Pops the fragment manager's back stack only when it holds entries; with none, or with no
     * manager, nothing is popped. Any throwable is printed and swallowed.
     */
    public final void closeSelf() {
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
    }

    /**
     * Reloads DebugLog.backgroundColors into the list. It does nothing while adapter is null,
     * which is before onViewCreated and after onDestroyView.
     */
    public final void refreshColors() {
        try {
            if (this.adapter != null) {
                this.adapter.setColors(DebugLog.backgroundColors);
                this.adapter.notifyDataSetChanged();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Fills the shared colour list from the asset obColorPickerColors.json ("colors", each
     * {"rgb": "#RRGGBB"}), as the colour picker dialog reads it; nothing else fills the list.
     */
    public static void loadColors(Context context) {
        try {
            JSONArray colors = new JSONObject(BitmapUtils.readAssetFile(context, "obColorPickerColors.json")).getJSONArray("colors");
            for (int i = 0; i < colors.length(); i++) {
                DebugLog.backgroundColors.add(colors.getJSONObject(i).getString("rgb"));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Takes the inherited baseActivity field rather than the context argument; onViewCreated
        // needs it non-null to load the colours and build the adapter.
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btnCancel) {
            if (id == R.id.btnColorPicker) {
                StickerEditListener editListener = this.listener;
                if (editListener != null) {
                    editListener.openColorPicker();
                    return;
                }
                return;
            }
            return;
        }
        closeSelf();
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
        this.colorList = (RecyclerView) inflate.findViewById(R.id.listAllFont);
        this.colorPickerButton = (ImageView) inflate.findViewById(R.id.btnColorPicker);
        // The cancel button is looked up only outside portrait; onViewCreated repeats this exact
        // check before using it, and the two must agree or a null button would be dereferenced.
        if (this.getResources().getConfiguration().orientation != 1) {
            this.cancelButton = (ImageView) inflate.findViewById(R.id.btnCancel);
        }
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.listener != null) {
            this.listener = null;
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        RecyclerView recyclerView = this.colorList;
        if (recyclerView != null) {
            // Detaching the adapter lets the RecyclerView let go of it before the view goes away.
            recyclerView.setAdapter(null);
            this.colorList = null;
        }

        View view = this.colorPickerButton;
        if (view != null) {
            view.setOnClickListener(null);
            this.colorPickerButton = null;
        }

        View view2 = this.cancelButton;
        if (view2 != null) {
            view2.setOnClickListener(null);
            this.cancelButton = null;
        }
        // With adapter null, refreshColors does nothing until onViewCreated runs again.
        if (this.adapter != null)
            this.adapter = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Both references are cleared here and again in onDestroy; with listener null, a picker
        // tap is ignored.
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.listener != null) {
            this.listener = null;
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.getResources().getConfiguration().orientation != 1) {
            this.cancelButton.setOnClickListener(this);
        }
        this.colorPickerButton.setOnClickListener(this);
        // The list is static and shared, so it is filled from the asset only when empty and later
        // visits reuse it.
        if (DebugLog.backgroundColors.isEmpty()) {
            loadColors(this.activity);
        }
        // The adapter gets this fragment's click callback of kind 11 and two colours resolved from
        // resources, transparent and color_dark.
        this.adapter = new ShapeAdapter(this.activity, new ConfirmCallback(this, 11), ColorUtils.getColor(this.activity, android.R.color.transparent), ColorUtils.getColor(this.activity, R.color.color_dark));
        ShapeAdapter shapeAdapter = this.adapter;
        shapeAdapter.setColors(DebugLog.backgroundColors);
        ShapeAdapter shapeAdapter2 = this.adapter;
        shapeAdapter2.setColors(DebugLog.backgroundColors);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT, which lays the colours out in
        // one horizontal row.
        if (this.activity.getResources().getConfiguration().orientation == 1) {
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        } else {
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        }
        RecyclerView recyclerView = this.colorList;
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = this.colorList;
        ShapeAdapter shapeAdapter3 = this.adapter;
        recyclerView2.setAdapter(shapeAdapter3);
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Each time the panel becomes visible, the colors are reloaded from DebugLog.
        if (z) {
            refreshColors();
        }
    }
}
