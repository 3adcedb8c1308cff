/*
 * Names int identifiers, all sharing the upper half 0x7f08, with no state beyond these static
 * final fields. Most fields get their value where declared, which makes them compile-time
 * constants that javac copies into any class using them. Seventeen are declared blank and filled
 * by the static initializer at the end. Readers of those fetch them at runtime, and that first
 * read triggers initialization of this class. Nothing is computed or looked up here; each value is
 * fixed in this file.
 */
package app.resources4;

/**
 * Final, so it cannot be subclassed. With no explicit constructor, Java supplies a public
 * no-argument one, but an instance carries no fields of its own and every member is reached
 * statically.
 */
public final class DrawableIds {
    /**
     * This is a constant variable: it is final, primitive and initialized with a literal, so javac
     * inlines 0x7f080901 into callers. Changing it here has no effect on already-compiled classes
     * until they are rebuilt.
     */
    public static final int test_custom_background = 0x7f080901;

    /**
     * Declaration order does not follow value order: 0x7f0805d8 comes after 0x7f080901 and before
     * 0x7f0806cd, so nothing that walks these fields by position can assume they are sorted.
     */
    public static final int ic_launcher = 0x7f0805d8;
    public static final int navigation_empty_icon = 0x7f0806cd;

    /**
     * Blank final: it gets no value here, and Java requires the static block below to assign it
     * exactly once, so removing that assignment or adding a second fails compilation. Since it is
     * not a constant expression, callers read it at runtime and cannot use it as a switch case
     * label.
     */
    public static final int ic_exposure_24px;
    public static final int ic_tag_faces_24px;
    public static final int ic_magic_black_24dp;
    public static final int ic_pip_black_24dp;
    /**
     * As a compile-time constant, it can serve in switch case labels and annotation values. Its
     * literal is copied into callers, so reading it from another class does not initialize
     * DrawableIds.
     */
    public static final int avd_hide_password = 0x7f080068;
    public static final int abc_spinner_textfield_background_material = 0x7f08004c;
    public static final int ic_diamond = 0x7f0805ad;
    public static final int ic_flare_24px;
    public static final int ic_scrapbook;
    public static final int ic_sketch;

    /**
     * The material_ic_ entries span 0x7f0806a1 to 0x7f0806a9 and are scattered across the file.
     * For example, 0x7f0806a3 is here and 0x7f0806a6 is on the next line, with the rest declared
     * further down.
     */
    public static final int material_ic_edit_black_24dp = 0x7f0806a3;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0806a6;
    public static final int ic_text_fields_24px;
    public static final int ic_keyboard_black_24dp = 0x7f0805d6;
    public static final int bg_continue_editing = 0x7f080083;
    public static final int ic_check_circle_24px = 0x7f080594;
    public static final int bg_pro_white = 0x7f080092;
    public static final int material_ic_calendar_black_24dp = 0x7f0806a1;
    public static final int button_pro = 0x7f0800b2;
    public static final int bg_button_update_later = 0x7f080080;
    public static final int abc_ic_ab_back_material = 0x7f08001d;
    public static final int mtrl_dropdown_arrow = 0x7f0806c3;
    public static final int ic_edit_24px = 0x7f0805b4;
    public static final int abc_cab_background_internal_bg = 0x7f080017;
    public static final int design_fab_background = 0x7f08028b;
    public static final int abc_edit_text_material = 0x7f08001c;
    public static final int ic_texture_24px;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a3;
    public static final int abc_btn_colored_material = 0x7f08000f;
    public static final int mtrl_tabs_default_indicator = 0x7f0806ca;
    public static final int ic_gesture_24px = 0x7f0805ce;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002d;
    public static final int notification_action_background = 0x7f0806d1;
    public static final int bg_save_to_gallery = 0x7f080097;
    public static final int notification_tile_bg = 0x7f0806db;
    public static final int mtrl_ic_error = 0x7f0806c7;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005a;
    public static final int notification_template_icon_bg = 0x7f0806d9;
    public static final int design_ic_visibility_off = 0x7f08028d;

