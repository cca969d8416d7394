/*
 * Fragment that shows three tabbed pages (color picker, gradients and patterns) inside a
 * non-swipeable pager. The adapter is created in onAttach and the views are found in onCreateView.
 * onViewCreated then fills the adapter, links the tabs and sets the cancel listener, but only if
 * the adapter, pager and tab layout all exist. host is assigned from outside and handed to each
 * page. onDestroy unhooks the listeners and drops every reference.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.talrono.obshapecrop.ui.view.ObCShapeNonSwipeableViewPager;

public class ShapeSubFragment extends Fragment implements View.OnClickListener {

    public ObCShapeNonSwipeableViewPager viewPager;
    public TextView loadingIndicator;

    /**
     * Must be set before onViewCreated, since the pages receive the value it holds at that moment;
     * onClick casts it to ObCShapeMainActivity.
     */
    public CatalogSource host;

    public TabFragmentAdapter pagerAdapter;


    public TabLayout tabLayout;
    public MaterialButton cancelButton;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Built on the child fragment manager so the pages are nested under this fragment.
        pagerAdapter = new TabFragmentAdapter(getChildFragmentManager(), 1);
    }

    @Override
    public final void onClick(View view) {
        // Cancel closes the host's color picker, resets its selectedMenu to -1, and then tries to
        // pop the back stack.
        if (view.getId() == ViewIds3.btnCancel) {
            if (host != null) {
                ObCShapeMainActivity activity = (ObCShapeMainActivity) host;
                activity.dismissColorPicker();
                activity.selectedMenu = -1;
            }
            try {
                FragmentManager fragmentManager1 = getFragmentManager();
                // A pop happens only when the parent manager has entries; otherwise the child
                // count is read and discarded. Catching Throwable means a failed pop, such as one
                // after state was saved, is only printed.
                if (fragmentManager1 != null && fragmentManager1.getBackStackEntryCount() > 0) {
                    fragmentManager1.popBackStackImmediate();
                } else {
                    getChildFragmentManager().getBackStackEntryCount();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.ob_cs_sub_fragment_new, container, false);

        loadingIndicator = view.findViewById(ViewIds3.loadingIndicator);
        viewPager = view.findViewById(ViewIds3.viewpager);
        tabLayout = view.findViewById(ViewIds3.tabLayout);
        cancelButton = view.findViewById(ViewIds3.btnCancel);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (pagerAdapter != null) {
            pagerAdapter = null;
        }
        if (host != null) {
            host = null;
        }
        // Listeners are removed before the fields are nulled so the button, tabs and pager no
        // longer call back into this fragment.
        if (cancelButton != null) {
            cancelButton.setOnClickListener(null);
            cancelButton = null;
        }

        if (tabLayout != null) {
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.removeAllTabs();
            tabLayout = null;
        }
        if (viewPager != null) {
            viewPager.removeAllViews();
            viewPager.setAdapter(null);
            viewPager = null;
        }
        if (loadingIndicator != null) {
            loadingIndicator = null;
        }


    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            if (pagerAdapter != null && viewPager != null && tabLayout != null) {
                // Clearing first stops a recreated view from adding the three pages a second time.
                pagerAdapter.fragments.clear();
                pagerAdapter.titles.clear();

                ColorPickerFragment colorPickerFragment = new ColorPickerFragment();
                colorPickerFragment.listener = host;
                String colorTitle = getString(StringIds3.ob_cs_color);
                pagerAdapter.fragments.add(colorPickerFragment);
                pagerAdapter.titles.add(colorTitle);

                GradientFragment gradientFragment = new GradientFragment();
                gradientFragment.listener = host;
                String gradientTitle = getString(StringIds3.ob_cs_gradients);
                pagerAdapter.fragments.add(gradientFragment);
                pagerAdapter.titles.add(gradientTitle);

                PatternListFragment patternListFragment = new PatternListFragment();
                patternListFragment.catalogSource = host;
                String patternTitle = getString(StringIds3.ob_cs_pattern);
                pagerAdapter.fragments.add(patternListFragment);
                pagerAdapter.titles.add(patternTitle);


                // A limit of 3 keeps all three pages alive, so switching tabs does not rebuild
                // them.
                viewPager.setOffscreenPageLimit(3);
                viewPager.setAdapter(pagerAdapter);
                // Tab titles come from the adapter's titles list, which was filled in step with
                // the fragments.
                tabLayout.setupWithViewPager(viewPager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tabLayout != null) {
            // Runs even when the pager setup above was skipped or threw.
            tabLayout.setOnTabSelectedListener(new BackgroundTabListener());
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(this);
        }


    }
}
