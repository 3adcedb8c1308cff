/*
 * Exposes view ids from the app's generated R class as gallery-package constants. Each constant
 * holds exactly the matching R.id value.
 */
package app.segmentation.gallery;

import com.elvalia.pipcamera.R;

public final class GalleryViewIds {
    public static final int grid_item_text_container = R.id.grid_item_text_container;
    public static final int imageView = R.id.imageView;
    public static final int textViewCount = R.id.textViewCount;
    public static final int textViewSelectedItemCount = R.id.textViewSelectedItemCount;
    public static final int textView_path = R.id.textView_path;
}
