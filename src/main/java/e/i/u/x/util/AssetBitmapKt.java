package e.i.u.x.util;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class AssetBitmapKt {

    /**
     * Returns null when the asset cannot be opened or its stream cannot be decoded.
     */
    public static final Bitmap getBitmapFromAsset(AssetManager $this$getBitmapFromAsset,String filePath) {
        Bitmap bitmap = null;
        try {
            InputStream istr = $this$getBitmapFromAsset.open(filePath);
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
        }
        return bitmap;
    }
}
