/*
 * Holds view id resource values as int constants, with no methods, so callers read them statically
 * as ViewIds.name. Each field is a static final int set from a literal, which makes it a
 * compile-time constant: the Java compiler copies the number into every class that reads it, so a
 * changed value reaches callers only after they are recompiled. Being constant expressions, the
 * fields can also serve as switch case labels. Across all three blank-line-separated sections, the
 * numbers rise strictly with the case-sensitive character order of the field names, not with
 * declaration order, so no two fields share a value.
 */
package app.res2;

/**
 * 在ViewIds 类中定义了常量  这里面全部都是 View id 资源的值
 */
public final  class  ViewIds {

    /*这里不是 R.id 类中的成员变量  是存在于 ViewIds 类中的成员变量.*/
    public  static final int accessibility_custom_action_0 = 2131296275;
    /**
     * The numbers follow string order of the names, not the numeric suffix: _0 is 2131296275 and
     * _1 is 2131296276, but _2 is 2131296287, because _10 to _19 sort between "_1" and "_2" and
     * take 2131296277 to 2131296286. A loop that adds an offset to _0 to reach _N therefore gives
     * wrong ids from _2 on.
     */
    public  static final int accessibility_custom_action_1 = 2131296276;
    public  static final int accessibility_custom_action_2 = 2131296287;
    public  static final int accessibility_custom_action_3 = 2131296298;
    public  static final int accessibility_custom_action_4 = 2131296301;
    public  static final int accessibility_custom_action_5 = 2131296302;
    public  static final int accessibility_custom_action_6 = 2131296303;
    public  static final int accessibility_custom_action_7 = 2131296304;
    public  static final int accessibility_custom_action_8 = 2131296305;
    public  static final int accessibility_custom_action_9 = 2131296306;
    /**
     * Values are not contiguous. action_container is 2131296316 but action_image is 2131296320,
     * with action_menu_divider (2131296322) below sorting between them, so one id cannot be
     * computed from another.
     */
    public  static final int action_container = 2131296316;
    public  static final int action_image = 2131296320;
    public  static final int action_text = 2131296333;
    public  static final int actions = 2131296335;
    public  static final int ad_badge = 2131296340;
    public  static final int aligned = 2131296353;
    /**
     * The order is case-sensitive. appBarLayout (2131296358) comes before appinstall_app_icon
     * (2131296359) because uppercase 'B' sorts before lowercase 'i'.
     */
    public  static final int appBarLayout = 2131296358;
    public  static final int appinstall_app_icon = 2131296359;
    public  static final int appinstall_body = 2131296360;
    public  static final int appinstall_call_to_action = 2131296361;
    public  static final int appinstall_headline = 2131296362;
    public  static final int appinstall_media = 2131296363;
    /**
     * asConfigured (2131296365) sits just above appinstall_media (2131296363). The value in
     * between belongs to no field in this section; async in the second section takes 2131296366.
     */
    public  static final int asConfigured = 2131296365;
    /**
     * The background group runs from 2131296371 to 2131296375. background_container has the
     * highest value because '_' sorts after every uppercase letter, so backgroundSelectionView
     * (2131296374) precedes it.
     */
    public  static final int backgroundCategoriesTabLayout = 2131296371;
    public  static final int backgroundRecyclerView = 2131296372;
    public  static final int backgroundSaturationSeekBar = 2131296373;
    public  static final int backgroundSelectionView = 2131296374;
    public  static final int background_container = 2131296375;
    public  static final int bannerAd = 2131296376;
    public  static final int blurControllerView = 2131296385;
    /**
     * bounce is declared before bottom but has the larger value (2131296391 against 2131296386).
     * Declaration order here therefore never implies numeric order; sort by value if order
     * matters.
     */
    public  static final int bounce = 2131296391;
    public  static final int bottom = 2131296386;
    /**
     * The four button_pattern ids are consecutive, 2131296459 to 2131296462. The second section's
     * buttonCancel through buttonSizeWidth (2131296408 to 2131296417) sort earlier because
     * uppercase letters come before '_'.
     */
    public  static final int button_pattern_delete = 2131296459;
    public  static final int button_pattern_detail_back = 2131296460;
    public  static final int button_pattern_download = 2131296461;
    public  static final int button_pattern_online_back = 2131296462;
    /**
     * cardViewRoot (2131296501) lies above cardBannerAd (2131296495) in the second section, since
     * "cardB" sorts before "cardV".
     */
    public  static final int cardViewRoot = 2131296501;
    public  static final int center = 2131296503;
    public  static final int chip = 2131296513;
    public  static final int colorRecyclerView = 2131296542;
    public  static final int container = 2131296547;
    public  static final int containerItem = 2131296549;
    public  static final int containerSelectedMode = 2131296551;
    public  static final int content = 2131296553;
    public  static final int coordinator = 2131296556;
    /**
     * croppy_container is declared before cropView but is larger (2131296560 against 2131296558),
     * because uppercase 'V' sorts before lowercase 'p'.
     */
    public  static final int croppy_container = 2131296560;
    public  static final int cropView = 2131296558;
    public  static final int custom = 2131296561;
    public  static final int customPanel = 2131296562;
    public  static final int cut = 2131296563;
    public  static final int dashColorRecyclerView = 2131296568;
    public  static final int dataBinding = 2131296569;
    public  static final int decelerate = 2131296571;
    /**
     * dialog_button (2131296583) follows the second section's design_ group (2131296577 to
     * 2131296581), as "des" sorts before "dia".
     */
    public  static final int dialog_button = 2131296583;
    public  static final int edit_query = 2131296607;
    public  static final int end = 2131296611;
    /**
     * exit_nativeAdContainer starts the exit group at 2131296626, and the three exit_screen ids
     * follow in name order: cancel 2131296627, ok 2131296628, save 2131296629.
     */
    public  static final int exit_nativeAdContainer = 2131296626;
    /**
     * ok is declared before cancel yet has the larger value. Code that tests these ids by range or
     * order must use the numbers, not this layout.
     */
    public  static final int exit_screen_ok = 2131296628;
    public  static final int exit_screen_cancel = 2131296627;
    public  static final int exit_screen_save = 2131296629;
    public  static final int fanlinearlayout = 2131296634;
    public  static final int flip = 2131296657;
    public  static final int forever = 2131296661;
    /**
     * ghost_view (2131296673) comes directly before ghost_view_holder (2131296674): a name that is
     * a prefix of another always gets the smaller value.
     */
    public  static final int ghost_view = 2131296673;
    public  static final int ghost_view_holder = 2131296674;
    public  static final int gone = 2131296677;
    public  static final int gridViewColors = 2131296685;
    public  static final int group_divider = 2131296691;
    public  static final int guideline = 2131296694;
    /**
     * The seven holder ids are consecutive, 2131296706 to 2131296712, and home (2131296713) in the
     * second section follows them directly, since "hol" sorts before "hom".
     */
    public  static final int holderAddOutline = 2131296706;
    public  static final int holderApply = 2131296707;
    public  static final int holderOutlineDashLength = 2131296708;
    public  static final int holderOutlineDashSpace = 2131296709;
    public  static final int holderOutlineShapeSize = 2131296710;
    public  static final int holderOutlineShapeSpace = 2131296711;
    public  static final int holderOutlineThickness = 2131296712;
    /**
     * honorRequest (2131296716) sits above home (2131296713), showing that the sections interleave
     * numerically rather than occupying separate ranges.
     */
    public  static final int honorRequest = 2131296716;
    public  static final int ignore = 2131296723;
    public  static final int ignoreRequest = 2131296724;
    /**
     * image (2131296725) precedes the imageView group, and image_view_pattern_detail (2131296767)
     * follows imageViewRotate (2131296754). The second section's image_view_collage_icon
     * (2131296762) falls between them.
     */
    public  static final int image = 2131296725;
    public  static final int imageViewApply = 2131296730;
    public  static final int imageViewBack = 2131296732;
    public  static final int imageViewCancel = 2131296733;
    public  static final int imageViewFlipHorizontal = 2131296741;
    public  static final int imageViewFlipVertical = 2131296742;
    public  static final int imageViewPreview = 2131296747;
    public  static final int imageViewRotate = 2131296754;
    public  static final int image_view_pattern_detail = 2131296767;
    /**
     * The img ids run 2131296769 to 2131296773. "img" sorts after "image_" because 'g' follows 'a'
     * in the third letter.
     */
    public  static final int imgAddOutline = 2131296769;
    public  static final int imgApply = 2131296770;
    public  static final int imgBack = 2131296771;
    public  static final int imgCancel = 2131296772;
    public  static final int imgShape = 2131296773;
    public  static final int info = 2131296776;
    /**
     * inter_splash_layout and inter_splash_text are consecutive (2131296777, 2131296778), with
     * invisible right after at 2131296779.
     */
    public  static final int inter_splash_layout = 2131296777;
    public  static final int inter_splash_text = 2131296778;
    public  static final int invisible = 2131296779;
    /**
     * layoutBitmapSizeDisplayer (2131296813) sits above the second section's plain layout
     * (2131296807), since the shorter prefix sorts first.
     */
    public  static final int layoutBitmapSizeDisplayer = 2131296813;
    public  static final int layoutMainLoading = 2131296825;
    public  static final int layoutPro = 2131296829;
    public  static final int layoutSave = 2131296833;
    public  static final int layoutSavingLoading = 2131296835;
    /**
     * layout_admob_native_exit (2131296844) comes after layoutSavingLoading (2131296835) because
     * '_' sorts after uppercase 'S'.
     */
    public  static final int layout_admob_native_exit = 2131296844;
    public  static final int left = 2131296850;
    public  static final int linear = 2131296855;
    public  static final int listMode = 2131296856;
    /**
     * list_item (2131296857) follows listMode (2131296856) for the same reason: uppercase 'M'
     * precedes '_'.
     */
    public  static final int list_item = 2131296857;
    public  static final int main_content = 2131296862;
    public  static final int masked = 2131296866;
    public  static final int media_actions = 2131296894;
    public  static final int motionControllerView = 2131296907;
    /**
     * nativeAdBody is 2131296933 and nativeAdTitle is 2131296940. The second section's
     * nativeAdCallToAction, nativeAdIcon and nativeAdMedia (2131296934, 2131296938, 2131296939)
     * fill the space between them.
     */
    public  static final int nativeAdBody = 2131296933;
    public  static final int nativeAdTitle = 2131296940;
    public  static final int none = 2131296953;
    public  static final int normal = 2131296954;
    public  static final int parallax = 2131296984;
    /**
     * parentRelative (2131296987) is preceded by parent (2131296985) and parentPanel (2131296986)
     * from the second section and followed by parent_matrix (2131296988).
     */
    public  static final int parentRelative = 2131296987;
    public  static final int parent_matrix = 2131296988;
    public  static final int path = 2131296990;
    public  static final int pathRelative = 2131296991;
    /**
     * The ten pattern ids from pattern_delete_header to pattern_online_image_view run
     * consecutively, 2131296994 to 2131297003.
     */
    public  static final int pattern_delete_header = 2131296994;
    public  static final int pattern_delete_image_view = 2131296995;
    public  static final int pattern_delete_row_button = 2131296996;
    public  static final int pattern_detail_footer = 2131296997;
    public  static final int pattern_detail_grid_image_view = 2131296998;
    public  static final int pattern_detail_header = 2131296999;
    public  static final int pattern_detail_progress_container = 2131297000;
    public  static final int pattern_fragment_container = 2131297001;
    public  static final int pattern_online_header = 2131297002;
    public  static final int pattern_online_image_view = 2131297003;
    /**
     * postLayout (2131297025) sits one above position (2131297024) from the second section,
     * because "posi" sorts before "post".
     */
    public  static final int postLayout = 2131297025;
    public  static final int progressBar = 2131297030;
    public  static final int progress_bar_pattern_download = 2131297033;
    public  static final int progress_circular = 2131297034;
    /**
     * rectangles (2131297048) falls between radio (2131297042) and recyclerViewAspectRatios
     * (2131297052).
     */
    public  static final int rectangles = 2131297048;
    public  static final int recyclerViewAspectRatios = 2131297052;
    public  static final int recyclerViewOutline = 2131297058;
    /**
     * recycler_view_pattern_detail (2131297068) follows recyclerViewOutline (2131297058), since
     * '_' follows uppercase 'V'.
     */
    public  static final int recycler_view_pattern_detail = 2131297068;
    public  static final int reverseSawtooth = 2131297069;
    public  static final int right = 2131297071;
    /**
     * The fourteen rootOutline ids are consecutive, 2131297074 to 2131297087, in name order from
     * ColorItem to TextLayout.
     */
    public  static final int rootOutlineColorItem = 2131297074;
    public  static final int rootOutlineController = 2131297075;
    public  static final int rootOutlineDashLayout = 2131297076;
    public  static final int rootOutlineDrawController = 2131297077;
    public  static final int rootOutlineEdit = 2131297078;
    public  static final int rootOutlineEditToolbar = 2131297079;
    public  static final int rootOutlineItem = 2131297080;
    public  static final int rootOutlineLayout = 2131297081;
    public  static final int rootOutlineMain = 2131297082;
    public  static final int rootOutlineMainToolbar = 2131297083;
    public  static final int rootOutlineShapeItem = 2131297084;
    public  static final int rootOutlineShapeLayout = 2131297085;
    public  static final int rootOutlineTextItem = 2131297086;
    public  static final int rootOutlineTextLayout = 2131297087;
    public  static final int rounded = 2131297088;
    public  static final int sawtooth = 2131297093;
    /**
     * scrollView (2131297100) precedes scrollable (2131297101) because uppercase 'V' sorts before
     * lowercase 'a'.
     */
    public  static final int scrollView = 2131297100;
    public  static final int scrollable = 2131297101;
    public  static final int search_badge = 2131297102;
    public  static final int search_bar = 2131297103;
    /**
     * The seekBar ids are not one unbroken run: seekBarDensity is 2131297120 and
     * seekBarOutlineDashLength is 2131297123.
     */
    public  static final int seekBarAlpha = 2131297116;
    public  static final int seekBarBlur = 2131297117;
    public  static final int seekBarColorEditing = 2131297118;
    public  static final int seekBarControls = 2131297119;
    public  static final int seekBarDensity = 2131297120;
    public  static final int seekBarOutlineDashLength = 2131297123;
    public  static final int seekBarOutlineDashSpace = 2131297124;
    public  static final int seekBarOutlineShapeSize = 2131297125;
    public  static final int seekBarOutlineShapeSpace = 2131297126;
    public  static final int seekBarOutlineThickness = 2131297127;
    /**
     * segmentationControllerView and segmentationView are 2131297149 and 2131297150.
     * select_dialog_listview (2131297151) in the second section follows them.
     */
    public  static final int segmentationControllerView = 2131297149;
    public  static final int segmentationView = 2131297150;
    public  static final int shapeRecyclerView = 2131297160;
    public  static final int smallLabel = 2131297168;
    public  static final int snackbar_action = 2131297169;
    public  static final int snackbar_text = 2131297170;
    /**
     * spiralCategoriesTabLayout is 2131297174 but spiralRecyclerView is 2131297176, so the spiral
     * group is not contiguous either.
     */
    public  static final int spiralCategoriesTabLayout = 2131297174;
    public  static final int spiralRecyclerView = 2131297176;
    public  static final int spiralSaturationSeekBar = 2131297177;
    public  static final int spiralSelectionView = 2131297178;
    public  static final int spline = 2131297180;
    public  static final int split_action_bar = 2131297181;
    /**
     * start (2131297201) sits above standard (2131297200), and the second section's
     * startHorizontal and startVertical follow it directly.
     */
    public  static final int start = 2131297201;
    public  static final int stop = 2131297215;
    public  static final int stretch = 2131297218;
    public  static final int submenuarrow = 2131297220;
    /**
     * The tab ids end at tabMode (2131297233), and tag_accessibility_actions (2131297234) in the
     * third part continues straight on.
     */
    public  static final int tabLayoutOutline = 2131297231;
    public  static final int tabLayoutSegmentation = 2131297232;
    public  static final int tabMode = 2131297233;
    public  static final int textColorRecyclerView = 2131297248;
    public  static final int textRecyclerView = 2131297250;
    /**
     * time (2131297303) lies above every text and textinput id, ending at textinput_suffix_text
     * (2131297299), because 'i' follows 'e'.
     */
    public  static final int time = 2131297303;
    public  static final int title = 2131297307;
    /**
     * toolbarTitle (2131297317) comes before top (2131297319) because "too" sorts before "top".
     */
    public  static final int toolbarTitle = 2131297317;
    public  static final int top = 2131297319;
    /**
     * The tv ids run 2131297330 to 2131297336, with tvTitle at 2131297338. triangle (2131297329)
     * from the second section comes just before them.
     */
    public  static final int tvAddOutline = 2131297330;
    public  static final int tvOutlineDashLength = 2131297331;
    public  static final int tvOutlineDashSpace = 2131297332;
    public  static final int tvOutlineShapeSize = 2131297333;
    public  static final int tvOutlineShapeSpace = 2131297334;
    public  static final int tvOutlineText = 2131297335;
    public  static final int tvOutlineThickness = 2131297336;
    public  static final int tvTitle = 2131297338;
    /**
     * viewDivider (2131297347) is below view_offset_helper (2131297356) in the second section,
     * since 'D' precedes '_'.
     */
    public  static final int viewDivider = 2131297347;
    public  static final int withinBounds = 2131297362;
    /**
     * wrap_content (2131297365) follows wrap (2131297364), and only zero_corner_chip (2131297366)
     * is higher.
     */
    public  static final int wrap_content = 2131297365;