    /**
     * Blank final that receives 0x7f08062a below, the largest of the seventeen values set in the
     * static block.
     */
    public static final int ic_tonality_24px;
    public static final int abc_vector_test = 0x7f08005d;
    public static final int ic_clear_24px = 0x7f080597;
    public static final int abc_ic_go_search_api_material = 0x7f080021;

    public static final int ic_save_24px = 0x7f080602;
    public static final int abc_dialog_material_background = 0x7f08001b;
    public static final int ic_compare_24px;
    public static final int mtrl_dialog_background = 0x7f0806c2;
    public static final int abc_ic_search_api_material = 0x7f080028;
    public static final int design_ic_visibility = 0x7f08028c;
    public static final int bg_button_update_app = 0x7f08007f;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0806a7;
    public static final int notification_icon_background = 0x7f0806d8;
    public static final int ic_open_gallery = 0x7f0805ec;
    public static final int ic_portrait_24px;

    /**
     * Receives 0x7f08058b below, the smallest of the seventeen blank values; its offset 0x058b is
     * 1280 + 139 = 1419.
     */
    public static final int ic_blur_circular_24px;
    public static final int abc_item_background_holo_light = 0x7f080031;
    public static final int ic_open_camera = 0x7f0805eb;
    public static final int avd_show_password = 0x7f080069;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0806c4;
    public static final int abc_btn_default_mtrl_shape = 0x7f080010;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_star_black_36dp = 0x7f08002a;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0806a8;
    public static final int mtrl_popupmenu_background = 0x7f0806c8;
    public static final int design_bottom_navigation_item_background = 0x7f08028a;
    public static final int ic_mtrl_chip_close_circle = 0x7f0805e7;


    public static final int ic_mtrl_chip_checked_black = 0x7f0805e5;
    public static final int abc_btn_borderless_material = 0x7f08000a;
    public static final int design_password_eye = 0x7f08028e;
    public static final int notification_bg_normal_pressed = 0x7f0806d7;
    public static final int ic_brightness_7_24px;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005b;


    public static final int bg_countdown_circle = 0x7f080085;
    public static final int shape_dialog_indicator_dark = 0x7f08081d;


    /**
     * Its value 0x7f080908 and tooltip_frame_light's 0x7f080909 a few lines down are consecutive,
     * though other declarations sit between them.
     */
    public static final int tooltip_frame_dark = 0x7f080908;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080043;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004e;
    public static final int mtrl_popupmenu_background_dark = 0x7f0806c9;
    public static final int abc_control_background_material = 0x7f08001a;
    public static final int abc_ic_star_black_16dp = 0x7f080029;
    public static final int tooltip_frame_light = 0x7f080909;
    public static final int notification_bg_low = 0x7f0806d3;
    public static final int notify_panel_notification_icon_bg = 0x7f0806dc;


    public static final int abc_ic_star_half_black_48dp = 0x7f08002e;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080057;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0805e6;
    public static final int design_snackbar_background = 0x7f08028f;
    public static final int abc_seekbar_tick_mark_material = 0x7f080049;
    public static final int abc_item_background_holo_dark = 0x7f080030;
    public static final int notification_bg = 0x7f0806d2;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int ic_mtrl_checked_circle = 0x7f0805e4;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080056;

