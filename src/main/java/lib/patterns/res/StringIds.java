/*
 * Exposes one R.string value under the same name as an int constant.
 */
package lib.patterns.res;

public final class StringIds {
    public static final int save_image_lib_save_image_message = R.string.save_image_lib_save_image_message;
}
