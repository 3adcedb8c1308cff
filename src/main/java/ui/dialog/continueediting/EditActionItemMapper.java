/*
 * Maps each edit action to the icon and label resources its row shows, creating a new item view
 * state on each call. Every case passes the action through unchanged and only chooses a drawable
 * and string resource pair. The mapping is a fixed switch that holds no state. An action without a
 * case falls to the default branch and throws, so a new action constant needs a new case here.
 */
package ui.dialog.continueediting;

import com.elvalia.dialogslib.continueediting.EditAction;

import app.ui.dialog.R;

import kotlin.NoWhenBranchMatchedException;

public final class EditActionItemMapper {

    public static final EditActionItemMapper INSTANCE = new EditActionItemMapper();

    /**
     * A null action throws NullPointerException when the switch reads it, before any case is
     * tried.
     */
    public final EditActionItemViewState toViewState(EditAction action) {
        switch (action) {
            // The first five cases pair each tool with an icon and a square-lib label. SQUARE is
            // the exception: its label comes from the save-image-lib strings.
            case BLUR:
                return new EditActionItemViewState(
                        action, R.drawable.ic_blur_circular_24px, R.string.square_lib_footer_blur
                );
            case BACKGROUND:
                return new EditActionItemViewState(
                        action, R.drawable.ic_texture_24px, R.string.square_lib_footer_background
                );
            case SQUARE:
                return new EditActionItemViewState(
                        action, R.drawable.ic_crop_square_24px, R.string.save_image_lib_square
                );
            case FX:
                return new EditActionItemViewState(
                        action, R.drawable.ic_flare_24px, R.string.square_lib_footer_fx
                );
            case CROP:
                return new EditActionItemViewState(
                        action, R.drawable.ic_crop_24px, R.string.square_lib_footer_crop
                );
            // Sticker, text, scrapbook, mirror and shape take their labels from the save-image-lib
            // strings, while contrast and brightness use effect-lib labels.
            case STICKER:
                return new EditActionItemViewState(
                        action, R.drawable.ic_tag_faces_24px, R.string.save_image_lib_footer_sticker
                );
            case TEXT:
                return new EditActionItemViewState(
                        action, R.drawable.ic_text_fields_24px, R.string.save_image_lib_footer_text
                );
            case SCRAPBOOK:
                return new EditActionItemViewState(
                        action, R.drawable.ic_scrapbook, R.string.save_image_lib_scrapbook
                );
            case CONTRAST:
                return new EditActionItemViewState(
                        action, R.drawable.ic_tonality_24px, R.string.effect_lib_contrast
                );
            case BRIGHTNESS:
                return new EditActionItemViewState(
                        action, R.drawable.ic_brightness_7_24px, R.string.effect_lib_brightness
                );
            case MIRROR:
                return new EditActionItemViewState(
                        action, R.drawable.ic_compare_24px, R.string.save_image_lib_footer_mirror
                );
            case SHAPE:
                return new EditActionItemViewState(
                        action, R.drawable.ic_dashboard_24px, R.string.save_image_lib_footer_shape
                );
            case SKETCH:
                return new EditActionItemViewState(
                        action, R.drawable.ic_sketch, R.string.sketch
                );
            case DOUBLE_EXPOSURE:
                return new EditActionItemViewState(
                        action, R.drawable.ic_exposure_24px, R.string.double_exposure
                );
            case MAGIC:
                return new EditActionItemViewState(
                        action, R.drawable.ic_magic_black_24dp, R.string.magic
                );
            // SEGMENT takes its label from the spiral_title string resource.
            case SEGMENT:
                return new EditActionItemViewState(
                        action, R.drawable.ic_portrait_24px, R.string.spiral_title
                );
            case PIP:
                return new EditActionItemViewState(
                        action, R.drawable.ic_pip_black_24dp, R.string.pip_lib_pip
                );
            // Reached for any enum constant not listed above; it fails at once instead of
            // returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
