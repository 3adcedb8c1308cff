/*
 * Declares named int constants, each set to a fixed hexadecimal literal, so that other code can
 * refer to an identifier by name instead of by raw number. The class has no state and no methods,
 * so nothing depends on call order. Every field is a public static final int initialised from a
 * literal, which makes it a compile-time constant. Every value starts with 0x7f09, and the values
 * rise strictly from one declaration to the next, so no two names share a number.
 */
package app.resources3;

/**
 * Declared final, so no subclass can add to or shadow these names. Because each field is a
 * compile-time constant, the Java compiler copies the number itself into every class that reads
 * it. A changed value here therefore only reaches callers once they are recompiled. The same rule
 * lets any of these names serve as a switch case label, and since all values are distinct, a
 * switch over them has no duplicate labels.
 */
public final class ViewIds {
    /**
     * BOTTOM_END (0x7f090001) and BOTTOM_START (0x7f090002) are one apart. This class defines no
     * arithmetic between neighbours, so each name has to be read as its own constant rather than
     * derived from another.
     */
    public static final int BOTTOM_END = 0x7f090001;

    public static final int BOTTOM_START = 0x7f090002;

    /**
     * NO_DEBUG jumps from BOTTOM_START's 0x7f090002 to 0x7f090006, so 0x7f090003 to 0x7f090005
     * belong to no name here. A loop that steps by 1 from one constant to the next would visit
     * numbers this class does not declare.
     */
    public static final int NO_DEBUG = 0x7f090006;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x7f090008, 0x7f090009 and 0x7f09000a in a row.
     * They are separated from NO_DEBUG by 0x7f090007, which no field uses.
     */
    public static final int SHOW_ALL = 0x7f090008;

    public static final int SHOW_PATH = 0x7f090009;

    public static final int SHOW_PROGRESS = 0x7f09000a;

    /**
     * TOP_END is 0x7f09000c and TOP_START is 0x7f09000d, the same End-then-Start order as the
     * BOTTOM pair. For both pairs shown, the End constant is one less than its Start partner.
     */
    public static final int TOP_END = 0x7f09000c;

    public static final int TOP_START = 0x7f09000d;

    /**
     * The upper-case names end at TOP_START (0x7f09000d), and the lower-case names start here at
     * 0x7f090011. The three values 0x7f09000e to 0x7f090010 between the two groups are unused.
     */
    public static final int accelerate = 0x7f090011;

    public static final int accessibility_action_clickable_span = 0x7f090012;

    /**
     * The custom action constants are numbered in text order, not by their numeric suffix. _0 is
     * 0x7f090013, _1 is 0x7f090014, _10 is 0x7f090015, and _2 does not appear until 0x7f09001f.
     * Adding n to accessibility_custom_action_0 lands on the right name only for n of 0 or 1; for
     * n = 2 it gives _10. Any mapping from suffix to constant must therefore list each name
     * explicitly.
     */
    public static final int accessibility_custom_action_0 = 0x7f090013;

    public static final int accessibility_custom_action_1 = 0x7f090014;

    public static final int accessibility_custom_action_10 = 0x7f090015;

    public static final int accessibility_custom_action_11 = 0x7f090016;

    public static final int accessibility_custom_action_12 = 0x7f090017;

    public static final int accessibility_custom_action_13 = 0x7f090018;

    public static final int accessibility_custom_action_14 = 0x7f090019;

    public static final int accessibility_custom_action_15 = 0x7f09001a;

    public static final int accessibility_custom_action_16 = 0x7f09001b;

    public static final int accessibility_custom_action_17 = 0x7f09001c;

    public static final int accessibility_custom_action_18 = 0x7f09001d;

    public static final int accessibility_custom_action_19 = 0x7f09001e;

    /**
     * accessibility_custom_action_2 falls between _19 and _20 at 0x7f09001f, eleven steps above _1
     * at 0x7f090014. This is the text-order placement traced at _0, not a position set by its
     * digit.
     */
    public static final int accessibility_custom_action_2 = 0x7f09001f;

    public static final int accessibility_custom_action_20 = 0x7f090020;

    public static final int accessibility_custom_action_21 = 0x7f090021;

    public static final int accessibility_custom_action_22 = 0x7f090022;

    public static final int accessibility_custom_action_23 = 0x7f090023;

    public static final int accessibility_custom_action_24 = 0x7f090024;

    public static final int accessibility_custom_action_25 = 0x7f090025;

    public static final int accessibility_custom_action_26 = 0x7f090026;

    public static final int accessibility_custom_action_27 = 0x7f090027;

    public static final int accessibility_custom_action_28 = 0x7f090028;

    public static final int accessibility_custom_action_29 = 0x7f090029;

