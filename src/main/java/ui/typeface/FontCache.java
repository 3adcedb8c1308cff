package ui.typeface;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {

    public static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

    // Loads a typeface from the assets once and serves it from the cache afterwards; null if it cannot be loaded.
    public static Typeface loadTypeface(Context context, String fileName) {

        // Locking the map keeps the contains-check and the put together, so concurrent callers
        // create each file's typeface at most once.
        synchronized (cache) {

            if (fileName == null || fileName.length() == 0 || fileName.compareTo("") == 0) {
                return null;
            } else {


                if (!cache.containsKey(fileName)) {
                    try {
                        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fileName);
                        cache.put(fileName, typeface);
                    } catch (Exception ex) {
                        // Failures are not cached, so a later call with the same name tries the
                        // asset again.
                        return null;
                    }
                }

                return cache.get(fileName);
            }
        }
    }
}
