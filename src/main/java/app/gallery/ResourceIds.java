/*
 * Maps names to fixed integer identifiers so other code can refer to these entries by constant
 * rather than by raw number.
 */
package app.gallery;

public final class ResourceIds {
    /**
     * Each value is a compile-time constant, so callers get the number copied in when compiled,
     * and changing one here takes effect only after those callers are rebuilt.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int banner_day_test = 2131034115;
    public static final int collage_exit = 2131034116;
    public static final int enable_system_alarm_service_default = 2131034117;
    public static final int enable_system_job_service_default = 2131034118;
    public static final int is_sticker_fragment = 2131034120;
    public static final int mtrl_btn_textappearance_all_caps = 2131034121;
    public static final int native_front_day_test = 2131034122;
    public static final int new_ad_inter_enabled = 2131034123;
    public static final int new_ad_native_enabled = 2131034124;
    public static final int showGradientAdapter = 2131034125;
    public static final int showNativeAds = 2131034126;
    public static final int show_collage_exit_menu = 2131034127;
    public static final int show_exit_menu = 2131034128;
    public static final int show_inter_in_edit = 2131034129;
    public static final int testFANColor = 2131034130;
    public static final int use_cr_gallery = 2131034131;
    public static final int workmanager_test_configuration = 2131034132;
}