    public static final int accessibility_custom_action_3 = 0x7f09002a;

    public static final int accessibility_custom_action_30 = 0x7f09002b;

    public static final int accessibility_custom_action_31 = 0x7f09002c;

    public static final int accessibility_custom_action_4 = 0x7f09002d;

    public static final int accessibility_custom_action_5 = 0x7f09002e;

    public static final int accessibility_custom_action_6 = 0x7f09002f;

    public static final int accessibility_custom_action_7 = 0x7f090030;

    public static final int accessibility_custom_action_8 = 0x7f090031;

    /**
     * accessibility_custom_action_9 closes the run at 0x7f090032. The thirty-two custom action
     * names therefore fill every value from 0x7f090013 through 0x7f090032 with no gap, even though
     * their suffixes are out of numeric order.
     */
    public static final int accessibility_custom_action_9 = 0x7f090032;

    /**
     * action0 follows the custom action run directly at 0x7f090033. The next name, action_bar,
     * skips 0x7f090034.
     */
    public static final int action0 = 0x7f090033;

    public static final int action_bar = 0x7f090035;

    public static final int action_bar_activity_content = 0x7f090036;

    public static final int action_bar_container = 0x7f090037;

    public static final int action_bar_root = 0x7f090038;

    public static final int action_bar_spinner = 0x7f090039;

    public static final int action_bar_subtitle = 0x7f09003a;

    public static final int action_bar_title = 0x7f09003b;

    public static final int action_container = 0x7f09003c;

    public static final int action_context_bar = 0x7f09003d;

    public static final int action_divider = 0x7f09003e;

    public static final int action_image = 0x7f090040;

    public static final int action_menu_divider = 0x7f090042;

    public static final int action_menu_presenter = 0x7f090043;

    public static final int action_mode_bar = 0x7f090044;

    public static final int action_mode_bar_stub = 0x7f090045;

    public static final int action_mode_close_button = 0x7f090046;

    /**
     * action_text jumps to 0x7f09004d from action_mode_close_button's 0x7f090046. Values inside
     * that stretch belong to no name in this class.
     */
    public static final int action_text = 0x7f09004d;

    public static final int actions = 0x7f09004f;

    public static final int activity_chooser_view_content = 0x7f090050;

    /**
     * adUnit (0x7f090053) comes before ad_badge (0x7f090054). This matches a case-sensitive text
     * order, where the capital U has a lower character code than the underscore.
     */
    public static final int adUnit = 0x7f090053;

    public static final int ad_badge = 0x7f090054;

    public static final int add = 0x7f09005a;

    public static final int adjustFragmentContainer = 0x7f09005b;

    public static final int adjustListView = 0x7f09005c;

    public static final int adjust_height = 0x7f09005d;

    public static final int adjust_width = 0x7f09005e;

    /**
     * alertTitle takes 0x7f090060, one past adjust_width at 0x7f09005e, so 0x7f09005f is left
     * without a name.
     */
    public static final int alertTitle = 0x7f090060;

    public static final int aligned = 0x7f090061;

    public static final int all = 0x7f090062;

    public static final int animateToEnd = 0x7f090064;

    public static final int animateToStart = 0x7f090065;

    public static final int appBarLayout = 0x7f090066;

    public static final int appinstall_app_icon = 0x7f090067;

    public static final int appinstall_body = 0x7f090068;

    public static final int appinstall_call_to_action = 0x7f090069;

    public static final int appinstall_headline = 0x7f09006a;

    public static final int appinstall_media = 0x7f09006b;

    public static final int asConfigured = 0x7f09006d;

    public static final int async = 0x7f09006e;

    public static final int auto = 0x7f09006f;

    public static final int autoComplete = 0x7f090070;

    public static final int autoCompleteToEnd = 0x7f090071;

    public static final int autoCompleteToStart = 0x7f090072;

    /**
     * bannerAd sits at 0x7f090078, after autoCompleteToStart at 0x7f090072. The values 0x7f090073
     * through 0x7f090077 are unused here.
     */
    public static final int bannerAd = 0x7f090078;

    public static final int barrier = 0x7f090079;

    public static final int baseline = 0x7f09007a;

    public static final int bidirectional = 0x7f09007e;

    public static final int blocking = 0x7f090080;

    public static final int bottom = 0x7f090082;

    public static final int bottomLayout = 0x7f090083;

    public static final int bounce = 0x7f090087;

    public static final int browser_actions_header_text = 0x7f090088;

    public static final int browser_actions_menu_item_icon = 0x7f090089;

    public static final int browser_actions_menu_item_text = 0x7f09008a;

    public static final int browser_actions_menu_items = 0x7f09008b;

    public static final int browser_actions_menu_view = 0x7f09008c;