    /**
     * The second section begins with uppercase names. Uppercase sorts before lowercase, so
     * BOTTOM_END (2131296257) holds the lowest value in the class, and TOP_START (2131296269) is
     * still below accelerate (2131296273).
     */
    public  static final int BOTTOM_END = 2131296257;
    public  static final int BOTTOM_START = 2131296258;
    public  static final int NO_DEBUG = 2131296262;
    public  static final int SHOW_ALL = 2131296264;
    public  static final int SHOW_PATH = 2131296265;
    public  static final int SHOW_PROGRESS = 2131296266;
    public  static final int TOP_END = 2131296268;
    public  static final int TOP_START = 2131296269;
    /**
     * accelerate and accessibility_action_clickable_span (2131296273, 2131296274) sit directly
     * below accessibility_custom_action_0 (2131296275) in the first section.
     */
    public  static final int accelerate = 2131296273;
    public  static final int accessibility_action_clickable_span = 2131296274;
    /**
     * _10 to _19 hold 2131296277 to 2131296286, wedged between _1 (2131296276) and _2 (2131296287)
     * because "_1x" sorts after "_1" and before "_2".
     */
    public  static final int accessibility_custom_action_10 = 2131296277;
    public  static final int accessibility_custom_action_11 = 2131296278;
    public  static final int accessibility_custom_action_12 = 2131296279;
    public  static final int accessibility_custom_action_13 = 2131296280;
    public  static final int accessibility_custom_action_14 = 2131296281;
    public  static final int accessibility_custom_action_15 = 2131296282;
    public  static final int accessibility_custom_action_16 = 2131296283;
    public  static final int accessibility_custom_action_17 = 2131296284;
    public  static final int accessibility_custom_action_18 = 2131296285;
    public  static final int accessibility_custom_action_19 = 2131296286;
    /**
     * _20 to _29 hold 2131296288 to 2131296297, between _2 (2131296287) and _3 (2131296298).
     */
    public  static final int accessibility_custom_action_20 = 2131296288;
    public  static final int accessibility_custom_action_21 = 2131296289;
    public  static final int accessibility_custom_action_22 = 2131296290;
    public  static final int accessibility_custom_action_23 = 2131296291;
    public  static final int accessibility_custom_action_24 = 2131296292;
    public  static final int accessibility_custom_action_25 = 2131296293;
    public  static final int accessibility_custom_action_26 = 2131296294;
    public  static final int accessibility_custom_action_27 = 2131296295;
    public  static final int accessibility_custom_action_28 = 2131296296;
    public  static final int accessibility_custom_action_29 = 2131296297;
    /**
     * _30 and _31 (2131296299, 2131296300) lie between _3 and _4 (2131296298, 2131296301), which
     * closes the accessibility run at _9 (2131296306).
     */
    public  static final int accessibility_custom_action_30 = 2131296299;
    public  static final int accessibility_custom_action_31 = 2131296300;
    /**
     * action0 (2131296307) precedes every action_ name because the digit '0' sorts before '_'.
     */
    public  static final int action0 = 2131296307;
    public  static final int action_bar = 2131296309;
    public  static final int action_bar_activity_content = 2131296310;
    public  static final int action_bar_container = 2131296311;
    public  static final int action_bar_root = 2131296312;
    public  static final int action_bar_spinner = 2131296313;
    public  static final int action_bar_subtitle = 2131296314;
    public  static final int action_bar_title = 2131296315;
    public  static final int action_context_bar = 2131296317;
    public  static final int action_divider = 2131296318;
    public  static final int action_menu_divider = 2131296322;
    public  static final int action_menu_presenter = 2131296323;
    public  static final int action_mode_bar = 2131296324;
    public  static final int action_mode_bar_stub = 2131296325;
    public  static final int action_mode_close_button = 2131296326;
    public  static final int activity_chooser_view_content = 2131296336;
    /**
     * adUnit (2131296339) sits just below ad_badge (2131296340) because uppercase 'U' precedes
     * '_'.
     */
    public  static final int adUnit = 2131296339;
    public  static final int add = 2131296346;
    public  static final int adjust_height = 2131296349;
    public  static final int adjust_width = 2131296350;
    public  static final int alertTitle = 2131296352;
    public  static final int all = 2131296354;
    public  static final int animateToEnd = 2131296356;
    public  static final int animateToStart = 2131296357;
    public  static final int async = 2131296366;
    public  static final int auto = 2131296367;
    public  static final int autoComplete = 2131296368;
    public  static final int autoCompleteToEnd = 2131296369;
    public  static final int autoCompleteToStart = 2131296370;
    public  static final int barrier = 2131296377;
    public  static final int baseline = 2131296378;
    public  static final int bidirectional = 2131296382;
    public  static final int blocking = 2131296384;
    public  static final int browser_actions_header_text = 2131296392;
    public  static final int browser_actions_menu_item_icon = 2131296393;
    public  static final int browser_actions_menu_item_text = 2131296394;
    public  static final int browser_actions_menu_items = 2131296395;
    public  static final int browser_actions_menu_view = 2131296396;
    public  static final int buttonCancel = 2131296408;
    public  static final int buttonOk = 2131296410;
    public  static final int buttonPanel = 2131296412;
    public  static final int buttonSizeHeight = 2131296416;
    public  static final int buttonSizeWidth = 2131296417;
    public  static final int cancel_action = 2131296493;
    public  static final int cancel_button = 2131296494;
    public  static final int cardBannerAd = 2131296495;
    public  static final int center_horizontal = 2131296504;
    public  static final int center_vertical = 2131296505;
    public  static final int chain = 2131296508;
    public  static final int checkbox = 2131296511;
    public  static final int checked = 2131296512;
    /**
     * chip1 to chip3 (2131296514 to 2131296516) follow chip (2131296513) and precede chip_group
     * (2131296517), since digits sort before '_'.
     */
    public  static final int chip1 = 2131296514;
    public  static final int chip2 = 2131296515;
    public  static final int chip3 = 2131296516;
    public  static final int chip_group = 2131296517;
    public  static final int chronometer = 2131296518;
    public  static final int circleViewOutlineColor = 2131296519;
    public  static final int circle_center = 2131296520;
    public  static final int circular = 2131296523;
    public  static final int clear_text = 2131296524;
    public  static final int clip_horizontal = 2131296525;
    public  static final int clip_vertical = 2131296526;
    public  static final int color_picker_view = 2131296545;
    public  static final int confirm_button = 2131296546;
    public  static final int contentPanel = 2131296554;
    public  static final int cos = 2131296557;
    public  static final int dark = 2131296567;
    public  static final int date_picker_actions = 2131296570;
    public  static final int decelerateAndComplete = 2131296572;
    public  static final int decor_content_parent = 2131296573;
    public  static final int default_activity_button = 2131296574;
    public  static final int deltaRelative = 2131296575;
    public  static final int design_bottom_sheet = 2131296577;
    public  static final int design_menu_item_action_area = 2131296578;
    public  static final int design_menu_item_action_area_stub = 2131296579;
    public  static final int design_menu_item_text = 2131296580;
    public  static final int design_navigation_view = 2131296581;
    /**
     * The six drag ids are consecutive in alphabetical order, 2131296591 to 2131296596, from
     * dragDown to dragUp.
     */
    public  static final int dragDown = 2131296591;
    public  static final int dragEnd = 2131296592;
    public  static final int dragLeft = 2131296593;
    public  static final int dragRight = 2131296594;
    public  static final int dragStart = 2131296595;
    public  static final int dragUp = 2131296596;
    public  static final int dropdown_menu = 2131296601;
    public  static final int dummy_view = 2131296602;
    public  static final int easeIn = 2131296603;
    public  static final int easeInOut = 2131296604;
    public  static final int easeOut = 2131296605;
    public  static final int editTextInput = 2131296606;
    public  static final int end_padder = 2131296612;
    public  static final int expand_activities_button = 2131296630;
    public  static final int expanded_menu = 2131296631;
    public  static final int fade = 2131296633;
    public  static final int fill = 2131296636;
    /**
     * fill_horizontal and fill_vertical (2131296637, 2131296638) come before filled (2131296639)
     * because '_' sorts before 'e'.
     */
    public  static final int fill_horizontal = 2131296637;
    public  static final int fill_vertical = 2131296638;
    public  static final int filled = 2131296639;
    public  static final int fixed = 2131296646;
    public  static final int floating = 2131296659;
    public  static final int fragment_container_view_tag = 2131296663;
    public  static final int header_title = 2131296697;
    public  static final int home = 2131296713;
    public  static final int icon = 2131296719;
    public  static final int icon_group = 2131296720;
    public  static final int icon_only = 2131296721;
    public  static final int image_view_collage_icon = 2131296762;
    public  static final int incoming = 2131296775;
    public  static final int italic = 2131296792;
    public  static final int item_touch_helper_previous_elevation = 2131296794;
    public  static final int jumpToEnd = 2131296802;
    public  static final int jumpToStart = 2131296803;
    public  static final int labelGroup = 2131296804;
    public  static final int labeled = 2131296805;
    public  static final int largeLabel = 2131296806;
    public  static final int layout = 2131296807;
    public  static final int light = 2131296851;
    public  static final int line1 = 2131296852;
    public  static final int line3 = 2131296853;
    public  static final int loading_view_id = 2131296858;
    /**
     * The material clock and timepicker ids run unbroken from 2131296868 to 2131296886, and the md
     * ids continue directly at 2131296887.
     */
    public  static final int material_clock_display = 2131296868;
    public  static final int material_clock_face = 2131296869;
    public  static final int material_clock_hand = 2131296870;
    public  static final int material_clock_period_am_button = 2131296871;
    public  static final int material_clock_period_pm_button = 2131296872;
    public  static final int material_clock_period_toggle = 2131296873;
    public  static final int material_hour_text_input = 2131296874;
    public  static final int material_hour_tv = 2131296875;
    public  static final int material_label = 2131296876;
    public  static final int material_minute_text_input = 2131296877;
    public  static final int material_minute_tv = 2131296878;
    public  static final int material_textinput_timepicker = 2131296879;
    public  static final int material_timepicker_cancel_button = 2131296880;
    public  static final int material_timepicker_container = 2131296881;
    public  static final int material_timepicker_edit_text = 2131296882;
    public  static final int material_timepicker_mode_button = 2131296883;
    public  static final int material_timepicker_ok_button = 2131296884;
    public  static final int material_timepicker_view = 2131296885;
    public  static final int material_value_index = 2131296886;
    public  static final int md_positive_button = 2131296887;
    public  static final int md_styled_dialog_description = 2131296888;
    public  static final int md_styled_dialog_divider = 2131296889;
    public  static final int md_styled_dialog_title = 2131296890;
    public  static final int md_styled_header = 2131296891;
    public  static final int md_styled_header_color = 2131296892;
    public  static final int md_styled_header_pic = 2131296893;
    public  static final int message = 2131296895;
    public  static final int middle = 2131296896;
    public  static final int mini = 2131296897;
    public  static final int month_grid = 2131296901;
    public  static final int month_navigation_bar = 2131296902;
    public  static final int month_navigation_fragment_toggle = 2131296903;
    public  static final int month_navigation_next = 2131296904;
    public  static final int month_navigation_previous = 2131296905;
    public  static final int month_title = 2131296906;
    public  static final int motion_base = 2131296908;
    /**
     * The mtrl ids are consecutive from 2131296909 to 2131296930 and sort after motion_base
     * (2131296908).
     */
    public  static final int mtrl_calendar_day_selector_frame = 2131296909;
    public  static final int mtrl_calendar_days_of_week = 2131296910;
    public  static final int mtrl_calendar_frame = 2131296911;
    public  static final int mtrl_calendar_main_pane = 2131296912;
    public  static final int mtrl_calendar_months = 2131296913;
    public  static final int mtrl_calendar_selection_frame = 2131296914;
    public  static final int mtrl_calendar_text_input_frame = 2131296915;
    public  static final int mtrl_calendar_year_selector_frame = 2131296916;
    public  static final int mtrl_card_checked_layer_id = 2131296917;
    public  static final int mtrl_child_content_container = 2131296918;
    public  static final int mtrl_internal_children_alpha_tag = 2131296919;
    public  static final int mtrl_motion_snapshot_view = 2131296920;
    public  static final int mtrl_picker_fullscreen = 2131296921;
    public  static final int mtrl_picker_header = 2131296922;
    public  static final int mtrl_picker_header_selection_text = 2131296923;
    public  static final int mtrl_picker_header_title_and_selection = 2131296924;
    public  static final int mtrl_picker_header_toggle = 2131296925;
    public  static final int mtrl_picker_text_input_date = 2131296926;
    public  static final int mtrl_picker_text_input_range_end = 2131296927;
    public  static final int mtrl_picker_text_input_range_start = 2131296928;
    public  static final int mtrl_picker_title_text = 2131296929;
    public  static final int mtrl_view_tag_bottom_padding = 2131296930;
    public  static final int multiply = 2131296931;
    public  static final int my_recycler_view = 2131296932;
    public  static final int nativeAdCallToAction = 2131296934;
    public  static final int nativeAdIcon = 2131296938;
    public  static final int nativeAdMedia = 2131296939;
    public  static final int navigation_header_container = 2131296945;
    public  static final int notification_background = 2131296955;
    public  static final int notification_main_column = 2131296956;
    public  static final int notification_main_column_container = 2131296957;
    public  static final int off = 2131296958;
    public  static final int on = 2131296959;
    public  static final int onAttachStateChangeListener = 2131296960;
    public  static final int onBoardingGestureView = 2131296961;
    public  static final int onDateChanged = 2131296962;
    public  static final int outgoing = 2131296969;
    /**
     * outline (2131296970) and the outline selection and view ids run unbroken to 2131296977.
     * circleViewOutlineColor is far lower at 2131296519.
     */
    public  static final int outline = 2131296970;
    public  static final int outlineColorSelectionView = 2131296971;
    public  static final int outlineDashSelectionView = 2131296972;
    public  static final int outlineDrawControllerView = 2131296973;
    public  static final int outlineEditView = 2131296974;
    public  static final int outlineMainView = 2131296975;
    public  static final int outlineShapeSelectionView = 2131296976;
    public  static final int outlineTextSelectionView = 2131296977;
    public  static final int packed = 2131296982;
    public  static final int parent = 2131296985;
    public  static final int parentPanel = 2131296986;
    public  static final int password_toggle = 2131296989;
    public  static final int percent = 2131297006;
    public  static final int pin = 2131297008;
    public  static final int position = 2131297024;
    public  static final int progress_horizontal = 2131297036;
    public  static final int radio = 2131297042;
    public  static final int right_icon = 2131297072;
    public  static final int right_side = 2131297073;
    /**
     * row_index_key (2131297089) is one above rounded (2131297088) from the first section.
     */
    public  static final int row_index_key = 2131297089;
    public  static final int saveContainer = 2131297090;
    public  static final int save_non_transition_alpha = 2131297091;
    public  static final int save_overlay_view = 2131297092;
    public  static final int scale = 2131297094;
    public  static final int screen = 2131297096;
    public  static final int scrollIndicatorDown = 2131297098;
    public  static final int scrollIndicatorUp = 2131297099;
    /**
     * The search ids here, 2131297104 to 2131297111, follow search_badge and search_bar
     * (2131297102, 2131297103) from the first section.
     */
    public  static final int search_button = 2131297104;
    public  static final int search_close_btn = 2131297105;
    public  static final int search_edit_frame = 2131297106;
    public  static final int search_go_btn = 2131297107;
    public  static final int search_mag_icon = 2131297108;
    public  static final int search_plate = 2131297109;
    public  static final int search_src_text = 2131297110;
    public  static final int search_voice_btn = 2131297111;
    public  static final int select_dialog_listview = 2131297151;
    public  static final int selected = 2131297156;
    public  static final int selection_type = 2131297158;
    public  static final int shortcut = 2131297161;
    public  static final int sin = 2131297165;
    public  static final int slide = 2131297167;
    public  static final int spacer = 2131297173;
    public  static final int spread = 2131297182;
    public  static final int spread_inside = 2131297183;
    public  static final int square = 2131297184;
    /**
     * The three src ids are consecutive, 2131297197 to 2131297199, and standard (2131297200)
     * follows.
     */
    public  static final int src_atop = 2131297197;
    public  static final int src_in = 2131297198;
    public  static final int src_over = 2131297199;
    public  static final int standard = 2131297200;
    public  static final int startHorizontal = 2131297202;
    public  static final int startVertical = 2131297203;
    public  static final int staticLayout = 2131297204;
    public  static final int staticPostLayout = 2131297205;
    public  static final int status_bar_latest_event_content = 2131297206;
    public  static final int submit_area = 2131297221;


