package app.imaging.loader;

import androidx.appcompat.widget.AppCompatImageView;

import e.i.picasso.PicassoProvider;

import d.a0.a.b;

import e.m.a.s;

public final class ImageLoaderUtils
{

    public static final void setImageResourceById(AppCompatImageView imageView, int magicPackImageId)
    {
        imageView.setImageResource(magicPackImageId);
    }

    // Loads the image from the URL while a spinning progress drawable is shown in its place.
    public static final void showLoadingImage(AppCompatImageView imageView, String imageUrl)
    {
        // A new placeholder is built for every call, using the image view's own context.
        b progressDrawable = new b(imageView.getContext());
        progressDrawable.l(5.0f);
        progressDrawable.f(30.0f);
        // It is started before being handed to the request, so it is already animating when first
        // shown.
        progressDrawable.start();
        s requestCreator = PicassoProvider.getPicasso().l(imageUrl);
        requestCreator.j(progressDrawable);
        requestCreator.f(imageView);
    }

}