    /**
     * buttonCancel is 0x7f090098, well past browser_actions_menu_view at 0x7f09008c. Code that
     * checks whether an identifier lies between two constants will therefore also accept values
     * that no field declares.
     */
    public static final int buttonCancel = 0x7f090098;

    public static final int buttonPanel = 0x7f09009c;

    public static final int buttonPurchase = 0x7f09009d;

    public static final int buttonRetry = 0x7f09009e;

    /**
     * cancel_action at 0x7f0900ed follows buttonRetry at 0x7f09009e, leaving seventy-eight unused
     * values between them. This is the widest gap near the start of the list.
     */
    public static final int cancel_action = 0x7f0900ed;

    public static final int cancel_button = 0x7f0900ee;

    public static final int cardBannerAd = 0x7f0900ef;

    public static final int cardViewActionButton = 0x7f0900f0;

    public static final int cardViewNoConnection = 0x7f0900f1;

    public static final int cardViewPlayBillingNotAvailable = 0x7f0900f2;

    public static final int cardViewPro = 0x7f0900f3;

    /**
     * center, center_horizontal and center_vertical take the consecutive values 0x7f0900f7,
     * 0x7f0900f8 and 0x7f0900f9.
     */
    public static final int center = 0x7f0900f7;

    public static final int center_horizontal = 0x7f0900f8;

    public static final int center_vertical = 0x7f0900f9;

    public static final int chain = 0x7f0900fc;

    public static final int check = 0x7f0900fe;

    public static final int checkbox = 0x7f0900ff;

    public static final int checked = 0x7f090100;

    public static final int chip = 0x7f090101;

    /**
     * chip1 to chip3 follow chip (0x7f090101) as 0x7f090102 to 0x7f090104. Here the digit happens
     * to match the offset from chip, but that does not hold across the class, as the custom action
     * run shows.
     */
    public static final int chip1 = 0x7f090102;

    public static final int chip2 = 0x7f090103;

    public static final int chip3 = 0x7f090104;

    public static final int chip_group = 0x7f090105;

    public static final int chronometer = 0x7f090106;

    public static final int circle_center = 0x7f090108;

    public static final int circular = 0x7f09010b;

    public static final int clear_text = 0x7f09010c;

    public static final int clip_horizontal = 0x7f09010d;

    public static final int clip_vertical = 0x7f09010e;

    /**
     * color jumps to 0x7f09011c from clip_vertical's 0x7f09010e.
     */
    public static final int color = 0x7f09011c;

    public static final int confirm_button = 0x7f090122;

    public static final int container = 0x7f090123;

    public static final int containerPreview = 0x7f090126;

    public static final int containerSubscription = 0x7f090128;

    public static final int content = 0x7f090129;

    public static final int contentPanel = 0x7f09012a;

    public static final int coordinator = 0x7f09012c;

    public static final int cos = 0x7f09012d;

    public static final int custom = 0x7f090131;

    public static final int customPanel = 0x7f090132;

    public static final int cut = 0x7f090133;

    public static final int dar_close = 0x7f090134;

    public static final int dar_container = 0x7f090135;

    public static final int dar_rate_element = 0x7f090136;

    public static final int dark = 0x7f090137;

    public static final int dataBinding = 0x7f090139;

    public static final int date_picker_actions = 0x7f09013a;

    public static final int decelerate = 0x7f09013b;

    public static final int decelerateAndComplete = 0x7f09013c;

    public static final int decor_content_parent = 0x7f09013d;

    public static final int default_activity_button = 0x7f09013e;

    public static final int deltaRelative = 0x7f09013f;

    public static final int design_bottom_sheet = 0x7f090141;

    public static final int design_menu_item_action_area = 0x7f090142;

    public static final int design_menu_item_action_area_stub = 0x7f090143;

    public static final int design_menu_item_text = 0x7f090144;

    public static final int design_navigation_view = 0x7f090145;

    public static final int dialog_button = 0x7f090147;

    public static final int download_progress = 0x7f09014d;

    public static final int downloading_description = 0x7f09014e;

    /**
     * The six drag constants, from dragDown to dragUp, fill 0x7f09014f through 0x7f090154 without
     * a gap.
     */
    public static final int dragDown = 0x7f09014f;

    public static final int dragEnd = 0x7f090150;

    public static final int dragLeft = 0x7f090151;

    public static final int dragRight = 0x7f090152;

    public static final int dragStart = 0x7f090153;

    public static final int dragUp = 0x7f090154;

    public static final int drop = 0x7f090158;

    public static final int dropdown_menu = 0x7f090159;

    public static final int dummy_view = 0x7f09015a;

    public static final int easeIn = 0x7f09015b;

