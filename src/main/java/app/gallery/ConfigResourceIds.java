/*
 * Names seven int ids sharing the upper half 0x7f14, in rising order; photo_preferences alone is
 * set in the static block, so it is not a compile-time constant.
 */
package app.gallery;

public final class ConfigResourceIds {
    public static final int network_security_config = 0x7f140001;
    public static final int photo_preferences;
    public static final int standalone_badge = 0x7f140008;
    public static final int standalone_badge_gravity_bottom_end = 0x7f140009;
    public static final int standalone_badge_gravity_bottom_start = 0x7f14000a;
    public static final int standalone_badge_gravity_top_start = 0x7f14000b;
    public static final int standalone_badge_offset = 0x7f14000c;

    static {
        photo_preferences = 0x7f140002;
    }
}
