/*
 * Hosts a tab strip, a non-swipeable view pager with one DocumentFragment page, and a cancel
 * button for the shape crop screen. The pager adapter is made in onAttach and the arguments are
 * captured in onCreate. The views are found in onCreateView. onViewCreated builds the page only in
 * portrait, handing it the public catalogSource and mTag fields along with those arguments. Cancel
 * tells the host activity to close its color picker, then pops the back stack. onDestroy drops
 * every reference and detaches the listeners and the adapter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.talrono.obshapecrop.ui.view.ObCShapeNonSwipeableViewPager;

public class CropShapeTabsFragment extends Fragment implements View.OnClickListener {
    public MaterialButton cancelButton;
    public Bundle mBundle;
    /**
     * This serves as the page's presenter and as the cancel target. The cancel path casts it to
     * ObCShapeMainActivity, so any other implementation throws ClassCastException.
     */
    public CatalogSource catalogSource;
    public String mTag;
    public StickerPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ObCShapeNonSwipeableViewPager viewPager;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Built on the child fragment manager, so the page fragment is nested inside this
        // fragment.
        this.pagerAdapter = new StickerPagerAdapter(this, getChildFragmentManager());
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == ViewIds3.btnCancel) {
            CatalogSource listener = this.catalogSource;
            if (listener != null) {
                // Closes the host's color picker and resets its selectedMenu to -1.
                ObCShapeMainActivity activity = (ObCShapeMainActivity) listener;
                activity.dismissColorPicker();
                activity.selectedMenu = -1;
            }
            try {
                // Pops the back stack that holds this fragment if it has entries. Otherwise it
                // reads the child stack count and discards it, so nothing is popped. Errors are
                // printed, not rethrown.
                FragmentManager fm = getFragmentManager();
                if (fm == null || fm.getBackStackEntryCount() <= 0) {
                    getChildFragmentManager().getBackStackEntryCount();
                } else {
                    fm.popBackStack();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that onViewCreated can pass the same arguments on to the page fragment.
        this.mBundle = getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Only looks the views up; wiring waits for onViewCreated, when the adapter from onAttach
        // exists.
        View fragmentView = layoutInflater.inflate(LayoutIds.ob_cs_sub_fragment_new, viewGroup, false);
        this.viewPager = (ObCShapeNonSwipeableViewPager) fragmentView.findViewById(ViewIds3.viewpager);
        this.tabLayout = (TabLayout) fragmentView.findViewById(ViewIds3.tabLayout);
        this.cancelButton = (MaterialButton) fragmentView.findViewById(ViewIds3.btnCancel);
        return fragmentView;
    }

    @Override
    public final void onDestroy() {
        // Nulls each reference and detaches the cancel listener, tab listeners and pager adapter,
        // so none of them keeps this fragment or its views reachable after destruction.
        super.onDestroy();
        if (this.pagerAdapter != null) {
            this.pagerAdapter = null;
        }
        if (this.catalogSource != null) {
            this.catalogSource = null;
        }
        if (this.mBundle != null) {
            this.mBundle = null;
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(null);
            this.cancelButton = null;
        }
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            tabLayout.clearOnTabSelectedListeners();
            this.tabLayout = null;
        }
        ObCShapeNonSwipeableViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.removeAllViews();
            this.viewPager.setAdapter(null);
            this.viewPager = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A value of 1 is Configuration.ORIENTATION_PORTRAIT. In landscape no adapter or tabs are
        // set up, and only the cancel button is wired.
        if (getResources().getConfiguration().orientation == 1) {
            try {
                StickerPagerAdapter pagerAdapter = this.pagerAdapter;
                if (pagerAdapter != null) {
                    ObCShapeNonSwipeableViewPager viewPager = this.viewPager;
                    if (viewPager != null) {
                        TabLayout tabLayout = this.tabLayout;
                        if (tabLayout != null) {
                            CatalogSource catalogSource = this.catalogSource;
                            String tag = this.mTag;
                            DocumentFragment documentFragment = new DocumentFragment();
                            documentFragment.presenter = catalogSource;
                            documentFragment.selectedImage = tag;
                            // Reads the arguments held by the adapter's host fragment, cast to
                            // this class, and gives them to the page.
                            documentFragment.setArguments(((CropShapeTabsFragment) pagerAdapter.hostFragment).mBundle);
                            // The page is added only once, since the adapter outlives this view.
                            if (pagerAdapter.fragments.isEmpty()) {
                                pagerAdapter.fragments.add(documentFragment);
                            }
                            // The adapter must be set before setupWithViewPager so the TabLayout
                            // can build its tabs from the adapter's pages.
                            viewPager.setAdapter(this.pagerAdapter);
                            tabLayout.setupWithViewPager(viewPager);
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Wired in every orientation and after the pager block, so cancel still works if that
        // setup threw.
        View button = this.cancelButton;
        if (button != null) {
            button.setOnClickListener(this);
        }
    }
}
