/*
 * Holds seven named int identifiers as static final fields; six carry literal values and are
 * compile-time constants, while remote_config_promote_trial gets its value in the static
 * initializer and is read at run time.
 */
package app.resource.ids;

public final class MiscIds {
    public static final int network_security_config = 2132017153;
    public static final int remote_config_promote_trial;
    public static final int standalone_badge = 2132017160;
    public static final int standalone_badge_gravity_bottom_end = 2132017161;
    public static final int standalone_badge_gravity_bottom_start = 2132017162;
    public static final int standalone_badge_gravity_top_start = 2132017163;
    public static final int standalone_badge_offset = 2132017164;

    // Assigned at class initialization, so this is not a compile-time constant.
    static {
        remote_config_promote_trial = 2132017158;
    }
}