    public static final int easeInOut = 0x7f09015c;

    public static final int easeOut = 0x7f09015d;

    public static final int edit_query = 0x7f09015f;

    public static final int effect_image = 0x7f090160;

    public static final int effect_name = 0x7f090161;

    public static final int end = 0x7f090163;

    public static final int end_padder = 0x7f090164;

    /**
     * exit_nativeAdContainer is 0x7f090172, after end_padder at 0x7f090164. Only the value order
     * is guaranteed, not a fixed spacing between neighbours.
     */
    public static final int exit_nativeAdContainer = 0x7f090172;

    public static final int exit_screen_cancel = 0x7f090173;

    public static final int exit_screen_ok = 0x7f090174;

    public static final int exit_screen_save = 0x7f090175;

    public static final int expand_activities_button = 0x7f090176;

    public static final int expanded_menu = 0x7f090177;

    public static final int fade = 0x7f090179;

    public static final int fanlinearlayout = 0x7f09017a;

    public static final int fill = 0x7f09017c;

    public static final int fill_horizontal = 0x7f09017d;

    public static final int fill_vertical = 0x7f09017e;

    public static final int filled = 0x7f09017f;

    public static final int filterFragmentContainer = 0x7f090180;

    public static final int filterListView = 0x7f090181;

    public static final int filter_pro_container = 0x7f090184;

    public static final int fixed = 0x7f090186;

    public static final int flip = 0x7f090191;

    public static final int floating = 0x7f090193;

    public static final int forever = 0x7f090195;

    public static final int fragmentContainer = 0x7f090196;

    public static final int fragment_container_view_tag = 0x7f090197;

    public static final int ghost_view = 0x7f0901a1;

    public static final int ghost_view_holder = 0x7f0901a2;

    public static final int glitchListView = 0x7f0901a4;

    public static final int gone = 0x7f0901a5;

    public static final int group_divider = 0x7f0901b3;

    public static final int guideline = 0x7f0901b6;

    public static final int headerView = 0x7f0901b8;

    public static final int header_title = 0x7f0901b9;

    public static final int home = 0x7f0901c9;

    public static final int honorRequest = 0x7f0901cc;

    public static final int horizontal = 0x7f0901cd;

    public static final int icon = 0x7f0901cf;

    public static final int icon_group = 0x7f0901d0;

    public static final int icon_only = 0x7f0901d1;

    public static final int ignore = 0x7f0901d3;

    public static final int ignoreRequest = 0x7f0901d4;

    public static final int image = 0x7f0901d5;

    public static final int imageFilterControllerView = 0x7f0901d7;

    public static final int imageViewActionIcon = 0x7f0901d9;

    public static final int imageViewBack = 0x7f0901dc;

    public static final int imageViewCancel = 0x7f0901dd;

    public static final int imageViewDiff = 0x7f0901e1;

    public static final int imageViewErrorIcon = 0x7f0901e3;

    public static final int imageViewFilter = 0x7f0901e4;

    public static final int imageViewGlitch = 0x7f0901e7;

    public static final int imageViewHome = 0x7f0901e8;

    public static final int imageViewOriginal = 0x7f0901e9;

    public static final int imageViewOverlay = 0x7f0901ea;

    public static final int imageViewPreview = 0x7f0901eb;

    public static final int imageViewPreviewIcon = 0x7f0901ec;

    public static final int imageViewPromote = 0x7f0901ed;

    /**
     * Here the numeric order and the alphabetical order of the names diverge. imageViewQuameDor
     * (0x7f0901ee) lies between imageViewPromote (0x7f0901ed) and imageViewPromotion (0x7f0901f0),
     * so sorting these names alphabetically does not give their numeric order.
     */
    public static final int imageViewQuameDor = 0x7f0901ee;

    public static final int imageViewPromotion = 0x7f0901f0;

    public static final int imageViewPurchaseCover = 0x7f0901f1;

    public static final int image_name_divider = 0x7f0901f9;

    public static final int inAppProductsContainer = 0x7f090206;

    public static final int incoming = 0x7f090207;

    public static final int info = 0x7f090208;

    public static final int inter_splash_layout = 0x7f090209;

    public static final int inter_splash_text = 0x7f09020a;

    public static final int invisible = 0x7f09020b;

    /**
     * The twelve irr_ names run without a gap from irr_feedback_accept_btn at 0x7f09020c to
     * irr_rate_text at 0x7f090217.
     */
    public static final int irr_feedback_accept_btn = 0x7f09020c;

    public static final int irr_feedback_decline_btn = 0x7f09020d;

    public static final int irr_feedback_layout = 0x7f09020e;

    public static final int irr_feedback_text = 0x7f09020f;

