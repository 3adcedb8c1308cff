/*
 * Holds named int constants, one per dimension resource, grouped under headed sections, with no
 * methods and no state beyond these public static final fields. Each field is a compile-time
 * constant, so the Java compiler copies its number into every class that reads it. Editing a value
 * here changes nothing in callers that are already compiled until they are rebuilt. Values climb
 * by one in name order through each run, and every number in this class differs from every other
 * one here and from every drawable constant.
 */
package app.resources;

/**
 * Common dimension resources.
 */
public final class Dimens {

    // Action bar

    public static final int abc_action_bar_content_inset_material = 2131165190;
    /**
     * This is one step above abc_action_bar_content_inset_material at 2131165190. The first 78
     * names, through abc_text_size_title_material_toolbar at 2131165267, form one unbroken run of
     * consecutive values.
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131165191;
    public static final int abc_action_bar_default_height_material = 2131165192;
    public static final int abc_action_bar_default_padding_end_material = 2131165193;
    public static final int abc_action_bar_default_padding_start_material = 2131165194;
    public static final int abc_action_bar_elevation_material = 2131165195;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165196;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165197;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165198;
    /**
     * Each field is a constant expression, so it can serve as a case label in a switch over an
     * int. Two labels in one switch may not share a value, and no two constants here coincide.
     */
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

    // Dialog

    public static final int abc_dialog_corner_radius_material = 2131165217;
    /**
     * The Dialog heading does not restart the numbering: abc_dialog_corner_radius_material takes
     * 2131165217, one past abc_control_padding_material at 2131165216, and this entry continues at
     * 2131165218.
     */
    public static final int abc_dialog_fixed_height_major = 2131165218;
    public static final int abc_dialog_fixed_height_minor = 2131165219;
    /**
     * The width major and minor pair sits next to each other at 2131165220 and 2131165221, in the
     * same way as the height pair just above.
     */
    public static final int abc_dialog_fixed_width_major = 2131165220;
    public static final int abc_dialog_fixed_width_minor = 2131165221;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165222;
    public static final int abc_dialog_list_padding_top_no_title = 2131165223;
    public static final int abc_dialog_min_width_major = 2131165224;
    public static final int abc_dialog_min_width_minor = 2131165225;
    public static final int abc_dialog_padding_material = 2131165226;
    public static final int abc_dialog_padding_top_material = 2131165227;
    public static final int abc_dialog_title_divider_material = 2131165228;

    // EditText

    public static final int abc_disabled_alpha_material_dark = 2131165229;
    /**
     * The dark and light variants of the disabled alpha differ by one, 2131165229 and 2131165230.
     * This group also holds the alpha and dropdown-item names because entries follow name order
     * rather than the heading.
     */
    public static final int abc_disabled_alpha_material_light = 2131165230;
    public static final int abc_dropdownitem_icon_width = 2131165231;
    public static final int abc_dropdownitem_text_padding_left = 2131165232;
    public static final int abc_dropdownitem_text_padding_right = 2131165233;
    public static final int abc_edit_text_inset_bottom_material = 2131165234;
    public static final int abc_edit_text_inset_horizontal_material = 2131165235;
    public static final int abc_edit_text_inset_top_material = 2131165236;

    // Window

    public static final int abc_floating_window_z = 2131165237;

    // List

    public static final int abc_list_item_height_large_material = 2131165238;
    /**
     * The list heights run large, default and small in name order, taking 2131165238 through
     * 2131165240.
     */
    public static final int abc_list_item_height_material = 2131165239;
    public static final int abc_list_item_height_small_material = 2131165240;
    public static final int abc_list_item_padding_horizontal_material = 2131165241;

    // Other

    public static final int abc_panel_menu_list_width = 2131165242;
    public static final int abc_progress_bar_height_material = 2131165243;
    public static final int abc_search_view_preferred_height = 2131165244;
    public static final int abc_search_view_preferred_width = 2131165245;
    public static final int abc_seekbar_track_background_height_material = 2131165246;
    public static final int abc_seekbar_track_progress_height_material = 2131165247;
    public static final int abc_select_dialog_padding_start_material = 2131165248;
    /**
     * abc_switch_padding at 2131165249 ends the Other group, and the text sizes pick up at
     * 2131165250 with no gap.
     */
    public static final int abc_switch_padding = 2131165249;

    // Text appearance

    public static final int abc_text_size_body_1_material = 2131165250;
    public static final int abc_text_size_body_2_material = 2131165251;
    public static final int abc_text_size_button_material = 2131165252;
    public static final int abc_text_size_caption_material = 2131165253;
    /**
     * The four numbered display sizes take 2131165254 through 2131165257 in digit order, so
     * display_n sits at 2131165253 + n; for example, display_1 gives 2131165253 + 1 = 2131165254.
     */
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
    /**
     * This is the last of the unbroken run: 2131165267 - 2131165190 + 1 = 78 constants, each one
     * above the last.
     */
    public static final int abc_text_size_title_material_toolbar = 2131165267;

    // Button

    public static final int compat_button_inset_horizontal_material = 2131165351;
    /**
     * The numbering jumps here. compat_button_inset_horizontal_material at 2131165351 is 84 above
     * 2131165267, the previous constant. This compat run then climbs by one up to 2131165357.
     */
    public static final int compat_button_inset_vertical_material = 2131165352;
    public static final int compat_button_padding_horizontal_material = 2131165353;
    public static final int compat_button_padding_vertical_material = 2131165354;
    public static final int compat_control_corner_material = 2131165355;

    // Notifications

    public static final int compat_notification_large_icon_max_height = 2131165356;
    public static final int compat_notification_large_icon_max_width = 2131165357;
    /**
     * A second jump, of 396, runs from compat_notification_large_icon_max_width at 2131165357 to
     * 2131165753. The notification names then run to 2131165767, fifteen in all.
     */
    public static final int notification_action_icon_size = 2131165753;
    public static final int notification_action_text_size = 2131165754;
    public static final int notification_big_circle_margin = 2131165755;
    public static final int notification_content_margin_start = 2131165756;
    /**
     * The large icon height and width sit next to each other at 2131165757 and 2131165758, height
     * first by name order.
     */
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

    // Tooltip

    public static final int tooltip_corner_radius = 2131165941;
    /**
     * The tooltip values start 174 above notification_top_pad_large_text, with
     * tooltip_corner_radius at 2131165941. They run through 2131165948, the largest value in this
     * class and still far below Integer.MAX_VALUE of 2147483647.
     */
    public static final int tooltip_horizontal_padding = 2131165942;
    public static final int tooltip_margin = 2131165943;
    public static final int tooltip_precise_anchor_extra_offset = 2131165944;
    public static final int tooltip_precise_anchor_threshold = 2131165945;
    public static final int tooltip_vertical_padding = 2131165946;
    public static final int tooltip_y_offset_non_touch = 2131165947;
    /**
     * The eight tooltip values, 2131165941 to 2131165948, are distinct from every other constant
     * in both classes, so each int here maps back to exactly one name.
     */
    public static final int tooltip_y_offset_touch = 2131165948;
}
