/*
 * Exposes a string resource id from the app's generated R class.
 */
package app.segmentation.gallery;

import com.elvalia.pipcamera.R;

public final class GalleryStrings {
    public static final int gallery_photos = R.string.gallery_photos;
}
