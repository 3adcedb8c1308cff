/*
 * Holds a fixed table of named int constants, one per field, with no methods and no mutable state;
 * other code reads a field by name to get its number. Most fields get their value inline, but
 * seven are blank finals that get theirs only when the static initializer at the end runs, which
 * happens once, on the first active use of the class. Every value is distinct, and the values rise
 * strictly in declaration order, which is also alphabetical by name, so sorting by name and
 * sorting by value give the same sequence.
 */
package app.resources5;

/**
 * Declared final so it cannot be subclassed, and every member is static, so callers reach each
 * value through the class name and need no instance.
 */
public final class DrawableIds {

  /**
   * The first run, from here down to the field holding 2131230813, has no gaps: this field is
   * 2131230728, the next 2131230729, and so on by one each, 86 fields and 86 values in all.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

  public static final int abc_action_bar_item_background_material = 2131230729;

  public static final int abc_btn_borderless_material = 2131230730;

  public static final int abc_btn_check_material = 2131230731;

  public static final int abc_btn_check_material_anim = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

  public static final int abc_btn_colored_material = 2131230735;

  public static final int abc_btn_default_mtrl_shape = 2131230736;

  public static final int abc_btn_radio_material = 2131230737;

  public static final int abc_btn_radio_material_anim = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

  public static final int abc_cab_background_internal_bg = 2131230743;

  public static final int abc_cab_background_top_material = 2131230744;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

  public static final int abc_control_background_material = 2131230746;

  public static final int abc_dialog_material_background = 2131230747;

  public static final int abc_edit_text_material = 2131230748;

  public static final int abc_ic_ab_back_material = 2131230749;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

  public static final int abc_ic_clear_material = 2131230751;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

  public static final int abc_ic_go_search_api_material = 2131230753;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

  public static final int abc_ic_menu_overflow_material = 2131230756;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

  public static final int abc_ic_search_api_material = 2131230760;

  public static final int abc_ic_star_black_16dp = 2131230761;

  public static final int abc_ic_star_black_36dp = 2131230762;

  public static final int abc_ic_star_black_48dp = 2131230763;

  public static final int abc_ic_star_half_black_16dp = 2131230764;

  public static final int abc_ic_star_half_black_36dp = 2131230765;

  public static final int abc_ic_star_half_black_48dp = 2131230766;

  public static final int abc_ic_voice_search_api_material = 2131230767;

  public static final int abc_item_background_holo_dark = 2131230768;

  public static final int abc_item_background_holo_light = 2131230769;

  public static final int abc_list_divider_material = 2131230770;

  public static final int abc_list_divider_mtrl_alpha = 2131230771;

  public static final int abc_list_focused_holo = 2131230772;

  public static final int abc_list_longpressed_holo = 2131230773;

  public static final int abc_list_pressed_holo_dark = 2131230774;

  public static final int abc_list_pressed_holo_light = 2131230775;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230776;

  public static final int abc_list_selector_background_transition_holo_light = 2131230777;

  public static final int abc_list_selector_disabled_holo_dark = 2131230778;

  public static final int abc_list_selector_disabled_holo_light = 2131230779;

  public static final int abc_list_selector_holo_dark = 2131230780;

  public static final int abc_list_selector_holo_light = 2131230781;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;

  public static final int abc_popup_background_mtrl_mult = 2131230783;

  public static final int abc_ratingbar_indicator_material = 2131230784;

  public static final int abc_ratingbar_material = 2131230785;

  public static final int abc_ratingbar_small_material = 2131230786;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230791;

  public static final int abc_seekbar_thumb_material = 2131230792;

  public static final int abc_seekbar_tick_mark_material = 2131230793;

  public static final int abc_seekbar_track_material = 2131230794;

  public static final int abc_spinner_mtrl_am_alpha = 2131230795;

  public static final int abc_spinner_textfield_background_material = 2131230796;

  public static final int abc_switch_thumb_material = 2131230797;

  public static final int abc_switch_track_mtrl_alpha = 2131230798;

  public static final int abc_tab_indicator_material = 2131230799;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230800;

  public static final int abc_text_cursor_material = 2131230801;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230803;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230807;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230808;

  public static final int abc_textfield_default_mtrl_alpha = 2131230809;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;

  public static final int abc_textfield_search_material = 2131230812;

  /**
   * Last value of the unbroken run; the next field is 2131230815, so 2131230814 belongs to no
   * field in this class.
   */
  public static final int abc_vector_test = 2131230813;

