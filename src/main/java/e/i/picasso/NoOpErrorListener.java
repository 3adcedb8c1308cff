/*
 * A shared Picasso listener that discards every image-load failure; initialize installs it by
 * default.
 */
package e.i.picasso;

import android.net.Uri;

import com.squareup.picasso.Picasso;

public final class NoOpErrorListener implements Picasso.Listener {
    public static final NoOpErrorListener instance = new NoOpErrorListener();

    @Override
    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
        // Load failures are ignored.
    }
}