    /**
     * The blank lines above do not start a new range: tag_accessibility_actions (2131297234)
     * continues directly from tabMode (2131297233) in the first section.
     */
    public  static final int tag_accessibility_actions = 2131297234;
    public  static final int tag_accessibility_clickable_spans = 2131297235;
    public  static final int tag_accessibility_heading = 2131297236;
    public  static final int tag_accessibility_pane_title = 2131297237;
    public  static final int tag_screen_reader_focusable = 2131297238;
    public  static final int tag_transition_group = 2131297239;
    public  static final int tag_unhandled_key_event_manager = 2131297240;
    public  static final int tag_unhandled_key_listeners = 2131297241;
    /**
     * The test ids run 2131297242 to 2131297245, in the same consecutive run as the tag ids before
     * them and text after them.
     */
    public  static final int test_checkbox_android_button_tint = 2131297242;
    public  static final int test_checkbox_app_button_tint = 2131297243;

 
    public  static final int test_radiobutton_android_button_tint = 2131297244;
    public  static final int test_radiobutton_app_button_tint = 2131297245;

  
    /**
     * text and text2 (2131297246, 2131297247) are followed by textColorRecyclerView (2131297248)
     * from the first section, since '2' sorts before 'C'.
     */
    public  static final int text = 2131297246;
    public  static final int text2 = 2131297247;

 
    public  static final int textSpacerNoButtons = 2131297251;
    public  static final int textSpacerNoTitle = 2131297252;
    /**
     * textViewAspectRatio (2131297260) and textViewInputTitle (2131297262) are not adjacent
     * values.
     */
    public  static final int textViewAspectRatio = 2131297260;

