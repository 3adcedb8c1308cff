/*
 * Binds sticker and category images into ImageViews, choosing the image source from the runtime
 * type of the sticker or category. Asset stickers load a drawable resource through Glide,
 * optionally forced to a square preview size. Local stickers load their downloaded file when it
 * exists and their remote URL otherwise. URL loads go through LocalServer.resolve and show a
 * spinning progress drawable until the image arrives. The methods are static and keep no state,
 * and every Glide request they build loads asynchronously into the view.
 */
package app.sticker.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;
import localserver.LocalServer;

import java.io.File;

import net.elvalia.stickerkeyboardlib.data.Sticker;
import net.elvalia.stickerkeyboardlib.data.StickerCategory;
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetSticker;
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetStickerCategory;
import net.elvalia.stickerkeyboardlib.data.db.category.StickerCategoryEntity;
import net.elvalia.stickerkeyboardlib.data.db.collection.LocalSticker;
import net.elvalia.stickerkeyboardlib.util.binding.ImagePreviewSize;

public final class StickerImageBinder {

    public static void loadDrawable(ImageView paramImageView, int paramInt,
            ImagePreviewSize paramImagePreviewSize) {
        Intrinsics.checkParameterIsNotNull(paramImageView, "imageView");
        RequestBuilder<Drawable> requestBuilder = Glide.with(paramImageView.getContext())
                .load(Integer.valueOf(paramInt));
        Intrinsics.checkExpressionValueIsNotNull(requestBuilder, "Glide.with(imageView.context).load(drawableRes)");
        // A null size or ORIGINAL skips the override, so Glide sizes the image itself. Any other
        // size sets width and height to the same pixel value, read from that size's dimension
        // resource, which gives a square result.
        if (paramImagePreviewSize != null && paramImagePreviewSize != ImagePreviewSize.ORIGINAL) {
            requestBuilder = requestBuilder.apply(new RequestOptions().override(paramImageView
                    .getResources().getDimensionPixelSize(paramImagePreviewSize.getStickerSize()), paramImageView
                    .getResources().getDimensionPixelSize(paramImagePreviewSize.getStickerSize())));
            Intrinsics.checkExpressionValueIsNotNull(requestBuilder, "requestBuilder\n         …reviewSize.stickerSize)))");
        }
        requestBuilder.into(paramImageView);
    }

    /**
     * Asset categories set their icon resource at once. Database categories load their icon URL
     * with the spinner shown while it loads. A category of any other type leaves the ImageView's
     * current image in place.
     */
    public static void setCategoryIcon(ImageView paramImageView, StickerCategory paramStickerCategory) {
        Intrinsics.checkParameterIsNotNull(paramImageView, "imageView");
        Intrinsics.checkParameterIsNotNull(paramStickerCategory, "stickerCategory");
        if (paramStickerCategory instanceof AssetStickerCategory) {
            paramImageView.setImageResource(
                    ((AssetStickerCategory) paramStickerCategory).getIconRes());
            return;
        }
        if (paramStickerCategory instanceof StickerCategoryEntity) {
            String str = ((StickerCategoryEntity) paramStickerCategory).getIconUrl();
            StickerImageBinder.loadBlurredUrl(paramImageView, str);
        }
    }

    public static void loadFile(ImageView paramImageView, String paramString) {
        Intrinsics.checkParameterIsNotNull(paramImageView, "imageView");
        Intrinsics.checkParameterIsNotNull(paramString, "imageFilePath");
        // The path is wrapped in a File and Glide decodes it asynchronously into the view.
        Glide.with(paramImageView.getContext()).load(new File(paramString)).into(paramImageView);
    }

    public static void bindSticker(ImageView paramImageView, Sticker paramSticker,
            ImagePreviewSize paramImagePreviewSize) {
        Intrinsics.checkParameterIsNotNull(paramImageView, "imageView");
        Intrinsics.checkParameterIsNotNull(paramSticker, "sticker");
        // The preview size is used only for asset stickers; local files and URLs load without an
        // override. A sticker of neither handled type leaves the view unchanged.
        if (paramSticker instanceof AssetSticker) {
            int drawableRes = ((AssetSticker) paramSticker).getDrawableRes();
            StickerImageBinder.loadDrawable(paramImageView, drawableRes, paramImagePreviewSize);
            return;
        }
        if (paramSticker instanceof LocalSticker) {
            LocalSticker localSticker = (LocalSticker) paramSticker;
            String checkedPath = localSticker.getFilePath();
            boolean bool;
            // A null or empty path means no file was stored. For example, a path of "" sets bool
            // to true, and the sticker goes to the URL branch.
            if (checkedPath == null || checkedPath.length() == 0) {
                bool = true;
            } else {
                bool = false;
            }
            // Without a downloaded file on disk, the sticker is loaded from its URL
            if (bool || !new File(localSticker.getFilePath()).exists()) {
                StickerImageBinder.loadBlurredUrl(paramImageView, localSticker.getStickerUrl());
                return;
            }
            String filePath = localSticker.getFilePath();
            // The path is read again here, and this null check only meets the non-null contract of
            // loadFile, because the earlier test has already rejected null.
            if (filePath == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            StickerImageBinder.loadFile(paramImageView, filePath);
        }
    }

    public static void loadBlurredUrl(ImageView paramImageView, String paramString) {
        Intrinsics.checkParameterIsNotNull(paramImageView, "imageView");
        Intrinsics.checkParameterIsNotNull(paramString, "imageUrl");
        // A new spinner is built on each call, with a stroke width of 5 and a center radius of 30
        // in pixels. It is started so that it animates until Glide replaces it with the loaded
        // image.
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(paramImageView.getContext());
        progressDrawable.setStrokeWidth(5.0F);
        progressDrawable.setCenterRadius(30.0F);
        progressDrawable.start();
        Glide.with(paramImageView.getContext()).load(LocalServer.resolve(paramString)).placeholder(progressDrawable)
                .into(paramImageView);
    }
}
