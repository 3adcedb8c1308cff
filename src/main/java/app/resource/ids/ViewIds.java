/*
 * Maps names to int identifiers through public static final fields, with no methods and no state
 * that changes after class initialization. The fields fall into three groups: literal constants
 * whose values rise down the list, blank finals that the static initializer fills with values
 * inside that same range, and upper-case names whose literal values lie below it. Callers read the
 * fields by name. Every value in the class is distinct, so a value also maps back to a single
 * name. Values are not contiguous, so one id cannot be derived from another by arithmetic except
 * inside the runs noted below.
 */
package app.resource.ids;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance holds nothing because every field is static.
 */
public final class ViewIds {
    /**
     * From here through zero_corner_chip, each literal is larger than the one above it, so no two
     * fields in this block share a value and list order equals numeric order. A new entry placed
     * among them needs a value between its neighbours to keep that property.
     */
    public static final int accelerate = 2131296273;
    public static final int accessibility_action_clickable_span = 2131296274;
    /**
     * The numbered actions are listed in the character order of their names, so _1 is followed by
     * _10 through _19 before _2. The values follow that listing, not the suffix: _1 is 2131296276
     * and _10 is 2131296277.
     */
    public static final int accessibility_custom_action_0 = 2131296275;
    public static final int accessibility_custom_action_1 = 2131296276;
    public static final int accessibility_custom_action_10 = 2131296277;
    public static final int accessibility_custom_action_11 = 2131296278;
    public static final int accessibility_custom_action_12 = 2131296279;
    public static final int accessibility_custom_action_13 = 2131296280;
    public static final int accessibility_custom_action_14 = 2131296281;
    public static final int accessibility_custom_action_15 = 2131296282;
    public static final int accessibility_custom_action_16 = 2131296283;
    public static final int accessibility_custom_action_17 = 2131296284;
    public static final int accessibility_custom_action_18 = 2131296285;
    public static final int accessibility_custom_action_19 = 2131296286;
    /**
     * Adding the suffix to _0 does not give this value: 2131296275 + 2 is 2131296277, which
     * belongs to _10, while _2 is 2131296287, twelve above _0. Look these ids up by field name
     * rather than computing them from an index.
     */
    public static final int accessibility_custom_action_2 = 2131296287;
    public static final int accessibility_custom_action_20 = 2131296288;
    public static final int accessibility_custom_action_21 = 2131296289;
    public static final int accessibility_custom_action_22 = 2131296290;
    public static final int accessibility_custom_action_23 = 2131296291;
    public static final int accessibility_custom_action_24 = 2131296292;
    public static final int accessibility_custom_action_25 = 2131296293;
    public static final int accessibility_custom_action_26 = 2131296294;
    public static final int accessibility_custom_action_27 = 2131296295;
    public static final int accessibility_custom_action_28 = 2131296296;
    public static final int accessibility_custom_action_29 = 2131296297;
    public static final int accessibility_custom_action_3 = 2131296298;
    public static final int accessibility_custom_action_30 = 2131296299;
    public static final int accessibility_custom_action_31 = 2131296300;
    public static final int accessibility_custom_action_4 = 2131296301;
    public static final int accessibility_custom_action_5 = 2131296302;
    public static final int accessibility_custom_action_6 = 2131296303;
    public static final int accessibility_custom_action_7 = 2131296304;
    public static final int accessibility_custom_action_8 = 2131296305;
    /**
     * _9 ends the run at 2131296306, the largest of the thirty-two numbered action ids. Together,
     * _0 through _31 fill the unbroken range 2131296275 to 2131296306.
     */
    public static final int accessibility_custom_action_9 = 2131296306;
    /**
     * The value jumps from 2131296306 to 2131296309 here, skipping two numbers that no field in
     * this class holds. Gaps like this recur throughout, for example from 2131296413 to 2131296494
     * between buttonPurchase and cancel_button.
     */
    public static final int action_bar = 2131296309;
    public static final int action_bar_activity_content = 2131296310;
    public static final int action_bar_container = 2131296311;
    public static final int action_bar_root = 2131296312;
    public static final int action_bar_spinner = 2131296313;
    public static final int action_bar_subtitle = 2131296314;
    public static final int action_bar_title = 2131296315;
    public static final int action_container = 2131296316;
    public static final int action_context_bar = 2131296317;
    public static final int action_divider = 2131296318;
    public static final int action_image = 2131296320;
    public static final int action_menu_divider = 2131296322;
    public static final int action_menu_presenter = 2131296323;
    public static final int action_mode_bar = 2131296324;
    public static final int action_mode_bar_stub = 2131296325;
    public static final int action_mode_close_button = 2131296326;
    public static final int action_text = 2131296333;
    public static final int actions = 2131296335;
    public static final int activity_chooser_view_content = 2131296336;
    public static final int add = 2131296346;
    public static final int alertTitle = 2131296352;
    public static final int aligned = 2131296353;
    public static final int animateToEnd = 2131296356;
    public static final int animateToStart = 2131296357;
    public static final int asConfigured = 2131296365;
    public static final int async = 2131296366;
    public static final int auto = 2131296367;
    public static final int autoComplete = 2131296368;
    public static final int autoCompleteToEnd = 2131296369;
    public static final int autoCompleteToStart = 2131296370;
    public static final int barrier = 2131296377;
    public static final int baseline = 2131296378;
    public static final int bidirectional = 2131296382;
    public static final int blocking = 2131296384;
    public static final int bottom = 2131296386;
    public static final int bounce = 2131296391;
    public static final int buttonPanel = 2131296412;
    public static final int buttonPurchase = 2131296413;
    /**
     * Although no literal lies between buttonPurchase (2131296413) and this value, buttonRetry in
     * the static block takes 2131296414, so that stretch is not free.
     */
    public static final int cancel_button = 2131296494;
    public static final int cardViewNoConnection = 2131296497;
    public static final int center = 2131296503;
    public static final int chain = 2131296508;
    public static final int check = 2131296510;
    public static final int checkbox = 2131296511;
    public static final int checked = 2131296512;
    public static final int chip = 2131296513;
    /**
     * chip, chip1, chip2 and chip3 take the consecutive values 2131296513 to 2131296516, so chip +
     * 2 equals chip2 here. That holds only inside this run: chip_group continues it at 2131296517,
     * but circle_center after chronometer skips 2131296519.
     */
    public static final int chip1 = 2131296514;
    public static final int chip2 = 2131296515;
    public static final int chip3 = 2131296516;
    public static final int chip_group = 2131296517;
    public static final int chronometer = 2131296518;
    public static final int circle_center = 2131296520;
    public static final int circular = 2131296523;
    public static final int clear_text = 2131296524;
    public static final int color = 2131296540;
    public static final int confirm_button = 2131296546;
    public static final int container = 2131296547;
    public static final int content = 2131296553;
    public static final int contentPanel = 2131296554;
    public static final int coordinator = 2131296556;
    public static final int cos = 2131296557;
    public static final int custom = 2131296561;
    public static final int customPanel = 2131296562;
    public static final int cut = 2131296563;
    public static final int dataBinding = 2131296569;
    public static final int date_picker_actions = 2131296570;
    public static final int decelerate = 2131296571;
    public static final int decelerateAndComplete = 2131296572;
    public static final int decor_content_parent = 2131296573;
    public static final int default_activity_button = 2131296574;
    public static final int deltaRelative = 2131296575;
    public static final int design_bottom_sheet = 2131296577;
    public static final int design_menu_item_action_area = 2131296578;
    public static final int design_menu_item_action_area_stub = 2131296579;
    public static final int design_menu_item_text = 2131296580;
    public static final int design_navigation_view = 2131296581;
    public static final int dialog_button = 2131296583;
    public static final int dragDown = 2131296591;
    public static final int dragEnd = 2131296592;
    public static final int dragLeft = 2131296593;
    public static final int dragRight = 2131296594;
    public static final int dragStart = 2131296595;
    public static final int dragUp = 2131296596;
    public static final int drop = 2131296600;
    public static final int dropdown_menu = 2131296601;
    public static final int easeIn = 2131296603;
    public static final int easeInOut = 2131296604;
    public static final int easeOut = 2131296605;
    public static final int edit_query = 2131296607;
    public static final int end = 2131296611;
    public static final int expand_activities_button = 2131296630;
    public static final int expanded_menu = 2131296631;
    public static final int fade = 2131296633;
    public static final int fill = 2131296636;
    public static final int filled = 2131296639;
    public static final int fixed = 2131296646;
    public static final int flip = 2131296657;
    public static final int floating = 2131296659;
    public static final int forever = 2131296661;
    public static final int ghost_view = 2131296673;
    public static final int ghost_view_holder = 2131296674;
    public static final int gone = 2131296677;
    public static final int group_divider = 2131296691;
    public static final int guideline = 2131296694;
    public static final int header_title = 2131296697;
    public static final int home = 2131296713;
    public static final int honorRequest = 2131296716;
    public static final int horizontal = 2131296717;
    public static final int icon = 2131296719;
    public static final int icon_group = 2131296720;
    public static final int ignore = 2131296723;
    public static final int ignoreRequest = 2131296724;
    public static final int image = 2131296725;
    public static final int incoming = 2131296775;
    public static final int info = 2131296776;
    public static final int invisible = 2131296779;
    public static final int italic = 2131296792;
    public static final int item_touch_helper_previous_elevation = 2131296794;
    public static final int jumpToEnd = 2131296802;
    public static final int jumpToStart = 2131296803;
    public static final int labelGroup = 2131296804;
    public static final int labeled = 2131296805;
    public static final int largeLabel = 2131296806;
    public static final int layout = 2131296807;
    public static final int layoutPromotionCountdown = 2131296831;
    public static final int left = 2131296850;
    /**
     * line1 and line3 hold the consecutive values 2131296852 and 2131296853 with no line2 between
     * them, another case where a name's number says nothing about its value.
     */
    public static final int line1 = 2131296852;
    public static final int line3 = 2131296853;
    public static final int linear = 2131296855;
    public static final int listMode = 2131296856;
    public static final int list_item = 2131296857;
    public static final int masked = 2131296866;
    /**
     * The material_ entries from material_clock_display to material_value_index form one unbroken
     * run, 2131296868 through 2131296886: nineteen values for nineteen names.
     */
    public static final int material_clock_display = 2131296868;
    public static final int material_clock_face = 2131296869;
    public static final int material_clock_hand = 2131296870;
    public static final int material_clock_period_am_button = 2131296871;
    public static final int material_clock_period_pm_button = 2131296872;
    public static final int material_clock_period_toggle = 2131296873;
    public static final int material_hour_text_input = 2131296874;
    public static final int material_hour_tv = 2131296875;
    public static final int material_label = 2131296876;
    public static final int material_minute_text_input = 2131296877;
    public static final int material_minute_tv = 2131296878;
    public static final int material_textinput_timepicker = 2131296879;
    public static final int material_timepicker_cancel_button = 2131296880;
    public static final int material_timepicker_container = 2131296881;
    public static final int material_timepicker_edit_text = 2131296882;
    public static final int material_timepicker_mode_button = 2131296883;
    public static final int material_timepicker_ok_button = 2131296884;
    public static final int material_timepicker_view = 2131296885;
    public static final int material_value_index = 2131296886;
    public static final int message = 2131296895;
    public static final int middle = 2131296896;
    public static final int mini = 2131296897;
    public static final int month_grid = 2131296901;
    public static final int month_navigation_bar = 2131296902;
    public static final int month_navigation_fragment_toggle = 2131296903;
    public static final int month_navigation_next = 2131296904;
    public static final int month_navigation_previous = 2131296905;
    public static final int month_title = 2131296906;
    public static final int motion_base = 2131296908;
    /**
     * The mtrl_ entries run without a gap from 2131296909 to 2131296930, and multiply continues
     * the run at 2131296931. motion_base just above sits at 2131296908, so the unbroken run really
     * spans motion_base through multiply.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296909;
    public static final int mtrl_calendar_days_of_week = 2131296910;
    public static final int mtrl_calendar_frame = 2131296911;
    public static final int mtrl_calendar_main_pane = 2131296912;
    public static final int mtrl_calendar_months = 2131296913;
    public static final int mtrl_calendar_selection_frame = 2131296914;
    public static final int mtrl_calendar_text_input_frame = 2131296915;
    public static final int mtrl_calendar_year_selector_frame = 2131296916;
    public static final int mtrl_card_checked_layer_id = 2131296917;
    public static final int mtrl_child_content_container = 2131296918;
    public static final int mtrl_internal_children_alpha_tag = 2131296919;
    public static final int mtrl_motion_snapshot_view = 2131296920;
    public static final int mtrl_picker_fullscreen = 2131296921;
    public static final int mtrl_picker_header = 2131296922;
    public static final int mtrl_picker_header_selection_text = 2131296923;
    public static final int mtrl_picker_header_title_and_selection = 2131296924;
    public static final int mtrl_picker_header_toggle = 2131296925;
    public static final int mtrl_picker_text_input_date = 2131296926;
    public static final int mtrl_picker_text_input_range_end = 2131296927;
    public static final int mtrl_picker_text_input_range_start = 2131296928;
    public static final int mtrl_picker_title_text = 2131296929;
    public static final int mtrl_view_tag_bottom_padding = 2131296930;
    public static final int multiply = 2131296931;
    public static final int navigation_header_container = 2131296945;
    public static final int none = 2131296953;
    public static final int normal = 2131296954;
    public static final int notification_background = 2131296955;
    public static final int notification_main_column = 2131296956;
    public static final int notification_main_column_container = 2131296957;
    public static final int off = 2131296958;
    public static final int on = 2131296959;
    public static final int onAttachStateChangeListener = 2131296960;
    public static final int onDateChanged = 2131296962;
    public static final int outgoing = 2131296969;
    public static final int outline = 2131296970;
    public static final int packed = 2131296982;
    public static final int parallax = 2131296984;
    public static final int parent = 2131296985;
    public static final int parentPanel = 2131296986;
    public static final int parentRelative = 2131296987;
    public static final int parent_matrix = 2131296988;
    public static final int password_toggle = 2131296989;
    public static final int path = 2131296990;
    public static final int pathRelative = 2131296991;
    public static final int percent = 2131297006;
    public static final int pin = 2131297008;
    public static final int position = 2131297024;
    public static final int postLayout = 2131297025;
    public static final int progress_circular = 2131297034;
    public static final int progress_horizontal = 2131297036;
    public static final int purchasableProductsListView = 2131297041;
    public static final int radio = 2131297042;
    public static final int rectangles = 2131297048;
    public static final int reverseSawtooth = 2131297069;
    public static final int right = 2131297071;
    public static final int right_icon = 2131297072;
    public static final int right_side = 2131297073;
    public static final int rounded = 2131297088;
    public static final int row_index_key = 2131297089;
    public static final int save_non_transition_alpha = 2131297091;
    public static final int save_overlay_view = 2131297092;
    public static final int sawtooth = 2131297093;
    public static final int scale = 2131297094;
    public static final int scale_down = 2131297095;
    public static final int screen = 2131297096;
    public static final int scrollIndicatorDown = 2131297098;
    public static final int scrollIndicatorUp = 2131297099;
    public static final int scrollView = 2131297100;
    public static final int scrollable = 2131297101;
    public static final int search_badge = 2131297102;
    public static final int search_bar = 2131297103;
    public static final int search_button = 2131297104;
    public static final int search_close_btn = 2131297105;
    public static final int search_edit_frame = 2131297106;
    public static final int search_go_btn = 2131297107;
    public static final int search_mag_icon = 2131297108;
    public static final int search_plate = 2131297109;
    public static final int search_src_text = 2131297110;
    public static final int search_voice_btn = 2131297111;
    public static final int select_dialog_listview = 2131297151;
    public static final int selected = 2131297156;
    public static final int selection_type = 2131297158;
    public static final int shortcut = 2131297161;
    public static final int sin = 2131297165;
    public static final int slide = 2131297167;
    public static final int smallLabel = 2131297168;
    public static final int snackbar_action = 2131297169;
    public static final int snackbar_text = 2131297170;
    public static final int spacer = 2131297173;
    public static final int spline = 2131297180;
    public static final int split_action_bar = 2131297181;
    public static final int spread = 2131297182;
    public static final int spread_inside = 2131297183;
    public static final int square = 2131297184;
    public static final int src_atop = 2131297197;
    public static final int src_in = 2131297198;
    public static final int src_over = 2131297199;
    public static final int standard = 2131297200;
    public static final int start = 2131297201;
    public static final int startHorizontal = 2131297202;
    public static final int startVertical = 2131297203;
    public static final int staticLayout = 2131297204;
    public static final int staticPostLayout = 2131297205;
    public static final int stop = 2131297215;
    public static final int stretch = 2131297218;
    public static final int submenuarrow = 2131297220;
    public static final int submit_area = 2131297221;
    public static final int swap = 2131297227;
    public static final int tabMode = 2131297233;
    public static final int tag_accessibility_actions = 2131297234;
    public static final int tag_accessibility_clickable_spans = 2131297235;
    public static final int tag_accessibility_heading = 2131297236;
    public static final int tag_accessibility_pane_title = 2131297237;
    public static final int tag_screen_reader_focusable = 2131297238;
    public static final int tag_transition_group = 2131297239;
    public static final int tag_unhandled_key_event_manager = 2131297240;
    public static final int tag_unhandled_key_listeners = 2131297241;
    public static final int test_checkbox_android_button_tint = 2131297242;
    public static final int test_checkbox_app_button_tint = 2131297243;
    public static final int test_radiobutton_android_button_tint = 2131297244;
    public static final int test_radiobutton_app_button_tint = 2131297245;
    /**
     * text and text2 are consecutive at 2131297246 and 2131297247, but textSpacerNoButtons then
     * jumps to 2131297251.
     */
    public static final int text = 2131297246;
    public static final int text2 = 2131297247;
    public static final int textSpacerNoButtons = 2131297251;
    public static final int textSpacerNoTitle = 2131297252;
    public static final int textViewSavePercent = 2131297270;
    public static final int textViewTitle = 2131297273;
    public static final int textWatcher = 2131297276;
    public static final int text_input_end_icon = 2131297277;
    public static final int text_input_error_icon = 2131297278;
    public static final int text_input_start_icon = 2131297279;
    public static final int textinput_counter = 2131297294;
    public static final int textinput_error = 2131297295;
    public static final int textinput_helper_text = 2131297296;
    public static final int textinput_placeholder = 2131297297;
    public static final int textinput_prefix_text = 2131297298;
    public static final int textinput_suffix_text = 2131297299;
    public static final int thinWorm = 2131297302;
    public static final int time = 2131297303;
    public static final int title = 2131297307;
    public static final int titleDividerNoCustom = 2131297308;
    public static final int title_template = 2131297312;
    public static final int top = 2131297319;
    public static final int topPanel = 2131297320;
    public static final int touch_outside = 2131297321;
    public static final int transition_current_scene = 2131297324;
    public static final int transition_layout_save = 2131297325;
    public static final int transition_position = 2131297326;
    public static final int transition_scene_layoutid_cache = 2131297327;
    public static final int transition_transform = 2131297328;
    public static final int triangle = 2131297329;
    public static final int tvRecurringBillingInfo = 2131297337;
    public static final int unchecked = 2131297339;
    public static final int uniform = 2131297340;
    public static final int unlabeled = 2131297341;
    public static final int up = 2131297342;
    public static final int vertical = 2131297344;
    public static final int view_offset_helper = 2131297356;
    public static final int visible = 2131297357;
    public static final int withinBounds = 2131297362;
    public static final int worm = 2131297363;
    public static final int wrap = 2131297364;
    public static final int wrap_content = 2131297365;
    /**
     * zero_corner_chip ends the literal block and holds 2131297366, the largest value in the
     * class. A new literal appended below it would need a still larger value to keep the block
     * ascending.
     */
    public static final int zero_corner_chip = 2131297366;
    /**
     * These twenty-two fields are blank finals: they have no initializer and get their values in
     * the static block below. Java requires each to be assigned exactly once there, so deleting or
     * duplicating an assignment is a compile error. Because they are not constant expressions,
     * they cannot serve as switch case labels or annotation values. Other classes also read them
     * at run time instead of copying the number in at compile time, so the first read causes
     * ViewIds to be initialized.
     */
    public static final int bottomLayout;
    public static final int buttonCancel;
    public static final int buttonRetry;
    public static final int cardViewActionButton;
    public static final int cardViewPlayBillingNotAvailable;
    public static final int containerSubscription;
    public static final int headerView;
    public static final int imageViewQuameDor;
    public static final int imageViewPurchaseCover;
    public static final int inAppProductsContainer;
    public static final int layoutActionButton;
    public static final int layoutContinue;
    public static final int pageIndicatorView;
    public static final int purchasableProductFragmentContainer;
    public static final int recyclerViewFeatures;
    public static final int subscriptionProductsContainer;
    public static final int textViewAction;
    public static final int textViewMySubscription;
    public static final int textViewPrivacyPolicyLink;
    public static final int textViewRestore;
    public static final int textViewTermsOfUseLink;
    public static final int viewPagerOnBoarding;
    /**
     * The upper-case names form a separate literal group whose values, 2131296257 to 2131296269,
     * are all below accelerate's 2131296273, the smallest lower-case literal. In numeric order
     * this group comes first, even though it is declared last.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * Values skip within this group too: BOTTOM_START is 2131296258 and NO_DEBUG is 2131296262,
     * and nothing in the class holds 2131296259 to 2131296261.
     */
    public static final int NO_DEBUG = 2131296262;
    public static final int SHOW_ALL = 2131296264;
    public static final int SHOW_PATH = 2131296265;
    public static final int SHOW_PROGRESS = 2131296266;
    public static final int TOP_END = 2131296268;
    public static final int TOP_START = 2131296269;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Assignments follow the declaration order, and their values rise from 2131296387 to
        // 2131297353. Rather than forming a separate range, each falls between literal neighbours:
        // bottomLayout at 2131296387 is one above bottom (2131296386) and below bounce
        // (2131296391). None repeats a literal value anywhere in the class.
        bottomLayout = 2131296387;
        // buttonCancel at 2131296408 falls between bounce (2131296391) and buttonPanel
        // (2131296412), and buttonRetry at 2131296414 is one above buttonPurchase (2131296413). A
        // literal inserted in this area must avoid these values even though they do not appear in
        // the literal block.
        buttonCancel = 2131296408;
        buttonRetry = 2131296414;
        // cardViewActionButton (2131296496) and cardViewPlayBillingNotAvailable (2131296498)
        // bracket the literal cardViewNoConnection at 2131296497, so these card ids are
        // interleaved across the two groups.
        cardViewActionButton = 2131296496;
        cardViewPlayBillingNotAvailable = 2131296498;
        // containerSubscription at 2131296552 sits between the literals container (2131296547) and
        // content (2131296553).
        containerSubscription = 2131296552;
        // headerView at 2131296696 sits one below the literal header_title at 2131296697.
        headerView = 2131296696;
        imageViewQuameDor = 2131296750;
        imageViewPurchaseCover = 2131296753;
        // inAppProductsContainer at 2131296774 is one below the literal incoming at 2131296775.
        inAppProductsContainer = 2131296774;
        layoutActionButton = 2131296808;
        layoutContinue = 2131296816;
        // pageIndicatorView at 2131296983 fills the single slot between the literals packed
        // (2131296982) and parallax (2131296984).
        pageIndicatorView = 2131296983;
        // purchasableProductFragmentContainer at 2131297040 is one below the literal
        // purchasableProductsListView at 2131297041.
        purchasableProductFragmentContainer = 2131297040;
        recyclerViewFeatures = 2131297054;
        // subscriptionProductsContainer at 2131297222 is one above the literal submit_area at
        // 2131297221.
        subscriptionProductsContainer = 2131297222;
        // The text-view ids here lie in the stretch between the literals textSpacerNoTitle
        // (2131297252) and textViewTitle (2131297273). textViewAction is 2131297258, and
        // textViewMySubscription and textViewPrivacyPolicyLink are consecutive at 2131297264 and
        // 2131297265.
        textViewAction = 2131297258;
        textViewMySubscription = 2131297264;
        textViewPrivacyPolicyLink = 2131297265;
        // textViewRestore at 2131297269 is one below the literal textViewSavePercent at
        // 2131297270, and textViewTermsOfUseLink at 2131297272 is one below textViewTitle at
        // 2131297273.
        textViewRestore = 2131297269;
        textViewTermsOfUseLink = 2131297272;
        // viewPagerOnBoarding takes 2131297353, the largest value in this block, lying between the
        // literals vertical (2131297344) and view_offset_helper (2131297356).
        viewPagerOnBoarding = 2131297353;
    }
}