    public  static final int textViewInputTitle = 2131297262;
    /**
     * textWatcher (2131297276) precedes text_input_end_icon (2131297277) because 'W' sorts before
     * '_'.
     */
    public  static final int textWatcher = 2131297276;
    public  static final int text_input_end_icon = 2131297277;
    public  static final int text_input_error_icon = 2131297278;
    public  static final int text_input_start_icon = 2131297279;
    public  static final int text_view_name_pattern_detail = 2131297290;

    public  static final int text_view_pattern_download = 2131297291;

   
    /**
     * textinput ids (2131297294 to 2131297299) sort after text_view ids because '_' precedes 'i'.
     */
    public  static final int textinput_counter = 2131297294;
    public  static final int textinput_error = 2131297295;
    public  static final int textinput_helper_text = 2131297296;
    public  static final int textinput_placeholder = 2131297297;
    public  static final int textinput_prefix_text = 2131297298;
    public  static final int textinput_suffix_text = 2131297299;
    /**
     * titleDividerNoCustom (2131297308) is one above title (2131297307) from the first section.
     */
    public  static final int titleDividerNoCustom = 2131297308;
    public  static final int title_template = 2131297312;
    public  static final int topPanel = 2131297320;
    public  static final int touch_outside = 2131297321;
    public  static final int transition_current_scene = 2131297324;
    public  static final int transition_layout_save = 2131297325;
    public  static final int transition_position = 2131297326;
    public  static final int transition_scene_layoutid_cache = 2131297327;
    public  static final int transition_transform = 2131297328;
    public  static final int triangle = 2131297329;
    public  static final int unchecked = 2131297339;
    public  static final int uniform = 2131297340;
    public  static final int unlabeled = 2131297341;
    public  static final int up = 2131297342;

   
    /**
     * view_offset_helper (2131297356) and the visible ids follow viewDivider (2131297347) from the
     * first section.
     */
    public  static final int view_offset_helper = 2131297356;
    public  static final int visible = 2131297357;
    public  static final int visible_removing_fragment_view_tag = 2131297358;
    public  static final int wide = 2131297360;
    public  static final int wrap = 2131297364;
    /**
     * zero_corner_chip (2131297366) is the highest value in the class. Adding any two ids here
     * overflows int, since each exceeds half of Integer.MAX_VALUE.
     */
    public  static final int zero_corner_chip = 2131297366;

}
