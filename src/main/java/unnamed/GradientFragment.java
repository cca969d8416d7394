/*
 * Shows a horizontal list of two-color gradients read from a bundled JSON asset and keeps its
 * highlighted row in step with the shared AppUtils.selectedGradient. onViewCreated fills
 * colorItems with a null placeholder at position 0 followed by the parsed gradients, records that
 * size in gradientCount, builds the adapter and then calls updateSelectedColor.
 * updateSelectedColor runs again whenever the fragment becomes visible. It either marks a matching
 * preset or places the selected gradient in an extra custom slot at index 1. onResume rebinds the
 * rows when the purchase state has changed since onCreate, and the destroy callbacks drop the
 * list, adapter and context references.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GradientFragment extends Fragment implements View.OnClickListener {
    /**
     * Null until onViewCreated builds it and again after onDestroyView; updateSelectedColor does
     * nothing while it is null.
     */
    public GradientAdapter adapter = null;
    public Context context;
    /**
     * Purchase state as seen in onCreate; onResume compares it with the current value to decide
     * whether rows must be rebound.
     */
    public boolean proEnabled;
    public RecyclerView colorList;
    public View staticOption;
    /**
     * Position 0 holds null and the presets follow it; at most one extra custom gradient sits at
     * index 1. Nulled by onDetach or onDestroy.
     */
    public ArrayList colorItems = new ArrayList();
    /**
     * Size of colorItems right after loading, counting the null placeholder: 20 presets give 21. A
     * larger size means a custom entry is present at index 1.
     */
    public int gradientCount;
    /**
     * Public and not assigned in this class; it is handed to the adapter and used by onClick,
     * which does nothing while it is null.
     */
    public CatalogSource listener;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.proEnabled = ShapeCropManager.getInstance().isPurchased;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(LayoutIds.ob_cs_fragment_background_gradient, viewGroup, false);
        this.colorList = (RecyclerView) inflate.findViewById(ViewIds3.listAllColor);
        this.staticOption = inflate.findViewById(ViewIds3.layStaticOption);
        View view = this.staticOption;
        if (view != null) {
            ShapeCropManager.getInstance().getClass();
            // 8 is View.GONE, so the static option row is hidden whenever it exists in the layout.
            view.setVisibility(8);
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            // Any failure here (missing asset, malformed JSON, unparsable color) is caught and
            // printed below, and the list keeps whatever entries were added before it.
            JSONObject jSONObject = new JSONObject(BitmapUtils.readAssetFile(this.context, "obColorPickerGradientColors.json"));
            if (this.colorItems != null) {
                JSONArray jSONArray = jSONObject.getJSONArray("gradient_colors");
                // Clearing first means a recreated view reloads the list instead of appending
                // duplicates to it.
                this.colorItems.clear();
                ShapeCropManager.getInstance().getClass();
                // This placeholder keeps position 0 free, so JSON entry i ends up at list position
                // i + 1.
                this.colorItems.add(null);
                for (int i = 0; i < jSONArray.length(); i++) {
                    int[] iArr = new int[2];
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    JSONArray jSONArray2 = jSONObject2.getJSONArray("colors");
                    // Only the first two values of each "colors" array are used; each is
                    // normalized by toColorString before Color.parseColor.
                    iArr[0] = Color.parseColor(AppUtils2.toColorString(jSONArray2.get(0).toString()));
                    iArr[1] = Color.parseColor(AppUtils2.toColorString(jSONArray2.get(1).toString()));
                    int i2 = jSONObject2.getInt("gradientType");
                    // only the first ten gradients are free
                    int i3 = 1;
                    // i counts JSON entries, so entries 0 to 9 get isFree 1; these sit at list
                    // positions 1 to 10 because of the placeholder.
                    if (i > 9) {
                        i3 = 0;
                    }
                    GradientColor gradientColor = new GradientColor();
                    gradientColor.setColorArray(iArr);
                    gradientColor.setGradientType(i2);
                    gradientColor.setGradientRadius(30.0f);
                    gradientColor.setIsFree(i3);
                    this.colorItems.add(gradientColor);
                }
                // Measured only after a complete loop, so a parse failure leaves gradientCount at
                // its previous value.
                this.gradientCount = this.colorItems.size();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (AppUtils2.isValidContext(this.context)) {
            RecyclerView recyclerView = this.colorList;
            if (recyclerView != null) {
                // Orientation 0 is horizontal; the rows are not reversed.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 0, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                // The attached context is cast to Activity, so the fragment must be hosted by an
                // Activity.
                this.adapter = new GradientAdapter((Activity) this.context, this.colorItems, this.listener);
                this.colorList.setAdapter(this.adapter);
                // Highlights the current shared selection as soon as the adapter exists.
                updateSelectedColor();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Rebinds every row only when the purchase flag changed while the fragment was away, then
        // remembers the new value.
        if (this.proEnabled != ShapeCropManager.getInstance().isPurchased) {
            this.proEnabled = ShapeCropManager.getInstance().isPurchased;
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Re-syncs the highlight each time a pager reports this page as visible.
        if (z) {
            updateSelectedColor();
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the gradient card is handled; it forwards action 3 to the listener, which must be
        // an ObCShapeMainActivity or the cast fails.
        if (view.getId() == ViewIds3.cardGradient) {
            CatalogSource catalogSource = this.listener;
            if (catalogSource != null) {
                ((ObCShapeMainActivity) catalogSource).handleMenuAction(3);
            }
        }
    }

    /**
     * Does nothing until both the list view and the adapter exist. There are three outcomes: no
     * valid selection clears the highlight, a match with an existing entry highlights that entry,
     * and otherwise the selection occupies the custom slot at index 1.
     */
    public final void updateSelectedColor() {
        GradientAdapter gradientAdapter;
        int i = 0;
        if (this.colorItems != null && (gradientAdapter = this.adapter) != null && this.colorList != null) {
            // A selection counts as valid only if it has a color array of at least two colors;
            // anything else resets the list.
            if (AppUtils.selectedGradient == null || AppUtils.selectedGradient.getColorArray() == null || AppUtils.selectedGradient.getColorArray().length <= 1) {
                if (this.colorItems.size() > this.gradientCount) {
                    // Drops the custom entry left by an earlier selection so that only the presets
                    // remain.
                    this.colorItems.remove(1);
                }
                this.colorList.scrollToPosition(0);
                this.adapter.selected = null;
                // -1 tells the adapter that no row is selected.
                this.adapter.selectedPosition = -1;
                this.adapter.notifyDataSetChanged();
                return;
            }
            this.colorItems.size();
            // Linear search from position 0. On a match the stored entry is swapped for the shared
            // selected instance, so the adapter's selected object is the one the list holds.
            for (; i < this.colorItems.size(); i++) {
                gradientAdapter.getClass();
                if (GradientAdapter.isSameGradient(AppUtils.selectedGradient, (GradientColor) this.colorItems.get(i))) {
                    this.colorItems.remove(i);
                    this.colorItems.add(i, AppUtils.selectedGradient);
                    this.adapter.selected = AppUtils.selectedGradient;
                    this.adapter.selectedPosition = i;
                    this.colorList.scrollToPosition(i);
                    this.adapter.notifyDataSetChanged();
                    return;
                }
            }
            // a custom gradient takes slot 1, right after the leading null entry
            if (this.colorItems.size() > this.gradientCount) {
                this.colorItems.remove(1);
                this.colorItems.add(1, AppUtils.selectedGradient);
                this.adapter.selected = AppUtils.selectedGradient;
                this.adapter.selectedPosition = 1;
                this.colorList.scrollToPosition(1);
                this.adapter.notifyDataSetChanged();
            } else if (this.colorItems.size() == this.gradientCount) {
                this.colorItems.add(1, AppUtils.selectedGradient);
                this.adapter.selected = AppUtils.selectedGradient;
                this.adapter.selectedPosition = 1;
                this.colorList.scrollToPosition(1);
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        RecyclerView recyclerView = this.colorList;
        if (recyclerView != null) {
            // Detaching the adapter lets the RecyclerView release it; colorItems survives, but
            // onViewCreated rebuilds it anyway.
            recyclerView.setAdapter(null);
            this.colorList = null;
        }
        if (this.adapter != null) {
            this.adapter = null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // onDetach and onDestroy both run this cleanup, and the null checks make the second pass a
        // no-op.
        ArrayList arrayList = this.colorItems;
        if (arrayList != null) {
            arrayList.clear();
            this.colorItems = null;
        }
        if (this.context != null) {
            this.context = null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        ArrayList arrayList = this.colorItems;
        if (arrayList != null) {
            arrayList.clear();
            this.colorItems = null;
        }
        if (this.context != null) {
            this.context = null;
        }
    }
}
