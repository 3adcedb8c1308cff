/*
 * Names several hundred int ids, all sharing the upper half 0x7f0a, so other code can refer to
 * each one by name instead of by number. Most fields carry their value in the declaration and are
 * compile-time constants, which the compiler copies into every class that reads them and which can
 * serve as switch case labels. Thirteen fields are declared without a value and are assigned in
 * the static block at the end. Those thirteen are read at run time, reading one first initializes
 * this class, and none of them can be a case label. Values rise strictly down the declaration
 * order, which follows the names' character-code order, so no two fields share a value.
 */
package app.crop;

public final class ViewResourceIds {
    /**
     * Upper-case letters have lower character codes than lower-case ones, so BOTTOM_END through
     * TOP_START sort, and take values, ahead of accelerate at 0x7f0a0011.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * The values have gaps. No field here takes 0x7f0a0003 to 0x7f0a0005, so the rising order
     * jumps from BOTTOM_START at 0x7f0a0002 to NO_DEBUG at 0x7f0a0006.
     */
    public static final int NO_DEBUG = 0x7f0a0006;
    public static final int SHOW_ALL = 0x7f0a0008;
    public static final int SHOW_PATH = 0x7f0a0009;
    public static final int SHOW_PROGRESS = 0x7f0a000a;
    public static final int TOP_END = 0x7f0a000c;
    public static final int TOP_START = 0x7f0a000d;
    public static final int accelerate = 0x7f0a0011;
    public static final int accessibility_action_clickable_span = 0x7f0a0012;
    /**
     * Numbered names sort as text, not as numbers. _1 is 0x7f0a0014 and _10 follows at 0x7f0a0015,
     * while _19 at 0x7f0a001e comes before _2 at 0x7f0a001f. A field's value therefore can't be
     * worked out from its suffix by arithmetic.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0013;
    public static final int accessibility_custom_action_1 = 0x7f0a0014;
    public static final int accessibility_custom_action_10 = 0x7f0a0015;
    public static final int accessibility_custom_action_11 = 0x7f0a0016;
    public static final int accessibility_custom_action_12 = 0x7f0a0017;
    public static final int accessibility_custom_action_13 = 0x7f0a0018;
    public static final int accessibility_custom_action_14 = 0x7f0a0019;
    public static final int accessibility_custom_action_15 = 0x7f0a001a;
    public static final int accessibility_custom_action_16 = 0x7f0a001b;
    public static final int accessibility_custom_action_17 = 0x7f0a001c;
    public static final int accessibility_custom_action_18 = 0x7f0a001d;
    public static final int accessibility_custom_action_19 = 0x7f0a001e;
    public static final int accessibility_custom_action_2 = 0x7f0a001f;
    public static final int accessibility_custom_action_20 = 0x7f0a0020;
    public static final int accessibility_custom_action_21 = 0x7f0a0021;
    public static final int accessibility_custom_action_22 = 0x7f0a0022;
    public static final int accessibility_custom_action_23 = 0x7f0a0023;
    public static final int accessibility_custom_action_24 = 0x7f0a0024;
    public static final int accessibility_custom_action_25 = 0x7f0a0025;
    public static final int accessibility_custom_action_26 = 0x7f0a0026;
    public static final int accessibility_custom_action_27 = 0x7f0a0027;
    public static final int accessibility_custom_action_28 = 0x7f0a0028;
    public static final int accessibility_custom_action_29 = 0x7f0a0029;
    public static final int accessibility_custom_action_3 = 0x7f0a002a;
    public static final int accessibility_custom_action_30 = 0x7f0a002b;
    public static final int accessibility_custom_action_31 = 0x7f0a002c;
    public static final int accessibility_custom_action_4 = 0x7f0a002d;
    public static final int accessibility_custom_action_5 = 0x7f0a002e;
    public static final int accessibility_custom_action_6 = 0x7f0a002f;
    public static final int accessibility_custom_action_7 = 0x7f0a0030;
    public static final int accessibility_custom_action_8 = 0x7f0a0031;
    /**
     * From _0 at 0x7f0a0013 to this field at 0x7f0a0032 the 32 names with suffixes 0 through 31
     * use 32 consecutive values with no gaps.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0032;
    /**
     * A new run starts at 0x7f0a0035 after a gap of two values following the last numbered action.
     */
    public static final int action_bar = 0x7f0a0035;
    public static final int action_bar_activity_content = 0x7f0a0036;
    public static final int action_bar_container = 0x7f0a0037;
    public static final int action_bar_root = 0x7f0a0038;
    public static final int action_bar_spinner = 0x7f0a0039;
    public static final int action_bar_subtitle = 0x7f0a003a;
    public static final int action_bar_title = 0x7f0a003b;
    public static final int action_container = 0x7f0a003c;
    public static final int action_context_bar = 0x7f0a003d;
    public static final int action_divider = 0x7f0a003e;
    public static final int action_image = 0x7f0a0040;
    public static final int action_menu_divider = 0x7f0a0042;
    public static final int action_menu_presenter = 0x7f0a0043;
    public static final int action_mode_bar = 0x7f0a0044;
    public static final int action_mode_bar_stub = 0x7f0a0045;
    public static final int action_mode_close_button = 0x7f0a0046;
    public static final int action_text = 0x7f0a004d;
    public static final int actions = 0x7f0a004f;
    public static final int activity_chooser_view_content = 0x7f0a0050;
    public static final int add = 0x7f0a005a;
    public static final int alertTitle = 0x7f0a0060;
    public static final int aligned = 0x7f0a0061;
    public static final int animateToEnd = 0x7f0a0064;
    public static final int animateToStart = 0x7f0a0065;
    /**
     * Declared without a value and set to 0x7f0a0066 in the static block, which fits between
     * animateToStart at 0x7f0a0065 and asConfigured at 0x7f0a006d. Because the value comes from a
     * static initializer, this field is not a compile-time constant. Reading it initializes this
     * class and fetches the value at run time instead of copying it into the reader.
     */
    public static final int appBarLayout;
    public static final int asConfigured = 0x7f0a006d;
    public static final int async = 0x7f0a006e;
    public static final int auto = 0x7f0a006f;
    public static final int autoComplete = 0x7f0a0070;
    public static final int autoCompleteToEnd = 0x7f0a0071;
    public static final int autoCompleteToStart = 0x7f0a0072;
    public static final int barrier = 0x7f0a0079;
    public static final int baseline = 0x7f0a007a;
    public static final int bidirectional = 0x7f0a007e;
    public static final int blocking = 0x7f0a0080;
    public static final int bottom = 0x7f0a0082;
    public static final int bounce = 0x7f0a0087;
    /**
     * Set to 0x7f0a0098 in the static block. A switch over an int can't use it as a case label,
     * unlike buttonPanel a few lines below, so branching on it needs an if comparison.
     */
    public static final int buttonCancel;
    /**
     * Set to 0x7f0a009a, between buttonCancel and buttonPanel's 0x7f0a009c, which keeps the rising
     * order across the blank finals and the constants alike.
     */
    public static final int buttonOk;
    /**
     * As a compile-time constant, this value is copied into every class that reads it when that
     * class is compiled. Changing this literal has no effect on those classes until they are
     * compiled again.
     */
    public static final int buttonPanel = 0x7f0a009c;
    public static final int buttonSizeHeight = 0x7f0a00a0;
    public static final int buttonSizeWidth = 0x7f0a00a1;
    public static final int cancel_button = 0x7f0a00ee;
    public static final int center = 0x7f0a00f7;
    public static final int chain = 0x7f0a00fc;
    public static final int checkbox = 0x7f0a00ff;
    public static final int checked = 0x7f0a0100;
    /**
     * chip, chip1, chip2 and chip3 take the four consecutive values 0x7f0a0101 to 0x7f0a0104, and
     * chip_group follows at 0x7f0a0105 because '_' sorts after the digits.
     */
    public static final int chip = 0x7f0a0101;
    public static final int chip1 = 0x7f0a0102;
    public static final int chip2 = 0x7f0a0103;
    public static final int chip3 = 0x7f0a0104;
    public static final int chip_group = 0x7f0a0105;
    public static final int chronometer = 0x7f0a0106;
    public static final int circle_center = 0x7f0a0108;
    public static final int circular = 0x7f0a010b;
    public static final int clear_text = 0x7f0a010c;
    public static final int confirm_button = 0x7f0a0122;
    public static final int container = 0x7f0a0123;
    public static final int content = 0x7f0a0129;
    public static final int contentPanel = 0x7f0a012a;
    public static final int coordinator = 0x7f0a012c;
    public static final int cos = 0x7f0a012d;
    /**
     * Set to 0x7f0a012e in the static block, right after cos at 0x7f0a012d and before custom at
     * 0x7f0a0131.
     */
    public static final int cropView;
    public static final int custom = 0x7f0a0131;
    public static final int customPanel = 0x7f0a0132;
    public static final int cut = 0x7f0a0133;
    public static final int dataBinding = 0x7f0a0139;
    public static final int date_picker_actions = 0x7f0a013a;
    public static final int decelerate = 0x7f0a013b;
    public static final int decelerateAndComplete = 0x7f0a013c;
    public static final int decor_content_parent = 0x7f0a013d;
    public static final int default_activity_button = 0x7f0a013e;
    public static final int deltaRelative = 0x7f0a013f;
    public static final int design_bottom_sheet = 0x7f0a0141;
    public static final int design_menu_item_action_area = 0x7f0a0142;
    public static final int design_menu_item_action_area_stub = 0x7f0a0143;
    public static final int design_menu_item_text = 0x7f0a0144;
    public static final int design_navigation_view = 0x7f0a0145;
    public static final int dialog_button = 0x7f0a0147;
    public static final int dragDown = 0x7f0a014f;
    public static final int dragEnd = 0x7f0a0150;
    public static final int dragLeft = 0x7f0a0151;
    public static final int dragRight = 0x7f0a0152;
    public static final int dragStart = 0x7f0a0153;
    public static final int dragUp = 0x7f0a0154;
    public static final int dropdown_menu = 0x7f0a0159;
    public static final int easeIn = 0x7f0a015b;
    public static final int easeInOut = 0x7f0a015c;
    public static final int easeOut = 0x7f0a015d;
    /**
     * Set to 0x7f0a015e. It sorts before edit_query at 0x7f0a015f because 'T' has a lower
     * character code than '_'.
     */
    public static final int editTextInput;
    public static final int edit_query = 0x7f0a015f;
    public static final int end = 0x7f0a0163;
    public static final int expand_activities_button = 0x7f0a0176;
    public static final int expanded_menu = 0x7f0a0177;
    public static final int fade = 0x7f0a0179;
    public static final int fill = 0x7f0a017c;
    public static final int filled = 0x7f0a017f;
    public static final int fixed = 0x7f0a0186;
    public static final int flip = 0x7f0a0191;
    public static final int floating = 0x7f0a0193;
    public static final int forever = 0x7f0a0195;
    public static final int fragment_container_view_tag = 0x7f0a0197;
    public static final int ghost_view = 0x7f0a01a1;
    public static final int ghost_view_holder = 0x7f0a01a2;
    public static final int gone = 0x7f0a01a5;
    public static final int group_divider = 0x7f0a01b3;
    public static final int guideline = 0x7f0a01b6;
    public static final int header_title = 0x7f0a01b9;
    public static final int home = 0x7f0a01c9;
    public static final int honorRequest = 0x7f0a01cc;
    public static final int icon = 0x7f0a01cf;
    public static final int icon_group = 0x7f0a01d0;
    public static final int ignore = 0x7f0a01d3;
    public static final int ignoreRequest = 0x7f0a01d4;
    public static final int image = 0x7f0a01d5;
    /**
     * imageViewApply through imageViewRotate are five blank finals set to 0x7f0a01da, 0x7f0a01dd,
     * 0x7f0a01e5, 0x7f0a01e6 and 0x7f0a01f2. Their names sort after image at 0x7f0a01d5 and before
     * incoming at 0x7f0a0207, and their values sit in that gap.
     */
    public static final int imageViewApply;
    public static final int imageViewCancel;
    public static final int imageViewFlipHorizontal;
    public static final int imageViewFlipVertical;
    public static final int imageViewRotate;
    public static final int incoming = 0x7f0a0207;
    public static final int info = 0x7f0a0208;
    public static final int invisible = 0x7f0a020b;
    public static final int italic = 0x7f0a0218;
    public static final int item_touch_helper_previous_elevation = 0x7f0a021a;
    public static final int jumpToEnd = 0x7f0a0222;
    public static final int jumpToStart = 0x7f0a0223;
    public static final int labelGroup = 0x7f0a0224;
    public static final int labeled = 0x7f0a0225;
    public static final int largeLabel = 0x7f0a0226;
    public static final int layout = 0x7f0a0227;
    /**
     * Set to 0x7f0a022d, inside the gap between layout at 0x7f0a0227 and left at 0x7f0a0252.
     */
    public static final int layoutBitmapSizeDisplayer;
    public static final int left = 0x7f0a0252;
    public static final int line1 = 0x7f0a0254;
    public static final int line3 = 0x7f0a0255;
    public static final int linear = 0x7f0a0257;
    public static final int listMode = 0x7f0a0258;
    public static final int list_item = 0x7f0a0259;
    public static final int masked = 0x7f0a0262;
    /**
     * From material_clock_display at 0x7f0a0264 to material_value_index at 0x7f0a0276, each
     * field's value is one more than the one before.
     */
    public static final int material_clock_display = 0x7f0a0264;
    public static final int material_clock_face = 0x7f0a0265;
    public static final int material_clock_hand = 0x7f0a0266;
    public static final int material_clock_period_am_button = 0x7f0a0267;
    public static final int material_clock_period_pm_button = 0x7f0a0268;
    public static final int material_clock_period_toggle = 0x7f0a0269;
    public static final int material_hour_text_input = 0x7f0a026a;
    public static final int material_hour_tv = 0x7f0a026b;
    public static final int material_label = 0x7f0a026c;
    public static final int material_minute_text_input = 0x7f0a026d;
    public static final int material_minute_tv = 0x7f0a026e;
    public static final int material_textinput_timepicker = 0x7f0a026f;
    public static final int material_timepicker_cancel_button = 0x7f0a0270;
    public static final int material_timepicker_container = 0x7f0a0271;
    public static final int material_timepicker_edit_text = 0x7f0a0272;
    public static final int material_timepicker_mode_button = 0x7f0a0273;
    public static final int material_timepicker_ok_button = 0x7f0a0274;
    public static final int material_timepicker_view = 0x7f0a0275;
    public static final int material_value_index = 0x7f0a0276;
    public static final int message = 0x7f0a027f;
    public static final int middle = 0x7f0a0280;
    public static final int mini = 0x7f0a0281;
    public static final int month_grid = 0x7f0a0285;
    public static final int month_navigation_bar = 0x7f0a0286;
    public static final int month_navigation_fragment_toggle = 0x7f0a0287;
    public static final int month_navigation_next = 0x7f0a0288;
    public static final int month_navigation_previous = 0x7f0a0289;
    public static final int month_title = 0x7f0a028a;
    public static final int motion_base = 0x7f0a028c;
    /**
     * From this field at 0x7f0a028d through multiply at 0x7f0a02a3, each step down the list adds
     * exactly one.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a028d;
    public static final int mtrl_calendar_days_of_week = 0x7f0a028e;
    public static final int mtrl_calendar_frame = 0x7f0a028f;
    public static final int mtrl_calendar_main_pane = 0x7f0a0290;
    public static final int mtrl_calendar_months = 0x7f0a0291;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0292;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0293;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0294;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0295;
    public static final int mtrl_child_content_container = 0x7f0a0296;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0297;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0298;
    public static final int mtrl_picker_fullscreen = 0x7f0a0299;
    public static final int mtrl_picker_header = 0x7f0a029a;
    public static final int mtrl_picker_header_selection_text = 0x7f0a029b;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a029c;
    public static final int mtrl_picker_header_toggle = 0x7f0a029d;
    public static final int mtrl_picker_text_input_date = 0x7f0a029e;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a029f;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a02a0;
    public static final int mtrl_picker_title_text = 0x7f0a02a1;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a02a2;
    public static final int multiply = 0x7f0a02a3;
    public static final int navigation_header_container = 0x7f0a02b1;
    public static final int none = 0x7f0a02b9;
    public static final int normal = 0x7f0a02ba;
    public static final int notification_background = 0x7f0a02bb;
    public static final int notification_main_column = 0x7f0a02bc;
    public static final int notification_main_column_container = 0x7f0a02bd;
    public static final int off = 0x7f0a02be;
    public static final int on = 0x7f0a02bf;
    public static final int onAttachStateChangeListener = 0x7f0a02c0;
    public static final int onDateChanged = 0x7f0a02c2;
    public static final int outgoing = 0x7f0a02c9;
    public static final int outline = 0x7f0a02ca;
    public static final int packed = 0x7f0a02d6;
    public static final int parallax = 0x7f0a02d8;
    public static final int parent = 0x7f0a02d9;
    public static final int parentPanel = 0x7f0a02da;
    public static final int parentRelative = 0x7f0a02db;
    public static final int parent_matrix = 0x7f0a02dc;
    public static final int password_toggle = 0x7f0a02dd;
    public static final int path = 0x7f0a02de;
    public static final int pathRelative = 0x7f0a02df;
    public static final int percent = 0x7f0a02ee;
    public static final int pin = 0x7f0a02f0;
    public static final int position = 0x7f0a0300;
    public static final int postLayout = 0x7f0a0301;
    public static final int progressBar = 0x7f0a0306;
    public static final int progress_circular = 0x7f0a030a;
    public static final int progress_horizontal = 0x7f0a030c;
    public static final int radio = 0x7f0a0312;
    public static final int rectangles = 0x7f0a0318;
    /**
     * Set to 0x7f0a031c, between rectangles at 0x7f0a0318 and reverseSawtooth at 0x7f0a032d.
     */
    public static final int recyclerViewAspectRatios;
    public static final int reverseSawtooth = 0x7f0a032d;
    public static final int right = 0x7f0a032f;
    public static final int right_icon = 0x7f0a0330;
    public static final int right_side = 0x7f0a0331;
    public static final int rounded = 0x7f0a0340;
    public static final int row_index_key = 0x7f0a0341;
    public static final int saveContainer = 0x7f0a0342;
    public static final int save_non_transition_alpha = 0x7f0a0343;
    public static final int save_overlay_view = 0x7f0a0344;
    public static final int sawtooth = 0x7f0a0345;
    public static final int scale = 0x7f0a0346;
    public static final int screen = 0x7f0a0348;
    /**
     * From scrollIndicatorDown at 0x7f0a034a through search_voice_btn at 0x7f0a0357 the values are
     * consecutive. scrollView comes before scrollable because 'V' sorts before 'a'.
     */
    public static final int scrollIndicatorDown = 0x7f0a034a;
    public static final int scrollIndicatorUp = 0x7f0a034b;
    public static final int scrollView = 0x7f0a034c;
    public static final int scrollable = 0x7f0a034d;
    public static final int search_badge = 0x7f0a034e;
    public static final int search_bar = 0x7f0a034f;
    public static final int search_button = 0x7f0a0350;
    public static final int search_close_btn = 0x7f0a0351;
    public static final int search_edit_frame = 0x7f0a0352;
    public static final int search_go_btn = 0x7f0a0353;
    public static final int search_mag_icon = 0x7f0a0354;
    public static final int search_plate = 0x7f0a0355;
    public static final int search_src_text = 0x7f0a0356;
    public static final int search_voice_btn = 0x7f0a0357;
    public static final int select_dialog_listview = 0x7f0a037f;
    public static final int selected = 0x7f0a0384;
    public static final int selection_type = 0x7f0a0386;
    public static final int shortcut = 0x7f0a0389;
    public static final int sin = 0x7f0a038d;
    public static final int slide = 0x7f0a038f;
    public static final int smallLabel = 0x7f0a0390;
    public static final int snackbar_action = 0x7f0a0391;
    public static final int snackbar_text = 0x7f0a0392;
    public static final int spacer = 0x7f0a0395;
    public static final int spline = 0x7f0a039c;
    public static final int split_action_bar = 0x7f0a039d;
    public static final int spread = 0x7f0a039e;
    public static final int spread_inside = 0x7f0a039f;
    public static final int square = 0x7f0a03a0;
    public static final int src_atop = 0x7f0a03ad;
    public static final int src_in = 0x7f0a03ae;
    public static final int src_over = 0x7f0a03af;
    public static final int standard = 0x7f0a03b0;
    public static final int start = 0x7f0a03b1;
    public static final int startHorizontal = 0x7f0a03b2;
    public static final int startVertical = 0x7f0a03b3;
    public static final int staticLayout = 0x7f0a03b4;
    public static final int staticPostLayout = 0x7f0a03b5;
    public static final int stop = 0x7f0a03bf;
    public static final int stretch = 0x7f0a03c2;
    public static final int submenuarrow = 0x7f0a03c4;
    public static final int submit_area = 0x7f0a03c5;
    /**
     * From tabMode at 0x7f0a03d1 through text2 at 0x7f0a03df the values run without a gap. text
     * comes before text2 because the shorter name sorts first.
     */
    public static final int tabMode = 0x7f0a03d1;
    public static final int tag_accessibility_actions = 0x7f0a03d2;
    public static final int tag_accessibility_clickable_spans = 0x7f0a03d3;
    public static final int tag_accessibility_heading = 0x7f0a03d4;
    public static final int tag_accessibility_pane_title = 0x7f0a03d5;
    public static final int tag_screen_reader_focusable = 0x7f0a03d6;
    public static final int tag_transition_group = 0x7f0a03d7;
    public static final int tag_unhandled_key_event_manager = 0x7f0a03d8;
    public static final int tag_unhandled_key_listeners = 0x7f0a03d9;
    public static final int test_checkbox_android_button_tint = 0x7f0a03da;
    public static final int test_checkbox_app_button_tint = 0x7f0a03db;
    public static final int test_radiobutton_android_button_tint = 0x7f0a03dc;
    public static final int test_radiobutton_app_button_tint = 0x7f0a03dd;
    public static final int text = 0x7f0a03de;
    public static final int text2 = 0x7f0a03df;
    public static final int textSpacerNoButtons = 0x7f0a03e3;
    public static final int textSpacerNoTitle = 0x7f0a03e4;
    /**
     * Unlike textViewInputTitle on the next line, this field is a compile-time constant. The two
     * therefore differ in whether they can be switch labels and in when readers see a changed
     * value.
     */
    public static final int textViewAspectRatio = 0x7f0a03ec;
    /**
     * Set to 0x7f0a03ee in the static block, two above textViewAspectRatio.
     */
    public static final int textViewInputTitle;
    /**
     * Sorts after textViewInputTitle because 'W' follows 'V', and text_input_end_icon follows it
     * because '_' has a higher code than 'W'.
     */
    public static final int textWatcher = 0x7f0a03fc;
    public static final int text_input_end_icon = 0x7f0a03fd;
    public static final int text_input_error_icon = 0x7f0a03fe;
    /**
     * textinput_counter follows this field at 0x7f0a040e because 'i' has a higher character code
     * than '_'.
     */
    public static final int text_input_start_icon = 0x7f0a03ff;
    public static final int textinput_counter = 0x7f0a040e;
    public static final int textinput_error = 0x7f0a040f;
    public static final int textinput_helper_text = 0x7f0a0410;
    public static final int textinput_placeholder = 0x7f0a0411;
    public static final int textinput_prefix_text = 0x7f0a0412;
    public static final int textinput_suffix_text = 0x7f0a0413;
    public static final int time = 0x7f0a0417;
    public static final int title = 0x7f0a041b;
    public static final int titleDividerNoCustom = 0x7f0a041c;
    public static final int title_template = 0x7f0a0420;
    public static final int top = 0x7f0a0427;
    public static final int topPanel = 0x7f0a0428;
    public static final int touch_outside = 0x7f0a0429;
    public static final int transition_current_scene = 0x7f0a042c;
    public static final int transition_layout_save = 0x7f0a042d;
    public static final int transition_position = 0x7f0a042e;
    public static final int transition_scene_layoutid_cache = 0x7f0a042f;
    public static final int transition_transform = 0x7f0a0430;
    public static final int triangle = 0x7f0a0431;
    public static final int unchecked = 0x7f0a043b;
    public static final int uniform = 0x7f0a043c;
    public static final int unlabeled = 0x7f0a043d;
    public static final int up = 0x7f0a043e;
    public static final int view_offset_helper = 0x7f0a044c;
    public static final int visible = 0x7f0a044d;
    public static final int visible_removing_fragment_view_tag = 0x7f0a044e;
    public static final int withinBounds = 0x7f0a0452;
    public static final int wrap = 0x7f0a0454;
    public static final int wrap_content = 0x7f0a0455;
    /**
     * The last field holds the highest value in the class, closing the rising sequence.
     */
    public static final int zero_corner_chip = 0x7f0a0456;

    static {
        // Runs once, when the class is first initialized. Each of the thirteen blank finals above
        // must be assigned exactly once here, or the class fails to compile.
        appBarLayout = 0x7f0a0066;
        buttonCancel = 0x7f0a0098;
        buttonOk = 0x7f0a009a;
        cropView = 0x7f0a012e;
        editTextInput = 0x7f0a015e;
        // The assignments follow the declaration order, so their values rise line by line just as
        // the fields' values do.
        imageViewApply = 0x7f0a01da;
        imageViewCancel = 0x7f0a01dd;
        imageViewFlipHorizontal = 0x7f0a01e5;
        imageViewFlipVertical = 0x7f0a01e6;
        imageViewRotate = 0x7f0a01f2;
        layoutBitmapSizeDisplayer = 0x7f0a022d;
        recyclerViewAspectRatios = 0x7f0a031c;
        textViewInputTitle = 0x7f0a03ee;
    }
}
