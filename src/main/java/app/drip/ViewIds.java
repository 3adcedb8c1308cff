/*
 * Declares a fixed table of named int constants that other classes read to refer to views,
 * containers, tags and mode options by name instead of by raw number. Each field is public static
 * final with a literal initializer, so it is a compile-time constant: the Java compiler copies the
 * number into every class that reads it, and those classes keep the old number until they are
 * recompiled after a value here changes. The values are distinct and rise strictly from the first
 * field to the last, so any group of them can serve as case labels in one switch without a
 * duplicate-label compile error.
 */
package app.drip;

/**
 * Marked final so no subclass can extend the table. It has no methods and no mutable state, so
 * there is no call order to keep. Because every field is a constant variable, reading one from
 * another class does not even cause this class to be initialized.
 */
public final class ViewIds {
    /**
     * The capitalised names come first and also carry the lowest values, starting at 2131296257,
     * the smallest in the table. Values are not contiguous: after BOTTOM_START at 2131296258 the
     * next is NO_DEBUG at 2131296262. Adding one to a field's value therefore does not reliably
     * give the next field.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int NO_DEBUG = 2131296262;
    public static final int SHOW_ALL = 2131296264;
    public static final int SHOW_PATH = 2131296265;
    public static final int SHOW_PROGRESS = 2131296266;
    public static final int TOP_END = 2131296268;
    public static final int TOP_START = 2131296269;
    /**
     * From here on names are lower-case or camel-case. The order of the whole list follows the
     * values, and for most entries that matches alphabetical order of the names.
     */
    public static final int accelerate = 2131296273;
    public static final int accessibility_action_clickable_span = 2131296274;
    /**
     * The accessibility_custom_action_N fields are ordered as strings, not by the number in their
     * names, so _10 through _19 come before _2. Their values rise by one in that string order,
     * from 2131296275 for _0 to 2131296306 for _9.
     */
    public static final int accessibility_custom_action_0 = 2131296275;
    public static final int accessibility_custom_action_1 = 2131296276;
    /**
     * Worked example of why the suffix can't be used as an offset: _0 is 2131296275, so _0 plus 1
     * is 2131296276, which is _1, but _0 plus 2 is 2131296277, which is _10 rather than _2. Code
     * that needs action number N should pick the field by name, for example through an explicit
     * array or switch, never through arithmetic on _0.
     */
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
     * _2 sits after _19 (2131296286) and holds 2131296287; a loop over these 32 fields that trusts
     * the numeric suffix would visit them in the wrong order.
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
    /**
     * _4 through _9 finish the run at 2131296306, and action0 that follows takes the very next
     * value, 2131296307, so the end of this group is not marked by any gap in the numbers.
     */
    public static final int accessibility_custom_action_4 = 2131296301;
    public static final int accessibility_custom_action_5 = 2131296302;
    public static final int accessibility_custom_action_6 = 2131296303;
    public static final int accessibility_custom_action_7 = 2131296304;
    public static final int accessibility_custom_action_8 = 2131296305;
    public static final int accessibility_custom_action_9 = 2131296306;
    /**
     * action0 is followed by action_bar at 2131296309, so values in this block skip numbers even
     * where the names look like one family.
     */
    public static final int action0 = 2131296307;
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
    /**
     * These three names use mixed styles (adProgress, adUnit, ad_badge) and must be spelled
     * exactly as declared at every use; the compiler rejects a misspelled field rather than
     * picking a near match.
     */
    public static final int adProgress = 2131296338;
    public static final int adUnit = 2131296339;
    public static final int ad_badge = 2131296340;
    public static final int add = 2131296346;
    public static final int adjust_height = 2131296349;
    public static final int adjust_width = 2131296350;
    public static final int alertTitle = 2131296352;
    public static final int aligned = 2131296353;
    public static final int all = 2131296354;
    public static final int animateToEnd = 2131296356;
    public static final int animateToStart = 2131296357;
    public static final int appBarLayout = 2131296358;
    /**
     * The five appinstall_ fields happen to hold consecutive values 2131296359 to 2131296363.
     * Refer to them by name anyway, since the order only reflects the current values.
     */
    public static final int appinstall_app_icon = 2131296359;
    public static final int appinstall_body = 2131296360;
    public static final int appinstall_call_to_action = 2131296361;
    public static final int appinstall_headline = 2131296362;
    public static final int appinstall_media = 2131296363;
    public static final int asConfigured = 2131296365;
    public static final int async = 2131296366;
    public static final int auto = 2131296367;
    public static final int autoComplete = 2131296368;
    public static final int autoCompleteToEnd = 2131296369;
    public static final int autoCompleteToStart = 2131296370;
    /**
     * The background fields jump from 2131296372 to 2131296374, another case where neighbours in
     * the list are not one apart.
     */
    public static final int backgroundCategoriesTabLayout = 2131296371;
    public static final int backgroundRecyclerView = 2131296372;
    public static final int backgroundSelectionView = 2131296374;
    public static final int bannerAd = 2131296376;
    public static final int barrier = 2131296377;
    public static final int baseline = 2131296378;
    public static final int bidirectional = 2131296382;
    public static final int blocking = 2131296384;
    public static final int bottom = 2131296386;
    public static final int bottomLayout = 2131296387;
    public static final int bounce = 2131296391;
    public static final int browser_actions_header_text = 2131296392;
    public static final int browser_actions_menu_item_icon = 2131296393;
    public static final int browser_actions_menu_item_text = 2131296394;
    public static final int browser_actions_menu_items = 2131296395;
    public static final int browser_actions_menu_view = 2131296396;
    /**
     * The button fields are not consecutive: buttonCancel is 2131296408, buttonOk 2131296410 and
     * buttonPanel 2131296412, so a switch over them must list each one.
     */
    public static final int buttonCancel = 2131296408;
    public static final int buttonOk = 2131296410;
    public static final int buttonPanel = 2131296412;
    public static final int buttonPurchase = 2131296413;
    public static final int buttonRetry = 2131296414;
    public static final int buttonSizeHeight = 2131296416;
    public static final int buttonSizeWidth = 2131296417;
    /**
     * The value steps from 2131296417 for buttonSizeWidth to 2131296493 here, the largest jump
     * between neighbours so far; nothing in the table depends on how large such jumps are.
     */
    public static final int cancel_action = 2131296493;
    public static final int cancel_button = 2131296494;
    /**
     * The cardView fields run 2131296495 to 2131296499, then cardViewRoot takes 2131296501.
     */
    public static final int cardBannerAd = 2131296495;
    public static final int cardViewActionButton = 2131296496;
    public static final int cardViewNoConnection = 2131296497;
    public static final int cardViewPlayBillingNotAvailable = 2131296498;
    public static final int cardViewPro = 2131296499;
    public static final int cardViewRoot = 2131296501;
    public static final int center = 2131296503;
    public static final int center_horizontal = 2131296504;
    public static final int center_vertical = 2131296505;
    public static final int chain = 2131296508;
    public static final int check = 2131296510;
    public static final int checkbox = 2131296511;
    public static final int checked = 2131296512;
    public static final int chip = 2131296513;
    /**
     * chip is 2131296513 and chip1, chip2 and chip3 follow as 2131296514 to 2131296516. The digits
     * in the names are one apart and so are the values, but like the accessibility fields they are
     * separate constants to be named one by one.
     */
    public static final int chip1 = 2131296514;
    public static final int chip2 = 2131296515;
    public static final int chip3 = 2131296516;
    public static final int chip_group = 2131296517;
    public static final int chronometer = 2131296518;
    public static final int circle_center = 2131296520;
    public static final int circular = 2131296523;
    public static final int clear_text = 2131296524;
    public static final int clip_horizontal = 2131296525;
    public static final int clip_vertical = 2131296526;
    public static final int color = 2131296540;
    public static final int colorPickerRecyclerView = 2131296541;
    public static final int confirm_button = 2131296546;
    public static final int container = 2131296547;
    /**
     * Container fields from container at 2131296547 to containerSubscription at 2131296552 are one
     * apart and ordered alphabetically by name.
     */
    public static final int containerDripController = 2131296548;
    public static final int containerItem = 2131296549;
    public static final int containerPreview = 2131296550;
    public static final int containerSelectedMode = 2131296551;
    public static final int containerSubscription = 2131296552;
    public static final int content = 2131296553;
    public static final int contentPanel = 2131296554;
    public static final int coordinator = 2131296556;
    public static final int cos = 2131296557;
    public static final int cropView = 2131296558;
    public static final int custom = 2131296561;
    public static final int customPanel = 2131296562;
    public static final int cut = 2131296563;
    /**
     * Names with the dar_ prefix are used as they stand; their values 2131296564 to 2131296566 are
     * consecutive.
     */
    public static final int dar_close = 2131296564;
    public static final int dar_container = 2131296565;
    public static final int dar_rate_element = 2131296566;
    public static final int dark = 2131296567;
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
    /**
     * The six drag direction fields hold 2131296591 to 2131296596, sorted by name, so dragDown
     * comes first and dragUp last.
     */
    public static final int dragDown = 2131296591;
    public static final int dragEnd = 2131296592;
    public static final int dragLeft = 2131296593;
    public static final int dragRight = 2131296594;
    public static final int dragStart = 2131296595;
    public static final int dragUp = 2131296596;
    public static final int dripControllerView = 2131296597;
    public static final int dripFragmentContainer = 2131296598;
    /**
     * This name is kept exactly as spelled, dripdRecyclerView, since every reference must match it
     * character for character.
     */
    public static final int dripdRecyclerView = 2131296599;
    public static final int drop = 2131296600;
    public static final int dropdown_menu = 2131296601;
    public static final int dummy_view = 2131296602;
    public static final int easeIn = 2131296603;
    public static final int easeInOut = 2131296604;
    public static final int easeOut = 2131296605;
    public static final int editTextInput = 2131296606;
    public static final int edit_query = 2131296607;
    public static final int end = 2131296611;
    public static final int end_padder = 2131296612;
    /**
     * The exit_ fields are 2131296626 to 2131296629 and sit in name order after end_padder at
     * 2131296612.
     */
    public static final int exit_nativeAdContainer = 2131296626;
    public static final int exit_screen_cancel = 2131296627;
    public static final int exit_screen_ok = 2131296628;
    public static final int exit_screen_save = 2131296629;
    public static final int expand_activities_button = 2131296630;
    public static final int expanded_menu = 2131296631;
    public static final int fade = 2131296633;
    public static final int fanlinearlayout = 2131296634;
    public static final int fill = 2131296636;
    public static final int fill_horizontal = 2131296637;
    public static final int fill_vertical = 2131296638;
    public static final int filled = 2131296639;
    public static final int fixed = 2131296646;
    public static final int flip = 2131296657;
    public static final int floating = 2131296659;
    public static final int forever = 2131296661;
    public static final int fragmentContainer = 2131296662;
    public static final int fragment_container_view_tag = 2131296663;
    public static final int ghost_view = 2131296673;
    public static final int ghost_view_holder = 2131296674;
    public static final int glide_custom_view_target_tag = 2131296675;
    public static final int gone = 2131296677;
    /**
     * The grid fields from gridView at 2131296680 to gridViewColorContainer at 2131296684 are
     * consecutive. Name order puts each ...Container field right after its base field.
     */
    public static final int gridView = 2131296680;
    public static final int gridViewBackgroundColor = 2131296681;
    public static final int gridViewBackgroundColorContainer = 2131296682;
    public static final int gridViewColor = 2131296683;
    public static final int gridViewColorContainer = 2131296684;
    public static final int grid_content_layout = 2131296686;
    public static final int grid_header = 2131296687;
    public static final int gridview_font = 2131296690;
    public static final int group_divider = 2131296691;
    public static final int guideline = 2131296694;
    public static final int headerView = 2131296696;
    public static final int header_title = 2131296697;
    public static final int home = 2131296713;
    public static final int honorRequest = 2131296716;
    public static final int horizontal = 2131296717;
    public static final int icon = 2131296719;
    public static final int icon_group = 2131296720;
    public static final int icon_only = 2131296721;
    public static final int ignore = 2131296723;
    public static final int ignoreRequest = 2131296724;
    public static final int image = 2131296725;
    /**
     * This field breaks the alphabetical pattern: it sits between image at 2131296725 and
     * imageView at 2131296728 because its value, 2131296726, falls there. This is the clearest
     * sign that the list is ordered by value, not by name, so a new field should be placed by its
     * value.
     */
    public static final int zenlaNiaSelectionView = 2131296726;
    public static final int imageView = 2131296728;
    public static final int imageViewActionIcon = 2131296729;
    public static final int imageViewApply = 2131296730;
    public static final int imageViewBack = 2131296732;
    public static final int imageViewCancel = 2131296733;
    public static final int imageViewCollectionItem = 2131296734;
    public static final int imageViewCrown = 2131296736;
    public static final int imageViewDone = 2131296738;
    public static final int imageViewFlipHorizontal = 2131296741;
    public static final int imageViewFlipVertical = 2131296742;
    public static final int imageViewHome = 2131296744;
    public static final int imageViewPreview = 2131296747;
    public static final int imageViewPreviewIcon = 2131296748;
    public static final int imageViewPromote = 2131296749;
    /**
     * Another out-of-alphabet entry: imageViewQuameDor at 2131296750 sits between imageViewPromote
     * at 2131296749 and imageViewPromotion at 2131296752 because of its value.
     */
    public static final int imageViewQuameDor = 2131296750;
    public static final int imageViewPromotion = 2131296752;
    public static final int imageViewPurchaseCover = 2131296753;
    public static final int imageViewRotate = 2131296754;
    public static final int imageViewStickerPreviewOne = 2131296755;
    public static final int imageViewStickerPreviewThree = 2131296756;
    public static final int imageViewStickerPreviewTwo = 2131296757;
    public static final int imageViewTabIcon = 2131296759;
    public static final int image_view_item_selected = 2131296764;
    /**
     * inAppProductsContainer at 2131296774 starts a long consecutive run that ends with
     * item_touch_helper_previous_elevation at 2131296794.
     */
    public static final int inAppProductsContainer = 2131296774;
    public static final int incoming = 2131296775;
    public static final int info = 2131296776;
    public static final int inter_splash_layout = 2131296777;
    public static final int inter_splash_text = 2131296778;
    public static final int invisible = 2131296779;
    /**
     * The twelve irr_ fields hold 2131296780 to 2131296791 in three groups of four (feedback,
     * nudge, rate). Each group lists accept, decline, layout and text in that order.
     */
    public static final int irr_feedback_accept_btn = 2131296780;
    public static final int irr_feedback_decline_btn = 2131296781;
    public static final int irr_feedback_layout = 2131296782;
    public static final int irr_feedback_text = 2131296783;
    public static final int irr_nudge_accept_btn = 2131296784;
    public static final int irr_nudge_decline_btn = 2131296785;
    public static final int irr_nudge_layout = 2131296786;
    public static final int irr_nudge_text = 2131296787;
    public static final int irr_rate_accept_btn = 2131296788;
    public static final int irr_rate_decline_btn = 2131296789;
    public static final int irr_rate_layout = 2131296790;
    public static final int irr_rate_text = 2131296791;
    public static final int italic = 2131296792;
    public static final int item_text = 2131296793;
    public static final int item_touch_helper_previous_elevation = 2131296794;
    public static final int jumpToEnd = 2131296802;
    public static final int jumpToStart = 2131296803;
    public static final int labelGroup = 2131296804;
    public static final int labeled = 2131296805;
    public static final int largeLabel = 2131296806;
    public static final int layout = 2131296807;
    /**
     * The layout fields begin at 2131296808 but skip several values along the way, for example
     * layoutDownload at 2131296819 and then layoutMainLoading at 2131296825.
     */
    public static final int layoutActionButton = 2131296808;
    public static final int layoutActionCrop = 2131296809;
    public static final int layoutAppBarActions = 2131296810;
    public static final int layoutBackground = 2131296812;
    public static final int layoutBitmapSizeDisplayer = 2131296813;
    public static final int layoutContainerShareItems = 2131296815;
    public static final int layoutContinue = 2131296816;
    public static final int layoutContinueEditing = 2131296817;
    public static final int layoutDone = 2131296818;
    public static final int layoutDownload = 2131296819;
    public static final int layoutMainLoading = 2131296825;
    public static final int layoutNativeAd = 2131296826;
    public static final int layoutPreviewImage = 2131296827;
    public static final int layoutPrimaryButton = 2131296828;
    public static final int layoutPro = 2131296829;
    public static final int layoutPromotionCountdown = 2131296831;
    public static final int layoutRoot = 2131296832;
    public static final int layoutSave = 2131296833;
    public static final int layoutSaveToGallery = 2131296834;
    public static final int layoutSavingLoading = 2131296835;
    public static final int layoutSecondaryButton = 2131296836;
    public static final int layoutSelectPhoto = 2131296838;
    public static final int layoutTakePhoto = 2131296842;
    public static final int layout_admob_native_exit = 2131296844;
    public static final int layout_gallery_fragment_drawer = 2131296847;
    public static final int layout_gallery_fragment_main = 2131296848;
    public static final int left = 2131296850;
    public static final int light = 2131296851;
    public static final int line1 = 2131296852;
    public static final int line3 = 2131296853;
    public static final int linear = 2131296855;
    public static final int listMode = 2131296856;
    public static final int list_item = 2131296857;
    public static final int masked = 2131296866;
    /**
     * The material_ fields form an unbroken run from 2131296868 to 2131296886, ordered by name.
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
    public static final int media_actions = 2131296894;
    public static final int message = 2131296895;
    public static final int middle = 2131296896;
    public static final int mini = 2131296897;
    /**
     * The month_ fields are 2131296901 to 2131296906; month_navigation_next comes before
     * month_navigation_previous by name order.
     */
    public static final int month_grid = 2131296901;
    public static final int month_navigation_bar = 2131296902;
    public static final int month_navigation_fragment_toggle = 2131296903;
    public static final int month_navigation_next = 2131296904;
    public static final int month_navigation_previous = 2131296905;
    public static final int month_title = 2131296906;
    public static final int motion_base = 2131296908;
    /**
     * The mtrl_ fields continue without a gap from 2131296909 to 2131296930, and multiply takes
     * 2131296931 right after them.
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
    /**
     * The nativeAd fields skip values: nativeAdCallToAction is 2131296934 but
     * nativeAdContainerFront is 2131296936 and nativeAdIcon 2131296938.
     */
    public static final int nativeAdBody = 2131296933;
    public static final int nativeAdCallToAction = 2131296934;
    public static final int nativeAdContainerFront = 2131296936;
    public static final int nativeAdIcon = 2131296938;
    public static final int nativeAdMedia = 2131296939;
    public static final int nativeAdTitle = 2131296940;
    public static final int nav_list_image = 2131296942;
    public static final int nav_list_new_badge = 2131296943;
    public static final int nav_list_text = 2131296944;
    public static final int navigation_header_container = 2131296945;
    public static final int none = 2131296953;
    public static final int normal = 2131296954;
    public static final int notification_background = 2131296955;
    public static final int notification_main_column = 2131296956;
    public static final int notification_main_column_container = 2131296957;
    /**
     * off, on and the two on-prefixed listener and date names are consecutive from 2131296958 to
     * 2131296962.
     */
    public static final int off = 2131296958;
    public static final int on = 2131296959;
    public static final int onAttachStateChangeListener = 2131296960;
    public static final int onBoardingGestureView = 2131296961;
    public static final int onDateChanged = 2131296962;
    /**
     * The five os_bgimage_notif_ fields hold 2131296964 to 2131296968.
     */
    public static final int os_bgimage_notif_bgimage = 2131296964;
    public static final int os_bgimage_notif_bgimage_align_layout = 2131296965;
    public static final int os_bgimage_notif_bgimage_right_aligned = 2131296966;
    public static final int os_bgimage_notif_body = 2131296967;
    public static final int os_bgimage_notif_title = 2131296968;
    public static final int outgoing = 2131296969;
    public static final int outline = 2131296970;
    public static final int overlayView = 2131296981;
    /**
     * The run from packed at 2131296982 to path at 2131296990 is consecutive; percent then jumps
     * to 2131297006.
     */
    public static final int packed = 2131296982;
    public static final int pageIndicatorView = 2131296983;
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
    public static final int proItemsContainer = 2131297027;
    public static final int progressBar = 2131297030;
    public static final int progress_circular = 2131297034;
    public static final int progress_download = 2131297035;
    public static final int progress_horizontal = 2131297036;
    public static final int purchasableProductFragmentContainer = 2131297040;
    public static final int purchasableProductsListView = 2131297041;
    public static final int radio = 2131297042;
    /**
     * The four rate_dialog_ fields are 2131297043 to 2131297046 and list never, remind, text_view
     * and yes in name order.
     */
    public static final int rate_dialog_never = 2131297043;
    public static final int rate_dialog_remind = 2131297044;
    public static final int rate_dialog_text_view = 2131297045;
    public static final int rate_dialog_yes = 2131297046;
    public static final int rectangles = 2131297048;
    /**
     * The recyclerView fields are not contiguous: recyclerViewActions is 2131297049 and
     * recyclerViewAspectRatios 2131297052.
     */
    public static final int recyclerViewActions = 2131297049;
    public static final int recyclerViewAspectRatios = 2131297052;
    public static final int recyclerViewColorSelection = 2131297053;
    public static final int recyclerViewFeatures = 2131297054;
    public static final int recyclerViewStickerCollection = 2131297060;
    public static final int reverseSawtooth = 2131297069;
    public static final int right = 2131297071;
    public static final int right_icon = 2131297072;
    public static final int right_side = 2131297073;
    public static final int rounded = 2131297088;
    public static final int row_index_key = 2131297089;
    public static final int saveContainer = 2131297090;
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
    /**
     * The ten search_ fields are consecutive, 2131297102 to 2131297111, and
     * seekbar_text_background_color_opacity then jumps to 2131297147.
     */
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
    public static final int seekbar_text_background_color_opacity = 2131297147;
    public static final int seekbar_text_color_opacity = 2131297148;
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
    public static final int spiral_pro_container = 2131297179;
    public static final int spline = 2131297180;
    public static final int split_action_bar = 2131297181;
    public static final int spread = 2131297182;
    public static final int spread_inside = 2131297183;
    public static final int square = 2131297184;
    /**
     * The src_ fields are 2131297197 to 2131297199 and the run goes on through
     * status_bar_latest_event_content at 2131297206 and beyond.
     */
    public static final int src_atop = 2131297197;
    public static final int src_in = 2131297198;
    public static final int src_over = 2131297199;
    public static final int standard = 2131297200;
    public static final int start = 2131297201;
    public static final int startHorizontal = 2131297202;
    public static final int startVertical = 2131297203;
    public static final int staticLayout = 2131297204;
    public static final int staticPostLayout = 2131297205;
    public static final int status_bar_latest_event_content = 2131297206;
    public static final int stickerKeyboardContainer = 2131297207;
    public static final int stickerViewContainer = 2131297208;
    public static final int sticker_gallery_ok = 2131297209;
    public static final int sticker_nav_drawer = 2131297212;
    public static final int sticker_nav_header = 2131297213;
    public static final int stop = 2131297215;
    public static final int stretch = 2131297218;
    public static final int submenuarrow = 2131297220;
    public static final int submit_area = 2131297221;
    public static final int subscriptionProductsContainer = 2131297222;
    public static final int swap = 2131297227;
    public static final int tabLayout = 2131297229;
    public static final int tabLayoutDrip = 2131297230;
    public static final int tabMode = 2131297233;
    /**
     * The tag_ fields hold 2131297234 to 2131297241 and are followed directly by the four test_
     * fields at 2131297242 to 2131297245.
     */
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
    public static final int text = 2131297246;
    public static final int text2 = 2131297247;
    public static final int textSpacerNoButtons = 2131297251;
    public static final int textSpacerNoTitle = 2131297252;
    public static final int textViewAction = 2131297258;
    public static final int textViewActionText = 2131297259;
    public static final int textViewAspectRatio = 2131297260;
    public static final int textViewInputTitle = 2131297262;
    public static final int textViewLoadingInfo = 2131297263;
    public static final int textViewMySubscription = 2131297264;
    public static final int textViewPrivacyPolicyLink = 2131297265;
    public static final int textViewProItem = 2131297266;
    public static final int textViewRestore = 2131297269;
    public static final int textViewSavePercent = 2131297270;
    public static final int textViewTermsOfUseLink = 2131297272;
    public static final int textViewTitle = 2131297273;
    public static final int textView_header = 2131297274;
    public static final int textWatcher = 2131297276;
    public static final int text_input_end_icon = 2131297277;
    public static final int text_input_error_icon = 2131297278;
    public static final int text_input_start_icon = 2131297279;
    /**
     * The ten text_lib_ fields are one apart, from 2131297280 to 2131297289.
     */
    public static final int text_lib_align = 2131297280;
    public static final int text_lib_bg_color = 2131297281;
    public static final int text_lib_color = 2131297282;
    public static final int text_lib_container = 2131297283;
    public static final int text_lib_edittext = 2131297284;
    public static final int text_lib_font = 2131297285;
    public static final int text_lib_keyboard = 2131297286;
    public static final int text_lib_main_layout = 2131297287;
    public static final int text_lib_ok = 2131297288;
    public static final int text_lib_toolbar = 2131297289;
    /**
     * The textinput_ fields run 2131297294 to 2131297299, after a step from text_lib_toolbar at
     * 2131297289.
     */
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
    public static final int toggle_button = 2131297315;
    public static final int toolbar_shadow = 2131297318;
    public static final int top = 2131297319;
    public static final int topPanel = 2131297320;
    public static final int touch_outside = 2131297321;
    /**
     * The transition_ fields are consecutive from 2131297324 to 2131297328, and triangle follows
     * at 2131297329.
     */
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
    public static final int videoViewPreview = 2131297345;
    public static final int videoViewerRoot = 2131297346;
    public static final int viewFastTabSelection = 2131297348;
    public static final int viewNewBadge = 2131297349;
    /**
     * The viewPager fields skip values: viewPager is 2131297350, viewPagerOnBoarding 2131297353
     * and viewPagerPromotion 2131297354.
     */
    public static final int viewPager = 2131297350;
    public static final int viewPagerOnBoarding = 2131297353;
    public static final int viewPagerPromotion = 2131297354;
    public static final int view_offset_helper = 2131297356;
    public static final int visible = 2131297357;
    public static final int visible_removing_fragment_view_tag = 2131297358;
    public static final int wait_layout = 2131297359;
    public static final int wide = 2131297360;
    public static final int withinBounds = 2131297362;
    public static final int worm = 2131297363;
    public static final int wrap = 2131297364;
    public static final int wrap_content = 2131297365;
    /**
     * Last and largest value, 2131297366. The table spans 2131297366 minus 2131296257, which is
     * 1109, across 585 fields, and the gap up to Integer.MAX_VALUE is 2147483647 minus 2131297366,
     * or 16186281. A new field placed after this one must keep the ascending order and stay
     * distinct from every value above.
     */
    public static final int zero_corner_chip = 2131297366;
}
