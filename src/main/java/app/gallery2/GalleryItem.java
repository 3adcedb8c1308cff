/*
 * Holds one grid entry's media id, path, counts and orientation, and loads its thumbnail on demand
 * from the stored activity.
 */
package app.gallery2;

import android.app.Activity;
import android.graphics.Bitmap;

public class GalleryItem {
    public Activity activity;
    public long id;

    public String path;
    public int count;
    public int orientation;
    public int selectedCount = 0;

    public GalleryItem( Activity context, String path, int count, boolean cameraPhotos, long id, int orientation) {
        this.path = path;
        this.count = count;
        this.activity = context;
        this.id = id;
        this.orientation = orientation;
    }

    public String getPath() {
        return path;
    }

    /**
     * Does the resolver lookup and rotation on the calling thread; the adapter calls it from a
     * background task.
     */
    public Bitmap getThumbnail() {
        return ImageUtils.loadThumbnail(activity, id, orientation);
    }
}
