/*
 * Exposes the downloaded-pattern selector drawable's id as a constant.
 */
package lib.patterns.res;

public final class DrawableIds {
    public static final int selector_pattern_downloaded = R.drawable.selector_pattern_downloaded;
}
