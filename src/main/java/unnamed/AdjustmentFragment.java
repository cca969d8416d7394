/*
 * Builds a two-tab pager, Rotate then Size, whose child fragments act through the callback this
 * fragment was given, and closes itself on cancel by popping the back stack. The adapter is made
 * in onAttach and the views are found in onCreateView. Tabs, listeners and the callback hand-off
 * happen in onViewCreated, so callback must be set before the view is created. onDestroy clears
 * the listeners, adapter and views so that no reference outlives the fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bg.resumemaker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

/**
 * Adjustment menu of the shape cropper: a Rotate tab (RotateControlFragment2) and a Size tab
 * (ZoomControlFragment) acting on the photo, and a cancel button that closes the menu.
 */
public class AdjustmentFragment extends Fragment implements View.OnClickListener {

    /**
     * Copied into both tab fragments in onViewCreated, so a later change does not reach them.
     */
    public CatalogSource callback;
    public TabFragmentAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public MaterialButton cancelButton;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Made with the child fragment manager so the tab fragments belong to this fragment.
        pagerAdapter = new TabFragmentAdapter(getChildFragmentManager(), 1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.ob_cs_sub_fragment_new, container, false);
        View loadingIndicator = view.findViewById(ViewIds3.loadingIndicator);
        if (loadingIndicator != null) {
            // The layout's loading indicator is hidden here, and nothing in this fragment shows it
            // again.
            loadingIndicator.setVisibility(View.GONE);
        }
        viewPager = view.findViewById(ViewIds3.viewpager);
        tabLayout = view.findViewById(ViewIds3.tabLayout);
        cancelButton = view.findViewById(ViewIds3.btnCancel);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three must exist; if any is missing, no tabs are built and only the cancel button is
        // wired.
        if (pagerAdapter != null && viewPager != null && tabLayout != null) {
            // The adapter outlives the view, so clearing it first keeps a recreated view from
            // getting duplicate tabs.
            pagerAdapter.fragments.clear();
            pagerAdapter.titles.clear();
            RotateControlFragment2 rotateFragment = new RotateControlFragment2();
            rotateFragment.host = callback;
            pagerAdapter.fragments.add(rotateFragment);
            pagerAdapter.titles.add(getString(R.string.ob_cs_rotate));

            ZoomControlFragment zoomFragment = new ZoomControlFragment();
            zoomFragment.stickerHost = callback;
            pagerAdapter.fragments.add(zoomFragment);
            pagerAdapter.titles.add(getString(R.string.ob_cs_size));

            // The adapter is set before setupWithViewPager, so the tab titles are read from it.
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // Tab 0 logs the rotate menu event and tab 1 the size menu event.
            tabLayout.addOnTabSelectedListener(new CropMenuTabListener());
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == ViewIds3.btnCancel) {
            // Only the shape-crop activity has a colour picker and a selected menu to reset; other
            // hosts just get the pop.
            if (callback instanceof ObCShapeMainActivity) {
                ObCShapeMainActivity activity = (ObCShapeMainActivity) callback;
                activity.dismissColorPicker();
                // No menu is open after closing this one.
                activity.selectedMenu = -1;
            }
            FragmentManager fragmentManager = getFragmentManager();
            // The pop is skipped when the back stack is empty, so cancel then leaves the menu in
            // place.
            if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        callback = null;
        pagerAdapter = null;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(null);
            cancelButton = null;
        }
        if (tabLayout != null) {
            tabLayout.clearOnTabSelectedListeners();
            tabLayout = null;
        }
        if (viewPager != null) {
            viewPager.setAdapter(null);
            viewPager = null;
        }
    }
}