  /**
   * From here on, neighbouring values can differ by more than one, such as 2131230815 then
   * 2131230824, a step of 9, so adding an offset to one field's value does not in general give
   * another field's value.
   */
  public static final int adbadge = 2131230815;

  public static final int avd_hide_password = 2131230824;

  public static final int avd_show_password = 2131230825;

  public static final int background_product_selected = 2131230830;

  public static final int bg_button_gray = 2131230846;

  public static final int bg_card_no_connection = 2131230849;

  public static final int bg_countdown_circle = 2131230853;

  public static final int bg_purchase_button = 2131230867;

  public static final int bg_rounded_play_store = 2131230869;

  public static final int btn_checkbox_checked_mtrl = 2131230880;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230881;

  public static final int btn_checkbox_unchecked_mtrl = 2131230882;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230883;

  public static final int btn_radio_off_mtrl = 2131230884;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230885;

  public static final int btn_radio_on_mtrl = 2131230886;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230887;

  public static final int button_onboarding_green = 2131230897;

  public static final int circle_selected = 2131230923;

  public static final int circle_unselected = 2131230925;

  /**
   * Jumps 422 past the field above, from 2131230925 to 2131231347, then climbs by one through
   * 2131231365 across the next 19 fields.
   */
  public static final int common_full_open_on_phone = 2131231347;

  public static final int common_google_signin_btn_icon_dark = 2131231348;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231349;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231350;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231351;

  public static final int common_google_signin_btn_icon_disabled = 2131231352;

  public static final int common_google_signin_btn_icon_light = 2131231353;

  public static final int common_google_signin_btn_icon_light_focused = 2131231354;

  public static final int common_google_signin_btn_icon_light_normal = 2131231355;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231356;

  public static final int common_google_signin_btn_text_dark = 2131231357;

  public static final int common_google_signin_btn_text_dark_focused = 2131231358;

  public static final int common_google_signin_btn_text_dark_normal = 2131231359;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231360;

  public static final int common_google_signin_btn_text_disabled = 2131231361;

  public static final int common_google_signin_btn_text_light = 2131231362;

  public static final int common_google_signin_btn_text_light_focused = 2131231363;

  public static final int common_google_signin_btn_text_light_normal = 2131231364;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231365;

  /**
   * Starts 5 past the field above (2131231365 to 2131231370) and runs by one to 2131231375 over
   * six fields.
   */
  public static final int design_bottom_navigation_item_background = 2131231370;

  public static final int design_fab_background = 2131231371;

  public static final int design_ic_visibility = 2131231372;

  public static final int design_ic_visibility_off = 2131231373;

  public static final int design_password_eye = 2131231374;

  public static final int design_snackbar_background = 2131231375;

  /**
   * 2131231375 to 2131231991 is a step of 616, the widest gap between any two neighbouring fields
   * in this table.
   */
  public static final int exit_ad_border_bg = 2131231991;

  public static final int googleg_disabled_color_18 = 2131232109;

  public static final int googleg_standard_color_18 = 2131232110;

  public static final int ic_arrow_back_24px = 2131232124;

  public static final int ic_cancel_circle = 2131232145;

  public static final int ic_clear_24px = 2131232151;

  public static final int ic_clock_black_24dp = 2131232152;

  /**
   * A blank final with no initializer; the static block below assigns it 2131232186, which falls
   * between the values of its neighbours (2131232152 above, 2131232207 below) and so keeps the
   * ascending order. Java requires a blank static final to be assigned exactly once before class
   * initialization finishes, so removing or repeating its assignment stops compilation.
   */
  public static final int ic_facebook_circle;

  public static final int ic_get_app_24px = 2131232207;

  public static final int ic_home_24px = 2131232211;

  /**
   * Another blank final; its value from the static block, 2131232212, fits between 2131232211
   * above and 2131232214 below.
   */
  public static final int ic_insta_circle;

  public static final int ic_keyboard_black_24dp = 2131232214;

  public static final int ic_launcher = 2131232216;

  public static final int ic_mtrl_checked_circle = 2131232228;

  public static final int ic_mtrl_chip_checked_black = 2131232229;

