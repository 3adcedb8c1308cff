/*
 * Holds 770 named int constants in one final class with no methods and no mutable state, so
 * callers can only read them. Each is a compile-time constant that javac copies into every class
 * that uses it, so a changed value reaches other classes only after they are recompiled. No two
 * constants share a value. Every value lies between 0x7f090001 and 0x7f090456, so all share the
 * upper 16 bits 0x7f09. The declarations from BOTTOM_END through zero_corner_chip rise strictly in
 * value, and the block after them fills slots the first run leaves unused.
 */
package app.pip;

/**
 * Being final, the class cannot be subclassed, so no subtype can shadow a constant. Because every
 * field is a constant variable, any of them can serve as a case label in a switch over an int. Two
 * labels with equal values will not compile, so any new constant needs a value not already listed
 * here.
 */
public final class ViewIds {
    /**
     * 0x7f090001 is 2131296257 in decimal and is the smallest value in the class. A decimal id
     * seen in a log can be matched by subtracting 2131296256 and reading the remainder in hex; for
     * example, 2131297366 minus 2131296256 leaves 1110, which is 0x456 (zero_corner_chip).
     */
    public static final int BOTTOM_END = 0x7f090001;
    public static final int BOTTOM_START = 0x7f090002;
    /**
     * The sequence skips 0x7f090003 through 0x7f090005, and no constant anywhere in the class
     * holds them. Code must not assume that adding one to a value gives the next declared
     * constant.
     */
    public static final int NO_DEBUG = 0x7f090006;
    public static final int SHOW_ALL = 0x7f090008;
    public static final int SHOW_PATH = 0x7f090009;
    public static final int SHOW_PROGRESS = 0x7f09000a;
    public static final int TOP_END = 0x7f09000c;
    public static final int TOP_START = 0x7f09000d;
    public static final int about_app_version = 0x7f09000e;
    public static final int about_icon_image = 0x7f09000f;
    public static final int about_toolbar = 0x7f090010;
    public static final int accelerate = 0x7f090011;
    public static final int accessibility_action_clickable_span = 0x7f090012;
    /**
     * These 32 constants fill 0x7f090013 to 0x7f090032 without a gap (0x32 - 0x13 + 1 = 32). They
     * are ordered by the name as text, not by the number at its end, so _10 through _19 follow _1
     * directly. For example, suffix 2 maps to 0x7f09001f, not 0x7f090015, so the id for suffix n
     * cannot be computed as the first value plus n.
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
     * 0x7f09001f sits twelve slots after _0 because eleven two-digit suffixes (_10 to _19) and _1
     * come before it in text order.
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
    public static final int accessibility_custom_action_9 = 0x7f090032;
    /**
     * This run climbs one step per line from 0x7f090033 to 0x7f090050, thirty values with no gap,
     * before 0x7f090051 is skipped.
     */
    public static final int action0 = 0x7f090033;
    public static final int action_about = 0x7f090034;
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
    public static final int action_face = 0x7f09003f;
    public static final int action_image = 0x7f090040;
    public static final int action_inst = 0x7f090041;
    public static final int action_menu_divider = 0x7f090042;
    public static final int action_menu_presenter = 0x7f090043;
    public static final int action_mode_bar = 0x7f090044;
    public static final int action_mode_bar_stub = 0x7f090045;
    public static final int action_mode_close_button = 0x7f090046;
    public static final int action_prefs = 0x7f090047;
    public static final int action_pro = 0x7f090048;
    public static final int action_promo = 0x7f090049;
    public static final int action_rate = 0x7f09004a;
    public static final int action_settings = 0x7f09004b;
    public static final int action_share = 0x7f09004c;
    public static final int action_text = 0x7f09004d;
    public static final int action_twitter = 0x7f09004e;
    public static final int actions = 0x7f09004f;
    public static final int activity_chooser_view_content = 0x7f090050;
    /**
     * 0x7f090051 is held by no constant. The next three names sort by the character after "ad":
     * uppercase P and U have smaller codes than the underscore, so adProgress and adUnit come
     * before ad_badge.
     */
    public static final int adProgress = 0x7f090052;
    public static final int adUnit = 0x7f090053;
    public static final int ad_badge = 0x7f090054;
    /**
     * The jump from 0x7f090054 to 0x7f09005a leaves 0x55 through 0x59 unused throughout the class.
     */
    public static final int add = 0x7f09005a;
    public static final int adjustListView = 0x7f09005c;
    public static final int adjust_height = 0x7f09005d;
    public static final int adjust_width = 0x7f09005e;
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
     * 0x73 through 0x77 in the low byte are not held by any constant, so the value rises by six
     * here.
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
    public static final int buttonCancel = 0x7f090098;
    public static final int buttonOk = 0x7f09009a;
    public static final int buttonPanel = 0x7f09009c;
    public static final int buttonPurchase = 0x7f09009d;
    public static final int buttonRetry = 0x7f09009e;
    public static final int buttonSizeHeight = 0x7f0900a0;
    public static final int buttonSizeWidth = 0x7f0900a1;
    /**
     * 0x7f0900a5 sits unused in this run but is held by button_cancel_pip_image further down.
     * 0x7f0900a6 is held by no constant at all.
     */
    public static final int button_cancel_collage_image = 0x7f0900a4;
    public static final int button_collage_adj = 0x7f0900a7;
    public static final int button_collage_background = 0x7f0900a8;
    public static final int button_collage_bg_eraser = 0x7f0900a9;
    public static final int button_collage_blur = 0x7f0900aa;
    public static final int button_collage_border = 0x7f0900ab;
    public static final int button_collage_cascade = 0x7f0900ac;
    public static final int button_collage_context_center = 0x7f0900ad;
    public static final int button_collage_context_crop = 0x7f0900ae;
    public static final int button_collage_context_delete = 0x7f0900af;
    public static final int button_collage_context_filter = 0x7f0900b0;
    public static final int button_collage_context_fit = 0x7f0900b1;
    public static final int button_collage_context_flip_horizontal = 0x7f0900b2;
    public static final int button_collage_context_flip_vertical = 0x7f0900b3;
    public static final int button_collage_context_move_down = 0x7f0900b4;
    public static final int button_collage_context_move_left = 0x7f0900b5;
    public static final int button_collage_context_move_right = 0x7f0900b6;
    public static final int button_collage_context_move_up = 0x7f0900b7;
    public static final int button_collage_context_rotate_left = 0x7f0900b8;
    public static final int button_collage_context_rotate_negative = 0x7f0900b9;
    public static final int button_collage_context_rotate_positive = 0x7f0900ba;
    public static final int button_collage_context_rotate_right = 0x7f0900bb;
    public static final int button_collage_context_swap = 0x7f0900bc;
    public static final int button_collage_context_zoom_in = 0x7f0900bd;
    public static final int button_collage_context_zoom_out = 0x7f0900be;
    public static final int button_collage_grid_lock = 0x7f0900bf;
    public static final int button_collage_layout = 0x7f0900c0;
    public static final int button_collage_pattern_download = 0x7f0900c1;
    public static final int button_collage_pattern_image = 0x7f0900c2;
    public static final int button_collage_ratio = 0x7f0900c3;
    public static final int button_collage_screen_mode = 0x7f0900c4;
    public static final int button_collage_space = 0x7f0900c5;
    public static final int button_collage_sticker = 0x7f0900c6;
    /**
     * 0x7f0900c7 and 0x7f0900c9 are skipped and appear nowhere else in the class.
     */
    public static final int button_footer_count = 0x7f0900c8;
    public static final int button_mirror_text = 0x7f0900ca;
    public static final int button_pattern_delete = 0x7f0900cb;
    public static final int button_pattern_detail_back = 0x7f0900cc;
    public static final int button_pattern_download = 0x7f0900cd;
    public static final int button_pattern_online_back = 0x7f0900ce;
    public static final int button_save_collage_image = 0x7f0900d8;
    /**
     * 0x7f0900d9 is held by no constant. 0x7f0900da belongs to button_save_pip_image below, and
     * 0xdb to 0xec are held by none, so the value jumps by 21 here from the preceding line.
     */
    public static final int cancel_action = 0x7f0900ed;
    public static final int cancel_button = 0x7f0900ee;
    public static final int cardBannerAd = 0x7f0900ef;
    public static final int cardViewActionButton = 0x7f0900f0;
    public static final int cardViewNoConnection = 0x7f0900f1;
    public static final int cardViewPlayBillingNotAvailable = 0x7f0900f2;
    public static final int cardViewPro = 0x7f0900f3;
    public static final int center = 0x7f0900f7;
    public static final int center_horizontal = 0x7f0900f8;
    public static final int center_vertical = 0x7f0900f9;
    public static final int chain = 0x7f0900fc;
    public static final int check = 0x7f0900fe;
    public static final int checkbox = 0x7f0900ff;
    /**
     * The low 16 bits pass 0x00ff here and move to 0x0100. Code that keeps only the lowest byte of
     * these ids would map checkbox (0xff) and this one to unrelated small numbers, and would make
     * later constants collide.
     */
    public static final int checked = 0x7f090100;
    public static final int chip = 0x7f090101;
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
    public static final int collage_context_container = 0x7f09010f;
    public static final int collage_context_menu = 0x7f090110;
    public static final int collage_edit_ad_id = 0x7f090111;
    public static final int collage_effect_fragment_container = 0x7f090112;
    public static final int collage_footer_container = 0x7f090113;
    public static final int collage_footer_inner_container = 0x7f090114;
    public static final int collage_footer_scrollview = 0x7f090115;
    public static final int collage_header = 0x7f090116;
    public static final int collage_header_shadow = 0x7f090117;
    public static final int collage_main_layout = 0x7f090118;
    public static final int collage_text_view_fragment_container = 0x7f090119;
    public static final int collage_view_flipper = 0x7f09011a;
    public static final int color = 0x7f09011c;
    public static final int color_container = 0x7f090120;
    public static final int color_picker_view = 0x7f090121;
    public static final int confirm_button = 0x7f090122;
    public static final int container = 0x7f090123;
    public static final int containerPreview = 0x7f090126;
    public static final int containerSubscription = 0x7f090128;
    public static final int content = 0x7f090129;
    public static final int contentPanel = 0x7f09012a;
    public static final int content_frame = 0x7f09012b;
    public static final int coordinator = 0x7f09012c;
    public static final int cos = 0x7f09012d;
    public static final int cropView = 0x7f09012e;
    public static final int crop_fragment_container = 0x7f09012f;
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
    /**
     * Six contiguous values, 0x7f09014f to 0x7f090154, follow in order; 0x148 to 0x14e are held by
     * no constant.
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
    public static final int editTextInput = 0x7f09015e;
    public static final int edit_query = 0x7f09015f;
    public static final int end = 0x7f090163;
    public static final int end_padder = 0x7f090164;
    /**
     * From 0x7f090164 the value jumps to 0x7f090172; 0x165 to 0x171 are held by nothing in the
     * class.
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
    /**
     * 0x7f090182 is skipped in this run and belongs to filter_image, the last constant in the
     * class.
     */
    public static final int filter_menu = 0x7f090183;
    public static final int filter_pro_container = 0x7f090184;
    public static final int fixed = 0x7f090186;
    public static final int fl_activity_collage = 0x7f090187;
    public static final int flip = 0x7f090191;
    public static final int floating = 0x7f090193;
    public static final int footer = 0x7f090194;
    public static final int forever = 0x7f090195;
    public static final int fragmentContainer = 0x7f090196;
    public static final int fragment_container_view_tag = 0x7f090197;
    public static final int gallery_banner_container_id = 0x7f09019a;
    public static final int gallery_delete_all = 0x7f09019b;
    public static final int gallery_header_back_button = 0x7f09019c;
    public static final int gallery_max = 0x7f09019d;
    public static final int gallery_next = 0x7f09019e;
    public static final int gallery_remove_all = 0x7f09019f;
    public static final int gallery_tool_next = 0x7f0901a0;
    public static final int ghost_view = 0x7f0901a1;
    public static final int ghost_view_holder = 0x7f0901a2;
    public static final int glide_custom_view_target_tag = 0x7f0901a3;
    public static final int glitchListView = 0x7f0901a4;
    public static final int gone = 0x7f0901a5;
    public static final int gridView = 0x7f0901a8;
    public static final int gridViewBackgroundColor = 0x7f0901a9;
    public static final int gridViewBackgroundColorContainer = 0x7f0901aa;
    public static final int gridViewColor = 0x7f0901ab;
    public static final int gridViewColorContainer = 0x7f0901ac;
    public static final int gridViewColors = 0x7f0901ad;
    public static final int grid_content_layout = 0x7f0901ae;
    public static final int grid_header = 0x7f0901af;
    public static final int grid_item_text_container = 0x7f0901b0;
    /**
     * 0x7f0901b1 is skipped here and held by grid_recyclerview in the later block.
     */
    public static final int gridview_font = 0x7f0901b2;
    public static final int group_divider = 0x7f0901b3;
    public static final int guideline = 0x7f0901b6;
    public static final int headerView = 0x7f0901b8;
    public static final int header_title = 0x7f0901b9;
    public static final int hide_color_container = 0x7f0901be;
    public static final int hide_select_image_warning = 0x7f0901bf;
    public static final int hide_select_image_warning_filter = 0x7f0901c0;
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
    public static final int imageView = 0x7f0901d8;
    public static final int imageViewActionIcon = 0x7f0901d9;
    public static final int imageViewApply = 0x7f0901da;
    public static final int imageViewBack = 0x7f0901dc;
    public static final int imageViewCancel = 0x7f0901dd;
    public static final int imageViewCollectionItem = 0x7f0901de;
    public static final int imageViewCrown = 0x7f0901e0;
    public static final int imageViewDiff = 0x7f0901e1;
    public static final int imageViewDone = 0x7f0901e2;
    public static final int imageViewFilter = 0x7f0901e4;
    public static final int imageViewFlipHorizontal = 0x7f0901e5;
    public static final int imageViewFlipVertical = 0x7f0901e6;
    public static final int imageViewGlitch = 0x7f0901e7;
    public static final int imageViewHome = 0x7f0901e8;
    public static final int imageViewOriginal = 0x7f0901e9;
    public static final int imageViewOverlay = 0x7f0901ea;
    public static final int imageViewPreview = 0x7f0901eb;
    public static final int imageViewPreviewIcon = 0x7f0901ec;
    public static final int imageViewPromote = 0x7f0901ed;
    /**
     * The values keep rising across these three lines (0x1ed, 0x1ee, 0x1f0), even though the names
     * break text order; 0x7f0901ef is held by no constant.
     */
    public static final int imageViewQuameDor = 0x7f0901ee;
    public static final int imageViewPromotion = 0x7f0901f0;
    public static final int imageViewPurchaseCover = 0x7f0901f1;
    public static final int imageViewRotate = 0x7f0901f2;
    public static final int imageViewStickerPreviewOne = 0x7f0901f3;
    public static final int imageViewStickerPreviewThree = 0x7f0901f4;
    public static final int imageViewStickerPreviewTwo = 0x7f0901f5;
    public static final int imageViewTabIcon = 0x7f0901f7;
    public static final int imageView_delete = 0x7f0901f8;
    public static final int image_view_collage_icon = 0x7f0901fa;
    public static final int image_view_item_selected = 0x7f0901fc;
    public static final int image_view_pattern_detail = 0x7f0901ff;
    /**
     * The run jumps from 0x7f0901ff to 0x7f090206, leaving 0x200 to 0x205 unused.
     */
    public static final int inAppProductsContainer = 0x7f090206;
    public static final int incoming = 0x7f090207;
    public static final int info = 0x7f090208;
    public static final int inter_splash_layout = 0x7f090209;
    public static final int inter_splash_text = 0x7f09020a;
    public static final int invisible = 0x7f09020b;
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
    public static final int item_text = 0x7f090219;
    public static final int item_touch_helper_previous_elevation = 0x7f09021a;
    /**
     * 0x7f09021b to 0x7f090221 are held by no constant, so the value rises by eight from the
     * previous line.
     */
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
    public static final int layoutBitmapSizeDisplayer = 0x7f09022d;
    public static final int layoutContainerShareItems = 0x7f09022f;
    public static final int layoutContinue = 0x7f090230;
    public static final int layoutContinueEditing = 0x7f090231;
    public static final int layoutDone = 0x7f090232;
    public static final int layoutDownload = 0x7f090233;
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
    public static final int layout_gallery_fragment = 0x7f09024e;
    public static final int layout_gallery_fragment_drawer = 0x7f09024f;
    public static final int layout_gallery_fragment_main = 0x7f090250;
    public static final int left = 0x7f090252;
    public static final int light = 0x7f090253;
    public static final int line1 = 0x7f090254;
    public static final int line3 = 0x7f090255;
    public static final int line_color_picker = 0x7f090256;
    public static final int linear = 0x7f090257;
    public static final int listMode = 0x7f090258;
    public static final int list_item = 0x7f090259;
    public static final int loading_view_id = 0x7f09025a;
    public static final int main_content = 0x7f09025e;
    public static final int masked = 0x7f090262;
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
    public static final int md_positive_button = 0x7f090277;
    public static final int md_styled_dialog_description = 0x7f090278;
    public static final int md_styled_dialog_divider = 0x7f090279;
    public static final int md_styled_dialog_title = 0x7f09027a;
    public static final int md_styled_header = 0x7f09027b;
    public static final int md_styled_header_color = 0x7f09027c;
    public static final int md_styled_header_pic = 0x7f09027d;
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
    public static final int my_recycler_view = 0x7f0902a4;
    public static final int nativeAdBody = 0x7f0902a5;
    public static final int nativeAdCallToAction = 0x7f0902a6;
    public static final int nativeAdContainerFront = 0x7f0902a8;
    public static final int nativeAdIcon = 0x7f0902aa;
    public static final int nativeAdMedia = 0x7f0902ab;
    public static final int nativeAdTitle = 0x7f0902ac;
    public static final int nav_list_image = 0x7f0902ae;
    public static final int nav_list_new_badge = 0x7f0902af;
    public static final int nav_list_text = 0x7f0902b0;
    public static final int navigation_header_container = 0x7f0902b1;
    /**
     * The step from 0x7f0902b1 to 0x7f0902b9 leaves seven values, 0x2b2 to 0x2b8, held by no
     * constant.
     */
    public static final int none = 0x7f0902b9;
    public static final int normal = 0x7f0902ba;
    public static final int notification_background = 0x7f0902bb;
    public static final int notification_main_column = 0x7f0902bc;
    public static final int notification_main_column_container = 0x7f0902bd;
    public static final int off = 0x7f0902be;
    public static final int on = 0x7f0902bf;
    public static final int onAttachStateChangeListener = 0x7f0902c0;
    /**
     * 0x7f0902c1 is unused. 0x7f0902c3, also skipped here, belongs to online_recycle_image_view in
     * the later block.
     */
    public static final int onDateChanged = 0x7f0902c2;
    public static final int os_bgimage_notif_bgimage = 0x7f0902c4;
    public static final int os_bgimage_notif_bgimage_align_layout = 0x7f0902c5;
    public static final int os_bgimage_notif_bgimage_right_aligned = 0x7f0902c6;
    public static final int os_bgimage_notif_body = 0x7f0902c7;
    public static final int os_bgimage_notif_title = 0x7f0902c8;
    public static final int outgoing = 0x7f0902c9;
    public static final int outline = 0x7f0902ca;
    /**
     * Between 0x7f0902ca and 0x7f0902d4 the nine values 0x2cb to 0x2d3 are held by no constant.
     */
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
    public static final int pattern_color_container = 0x7f0902e0;
    public static final int pattern_container = 0x7f0902e1;
    public static final int pattern_delete_header = 0x7f0902e2;
    public static final int pattern_delete_image_view = 0x7f0902e3;
    public static final int pattern_delete_row_button = 0x7f0902e4;
    public static final int pattern_detail_footer = 0x7f0902e5;
    public static final int pattern_detail_grid_image_view = 0x7f0902e6;
    public static final int pattern_detail_header = 0x7f0902e7;
    public static final int pattern_detail_progress_container = 0x7f0902e8;
    public static final int pattern_fragment_container = 0x7f0902e9;
    public static final int pattern_online_header = 0x7f0902ea;
    public static final int pattern_online_image_view = 0x7f0902eb;
    public static final int percent = 0x7f0902ee;
    public static final int pin = 0x7f0902f0;
    public static final int pip_filter_container = 0x7f0902f2;
    public static final int pip_main_ad_id = 0x7f0902f6;
    public static final int pip_online_layout_top = 0x7f0902f7;
    public static final int pip_online_title = 0x7f0902fa;
    public static final int pip_recyler_container = 0x7f0902fd;
    public static final int position = 0x7f090300;
    public static final int postLayout = 0x7f090301;
    public static final int proItemsContainer = 0x7f090303;
    public static final int progressBar = 0x7f090306;
    public static final int progressLoading = 0x7f090307;
    public static final int progress_bar_pattern_download = 0x7f090309;
    public static final int progress_circular = 0x7f09030a;
    /**
     * 0x7f09030b, skipped between these two lines, is held by progress_download in the later
     * block.
     */
    public static final int progress_horizontal = 0x7f09030c;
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
    public static final int recyclerViewAspectRatio = 0x7f09031b;
    public static final int recyclerViewAspectRatios = 0x7f09031c;
    public static final int recyclerViewFeatures = 0x7f09031e;
    public static final int recyclerViewFilters = 0x7f09031f;
    public static final int recyclerViewGlitches = 0x7f090320;
    public static final int recyclerViewOverlays = 0x7f090323;
    public static final int recyclerViewStickerCollection = 0x7f090324;
    public static final int recyclerView_color = 0x7f090326;
    public static final int recyclerView_grid = 0x7f090327;
    public static final int recyclerView_pattern = 0x7f090328;
    public static final int recycler_view_pattern_detail = 0x7f09032c;
    public static final int reverseSawtooth = 0x7f09032d;
    public static final int right = 0x7f09032f;
    public static final int right_icon = 0x7f090330;
    public static final int right_side = 0x7f090331;
    /**
     * The value jumps from 0x7f090331 to 0x7f090340, leaving fourteen values unused.
     */
    public static final int rounded = 0x7f090340;
    public static final int row_index_key = 0x7f090341;
    public static final int saveContainer = 0x7f090342;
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
    /**
     * 0x7f090358 is held by section_text in the later block, while 0x7f090359 to 0x7f090360 are
     * held by no constant.
     */
    public static final int seekBarFilter = 0x7f090361;
    public static final int seekBarFilterIndicator = 0x7f090362;
    public static final int seekbar_blur_container = 0x7f090368;
    public static final int seekbar_border_container = 0x7f090369;
    public static final int seekbar_cascade_blur_container = 0x7f09036a;
    public static final int seekbar_cascade_container = 0x7f09036b;
    public static final int seekbar_cascade_number = 0x7f09036c;
    public static final int seekbar_collage_blur = 0x7f09036d;
    public static final int seekbar_collage_blur_cascade = 0x7f09036e;
    public static final int seekbar_collage_border = 0x7f09036f;
    public static final int seekbar_collage_border_shadow = 0x7f090370;
    public static final int seekbar_collage_border_shadow_container = 0x7f090371;
    public static final int seekbar_corner_container = 0x7f090373;
    public static final int seekbar_padding = 0x7f090375;
    public static final int seekbar_round = 0x7f090376;
    public static final int seekbar_size = 0x7f090377;
    public static final int seekbar_space_container = 0x7f090378;
    public static final int seekbar_text_background_color_opacity = 0x7f09037b;
    public static final int seekbar_text_color_opacity = 0x7f09037c;
    public static final int select_dialog_listview = 0x7f09037f;
    public static final int select_image_filter = 0x7f090380;
    public static final int select_image_filter_text = 0x7f090381;
    public static final int select_image_swap = 0x7f090382;
    public static final int select_image_swap_text = 0x7f090383;
    public static final int selected = 0x7f090384;
    public static final int selected_image_linear = 0x7f090385;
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
    public static final int square_footer_inner_container = 0x7f0903a5;
    /**
     * From 0x7f0903a5 the value jumps to 0x7f0903ad; the seven values 0x3a6 to 0x3ac are unused.
     */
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
    public static final int stickerKeyboardContainer = 0x7f0903b7;
    public static final int sticker_gallery_ok = 0x7f0903b9;
    /**
     * 0x7f0903bb, skipped right after this line, belongs to sticker_keyboard_container in the
     * later block.
     */
    public static final int sticker_grid_fragment_container = 0x7f0903ba;
    public static final int sticker_nav_drawer = 0x7f0903bc;
    public static final int sticker_nav_header = 0x7f0903bd;
    /**
     * 0x7f0903be, skipped just before this line, belongs to sticker_view_container in the later
     * block.
     */
    public static final int stop = 0x7f0903bf;
    public static final int stretch = 0x7f0903c2;
    public static final int submenuarrow = 0x7f0903c4;
    public static final int submit_area = 0x7f0903c5;
    public static final int subscriptionProductsContainer = 0x7f0903c6;
    public static final int surface_view = 0x7f0903ca;
    public static final int swap = 0x7f0903cb;
    public static final int tabFilterController = 0x7f0903cc;
    public static final int tabLayout = 0x7f0903cd;
    public static final int tabMode = 0x7f0903d1;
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
    public static final int text = 0x7f0903de;
    public static final int text2 = 0x7f0903df;
    public static final int textSpacerNoButtons = 0x7f0903e3;
    public static final int textSpacerNoTitle = 0x7f0903e4;
    /**
     * The values climb from 0x7f0903ea to 0x7f0903fc across these lines, with 0x3f4 the only value
     * skipped.
     */
    public static final int textViewAction = 0x7f0903ea;
    public static final int textViewActionText = 0x7f0903eb;
    public static final int textViewAspectRatio = 0x7f0903ec;
    public static final int textViewCount = 0x7f0903ed;
    public static final int textViewInputTitle = 0x7f0903ee;
    public static final int textViewLoadingInfo = 0x7f0903ef;
    public static final int textViewMySubscription = 0x7f0903f0;
    public static final int textViewPrivacyPolicyLink = 0x7f0903f1;
    public static final int textViewProItem = 0x7f0903f2;
    public static final int textViewProgress = 0x7f0903f3;
    public static final int textViewRestore = 0x7f0903f5;
    public static final int textViewSavePercent = 0x7f0903f6;
    public static final int textViewSelectedItemCount = 0x7f0903f7;
    public static final int textViewTermsOfUseLink = 0x7f0903f8;
    public static final int textViewTitle = 0x7f0903f9;
    public static final int textView_header = 0x7f0903fa;
    public static final int textView_path = 0x7f0903fb;
    public static final int textWatcher = 0x7f0903fc;
    public static final int text_input_end_icon = 0x7f0903fd;
    public static final int text_input_error_icon = 0x7f0903fe;
    public static final int text_input_start_icon = 0x7f0903ff;
    public static final int text_lib_align = 0x7f090400;
    public static final int text_lib_bg_color = 0x7f090401;
    public static final int text_lib_color = 0x7f090402;
    public static final int text_lib_container = 0x7f090403;
    public static final int text_lib_edittext = 0x7f090404;
    public static final int text_lib_font = 0x7f090405;
    public static final int text_lib_keyboard = 0x7f090406;
    public static final int text_lib_main_layout = 0x7f090407;
    public static final int text_lib_ok = 0x7f090408;
    public static final int text_lib_toolbar = 0x7f090409;
    public static final int text_view_name_pattern_detail = 0x7f09040a;
    public static final int text_view_pattern_download = 0x7f09040b;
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
    public static final int toggle_button = 0x7f090423;
    public static final int toolbar = 0x7f090424;
    public static final int toolbar_shadow = 0x7f090426;
    public static final int top = 0x7f090427;
    public static final int topPanel = 0x7f090428;
    public static final int touch_outside = 0x7f090429;
    public static final int transition_current_scene = 0x7f09042c;
    public static final int transition_layout_save = 0x7f09042d;
    public static final int transition_position = 0x7f09042e;
    public static final int transition_scene_layoutid_cache = 0x7f09042f;
    public static final int transition_transform = 0x7f090430;
    public static final int triangle = 0x7f090431;
    /**
     * From 0x7f090431 the value jumps to 0x7f090439, leaving 0x432 to 0x438 unused.
     */
    public static final int tvRecurringBillingInfo = 0x7f090439;
    public static final int unchecked = 0x7f09043b;
    public static final int uniform = 0x7f09043c;
    public static final int unlabeled = 0x7f09043d;
    public static final int up = 0x7f09043e;
    public static final int vertical = 0x7f090440;
    public static final int videoViewPreview = 0x7f090441;
    public static final int videoViewerRoot = 0x7f090442;
    public static final int viewFastTabSelection = 0x7f090444;
    public static final int viewNewBadge = 0x7f090445;
    public static final int viewPager = 0x7f090446;
    public static final int viewPagerFilter = 0x7f090447;
    public static final int viewPagerOnBoarding = 0x7f090449;
    public static final int viewPagerPromotion = 0x7f09044a;
    public static final int view_offset_helper = 0x7f09044c;
    public static final int visible = 0x7f09044d;
    public static final int visible_removing_fragment_view_tag = 0x7f09044e;
    public static final int wait_layout = 0x7f09044f;
    public static final int wide = 0x7f090450;
    public static final int withinBounds = 0x7f090452;
    public static final int worm = 0x7f090453;
    public static final int wrap = 0x7f090454;
    public static final int wrap_content = 0x7f090455;
    /**
     * 0x7f090456 is 2131297366 in decimal (2131296256 + 1110) and is the largest value in the
     * class. The strictly rising order of values ends on this line.
     */
    public static final int zero_corner_chip = 0x7f090456;
    /**
     * From here on the values follow no order: the fx_fg value 0x7f0900d4 comes before the fx_both
     * value 0x7f0900d3, and the block ends at 0x7f090182. Each value here fills a slot the lines
     * above skip, so the whole class still has no repeated value. Any new constant must avoid both
     * blocks.
     */
    public static final int button_pip = 0x7f0900cf;
    public static final int button_pip_adj = 0x7f0900d0;
    public static final int button_pip_fx_bg = 0x7f0900d2;
    public static final int button_pip_fx_fg = 0x7f0900d4;
    public static final int button_pip_fx_both = 0x7f0900d3;
    public static final int button_pip_flip = 0x7f0900d1;
    public static final int button_pip_sticker = 0x7f0900d6;
    public static final int button_pip_replace = 0x7f0900d5;
    public static final int button_pip_text = 0x7f0900d7;
    /**
     * 0x7f0900da fills the slot right after button_save_collage_image (0x7f0900d8). 0x7f0900d9
     * between them is held by no constant.
     */
    public static final int button_save_pip_image = 0x7f0900da;
    /**
     * 0x7f0900a5 fills the single open slot between button_collage_adj's predecessor (0x7f0900a4)
     * and 0x7f0900a7; 0x7f0900a6 remains unused.
     */
    public static final int button_cancel_pip_image = 0x7f0900a5;
    public static final int pip_text_view_fragment_container = 0x7f0902fe;
    public static final int progress_download = 0x7f09030b;
    /**
     * The values 0x2f1, 0x2f9, 0x2f8 and 0x2fb on these lines fill the open slots of the 0x2f0 to
     * 0x300 run in the first block.
     */
    public static final int pip_editor_id = 0x7f0902f1;
    public static final int pip_online_open_lib = 0x7f0902f9;
    public static final int pip_online_nav_back = 0x7f0902f8;
    public static final int pip_recycle_image_view = 0x7f0902fb;
    /**
     * 0x7f0902c3 fills the slot between onDateChanged (0x2c2) and the first os_bgimage constant
     * (0x2c4).
     */
    public static final int online_recycle_image_view = 0x7f0902c3;
    public static final int pip_recyler = 0x7f0902fc;
    /**
     * 0x7f0902f3, 0x7f0902f5 and 0x7f0902f4 here fill the three values between
     * pip_filter_container (0x2f2) and pip_main_ad_id (0x2f6).
     */
    public static final int pip_filter_recycler_view = 0x7f0902f3;
    public static final int pip_header = 0x7f0902f5;
    public static final int pip_footer = 0x7f0902f4;
    public static final int pip_view_flipper = 0x7f0902ff;
    /**
     * 0x7f0901b1 falls far back, between grid_item_text_container (0x1b0) and gridview_font
     * (0x1b2). A scan that stops at the first value larger than its target would miss this and the
     * lines after it.
     */
    public static final int grid_recyclerview = 0x7f0901b1;
    public static final int section_text = 0x7f090358;
    /**
     * 0x7f0903bb and 0x7f0903be fill the slots beside sticker_grid_fragment_container (0x3ba) and
     * sticker_nav_header (0x3bd).
     */
    public static final int sticker_keyboard_container = 0x7f0903bb;
    public static final int sticker_view_container = 0x7f0903be;
    /**
     * 0x7f090182 fills the slot between filterListView (0x181) and filter_menu (0x183). Being the
     * last declaration, it is also the smallest value in this later block apart from 0x7f0900a5
     * and the 0xcf to 0xda group.
     */
    public static final int filter_image = 0x7f090182;
}
