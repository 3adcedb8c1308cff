/*
 * Exposes a drawable resource id from the app's generated R class.
 */
package app.segmentation.gallery;

import com.elvalia.pipcamera.R;

public final class GalleryDrawables {
    public static final int empty_photo = R.drawable.empty_photo;
}
