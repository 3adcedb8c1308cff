package app.crop;

/**
 * Colours of the crop screen's "W n" / "H n" size labels: the initial letter and the number.
 */
public final class CropResources {
    public static final int heightInitialLetterTextColor = R.color.crop_height_initial_letter_text;
    public static final int heightTextColor = R.color.crop_height_text;
    public static final int widthInitialLetterTextColor = R.color.crop_width_initial_letter_text;
    public static final int widthHeightTextColor = R.color.crop_width_height_text;
}
