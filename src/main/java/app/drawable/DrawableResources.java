/*
 * Maps drawable resource names to int identifiers through public static final int fields of a
 * single final class that has no methods and no instance state. Most fields carry their value in
 * the declaration, which makes them constant expressions that the Java compiler copies into any
 * class that reads them. Eight blank finals, the five bg_ fields and the three promo_icon_ fields,
 * get their values in the static block instead, so readers load them from this class at run time.
 * The fields are listed by name, and their values rise strictly in that order, so no two fields
 * share a value.
 */
package app.drawable;

/**
 * Drawable resource identifiers.
 */
public final class DrawableResources
{
    /**
     * This field opens an unbroken abc_ run in which each abc_ field is exactly one more than the
     * one above it. abc_vector_test at 2131230813 is 2131230728 + 85, the 86th value, so any new
     * field given a value inside this range would collide with an existing one.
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
    public static final int abc_vector_test = 2131230813;
    /**
     * ad_badge_house and adbadge continue the same run at 2131230814 and 2131230815. The two names
     * differ only by an underscore and a suffix, so a lookup by name must match them exactly.
     */
    public static final int ad_badge_house = 2131230814;
    public static final int adbadge = 2131230815;
    /**
     * A gap comes before this field: no field in this class holds the values 2131230816 through
     * 2131230823, and avd_hide_password resumes the sequence at 2131230824.
     */
    public static final int avd_hide_password = 2131230824;
    public static final int avd_show_password = 2131230825;
    /**
     * background_try_now at 2131230835 and brush_icon at 2131230879 bracket the five bg_ fields.
     * Their static-block values, 2131230844 to 2131230868, keep the ascending order intact.
     */
    public static final int background_try_now = 2131230835;
    /**
     * This is a blank final, declared without a value, so the compiler requires the static block
     * to assign it exactly once; removing that assignment or adding a second one fails
     * compilation. Because it is not a constant expression, it cannot serve as a case label in a
     * switch statement, unlike the fields given values inline.
     */
    public static final int bg_blue;
    public static final int bg_green;
    public static final int bg_orange;
    public static final int bg_pink;
    public static final int bg_purple;
    /**
     * Fields are initialized inline again from here on, so they are constant expressions that are
     * copied into reading classes at compile time. Changing one of these values needs every
     * reading class recompiled before it sees the new value.
     */
    public static final int brush_icon = 2131230879;
    /**
     * The btn_checkbox_ and btn_radio_ fields take eight consecutive values, 2131230880 to
     * 2131230887, with the plain and _animation variants interleaved by name.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230880;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230881;
    public static final int btn_checkbox_unchecked_mtrl = 2131230882;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230883;
    public static final int btn_radio_off_mtrl = 2131230884;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230885;
    public static final int btn_radio_on_mtrl = 2131230886;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230887;
    /**
     * circle_story and circle_white differ by two, so no field here holds 2131230925.
     */
    public static final int circle_story = 2131230924;
    public static final int circle_white = 2131230926;
    /**
     * The common_ block jumps from 2131230926 to 2131231347. It then runs consecutively for 19
     * fields, up to 2131231365.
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
     * The design_ fields run consecutively over six values, 2131231370 to 2131231375.
     */
    public static final int design_bottom_navigation_item_background = 2131231370;
    public static final int design_fab_background = 2131231371;
    public static final int design_ic_visibility = 2131231372;
    public static final int design_ic_visibility_off = 2131231373;
    public static final int design_password_eye = 2131231374;
    public static final int design_snackbar_background = 2131231375;
    public static final int exit_ad_border_bg = 2131231991;
    public static final int googleg_disabled_color_18 = 2131232109;
    public static final int googleg_standard_color_18 = 2131232110;
    /**
     * The ic_ fields are sparse: their values range from 2131232133 to 2131232297 with uneven
     * gaps. Even so, each one exceeds the one above it, so ordering by value still matches
     * ordering by name.
     */
    public static final int ic_audiotrack_24px = 2131232133;
    public static final int ic_blur_circular = 2131232138;
    public static final int ic_camera_24px = 2131232143;
    public static final int ic_clock_black_24dp = 2131232152;
    public static final int ic_cover = 2131232158;
    public static final int ic_crown_premium = 2131232162;
    public static final int ic_crown_premium_circle = 2131232163;
    public static final int ic_crown_premium_yellow = 2131232166;
    public static final int ic_drip = 2131232177;
    public static final int ic_edit_scissor = 2131232181;
    public static final int ic_filter_vintage_24px = 2131232197;
    public static final int ic_keyboard_arrow_up_24px = 2131232213;
    public static final int ic_keyboard_black_24dp = 2131232214;
    public static final int ic_launcher = 2131232216;
    public static final int ic_lyrebird = 2131232219;
    public static final int ic_makeup = 2131232221;
    public static final int ic_movie_24px = 2131232227;
    /**
     * ic_mtrl_checked_circle through ic_mtrl_chip_close_circle form a consecutive run of four,
     * 2131232228 to 2131232231.
     */
    public static final int ic_mtrl_checked_circle = 2131232228;
    public static final int ic_mtrl_chip_checked_black = 2131232229;
    public static final int ic_mtrl_chip_checked_circle = 2131232230;
    public static final int ic_mtrl_chip_close_circle = 2131232231;
    public static final int ic_photo_24px = 2131232241;
    public static final int ic_thumb_up_24px = 2131232297;
    /**
     * The material_ fields run consecutively across ten values, 2131232416 to 2131232425.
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
     * The mtrl_ fields run from 2131232450 to 2131232458, nine values in all, and
     * native_ad_border_bg follows directly at 2131232459.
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
     * The notification_ and notify_ fields take twelve consecutive values, 2131232465 to
     * 2131232476.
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
     * progressbar_story at 2131232715 comes after a jump of 239 from
     * notify_panel_notification_icon_bg at 2131232476.
     */
    public static final int progressbar_story = 2131232715;
    /**
     * Like the bg_ fields, this is a blank final that the static block must assign exactly once.
     * Code in other classes reads this value from this class at run time, so changing its
     * assignment takes effect without recompiling those readers.
     */
    public static final int promo_icon_instasquare;
    public static final int promo_icon_montagen;
    public static final int promo_icon_no_crop;
    /**
     * ripple at 2131232725 leaves 2131232719 through 2131232724 unheld by any field here.
     */
    public static final int ripple = 2131232725;
    public static final int selector_text_view_bg = 2131232782;
    public static final int shadow_bottom_top = 2131232794;
    public static final int shadow_top_bottom = 2131232796;
    /**
     * square_eraser and square_music_note are seven apart, at 2131232990 and 2131232997.
     */
    public static final int square_eraser = 2131232990;
    public static final int square_music_note = 2131232997;
    public static final int test_custom_background = 2131233025;
    public static final int tooltip_frame_dark = 2131233032;
    /**
     * tooltip_frame_light, at 2131233033, holds the largest value in the class; tooltip_frame_dark
     * just before it is one less.
     */
    public static final int tooltip_frame_light = 2131233033;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // This block runs once, when the class is initialized. Reading one of the inline-valued
        // fields from another class does not trigger that, because such reads are replaced by the
        // constant itself, but reading any of these eight fields does.
        bg_blue = 2131230844;
        // The bg_ values are not consecutive: 2131230844, 2131230858, 2131230861, 2131230863 and
        // 2131230868 leave gaps between them that no field in this class fills.
        bg_green = 2131230858;
        bg_orange = 2131230861;
        bg_pink = 2131230863;
        bg_purple = 2131230868;
        // The three promo_icon_ values are consecutive, 2131232716 to 2131232718, and sit right
        // after progressbar_story's 2131232715. This matches their place by name ahead of ripple.
        promo_icon_instasquare = 2131232716;
        promo_icon_montagen = 2131232717;
        promo_icon_no_crop = 2131232718;
    }
}
