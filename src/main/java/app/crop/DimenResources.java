/*
 * Gives dimension resources a second set of names inside app.crop by copying each int identifier
 * from the Android R.dimen class into a static final field of the same name. The numbers are
 * resource identifiers, not lengths. Callers pass them to a lookup such as Resources.getDimension
 * or getDimensionPixelSize to get a real size for the current configuration. Most fields take
 * their value in their own initializer. Seven fields used by the crop overlay get theirs later, in
 * the static block at the end of the class. No field reads another field of this class, so each
 * value depends only on R.dimen.
 */
package app.crop;

/**
 * Holds nothing but static final int fields and no methods. Callers read DimenResources.name, and
 * every value equals R.dimen.name, so DimenResources.min_rect == R.dimen.min_rect holds once the
 * class is initialised.
 */
@SuppressWarnings("ALL")
public final class DimenResources {
    /**
     * This field and the six after it are blank finals. Java's definite-assignment rules need each
     * to be assigned exactly once in the static block. Dropping or repeating one of those
     * assignments is a compile error. Because their value comes from an initializer block, they
     * are never constant variables. Callers therefore read the current number at run time, even
     * when the matching R.dimen field is itself a constant.
     */
    public static final int min_rect;
    public static final int touch_threshold;
    public static final int grid_line_width;
    public static final int edge_toggle_length;
    public static final int corner_toggle_width;
    public static final int corner_toggle_length;
    /**
     * Java does not require declaration order to match assignment order. This list is neither
     * alphabetical nor in the order of the static block, so search by name when pairing a
     * declaration with its assignment.
     */
    public static final int margin_max_crop_rect;
    /**
     * From here to the end of the field list, each field is set in its own initializer, in
     * alphabetical name order. If the R.dimen field on the right is a constant variable, this
     * field becomes one too. javac then copies the number into every caller, so a caller compiled
     * against older resources keeps the old number until it is recompiled.
     */
    public static final int abc_action_bar_content_inset_material = R.dimen.abc_action_bar_content_inset_material;
    public static final int abc_action_bar_content_inset_with_nav = R.dimen.abc_action_bar_content_inset_with_nav;
    public static final int abc_action_bar_default_height_material = R.dimen.abc_action_bar_default_height_material;
    public static final int abc_action_bar_default_padding_end_material = R.dimen.abc_action_bar_default_padding_end_material;
    public static final int abc_action_bar_default_padding_start_material = R.dimen.abc_action_bar_default_padding_start_material;
    public static final int abc_action_bar_elevation_material = R.dimen.abc_action_bar_elevation_material;
    public static final int abc_action_bar_icon_vertical_padding_material = R.dimen.abc_action_bar_icon_vertical_padding_material;
    public static final int abc_action_bar_overflow_padding_end_material = R.dimen.abc_action_bar_overflow_padding_end_material;
    public static final int abc_action_bar_overflow_padding_start_material = R.dimen.abc_action_bar_overflow_padding_start_material;
    public static final int abc_action_bar_stacked_max_height = R.dimen.abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width = R.dimen.abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = R.dimen.abc_action_bar_subtitle_bottom_margin_material;
    public static final int abc_action_bar_subtitle_top_margin_material = R.dimen.abc_action_bar_subtitle_top_margin_material;
    public static final int abc_action_button_min_height_material = R.dimen.abc_action_button_min_height_material;
    public static final int abc_action_button_min_width_material = R.dimen.abc_action_button_min_width_material;
    public static final int abc_action_button_min_width_overflow_material = R.dimen.abc_action_button_min_width_overflow_material;
    public static final int abc_alert_dialog_button_bar_height = R.dimen.abc_alert_dialog_button_bar_height;
    public static final int abc_alert_dialog_button_dimen = R.dimen.abc_alert_dialog_button_dimen;
    public static final int abc_button_inset_horizontal_material = R.dimen.abc_button_inset_horizontal_material;
    public static final int abc_button_inset_vertical_material = R.dimen.abc_button_inset_vertical_material;
    public static final int abc_button_padding_horizontal_material = R.dimen.abc_button_padding_horizontal_material;
    public static final int abc_button_padding_vertical_material = R.dimen.abc_button_padding_vertical_material;
    public static final int abc_cascading_menus_min_smallest_width = R.dimen.abc_cascading_menus_min_smallest_width;
    /**
     * Mixed-case names such as prefDialogWidth are copied exactly as they appear in R.dimen. The
     * field name and the R.dimen name must match character for character, or the line refers to a
     * resource that does not exist and fails to compile.
     */
    public static final int abc_config_prefDialogWidth = R.dimen.abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = R.dimen.abc_control_corner_material;
    public static final int abc_control_inset_material = R.dimen.abc_control_inset_material;
    public static final int abc_control_padding_material = R.dimen.abc_control_padding_material;
    public static final int abc_dialog_corner_radius_material = R.dimen.abc_dialog_corner_radius_material;
    public static final int abc_dialog_fixed_height_major = R.dimen.abc_dialog_fixed_height_major;
    public static final int abc_dialog_fixed_height_minor = R.dimen.abc_dialog_fixed_height_minor;
    public static final int abc_dialog_fixed_width_major = R.dimen.abc_dialog_fixed_width_major;
    public static final int abc_dialog_fixed_width_minor = R.dimen.abc_dialog_fixed_width_minor;
    public static final int abc_dialog_list_padding_bottom_no_buttons = R.dimen.abc_dialog_list_padding_bottom_no_buttons;
    public static final int abc_dialog_list_padding_top_no_title = R.dimen.abc_dialog_list_padding_top_no_title;
    public static final int abc_dialog_min_width_major = R.dimen.abc_dialog_min_width_major;
    public static final int abc_dialog_min_width_minor = R.dimen.abc_dialog_min_width_minor;
    public static final int abc_dialog_padding_material = R.dimen.abc_dialog_padding_material;
    public static final int abc_dialog_padding_top_material = R.dimen.abc_dialog_padding_top_material;
    public static final int abc_dialog_title_divider_material = R.dimen.abc_dialog_title_divider_material;
    /**
     * Despite the alpha in its name, this is still an int identifier like its neighbours. Whatever
     * kind of value the resource holds must be read through the resource lookup, not from this
     * number.
     */
    public static final int abc_disabled_alpha_material_dark = R.dimen.abc_disabled_alpha_material_dark;
    public static final int abc_disabled_alpha_material_light = R.dimen.abc_disabled_alpha_material_light;
    public static final int abc_dropdownitem_icon_width = R.dimen.abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left = R.dimen.abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = R.dimen.abc_dropdownitem_text_padding_right;
    public static final int abc_edit_text_inset_bottom_material = R.dimen.abc_edit_text_inset_bottom_material;
    public static final int abc_edit_text_inset_horizontal_material = R.dimen.abc_edit_text_inset_horizontal_material;
    public static final int abc_edit_text_inset_top_material = R.dimen.abc_edit_text_inset_top_material;
    public static final int abc_floating_window_z = R.dimen.abc_floating_window_z;
    public static final int abc_list_item_height_large_material = R.dimen.abc_list_item_height_large_material;
    public static final int abc_list_item_height_material = R.dimen.abc_list_item_height_material;
    public static final int abc_list_item_height_small_material = R.dimen.abc_list_item_height_small_material;
    public static final int abc_list_item_padding_horizontal_material = R.dimen.abc_list_item_padding_horizontal_material;
    public static final int abc_panel_menu_list_width = R.dimen.abc_panel_menu_list_width;
    public static final int abc_progress_bar_height_material = R.dimen.abc_progress_bar_height_material;
    public static final int abc_search_view_preferred_height = R.dimen.abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width = R.dimen.abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = R.dimen.abc_seekbar_track_background_height_material;
    public static final int abc_seekbar_track_progress_height_material = R.dimen.abc_seekbar_track_progress_height_material;
    public static final int abc_select_dialog_padding_start_material = R.dimen.abc_select_dialog_padding_start_material;
    public static final int abc_switch_padding = R.dimen.abc_switch_padding;
    public static final int abc_text_size_body_1_material = R.dimen.abc_text_size_body_1_material;
    public static final int abc_text_size_body_2_material = R.dimen.abc_text_size_body_2_material;
    public static final int abc_text_size_button_material = R.dimen.abc_text_size_button_material;
    public static final int abc_text_size_caption_material = R.dimen.abc_text_size_caption_material;
    public static final int abc_text_size_display_1_material = R.dimen.abc_text_size_display_1_material;
    public static final int abc_text_size_display_2_material = R.dimen.abc_text_size_display_2_material;
    public static final int abc_text_size_display_3_material = R.dimen.abc_text_size_display_3_material;
    public static final int abc_text_size_display_4_material = R.dimen.abc_text_size_display_4_material;
    public static final int abc_text_size_headline_material = R.dimen.abc_text_size_headline_material;
    public static final int abc_text_size_large_material = R.dimen.abc_text_size_large_material;
    public static final int abc_text_size_medium_material = R.dimen.abc_text_size_medium_material;
    public static final int abc_text_size_menu_header_material = R.dimen.abc_text_size_menu_header_material;
    public static final int abc_text_size_menu_material = R.dimen.abc_text_size_menu_material;
    public static final int abc_text_size_small_material = R.dimen.abc_text_size_small_material;
    public static final int abc_text_size_subhead_material = R.dimen.abc_text_size_subhead_material;
    public static final int abc_text_size_subtitle_material_toolbar = R.dimen.abc_text_size_subtitle_material_toolbar;
    public static final int abc_text_size_title_material = R.dimen.abc_text_size_title_material;
    public static final int abc_text_size_title_material_toolbar = R.dimen.abc_text_size_title_material_toolbar;
    public static final int action_bar_size = R.dimen.action_bar_size;
    public static final int appcompat_dialog_background_inset = R.dimen.appcompat_dialog_background_inset;
    /**
     * The margin and padding IDs in this group come in 16, 24, 4 and 8 suffix steps. Plain string
     * order puts "4dp" after "24dp", which is why the smaller sizes appear last. Keep that order
     * when adding a step so the list stays searchable.
     */
    public static final int aspect_lib_margin_16dp = R.dimen.aspect_lib_margin_16dp;
    public static final int aspect_lib_margin_24dp = R.dimen.aspect_lib_margin_24dp;
    public static final int aspect_lib_margin_4dp = R.dimen.aspect_lib_margin_4dp;
    public static final int aspect_lib_margin_8dp = R.dimen.aspect_lib_margin_8dp;
    public static final int aspect_lib_padding_16dp = R.dimen.aspect_lib_padding_16dp;
    public static final int aspect_lib_padding_24dp = R.dimen.aspect_lib_padding_24dp;
    public static final int aspect_lib_padding_4dp = R.dimen.aspect_lib_padding_4dp;
    public static final int aspect_lib_padding_8dp = R.dimen.aspect_lib_padding_8dp;
    /**
     * In string order, "large", "medium", "regular", "small", "x_large" and "x_small" sort as
     * listed. The order does not follow size.
     */
    public static final int aspect_lib_shape_radius = R.dimen.aspect_lib_shape_radius;
    public static final int aspect_lib_text_size_large = R.dimen.aspect_lib_text_size_large;
    public static final int aspect_lib_text_size_medium = R.dimen.aspect_lib_text_size_medium;
    public static final int aspect_lib_text_size_regular = R.dimen.aspect_lib_text_size_regular;
    public static final int aspect_lib_text_size_small = R.dimen.aspect_lib_text_size_small;
    public static final int aspect_lib_text_size_x_large = R.dimen.aspect_lib_text_size_x_large;
    public static final int aspect_lib_text_size_x_small = R.dimen.aspect_lib_text_size_x_small;
    public static final int cardview_compat_inset_shadow = R.dimen.cardview_compat_inset_shadow;
    public static final int cardview_default_elevation = R.dimen.cardview_default_elevation;
    public static final int cardview_default_radius = R.dimen.cardview_default_radius;
    public static final int clock_face_margin_start = R.dimen.clock_face_margin_start;
    public static final int compat_button_inset_horizontal_material = R.dimen.compat_button_inset_horizontal_material;
    public static final int compat_button_inset_vertical_material = R.dimen.compat_button_inset_vertical_material;
    public static final int compat_button_padding_horizontal_material = R.dimen.compat_button_padding_horizontal_material;
    public static final int compat_button_padding_vertical_material = R.dimen.compat_button_padding_vertical_material;
    public static final int compat_control_corner_material = R.dimen.compat_control_corner_material;
    public static final int compat_notification_large_icon_max_height = R.dimen.compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width = R.dimen.compat_notification_large_icon_max_width;
    /**
     * Like every other field, this only passes on the identifier. What size it resolves to depends
     * on the resources and the device configuration at lookup time.
     */
    public static final int default_dimension = R.dimen.default_dimension;
    /**
     * The design_ group follows the same pattern. Each line only forwards an ID, so renaming one
     * of these fields breaks every caller that uses the old name, even though the resource itself
     * is unchanged.
     */
    public static final int design_appbar_elevation = R.dimen.design_appbar_elevation;
    public static final int design_bottom_navigation_active_item_max_width = R.dimen.design_bottom_navigation_active_item_max_width;
    public static final int design_bottom_navigation_active_item_min_width = R.dimen.design_bottom_navigation_active_item_min_width;
    public static final int design_bottom_navigation_active_text_size = R.dimen.design_bottom_navigation_active_text_size;
    public static final int design_bottom_navigation_elevation = R.dimen.design_bottom_navigation_elevation;
    public static final int design_bottom_navigation_height = R.dimen.design_bottom_navigation_height;
    public static final int design_bottom_navigation_icon_size = R.dimen.design_bottom_navigation_icon_size;
    public static final int design_bottom_navigation_item_max_width = R.dimen.design_bottom_navigation_item_max_width;
    public static final int design_bottom_navigation_item_min_width = R.dimen.design_bottom_navigation_item_min_width;
    public static final int design_bottom_navigation_label_padding = R.dimen.design_bottom_navigation_label_padding;
    public static final int design_bottom_navigation_margin = R.dimen.design_bottom_navigation_margin;
    public static final int design_bottom_navigation_shadow_height = R.dimen.design_bottom_navigation_shadow_height;
    public static final int design_bottom_navigation_text_size = R.dimen.design_bottom_navigation_text_size;
    public static final int design_bottom_sheet_elevation = R.dimen.design_bottom_sheet_elevation;
    public static final int design_bottom_sheet_modal_elevation = R.dimen.design_bottom_sheet_modal_elevation;
    public static final int design_bottom_sheet_peek_height_min = R.dimen.design_bottom_sheet_peek_height_min;
    public static final int design_fab_border_width = R.dimen.design_fab_border_width;
    public static final int design_fab_elevation = R.dimen.design_fab_elevation;
    public static final int design_fab_image_size = R.dimen.design_fab_image_size;
    public static final int design_fab_size_mini = R.dimen.design_fab_size_mini;
    public static final int design_fab_size_normal = R.dimen.design_fab_size_normal;
    public static final int design_fab_translation_z_hovered_focused = R.dimen.design_fab_translation_z_hovered_focused;
    public static final int design_fab_translation_z_pressed = R.dimen.design_fab_translation_z_pressed;
    public static final int design_navigation_elevation = R.dimen.design_navigation_elevation;
    public static final int design_navigation_icon_padding = R.dimen.design_navigation_icon_padding;
    public static final int design_navigation_icon_size = R.dimen.design_navigation_icon_size;
    public static final int design_navigation_item_horizontal_padding = R.dimen.design_navigation_item_horizontal_padding;
    public static final int design_navigation_item_icon_padding = R.dimen.design_navigation_item_icon_padding;
    public static final int design_navigation_max_width = R.dimen.design_navigation_max_width;
    public static final int design_navigation_padding_bottom = R.dimen.design_navigation_padding_bottom;
    public static final int design_navigation_separator_vertical_padding = R.dimen.design_navigation_separator_vertical_padding;
    public static final int design_snackbar_action_inline_max_width = R.dimen.design_snackbar_action_inline_max_width;
    public static final int design_snackbar_action_text_color_alpha = R.dimen.design_snackbar_action_text_color_alpha;
    public static final int design_snackbar_background_corner_radius = R.dimen.design_snackbar_background_corner_radius;
    public static final int design_snackbar_elevation = R.dimen.design_snackbar_elevation;
    public static final int design_snackbar_extra_spacing_horizontal = R.dimen.design_snackbar_extra_spacing_horizontal;
    public static final int design_snackbar_max_width = R.dimen.design_snackbar_max_width;
    public static final int design_snackbar_min_width = R.dimen.design_snackbar_min_width;
    public static final int design_snackbar_padding_horizontal = R.dimen.design_snackbar_padding_horizontal;
    public static final int design_snackbar_padding_vertical = R.dimen.design_snackbar_padding_vertical;
    public static final int design_snackbar_padding_vertical_2lines = R.dimen.design_snackbar_padding_vertical_2lines;
    public static final int design_snackbar_text_size = R.dimen.design_snackbar_text_size;
    public static final int design_tab_max_width = R.dimen.design_tab_max_width;
    public static final int design_tab_scrollable_min_width = R.dimen.design_tab_scrollable_min_width;
    public static final int design_tab_text_size = R.dimen.design_tab_text_size;
    public static final int design_tab_text_size_2line = R.dimen.design_tab_text_size_2line;
    public static final int design_textinput_caption_translate_y = R.dimen.design_textinput_caption_translate_y;
    public static final int disabled_alpha_material_dark = R.dimen.disabled_alpha_material_dark;
    public static final int disabled_alpha_material_light = R.dimen.disabled_alpha_material_light;
    public static final int fastscroll_default_thickness = R.dimen.fastscroll_default_thickness;
    public static final int fastscroll_margin = R.dimen.fastscroll_margin;
    public static final int fastscroll_minimum_range = R.dimen.fastscroll_minimum_range;
    /**
     * Each height_aspect_ field has a width_aspect_ partner, starting at the width_aspect_16_9
     * line, with the same suffix. There are 19 such pairs, from 16_9 down to you_cover. Adding a
     * ratio means adding both fields and both R.dimen entries. A field whose R.dimen name is
     * missing will not compile.
     */
    public static final int height_aspect_16_9 = R.dimen.height_aspect_16_9;
    public static final int height_aspect_1_2 = R.dimen.height_aspect_1_2;
    public static final int height_aspect_3_2 = R.dimen.height_aspect_3_2;
    public static final int height_aspect_3_4 = R.dimen.height_aspect_3_4;
    public static final int height_aspect_4_3 = R.dimen.height_aspect_4_3;
    public static final int height_aspect_5_4 = R.dimen.height_aspect_5_4;
    public static final int height_aspect_9_16 = R.dimen.height_aspect_9_16;
    public static final int height_aspect_a_4 = R.dimen.height_aspect_a_4;
    public static final int height_aspect_a_5 = R.dimen.height_aspect_a_5;
    public static final int height_aspect_face_cover = R.dimen.height_aspect_face_cover;
    public static final int height_aspect_face_post = R.dimen.height_aspect_face_post;
    /**
     * The free suffix is treated like any other here. The pair is just two IDs, and nothing in
     * this class gives it special handling.
     */
    public static final int height_aspect_free = R.dimen.height_aspect_free;
    public static final int height_aspect_ins_1_1 = R.dimen.height_aspect_ins_1_1;
    public static final int height_aspect_ins_4_5 = R.dimen.height_aspect_ins_4_5;
    public static final int height_aspect_ins_story = R.dimen.height_aspect_ins_story;
    public static final int height_aspect_pin_post = R.dimen.height_aspect_pin_post;
    public static final int height_aspect_twit_header = R.dimen.height_aspect_twit_header;
    public static final int height_aspect_twit_post = R.dimen.height_aspect_twit_post;
    public static final int height_aspect_you_cover = R.dimen.height_aspect_you_cover;
    /**
     * Pairs with width_button_bitmap_dimension, the last field in the list. It sorts after the
     * aspect pairs only because "button" follows "aspect" alphabetically.
     */
    public static final int height_button_bitmap_dimension = R.dimen.height_button_bitmap_dimension;
    public static final int highlight_alpha_material_colored = R.dimen.highlight_alpha_material_colored;
    public static final int highlight_alpha_material_dark = R.dimen.highlight_alpha_material_dark;
    public static final int highlight_alpha_material_light = R.dimen.highlight_alpha_material_light;
    public static final int hint_alpha_material_dark = R.dimen.hint_alpha_material_dark;
    public static final int hint_alpha_material_light = R.dimen.hint_alpha_material_light;
    public static final int hint_pressed_alpha_material_dark = R.dimen.hint_pressed_alpha_material_dark;
    public static final int hint_pressed_alpha_material_light = R.dimen.hint_pressed_alpha_material_light;
    public static final int item_touch_helper_max_drag_scroll_per_frame = R.dimen.item_touch_helper_max_drag_scroll_per_frame;
    public static final int item_touch_helper_swipe_escape_max_velocity = R.dimen.item_touch_helper_swipe_escape_max_velocity;
    public static final int item_touch_helper_swipe_escape_velocity = R.dimen.item_touch_helper_swipe_escape_velocity;
    /**
     * These margin_ steps mirror the aspect_lib_margin_ IDs above. Each resource name gets its own
     * identifier, so swapping one for the other changes which resource is looked up, even if both
     * resolve to equal sizes.
     */
    public static final int margin_16dp = R.dimen.margin_16dp;
    public static final int margin_24dp = R.dimen.margin_24dp;
    public static final int margin_4dp = R.dimen.margin_4dp;
    public static final int margin_8dp = R.dimen.margin_8dp;
    /**
     * Sorts after margin_8dp because "b" follows "8" in character order. That is why it sits apart
     * from margin_max_crop_rect, which is declared near the top and assigned in the static block.
     */
    public static final int margin_bottom_aspect_ratio_icon = R.dimen.margin_bottom_aspect_ratio_icon;
    public static final int material_clock_display_padding = R.dimen.material_clock_display_padding;
    public static final int material_clock_face_margin_top = R.dimen.material_clock_face_margin_top;
    public static final int material_clock_hand_center_dot_radius = R.dimen.material_clock_hand_center_dot_radius;
    public static final int material_clock_hand_padding = R.dimen.material_clock_hand_padding;
    public static final int material_clock_hand_stroke_width = R.dimen.material_clock_hand_stroke_width;
    public static final int material_clock_number_text_size = R.dimen.material_clock_number_text_size;
    public static final int material_clock_period_toggle_height = R.dimen.material_clock_period_toggle_height;
    public static final int material_clock_period_toggle_margin_left = R.dimen.material_clock_period_toggle_margin_left;
    public static final int material_clock_period_toggle_width = R.dimen.material_clock_period_toggle_width;
    public static final int material_clock_size = R.dimen.material_clock_size;
    public static final int material_cursor_inset_bottom = R.dimen.material_cursor_inset_bottom;
    public static final int material_cursor_inset_top = R.dimen.material_cursor_inset_top;
    public static final int material_cursor_width = R.dimen.material_cursor_width;
    public static final int material_emphasis_disabled = R.dimen.material_emphasis_disabled;
    public static final int material_emphasis_high_type = R.dimen.material_emphasis_high_type;
    public static final int material_emphasis_medium = R.dimen.material_emphasis_medium;
    /**
     * Digits in these names, such as 1_3 and 2_0, are part of the resource name and are copied as
     * they stand. Changing them points the field at a different resource entry or breaks the
     * build.
     */
    public static final int material_filled_edittext_font_1_3_padding_bottom = R.dimen.material_filled_edittext_font_1_3_padding_bottom;
    public static final int material_filled_edittext_font_1_3_padding_top = R.dimen.material_filled_edittext_font_1_3_padding_top;
    public static final int material_filled_edittext_font_2_0_padding_bottom = R.dimen.material_filled_edittext_font_2_0_padding_bottom;
    public static final int material_filled_edittext_font_2_0_padding_top = R.dimen.material_filled_edittext_font_2_0_padding_top;
    public static final int material_font_1_3_box_collapsed_padding_top = R.dimen.material_font_1_3_box_collapsed_padding_top;
    public static final int material_font_2_0_box_collapsed_padding_top = R.dimen.material_font_2_0_box_collapsed_padding_top;
    public static final int material_helper_text_font_1_3_padding_horizontal = R.dimen.material_helper_text_font_1_3_padding_horizontal;
    public static final int material_helper_text_font_1_3_padding_top = R.dimen.material_helper_text_font_1_3_padding_top;
    public static final int material_text_view_test_line_height = R.dimen.material_text_view_test_line_height;
    public static final int material_text_view_test_line_height_override = R.dimen.material_text_view_test_line_height_override;
    public static final int material_timepicker_dialog_buttons_margin_top = R.dimen.material_timepicker_dialog_buttons_margin_top;
    /**
     * The mtrl_ group is long, but each line is still a single copy of one R.dimen ID, with no
     * arithmetic or cross-reference. Adding or removing a line affects only callers that use that
     * exact name.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = R.dimen.mtrl_alert_dialog_background_inset_bottom;
    public static final int mtrl_alert_dialog_background_inset_end = R.dimen.mtrl_alert_dialog_background_inset_end;
    public static final int mtrl_alert_dialog_background_inset_start = R.dimen.mtrl_alert_dialog_background_inset_start;
    public static final int mtrl_alert_dialog_background_inset_top = R.dimen.mtrl_alert_dialog_background_inset_top;
    public static final int mtrl_alert_dialog_picker_background_inset = R.dimen.mtrl_alert_dialog_picker_background_inset;
    public static final int mtrl_badge_horizontal_edge_offset = R.dimen.mtrl_badge_horizontal_edge_offset;
    public static final int mtrl_badge_long_text_horizontal_padding = R.dimen.mtrl_badge_long_text_horizontal_padding;
    public static final int mtrl_badge_radius = R.dimen.mtrl_badge_radius;
    public static final int mtrl_badge_text_horizontal_edge_offset = R.dimen.mtrl_badge_text_horizontal_edge_offset;
    public static final int mtrl_badge_text_size = R.dimen.mtrl_badge_text_size;
    public static final int mtrl_badge_with_text_radius = R.dimen.mtrl_badge_with_text_radius;
    /**
     * Sorts before fab_bottom_margin because uppercase "O" (code 79) comes before "_" (code 95).
     * In this list, capital letters therefore sort ahead of an underscore at the same position.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = R.dimen.mtrl_bottomappbar_fabOffsetEndMode;
    public static final int mtrl_bottomappbar_fab_bottom_margin = R.dimen.mtrl_bottomappbar_fab_bottom_margin;
    public static final int mtrl_bottomappbar_fab_cradle_margin = R.dimen.mtrl_bottomappbar_fab_cradle_margin;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = R.dimen.mtrl_bottomappbar_fab_cradle_rounded_corner_radius;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = R.dimen.mtrl_bottomappbar_fab_cradle_vertical_offset;
    public static final int mtrl_bottomappbar_height = R.dimen.mtrl_bottomappbar_height;
    public static final int mtrl_btn_corner_radius = R.dimen.mtrl_btn_corner_radius;
    public static final int mtrl_btn_dialog_btn_min_width = R.dimen.mtrl_btn_dialog_btn_min_width;
    public static final int mtrl_btn_disabled_elevation = R.dimen.mtrl_btn_disabled_elevation;
    public static final int mtrl_btn_disabled_z = R.dimen.mtrl_btn_disabled_z;
    public static final int mtrl_btn_elevation = R.dimen.mtrl_btn_elevation;
    public static final int mtrl_btn_focused_z = R.dimen.mtrl_btn_focused_z;
    public static final int mtrl_btn_hovered_z = R.dimen.mtrl_btn_hovered_z;
    public static final int mtrl_btn_icon_btn_padding_left = R.dimen.mtrl_btn_icon_btn_padding_left;
    public static final int mtrl_btn_icon_padding = R.dimen.mtrl_btn_icon_padding;
    public static final int mtrl_btn_inset = R.dimen.mtrl_btn_inset;
    public static final int mtrl_btn_letter_spacing = R.dimen.mtrl_btn_letter_spacing;
    public static final int mtrl_btn_padding_bottom = R.dimen.mtrl_btn_padding_bottom;
    public static final int mtrl_btn_padding_left = R.dimen.mtrl_btn_padding_left;
    public static final int mtrl_btn_padding_right = R.dimen.mtrl_btn_padding_right;
    public static final int mtrl_btn_padding_top = R.dimen.mtrl_btn_padding_top;
    public static final int mtrl_btn_pressed_z = R.dimen.mtrl_btn_pressed_z;
    public static final int mtrl_btn_snackbar_margin_horizontal = R.dimen.mtrl_btn_snackbar_margin_horizontal;
    public static final int mtrl_btn_stroke_size = R.dimen.mtrl_btn_stroke_size;
    public static final int mtrl_btn_text_btn_icon_padding = R.dimen.mtrl_btn_text_btn_icon_padding;
    public static final int mtrl_btn_text_btn_padding_left = R.dimen.mtrl_btn_text_btn_padding_left;
    public static final int mtrl_btn_text_btn_padding_right = R.dimen.mtrl_btn_text_btn_padding_right;
    public static final int mtrl_btn_text_size = R.dimen.mtrl_btn_text_size;
    public static final int mtrl_btn_z = R.dimen.mtrl_btn_z;
    public static final int mtrl_calendar_action_confirm_button_min_width = R.dimen.mtrl_calendar_action_confirm_button_min_width;
    public static final int mtrl_calendar_action_height = R.dimen.mtrl_calendar_action_height;
    public static final int mtrl_calendar_action_padding = R.dimen.mtrl_calendar_action_padding;
    public static final int mtrl_calendar_bottom_padding = R.dimen.mtrl_calendar_bottom_padding;
    public static final int mtrl_calendar_content_padding = R.dimen.mtrl_calendar_content_padding;
    public static final int mtrl_calendar_day_corner = R.dimen.mtrl_calendar_day_corner;
    public static final int mtrl_calendar_day_height = R.dimen.mtrl_calendar_day_height;
    public static final int mtrl_calendar_day_horizontal_padding = R.dimen.mtrl_calendar_day_horizontal_padding;
    public static final int mtrl_calendar_day_today_stroke = R.dimen.mtrl_calendar_day_today_stroke;
    public static final int mtrl_calendar_day_vertical_padding = R.dimen.mtrl_calendar_day_vertical_padding;
    public static final int mtrl_calendar_day_width = R.dimen.mtrl_calendar_day_width;
    public static final int mtrl_calendar_days_of_week_height = R.dimen.mtrl_calendar_days_of_week_height;
    public static final int mtrl_calendar_dialog_background_inset = R.dimen.mtrl_calendar_dialog_background_inset;
    public static final int mtrl_calendar_header_content_padding = R.dimen.mtrl_calendar_header_content_padding;
    public static final int mtrl_calendar_header_content_padding_fullscreen = R.dimen.mtrl_calendar_header_content_padding_fullscreen;
    public static final int mtrl_calendar_header_divider_thickness = R.dimen.mtrl_calendar_header_divider_thickness;
    public static final int mtrl_calendar_header_height = R.dimen.mtrl_calendar_header_height;
    public static final int mtrl_calendar_header_height_fullscreen = R.dimen.mtrl_calendar_header_height_fullscreen;
    public static final int mtrl_calendar_header_selection_line_height = R.dimen.mtrl_calendar_header_selection_line_height;
    public static final int mtrl_calendar_header_text_padding = R.dimen.mtrl_calendar_header_text_padding;
    public static final int mtrl_calendar_header_toggle_margin_bottom = R.dimen.mtrl_calendar_header_toggle_margin_bottom;
    public static final int mtrl_calendar_header_toggle_margin_top = R.dimen.mtrl_calendar_header_toggle_margin_top;
    public static final int mtrl_calendar_landscape_header_width = R.dimen.mtrl_calendar_landscape_header_width;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = R.dimen.mtrl_calendar_maximum_default_fullscreen_minor_axis;
    public static final int mtrl_calendar_month_horizontal_padding = R.dimen.mtrl_calendar_month_horizontal_padding;
    public static final int mtrl_calendar_month_vertical_padding = R.dimen.mtrl_calendar_month_vertical_padding;
    public static final int mtrl_calendar_navigation_bottom_padding = R.dimen.mtrl_calendar_navigation_bottom_padding;
    public static final int mtrl_calendar_navigation_height = R.dimen.mtrl_calendar_navigation_height;
    public static final int mtrl_calendar_navigation_top_padding = R.dimen.mtrl_calendar_navigation_top_padding;
    public static final int mtrl_calendar_pre_l_text_clip_padding = R.dimen.mtrl_calendar_pre_l_text_clip_padding;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = R.dimen.mtrl_calendar_selection_baseline_to_top_fullscreen;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = R.dimen.mtrl_calendar_selection_text_baseline_to_bottom;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = R.dimen.mtrl_calendar_selection_text_baseline_to_bottom_fullscreen;
    public static final int mtrl_calendar_selection_text_baseline_to_top = R.dimen.mtrl_calendar_selection_text_baseline_to_top;
    public static final int mtrl_calendar_text_input_padding_top = R.dimen.mtrl_calendar_text_input_padding_top;
    public static final int mtrl_calendar_title_baseline_to_top = R.dimen.mtrl_calendar_title_baseline_to_top;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = R.dimen.mtrl_calendar_title_baseline_to_top_fullscreen;
    public static final int mtrl_calendar_year_corner = R.dimen.mtrl_calendar_year_corner;
    public static final int mtrl_calendar_year_height = R.dimen.mtrl_calendar_year_height;
    public static final int mtrl_calendar_year_horizontal_padding = R.dimen.mtrl_calendar_year_horizontal_padding;
    public static final int mtrl_calendar_year_vertical_padding = R.dimen.mtrl_calendar_year_vertical_padding;
    public static final int mtrl_calendar_year_width = R.dimen.mtrl_calendar_year_width;
    public static final int mtrl_card_checked_icon_margin = R.dimen.mtrl_card_checked_icon_margin;
    public static final int mtrl_card_checked_icon_size = R.dimen.mtrl_card_checked_icon_size;
    public static final int mtrl_card_corner_radius = R.dimen.mtrl_card_corner_radius;
    public static final int mtrl_card_dragged_z = R.dimen.mtrl_card_dragged_z;
    public static final int mtrl_card_elevation = R.dimen.mtrl_card_elevation;
    public static final int mtrl_card_spacing = R.dimen.mtrl_card_spacing;
    public static final int mtrl_chip_pressed_translation_z = R.dimen.mtrl_chip_pressed_translation_z;
    public static final int mtrl_chip_text_size = R.dimen.mtrl_chip_text_size;
    public static final int mtrl_edittext_rectangle_top_offset = R.dimen.mtrl_edittext_rectangle_top_offset;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = R.dimen.mtrl_exposed_dropdown_menu_popup_elevation;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = R.dimen.mtrl_exposed_dropdown_menu_popup_vertical_offset;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = R.dimen.mtrl_exposed_dropdown_menu_popup_vertical_padding;
    public static final int mtrl_extended_fab_bottom_padding = R.dimen.mtrl_extended_fab_bottom_padding;
    public static final int mtrl_extended_fab_corner_radius = R.dimen.mtrl_extended_fab_corner_radius;
    public static final int mtrl_extended_fab_disabled_elevation = R.dimen.mtrl_extended_fab_disabled_elevation;
    public static final int mtrl_extended_fab_disabled_translation_z = R.dimen.mtrl_extended_fab_disabled_translation_z;
    public static final int mtrl_extended_fab_elevation = R.dimen.mtrl_extended_fab_elevation;
    public static final int mtrl_extended_fab_end_padding = R.dimen.mtrl_extended_fab_end_padding;
    public static final int mtrl_extended_fab_end_padding_icon = R.dimen.mtrl_extended_fab_end_padding_icon;
    public static final int mtrl_extended_fab_icon_size = R.dimen.mtrl_extended_fab_icon_size;
    public static final int mtrl_extended_fab_icon_text_spacing = R.dimen.mtrl_extended_fab_icon_text_spacing;
    public static final int mtrl_extended_fab_min_height = R.dimen.mtrl_extended_fab_min_height;
    public static final int mtrl_extended_fab_min_width = R.dimen.mtrl_extended_fab_min_width;
    public static final int mtrl_extended_fab_start_padding = R.dimen.mtrl_extended_fab_start_padding;
    public static final int mtrl_extended_fab_start_padding_icon = R.dimen.mtrl_extended_fab_start_padding_icon;
    public static final int mtrl_extended_fab_top_padding = R.dimen.mtrl_extended_fab_top_padding;
    public static final int mtrl_extended_fab_translation_z_base = R.dimen.mtrl_extended_fab_translation_z_base;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = R.dimen.mtrl_extended_fab_translation_z_hovered_focused;
    public static final int mtrl_extended_fab_translation_z_pressed = R.dimen.mtrl_extended_fab_translation_z_pressed;
    public static final int mtrl_fab_elevation = R.dimen.mtrl_fab_elevation;
    public static final int mtrl_fab_min_touch_target = R.dimen.mtrl_fab_min_touch_target;
    public static final int mtrl_fab_translation_z_hovered_focused = R.dimen.mtrl_fab_translation_z_hovered_focused;
    public static final int mtrl_fab_translation_z_pressed = R.dimen.mtrl_fab_translation_z_pressed;
    public static final int mtrl_high_ripple_default_alpha = R.dimen.mtrl_high_ripple_default_alpha;
    public static final int mtrl_high_ripple_focused_alpha = R.dimen.mtrl_high_ripple_focused_alpha;
    public static final int mtrl_high_ripple_hovered_alpha = R.dimen.mtrl_high_ripple_hovered_alpha;
    public static final int mtrl_high_ripple_pressed_alpha = R.dimen.mtrl_high_ripple_pressed_alpha;
    public static final int mtrl_large_touch_target = R.dimen.mtrl_large_touch_target;
    public static final int mtrl_low_ripple_default_alpha = R.dimen.mtrl_low_ripple_default_alpha;
    public static final int mtrl_low_ripple_focused_alpha = R.dimen.mtrl_low_ripple_focused_alpha;
    public static final int mtrl_low_ripple_hovered_alpha = R.dimen.mtrl_low_ripple_hovered_alpha;
    public static final int mtrl_low_ripple_pressed_alpha = R.dimen.mtrl_low_ripple_pressed_alpha;
    public static final int mtrl_min_touch_target_size = R.dimen.mtrl_min_touch_target_size;
    public static final int mtrl_navigation_elevation = R.dimen.mtrl_navigation_elevation;
    public static final int mtrl_navigation_item_horizontal_padding = R.dimen.mtrl_navigation_item_horizontal_padding;
    public static final int mtrl_navigation_item_icon_padding = R.dimen.mtrl_navigation_item_icon_padding;
    public static final int mtrl_navigation_item_icon_size = R.dimen.mtrl_navigation_item_icon_size;
    public static final int mtrl_navigation_item_shape_horizontal_margin = R.dimen.mtrl_navigation_item_shape_horizontal_margin;
    public static final int mtrl_navigation_item_shape_vertical_margin = R.dimen.mtrl_navigation_item_shape_vertical_margin;
    public static final int mtrl_progress_circular_inset = R.dimen.mtrl_progress_circular_inset;
    public static final int mtrl_progress_circular_radius = R.dimen.mtrl_progress_circular_radius;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = R.dimen.mtrl_progress_indicator_full_rounded_corner_radius;
    public static final int mtrl_progress_indicator_size = R.dimen.mtrl_progress_indicator_size;
    public static final int mtrl_shape_corner_size_large_component = R.dimen.mtrl_shape_corner_size_large_component;
    public static final int mtrl_shape_corner_size_medium_component = R.dimen.mtrl_shape_corner_size_medium_component;
    public static final int mtrl_shape_corner_size_small_component = R.dimen.mtrl_shape_corner_size_small_component;
    public static final int mtrl_slider_halo_radius = R.dimen.mtrl_slider_halo_radius;
    public static final int mtrl_slider_label_padding = R.dimen.mtrl_slider_label_padding;
    public static final int mtrl_slider_label_radius = R.dimen.mtrl_slider_label_radius;
    public static final int mtrl_slider_label_square_side = R.dimen.mtrl_slider_label_square_side;
    public static final int mtrl_slider_thumb_elevation = R.dimen.mtrl_slider_thumb_elevation;
    public static final int mtrl_slider_thumb_radius = R.dimen.mtrl_slider_thumb_radius;
    public static final int mtrl_slider_track_height = R.dimen.mtrl_slider_track_height;
    public static final int mtrl_slider_track_side_padding = R.dimen.mtrl_slider_track_side_padding;
    public static final int mtrl_slider_track_top = R.dimen.mtrl_slider_track_top;
    public static final int mtrl_slider_widget_height = R.dimen.mtrl_slider_widget_height;
    public static final int mtrl_snackbar_action_text_color_alpha = R.dimen.mtrl_snackbar_action_text_color_alpha;
    public static final int mtrl_snackbar_background_corner_radius = R.dimen.mtrl_snackbar_background_corner_radius;
    public static final int mtrl_snackbar_background_overlay_color_alpha = R.dimen.mtrl_snackbar_background_overlay_color_alpha;
    public static final int mtrl_snackbar_margin = R.dimen.mtrl_snackbar_margin;
    public static final int mtrl_snackbar_message_margin_horizontal = R.dimen.mtrl_snackbar_message_margin_horizontal;
    public static final int mtrl_snackbar_padding_horizontal = R.dimen.mtrl_snackbar_padding_horizontal;
    public static final int mtrl_switch_thumb_elevation = R.dimen.mtrl_switch_thumb_elevation;
    public static final int mtrl_textinput_box_corner_radius_medium = R.dimen.mtrl_textinput_box_corner_radius_medium;
    public static final int mtrl_textinput_box_corner_radius_small = R.dimen.mtrl_textinput_box_corner_radius_small;
    public static final int mtrl_textinput_box_label_cutout_padding = R.dimen.mtrl_textinput_box_label_cutout_padding;
    public static final int mtrl_textinput_box_stroke_width_default = R.dimen.mtrl_textinput_box_stroke_width_default;
    public static final int mtrl_textinput_box_stroke_width_focused = R.dimen.mtrl_textinput_box_stroke_width_focused;
    public static final int mtrl_textinput_counter_margin_start = R.dimen.mtrl_textinput_counter_margin_start;
    public static final int mtrl_textinput_end_icon_margin_start = R.dimen.mtrl_textinput_end_icon_margin_start;
    public static final int mtrl_textinput_outline_box_expanded_padding = R.dimen.mtrl_textinput_outline_box_expanded_padding;
    public static final int mtrl_textinput_start_icon_margin_end = R.dimen.mtrl_textinput_start_icon_margin_end;
    public static final int mtrl_toolbar_default_height = R.dimen.mtrl_toolbar_default_height;
    /**
     * Like fabOffsetEndMode, the camel-case tails arrowSize, cornerSize, minHeight and minWidth
     * sort by character code. "a" comes before "c", and "minH" comes before "minW".
     */
    public static final int mtrl_tooltip_arrowSize = R.dimen.mtrl_tooltip_arrowSize;
    public static final int mtrl_tooltip_cornerSize = R.dimen.mtrl_tooltip_cornerSize;
    public static final int mtrl_tooltip_minHeight = R.dimen.mtrl_tooltip_minHeight;
    public static final int mtrl_tooltip_minWidth = R.dimen.mtrl_tooltip_minWidth;
    public static final int mtrl_tooltip_padding = R.dimen.mtrl_tooltip_padding;
    public static final int mtrl_transition_shared_axis_slide_distance = R.dimen.mtrl_transition_shared_axis_slide_distance;
    /**
     * The notification_ entries are ordinary identifiers. Reading one triggers no lookup; a size
     * only appears when the int is passed to a Resources call.
     */
    public static final int notification_action_icon_size = R.dimen.notification_action_icon_size;
    public static final int notification_action_text_size = R.dimen.notification_action_text_size;
    public static final int notification_big_circle_margin = R.dimen.notification_big_circle_margin;
    public static final int notification_content_margin_start = R.dimen.notification_content_margin_start;
    public static final int notification_large_icon_height = R.dimen.notification_large_icon_height;
    public static final int notification_large_icon_width = R.dimen.notification_large_icon_width;
    public static final int notification_main_column_padding_top = R.dimen.notification_main_column_padding_top;
    public static final int notification_media_narrow_margin = R.dimen.notification_media_narrow_margin;
    public static final int notification_right_icon_size = R.dimen.notification_right_icon_size;
    public static final int notification_right_side_padding_top = R.dimen.notification_right_side_padding_top;
    public static final int notification_small_icon_background_padding = R.dimen.notification_small_icon_background_padding;
    public static final int notification_small_icon_size_as_large = R.dimen.notification_small_icon_size_as_large;
    public static final int notification_subtext_size = R.dimen.notification_subtext_size;
    public static final int notification_top_pad = R.dimen.notification_top_pad;
    public static final int notification_top_pad_large_text = R.dimen.notification_top_pad_large_text;
    /**
     * These padding_ steps mirror padding_4dp through padding_24dp in the aspect_lib_ group, but
     * they are separate resource names with separate identifiers. See the margin_ note above.
     */
    public static final int padding_16dp = R.dimen.padding_16dp;
    public static final int padding_24dp = R.dimen.padding_24dp;
    public static final int padding_4dp = R.dimen.padding_4dp;
    public static final int padding_8dp = R.dimen.padding_8dp;
    /**
     * The size_ fields sort between padding_ and test_. Each forwards one ID with no link to its
     * neighbours.
     */
    public static final int size_aspect_recyclerview = R.dimen.size_aspect_recyclerview;
    public static final int size_aspect_social_media_icon = R.dimen.size_aspect_social_media_icon;
    public static final int size_button_lock_aspect = R.dimen.size_button_lock_aspect;
    /**
     * Forwarded exactly like the others. The test prefix gives it no different handling in this
     * class.
     */
    public static final int test_mtrl_calendar_day_cornerSize = R.dimen.test_mtrl_calendar_day_cornerSize;
    /**
     * text_size_input sorts first because "i" precedes "l". The rest of the text_size_ steps
     * follow the same string order as the aspect_lib_text_size_ fields.
     */
    public static final int text_size_input = R.dimen.text_size_input;
    public static final int text_size_large = R.dimen.text_size_large;
    public static final int text_size_medium = R.dimen.text_size_medium;
    public static final int text_size_regular = R.dimen.text_size_regular;
    public static final int text_size_small = R.dimen.text_size_small;
    public static final int text_size_x_large = R.dimen.text_size_x_large;
    public static final int text_size_x_small = R.dimen.text_size_x_small;
    /**
     * The tooltip_ entries keep the alphabetical pattern: corner, horizontal, margin, precise,
     * vertical, then the y_offset pair.
     */
    public static final int tooltip_corner_radius = R.dimen.tooltip_corner_radius;
    public static final int tooltip_horizontal_padding = R.dimen.tooltip_horizontal_padding;
    public static final int tooltip_margin = R.dimen.tooltip_margin;
    public static final int tooltip_precise_anchor_extra_offset = R.dimen.tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold = R.dimen.tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = R.dimen.tooltip_vertical_padding;
    public static final int tooltip_y_offset_non_touch = R.dimen.tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch = R.dimen.tooltip_y_offset_touch;
    /**
     * This is the width half of the aspect pairs; the height half starts at height_aspect_16_9.
     * The suffixes match one for one, so a caller that builds a ratio from one field of each half
     * must use the same suffix on both.
     */
    public static final int width_aspect_16_9 = R.dimen.width_aspect_16_9;
    public static final int width_aspect_1_2 = R.dimen.width_aspect_1_2;
    public static final int width_aspect_3_2 = R.dimen.width_aspect_3_2;
    public static final int width_aspect_3_4 = R.dimen.width_aspect_3_4;
    public static final int width_aspect_4_3 = R.dimen.width_aspect_4_3;
    public static final int width_aspect_5_4 = R.dimen.width_aspect_5_4;
    public static final int width_aspect_9_16 = R.dimen.width_aspect_9_16;
    public static final int width_aspect_a_4 = R.dimen.width_aspect_a_4;
    public static final int width_aspect_a_5 = R.dimen.width_aspect_a_5;
    public static final int width_aspect_face_cover = R.dimen.width_aspect_face_cover;
    public static final int width_aspect_face_post = R.dimen.width_aspect_face_post;
    public static final int width_aspect_free = R.dimen.width_aspect_free;
    public static final int width_aspect_ins_1_1 = R.dimen.width_aspect_ins_1_1;
    public static final int width_aspect_ins_4_5 = R.dimen.width_aspect_ins_4_5;
    public static final int width_aspect_ins_story = R.dimen.width_aspect_ins_story;
    public static final int width_aspect_pin_post = R.dimen.width_aspect_pin_post;
    public static final int width_aspect_twit_header = R.dimen.width_aspect_twit_header;
    public static final int width_aspect_twit_post = R.dimen.width_aspect_twit_post;
    public static final int width_aspect_you_cover = R.dimen.width_aspect_you_cover;
    /**
     * Pairs with height_button_bitmap_dimension. It is the last inline initializer, so every field
     * above it already holds its value before the static block runs.
     */
    public static final int width_button_bitmap_dimension = R.dimen.width_button_bitmap_dimension;

    static {
        // Runs after every inline initializer, because Java performs static initializers and
        // static blocks in textual order. Each blank final declared at the top gets its one
        // assignment here. The assignments are alphabetical, and since each reads only R.dimen,
        // reordering them changes no value.
        corner_toggle_length = R.dimen.corner_toggle_length;
        corner_toggle_width = R.dimen.corner_toggle_width;
        edge_toggle_length = R.dimen.edge_toggle_length;
        grid_line_width = R.dimen.grid_line_width;
        margin_max_crop_rect = R.dimen.margin_max_crop_rect;
        min_rect = R.dimen.min_rect;
        touch_threshold = R.dimen.touch_threshold;
    }
}