  public static final int ic_mtrl_chip_checked_circle = 2131232230;

  public static final int ic_mtrl_chip_close_circle = 2131232231;

  public static final int ic_no_connection = 2131232232;

  public static final int ic_playstore = 2131232245;

  /**
   * Blank final set to 2131232259 in the static block, between 2131232245 above and 2131232262
   * below.
   */
  public static final int ic_save_circle;

  public static final int ic_search_24px = 2131232262;

  public static final int ic_share_24px = 2131232266;

  /**
   * Blank final set to 2131232267, just one past the field above (2131232266); the three blank
   * finals after it take 2131232279, 2131232299 and 2131232306, still in rising order.
   */
  public static final int ic_share_circle;

  public static final int ic_telegram_circle;

  public static final int ic_twitter_circle;

  public static final int ic_whatsapp_circle;

  /**
   * Inline values resume at 2131232416, which is 110 past the last blank final (2131232306), and
   * climb by one through 2131232425 over ten fields.
   */
  public static final int material_cursor_drawable = 2131232416;

  public static final int material_ic_calendar_black_24dp = 2131232417;

  public static final int material_ic_clear_black_24dp = 2131232418;

  public static final int material_ic_edit_black_24dp = 2131232419;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232420;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232421;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232422;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232423;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232424;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232425;

  /**
   * Starts 25 past the field above (2131232425 to 2131232450) and climbs by one through
   * 2131232459, ten fields in a row.
   */
  public static final int mtrl_dialog_background = 2131232450;

  public static final int mtrl_dropdown_arrow = 2131232451;

  public static final int mtrl_ic_arrow_drop_down = 2131232452;

  public static final int mtrl_ic_arrow_drop_up = 2131232453;

  public static final int mtrl_ic_cancel = 2131232454;

  public static final int mtrl_ic_error = 2131232455;

  public static final int mtrl_popupmenu_background = 2131232456;

  public static final int mtrl_popupmenu_background_dark = 2131232457;

  public static final int mtrl_tabs_default_indicator = 2131232458;

  public static final int native_ad_border_bg = 2131232459;

  public static final int navigation_empty_icon = 2131232461;

  /**
   * Another unbroken run, twelve fields from 2131232465 to 2131232476, each one more than the
   * last.
   */
  public static final int notification_action_background = 2131232465;

  public static final int notification_bg = 2131232466;

  public static final int notification_bg_low = 2131232467;

  public static final int notification_bg_low_normal = 2131232468;

  public static final int notification_bg_low_pressed = 2131232469;

  public static final int notification_bg_normal = 2131232470;

  public static final int notification_bg_normal_pressed = 2131232471;

  public static final int notification_icon_background = 2131232472;

  public static final int notification_template_icon_bg = 2131232473;

  public static final int notification_template_icon_low_bg = 2131232474;

  public static final int notification_tile_bg = 2131232475;

  public static final int notify_panel_notification_icon_bg = 2131232476;

  /**
   * Steps 306 past the field above, from 2131232476 to 2131232782.
   */
  public static final int selector_text_view_bg = 2131232782;

  public static final int square_eraser = 2131232990;

  public static final int square_music_note = 2131232997;

  public static final int subscribe_logo = 2131233017;

  public static final int test_custom_background = 2131233025;

  public static final int tooltip_frame_dark = 2131233032;

  /**
   * The largest value in the table, 2131233033, is still below Integer.MAX_VALUE (2147483647), so
   * every value here fits a signed int and stays positive.
   */
  public static final int tooltip_frame_light = 2131233033;

  // Assigned here rather than inline, so these ids are not compile-time constants.
  static {
    // Each assignment runs once, during class initialization, and the seven run in the same order
    // the fields are declared. Because these fields are not constant expressions, they cannot
    // serve as switch case labels or annotation element values. Classes that read them fetch the
    // value from this class at run time, so a changed number here reaches those readers without
    // recompiling them. Reading any of them also triggers this class's initialization, which
    // reading an inline constant does not.
    ic_facebook_circle = 2131232186;
    ic_insta_circle = 2131232212;
    ic_save_circle = 2131232259;
    ic_share_circle = 2131232267;
    ic_telegram_circle = 2131232279;
    ic_twitter_circle = 2131232299;
    ic_whatsapp_circle = 2131232306;
  }
}
