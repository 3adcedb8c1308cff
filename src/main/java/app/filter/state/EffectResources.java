/*
 * Collects string resource ids of the filter editor as int constants, each equal to the R.string
 * entry of the same name. The values are ids, not text, so callers must resolve them through a
 * Context or Resources to get the string. Renaming or removing an entry in R.string stops this
 * class from compiling.
 */
package app.filter.state;

/**
 * String resources of the filter editor: tab titles, adjust labels and the save directory.
 */
public final class EffectResources {
    public static final int hdr_fx_overlay = R.string.hdr_fx_overlay;
    public static final int collage_lib_footer_button_filter = R.string.collage_lib_footer_button_filter;
    public static final int sketch_lib_tab_item_glitch = R.string.sketch_lib_tab_item_glitch;
    public static final int color_splash_coach_adjustment = R.string.color_splash_coach_adjustment;
    public static final int effect_lib_brightness = R.string.effect_lib_brightness;
    public static final int effect_lib_contrast = R.string.effect_lib_contrast;
    public static final int effect_lib_warmth = R.string.effect_lib_warmth;
    public static final int adjust_exposure = R.string.adjust_exposure;
    public static final int adjust_white_balance = R.string.adjust_white_balance;
    public static final int effect_lib_saturation = R.string.effect_lib_saturation;
    public static final int effect_lib_highlight = R.string.effect_lib_highlight;
    public static final int effect_lib_shadows = R.string.effect_lib_shadows;
    public static final int hue = R.string.hue;
    public static final int hdr_fx_vignette = R.string.hdr_fx_vignette;
    public static final int effect_lib_sharpen = R.string.effect_lib_sharpen;
    /**
     * Like the other fields, this is only an id. The directory name itself is read from the string
     * resource at run time, so it can vary with the resource configuration.
     */
    public static final int directory = R.string.directory;
}
