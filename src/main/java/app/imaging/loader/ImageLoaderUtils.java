/*
 * Sets an image on an AppCompatImageView, either straight from a resource id or from a URL loaded
 * through the Picasso instance from PicassoProvider, with an animated spinner as the placeholder.
 */
package app.imaging.loader;

import androidx.appcompat.widget.AppCompatImageView;

import e.i.picasso.PicassoProvider;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.squareup.picasso.RequestCreator;

public final class ImageLoaderUtils
{

    public static final void setImageResourceById(AppCompatImageView imageView, int magicPackImageId)
    {
        imageView.setImageResource(magicPackImageId);
    }

    // Loads the image from the URL while a spinning progress drawable is shown in its place.
    public static final void showLoadingImage(AppCompatImageView imageView, String imageUrl)
    {
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(imageView.getContext());
        progressDrawable.setStrokeWidth(5.0f);
        progressDrawable.setCenterRadius(30.0f);
        // The drawable has to be started, or it would sit still while serving as the placeholder.
        progressDrawable.start();
        RequestCreator requestCreator = PicassoProvider.getPicasso().load(imageUrl);
        requestCreator.placeholder(progressDrawable);
        // into() starts the request, and the spinner stays in the view until the image arrives.
        requestCreator.into(imageView);
    }

}
