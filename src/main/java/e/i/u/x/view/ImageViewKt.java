/*
 * Image view helpers. loadImage fetches a Uri with Picasso, showing a gray placeholder meanwhile.
 * setTint applies one color as the image tint list, and setImageResource sets a drawable id.
 */
package e.i.u.x.view;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import androidx.core.widget.ImageViewCompat;

import app.filter.state.DrawableIds;

public final class ImageViewKt {

    public static final void loadImage(ImageView imageView, Uri bitmapUri) {
        // Uri.EMPTY means no image, and resource id 0 clears the drawable. A null uri fails this
        // equals check, so it takes the Picasso branch.
        if(!Uri.EMPTY.equals(bitmapUri)){
            Picasso.get().load(bitmapUri).placeholder(DrawableIds.placeholder_gray).into(imageView);
        }else{
            imageView.setImageResource(0);
        }
    }

    public static final void setTint(ImageView imageView,int tint) {
        ImageViewCompat.setImageTintList(imageView,ColorStateList.valueOf(tint));
    }

    public static final void setImageResource(ImageView imageView,int src) {
        imageView.setImageResource(src);
    }
}
