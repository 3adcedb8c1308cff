/*
 * Loads a drawable resource into an image view through Picasso, cropped to a circle by
 * CircleTransformation; any exception thrown while setting up the request is swallowed.
 */
package app.ui.view;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

import com.squareup.picasso.RequestCreator;

public final class CircleImageLoader {

    public static final void loadCircleImage(AppCompatImageView view, int id) {
        try {
            RequestCreator request = Picasso.get().load(id);
            request.transform(new CircleTransformation());
            request.into(view);
        } catch (Exception ex) {
        }
    }
}