    /**
     * These two sit just before the sorted abc_ run that starts below. Their offsets 0x15 and 0x0d
     * fall inside that run's range of 0x08 to 0x5c, so a new abc_ entry must be checked against
     * both places to avoid reusing a value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

    /**
     * From here to shape_dialog_indicator_light, names run in alphabetical order and their offsets
     * ascend in step: 0x08, 0x09, 0x0b, 0x0c and so on. Gaps such as 0x0a belong to fields
     * declared earlier in the file, here abc_btn_borderless_material.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000b;
    public static final int abc_btn_check_material_anim = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
    public static final int abc_btn_radio_material = 0x7f080011;
    public static final int abc_btn_radio_material_anim = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_star_black_48dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002c;
    public static final int abc_ic_voice_search_api_material = 0x7f08002f;
    public static final int abc_list_divider_material = 0x7f080032;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080033;
    public static final int abc_list_focused_holo = 0x7f080034;
    public static final int abc_list_longpressed_holo = 0x7f080035;
    public static final int abc_list_pressed_holo_dark = 0x7f080036;
    public static final int abc_list_pressed_holo_light = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080038;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003a;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003b;
    public static final int abc_list_selector_holo_dark = 0x7f08003c;
    public static final int abc_list_selector_holo_light = 0x7f08003d;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003e;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003f;
    public static final int abc_ratingbar_indicator_material = 0x7f080040;
    public static final int abc_ratingbar_material = 0x7f080041;
    public static final int abc_ratingbar_small_material = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080044;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080045;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080046;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080047;
    public static final int abc_seekbar_thumb_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f08004a;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004f;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080050;
    public static final int abc_text_cursor_material = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080054;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_material = 0x7f08005c;
    public static final int background_dialog_dark = 0x7f08006b;
    public static final int background_dialog_light = 0x7f08006c;
    public static final int bg_continue_editing_action_item = 0x7f080084;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800a0;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a1;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a2;
    public static final int btn_radio_off_mtrl = 0x7f0800a4;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a5;
    public static final int btn_radio_on_mtrl = 0x7f0800a6;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a7;
    public static final int ic_clock_black_24dp = 0x7f080598;
    /**
     * This field and the next two are blank finals inside the sorted run. Their values 0x7f08059f,
     * 0x7f0805a0 and 0x7f0805a8 come from the static block, yet still fall between 0x7f080598
     * above and 0x7f0806a0 below.
     */
    public static final int ic_crop_24px;
    public static final int ic_crop_square_24px;
    public static final int ic_dashboard_24px;
    public static final int material_cursor_drawable = 0x7f0806a0;
    public static final int material_ic_clear_black_24dp = 0x7f0806a2;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0806a4;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0806a5;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0806a9;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0806c5;
    public static final int mtrl_ic_cancel = 0x7f0806c6;
    public static final int notification_bg_low_normal = 0x7f0806d4;
    public static final int notification_bg_low_pressed = 0x7f0806d5;
    public static final int notification_bg_normal = 0x7f0806d6;
    public static final int notification_template_icon_low_bg = 0x7f0806da;
    /**
     * Its offset 0x081e is one past shape_dialog_indicator_dark at 0x081d, declared much earlier.
     * The two are consecutive values though far apart in the file.
     */
    public static final int shape_dialog_indicator_light = 0x7f08081e;

    static {
        // Runs once, when the class is first initialized, and assigns all seventeen blank finals.
        // Names go in alphabetical order with values ascending from 0x7f08058b to 0x7f08062a. The
        // statement order does not matter, since none reads another. Until the block finishes, any
        // code running during initialization would see these fields as 0.
        ic_blur_circular_24px = 0x7f08058b;
        ic_brightness_7_24px = 0x7f08058e;
        ic_compare_24px = 0x7f08059d;
        ic_crop_24px = 0x7f08059f;
        ic_crop_square_24px = 0x7f0805a0;
        ic_dashboard_24px = 0x7f0805a8;
        ic_exposure_24px = 0x7f0805b9;
        ic_flare_24px = 0x7f0805c8;
        ic_magic_black_24dp = 0x7f0805dc;
        ic_pip_black_24dp = 0x7f0805f3;
        ic_portrait_24px = 0x7f0805f7;
        ic_scrapbook = 0x7f080604;
        ic_sketch = 0x7f08060c;
        ic_tag_faces_24px = 0x7f080616;
        ic_text_fields_24px = 0x7f08061b;
        ic_texture_24px = 0x7f080625;
        // Largest value in the block; its offset 0x062a is 1536 + 42 = 1578.
        ic_tonality_24px = 0x7f08062a;
    }

}
