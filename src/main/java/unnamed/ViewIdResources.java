/*
 * Defines a fixed table of view id constants, each a public static final int marked @IdRes, and
 * nothing else: there are no methods, no instance fields and no state that changes, so no call
 * order applies. Every initializer is a hex literal, so every field is a compile-time constant
 * whose value is copied into each class that names it, and each can serve as a switch case label
 * or an annotation value. All values begin 0x7f0a, and the lower half rises with each declaration
 * except for one swapped pair, so the values are all distinct but not contiguous. Reach a value by
 * its field name, never by arithmetic on a neighbouring field.
 */
package unnamed;

import androidx.annotation.IdRes;

/**
 * Declared abstract, so it cannot be created with new; since it holds only static final fields,
 * the implicit public constructor matters only to a subclass, which would inherit these names but
 * could not change their values.
 */
public abstract class ViewIdResources {

    @IdRes
    public static final int BOTTOM_END = 0x7f0a0003;
    /**
     * Every value is positive because the top byte is 0x7f, below the sign bit at 0x80, and none
     * is 0 or View.NO_ID (-1). So a test such as id == View.NO_ID is false for every constant in
     * this table, and none of them can be mistaken for an unset id.
     */
    @IdRes
    public static final int BOTTOM_START = 0x7f0a0004;
    /**
     * Java identifiers are case-sensitive, so FreeOrPaid must be written exactly as it stands. Its
     * value is 0x7f0a0011, 13 above BOTTOM_START at 0x7f0a0004, which shows that the gaps between
     * neighbours vary; no field can be reached from the one before it by adding 1.
     */
    @IdRes
    public static final int FreeOrPaid = 0x7f0a0011;
    /**
     * Because these are compile-time constants, the Java language copies 0x7f0a0018 into each
     * class that names NO_DEBUG, instead of reading this field at runtime. If the value here
     * changes, a class compiled earlier keeps the old number until it is rebuilt, and its
     * comparisons against the new id then fail.
     */
    @IdRes
    public static final int NO_DEBUG = 0x7f0a0018;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS sit at 0x7f0a001d, 0x7f0a001e and 0x7f0a001f, three in
     * a row, while NO_DEBUG just above is 0x7f0a0018, a gap of 5. The table states no rule behind
     * such runs, so none of them can be used to compute one field from another.
     */
    @IdRes
    public static final int SHOW_ALL = 0x7f0a001d;
    @IdRes
    public static final int SHOW_PATH = 0x7f0a001e;
    @IdRes
    public static final int SHOW_PROGRESS = 0x7f0a001f;
    /**
     * TOP_END (0x7f0a0026) and TOP_START (0x7f0a0027) pair up like BOTTOM_END and BOTTOM_START at
     * 0x7f0a0003 and 0x7f0a0004, but the pairs are 0x23 (35) apart. Mapping a bottom id to its top
     * counterpart therefore needs an explicit branch or table that names both fields, not a fixed
     * offset.
     */
    @IdRes
    public static final int TOP_END = 0x7f0a0026;
    @IdRes
    public static final int TOP_START = 0x7f0a0027;
    /**
     * From here on every name begins with a lowercase letter. Each name above that begins with an
     * uppercase letter has a smaller value than any name below: TOP_START is 0x7f0a0027, and this
     * field is 0x7f0a002d, a gap of 6.
     */
    @IdRes
    public static final int accelerate = 0x7f0a002d;
    @IdRes
    public static final int accessibility_action_clickable_span = 0x7f0a002e;
    /**
     * The 32 numbered fields from _0 to _31 fill the unbroken block 0x7f0a002f to 0x7f0a004e, but
     * in the order _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to _9. So a value is
     * not base plus index: _1 is 0x7f0a0030, _10 is 0x7f0a0031, and _2 is 0x7f0a003b, eleven past
     * _1. Turning an index into one of these ids needs an array or switch that lists the fields by
     * name.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = 0x7f0a002f;
    @IdRes
    public static final int accessibility_custom_action_1 = 0x7f0a0030;
    @IdRes
    public static final int accessibility_custom_action_10 = 0x7f0a0031;
    @IdRes
    public static final int accessibility_custom_action_11 = 0x7f0a0032;
    @IdRes
    public static final int accessibility_custom_action_12 = 0x7f0a0033;
    @IdRes
    public static final int accessibility_custom_action_13 = 0x7f0a0034;
    @IdRes
    public static final int accessibility_custom_action_14 = 0x7f0a0035;
    @IdRes
    public static final int accessibility_custom_action_15 = 0x7f0a0036;
    @IdRes
    public static final int accessibility_custom_action_16 = 0x7f0a0037;
    @IdRes
    public static final int accessibility_custom_action_17 = 0x7f0a0038;
    @IdRes
    public static final int accessibility_custom_action_18 = 0x7f0a0039;
    @IdRes
    public static final int accessibility_custom_action_19 = 0x7f0a003a;
    /**
     * _2 at 0x7f0a003b comes right after _19 at 0x7f0a003a. Computing 0x7f0a002f + 2 instead gives
     * 0x7f0a0031, which is _10, a different view, and the compiler cannot catch the slip because
     * both are valid ints.
     */
    @IdRes
    public static final int accessibility_custom_action_2 = 0x7f0a003b;
    @IdRes
    public static final int accessibility_custom_action_20 = 0x7f0a003c;
    @IdRes
    public static final int accessibility_custom_action_21 = 0x7f0a003d;
    @IdRes
    public static final int accessibility_custom_action_22 = 0x7f0a003e;
    @IdRes
    public static final int accessibility_custom_action_23 = 0x7f0a003f;
    @IdRes
    public static final int accessibility_custom_action_24 = 0x7f0a0040;
    @IdRes
    public static final int accessibility_custom_action_25 = 0x7f0a0041;
    @IdRes
    public static final int accessibility_custom_action_26 = 0x7f0a0042;
    @IdRes
    public static final int accessibility_custom_action_27 = 0x7f0a0043;
    @IdRes
    public static final int accessibility_custom_action_28 = 0x7f0a0044;
    @IdRes
    public static final int accessibility_custom_action_29 = 0x7f0a0045;
    /**
     * _3 is 0x7f0a0046, 23 places after _0. _30 and _31 take the next two values, 0x7f0a0047 and
     * 0x7f0a0048, before _4 resumes the single digits at 0x7f0a0049.
     */
    @IdRes
    public static final int accessibility_custom_action_3 = 0x7f0a0046;
    @IdRes
    public static final int accessibility_custom_action_30 = 0x7f0a0047;
    @IdRes
    public static final int accessibility_custom_action_31 = 0x7f0a0048;
    @IdRes
    public static final int accessibility_custom_action_4 = 0x7f0a0049;
    @IdRes
    public static final int accessibility_custom_action_5 = 0x7f0a004a;
    @IdRes
    public static final int accessibility_custom_action_6 = 0x7f0a004b;
    @IdRes
    public static final int accessibility_custom_action_7 = 0x7f0a004c;
    @IdRes
    public static final int accessibility_custom_action_8 = 0x7f0a004d;
    /**
     * _9 closes the block at 0x7f0a004e. The next field, action_bar, is 0x7f0a0050, so no field
     * here holds 0x7f0a004f, and a comparison against that number matches nothing in this class.
     */
    @IdRes
    public static final int accessibility_custom_action_9 = 0x7f0a004e;
    /**
     * action_bar through action_text run unbroken from 0x7f0a0050 to 0x7f0a0060, seventeen values.
     * Even so, treat each as its own key: the skipped 0x7f0a004f just before them shows that
     * neighbours in this table are not always adjacent.
     */
    @IdRes
    public static final int action_bar = 0x7f0a0050;
    @IdRes
    public static final int action_bar_activity_content = 0x7f0a0051;
    @IdRes
    public static final int action_bar_container = 0x7f0a0052;
    @IdRes
    public static final int action_bar_root = 0x7f0a0053;
    @IdRes
    public static final int action_bar_spinner = 0x7f0a0054;
    @IdRes
    public static final int action_bar_subtitle = 0x7f0a0055;
    @IdRes
    public static final int action_bar_title = 0x7f0a0056;
    @IdRes
    public static final int action_container = 0x7f0a0057;
    @IdRes
    public static final int action_context_bar = 0x7f0a0058;
    @IdRes
    public static final int action_divider = 0x7f0a0059;
    @IdRes
    public static final int action_image = 0x7f0a005a;
    @IdRes
    public static final int action_menu_divider = 0x7f0a005b;
    @IdRes
    public static final int action_menu_presenter = 0x7f0a005c;
    @IdRes
    public static final int action_mode_bar = 0x7f0a005d;
    @IdRes
    public static final int action_mode_bar_stub = 0x7f0a005e;
    @IdRes
    public static final int action_mode_close_button = 0x7f0a005f;
    @IdRes
    public static final int action_text = 0x7f0a0060;
    @IdRes
    public static final int actions = 0x7f0a0061;
    @IdRes
    public static final int activity_chooser_view_content = 0x7f0a0062;
    /**
     * adContainer is 0x7f0a0063, and the next declared field, adView_F, jumps to 0x7f0a0067. The
     * three values between them are held by adViewContainer alone (0x7f0a0066); 0x7f0a0064 and
     * 0x7f0a0065 belong to no field.
     */
    @IdRes
    public static final int adContainer = 0x7f0a0063;
    /**
     * adView_F (0x7f0a0067) is declared before adViewContainer (0x7f0a0066) even though its value
     * is one higher. This is the single place where declaration order and numeric order differ, so
     * any process that takes the fields in declared order and expects rising values has to allow
     * for this pair.
     */
    @IdRes
    public static final int adView_F = 0x7f0a0067;
    /**
     * These two names differ only after adView, and their values differ by one. A mix-up between
     * them compiles and quietly picks the neighbouring view; in a debugger the value, 0x7f0a0066
     * here against 0x7f0a0067 above, tells them apart.
     */
    @IdRes
    public static final int adViewContainer = 0x7f0a0066;
    /**
     * ad_app_icon through ad_text_price hold ten unbroken values, 0x7f0a0068 to 0x7f0a0071, in
     * alphabetical order of their names. add takes 0x7f0a0072 straight after, so a loop that
     * counts one step past ad_text_price gets add's id instead of failing.
     */
    @IdRes
    public static final int ad_app_icon = 0x7f0a0068;
    @IdRes
    public static final int ad_call_to_action = 0x7f0a0069;
    @IdRes
    public static final int ad_image = 0x7f0a006a;
    @IdRes
    public static final int ad_media = 0x7f0a006b;
    @IdRes
    public static final int ad_stars = 0x7f0a006c;
    @IdRes
    public static final int ad_store = 0x7f0a006d;
    @IdRes
    public static final int ad_text_advertiser = 0x7f0a006e;
    @IdRes
    public static final int ad_text_body = 0x7f0a006f;
    @IdRes
    public static final int ad_text_headline = 0x7f0a0070;
    @IdRes
    public static final int ad_text_price = 0x7f0a0071;
    @IdRes
    public static final int add = 0x7f0a0072;
    @IdRes
    public static final int adjust_height = 0x7f0a0075;
    @IdRes
    public static final int adjust_width = 0x7f0a0076;
    @IdRes
    public static final int alertTitle = 0x7f0a0078;
    @IdRes
    public static final int aligned = 0x7f0a0079;
    @IdRes
    public static final int always = 0x7f0a007b;
    @IdRes
    public static final int anchorView = 0x7f0a007c;
    @IdRes
    public static final int animateToEnd = 0x7f0a007e;
    @IdRes
    public static final int animateToStart = 0x7f0a007f;
    @IdRes
    public static final int appBarLayout = 0x7f0a0080;
    @IdRes
    public static final int arc = 0x7f0a0082;
    @IdRes
    public static final int asConfigured = 0x7f0a0083;
    @IdRes
    public static final int async = 0x7f0a0084;
    @IdRes
    public static final int auto = 0x7f0a0085;
    @IdRes
    public static final int autoComplete = 0x7f0a0086;
    @IdRes
    public static final int autoCompleteToEnd = 0x7f0a0087;
    @IdRes
    public static final int autoCompleteToStart = 0x7f0a0088;
    /**
     * Each value is a constant expression, so a switch over a view id can use bannerAdView
     * (0x7f0a008b) directly as a case label. Two case labels with equal values are a compile
     * error, but no two fields here share a value, so any set of them can appear together in one
     * switch.
     */
    @IdRes
    public static final int bannerAdView = 0x7f0a008b;
    @IdRes
    public static final int baseline = 0x7f0a008e;
    @IdRes
    public static final int beginning = 0x7f0a0090;
    @IdRes
    public static final int blocking = 0x7f0a0097;
    @IdRes
    public static final int bottom = 0x7f0a0098;
    @IdRes
    public static final int bottom_to_top = 0x7f0a009c;
    @IdRes
    public static final int bounce = 0x7f0a009d;
    @IdRes
    public static final int browser_actions_header_text = 0x7f0a009e;
    @IdRes
    public static final int browser_actions_menu_item_icon = 0x7f0a009f;
    @IdRes
    public static final int browser_actions_menu_item_text = 0x7f0a00a0;
    @IdRes
    public static final int browser_actions_menu_items = 0x7f0a00a1;
    @IdRes
    public static final int browser_actions_menu_view = 0x7f0a00a2;
    /**
     * The btn fields are spread thinly: btnAddCustomFont is 0x7f0a00a4 and btnBack is 0x7f0a00b2,
     * 14 apart, and no field in this table uses any value between them.
     */
    @IdRes
    public static final int btnAddCustomFont = 0x7f0a00a4;
    @IdRes
    public static final int btnBack = 0x7f0a00b2;
    @IdRes
    public static final int btnCancel = 0x7f0a00b8;
    @IdRes
    public static final int btnClearEdtTx = 0x7f0a00be;
    @IdRes
    public static final int btnClearSearch = 0x7f0a00bf;
    /**
     * btnGrantPermission prints as 2131362030: 0x7f0a0000 is 2131361792, plus 0xee, which is 238.
     * Working the sum this way turns a logged number back into the hex value to search for in this
     * table.
     */
    @IdRes
    public static final int btnGrantPermission = 0x7f0a00ee;
    @IdRes
    public static final int btnIndicator = 0x7f0a0100;
    @IdRes
    public static final int btnInstall = 0x7f0a0106;
    @IdRes
    public static final int btnLayAddCustomFont = 0x7f0a0110;
    @IdRes
    public static final int btnLayerThumb = 0x7f0a0118;
    @IdRes
    public static final int btnLoadMore = 0x7f0a011e;
    @IdRes
    public static final int btnSearchFont = 0x7f0a013f;
    @IdRes
    public static final int btnTutorialVideo = 0x7f0a0159;
    @IdRes
    public static final int buttonPanel = 0x7f0a0173;
    @IdRes
    public static final int cancel_button = 0x7f0a0175;
    @IdRes
    public static final int card_view_main_container = 0x7f0a0180;
    @IdRes
    public static final int center = 0x7f0a0182;
    @IdRes
    public static final int centerCrop = 0x7f0a0183;
    @IdRes
    public static final int centerInside = 0x7f0a0184;
    @IdRes
    public static final int chain = 0x7f0a0187;
    @IdRes
    public static final int checkbox = 0x7f0a0189;
    @IdRes
    public static final int checked = 0x7f0a018b;
    @IdRes
    public static final int childRecyclerView = 0x7f0a018c;
    @IdRes
    public static final int chronometer = 0x7f0a018e;
    @IdRes
    public static final int circle_center = 0x7f0a0190;
    @IdRes
    public static final int clear_text = 0x7f0a0191;
    @IdRes
    public static final int clockwise = 0x7f0a0196;
    @IdRes
    public static final int collapseActionView = 0x7f0a0197;
    @IdRes
    public static final int color_picker_view = 0x7f0a019d;
    @IdRes
    public static final int compress = 0x7f0a01a1;
    @IdRes
    public static final int confirm_button = 0x7f0a01a2;
    @IdRes
    public static final int container = 0x7f0a01a5;
    /**
     * content here is 0x7f0a01b2, a field of this class. Platform ids under android.R.id have top
     * byte 0x01, so this field and the platform's content id are different numbers even though the
     * short names match, and one cannot stand in for the other.
     */
    @IdRes
    public static final int content = 0x7f0a01b2;
    @IdRes
    public static final int contentPanel = 0x7f0a01b3;
    @IdRes
    public static final int contiguous = 0x7f0a01b5;
    @IdRes
    public static final int coordinator = 0x7f0a01b8;
    @IdRes
    public static final int cos = 0x7f0a01b9;
    @IdRes
    public static final int counterclockwise = 0x7f0a01bb;
    @IdRes
    public static final int cradle = 0x7f0a01bc;
    @IdRes
    public static final int custom = 0x7f0a01be;
    @IdRes
    public static final int customPanel = 0x7f0a01bf;
    @IdRes
    public static final int cut = 0x7f0a01c2;
    @IdRes
    public static final int dark = 0x7f0a01c3;
    @IdRes
    public static final int date_picker_actions = 0x7f0a01c5;
    @IdRes
    public static final int decelerate = 0x7f0a01c6;
    @IdRes
    public static final int decelerateAndComplete = 0x7f0a01c7;
    @IdRes
    public static final int decor_content_parent = 0x7f0a01c8;
    @IdRes
    public static final int default_activity_button = 0x7f0a01c9;
    @IdRes
    public static final int deltaRelative = 0x7f0a01ca;
    @IdRes
    public static final int design_bottom_sheet = 0x7f0a01cb;
    @IdRes
    public static final int design_menu_item_action_area = 0x7f0a01cc;
    @IdRes
    public static final int design_menu_item_action_area_stub = 0x7f0a01cd;
    @IdRes
    public static final int design_menu_item_text = 0x7f0a01ce;
    @IdRes
    public static final int design_navigation_view = 0x7f0a01cf;
    @IdRes
    public static final int dialog_button = 0x7f0a01d2;
    @IdRes
    public static final int disableHome = 0x7f0a01f1;
    @IdRes
    public static final int disjoint = 0x7f0a01f5;
    @IdRes
    public static final int dividerBottom = 0x7f0a01f6;
    @IdRes
    public static final int dividerTop = 0x7f0a01f7;
    /**
     * dragDown through dragUp take six unbroken values, 0x7f0a01f9 to 0x7f0a01fe, in alphabetical
     * order of the suffix: Down, End, Left, Right, Start, Up. The order follows spelling only; no
     * value encodes a direction.
     */
    @IdRes
    public static final int dragDown = 0x7f0a01f9;
    @IdRes
    public static final int dragEnd = 0x7f0a01fa;
    @IdRes
    public static final int dragLeft = 0x7f0a01fb;
    @IdRes
    public static final int dragRight = 0x7f0a01fc;
    @IdRes
    public static final int dragStart = 0x7f0a01fd;
    @IdRes
    public static final int dragUp = 0x7f0a01fe;
    @IdRes
    public static final int dropdown_menu = 0x7f0a0200;
    @IdRes
    public static final int easeIn = 0x7f0a0202;
    @IdRes
    public static final int easeInOut = 0x7f0a0203;
    @IdRes
    public static final int easeOut = 0x7f0a0204;
    @IdRes
    public static final int edge = 0x7f0a0205;
    @IdRes
    public static final int edit_query = 0x7f0a0207;
    @IdRes
    public static final int edit_text_id = 0x7f0a020a;
    @IdRes
    public static final int elastic = 0x7f0a0210;
    @IdRes
    public static final int embed = 0x7f0a0211;
    /**
     * emptyView, emptyView_catalog and emptyView_search are three separate ids: 0x7f0a0212,
     * 0x7f0a0215 and 0x7f0a0216. The suffix belongs only to the name, so code that picks one of
     * them must name it, and 0x7f0a0213 and 0x7f0a0214 between them belong to no field.
     */
    @IdRes
    public static final int emptyView = 0x7f0a0212;
    @IdRes
    public static final int emptyView_catalog = 0x7f0a0215;
    @IdRes
    public static final int emptyView_search = 0x7f0a0216;
    @IdRes
    public static final int end = 0x7f0a0218;
    @IdRes
    public static final int endToStart = 0x7f0a0219;
    @IdRes
    public static final int errorProgressBar = 0x7f0a021d;
    @IdRes
    public static final int errorProgressBar_catalog = 0x7f0a021e;
    @IdRes
    public static final int errorView = 0x7f0a021f;
    @IdRes
    public static final int errorView_catalog = 0x7f0a0220;
    @IdRes
    public static final int errorView_search = 0x7f0a0221;
    @IdRes
    public static final int escape = 0x7f0a0222;
    /**
     * The step from escape (0x7f0a0222) to expand_activities_button (0x7f0a025c) is 58, the widest
     * gap so far in the table, which again rules out counting from one field to the next.
     */
    @IdRes
    public static final int expand_activities_button = 0x7f0a025c;
    @IdRes
    public static final int expanded_menu = 0x7f0a025d;
    @IdRes
    public static final int fade = 0x7f0a0260;
    @IdRes
    public static final int fill = 0x7f0a0264;
    @IdRes
    public static final int filled = 0x7f0a0267;
    @IdRes
    public static final int fitCenter = 0x7f0a026c;
    @IdRes
    public static final int fitEnd = 0x7f0a026d;
    @IdRes
    public static final int fitStart = 0x7f0a026e;
    @IdRes
    public static final int fitXY = 0x7f0a0270;
    @IdRes
    public static final int fixed = 0x7f0a0273;
    @IdRes
    public static final int flip = 0x7f0a0278;
    @IdRes
    public static final int floating = 0x7f0a0279;
    @IdRes
    public static final int forever = 0x7f0a027a;
    /**
     * Any of these ints can be a key for View.setTag(int, Object), which throws
     * IllegalArgumentException for a key whose top byte is below 2. Every value here has top byte
     * 0x7f, so the check passes for this field and every other field alike.
     */
    @IdRes
    public static final int fragment_container_view_tag = 0x7f0a027f;
    @IdRes
    public static final int freeLabel = 0x7f0a0281;
    @IdRes
    public static final int fullscreen_header = 0x7f0a0285;
    @IdRes
    public static final int ghost_view = 0x7f0a0286;
    @IdRes
    public static final int ghost_view_holder = 0x7f0a0287;
    @IdRes
    public static final int give_us_a_review_landmine_button = 0x7f0a0288;
    @IdRes
    public static final int give_us_a_review_landmine_main_layout = 0x7f0a0289;
    @IdRes
    public static final int give_us_a_review_landmine_text_1 = 0x7f0a028a;
    @IdRes
    public static final int give_us_a_review_landmine_text_2 = 0x7f0a028b;
    @IdRes
    public static final int glide_custom_view_target_tag = 0x7f0a028c;
    @IdRes
    public static final int gone = 0x7f0a028d;
    @IdRes
    public static final int group_divider = 0x7f0a0290;
    @IdRes
    public static final int header_title = 0x7f0a0294;
    @IdRes
    public static final int hide_ime_id = 0x7f0a0296;
    @IdRes
    public static final int home = 0x7f0a0299;
    @IdRes
    public static final int homeAsUp = 0x7f0a029a;
    @IdRes
    public static final int honorRequest = 0x7f0a029b;
    @IdRes
    public static final int icNewAppItem = 0x7f0a02a3;
    @IdRes
    public static final int icon = 0x7f0a02a7;
    @IdRes
    public static final int icon_group = 0x7f0a02a8;
    @IdRes
    public static final int icon_only = 0x7f0a02a9;
    @IdRes
    public static final int ifRoom = 0x7f0a02aa;
    @IdRes
    public static final int ignore = 0x7f0a02ad;
    @IdRes
    public static final int ignoreRequest = 0x7f0a02ae;
    @IdRes
    public static final int image = 0x7f0a02af;
    @IdRes
    public static final int imgBanner = 0x7f0a02ba;
    @IdRes
    public static final int imgBrandingLogo = 0x7f0a02bc;
    @IdRes
    public static final int imgDownloadNewFont = 0x7f0a02c1;
    @IdRes
    public static final int imgFontSample = 0x7f0a02c3;
    @IdRes
    public static final int imgGboard = 0x7f0a02c4;
    @IdRes
    public static final int imgInstallYouOwn = 0x7f0a02c5;
    @IdRes
    public static final int imgLoadProgress = 0x7f0a02c6;
    @IdRes
    public static final int imgLogoLayer = 0x7f0a02c7;
    @IdRes
    public static final int imgSamsung = 0x7f0a02d3;
    @IdRes
    public static final int imgScale = 0x7f0a02d5;
    @IdRes
    public static final int imgSwift = 0x7f0a02de;
    @IdRes
    public static final int indeterminate = 0x7f0a02f0;
    @IdRes
    public static final int info = 0x7f0a02f1;
    @IdRes
    public static final int invisible = 0x7f0a02f3;
    @IdRes
    public static final int inward = 0x7f0a02f4;
    @IdRes
    public static final int italic = 0x7f0a02f8;
    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x7f0a02f9;
    @IdRes
    public static final int jumpToEnd = 0x7f0a02fc;
    @IdRes
    public static final int jumpToStart = 0x7f0a02fd;
    @IdRes
    public static final int labelError = 0x7f0a0305;
    @IdRes
    public static final int labelError_catalog = 0x7f0a0306;
    @IdRes
    public static final int labeled = 0x7f0a0307;
    @IdRes
    public static final int layBanner = 0x7f0a030c;
    @IdRes
    public static final int layBtns = 0x7f0a030e;
    @IdRes
    public static final int layFailedView = 0x7f0a0319;
    @IdRes
    public static final int layFilterList = 0x7f0a031a;
    @IdRes
    public static final int layFontCatalog = 0x7f0a031c;
    @IdRes
    public static final int layFontFamily = 0x7f0a031d;
    @IdRes
    public static final int layIndicator = 0x7f0a0321;
    @IdRes
    public static final int layLoadingView = 0x7f0a0328;
    @IdRes
    public static final int layNativeLogo = 0x7f0a032b;
    @IdRes
    public static final int layNativeView = 0x7f0a032c;
    @IdRes
    public static final int laySearch = 0x7f0a033b;
    @IdRes
    public static final int laySearchTag = 0x7f0a033c;
    @IdRes
    public static final int layToolKit = 0x7f0a0347;
    @IdRes
    public static final int lay_popup_card_view = 0x7f0a035e;
    @IdRes
    public static final int layout = 0x7f0a0366;
    /**
     * layoutFHostFragment (0x7f0a0368) and layoutFHostFront (0x7f0a0369) are adjacent and differ
     * by one word. obfontlayoutFHostFront, further down at 0x7f0a0400, is a third separate id, so
     * none of the three can be swapped for another even though two of them end the same way.
     */
    @IdRes
    public static final int layoutFHostFragment = 0x7f0a0368;
    @IdRes
    public static final int layoutFHostFront = 0x7f0a0369;
    @IdRes
    public static final int left = 0x7f0a0370;
    @IdRes
    public static final int leftToRight = 0x7f0a0371;
    @IdRes
    public static final int left_arrow = 0x7f0a0372;
    @IdRes
    public static final int left_to_right = 0x7f0a0374;
    @IdRes
    public static final int legacy = 0x7f0a0375;
    @IdRes
    public static final int light = 0x7f0a0376;
    /**
     * line1 is 0x7f0a0377 and line3 is 0x7f0a0378, so the digit in a name is not an offset. No
     * field named line2 exists here; code that builds a name from a number finds nothing for 2.
     */
    @IdRes
    public static final int line1 = 0x7f0a0377;
    @IdRes
    public static final int line3 = 0x7f0a0378;
    @IdRes
    public static final int linear = 0x7f0a0379;
    @IdRes
    public static final int linearExpandable = 0x7f0a037a;
    @IdRes
    public static final int linear_lay_search = 0x7f0a0382;
    @IdRes
    public static final int listAllFont = 0x7f0a038a;
    @IdRes
    public static final int listDownloadFont = 0x7f0a038f;
    @IdRes
    public static final int listFirstFiveItemFeatured = 0x7f0a0390;
    @IdRes
    public static final int listItemLayer = 0x7f0a0391;
    @IdRes
    public static final int listMode = 0x7f0a0392;
    @IdRes
    public static final int listOtherItemFeatured = 0x7f0a0393;
    @IdRes
    public static final int list_item = 0x7f0a0396;
    @IdRes
    public static final int m3_side_sheet = 0x7f0a03a1;
    @IdRes
    public static final int marquee = 0x7f0a03a6;
    @IdRes
    public static final int masked = 0x7f0a03a7;
    @IdRes
    public static final int match_parent = 0x7f0a03a8;
    /**
     * The twenty fields from here through the one at 0x7f0a03bc form an unbroken run, and matrix
     * follows at 0x7f0a03bd with no gap. The end of a shared name prefix is not marked by any jump
     * in value, so a range check on numbers cannot stand in for a check on names.
     */
    @IdRes
    public static final int material_clock_display = 0x7f0a03a9;
    @IdRes
    public static final int material_clock_display_and_toggle = 0x7f0a03aa;
    @IdRes
    public static final int material_clock_face = 0x7f0a03ab;
    @IdRes
    public static final int material_clock_hand = 0x7f0a03ac;
    @IdRes
    public static final int material_clock_level = 0x7f0a03ad;
    @IdRes
    public static final int material_clock_period_am_button = 0x7f0a03ae;
    @IdRes
    public static final int material_clock_period_pm_button = 0x7f0a03af;
    @IdRes
    public static final int material_clock_period_toggle = 0x7f0a03b0;
    @IdRes
    public static final int material_hour_text_input = 0x7f0a03b1;
    @IdRes
    public static final int material_hour_tv = 0x7f0a03b2;
    @IdRes
    public static final int material_label = 0x7f0a03b3;
    @IdRes
    public static final int material_minute_text_input = 0x7f0a03b4;
    @IdRes
    public static final int material_minute_tv = 0x7f0a03b5;
    @IdRes
    public static final int material_textinput_timepicker = 0x7f0a03b6;
    @IdRes
    public static final int material_timepicker_cancel_button = 0x7f0a03b7;
    @IdRes
    public static final int material_timepicker_container = 0x7f0a03b8;
    @IdRes
    public static final int material_timepicker_mode_button = 0x7f0a03b9;
    @IdRes
    public static final int material_timepicker_ok_button = 0x7f0a03ba;
    @IdRes
    public static final int material_timepicker_view = 0x7f0a03bb;
    @IdRes
    public static final int material_value_index = 0x7f0a03bc;
    @IdRes
    public static final int matrix = 0x7f0a03bd;
    /**
     * MenuItem.getItemId() returns a plain int, so a selected item's id can be compared with
     * menu_add_new (0x7f0a03c1) or menu_save (0x7f0a03c7) using == or a switch. The five values
     * between those two belong to no field in this class.
     */
    @IdRes
    public static final int menu_add_new = 0x7f0a03c1;
    @IdRes
    public static final int menu_save = 0x7f0a03c7;
    @IdRes
    public static final int message = 0x7f0a03c8;
    @IdRes
    public static final int middle = 0x7f0a03c9;
    @IdRes
    public static final int mini = 0x7f0a03ca;
    @IdRes
    public static final int month_grid = 0x7f0a03cb;
    @IdRes
    public static final int month_navigation_bar = 0x7f0a03cc;
    @IdRes
    public static final int month_navigation_fragment_toggle = 0x7f0a03cd;
    @IdRes
    public static final int month_navigation_next = 0x7f0a03ce;
    @IdRes
    public static final int month_navigation_previous = 0x7f0a03cf;
    @IdRes
    public static final int month_title = 0x7f0a03d0;
    @IdRes
    public static final int motion_base = 0x7f0a03d1;
    @IdRes
    public static final int mtrl_anchor_parent = 0x7f0a03d2;
    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a03d3;
    @IdRes
    public static final int mtrl_calendar_days_of_week = 0x7f0a03d4;
    @IdRes
    public static final int mtrl_calendar_frame = 0x7f0a03d5;
    @IdRes
    public static final int mtrl_calendar_main_pane = 0x7f0a03d6;
    @IdRes
    public static final int mtrl_calendar_months = 0x7f0a03d7;
    @IdRes
    public static final int mtrl_calendar_selection_frame = 0x7f0a03d8;
    @IdRes
    public static final int mtrl_calendar_text_input_frame = 0x7f0a03d9;
    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a03da;
    @IdRes
    public static final int mtrl_card_checked_layer_id = 0x7f0a03db;
    @IdRes
    public static final int mtrl_child_content_container = 0x7f0a03dc;
    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a03dd;
    @IdRes
    public static final int mtrl_motion_snapshot_view = 0x7f0a03de;
    @IdRes
    public static final int mtrl_picker_fullscreen = 0x7f0a03df;
    @IdRes
    public static final int mtrl_picker_header = 0x7f0a03e0;
    @IdRes
    public static final int mtrl_picker_header_selection_text = 0x7f0a03e1;
    @IdRes
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a03e2;
    @IdRes
    public static final int mtrl_picker_header_toggle = 0x7f0a03e3;
    @IdRes
    public static final int mtrl_picker_text_input_date = 0x7f0a03e4;
    @IdRes
    public static final int mtrl_picker_text_input_range_end = 0x7f0a03e5;
    @IdRes
    public static final int mtrl_picker_text_input_range_start = 0x7f0a03e6;
    @IdRes
    public static final int mtrl_picker_title_text = 0x7f0a03e7;
    @IdRes
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a03e8;
    @IdRes
    public static final int multiply = 0x7f0a03ea;
    @IdRes
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a03ec;
    @IdRes
    public static final int navigation_bar_item_icon_container = 0x7f0a03ed;
    @IdRes
    public static final int navigation_bar_item_icon_view = 0x7f0a03ee;
    @IdRes
    public static final int navigation_bar_item_labels_group = 0x7f0a03ef;
    @IdRes
    public static final int navigation_bar_item_large_label_view = 0x7f0a03f0;
    @IdRes
    public static final int navigation_bar_item_small_label_view = 0x7f0a03f1;
    @IdRes
    public static final int navigation_header_container = 0x7f0a03f2;
    @IdRes
    public static final int never = 0x7f0a03f4;
    @IdRes
    public static final int none = 0x7f0a03f7;
    @IdRes
    public static final int normal = 0x7f0a03f8;
    @IdRes
    public static final int notification_background = 0x7f0a03f9;
    @IdRes
    public static final int notification_main_column = 0x7f0a03fa;
    @IdRes
    public static final int notification_main_column_container = 0x7f0a03fb;
    /**
     * ob_btnBack (0x7f0a03fd) and btnBack (0x7f0a00b2) are separate ids. The prefix is part of the
     * identifier, so a findViewById call with one of them never returns the view that carries the
     * other.
     */
    @IdRes
    public static final int ob_btnBack = 0x7f0a03fd;
    @IdRes
    public static final int ob_font_loadMore = 0x7f0a03fe;
    @IdRes
    public static final int obfontclickView = 0x7f0a03ff;
    @IdRes
    public static final int obfontlayoutFHostFront = 0x7f0a0400;
    /**
     * off (0x7f0a0401) and on (0x7f0a0405) are 4 apart, with the three offline_dialog fields
     * between them. The pair cannot be toggled by adding or subtracting a fixed step; choosing
     * between them needs a condition that names each field.
     */
    @IdRes
    public static final int off = 0x7f0a0401;
    @IdRes
    public static final int offline_dialog_advertiser_name = 0x7f0a0402;
    @IdRes
    public static final int offline_dialog_image = 0x7f0a0403;
    @IdRes
    public static final int offline_dialog_text = 0x7f0a0404;
    @IdRes
    public static final int on = 0x7f0a0405;
    @IdRes
    public static final int open_search_bar_text_view = 0x7f0a040a;
    @IdRes
    public static final int open_search_view_background = 0x7f0a040b;
    @IdRes
    public static final int open_search_view_clear_button = 0x7f0a040c;
    @IdRes
    public static final int open_search_view_content_container = 0x7f0a040d;
    @IdRes
    public static final int open_search_view_divider = 0x7f0a040e;
    @IdRes
    public static final int open_search_view_dummy_toolbar = 0x7f0a040f;
    @IdRes
    public static final int open_search_view_edit_text = 0x7f0a0410;
    @IdRes
    public static final int open_search_view_header_container = 0x7f0a0411;
    @IdRes
    public static final int open_search_view_root = 0x7f0a0412;
    @IdRes
    public static final int open_search_view_scrim = 0x7f0a0413;
    @IdRes
    public static final int open_search_view_search_prefix = 0x7f0a0414;
    @IdRes
    public static final int open_search_view_status_bar_spacer = 0x7f0a0415;
    @IdRes
    public static final int open_search_view_toolbar = 0x7f0a0416;
    @IdRes
    public static final int open_search_view_toolbar_container = 0x7f0a0417;
    @IdRes
    public static final int outline = 0x7f0a0418;
    @IdRes
    public static final int outward = 0x7f0a041a;
    @IdRes
    public static final int packed = 0x7f0a041b;
    @IdRes
    public static final int pagerAdvertise = 0x7f0a041d;
    @IdRes
    public static final int parallax = 0x7f0a041e;
    @IdRes
    public static final int parent = 0x7f0a041f;
    @IdRes
    public static final int parentPanel = 0x7f0a0420;
    @IdRes
    public static final int parentRelative = 0x7f0a0421;
    @IdRes
    public static final int parent_matrix = 0x7f0a0423;
    @IdRes
    public static final int password_toggle = 0x7f0a0424;
    @IdRes
    public static final int path = 0x7f0a0425;
    @IdRes
    public static final int pathRelative = 0x7f0a0426;
    @IdRes
    public static final int percent = 0x7f0a042e;
    @IdRes
    public static final int pin = 0x7f0a042f;
    @IdRes
    public static final int position = 0x7f0a0432;
    @IdRes
    public static final int postLayout = 0x7f0a0433;
    @IdRes
    public static final int pressed = 0x7f0a0435;
    /**
     * proLabel is 0x7f0a0439 and freeLabel is 0x7f0a0281, 440 apart, so no offset links them. Code
     * that shows one of the two based on a flag has to choose between the named fields.
     */
    @IdRes
    public static final int proLabel = 0x7f0a0439;
    /**
     * progressBar, progressBar2 and progressBarBanner take 0x7f0a0441 to 0x7f0a0443 in a row;
     * progress_circular and progress_horizontal follow at 0x7f0a0446 and 0x7f0a0447. The bare
     * progressBar is not a fallback for the others, because each value identifies exactly one
     * view.
     */
    @IdRes
    public static final int progressBar = 0x7f0a0441;
    @IdRes
    public static final int progressBar2 = 0x7f0a0442;
    @IdRes
    public static final int progressBarBanner = 0x7f0a0443;
    @IdRes
    public static final int progress_circular = 0x7f0a0446;
    @IdRes
    public static final int progress_horizontal = 0x7f0a0447;
    @IdRes
    public static final int radial = 0x7f0a044b;
    @IdRes
    public static final int radio = 0x7f0a044d;
    @IdRes
    public static final int ratingBar = 0x7f0a044e;
    @IdRes
    public static final int rectangles = 0x7f0a0451;
    @IdRes
    public static final int report_drawn = 0x7f0a0459;
    @IdRes
    public static final int restart = 0x7f0a045a;
    @IdRes
    public static final int reverse = 0x7f0a045b;
    @IdRes
    public static final int reverseSawtooth = 0x7f0a045c;
    @IdRes
    public static final int right = 0x7f0a045d;
    @IdRes
    public static final int rightBorder = 0x7f0a045e;
    @IdRes
    public static final int rightToLeft = 0x7f0a045f;
    @IdRes
    public static final int right_icon = 0x7f0a0461;
    @IdRes
    public static final int right_side = 0x7f0a0462;
    @IdRes
    public static final int right_to_left = 0x7f0a0463;
    @IdRes
    public static final int rootView = 0x7f0a0466;
    @IdRes
    public static final int rounded = 0x7f0a0468;
    /**
     * View.getTag(int) returns null for a key that was never set on that view. A value stored
     * under row_index_key (0x7f0a046a) must therefore be read back with this same field; reading
     * it with any other field gives null, not an error.
     */
    @IdRes
    public static final int row_index_key = 0x7f0a046a;
    @IdRes
    public static final int save_non_transition_alpha = 0x7f0a0472;
    @IdRes
    public static final int save_overlay_view = 0x7f0a0473;
    @IdRes
    public static final int sawtooth = 0x7f0a0474;
    @IdRes
    public static final int scale = 0x7f0a0476;
    @IdRes
    public static final int screen = 0x7f0a0479;
    @IdRes
    public static final int scrollIndicatorDown = 0x7f0a047b;
    @IdRes
    public static final int scrollIndicatorUp = 0x7f0a047c;
    @IdRes
    public static final int scrollView = 0x7f0a047d;
    @IdRes
    public static final int scrollable = 0x7f0a047e;
    @IdRes
    public static final int searchFont = 0x7f0a047f;
    @IdRes
    public static final int searchIP = 0x7f0a0480;
    /**
     * search_badge through search_voice_btn take eleven unbroken values, 0x7f0a0481 to 0x7f0a048b.
     * Their order is alphabetical by name, as in the rest of the table, so the position of a field
     * carries no meaning beyond its spelling.
     */
    @IdRes
    public static final int search_badge = 0x7f0a0481;
    @IdRes
    public static final int search_bar = 0x7f0a0482;
    @IdRes
    public static final int search_button = 0x7f0a0483;
    @IdRes
    public static final int search_close_btn = 0x7f0a0484;
    @IdRes
    public static final int search_edit_frame = 0x7f0a0485;
    @IdRes
    public static final int search_go_btn = 0x7f0a0486;
    @IdRes
    public static final int search_icon = 0x7f0a0487;
    @IdRes
    public static final int search_mag_icon = 0x7f0a0488;
    @IdRes
    public static final int search_plate = 0x7f0a0489;
    @IdRes
    public static final int search_src_text = 0x7f0a048a;
    @IdRes
    public static final int search_voice_btn = 0x7f0a048b;
    @IdRes
    public static final int select_dialog_listview = 0x7f0a0495;
    @IdRes
    public static final int selected = 0x7f0a0496;
    @IdRes
    public static final int selection_type = 0x7f0a0497;
    @IdRes
    public static final int shimmer_view_container = 0x7f0a049c;
    @IdRes
    public static final int shortcut = 0x7f0a049d;
    @IdRes
    public static final int showCustom = 0x7f0a049e;
    @IdRes
    public static final int showHome = 0x7f0a049f;
    @IdRes
    public static final int showTitle = 0x7f0a04a0;
    @IdRes
    public static final int sin = 0x7f0a04a1;
    @IdRes
    public static final int slide = 0x7f0a04a4;
    @IdRes
    public static final int sliderView = 0x7f0a04a5;
    @IdRes
    public static final int snackbar_action = 0x7f0a04a6;
    @IdRes
    public static final int snackbar_text = 0x7f0a04a7;
    @IdRes
    public static final int spacer = 0x7f0a04ae;
    @IdRes
    public static final int special_effects_controller_view_tag = 0x7f0a04af;
    @IdRes
    public static final int spline = 0x7f0a04b2;
    @IdRes
    public static final int split_action_bar = 0x7f0a04b3;
    @IdRes
    public static final int spread = 0x7f0a04b4;
    @IdRes
    public static final int spread_inside = 0x7f0a04b5;
    @IdRes
    public static final int square = 0x7f0a04b6;
    @IdRes
    public static final int src_atop = 0x7f0a04b7;
    @IdRes
    public static final int src_in = 0x7f0a04b8;
    @IdRes
    public static final int src_over = 0x7f0a04b9;
    @IdRes
    public static final int standard = 0x7f0a04ba;
    @IdRes
    public static final int start = 0x7f0a04bb;
    @IdRes
    public static final int startHorizontal = 0x7f0a04bc;
    @IdRes
    public static final int startToEnd = 0x7f0a04bd;
    @IdRes
    public static final int startVertical = 0x7f0a04be;
    @IdRes
    public static final int staticLayout = 0x7f0a04c2;
    @IdRes
    public static final int staticPostLayout = 0x7f0a04c3;
    @IdRes
    public static final int stop = 0x7f0a04c9;
    @IdRes
    public static final int stretch = 0x7f0a04ca;
    @IdRes
    public static final int submenuarrow = 0x7f0a04cd;
    @IdRes
    public static final int submit_area = 0x7f0a04ce;
    @IdRes
    public static final int swipeRefresh = 0x7f0a04d1;
    @IdRes
    public static final int swipeRefresh_searchTag = 0x7f0a04d2;
    /**
     * tabLayout (0x7f0a04d4) and tab_layout (0x7f0a04d8) differ only by an underscore and the case
     * of one letter. Both compile anywhere an id is expected, so using the wrong one shows up only
     * at runtime, as another view or null from the lookup.
     */
    @IdRes
    public static final int tabLayout = 0x7f0a04d4;
    @IdRes
    public static final int tabMode = 0x7f0a04d5;
    @IdRes
    public static final int tab_layout = 0x7f0a04d8;
    @IdRes
    public static final int tagItemLay = 0x7f0a04db;
    @IdRes
    public static final int tagName = 0x7f0a04dc;
    /**
     * tag_accessibility_actions through tag_window_insets_animation_callback fill thirteen
     * unbroken values, 0x7f0a04dd to 0x7f0a04e9. Keys used with setTag on the same view must
     * differ from each other, and the distinct values in this table ensure that for these fields.
     */
    @IdRes
    public static final int tag_accessibility_actions = 0x7f0a04dd;
    @IdRes
    public static final int tag_accessibility_clickable_spans = 0x7f0a04de;
    @IdRes
    public static final int tag_accessibility_heading = 0x7f0a04df;
    @IdRes
    public static final int tag_accessibility_pane_title = 0x7f0a04e0;
    @IdRes
    public static final int tag_on_apply_window_listener = 0x7f0a04e1;
    @IdRes
    public static final int tag_on_receive_content_listener = 0x7f0a04e2;
    @IdRes
    public static final int tag_on_receive_content_mime_types = 0x7f0a04e3;
    @IdRes
    public static final int tag_screen_reader_focusable = 0x7f0a04e4;
    @IdRes
    public static final int tag_state_description = 0x7f0a04e5;
    @IdRes
    public static final int tag_transition_group = 0x7f0a04e6;
    @IdRes
    public static final int tag_unhandled_key_event_manager = 0x7f0a04e7;
    @IdRes
    public static final int tag_unhandled_key_listeners = 0x7f0a04e8;
    @IdRes
    public static final int tag_window_insets_animation_callback = 0x7f0a04e9;
    @IdRes
    public static final int tagsHistoryRecyclerView = 0x7f0a04ea;
    @IdRes
    public static final int tagsRecyclerView = 0x7f0a04eb;
    @IdRes
    public static final int text = 0x7f0a04f1;
    /**
     * text1 and text2 (0x7f0a04f2, 0x7f0a04f3) belong to this class. Ids under android.R.id with
     * the same short names have top byte 0x01, so looking a view up with the wrong one of the two
     * returns a different view or null.
     */
    @IdRes
    public static final int text1 = 0x7f0a04f2;
    @IdRes
    public static final int text2 = 0x7f0a04f3;
    @IdRes
    public static final int textSpacerNoButtons = 0x7f0a04f6;
    @IdRes
    public static final int textSpacerNoTitle = 0x7f0a04f7;
    @IdRes
    public static final int text_input_end_icon = 0x7f0a04fa;
    @IdRes
    public static final int text_input_error_icon = 0x7f0a04fb;
    @IdRes
    public static final int text_input_start_icon = 0x7f0a04fc;
    @IdRes
    public static final int textinput_counter = 0x7f0a0500;
    @IdRes
    public static final int textinput_error = 0x7f0a0501;
    @IdRes
    public static final int textinput_helper_text = 0x7f0a0502;
    @IdRes
    public static final int textinput_placeholder = 0x7f0a0503;
    @IdRes
    public static final int textinput_prefix_text = 0x7f0a0504;
    @IdRes
    public static final int textinput_suffix_text = 0x7f0a0505;
    @IdRes
    public static final int time = 0x7f0a050d;
    @IdRes
    public static final int title = 0x7f0a050f;
    @IdRes
    public static final int titleDividerNoCustom = 0x7f0a0510;
    @IdRes
    public static final int title_template = 0x7f0a0511;
    /**
     * toolBarTitle is 0x7f0a0513 and toolbar_title is 0x7f0a0519, six apart, with toolbar between
     * them. The names differ only in case and an underscore, so the exact spelling decides which
     * view is meant.
     */
    @IdRes
    public static final int toolBarTitle = 0x7f0a0513;
    @IdRes
    public static final int toolbar = 0x7f0a0516;
    @IdRes
    public static final int toolbar_title = 0x7f0a0519;
    @IdRes
    public static final int top = 0x7f0a051a;
    @IdRes
    public static final int topPanel = 0x7f0a051b;
    @IdRes
    public static final int top_to_bottom = 0x7f0a051e;
    @IdRes
    public static final int touch_outside = 0x7f0a0521;
    /**
     * transition_clip through transition_transform take eight unbroken values, 0x7f0a0525 to
     * 0x7f0a052c. triangle comes right after at 0x7f0a052d, so a loop that runs past the end of
     * the run picks up triangle instead of stopping.
     */
    @IdRes
    public static final int transition_clip = 0x7f0a0525;
    @IdRes
    public static final int transition_current_scene = 0x7f0a0526;
    @IdRes
    public static final int transition_image_transform = 0x7f0a0527;
    @IdRes
    public static final int transition_layout_save = 0x7f0a0528;
    @IdRes
    public static final int transition_pause_alpha = 0x7f0a0529;
    @IdRes
    public static final int transition_position = 0x7f0a052a;
    @IdRes
    public static final int transition_scene_layoutid_cache = 0x7f0a052b;
    @IdRes
    public static final int transition_transform = 0x7f0a052c;
    @IdRes
    public static final int triangle = 0x7f0a052d;
    @IdRes
    public static final int tvSuggestion = 0x7f0a052f;
    @IdRes
    public static final int txtAppTitle = 0x7f0a053b;
    @IdRes
    public static final int txtFontFamilyName = 0x7f0a0546;
    @IdRes
    public static final int txtFontFamilySize = 0x7f0a0547;
    @IdRes
    public static final int txtNewAppDesc = 0x7f0a0552;
    @IdRes
    public static final int txtNewAppName = 0x7f0a0553;
    @IdRes
    public static final int txtNewAppRate = 0x7f0a0554;
    @IdRes
    public static final int txtProgress = 0x7f0a0561;
    @IdRes
    public static final int txtTitle = 0x7f0a0575;
    @IdRes
    public static final int txt_op_default = 0x7f0a058b;
    /**
     * txt_op_default (0x7f0a058b), txt_op_sort_AZ (0x7f0a058d) and txt_op_sort_ZA (0x7f0a058e) are
     * not consecutive: 0x7f0a058c lies between the first two. Mapping a sort option to an id by
     * adding an offset to the default would land on a value that no field here holds.
     */
    @IdRes
    public static final int txt_op_sort_AZ = 0x7f0a058d;
    @IdRes
    public static final int txt_op_sort_ZA = 0x7f0a058e;
    @IdRes
    public static final int unchecked = 0x7f0a05a0;
    @IdRes
    public static final int uniform = 0x7f0a05a2;
    @IdRes
    public static final int unlabeled = 0x7f0a05a3;
    @IdRes
    public static final int up = 0x7f0a05a4;
    @IdRes
    public static final int useLogo = 0x7f0a05a5;
    /**
     * viewPager is 0x7f0a05ab and viewpager, ten places on, is 0x7f0a05b5. Java treats them as
     * different identifiers, so the case of one letter decides which view is looked up.
     */
    @IdRes
    public static final int viewPager = 0x7f0a05ab;
    @IdRes
    public static final int view_offset_helper = 0x7f0a05af;
    @IdRes
    public static final int view_tree_lifecycle_owner = 0x7f0a05b1;
    @IdRes
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a05b2;
    @IdRes
    public static final int view_tree_saved_state_registry_owner = 0x7f0a05b3;
    @IdRes
    public static final int view_tree_view_model_store_owner = 0x7f0a05b4;
    @IdRes
    public static final int viewpager = 0x7f0a05b5;
    @IdRes
    public static final int visible = 0x7f0a05b6;
    @IdRes
    public static final int visible_removing_fragment_view_tag = 0x7f0a05b7;
    @IdRes
    public static final int webview = 0x7f0a05b8;
    @IdRes
    public static final int wide = 0x7f0a05ba;
    @IdRes
    public static final int withText = 0x7f0a05bc;
    @IdRes
    public static final int with_icon = 0x7f0a05bd;
    @IdRes
    public static final int withinBounds = 0x7f0a05be;
    @IdRes
    public static final int wrap = 0x7f0a05c0;
    /**
     * wrap_content closes the table at 0x7f0a05c1, 2131363265 in decimal, the largest value. All
     * 566 fields therefore lie between 2131361795 and 2131363265, a span of 1471 possible values.
     * A field added with a value in that span must not repeat an existing one if the two will
     * appear as cases in the same switch.
     */
    @IdRes
    public static final int wrap_content = 0x7f0a05c1;

}
