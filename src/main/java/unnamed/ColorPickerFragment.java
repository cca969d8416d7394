/*
 * Shows a horizontal strip of colors read from a bundled JSON asset and keeps its selection in
 * step with the shared AppUtils.selectedColor. The list starts with a null entry at index 0.
 * defaultColorCount records the list's size after loading, and selectCurrentColor may keep one
 * extra color at index 1 for a selection that is not in the asset. Visibility changes either
 * re-run that sync or dismiss the picker, and card clicks are passed to the host activity as menu
 * actions.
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

public class ColorPickerFragment extends Fragment implements View.OnClickListener {
    /**
     * Must be an ObCShapeMainActivity at runtime, because the visibility and click handlers cast
     * it to that type.
     */
    public CatalogSource listener;
    public RecyclerView colorRecyclerView;
    public ColorPickerAdapter colorAdapter;
    public ArrayList<Integer> colorList = new ArrayList<Integer>();
    public Activity activity;
    public View staticOptionView;
    /**
     * Size of colorList right after loading, counting the null at index 0, so 20 asset colors give
     * 21. If the asset read or parse throws, it keeps its earlier value.
     */
    public int defaultColorCount;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.ob_cs_fragment_background, container, false);
        colorRecyclerView = view.findViewById(ViewIds3.listAllColor);
        staticOptionView = view.findViewById(ViewIds3.layStaticOption);
        if (staticOptionView != null)
            staticOptionView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        colorList.clear();
        // Placeholder at index 0; later inserts and removals only touch index 1, so it stays
        // first.
        colorList.add(null);
        JSONObject jsonObject = null;
        try {
            String jsonColorList = BitmapUtils.readAsset(activity, "obColorPickerColors.json");
            jsonObject = new JSONObject(jsonColorList);
            JSONArray jansonarray = jsonObject.getJSONArray("colors");
            for (int i = 0; i < jansonarray.length(); i++) {
                JSONObject colorObject = jansonarray.getJSONObject(i);
                String rgbString = colorObject.getString("rgb");
                // Each rgb string is normalized and upper-cased before Color.parseColor. An
                // unparseable entry throws and stops the loop, leaving the colors already added.
                rgbString = AppUtils2.normalize(rgbString).toUpperCase();
                colorList.add(Integer.valueOf(Color.parseColor(rgbString)));
            }
            defaultColorCount = colorList.size();
        } catch (Throwable e1) {
            e1.printStackTrace();
        }

        // The adapter is built only while the activity is usable; otherwise selectCurrentColor
        // below finds no adapter and does nothing.
        if (AppUtils2.isContextUsable(activity)) {
            colorAdapter = new ColorPickerAdapter(activity, colorList, listener);
            if (colorRecyclerView != null) {
                colorAdapter.setSelectedColor(AppUtils.selectedColor);
                colorRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                colorRecyclerView.setAdapter(colorAdapter);
            }
        }
        selectCurrentColor();
    }

    /**
     * Syncs the strip to AppUtils.selectedColor. The value 9999 selects position 0. A color
     * already in the list is selected and scrolled to. An unknown color goes in at index 1,
     * replacing an earlier extra color if one is there. With 21 loaded entries, a new color makes
     * 22, and a later new color swaps out index 1, so the size stays 22. A null selection removes
     * the extra slot and clears the highlight.
     */
    public void selectCurrentColor(){
        if(colorList != null && colorAdapter != null && colorRecyclerView!= null){
            if (AppUtils.selectedColor != null){
                if(AppUtils.selectedColor == 9999){
                        colorAdapter.setSelectedColor(AppUtils.selectedColor);
                        colorRecyclerView.scrollToPosition(0);
                        colorAdapter.notifyDataSetChanged();
                } else if(AppUtils.selectedColor != 9999) {
                    boolean isSelectedFound = false;
                    for(int i=0;i<colorList.size();i++)
                        if (AppUtils.selectedColor.equals(colorList.get(i))){
                            isSelectedFound = true;
                            colorAdapter.setSelectedColor(AppUtils.selectedColor);
                            colorRecyclerView.scrollToPosition(i);
                            colorAdapter.notifyDataSetChanged();
                            break;
                        }
                    if(!isSelectedFound){
                        //removing most recently added color
                        if(colorList.size() > defaultColorCount){
                            colorList.remove(1);
                            //adding new selected color on the 1st index
                            colorList.add(1,AppUtils.selectedColor);
                            colorAdapter.setSelectedColor(AppUtils.selectedColor);
                            colorRecyclerView.scrollToPosition(1);
                            colorAdapter.notifyDataSetChanged();
                        } else if(colorList.size() == defaultColorCount){
                            //adding new selected color on the 1st index
                            colorList.add(1,AppUtils.selectedColor);
                            colorAdapter.setSelectedColor(AppUtils.selectedColor);
                            colorRecyclerView.scrollToPosition(1);
                            colorAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                if(colorList.size() > defaultColorCount){
                    colorList.remove(1);
                }
                colorRecyclerView.scrollToPosition(0);
                colorAdapter.setSelectedColor(null);
                colorAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all rows on returning to the fragment, but only when the purchase flag is set.
        if (ShapeCropManager.getInstance().isPurchased && colorAdapter != null) {
            colorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible re-syncs the selection; being hidden asks the host activity to dismiss
        // its color picker.
        if (isVisibleToUser) {
            selectCurrentColor();
        }else{
            if (listener != null) {
                ((ObCShapeMainActivity) listener).dismissColorPicker();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both cards log an analytics event and pass the click to the host activity, action 1 for
        // the canvas picker and action 2 for the solid-color picker, whatever the purchase state.
        if (id == ViewIds3.cardCanvasColorPicker) {
            CropFragment fragment = ShapeCropManager.getInstance().cropFragment;
            AnalyticsLogger.logEvent("canvas_colorpicker", "cropshape_menu_background_color");
            if (!ShapeCropManager.getInstance().isPurchased) {
                if (listener != null) {
                    ((ObCShapeMainActivity) listener).handleMenuAction(1);
                }
            }else if(ShapeCropManager.getInstance().isPurchased){
                if(listener != null)
                ((ObCShapeMainActivity) listener).handleMenuAction(1);
            }
        } else if (id == ViewIds3.cardColorPicker) {
            CropFragment fragment = ShapeCropManager.getInstance().cropFragment;
            AnalyticsLogger.logEvent("solid_colorpicker", "cropshape_menu_background_color");
            if (!ShapeCropManager.getInstance().isPurchased) {
                if (listener != null) {
                    ((ObCShapeMainActivity) listener).handleMenuAction(2);
                }
            }else if(ShapeCropManager.getInstance().isPurchased){
                if(listener != null)
                    ((ObCShapeMainActivity) listener).handleMenuAction(2);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached and the view references are dropped together with the view;
        // colorList is kept until onDestroy or onDetach.
        if (colorRecyclerView != null) {
            colorRecyclerView.setAdapter(null);
            colorRecyclerView = null;
        }
        if (colorAdapter != null)
            colorAdapter = null;
        if (staticOptionView != null)
            staticOptionView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this colorList is null, which selectCurrentColor checks before using it.
        if (colorList != null) {
            colorList.clear();
            colorList = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (colorList != null) {
            colorList.clear();
            colorList = null;
        }
    }
}
