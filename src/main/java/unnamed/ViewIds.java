/*
 * Plain int constants copied from R.id, one for each view id the font picker, colour picker and
 * ads screens look up. The class is abstract and holds nothing else. Each constant has exactly the
 * name of its R.id field, so regenerated resources carry over by name. A view id renamed or
 * removed from the layouts stops this class from compiling until the matching line is changed.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * View ids of the font picker, colour picker and ads screens.
 * Each value is taken from the generated R class.
 */
public abstract class ViewIds {

    public static final int btnAddCustomFont = R.id.btnAddCustomFont;
    public static final int btnClearSearch = R.id.btnClearSearch;
    public static final int btnClose = R.id.btnClose;
    public static final int btnLayAddCustomFont = R.id.btnLayAddCustomFont;
    /**
     * The three gradient type buttons sit together with btnLayRadialGradient and
     * btnLaySweepGradient. Keep them as a group when adding another gradient type.
     */
    public static final int btnLayLinearGradient = R.id.btnLayLinearGradient;
    public static final int btnLayRadialGradient = R.id.btnLayRadialGradient;
    public static final int btnLaySweepGradient = R.id.btnLaySweepGradient;
    public static final int btnSave = R.id.btnSave;
    public static final int chkReverse = R.id.chkReverse;
    public static final int emptyView = R.id.emptyView;
    public static final int errorProgressBar = R.id.errorProgressBar;
    public static final int errorView = R.id.errorView;
    /**
     * The red, green, blue and hex code fields are separate ids, so each one is looked up on its
     * own.
     */
    public static final int etColorBlue = R.id.etColorBlue;
    public static final int etColorGreen = R.id.etColorGreen;
    public static final int etColorHexCode = R.id.etColorHexCode;
    public static final int etColorRed = R.id.etColorRed;
    public static final int imgAddNewColor = R.id.imgAddNewColor;
    public static final int imgRemoveColor = R.id.imgRemoveColor;
    public static final int labelError = R.id.labelError;
    public static final int layFilterList = R.id.layFilterList;
    public static final int layRotationDegree = R.id.layRotationDegree;
    public static final int layoutFHostFront = R.id.layoutFHostFront;
    public static final int listDownloadFont = R.id.listDownloadFont;
    public static final int listFirstFiveItemFeatured = R.id.listFirstFiveItemFeatured;
    public static final int listItemLayer = R.id.listItemLayer;
    public static final int listOtherItemFeatured = R.id.listOtherItemFeatured;
    public static final int message = R.id.message;
    public static final int pagerAdvertise = R.id.pagerAdvertise;
    public static final int proLabel = R.id.proLabel;
    public static final int rootView = R.id.rootView;
    public static final int searchIP = R.id.searchIP;
    public static final int sliderView = R.id.sliderView;
    public static final int swipeRefresh = R.id.swipeRefresh;
    public static final int swipeRefresh_searchTag = R.id.swipeRefresh_searchTag;
    public static final int txt_op_default = R.id.txt_op_default;
    public static final int txt_op_sort_AZ = R.id.txt_op_sort_AZ;
    public static final int txt_op_sort_ZA = R.id.txt_op_sort_ZA;
}
