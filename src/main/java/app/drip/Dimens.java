/*
 * Holds one int constant per named dimension entry, each a fixed identifier that other code reads
 * by field name, such as Dimens.toolbar_height, rather than computes. Nothing acts on the values
 * here; the only behaviour is class initialization, when the static block at the end assigns the
 * nine fields declared without an initializer. Fields are listed in ASCII name order and, counting
 * those nine at their declared spots, their values rise strictly from top to bottom, so no two
 * fields share a value. Most fields are compile-time constants that the compiler copies into each
 * reading class, while the nine block-assigned ones are read from this class at run time.
 */
package app.drip;

/**
 * Every member is static, so the class has no per-instance state and callers reach each value
 * through the class name. Each field initialized on its own line with a literal is a constant
 * variable: javac copies the number into every class that reads it. Editing such a value here
 * therefore changes nothing in a caller until that caller is recompiled as well, and reading one
 * of these fields from elsewhere does not by itself run this class's static block.
 */
public final class Dimens {
	public static final int abc_action_bar_content_inset_material = 2131165190;
	public static final int abc_action_bar_content_inset_with_nav = 2131165191;
	public static final int abc_action_bar_default_height_material = 2131165192;
	public static final int abc_action_bar_default_padding_end_material = 2131165193;
	public static final int abc_action_bar_default_padding_start_material = 2131165194;
	public static final int abc_action_bar_elevation_material = 2131165195;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131165196;
	public static final int abc_action_bar_overflow_padding_end_material = 2131165197;
	public static final int abc_action_bar_overflow_padding_start_material = 2131165198;
	public static final int abc_action_bar_stacked_max_height = 2131165199;
	public static final int abc_action_bar_stacked_tab_max_width = 2131165200;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165201;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131165202;
	public static final int abc_action_button_min_height_material = 2131165203;
	public static final int abc_action_button_min_width_material = 2131165204;
	public static final int abc_action_button_min_width_overflow_material = 2131165205;
	public static final int abc_alert_dialog_button_bar_height = 2131165206;
	public static final int abc_alert_dialog_button_dimen = 2131165207;
	public static final int abc_button_inset_horizontal_material = 2131165208;
	public static final int abc_button_inset_vertical_material = 2131165209;
	public static final int abc_button_padding_horizontal_material = 2131165210;
	public static final int abc_button_padding_vertical_material = 2131165211;
	public static final int abc_cascading_menus_min_smallest_width = 2131165212;
	public static final int abc_config_prefDialogWidth = 2131165213;
	public static final int abc_control_corner_material = 2131165214;
	public static final int abc_control_inset_material = 2131165215;
	public static final int abc_control_padding_material = 2131165216;
	public static final int abc_dialog_corner_radius_material = 2131165217;
	public static final int abc_dialog_fixed_height_major = 2131165218;
	public static final int abc_dialog_fixed_height_minor = 2131165219;
	public static final int abc_dialog_fixed_width_major = 2131165220;
	public static final int abc_dialog_fixed_width_minor = 2131165221;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165222;
	public static final int abc_dialog_list_padding_top_no_title = 2131165223;
	public static final int abc_dialog_min_width_major = 2131165224;
	public static final int abc_dialog_min_width_minor = 2131165225;
	public static final int abc_dialog_padding_material = 2131165226;
	public static final int abc_dialog_padding_top_material = 2131165227;
	public static final int abc_dialog_title_divider_material = 2131165228;
	/**
	 * The int here only identifies the entry; an alpha or fraction that the name may suggest is
	 * not stored in this class, and 2131165229 must not be used as an opacity or scale factor
	 * itself.
	 */
	public static final int abc_disabled_alpha_material_dark = 2131165229;
	public static final int abc_disabled_alpha_material_light = 2131165230;
	public static final int abc_dropdownitem_icon_width = 2131165231;
	public static final int abc_dropdownitem_text_padding_left = 2131165232;
	public static final int abc_dropdownitem_text_padding_right = 2131165233;
	public static final int abc_edit_text_inset_bottom_material = 2131165234;
	public static final int abc_edit_text_inset_horizontal_material = 2131165235;
	public static final int abc_edit_text_inset_top_material = 2131165236;
	public static final int abc_floating_window_z = 2131165237;
	public static final int abc_list_item_height_large_material = 2131165238;
	public static final int abc_list_item_height_material = 2131165239;
	public static final int abc_list_item_height_small_material = 2131165240;
	public static final int abc_list_item_padding_horizontal_material = 2131165241;
	public static final int abc_panel_menu_list_width = 2131165242;
	public static final int abc_progress_bar_height_material = 2131165243;
	public static final int abc_search_view_preferred_height = 2131165244;
	public static final int abc_search_view_preferred_width = 2131165245;
	public static final int abc_seekbar_track_background_height_material = 2131165246;
	public static final int abc_seekbar_track_progress_height_material = 2131165247;
	public static final int abc_select_dialog_padding_start_material = 2131165248;
	public static final int abc_switch_padding = 2131165249;
	public static final int abc_text_size_body_1_material = 2131165250;
	public static final int abc_text_size_body_2_material = 2131165251;
	public static final int abc_text_size_button_material = 2131165252;
	public static final int abc_text_size_caption_material = 2131165253;
	public static final int abc_text_size_display_1_material = 2131165254;
	public static final int abc_text_size_display_2_material = 2131165255;
	public static final int abc_text_size_display_3_material = 2131165256;
	public static final int abc_text_size_display_4_material = 2131165257;
	public static final int abc_text_size_headline_material = 2131165258;
	public static final int abc_text_size_large_material = 2131165259;
	public static final int abc_text_size_medium_material = 2131165260;
	public static final int abc_text_size_menu_header_material = 2131165261;
	public static final int abc_text_size_menu_material = 2131165262;
	public static final int abc_text_size_small_material = 2131165263;
	public static final int abc_text_size_subhead_material = 2131165264;
	public static final int abc_text_size_subtitle_material_toolbar = 2131165265;
	public static final int abc_text_size_title_material = 2131165266;
	public static final int abc_text_size_title_material_toolbar = 2131165267;
	public static final int action_bar_size = 2131165270;
	public static final int admob_native_ad_app_icon_size = 2131165271;
	public static final int admob_native_ad_app_icon_size_video = 2131165272;
	public static final int admob_native_ad_content_body_size = 2131165273;
	public static final int admob_native_ad_content_body_size_video = 2131165274;
	public static final int admob_native_ad_image_back_max_height = 2131165275;
	public static final int admob_native_ad_image_extra_dimen_1 = 2131165276;
	public static final int admob_native_ad_image_extra_dimen_1_back = 2131165277;
	public static final int admob_native_ad_image_extra_dimen_2 = 2131165278;
	public static final int admob_native_ad_image_extra_dimen_2_back = 2131165279;
	public static final int admob_native_ad_image_extra_dimen_3 = 2131165280;
	public static final int admob_native_ad_image_extra_dimen_3_back = 2131165281;
	public static final int admob_native_ad_image_extra_dimen_4 = 2131165282;
	public static final int admob_native_ad_image_extra_dimen_4_back = 2131165283;
	public static final int admob_native_ad_image_front_max_height = 2131165284;
	public static final int admob_native_ad_image_small_dimen_1 = 2131165285;
	public static final int admob_native_ad_image_small_dimen_2 = 2131165286;
	public static final int admob_native_ad_image_small_dimen_3 = 2131165287;
	public static final int admob_native_ad_image_small_dimen_4 = 2131165288;
	public static final int anim_cam_gal_menu_button_padding = 2131165289;
	public static final int appcompat_dialog_background_inset = 2131165290;
	/**
	 * Names ending in a size such as 16dp sort character by character, so aspect_lib_margin_16dp
	 * and aspect_lib_margin_24dp come before aspect_lib_margin_4dp because '1' and '2' sort before
	 * '4'. The stored int is still only an identifier: 2131165291 is not 16.
	 */
	public static final int aspect_lib_margin_16dp = 2131165291;
	public static final int aspect_lib_margin_24dp = 2131165292;
	public static final int aspect_lib_margin_4dp = 2131165293;
	public static final int aspect_lib_margin_8dp = 2131165294;
	public static final int aspect_lib_padding_16dp = 2131165295;
	public static final int aspect_lib_padding_24dp = 2131165296;
	public static final int aspect_lib_padding_4dp = 2131165297;
	public static final int aspect_lib_padding_8dp = 2131165298;
	public static final int aspect_lib_shape_radius = 2131165299;
	public static final int aspect_lib_text_size_large = 2131165300;
	public static final int aspect_lib_text_size_medium = 2131165301;
	public static final int aspect_lib_text_size_regular = 2131165302;
	public static final int aspect_lib_text_size_small = 2131165303;
	public static final int aspect_lib_text_size_x_large = 2131165304;
	public static final int aspect_lib_text_size_x_small = 2131165305;
	public static final int backgroundItemBorderRadius;
	public static final int backgroundItemRadius = 2131165307;
	public static final int backgroundProgressBarSize = 2131165308;
	public static final int backgroundProgressTextSize = 2131165309;
	public static final int backgroundSizeItem;
	public static final int backgroundSizeRoot = 2131165311;
	public static final int bannerDripBigHeight;
	public static final int bannerDripNormalHeight;
	public static final int bannerDripSmallHeight;
	public static final int before_and_after_header_height = 2131165324;
	public static final int browser_actions_context_menu_max_width = 2131165325;
	public static final int browser_actions_context_menu_min_padding = 2131165326;
	public static final int brush_dialog_width = 2131165327;
	public static final int canvas_text_layout_height = 2131165328;
	public static final int canvas_text_size = 2131165329;
	public static final int cardview_compat_inset_shadow = 2131165330;
	public static final int cardview_default_elevation = 2131165331;
	public static final int cardview_default_radius = 2131165332;
	public static final int clock_face_margin_start = 2131165333;
	public static final int colorGridColumnWidth = 2131165348;
	public static final int compat_button_inset_horizontal_material = 2131165351;
	public static final int compat_button_inset_vertical_material = 2131165352;
	public static final int compat_button_padding_horizontal_material = 2131165353;
	public static final int compat_button_padding_vertical_material = 2131165354;
	public static final int compat_control_corner_material = 2131165355;
	public static final int compat_notification_large_icon_max_height = 2131165356;
	public static final int compat_notification_large_icon_max_width = 2131165357;
	public static final int control_name_text_size = 2131165358;
	public static final int corner_toggle_length = 2131165359;
	public static final int corner_toggle_width = 2131165360;
	public static final int default_dimension = 2131165362;
	public static final int design_appbar_elevation = 2131165364;
	public static final int design_bottom_navigation_active_item_max_width = 2131165365;
	public static final int design_bottom_navigation_active_item_min_width = 2131165366;
	public static final int design_bottom_navigation_active_text_size = 2131165367;
	public static final int design_bottom_navigation_elevation = 2131165368;
	public static final int design_bottom_navigation_height = 2131165369;
	public static final int design_bottom_navigation_icon_size = 2131165370;
	public static final int design_bottom_navigation_item_max_width = 2131165371;
	public static final int design_bottom_navigation_item_min_width = 2131165372;
	public static final int design_bottom_navigation_label_padding = 2131165373;
	public static final int design_bottom_navigation_margin = 2131165374;
	public static final int design_bottom_navigation_shadow_height = 2131165375;
	public static final int design_bottom_navigation_text_size = 2131165376;
	public static final int design_bottom_sheet_elevation = 2131165377;
	public static final int design_bottom_sheet_modal_elevation = 2131165378;
	public static final int design_bottom_sheet_peek_height_min = 2131165379;
	public static final int design_fab_border_width = 2131165380;
	public static final int design_fab_elevation = 2131165381;
	public static final int design_fab_image_size = 2131165382;
	public static final int design_fab_size_mini = 2131165383;
	public static final int design_fab_size_normal = 2131165384;
	public static final int design_fab_translation_z_hovered_focused = 2131165385;
	public static final int design_fab_translation_z_pressed = 2131165386;
	public static final int design_navigation_elevation = 2131165387;
	public static final int design_navigation_icon_padding = 2131165388;
	public static final int design_navigation_icon_size = 2131165389;
	public static final int design_navigation_item_horizontal_padding = 2131165390;
	public static final int design_navigation_item_icon_padding = 2131165391;
	public static final int design_navigation_max_width = 2131165392;
	public static final int design_navigation_padding_bottom = 2131165393;
	public static final int design_navigation_separator_vertical_padding = 2131165394;
	public static final int design_snackbar_action_inline_max_width = 2131165395;
	public static final int design_snackbar_action_text_color_alpha = 2131165396;
	public static final int design_snackbar_background_corner_radius = 2131165397;
	public static final int design_snackbar_elevation = 2131165398;
	public static final int design_snackbar_extra_spacing_horizontal = 2131165399;
	public static final int design_snackbar_max_width = 2131165400;
	public static final int design_snackbar_min_width = 2131165401;
	public static final int design_snackbar_padding_horizontal = 2131165402;
	public static final int design_snackbar_padding_vertical = 2131165403;
	public static final int design_snackbar_padding_vertical_2lines = 2131165404;
	public static final int design_snackbar_text_size = 2131165405;
	public static final int design_tab_max_width = 2131165406;
	public static final int design_tab_scrollable_min_width = 2131165407;
	public static final int design_tab_text_size = 2131165408;
	public static final int design_tab_text_size_2line = 2131165409;
	public static final int design_textinput_caption_translate_y = 2131165410;
	public static final int dialog_corner_radius = 2131165411;
	public static final int disabled_alpha_material_dark = 2131165412;
	public static final int disabled_alpha_material_light = 2131165413;
	public static final int edge_toggle_length = 2131165414;
	public static final int edittext_margin_bottom = 2131165415;
	public static final int edittext_padding = 2131165416;
	public static final int fan_ad_choices_width = 2131165417;
	public static final int fastscroll_default_thickness = 2131165418;
	public static final int fastscroll_margin = 2131165419;
	public static final int fastscroll_minimum_range = 2131165420;
	public static final int fb_activity_imageview_height = 2131165421;
	public static final int font_grid_row_height = 2131165422;
	public static final int font_grid_row_margin_top = 2131165423;
	public static final int font_grid_row_padding = 2131165424;
	public static final int font_grid_row_text_size = 2131165425;
	public static final int grid_line_width = 2131165442;
	public static final int grid_margin_top = 2131165443;
	public static final int grid_padding = 2131165444;
	public static final int heightProCard = 2131165446;
	public static final int height_aspect_16_9 = 2131165447;
	public static final int height_aspect_1_2 = 2131165448;
	public static final int height_aspect_3_2 = 2131165449;
	public static final int height_aspect_3_4 = 2131165450;
	public static final int height_aspect_4_3 = 2131165451;
	public static final int height_aspect_5_4 = 2131165452;
	public static final int height_aspect_9_16 = 2131165453;
	public static final int height_aspect_a_4 = 2131165454;
	public static final int height_aspect_a_5 = 2131165455;
	public static final int height_aspect_face_cover = 2131165456;
	public static final int height_aspect_face_post = 2131165457;
	public static final int height_aspect_free = 2131165458;
	public static final int height_aspect_ins_1_1 = 2131165459;
	public static final int height_aspect_ins_4_5 = 2131165460;
	public static final int height_aspect_ins_story = 2131165461;
	public static final int height_aspect_pin_post = 2131165462;
	public static final int height_aspect_twit_header = 2131165463;
	public static final int height_aspect_twit_post = 2131165464;
	public static final int height_aspect_you_cover = 2131165465;
	public static final int height_button_bitmap_dimension = 2131165466;
	public static final int height_dialog_indicator = 2131165467;
	public static final int highlight_alpha_material_colored = 2131165468;
	public static final int highlight_alpha_material_dark = 2131165469;
	public static final int highlight_alpha_material_light = 2131165470;
	public static final int hint_alpha_material_dark = 2131165471;
	public static final int hint_alpha_material_light = 2131165472;
	public static final int hint_pressed_alpha_material_dark = 2131165473;
	public static final int hint_pressed_alpha_material_light = 2131165474;
	public static final int imagePreviewProgressSize = 2131165475;
	public static final int imageViewPreviewCornerSize = 2131165476;
	public static final int image_height = 2131165477;
	public static final int image_save_height = 2131165478;
	public static final int image_save_width_land = 2131165479;
	public static final int image_saved_list_item_text_size = 2131165480;
	public static final int image_saved_list_section_header_margin_bottom = 2131165481;
	public static final int image_saved_list_section_header_margin_left = 2131165482;
	public static final int image_saved_list_section_header_margin_top = 2131165483;
	public static final int image_saved_list_section_header_text_size = 2131165484;
	public static final int image_saved_listview_margin_top = 2131165485;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165486;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131165487;
	public static final int item_touch_helper_swipe_escape_velocity = 2131165488;
	public static final int margin_10dp = 2131165494;
	public static final int margin_12dp = 2131165495;
	public static final int margin_16dp = 2131165496;
	public static final int margin_24dp = 2131165497;
	public static final int margin_2dp = 2131165498;
	public static final int margin_32dp = 2131165499;
	public static final int margin_48dp = 2131165500;
	public static final int margin_4dp = 2131165501;
	public static final int margin_64dp = 2131165502;
	public static final int margin_6dp = 2131165503;
	public static final int margin_8dp = 2131165504;
	public static final int margin_bottom_aspect_ratio_icon = 2131165505;
	public static final int margin_max_crop_rect = 2131165506;
	public static final int material_clock_display_padding = 2131165507;
	public static final int material_clock_face_margin_top = 2131165508;
	public static final int material_clock_hand_center_dot_radius = 2131165509;
	public static final int material_clock_hand_padding = 2131165510;
	public static final int material_clock_hand_stroke_width = 2131165511;
	public static final int material_clock_number_text_size = 2131165512;
	public static final int material_clock_period_toggle_height = 2131165513;
	public static final int material_clock_period_toggle_margin_left = 2131165514;
	public static final int material_clock_period_toggle_width = 2131165515;
	public static final int material_clock_size = 2131165516;
	public static final int material_cursor_inset_bottom = 2131165517;
	public static final int material_cursor_inset_top = 2131165518;
	public static final int material_cursor_width = 2131165519;
	public static final int material_emphasis_disabled = 2131165520;
	public static final int material_emphasis_high_type = 2131165521;
	public static final int material_emphasis_medium = 2131165522;
	public static final int material_filled_edittext_font_1_3_padding_bottom = 2131165523;
	public static final int material_filled_edittext_font_1_3_padding_top = 2131165524;
	public static final int material_filled_edittext_font_2_0_padding_bottom = 2131165525;
	public static final int material_filled_edittext_font_2_0_padding_top = 2131165526;
	public static final int material_font_1_3_box_collapsed_padding_top = 2131165527;
	public static final int material_font_2_0_box_collapsed_padding_top = 2131165528;
	public static final int material_helper_text_font_1_3_padding_horizontal = 2131165529;
	public static final int material_helper_text_font_1_3_padding_top = 2131165530;
	public static final int material_text_view_test_line_height = 2131165531;
	public static final int material_text_view_test_line_height_override = 2131165532;
	public static final int material_timepicker_dialog_buttons_margin_top = 2131165533;
	public static final int menu_dialog_button_width = 2131165566;
	public static final int menu_dialog_margin = 2131165567;
	public static final int menu_dialog_width = 2131165568;
	public static final int min_rect = 2131165569;
	public static final int mtrl_alert_dialog_background_inset_bottom = 2131165571;
	public static final int mtrl_alert_dialog_background_inset_end = 2131165572;
	public static final int mtrl_alert_dialog_background_inset_start = 2131165573;
	public static final int mtrl_alert_dialog_background_inset_top = 2131165574;
	public static final int mtrl_alert_dialog_picker_background_inset = 2131165575;
	public static final int mtrl_badge_horizontal_edge_offset = 2131165576;
	public static final int mtrl_badge_long_text_horizontal_padding = 2131165577;
	public static final int mtrl_badge_radius = 2131165578;
	public static final int mtrl_badge_text_horizontal_edge_offset = 2131165579;
	public static final int mtrl_badge_text_size = 2131165580;
	public static final int mtrl_badge_with_text_radius = 2131165581;
	public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165582;
	public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165583;
	public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165584;
	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165585;
	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165586;
	public static final int mtrl_bottomappbar_height = 2131165587;
	public static final int mtrl_btn_corner_radius = 2131165588;
	public static final int mtrl_btn_dialog_btn_min_width = 2131165589;
	public static final int mtrl_btn_disabled_elevation = 2131165590;
	public static final int mtrl_btn_disabled_z = 2131165591;
	public static final int mtrl_btn_elevation = 2131165592;
	public static final int mtrl_btn_focused_z = 2131165593;
	public static final int mtrl_btn_hovered_z = 2131165594;
	public static final int mtrl_btn_icon_btn_padding_left = 2131165595;
	public static final int mtrl_btn_icon_padding = 2131165596;
	public static final int mtrl_btn_inset = 2131165597;
	public static final int mtrl_btn_letter_spacing = 2131165598;
	public static final int mtrl_btn_padding_bottom = 2131165599;
	public static final int mtrl_btn_padding_left = 2131165600;
	public static final int mtrl_btn_padding_right = 2131165601;
	public static final int mtrl_btn_padding_top = 2131165602;
	public static final int mtrl_btn_pressed_z = 2131165603;
	public static final int mtrl_btn_snackbar_margin_horizontal = 2131165604;
	public static final int mtrl_btn_stroke_size = 2131165605;
	public static final int mtrl_btn_text_btn_icon_padding = 2131165606;
	public static final int mtrl_btn_text_btn_padding_left = 2131165607;
	public static final int mtrl_btn_text_btn_padding_right = 2131165608;
	public static final int mtrl_btn_text_size = 2131165609;
	public static final int mtrl_btn_z = 2131165610;
	public static final int mtrl_calendar_action_confirm_button_min_width = 2131165611;
	public static final int mtrl_calendar_action_height = 2131165612;
	public static final int mtrl_calendar_action_padding = 2131165613;
	public static final int mtrl_calendar_bottom_padding = 2131165614;
	public static final int mtrl_calendar_content_padding = 2131165615;
	public static final int mtrl_calendar_day_corner = 2131165616;
	public static final int mtrl_calendar_day_height = 2131165617;
	public static final int mtrl_calendar_day_horizontal_padding = 2131165618;
	public static final int mtrl_calendar_day_today_stroke = 2131165619;
	public static final int mtrl_calendar_day_vertical_padding = 2131165620;
	public static final int mtrl_calendar_day_width = 2131165621;
	public static final int mtrl_calendar_days_of_week_height = 2131165622;
	public static final int mtrl_calendar_dialog_background_inset = 2131165623;
	public static final int mtrl_calendar_header_content_padding = 2131165624;
	public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165625;
	public static final int mtrl_calendar_header_divider_thickness = 2131165626;
	public static final int mtrl_calendar_header_height = 2131165627;
	public static final int mtrl_calendar_header_height_fullscreen = 2131165628;
	public static final int mtrl_calendar_header_selection_line_height = 2131165629;
	public static final int mtrl_calendar_header_text_padding = 2131165630;
	public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165631;
	public static final int mtrl_calendar_header_toggle_margin_top = 2131165632;
	public static final int mtrl_calendar_landscape_header_width = 2131165633;
	public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165634;
	public static final int mtrl_calendar_month_horizontal_padding = 2131165635;
	public static final int mtrl_calendar_month_vertical_padding = 2131165636;
	public static final int mtrl_calendar_navigation_bottom_padding = 2131165637;
	public static final int mtrl_calendar_navigation_height = 2131165638;
	public static final int mtrl_calendar_navigation_top_padding = 2131165639;
	public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165640;
	public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165641;
	public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165642;
	public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165643;
	public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165644;
	public static final int mtrl_calendar_text_input_padding_top = 2131165645;
	public static final int mtrl_calendar_title_baseline_to_top = 2131165646;
	public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165647;
	public static final int mtrl_calendar_year_corner = 2131165648;
	public static final int mtrl_calendar_year_height = 2131165649;
	public static final int mtrl_calendar_year_horizontal_padding = 2131165650;
	public static final int mtrl_calendar_year_vertical_padding = 2131165651;
	public static final int mtrl_calendar_year_width = 2131165652;
	public static final int mtrl_card_checked_icon_margin = 2131165653;
	public static final int mtrl_card_checked_icon_size = 2131165654;
	public static final int mtrl_card_corner_radius = 2131165655;
	public static final int mtrl_card_dragged_z = 2131165656;
	public static final int mtrl_card_elevation = 2131165657;
	public static final int mtrl_card_spacing = 2131165658;
	public static final int mtrl_chip_pressed_translation_z = 2131165659;
	public static final int mtrl_chip_text_size = 2131165660;
	public static final int mtrl_edittext_rectangle_top_offset = 2131165661;
	public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165662;
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165663;
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165664;
	public static final int mtrl_extended_fab_bottom_padding = 2131165665;
	public static final int mtrl_extended_fab_corner_radius = 2131165666;
	public static final int mtrl_extended_fab_disabled_elevation = 2131165667;
	public static final int mtrl_extended_fab_disabled_translation_z = 2131165668;
	public static final int mtrl_extended_fab_elevation = 2131165669;
	public static final int mtrl_extended_fab_end_padding = 2131165670;
	public static final int mtrl_extended_fab_end_padding_icon = 2131165671;
	public static final int mtrl_extended_fab_icon_size = 2131165672;
	public static final int mtrl_extended_fab_icon_text_spacing = 2131165673;
	public static final int mtrl_extended_fab_min_height = 2131165674;
	public static final int mtrl_extended_fab_min_width = 2131165675;
	public static final int mtrl_extended_fab_start_padding = 2131165676;
	public static final int mtrl_extended_fab_start_padding_icon = 2131165677;
	public static final int mtrl_extended_fab_top_padding = 2131165678;
	public static final int mtrl_extended_fab_translation_z_base = 2131165679;
	public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165680;
	public static final int mtrl_extended_fab_translation_z_pressed = 2131165681;
	public static final int mtrl_fab_elevation = 2131165682;
	public static final int mtrl_fab_min_touch_target = 2131165683;
	public static final int mtrl_fab_translation_z_hovered_focused = 2131165684;
	public static final int mtrl_fab_translation_z_pressed = 2131165685;
	/**
	 * As with the alpha entries above, a ripple alpha is not stored here; the field only names an
	 * entry by its unique int.
	 */
	public static final int mtrl_high_ripple_default_alpha = 2131165686;
	public static final int mtrl_high_ripple_focused_alpha = 2131165687;
	public static final int mtrl_high_ripple_hovered_alpha = 2131165688;
	public static final int mtrl_high_ripple_pressed_alpha = 2131165689;
	public static final int mtrl_large_touch_target = 2131165690;
	public static final int mtrl_low_ripple_default_alpha = 2131165691;
	public static final int mtrl_low_ripple_focused_alpha = 2131165692;
	public static final int mtrl_low_ripple_hovered_alpha = 2131165693;
	public static final int mtrl_low_ripple_pressed_alpha = 2131165694;
	public static final int mtrl_min_touch_target_size = 2131165695;
	public static final int mtrl_navigation_elevation = 2131165696;
	public static final int mtrl_navigation_item_horizontal_padding = 2131165697;
	public static final int mtrl_navigation_item_icon_padding = 2131165698;
	public static final int mtrl_navigation_item_icon_size = 2131165699;
	public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165700;
	public static final int mtrl_navigation_item_shape_vertical_margin = 2131165701;
	public static final int mtrl_progress_circular_inset = 2131165702;
	public static final int mtrl_progress_circular_radius = 2131165703;
	public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131165704;
	public static final int mtrl_progress_indicator_size = 2131165705;
	public static final int mtrl_shape_corner_size_large_component = 2131165706;
	public static final int mtrl_shape_corner_size_medium_component = 2131165707;
	public static final int mtrl_shape_corner_size_small_component = 2131165708;
	public static final int mtrl_slider_halo_radius = 2131165709;
	public static final int mtrl_slider_label_padding = 2131165710;
	public static final int mtrl_slider_label_radius = 2131165711;
	public static final int mtrl_slider_label_square_side = 2131165712;
	public static final int mtrl_slider_thumb_elevation = 2131165713;
	public static final int mtrl_slider_thumb_radius = 2131165714;
	public static final int mtrl_slider_track_height = 2131165715;
	public static final int mtrl_slider_track_side_padding = 2131165716;
	public static final int mtrl_slider_track_top = 2131165717;
	public static final int mtrl_slider_widget_height = 2131165718;
	public static final int mtrl_snackbar_action_text_color_alpha = 2131165719;
	public static final int mtrl_snackbar_background_corner_radius = 2131165720;
	public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165721;
	public static final int mtrl_snackbar_margin = 2131165722;
	public static final int mtrl_snackbar_message_margin_horizontal = 2131165723;
	public static final int mtrl_snackbar_padding_horizontal = 2131165724;
	public static final int mtrl_switch_thumb_elevation = 2131165725;
	public static final int mtrl_textinput_box_corner_radius_medium = 2131165726;
	public static final int mtrl_textinput_box_corner_radius_small = 2131165727;
	public static final int mtrl_textinput_box_label_cutout_padding = 2131165728;
	public static final int mtrl_textinput_box_stroke_width_default = 2131165729;
	public static final int mtrl_textinput_box_stroke_width_focused = 2131165730;
	public static final int mtrl_textinput_counter_margin_start = 2131165731;
	public static final int mtrl_textinput_end_icon_margin_start = 2131165732;
	public static final int mtrl_textinput_outline_box_expanded_padding = 2131165733;
	public static final int mtrl_textinput_start_icon_margin_end = 2131165734;
	public static final int mtrl_toolbar_default_height = 2131165735;
	public static final int mtrl_tooltip_arrowSize = 2131165736;
	public static final int mtrl_tooltip_cornerSize = 2131165737;
	public static final int mtrl_tooltip_minHeight = 2131165738;
	public static final int mtrl_tooltip_minWidth = 2131165739;
	public static final int mtrl_tooltip_padding = 2131165740;
	public static final int mtrl_transition_shared_axis_slide_distance = 2131165741;
	public static final int myFontSize = 2131165742;
	public static final int notification_action_icon_size = 2131165753;
	public static final int notification_action_text_size = 2131165754;
	public static final int notification_big_circle_margin = 2131165755;
	public static final int notification_content_margin_start = 2131165756;
	public static final int notification_large_icon_height = 2131165757;
	public static final int notification_large_icon_width = 2131165758;
	public static final int notification_main_column_padding_top = 2131165759;
	public static final int notification_media_narrow_margin = 2131165760;
	public static final int notification_right_icon_size = 2131165761;
	public static final int notification_right_side_padding_top = 2131165762;
	public static final int notification_small_icon_background_padding = 2131165763;
	public static final int notification_small_icon_size_as_large = 2131165764;
	public static final int notification_subtext_size = 2131165765;
	public static final int notification_top_pad = 2131165766;
	public static final int notification_top_pad_large_text = 2131165767;
	public static final int padding_10dp = 2131165785;
	public static final int padding_12dp = 2131165786;
	public static final int padding_16dp = 2131165787;
	public static final int padding_24dp = 2131165789;
	public static final int padding_2dp = 2131165790;
	public static final int padding_32dp = 2131165791;
	public static final int padding_4dp = 2131165792;
	public static final int padding_8dp = 2131165793;
	public static final int pattern_recycler_view_height = 2131165796;
	public static final int pattern_recycler_view_item_image_size = 2131165797;
	public static final int pattern_recycler_view_item_padding = 2131165798;
	public static final int preview_text_size = 2131165803;
	public static final int preview_text_view_height = 2131165804;
	public static final int promote_feature_bottom_image_size = 2131165806;
	/**
	 * radiusQuameDorButton and radiusPromotionButton precede radius_action_button because 'P'
	 * sorts before '_'. Between the first two, 'e' sorts before 'i'.
	 */
	public static final int radiusQuameDorButton = 2131165807;
	public static final int radiusPromotionButton = 2131165808;
	public static final int radius_action_button = 2131165809;
	/**
	 * The rate entries hold 2131165811 and 2131165812; the size group that follows starts at
	 * 2131165826.
	 */
	public static final int rate_layout_height = 2131165811;
	public static final int rate_text_size = 2131165812;
	/**
	 * In the camel-case size group the values climb with several blank finals mixed in; the static
	 * block fills them so the whole group stays ascending: 2131165826, 2131165827, then 2131165829
	 * and 2131165830 from the block, 2131165831, 2131165832 from the block, 2131165833 and
	 * 2131165834.
	 */
	public static final int sizeContinueEditingItem = 2131165826;
	public static final int sizeContinueEditingItemIcon = 2131165827;
	public static final int sizeDripBannerMinScreenHeight;
	public static final int sizeDripBannerNormalScreenHeight;
	public static final int sizeDripColorOuterSelectionItem = 2131165831;
	public static final int sizeDripColorRadius;
	public static final int sizeDripColorSelectionBorderItem = 2131165833;
	public static final int sizeFeatureItem = 2131165834;
	public static final int sizeOnboardingButtonText = 2131165844;
	public static final int sizeOnboardingRadius;
	public static final int sizeOnboardingSubtitle = 2131165846;
	public static final int sizeOnboardingTitle = 2131165847;
	public static final int sizePurchaseFragmentHeader = 2131165849;
	public static final int sizeShareImagePreview = 2131165851;
	public static final int sizeShareItem = 2131165852;
	public static final int size_aspect_recyclerview = 2131165855;
	public static final int size_aspect_social_media_icon = 2131165856;
	public static final int size_button_lock_aspect = 2131165857;
	public static final int size_collection_download_button_width = 2131165858;
	public static final int size_collection_downloading_button_width = 2131165859;
	public static final int size_collection_fetching_card = 2131165860;
	public static final int size_collection_preview_item = 2131165861;
	public static final int size_crown = 2131165862;
	public static final int size_fast_selection_tab = 2131165863;
	public static final int size_image_large = 2131165864;
	public static final int size_image_medium = 2131165865;
	public static final int size_image_small = 2131165866;
	public static final int size_promote_trial_count_layout = 2131165870;
	public static final int size_promotion_count_layout = 2131165871;
	public static final int size_sticker_big = 2131165872;
	public static final int size_sticker_small = 2131165873;
	public static final int size_tab_item = 2131165874;
	public static final int sticker_gallery_footer_count_button_padding = 2131165906;
	public static final int sticker_gallery_footer_count_button_text_size = 2131165907;
	public static final int sticker_gallery_footer_count_button_width = 2131165908;
	public static final int sticker_gallery_footer_delete_image_size = 2131165909;
	public static final int sticker_gallery_footer_image_size = 2131165910;
	public static final int sticker_gallery_footer_item_layout_padding = 2131165911;
	public static final int sticker_gallery_footer_item_layout_size = 2131165912;
	public static final int sticker_gallery_grid_item_path_text_size = 2131165913;
	public static final int sticker_gallery_grid_item_selected_item_size = 2131165914;
	public static final int sticker_gallery_grid_item_selected_item_text_size = 2131165915;
	public static final int sticker_gallery_header_height = 2131165916;
	public static final int sticker_gallery_main_layout_header_padding = 2131165917;
	public static final int sticker_gallery_main_layout_header_text_size = 2131165918;
	public static final int sticker_gllery_grid_item_image_size = 2131165919;
	public static final int sticker_gllery_grid_item_layout_padding = 2131165920;
	public static final int sticker_gllery_grid_item_layout_size = 2131165921;
	public static final int subtitle_corner_radius = 2131165924;
	public static final int subtitle_outline_width = 2131165925;
	public static final int subtitle_shadow_offset = 2131165926;
	public static final int subtitle_shadow_radius = 2131165927;
	public static final int test_mtrl_calendar_day_cornerSize = 2131165928;
	public static final int text_size_header = 2131165929;
	public static final int text_size_input = 2131165930;
	public static final int text_size_large = 2131165931;
	public static final int text_size_medium = 2131165932;
	public static final int text_size_regular = 2131165933;
	public static final int text_size_small = 2131165934;
	public static final int text_size_title = 2131165935;
	public static final int text_size_x_large = 2131165937;
	public static final int text_size_x_small = 2131165938;
	public static final int text_size_xx_small = 2131165939;
	public static final int toolbar_height = 2131165940;
	public static final int tooltip_corner_radius = 2131165941;
	public static final int tooltip_horizontal_padding = 2131165942;
	public static final int tooltip_margin = 2131165943;
	public static final int tooltip_precise_anchor_extra_offset = 2131165944;
	public static final int tooltip_precise_anchor_threshold = 2131165945;
	public static final int tooltip_vertical_padding = 2131165946;
	public static final int tooltip_y_offset_non_touch = 2131165947;
	public static final int tooltip_y_offset_touch = 2131165948;
	public static final int touch_threshold = 2131165949;
	public static final int twitter_button_padding = 2131165950;
	public static final int twitter_button_text_size = 2131165951;
	public static final int twitter_button_width = 2131165952;
	public static final int update_dialog_app_icon = 2131165953;
	public static final int widthProCard = 2131165955;
	public static final int width_aspect_16_9 = 2131165956;
	public static final int width_aspect_1_2 = 2131165957;
	public static final int width_aspect_3_2 = 2131165958;
	public static final int width_aspect_3_4 = 2131165959;
	public static final int width_aspect_4_3 = 2131165960;
	public static final int width_aspect_5_4 = 2131165961;
	public static final int width_aspect_9_16 = 2131165962;
	public static final int width_aspect_a_4 = 2131165963;
	public static final int width_aspect_a_5 = 2131165964;
	public static final int width_aspect_face_cover = 2131165965;
	public static final int width_aspect_face_post = 2131165966;
	public static final int width_aspect_free = 2131165967;
	public static final int width_aspect_ins_1_1 = 2131165968;
	public static final int width_aspect_ins_4_5 = 2131165969;
	public static final int width_aspect_ins_story = 2131165970;
	public static final int width_aspect_pin_post = 2131165971;
	public static final int width_aspect_twit_header = 2131165972;
	public static final int width_aspect_twit_post = 2131165973;
	public static final int width_aspect_you_cover = 2131165974;
	public static final int width_button_bitmap_dimension = 2131165975;
	/**
	 * This is the largest value in the class. It is 2147483647 − 2131165976 = 16317671 below
	 * Integer.MAX_VALUE, so int arithmetic that adds more than that to any value here wraps to a
	 * negative number.
	 */
	public static final int width_dialog_indicator = 2131165976;

	static {
		// Runs once, when the class is initialized, for example on the first run-time read of one
		// of these nine fields; assignments happen in the order written. Each blank final must be
		// assigned exactly once here: removing a line makes the compiler reject the unassigned
		// field, and assigning one twice is also a compile error. Before this block finishes, code
		// running during initialization of this same class would see 0 for the fields not yet set.
		backgroundItemBorderRadius = 2131165306;
		backgroundSizeItem = 2131165310;
		bannerDripBigHeight = 2131165313;
		bannerDripNormalHeight = 2131165314;
		bannerDripSmallHeight = 2131165315;
		// Both values sit between 2131165827 and 2131165831 in the declared order, so the
		// ascending sequence across the whole class holds once initialization completes.
		sizeDripBannerMinScreenHeight = 2131165829;
		sizeDripBannerNormalScreenHeight = 2131165830;
		sizeDripColorRadius = 2131165832;
		// This is the last blank final to be set; once it is assigned, all nine are at their final
		// values for the life of the class.
		sizeOnboardingRadius = 2131165845;
	}
}
