/*
 * Holds 537 named int constants and nothing else, with no methods, no mutable state and no call
 * order to respect. Each value is a compile-time constant, so code that reads ViewIds2.someName
 * gets the number copied in when it compiles, and the class itself need not be loaded or
 * initialized for that read. Names are declared in ascending order by character code, and values
 * rise strictly in that same order, so no two names share a value. The values are not dense: runs
 * of consecutive numbers alternate with gaps, so a constant can only be reached through its own
 * name, never by arithmetic on a neighbour.
 */
package unnamed;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly, while a
 * subclass would inherit every constant. Because each field is static final with a constant
 * initializer, a changed value only reaches other classes once they are recompiled, since they
 * hold copies rather than reads. The same property lets any of these names serve as a case label
 * in a switch, and every value is positive because the top hex digit 7 leaves the int sign bit
 * clear.
 */
public abstract class ViewIds2 {
    /**
     * Uppercase names open the table because ordering is by character code, and 'B' (0x42) through
     * 'T' (0x54) all sort below any lowercase letter. BOTTOM_END holds the smallest value in the
     * class, 0x7f0a0003, so the low half of these numbers does not start at zero.
     */
    public static final int BOTTOM_END = 0x7f0a0003;
    public static final int BOTTOM_START = 0x7f0a0004;
    /**
     * The first gap appears here: BOTTOM_START is 0x7f0a0004 and NO_DEBUG is 0x7f0a0018, twenty
     * apart, so the next name's value cannot be predicted from the previous one.
     */
    public static final int NO_DEBUG = 0x7f0a0018;
    public static final int SHOW_ALL = 0x7f0a001d;
    public static final int SHOW_PATH = 0x7f0a001e;
    public static final int SHOW_PROGRESS = 0x7f0a001f;
    public static final int TOP_END = 0x7f0a0026;
    public static final int TOP_START = 0x7f0a0027;
    /**
     * The lowercase names begin here, after TOP_START at 0x7f0a0027. accelerate jumps by 6 to
     * 0x7f0a002d, and from this point every value stays strictly above the uppercase block.
     */
    public static final int accelerate = 0x7f0a002d;
    public static final int accessibility_action_clickable_span = 0x7f0a002e;
    /**
     * The accessibility_custom_action names form an unbroken run of 32 values, 0x7f0a002f through
     * 0x7f0a004e. Their numeric suffixes are compared as text, not as numbers, so _10 through _19
     * sit between _1 and _2, and the suffix is never an offset from _0.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a002f;
    public static final int accessibility_custom_action_1 = 0x7f0a0030;
    public static final int accessibility_custom_action_10 = 0x7f0a0031;
    public static final int accessibility_custom_action_11 = 0x7f0a0032;
    public static final int accessibility_custom_action_12 = 0x7f0a0033;
    public static final int accessibility_custom_action_13 = 0x7f0a0034;
    public static final int accessibility_custom_action_14 = 0x7f0a0035;
    public static final int accessibility_custom_action_15 = 0x7f0a0036;
    public static final int accessibility_custom_action_16 = 0x7f0a0037;
    public static final int accessibility_custom_action_17 = 0x7f0a0038;
    public static final int accessibility_custom_action_18 = 0x7f0a0039;
    public static final int accessibility_custom_action_19 = 0x7f0a003a;
    /**
     * Worked case of the text ordering: _0 is 0x7f0a002f, then _1 and the ten names _10 through
     * _19 take the next eleven values, so _2 lands on 0x7f0a003b, which is _0 plus 12, not _0 plus
     * 2.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a003b;
    public static final int accessibility_custom_action_20 = 0x7f0a003c;
    public static final int accessibility_custom_action_21 = 0x7f0a003d;
    public static final int accessibility_custom_action_22 = 0x7f0a003e;
    public static final int accessibility_custom_action_23 = 0x7f0a003f;
    public static final int accessibility_custom_action_24 = 0x7f0a0040;
    public static final int accessibility_custom_action_25 = 0x7f0a0041;
    public static final int accessibility_custom_action_26 = 0x7f0a0042;
    public static final int accessibility_custom_action_27 = 0x7f0a0043;
    public static final int accessibility_custom_action_28 = 0x7f0a0044;
    public static final int accessibility_custom_action_29 = 0x7f0a0045;
    public static final int accessibility_custom_action_3 = 0x7f0a0046;
    public static final int accessibility_custom_action_30 = 0x7f0a0047;
    public static final int accessibility_custom_action_31 = 0x7f0a0048;
    /**
     * _4 is likewise 0x7f0a0049, which is _0 plus 26, because _3 and _30 and _31 and the
     * twenty-name blocks for 2x all sort ahead of it.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a0049;
    public static final int accessibility_custom_action_5 = 0x7f0a004a;
    public static final int accessibility_custom_action_6 = 0x7f0a004b;
    public static final int accessibility_custom_action_7 = 0x7f0a004c;
    public static final int accessibility_custom_action_8 = 0x7f0a004d;
    public static final int accessibility_custom_action_9 = 0x7f0a004e;
    /**
     * action_bar takes 0x7f0a0050, one past the end of the custom-action run with 0x7f0a004f
     * skipped, showing that even adjacent groups need not touch.
     */
    public static final int action_bar = 0x7f0a0050;
    public static final int action_bar_activity_content = 0x7f0a0051;
    public static final int action_bar_container = 0x7f0a0052;
    public static final int action_bar_root = 0x7f0a0053;
    public static final int action_bar_spinner = 0x7f0a0054;
    public static final int action_bar_subtitle = 0x7f0a0055;
    public static final int action_bar_title = 0x7f0a0056;
    public static final int action_container = 0x7f0a0057;
    public static final int action_context_bar = 0x7f0a0058;
    public static final int action_divider = 0x7f0a0059;
    public static final int action_image = 0x7f0a005a;
    public static final int action_menu_divider = 0x7f0a005b;
    public static final int action_menu_presenter = 0x7f0a005c;
    public static final int action_mode_bar = 0x7f0a005d;
    public static final int action_mode_bar_stub = 0x7f0a005e;
    public static final int action_mode_close_button = 0x7f0a005f;
    public static final int action_text = 0x7f0a0060;
    /**
     * actions comes after every action_ name because '_' (0x5f) sorts below 's' (0x73). A name
     * with an underscore after a shared prefix therefore lands before a longer plain-letter name
     * with the same prefix.
     */
    public static final int actions = 0x7f0a0061;
    public static final int activity_chooser_view_content = 0x7f0a0062;
    /**
     * add jumps from 0x7f0a0062 to 0x7f0a0072, a gap of 16, so no value in between belongs to any
     * name in this class.
     */
    public static final int add = 0x7f0a0072;
    public static final int alertTitle = 0x7f0a0078;
    public static final int aligned = 0x7f0a0079;
    public static final int androidx_compose_ui_view_composition_context = 0x7f0a007d;
    public static final int animateToEnd = 0x7f0a007e;
    public static final int animateToStart = 0x7f0a007f;
    public static final int arc = 0x7f0a0082;
    public static final int asConfigured = 0x7f0a0083;
    public static final int async = 0x7f0a0084;
    public static final int auto = 0x7f0a0085;
    /**
     * A name that is a full prefix of another sorts first, so auto precedes autoComplete, which
     * precedes autoCompleteToEnd and autoCompleteToStart, and their values 0x85 through 0x88
     * follow that order one step at a time.
     */
    public static final int autoComplete = 0x7f0a0086;
    public static final int autoCompleteToEnd = 0x7f0a0087;
    public static final int autoCompleteToStart = 0x7f0a0088;
    public static final int automatic = 0x7f0a0089;
    public static final int baseline = 0x7f0a008e;
    public static final int blocking = 0x7f0a0097;
    public static final int bottom = 0x7f0a0098;
    public static final int bounce = 0x7f0a009d;
    public static final int browser_actions_header_text = 0x7f0a009e;
    public static final int browser_actions_menu_item_icon = 0x7f0a009f;
    public static final int browser_actions_menu_item_text = 0x7f0a00a0;
    public static final int browser_actions_menu_items = 0x7f0a00a1;
    public static final int browser_actions_menu_view = 0x7f0a00a2;
    /**
     * btnFeedbackDone sits at 0x7f0a00ea, and the next name jumps to 0x7f0a0171, a gap of 135, the
     * widest in the table so far. 'F' (0x46) sorting below '_' is why the camel-case name comes
     * first.
     */
    public static final int btnFeedbackDone = 0x7f0a00ea;
    public static final int btn_submit_feedback = 0x7f0a0171;
    public static final int buttonPanel = 0x7f0a0173;
    public static final int cancel_button = 0x7f0a0175;
    public static final int cardConfirmForFiveStarRating = 0x7f0a017a;
    public static final int cardDenyForFiveStarRating = 0x7f0a017b;
    public static final int cardSubmitRateHopeRating = 0x7f0a017d;
    /**
     * card_view follows the camel-case card names because uppercase 'S' (0x53) in
     * cardSubmitRateHopeRating sorts below '_' (0x5f). The same rule places every mixed-case name
     * before its snake-case sibling throughout this table.
     */
    public static final int card_view = 0x7f0a017f;
    public static final int center = 0x7f0a0182;
    public static final int centerCrop = 0x7f0a0183;
    public static final int centerInside = 0x7f0a0184;
    public static final int chain = 0x7f0a0187;
    public static final int checkbox = 0x7f0a0189;
    /**
     * checkboxRE falls between checkbox and checked: the prefix rule puts checkbox first, and 'R'
     * sorts below 'e', so checkboxRE precedes checked, and the values 0x189, 0x18a and 0x18b
     * follow that order.
     */
    public static final int checkboxRE = 0x7f0a018a;
    public static final int checked = 0x7f0a018b;
    public static final int chronometer = 0x7f0a018e;
    public static final int circleAdvIndicator = 0x7f0a018f;
    public static final int circle_center = 0x7f0a0190;
    public static final int clear_text = 0x7f0a0191;
    public static final int clockwise = 0x7f0a0196;
    public static final int color = 0x7f0a0199;
    public static final int column = 0x7f0a019e;
    public static final int column_reverse = 0x7f0a019f;
    public static final int compose_view_saveable_id_tag = 0x7f0a01a0;
    public static final int compress = 0x7f0a01a1;
    public static final int confirm_button = 0x7f0a01a2;
    public static final int constraintIntroHopeRating = 0x7f0a01a3;
    public static final int consume_window_insets_tag = 0x7f0a01a4;
    public static final int container = 0x7f0a01a5;
    public static final int content = 0x7f0a01b2;
    public static final int contentPanel = 0x7f0a01b3;
    public static final int contiguous = 0x7f0a01b5;
    public static final int coordinator = 0x7f0a01b8;
    public static final int cos = 0x7f0a01b9;
    public static final int counterclockwise = 0x7f0a01bb;
    public static final int cradle = 0x7f0a01bc;
    public static final int custom = 0x7f0a01be;
    public static final int customPanel = 0x7f0a01bf;
    public static final int cut = 0x7f0a01c2;
    public static final int date_picker_actions = 0x7f0a01c5;
    public static final int decelerate = 0x7f0a01c6;
    public static final int decelerateAndComplete = 0x7f0a01c7;
    public static final int decor_content_parent = 0x7f0a01c8;
    public static final int default_activity_button = 0x7f0a01c9;
    public static final int deltaRelative = 0x7f0a01ca;
    public static final int design_bottom_sheet = 0x7f0a01cb;
    public static final int design_menu_item_action_area = 0x7f0a01cc;
    public static final int design_menu_item_action_area_stub = 0x7f0a01cd;
    public static final int design_menu_item_text = 0x7f0a01ce;
    public static final int design_navigation_view = 0x7f0a01cf;
    /**
     * The dialog_ names run mostly in single steps from 0x7f0a01d0, but break after
     * dialog_rating_button_feedback_submit at 0x7f0a01db, skipping to 0x7f0a01e0 and then again to
     * 0x7f0a01e2.
     */
    public static final int dialog_bottom_rating_close = 0x7f0a01d0;
    public static final int dialog_bottom_rating_star = 0x7f0a01d1;
    public static final int dialog_button = 0x7f0a01d2;
    public static final int dialog_close_not_now = 0x7f0a01d3;
    public static final int dialog_confirm_rating_buttons = 0x7f0a01d4;
    public static final int dialog_confirm_rating_no = 0x7f0a01d5;
    public static final int dialog_confirm_rating_yes = 0x7f0a01d6;
    /**
     * dialog_rateing_later is spelled with an e and so sorts ahead of every dialog_rating_ name,
     * since 'e' (0x65) is below 'i' (0x69). A maintainer searching for rating names by prefix will
     * not find it under dialog_rating.
     */
    public static final int dialog_rateing_later = 0x7f0a01d7;
    public static final int dialog_rating_btn_feedback = 0x7f0a01d8;
    public static final int dialog_rating_btn_rate = 0x7f0a01d9;
    public static final int dialog_rating_button_feedback_cancel = 0x7f0a01da;
    public static final int dialog_rating_button_feedback_submit = 0x7f0a01db;
    public static final int dialog_rating_buttons = 0x7f0a01e0;
    public static final int dialog_rating_close = 0x7f0a01e2;
    public static final int dialog_rating_feedback = 0x7f0a01e3;
    public static final int dialog_rating_feedback_buttons = 0x7f0a01e4;
    public static final int dialog_rating_feedback_title = 0x7f0a01e5;
    public static final int dialog_rating_icon = 0x7f0a01e6;
    public static final int dialog_rating_rating_bar = 0x7f0a01e7;
    public static final int dialog_rating_sub_image = 0x7f0a01e8;
    public static final int dialog_rating_sub_title = 0x7f0a01e9;
    public static final int dialog_rating_title = 0x7f0a01ea;
    public static final int dialog_sub_title = 0x7f0a01eb;
    public static final int dialog_title = 0x7f0a01ec;
    public static final int disabled = 0x7f0a01f4;
    public static final int disjoint = 0x7f0a01f5;
    public static final int dragDown = 0x7f0a01f9;
    public static final int dragEnd = 0x7f0a01fa;
    public static final int dragLeft = 0x7f0a01fb;
    public static final int dragRight = 0x7f0a01fc;
    public static final int dragStart = 0x7f0a01fd;
    public static final int dragUp = 0x7f0a01fe;
    public static final int drop = 0x7f0a01ff;
    public static final int dropdown_menu = 0x7f0a0200;
    public static final int easeIn = 0x7f0a0202;
    public static final int easeInOut = 0x7f0a0203;
    public static final int easeOut = 0x7f0a0204;
    public static final int edge = 0x7f0a0205;
    /**
     * editTextFeedBackHopeRating precedes edit_query for the same reason card names precede
     * card_view: uppercase 'T' sorts below '_'.
     */
    public static final int editTextFeedBackHopeRating = 0x7f0a0206;
    public static final int edit_query = 0x7f0a0207;
    public static final int edit_text_feedback = 0x7f0a0208;
    public static final int elastic = 0x7f0a0210;
    public static final int embed = 0x7f0a0211;
    public static final int enabled = 0x7f0a0217;
    public static final int end = 0x7f0a0218;
    public static final int endToStart = 0x7f0a0219;
    /**
     * et_bottom_feedback follows endToStart at 0x7f0a0219 but takes 0x7f0a0229, sixteen later, and
     * the next name jumps again to 0x7f0a025c, a gap of 51.
     */
    public static final int et_bottom_feedback = 0x7f0a0229;
    public static final int expand_activities_button = 0x7f0a025c;
    public static final int expanded_menu = 0x7f0a025d;
    public static final int fade = 0x7f0a0260;
    /**
     * The ordinal star names interleave alphabetically rather than by rank: fifth, first, forth,
     * then the others far later, so fifthSelectedStar (0x262) has a smaller value than
     * firstSelectedStar (0x269).
     */
    public static final int fifthSelectedStar = 0x7f0a0262;
    public static final int fifthUnSelectedStar = 0x7f0a0263;
    public static final int fill = 0x7f0a0264;
    public static final int filled = 0x7f0a0267;
    public static final int firstSelectedStar = 0x7f0a0269;
    public static final int firstUnSelectedStar = 0x7f0a026a;
    public static final int fitCenter = 0x7f0a026c;
    public static final int fitEnd = 0x7f0a026d;
    public static final int fitStart = 0x7f0a026e;
    public static final int fitXY = 0x7f0a0270;
    /**
     * The count-named stars show why no rating can be turned into a constant by arithmetic:
     * fiveStar is 0x7f0a0271, fourStar 0x7f0a027e, oneStar 0x7f0a0407, threeStar 0x7f0a050c and
     * twoStar 0x7f0a0536. By value the order is five, four, one, three, two.
     */
    public static final int fiveStar = 0x7f0a0271;
    public static final int fixed = 0x7f0a0273;
    public static final int flex_end = 0x7f0a0276;
    public static final int flex_start = 0x7f0a0277;
    public static final int flip = 0x7f0a0278;
    public static final int floating = 0x7f0a0279;
    public static final int forever = 0x7f0a027a;
    public static final int forthSelectedStar = 0x7f0a027c;
    public static final int forthUnSelectedStar = 0x7f0a027d;
    /**
     * fourStar sits after forthUnSelectedStar because "fo" then 'r' (0x72) sorts below 'u' (0x75),
     * which keeps the forth and four names adjacent yet not grouped by rank.
     */
    public static final int fourStar = 0x7f0a027e;
    public static final int fragment_container_view_tag = 0x7f0a027f;
    public static final int fullscreen_header = 0x7f0a0285;
    public static final int ghost_view = 0x7f0a0286;
    public static final int ghost_view_holder = 0x7f0a0287;
    public static final int give_us_a_review_landmine_button = 0x7f0a0288;
    public static final int give_us_a_review_landmine_main_layout = 0x7f0a0289;
    public static final int give_us_a_review_landmine_text_1 = 0x7f0a028a;
    public static final int give_us_a_review_landmine_text_2 = 0x7f0a028b;
    public static final int gone = 0x7f0a028d;
    public static final int group_divider = 0x7f0a0290;
    public static final int guideLineHopeRateRight = 0x7f0a0292;
    public static final int hardware = 0x7f0a0293;
    public static final int header_title = 0x7f0a0294;
    public static final int hide_in_inspector_tag = 0x7f0a0297;
    public static final int home = 0x7f0a0299;
    public static final int honorRequest = 0x7f0a029b;
    public static final int hopeRatingSubTitle = 0x7f0a029c;
    public static final int hopeRatingTitle = 0x7f0a029d;
    public static final int hopeRatingTitlev2 = 0x7f0a029e;
    public static final int horizontal = 0x7f0a02a0;
    public static final int icon = 0x7f0a02a7;
    public static final int icon_group = 0x7f0a02a8;
    /**
     * igViewEnd and igViewStart come before ignore because uppercase 'V' sorts below lowercase
     * 'n', and their values 0x2ab and 0x2ac precede ignore's 0x2ad.
     */
    public static final int igViewEnd = 0x7f0a02ab;
    public static final int igViewStart = 0x7f0a02ac;
    public static final int ignore = 0x7f0a02ad;
    public static final int ignoreRequest = 0x7f0a02ae;
    public static final int image = 0x7f0a02af;
    /**
     * imageViewMain precedes the img names since 'a' sorts below 'g', and imgStaticUpArrow
     * precedes img_emoji because 'S' sorts below '_'. Between them the values skip widely, from
     * 0x2b1 to 0x2bb.
     */
    public static final int imageViewMain = 0x7f0a02b1;
    public static final int imgBelowHighLightUser = 0x7f0a02bb;
    public static final int imgCloseHopeRate = 0x7f0a02bf;
    public static final int imgCurrHopeRateEmoji = 0x7f0a02c0;
    public static final int imgLottieAnimation = 0x7f0a02c8;
    public static final int imgLottieStarAnimation = 0x7f0a02c9;
    public static final int imgRateStars = 0x7f0a02d0;
    public static final int imgStaticUpArrow = 0x7f0a02dd;
    public static final int img_emoji = 0x7f0a02e4;
    public static final int img_feedback = 0x7f0a02e6;
    public static final int img_gradient_main = 0x7f0a02e7;
    public static final int indeterminate = 0x7f0a02f0;
    public static final int info = 0x7f0a02f1;
    public static final int inspection_slot_table_set = 0x7f0a02f2;
    public static final int invisible = 0x7f0a02f3;
    public static final int inward = 0x7f0a02f4;
    public static final int italic = 0x7f0a02f8;
    public static final int item_touch_helper_previous_elevation = 0x7f0a02f9;
    public static final int jumpToEnd = 0x7f0a02fc;
    public static final int jumpToStart = 0x7f0a02fd;
    public static final int labeled = 0x7f0a0307;
    public static final int layBtnNext = 0x7f0a030d;
    public static final int layButtons = 0x7f0a030f;
    /**
     * The lay star names also follow the alphabet, not the count: layFiveStar 0x31b, layFourStar
     * 0x31e, layOneStar 0x32f, layThreeStar 0x345, layTwoStar 0x34b.
     */
    public static final int layFiveStar = 0x7f0a031b;
    public static final int layFourStar = 0x7f0a031e;
    public static final int layOneStar = 0x7f0a032f;
    public static final int layThreeStar = 0x7f0a0345;
    public static final int layTwoStar = 0x7f0a034b;
    public static final int lay_confirm_rate = 0x7f0a0355;
    public static final int lay_constraint_header = 0x7f0a0356;
    public static final int lay_emoji_view = 0x7f0a0357;
    public static final int lay_feedback_icon = 0x7f0a0358;
    public static final int lay_full_screen_lottie_player = 0x7f0a035b;
    public static final int lay_lottie_header = 0x7f0a035c;
    public static final int lay_rate = 0x7f0a0360;
    public static final int lay_rating_btn = 0x7f0a0361;
    public static final int lay_thank_feedback = 0x7f0a0362;
    public static final int lay_thumb_down = 0x7f0a0363;
    public static final int lay_thumb_up = 0x7f0a0364;
    public static final int layout = 0x7f0a0366;
    public static final int left = 0x7f0a0370;
    public static final int leftToRight = 0x7f0a0371;
    public static final int legacy = 0x7f0a0375;
    /**
     * line1 and line3 take the consecutive values 0x7f0a0377 and 0x7f0a0378, so a numeric suffix
     * says nothing about how far apart two values lie.
     */
    public static final int line1 = 0x7f0a0377;
    public static final int line3 = 0x7f0a0378;
    /**
     * linear follows line3 because digits (0x30 to 0x39) sort below every letter, so line1 and
     * line3 come before linear and linearFeedBackHopeRating.
     */
    public static final int linear = 0x7f0a0379;
    public static final int linearFeedBackHopeRating = 0x7f0a037b;
    public static final int linearIntroHopeRating = 0x7f0a037d;
    public static final int linearIntroSubmitHopeRating = 0x7f0a037e;
    public static final int listMode = 0x7f0a0392;
    public static final int list_item = 0x7f0a0396;
    public static final int lottie_layer_name = 0x7f0a039e;
    public static final int lottie_player = 0x7f0a039f;
    public static final int lottie_player_rating = 0x7f0a03a0;
    /**
     * m3_side_sheet opens the m names because the digit '3' sorts below 'a', placing it ahead of
     * mainView, whose value 0x3a5 is four above this one.
     */
    public static final int m3_side_sheet = 0x7f0a03a1;
    /**
     * From mainView at 0x7f0a03a5 through matrix at 0x7f0a03bd the values run without a gap: 25
     * names on 25 consecutive numbers, including the whole material_ block.
     */
    public static final int mainView = 0x7f0a03a5;
    public static final int marquee = 0x7f0a03a6;
    public static final int masked = 0x7f0a03a7;
    public static final int match_parent = 0x7f0a03a8;
    public static final int material_clock_display = 0x7f0a03a9;
    public static final int material_clock_display_and_toggle = 0x7f0a03aa;
    public static final int material_clock_face = 0x7f0a03ab;
    public static final int material_clock_hand = 0x7f0a03ac;
    public static final int material_clock_level = 0x7f0a03ad;
    public static final int material_clock_period_am_button = 0x7f0a03ae;
    public static final int material_clock_period_pm_button = 0x7f0a03af;
    public static final int material_clock_period_toggle = 0x7f0a03b0;
    public static final int material_hour_text_input = 0x7f0a03b1;
    public static final int material_hour_tv = 0x7f0a03b2;
    public static final int material_label = 0x7f0a03b3;
    public static final int material_minute_text_input = 0x7f0a03b4;
    public static final int material_minute_tv = 0x7f0a03b5;
    public static final int material_textinput_timepicker = 0x7f0a03b6;
    public static final int material_timepicker_cancel_button = 0x7f0a03b7;
    public static final int material_timepicker_container = 0x7f0a03b8;
    public static final int material_timepicker_mode_button = 0x7f0a03b9;
    public static final int material_timepicker_ok_button = 0x7f0a03ba;
    public static final int material_timepicker_view = 0x7f0a03bb;
    public static final int material_value_index = 0x7f0a03bc;
    public static final int matrix = 0x7f0a03bd;
    /**
     * A second gapless run starts here: message at 0x7f0a03c8 through mtrl_view_tag_bottom_padding
     * at 0x7f0a03e8 covers 33 names on 33 consecutive values.
     */
    public static final int message = 0x7f0a03c8;
    public static final int middle = 0x7f0a03c9;
    public static final int mini = 0x7f0a03ca;
    public static final int month_grid = 0x7f0a03cb;
    public static final int month_navigation_bar = 0x7f0a03cc;
    public static final int month_navigation_fragment_toggle = 0x7f0a03cd;
    public static final int month_navigation_next = 0x7f0a03ce;
    public static final int month_navigation_previous = 0x7f0a03cf;
    public static final int month_title = 0x7f0a03d0;
    public static final int motion_base = 0x7f0a03d1;
    public static final int mtrl_anchor_parent = 0x7f0a03d2;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a03d3;
    public static final int mtrl_calendar_days_of_week = 0x7f0a03d4;
    public static final int mtrl_calendar_frame = 0x7f0a03d5;
    public static final int mtrl_calendar_main_pane = 0x7f0a03d6;
    public static final int mtrl_calendar_months = 0x7f0a03d7;
    public static final int mtrl_calendar_selection_frame = 0x7f0a03d8;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a03d9;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a03da;
    public static final int mtrl_card_checked_layer_id = 0x7f0a03db;
    public static final int mtrl_child_content_container = 0x7f0a03dc;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a03dd;
    public static final int mtrl_motion_snapshot_view = 0x7f0a03de;
    public static final int mtrl_picker_fullscreen = 0x7f0a03df;
    public static final int mtrl_picker_header = 0x7f0a03e0;
    public static final int mtrl_picker_header_selection_text = 0x7f0a03e1;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a03e2;
    public static final int mtrl_picker_header_toggle = 0x7f0a03e3;
    public static final int mtrl_picker_text_input_date = 0x7f0a03e4;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a03e5;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a03e6;
    public static final int mtrl_picker_title_text = 0x7f0a03e7;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a03e8;
    public static final int multiply = 0x7f0a03ea;
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a03ec;
    public static final int navigation_bar_item_icon_container = 0x7f0a03ed;
    public static final int navigation_bar_item_icon_view = 0x7f0a03ee;
    public static final int navigation_bar_item_labels_group = 0x7f0a03ef;
    public static final int navigation_bar_item_large_label_view = 0x7f0a03f0;
    public static final int navigation_bar_item_small_label_view = 0x7f0a03f1;
    public static final int navigation_header_container = 0x7f0a03f2;
    public static final int nestedScroll = 0x7f0a03f3;
    public static final int none = 0x7f0a03f7;
    public static final int normal = 0x7f0a03f8;
    public static final int notification_background = 0x7f0a03f9;
    public static final int notification_main_column = 0x7f0a03fa;
    public static final int notification_main_column_container = 0x7f0a03fb;
    public static final int nowrap = 0x7f0a03fc;
    /**
     * off, on and oneStar take 0x401, 0x405 and 0x407, so short names in this stretch are
     * separated by small gaps rather than packed.
     */
    public static final int off = 0x7f0a0401;
    public static final int on = 0x7f0a0405;
    public static final int oneStar = 0x7f0a0407;
    /**
     * The open_search_view names fill 0x7f0a040a through 0x7f0a0417 with no gaps, fourteen
     * consecutive values, and outline follows directly at 0x418.
     */
    public static final int open_search_bar_text_view = 0x7f0a040a;
    public static final int open_search_view_background = 0x7f0a040b;
    public static final int open_search_view_clear_button = 0x7f0a040c;
    public static final int open_search_view_content_container = 0x7f0a040d;
    public static final int open_search_view_divider = 0x7f0a040e;
    public static final int open_search_view_dummy_toolbar = 0x7f0a040f;
    public static final int open_search_view_edit_text = 0x7f0a0410;
    public static final int open_search_view_header_container = 0x7f0a0411;
    public static final int open_search_view_root = 0x7f0a0412;
    public static final int open_search_view_scrim = 0x7f0a0413;
    public static final int open_search_view_search_prefix = 0x7f0a0414;
    public static final int open_search_view_status_bar_spacer = 0x7f0a0415;
    public static final int open_search_view_toolbar = 0x7f0a0416;
    public static final int open_search_view_toolbar_container = 0x7f0a0417;
    public static final int outline = 0x7f0a0418;
    public static final int outward = 0x7f0a041a;
    public static final int packed = 0x7f0a041b;
    public static final int parallax = 0x7f0a041e;
    public static final int parent = 0x7f0a041f;
    public static final int parentPanel = 0x7f0a0420;
    public static final int parentRelative = 0x7f0a0421;
    public static final int parent_matrix = 0x7f0a0423;
    public static final int password_toggle = 0x7f0a0424;
    public static final int path = 0x7f0a0425;
    public static final int pathRelative = 0x7f0a0426;
    public static final int percent = 0x7f0a042e;
    public static final int pin = 0x7f0a042f;
    public static final int position = 0x7f0a0432;
    public static final int postLayout = 0x7f0a0433;
    public static final int pressed = 0x7f0a0435;
    public static final int progress_circular = 0x7f0a0446;
    public static final int progress_horizontal = 0x7f0a0447;
    /**
     * radio at 0x7f0a044d follows progress_horizontal at 0x447, a gap of six, and the r names then
     * resume with gaps of 4, 1 and 4.
     */
    public static final int radio = 0x7f0a044d;
    public static final int rectangles = 0x7f0a0451;
    public static final int recyclerHopeRate = 0x7f0a0452;
    public static final int relHopeRating = 0x7f0a0456;
    public static final int report_drawn = 0x7f0a0459;
    public static final int restart = 0x7f0a045a;
    public static final int reverse = 0x7f0a045b;
    public static final int reverseSawtooth = 0x7f0a045c;
    public static final int right = 0x7f0a045d;
    public static final int rightToLeft = 0x7f0a045f;
    public static final int right_icon = 0x7f0a0461;
    public static final int right_side = 0x7f0a0462;
    public static final int rounded = 0x7f0a0468;
    public static final int row = 0x7f0a0469;
    public static final int row_index_key = 0x7f0a046a;
    public static final int row_reverse = 0x7f0a046b;
    public static final int save_non_transition_alpha = 0x7f0a0472;
    public static final int save_overlay_view = 0x7f0a0473;
    public static final int sawtooth = 0x7f0a0474;
    public static final int scale = 0x7f0a0476;
    public static final int scale_down = 0x7f0a0477;
    public static final int screen = 0x7f0a0479;
    public static final int scrollIndicatorDown = 0x7f0a047b;
    public static final int scrollIndicatorUp = 0x7f0a047c;
    public static final int scrollView = 0x7f0a047d;
    public static final int scrollable = 0x7f0a047e;
    public static final int search_badge = 0x7f0a0481;
    public static final int search_bar = 0x7f0a0482;
    public static final int search_button = 0x7f0a0483;
    public static final int search_close_btn = 0x7f0a0484;
    public static final int search_edit_frame = 0x7f0a0485;
    public static final int search_go_btn = 0x7f0a0486;
    public static final int search_mag_icon = 0x7f0a0488;
    public static final int search_plate = 0x7f0a0489;
    public static final int search_src_text = 0x7f0a048a;
    public static final int search_voice_btn = 0x7f0a048b;
    /**
     * secondSelectedStar and secondUnSelectedStar are 0x48c and 0x48d, adjacent like every
     * Selected/UnSelected pair here, because "Selected" and "UnSelected" sort next to each other
     * after the shared ordinal prefix.
     */
    public static final int secondSelectedStar = 0x7f0a048c;
    public static final int secondUnSelectedStar = 0x7f0a048d;
    public static final int select_dialog_listview = 0x7f0a0495;
    public static final int selected = 0x7f0a0496;
    public static final int selection_type = 0x7f0a0497;
    public static final int shortcut = 0x7f0a049d;
    public static final int sin = 0x7f0a04a1;
    public static final int slide = 0x7f0a04a4;
    public static final int snackbar_action = 0x7f0a04a6;
    public static final int snackbar_text = 0x7f0a04a7;
    public static final int software = 0x7f0a04aa;
    public static final int space_around = 0x7f0a04ab;
    public static final int space_between = 0x7f0a04ac;
    public static final int space_evenly = 0x7f0a04ad;
    public static final int spacer = 0x7f0a04ae;
    public static final int special_effects_controller_view_tag = 0x7f0a04af;
    public static final int spline = 0x7f0a04b2;
    public static final int split_action_bar = 0x7f0a04b3;
    public static final int spread = 0x7f0a04b4;
    public static final int spread_inside = 0x7f0a04b5;
    public static final int square = 0x7f0a04b6;
    public static final int src_atop = 0x7f0a04b7;
    public static final int src_in = 0x7f0a04b8;
    public static final int src_over = 0x7f0a04b9;
    public static final int standard = 0x7f0a04ba;
    public static final int start = 0x7f0a04bb;
    public static final int startHorizontal = 0x7f0a04bc;
    public static final int startToEnd = 0x7f0a04bd;
    public static final int startVertical = 0x7f0a04be;
    public static final int staticLayout = 0x7f0a04c2;
    public static final int staticPostLayout = 0x7f0a04c3;
    public static final int stop = 0x7f0a04c9;
    public static final int stretch = 0x7f0a04ca;
    public static final int submenuarrow = 0x7f0a04cd;
    public static final int submit_area = 0x7f0a04ce;
    public static final int swap = 0x7f0a04d0;
    public static final int tabMode = 0x7f0a04d5;
    /**
     * The tag_ names form one more unbroken run, 0x7f0a04dd through 0x7f0a04e9, thirteen values in
     * alphabetical order of their suffixes.
     */
    public static final int tag_accessibility_actions = 0x7f0a04dd;
    public static final int tag_accessibility_clickable_spans = 0x7f0a04de;
    public static final int tag_accessibility_heading = 0x7f0a04df;
    public static final int tag_accessibility_pane_title = 0x7f0a04e0;
    public static final int tag_on_apply_window_listener = 0x7f0a04e1;
    public static final int tag_on_receive_content_listener = 0x7f0a04e2;
    public static final int tag_on_receive_content_mime_types = 0x7f0a04e3;
    public static final int tag_screen_reader_focusable = 0x7f0a04e4;
    public static final int tag_state_description = 0x7f0a04e5;
    public static final int tag_transition_group = 0x7f0a04e6;
    public static final int tag_unhandled_key_event_manager = 0x7f0a04e7;
    public static final int tag_unhandled_key_listeners = 0x7f0a04e8;
    public static final int tag_window_insets_animation_callback = 0x7f0a04e9;
    public static final int text = 0x7f0a04f1;
    public static final int text2 = 0x7f0a04f3;
    public static final int textSpacerNoButtons = 0x7f0a04f6;
    public static final int textSpacerNoTitle = 0x7f0a04f7;
    public static final int text_input_end_icon = 0x7f0a04fa;
    public static final int text_input_error_icon = 0x7f0a04fb;
    public static final int text_input_start_icon = 0x7f0a04fc;
    public static final int textinput_counter = 0x7f0a0500;
    public static final int textinput_error = 0x7f0a0501;
    public static final int textinput_helper_text = 0x7f0a0502;
    public static final int textinput_placeholder = 0x7f0a0503;
    public static final int textinput_prefix_text = 0x7f0a0504;
    public static final int textinput_suffix_text = 0x7f0a0505;
    public static final int thinWorm = 0x7f0a0509;
    /**
     * thirdSelectedStar, thirdUnSelectedStar and threeStar are 0x50a, 0x50b and 0x50c: "thi" sorts
     * below "thr", so the ordinal pair comes first and threeStar follows on the next number.
     */
    public static final int thirdSelectedStar = 0x7f0a050a;
    public static final int thirdUnSelectedStar = 0x7f0a050b;
    public static final int threeStar = 0x7f0a050c;
    public static final int time = 0x7f0a050d;
    public static final int title = 0x7f0a050f;
    public static final int titleDividerNoCustom = 0x7f0a0510;
    public static final int title_template = 0x7f0a0511;
    public static final int top = 0x7f0a051a;
    public static final int topPanel = 0x7f0a051b;
    public static final int touch_outside = 0x7f0a0521;
    public static final int transition_current_scene = 0x7f0a0526;
    public static final int transition_layout_save = 0x7f0a0528;
    public static final int transition_position = 0x7f0a052a;
    public static final int transition_scene_layoutid_cache = 0x7f0a052b;
    public static final int transition_transform = 0x7f0a052c;
    public static final int triangle = 0x7f0a052d;
    public static final int twoStar = 0x7f0a0536;
    /**
     * txtStaticBestWeCanGet jumps from twoStar's 0x7f0a0536 to 0x7f0a056c, a gap of 54, the last
     * large gap before the table ends.
     */
    public static final int txtStaticBestWeCanGet = 0x7f0a056c;
    public static final int txtSubmitFeedBack = 0x7f0a056e;
    public static final int txtSubmitFeedBackHopeRating = 0x7f0a056f;
    public static final int txtSuggestion = 0x7f0a0571;
    /**
     * txt_emoji comes after every camel-case txt name because '_' sorts above the uppercase
     * letters, and its value 0x589 leaves a gap of 24 after txtSuggestion.
     */
    public static final int txt_emoji = 0x7f0a0589;
    public static final int unchecked = 0x7f0a05a0;
    public static final int uniform = 0x7f0a05a2;
    public static final int unlabeled = 0x7f0a05a3;
    public static final int up = 0x7f0a05a4;
    public static final int vertical = 0x7f0a05a7;
    public static final int viewKonfetti = 0x7f0a05aa;
    public static final int viewPagerMain = 0x7f0a05ac;
    public static final int view_offset_helper = 0x7f0a05af;
    public static final int view_tree_lifecycle_owner = 0x7f0a05b1;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a05b2;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a05b3;
    public static final int view_tree_view_model_store_owner = 0x7f0a05b4;
    /**
     * visible and visible_removing_fragment_view_tag are 0x5b6 and 0x5b7, again a full name ahead
     * of its longer form, then with_icon skips six to 0x5bd.
     */
    public static final int visible = 0x7f0a05b6;
    public static final int visible_removing_fragment_view_tag = 0x7f0a05b7;
    public static final int with_icon = 0x7f0a05bd;
    public static final int withinBounds = 0x7f0a05be;
    public static final int worm = 0x7f0a05bf;
    public static final int wrap = 0x7f0a05c0;
    public static final int wrap_content = 0x7f0a05c1;
    public static final int wrap_reverse = 0x7f0a05c2;
    /**
     * This is the largest value in the class, 0x7f0a05c3. The values span 0x003 to 0x5c3, 1473
     * possible numbers, yet only 537 names are declared, so most numbers in that range belong to
     * no name here, and none can be assumed to exist between two declared constants.
     */
    public static final int wrapped_composition_tag = 0x7f0a05c3;
}
