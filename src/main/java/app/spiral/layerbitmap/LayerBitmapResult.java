package app.spiral.layerbitmap;

import android.graphics.Bitmap;

import java.util.List;

/**
 * The decoded layers of one shape, in the order the shape lists them. A negative order draws the
 * layer behind the subject, a positive one in front of it.
 */
public final class LayerBitmapResult {

    public final List<LayerBitmapItem> layerBitmapItems;

    public LayerBitmapResult(List<LayerBitmapItem> layerBitmapItems) {
        this.layerBitmapItems = layerBitmapItems;
    }

    public final List<LayerBitmapItem> getLayerBitmapItems() {
        return layerBitmapItems;
    }

    public static final class LayerBitmapItem {
        public final int order;
        public final Bitmap bitmap;
        public final boolean colored;

        public LayerBitmapItem(int order, Bitmap bitmap, boolean colored) {
            this.order = order;
            this.bitmap = bitmap;
            this.colored = colored;
        }

        public final int getOrder() {
            return order;
        }

        public final Bitmap getBitmap() {
            return bitmap;
        }

        public final boolean isColored() {
            return colored;
        }
    }
}
