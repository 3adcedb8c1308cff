/*
 * Declares named int constants and nothing else: no methods and no instance state. Each public
 * static final field gives an opaque number a readable name, so other code can write the name
 * instead of the number. Every field except myFontSize and colorGridColumnWidth is a compile-time
 * constant set where it is declared. Those two are blank finals assigned in the static block at
 * the end, which changes how Java treats them.
 */
package app.drip.resources;

/**
 * The class is final and holds only static members, so nothing can subclass it and callers reach
 * it through the class name. No constructor is written, so Java supplies a public no-argument one,
 * but an instance would carry nothing.
 */
public final class DimenRes {

   /**
    * A blank final: it has no initializer here and gets its value in the static block, which Java
    * requires to assign it exactly once. That makes it not a compile-time constant, so other
    * classes read it from this class at run time instead of copying the number in, and it cannot
    * be used as a switch case label or an annotation argument.
    */
   public static final int myFontSize;
   /**
    * Handled like myFontSize, so the same run-time read and case-label rules apply. Its number,
    * 2131165348, lies between canvas_text_size at 2131165329 and
    * compat_button_inset_horizontal_material at 2131165351 in the rising order the other fields
    * follow.
    */
   public static final int colorGridColumnWidth;

   /**
    * From here on each field is a compile-time constant, so the Java compiler copies its number
    * into every class that reads it, and a changed value reaches another class only when that
    * class is recompiled. The abc_ fields run one apart, from 2131165190 here to 2131165267 at
    * abc_text_size_title_material_toolbar.
    */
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
    * Despite the alpha in its name, this field holds the int 2131165229 like its neighbours, so
    * code that wants a fractional value cannot use this number directly as one.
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

   /**
    * Values rise down the file but are not contiguous. abc_text_size_title_material_toolbar is
    * 2131165267 and this field is 2131165289, a gap of 22, so never derive one field's number from
    * another by adding an offset.
    */
   public static final int anim_cam_gal_menu_button_padding = 2131165289;

   public static final int before_and_after_header_height = 2131165324;

   public static final int brush_dialog_width = 2131165327;

   public static final int canvas_text_layout_height = 2131165328;

   public static final int canvas_text_size = 2131165329;

   public static final int compat_button_inset_horizontal_material = 2131165351;

   public static final int compat_button_inset_vertical_material = 2131165352;

   public static final int compat_button_padding_horizontal_material = 2131165353;

   public static final int compat_button_padding_vertical_material = 2131165354;

   public static final int compat_control_corner_material = 2131165355;

   public static final int compat_notification_large_icon_max_height = 2131165356;

   public static final int compat_notification_large_icon_max_width = 2131165357;

   public static final int control_name_text_size = 2131165358;

   /**
    * This is a different field from abc_disabled_alpha_material_dark above. The two names differ
    * only by prefix but hold different numbers, 2131165412 versus 2131165229, so the prefix
    * matters when choosing a field.
    */
   public static final int disabled_alpha_material_dark = 2131165412;

   public static final int disabled_alpha_material_light = 2131165413;

   public static final int edittext_margin_bottom = 2131165415;

   public static final int edittext_padding = 2131165416;

   public static final int fb_activity_imageview_height = 2131165421;

   public static final int font_grid_row_height = 2131165422;

   public static final int font_grid_row_margin_top = 2131165423;

   public static final int font_grid_row_padding = 2131165424;

   public static final int font_grid_row_text_size = 2131165425;

   public static final int grid_margin_top = 2131165443;

   public static final int grid_padding = 2131165444;

   public static final int highlight_alpha_material_colored = 2131165468;

   public static final int highlight_alpha_material_dark = 2131165469;

   public static final int highlight_alpha_material_light = 2131165470;

   public static final int hint_alpha_material_dark = 2131165471;

   public static final int hint_alpha_material_light = 2131165472;

   public static final int hint_pressed_alpha_material_dark = 2131165473;

   public static final int hint_pressed_alpha_material_light = 2131165474;

   public static final int image_height = 2131165477;

   public static final int image_save_height = 2131165478;

   public static final int image_save_width_land = 2131165479;

   public static final int image_saved_list_item_text_size = 2131165480;

   public static final int image_saved_list_section_header_margin_bottom = 2131165481;

   public static final int image_saved_list_section_header_margin_left = 2131165482;

   public static final int image_saved_list_section_header_margin_top = 2131165483;

   public static final int image_saved_list_section_header_text_size = 2131165484;

   public static final int image_saved_listview_margin_top = 2131165485;

   /**
    * menu_dialog_width is 2131165568 and the next field jumps to 2131165753. myFontSize, at
    * 2131165742, falls inside this gap rather than in the declared run.
    */
   public static final int menu_dialog_button_width = 2131165566;

   public static final int menu_dialog_margin = 2131165567;

   public static final int menu_dialog_width = 2131165568;

   /**
    * The notification_ fields run one apart from 2131165753 here to 2131165767 at
    * notification_top_pad_large_text, fifteen fields in all.
    */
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

   public static final int pattern_recycler_view_height = 2131165796;

   public static final int pattern_recycler_view_item_image_size = 2131165797;

   public static final int pattern_recycler_view_item_padding = 2131165798;

   public static final int preview_text_size = 2131165803;

   public static final int preview_text_view_height = 2131165804;

   public static final int rate_layout_height = 2131165811;

   public static final int rate_text_size = 2131165812;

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

   /**
    * toolbar_height and the tooltip_ fields run one apart from 2131165940 to 2131165948, nine
    * fields in all.
    */
   public static final int toolbar_height = 2131165940;

   public static final int tooltip_corner_radius = 2131165941;

   public static final int tooltip_horizontal_padding = 2131165942;

   public static final int tooltip_margin = 2131165943;

   public static final int tooltip_precise_anchor_extra_offset = 2131165944;

   public static final int tooltip_precise_anchor_threshold = 2131165945;

   public static final int tooltip_vertical_padding = 2131165946;

   public static final int tooltip_y_offset_non_touch = 2131165947;

   public static final int tooltip_y_offset_touch = 2131165948;

   public static final int twitter_button_padding = 2131165950;

   public static final int twitter_button_text_size = 2131165951;

   public static final int twitter_button_width = 2131165952;

   static {
       // This block runs once, when the class is initialized, so any read from another class sees
       // the assigned numbers and never the default zero. The order of the two assignments does
       // not matter because neither reads the other.
       colorGridColumnWidth = 2131165348;
       myFontSize = 2131165742;
   }
}