    public static final int irr_nudge_accept_btn = 0x7f090210;

    public static final int irr_nudge_decline_btn = 0x7f090211;

    public static final int irr_nudge_layout = 0x7f090212;

    public static final int irr_nudge_text = 0x7f090213;

    public static final int irr_rate_accept_btn = 0x7f090214;

    public static final int irr_rate_decline_btn = 0x7f090215;

    public static final int irr_rate_layout = 0x7f090216;

    public static final int irr_rate_text = 0x7f090217;

    public static final int italic = 0x7f090218;

    public static final int item_touch_helper_previous_elevation = 0x7f09021a;

    public static final int jumpToEnd = 0x7f090222;

    public static final int jumpToStart = 0x7f090223;

    public static final int labelGroup = 0x7f090224;

    public static final int labeled = 0x7f090225;

    public static final int largeLabel = 0x7f090226;

    public static final int layout = 0x7f090227;

    public static final int layoutActionButton = 0x7f090228;

    public static final int layoutActionCrop = 0x7f090229;

    public static final int layoutAppBarActions = 0x7f09022a;

    public static final int layoutBackground = 0x7f09022c;

    public static final int layoutContainerShareItems = 0x7f09022f;

    public static final int layoutContinue = 0x7f090230;

    public static final int layoutContinueEditing = 0x7f090231;

    public static final int layoutImages = 0x7f090236;

    public static final int layoutIndicator = 0x7f090237;

    public static final int layoutNativeAd = 0x7f09023a;

    public static final int layoutPreviewImage = 0x7f09023b;

    public static final int layoutPrimaryButton = 0x7f09023c;

    public static final int layoutPro = 0x7f09023d;

    public static final int layoutPromotionCountdown = 0x7f09023f;

    public static final int layoutRoot = 0x7f090240;

    public static final int layoutSave = 0x7f090241;

    public static final int layoutSaveToGallery = 0x7f090242;

    public static final int layoutSavingLoading = 0x7f090243;

    public static final int layoutSecondaryButton = 0x7f090244;

    public static final int layoutSeekBar = 0x7f090245;

    public static final int layoutSelectPhoto = 0x7f090246;

    public static final int layoutTakePhoto = 0x7f09024a;

    public static final int layout_admob_native_exit = 0x7f09024c;

    public static final int left = 0x7f090252;

    public static final int light = 0x7f090253;

    /**
     * line1 and line3 are the adjacent values 0x7f090254 and 0x7f090255. A digit in a name does
     * not predict the distance between values.
     */
    public static final int line1 = 0x7f090254;

    public static final int line3 = 0x7f090255;

    public static final int linear = 0x7f090257;

    public static final int listMode = 0x7f090258;

    public static final int list_item = 0x7f090259;

    public static final int magicFragmentContainer = 0x7f09025b;

    public static final int magicView = 0x7f09025c;

    public static final int magic_pro_container = 0x7f09025d;

    public static final int masked = 0x7f090262;

    /**
     * The nineteen material_ names from material_clock_display to material_value_index fill
     * 0x7f090264 through 0x7f090276 with no gap.
     */
    public static final int material_clock_display = 0x7f090264;

    public static final int material_clock_face = 0x7f090265;

    public static final int material_clock_hand = 0x7f090266;

    public static final int material_clock_period_am_button = 0x7f090267;

    public static final int material_clock_period_pm_button = 0x7f090268;

    public static final int material_clock_period_toggle = 0x7f090269;

    public static final int material_hour_text_input = 0x7f09026a;

    public static final int material_hour_tv = 0x7f09026b;

    public static final int material_label = 0x7f09026c;

    public static final int material_minute_text_input = 0x7f09026d;

    public static final int material_minute_tv = 0x7f09026e;

    public static final int material_textinput_timepicker = 0x7f09026f;

    public static final int material_timepicker_cancel_button = 0x7f090270;

    public static final int material_timepicker_container = 0x7f090271;

    public static final int material_timepicker_edit_text = 0x7f090272;

    public static final int material_timepicker_mode_button = 0x7f090273;

    public static final int material_timepicker_ok_button = 0x7f090274;

    public static final int material_timepicker_view = 0x7f090275;

    public static final int material_value_index = 0x7f090276;

    public static final int media_actions = 0x7f09027e;

    public static final int message = 0x7f09027f;

    public static final int middle = 0x7f090280;

    public static final int mini = 0x7f090281;

    public static final int month_grid = 0x7f090285;

    public static final int month_navigation_bar = 0x7f090286;

    public static final int month_navigation_fragment_toggle = 0x7f090287;

    public static final int month_navigation_next = 0x7f090288;

    public static final int month_navigation_previous = 0x7f090289;

    public static final int month_title = 0x7f09028a;

