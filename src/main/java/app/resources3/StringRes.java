/*
 * Re-exports string ids of the magic editor from R as constants; the private constructor prevents
 * instances.
 */
package app.resources3;

/**
 * string ids of the magic editor.
 */
public final class StringRes {
    public static final int directory = R.string.directory;
    public static final int error = R.string.error;
    public static final int magic_name_title_completed = R.string.magic_name_title_completed;
    public static final int magic_name_title_progress = R.string.magic_name_title_progress;
    /**
     * These five progress descriptions are not kept in an array; each is its own constant,
     * numbered 1 to 5, and a further one needs a new field here.
     */
    public static final int magic_progress_description_1 = R.string.magic_progress_description_1;
    public static final int magic_progress_description_2 = R.string.magic_progress_description_2;
    public static final int magic_progress_description_3 = R.string.magic_progress_description_3;
    public static final int magic_progress_description_4 = R.string.magic_progress_description_4;
    public static final int magic_progress_description_5 = R.string.magic_progress_description_5;

    private StringRes() {
    }
}
