/*
 * Holds the bitmaps produced by the two loading paths, assets and downloaded files. Each subclass
 * passes the bitmap to the base constructor and also keeps its own field with the same bitmap,
 * which its getBitmap returns.
 */
package app.background.bitmap2;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class BitmapResult {

  public final Bitmap bitmap;

  public abstract Bitmap getBitmap();

  public BitmapResult(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public static final class AssetBitmapResult extends BitmapResult {

    public final Bitmap bitmap;

    @Override
    public Bitmap getBitmap() {
      return this.bitmap;
    }

    public AssetBitmapResult(@NonNull String url, Bitmap bitmap) {
      super(bitmap);
      this.bitmap = bitmap;
    }
  }

  public static final class FileBitmapResult extends BitmapResult {

    public final Bitmap bitmap;

    @Override
    public Bitmap getBitmap() {
      return this.bitmap;
    }

    public FileBitmapResult(@NonNull String url, Bitmap bitmap) {
      super(bitmap);
      this.bitmap = bitmap;
    }
  }
}