    public static final int motion_base = 0x7f09028c;

    /**
     * The twenty-two mtrl_ names, from mtrl_calendar_day_selector_frame at 0x7f09028d to
     * mtrl_view_tag_bottom_padding at 0x7f0902a2, form one unbroken run.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f09028d;

    public static final int mtrl_calendar_days_of_week = 0x7f09028e;

    public static final int mtrl_calendar_frame = 0x7f09028f;

    public static final int mtrl_calendar_main_pane = 0x7f090290;

    public static final int mtrl_calendar_months = 0x7f090291;

    public static final int mtrl_calendar_selection_frame = 0x7f090292;

    public static final int mtrl_calendar_text_input_frame = 0x7f090293;

    public static final int mtrl_calendar_year_selector_frame = 0x7f090294;

    public static final int mtrl_card_checked_layer_id = 0x7f090295;

    public static final int mtrl_child_content_container = 0x7f090296;

    public static final int mtrl_internal_children_alpha_tag = 0x7f090297;

    public static final int mtrl_motion_snapshot_view = 0x7f090298;

    public static final int mtrl_picker_fullscreen = 0x7f090299;

    public static final int mtrl_picker_header = 0x7f09029a;

    public static final int mtrl_picker_header_selection_text = 0x7f09029b;

    public static final int mtrl_picker_header_title_and_selection = 0x7f09029c;

    public static final int mtrl_picker_header_toggle = 0x7f09029d;

    public static final int mtrl_picker_text_input_date = 0x7f09029e;

    public static final int mtrl_picker_text_input_range_end = 0x7f09029f;

    public static final int mtrl_picker_text_input_range_start = 0x7f0902a0;

    public static final int mtrl_picker_title_text = 0x7f0902a1;

    public static final int mtrl_view_tag_bottom_padding = 0x7f0902a2;

    public static final int multiply = 0x7f0902a3;

    public static final int nativeAdBody = 0x7f0902a5;

    public static final int nativeAdCallToAction = 0x7f0902a6;

    public static final int nativeAdContainerFront = 0x7f0902a8;

    public static final int nativeAdIcon = 0x7f0902aa;

    public static final int nativeAdMedia = 0x7f0902ab;

    public static final int nativeAdTitle = 0x7f0902ac;

    public static final int native_ad_container = 0x7f0902ad;

    public static final int navigation_header_container = 0x7f0902b1;

    /**
     * Despite its name, none holds the nonzero value 0x7f0902b9. It cannot stand in for 0, and a
     * comparison against 0 will never match it.
     */
    public static final int none = 0x7f0902b9;

    public static final int normal = 0x7f0902ba;

    public static final int notification_background = 0x7f0902bb;

    public static final int notification_main_column = 0x7f0902bc;

    public static final int notification_main_column_container = 0x7f0902bd;

    /**
     * off (0x7f0902be) and on (0x7f0902bf) are neighbours, but neither is 0 or 1. Code must
     * compare against the constants themselves rather than treat them as a boolean.
     */
    public static final int off = 0x7f0902be;

    public static final int on = 0x7f0902bf;

    public static final int onAttachStateChangeListener = 0x7f0902c0;

    public static final int onDateChanged = 0x7f0902c2;

    public static final int outgoing = 0x7f0902c9;

    public static final int outline = 0x7f0902ca;

    public static final int overlayListView = 0x7f0902d4;

    public static final int packed = 0x7f0902d6;

    public static final int pageIndicatorView = 0x7f0902d7;

    public static final int parallax = 0x7f0902d8;

    public static final int parent = 0x7f0902d9;

    public static final int parentPanel = 0x7f0902da;

    public static final int parentRelative = 0x7f0902db;

    public static final int parent_matrix = 0x7f0902dc;

    public static final int password_toggle = 0x7f0902dd;

    public static final int path = 0x7f0902de;

    public static final int pathRelative = 0x7f0902df;

    public static final int percent = 0x7f0902ee;

    public static final int pin = 0x7f0902f0;

    public static final int position = 0x7f090300;

    public static final int postLayout = 0x7f090301;

    public static final int proItemsContainer = 0x7f090303;

    public static final int pro_text = 0x7f090304;

    public static final int progressBar = 0x7f090306;

    public static final int progressLoading = 0x7f090307;

    public static final int progress_circular = 0x7f09030a;

    public static final int progress_horizontal = 0x7f09030c;

    public static final int progress_indicator = 0x7f09030d;

    public static final int purchasableProductFragmentContainer = 0x7f090310;

    public static final int purchasableProductsListView = 0x7f090311;

    public static final int radio = 0x7f090312;

    public static final int rate_dialog_never = 0x7f090313;

