/*
 * Exposes the online pattern fragment's layout id as a constant.
 */
package common.image.resources;

public final class LayoutIds {
    public static final int fragment_pattern_online = R.layout.fragment_pattern_online;
}
