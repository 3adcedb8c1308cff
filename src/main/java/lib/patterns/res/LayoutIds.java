/*
 * Exposes two R.layout values under the same names as int constants.
 */
package lib.patterns.res;

public final class LayoutIds {
    public static final int fragment_pattern_delete = R.layout.fragment_pattern_delete;
    public static final int fragment_pattern_detail = R.layout.fragment_pattern_detail;
}