    public static final int rate_dialog_remind = 0x7f090314;

    public static final int rate_dialog_text_view = 0x7f090315;

    public static final int rate_dialog_yes = 0x7f090316;

    public static final int rectangles = 0x7f090318;

    public static final int recyclerViewActions = 0x7f090319;

    public static final int recyclerViewAdjust = 0x7f09031a;

    public static final int recyclerViewFeatures = 0x7f09031e;

    public static final int recyclerViewFilters = 0x7f09031f;

    public static final int recyclerViewGlitches = 0x7f090320;

    public static final int recyclerViewMagics = 0x7f090321;

    public static final int recyclerViewOverlays = 0x7f090323;

    public static final int reverseSawtooth = 0x7f09032d;

    public static final int right = 0x7f09032f;

    public static final int right_icon = 0x7f090330;

    public static final int right_side = 0x7f090331;

    public static final int rounded = 0x7f090340;

    public static final int row_index_key = 0x7f090341;

    public static final int save_non_transition_alpha = 0x7f090343;

    public static final int save_overlay_view = 0x7f090344;

    public static final int sawtooth = 0x7f090345;

    public static final int scale = 0x7f090346;

    public static final int scale_down = 0x7f090347;

    public static final int screen = 0x7f090348;

    public static final int scrollIndicatorDown = 0x7f09034a;

    public static final int scrollIndicatorUp = 0x7f09034b;

    public static final int scrollView = 0x7f09034c;

    public static final int scrollable = 0x7f09034d;

    /**
     * The ten search_ names, from search_badge to search_voice_btn, fill 0x7f09034e through
     * 0x7f090357 in order.
     */
    public static final int search_badge = 0x7f09034e;

    public static final int search_bar = 0x7f09034f;

    public static final int search_button = 0x7f090350;

    public static final int search_close_btn = 0x7f090351;

    public static final int search_edit_frame = 0x7f090352;

    public static final int search_go_btn = 0x7f090353;

    public static final int search_mag_icon = 0x7f090354;

    public static final int search_plate = 0x7f090355;

    public static final int search_src_text = 0x7f090356;

    public static final int search_voice_btn = 0x7f090357;

    public static final int seekBarAlpha = 0x7f09035c;

    public static final int seekBarFilter = 0x7f090361;

    public static final int seekBarFilterIndicator = 0x7f090362;

    /**
     * select_dialog_listview is 0x7f09037f, twenty-nine above seekBarFilterIndicator at
     * 0x7f090362, with nothing declared in between.
     */
    public static final int select_dialog_listview = 0x7f09037f;

    public static final int selected = 0x7f090384;

    public static final int selection_type = 0x7f090386;

    public static final int shortcut = 0x7f090389;

    public static final int sin = 0x7f09038d;

    public static final int slide = 0x7f09038f;

    public static final int smallLabel = 0x7f090390;

    public static final int snackbar_action = 0x7f090391;

    public static final int snackbar_text = 0x7f090392;

    public static final int spacer = 0x7f090395;

    public static final int spline = 0x7f09039c;

    public static final int split_action_bar = 0x7f09039d;

    public static final int spread = 0x7f09039e;

    public static final int spread_inside = 0x7f09039f;

    public static final int square = 0x7f0903a0;

    public static final int src_atop = 0x7f0903ad;

    public static final int src_in = 0x7f0903ae;

    public static final int src_over = 0x7f0903af;

    public static final int standard = 0x7f0903b0;

    public static final int start = 0x7f0903b1;

    public static final int startHorizontal = 0x7f0903b2;

    public static final int startVertical = 0x7f0903b3;

    public static final int staticLayout = 0x7f0903b4;

    public static final int staticPostLayout = 0x7f0903b5;

    public static final int status_bar_latest_event_content = 0x7f0903b6;

    public static final int stop = 0x7f0903bf;

    public static final int stretch = 0x7f0903c2;

    public static final int submenuarrow = 0x7f0903c4;

    public static final int submit_area = 0x7f0903c5;

    public static final int subscriptionProductsContainer = 0x7f0903c6;

    public static final int surface_view = 0x7f0903ca;

    public static final int swap = 0x7f0903cb;

    public static final int tabFilterController = 0x7f0903cc;

    public static final int tabMode = 0x7f0903d1;

    /**
     * The tag_, test_ and text entries from 0x7f0903d2 through 0x7f0903df form a single unbroken
     * block of fourteen values.
     */
    public static final int tag_accessibility_actions = 0x7f0903d2;

    public static final int tag_accessibility_clickable_spans = 0x7f0903d3;

    public static final int tag_accessibility_heading = 0x7f0903d4;

    public static final int tag_accessibility_pane_title = 0x7f0903d5;

