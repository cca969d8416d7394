/*
 * Gathers the view ids of the in-house ads layouts as static ints, each named after the id itself,
 * so a lookup reads the same as in the layout XML.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * View ids of the in-house ads screens.
 * Each value is taken from the generated R class.
 */
public abstract class ObAdsViewIds {

    public static final int emptyView = R.id.emptyView;
    public static final int errorProgressBar = R.id.errorProgressBar;
    public static final int errorView = R.id.errorView;
    public static final int labelError = R.id.labelError;
    /**
     * layoutFHostFront is the same id that MultiplePageViewHolder uses for its aspect-ratio card,
     * so these ids are shared across layouts rather than unique to the ads screens.
     */
    public static final int layoutFHostFront = R.id.layoutFHostFront;
    public static final int listFirstFiveItemFeatured = R.id.listFirstFiveItemFeatured;
    public static final int listItemLayer = R.id.listItemLayer;
    public static final int listOtherItemFeatured = R.id.listOtherItemFeatured;
    public static final int ob_btnBack = R.id.ob_btnBack;
    public static final int pagerAdvertise = R.id.pagerAdvertise;
    public static final int rootView = R.id.rootView;
    public static final int sliderView = R.id.sliderView;
    public static final int swipeRefresh = R.id.swipeRefresh;
    public static final int tab_layout = R.id.tab_layout;
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int viewpager = R.id.viewpager;
}
