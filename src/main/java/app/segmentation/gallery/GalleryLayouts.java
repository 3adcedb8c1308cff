/*
 * Exposes a layout resource id from the app's generated R class.
 */
package app.segmentation.gallery;

import com.elvalia.pipcamera.R;

public final class GalleryLayouts {
    public static final int grid_item = R.layout.grid_item;
}