    public static final int tag_screen_reader_focusable = 0x7f0903d6;

    public static final int tag_transition_group = 0x7f0903d7;

    public static final int tag_unhandled_key_event_manager = 0x7f0903d8;

    public static final int tag_unhandled_key_listeners = 0x7f0903d9;

    public static final int test_checkbox_android_button_tint = 0x7f0903da;

    public static final int test_checkbox_app_button_tint = 0x7f0903db;

    public static final int test_radiobutton_android_button_tint = 0x7f0903dc;

    public static final int test_radiobutton_app_button_tint = 0x7f0903dd;

    /**
     * text is 0x7f0903de and text2 is 0x7f0903df. Both are separate constants, and neither is
     * derived from the other.
     */
    public static final int text = 0x7f0903de;

    public static final int text2 = 0x7f0903df;

    public static final int textSpacerNoButtons = 0x7f0903e3;

    public static final int textSpacerNoTitle = 0x7f0903e4;

    public static final int textViewAction = 0x7f0903ea;

    public static final int textViewActionText = 0x7f0903eb;

    public static final int textViewMySubscription = 0x7f0903f0;

    public static final int textViewPrivacyPolicyLink = 0x7f0903f1;

    public static final int textViewProItem = 0x7f0903f2;

    public static final int textViewProgress = 0x7f0903f3;

    public static final int textViewRestore = 0x7f0903f5;

    public static final int textViewSavePercent = 0x7f0903f6;

    public static final int textViewTermsOfUseLink = 0x7f0903f8;

    public static final int textViewTitle = 0x7f0903f9;

    public static final int textWatcher = 0x7f0903fc;

    public static final int text_input_end_icon = 0x7f0903fd;

    public static final int text_input_error_icon = 0x7f0903fe;

    public static final int text_input_start_icon = 0x7f0903ff;

    public static final int textinput_counter = 0x7f09040e;

    public static final int textinput_error = 0x7f09040f;

    public static final int textinput_helper_text = 0x7f090410;

    public static final int textinput_placeholder = 0x7f090411;

    public static final int textinput_prefix_text = 0x7f090412;

    public static final int textinput_suffix_text = 0x7f090413;

    public static final int texture_view = 0x7f090415;

    public static final int thinWorm = 0x7f090416;

    public static final int time = 0x7f090417;

    public static final int title = 0x7f09041b;

    public static final int titleDividerNoCustom = 0x7f09041c;

    public static final int title_template = 0x7f090420;

    public static final int toolbarTitle = 0x7f090425;

    public static final int top = 0x7f090427;

    public static final int topPanel = 0x7f090428;

    public static final int touch_outside = 0x7f090429;

    /**
     * The five transition_ names hold 0x7f09042c through 0x7f090430, and triangle continues
     * directly at 0x7f090431.
     */
    public static final int transition_current_scene = 0x7f09042c;

    public static final int transition_layout_save = 0x7f09042d;

    public static final int transition_position = 0x7f09042e;

    public static final int transition_scene_layoutid_cache = 0x7f09042f;

    public static final int transition_transform = 0x7f090430;

    public static final int triangle = 0x7f090431;

    public static final int tvRecurringBillingInfo = 0x7f090439;

    public static final int unchecked = 0x7f09043b;

    public static final int uniform = 0x7f09043c;

    public static final int unlabeled = 0x7f09043d;

    public static final int up = 0x7f09043e;

    public static final int vertical = 0x7f090440;

    public static final int videoViewPreview = 0x7f090441;

    public static final int videoViewerRoot = 0x7f090442;

    public static final int viewPagerFilter = 0x7f090447;

    public static final int viewPagerOnBoarding = 0x7f090449;

    public static final int viewPagerPromotion = 0x7f09044a;

    public static final int view_offset_helper = 0x7f09044c;

    /**
     * visible (0x7f09044d) and visible_removing_fragment_view_tag (0x7f09044e) are adjacent but
     * unrelated values. Sharing a prefix in the name implies nothing about sharing a value.
     */
    public static final int visible = 0x7f09044d;

    public static final int visible_removing_fragment_view_tag = 0x7f09044e;

    public static final int wait_layout = 0x7f09044f;

    public static final int wide = 0x7f090450;

    public static final int withinBounds = 0x7f090452;

    public static final int worm = 0x7f090453;

    public static final int wrap = 0x7f090454;

    public static final int wrap_content = 0x7f090455;

    /**
     * zero_corner_chip holds the highest value, 0x7f090456. Every constant lies between 0x7f090001
     * and this value, and all are positive because they stay below 0x80000000, so signed
     * comparisons between them behave the same as unsigned ones.
     */
    public static final int zero_corner_chip = 0x7f090456;
}
