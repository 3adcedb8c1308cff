/*
 * Builds draggable sticker views from keyboard stickers and adds them to a parent ViewGroup. A
 * local sticker is decoded from its file path and an asset sticker from its drawable resource.
 * Both go through StickerBitmapLoader on the io scheduler, and the result is delivered on the main
 * thread. There the sticker's file type picks the view: PNG and WEBP give a StickerView, GIF gives
 * a GifImageView, and any other type throws. Every created view shares the remove and scale icon
 * bitmaps decoded once in the constructor, and gets a StickerTextListener bound to the same
 * parent.
 */
package app.sticker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import com.elvalia.gif.GifImageView;
import com.elvalia.sticker.StickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import app.drawable2.DrawableIds;
import app.sticker.bitmap.BitmapData;
import app.sticker.bitmap.StickerBitmapLoader;
import app.download.sticker.FileTypeResolver;

import java.io.File;

import net.elvalia.stickerkeyboardlib.data.Sticker;
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetSticker;
import net.elvalia.stickerkeyboardlib.data.db.collection.LocalSticker;
import net.elvalia.stickerkeyboardlib.util.file.FileType;

public final class StickerViewCreator {

    public final StickerBitmapLoader bitmapLoader;
    public final FileTypeResolver fileTypeResolver;
    /**
     * These icons are decoded once per creator and passed to every view it builds, so they are not
     * decoded again for each sticker.
     */
    public final Bitmap removeIcon;
    public final Bitmap scaleIcon;

    public StickerViewCreator(Context paramContext) {
        Intrinsics.checkParameterIsNotNull(paramContext, "context");
        bitmapLoader = new StickerBitmapLoader(paramContext);
        fileTypeResolver = new FileTypeResolver(paramContext);
        removeIcon = BitmapFactory.decodeResource(paramContext.getResources(), DrawableIds.sticker_remove_text);
        scaleIcon = BitmapFactory.decodeResource(paramContext.getResources(), DrawableIds.sticker_scale_text);
    }

    /**
     * The method returns before the view exists, because the view is added later on the main
     * thread once decoding finishes. Loads run on a thread pool, so views from calls made in a row
     * may be added in a different order. The Disposable from each subscribe is dropped, so a
     * pending load cannot be cancelled.
     */
    @SuppressLint("CheckResult")
    public final void addSticker(Sticker sticker, final ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(sticker, "sticker");
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        // One listener is created for each added sticker, on the calling thread, and the callbacks
        // below capture it.
        final StickerTextListener textListener = new StickerTextListener(parent);
        if (sticker instanceof LocalSticker) {
            String filePath = ((LocalSticker) sticker).getFilePath();
            // A local sticker with a null path fails here with a NullPointerException before any
            // loading starts.
            if (filePath == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Decoding runs on the io scheduler, and observeOn moves the callback to the main
            // thread, where the views must be built and added.
            this.bitmapLoader.loadFileBitmap(filePath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<BitmapData>() {
                                @Override
                                public final void accept(BitmapData bitmapData) {
                                    FileType fileType;
                                    // The file type is resolved inside the callback from the
                                    // sticker itself. In this branch the sticker is a
                                    // LocalSticker, so its type comes from resolveFilePath.
                                    if (sticker instanceof AssetSticker) {
                                        fileType = StickerViewCreator.getFileTypeResolver(StickerViewCreator.this)
                                                .resolveDrawableRes(((AssetSticker) sticker).getDrawableRes());
                                    } else if (sticker instanceof LocalSticker) {
                                        String stickerFilePath = ((LocalSticker) sticker).getFilePath();
                                        if (stickerFilePath == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        fileType = StickerViewCreator.getFileTypeResolver(StickerViewCreator.this)
                                                .resolveFilePath(stickerFilePath);
                                    } else {
                                        throw new IllegalStateException(
                                                "Can not handle sticker type: " + sticker.getClass().getCanonicalName());
                                    }

                                    StickerView stickerView;
                                    // The file type picks the view class. For example, a file
                                    // resolved as WEBP falls through to the PNG case and becomes a
                                    // static StickerView built from the decoded bitmap.
                                    switch (fileType) {
                                        case PNG:
                                        case WEBP:
                                            int resId = 0;
                                            // Asset stickers pass their drawable resource and
                                            // other stickers pass 0; local stickers pass their
                                            // file path and other stickers pass null. The
                                            // remaining null and false arguments are the same for
                                            // every sticker.
                                            StickerView stickerViews = new StickerView(parent.getContext(), bitmapData.getBitmap(), null,
                                                    StickerViewCreator.getRemoveIcon(StickerViewCreator.this),
                                                    StickerViewCreator.getScaleIcon(StickerViewCreator.this),
                                                    sticker instanceof AssetSticker ? ((AssetSticker) sticker).getDrawableRes() : resId,
                                                    sticker instanceof LocalSticker ? ((LocalSticker) sticker).getFilePath() : null,
                                                    false);
                                            stickerView = stickerViews;
                                            break;
                                        case GIF:
                                            // A GIF view is built with the same arguments except
                                            // the trailing flag. For a local sticker, setFile then
                                            // also gives it the file and its path.
                                            GifImageView gifImageView = new GifImageView(parent.getContext(), bitmapData.getBitmap(),
                                                    null, StickerViewCreator.getRemoveIcon(StickerViewCreator.this), StickerViewCreator.getScaleIcon(StickerViewCreator.this),
                                                    sticker instanceof AssetSticker ? ((AssetSticker) sticker).getDrawableRes() : 0,
                                                    sticker instanceof LocalSticker ? ((LocalSticker) sticker).getFilePath() : null);

                                            stickerView = gifImageView;
                                            if (sticker instanceof LocalSticker) {
                                                gifImageView.setFile(new File(((LocalSticker) sticker).getFilePath()), ((LocalSticker) sticker).getFilePath());
                                            }
                                            break;
                                        default:
                                            // Any file type other than PNG, WEBP or GIF throws
                                            // inside the success callback, so no view is added for
                                            // it.
                                            throw new IllegalStateException("Can not handle this sticker type: " + fileType.getTypeName());
                                    }
                                    // The listener is attached before addView, so the view's
                                    // selection callbacks are wired when it first appears in the
                                    // parent.
                                    stickerView.setTextAndStickerSelectedListner(textListener);
                                    parent.addView(stickerView);

                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable throwable) {
                                    // A local file that cannot be loaded or decoded adds no view.
                                }
                            });
        } else if (sticker instanceof AssetSticker) {
            // Asset stickers are decoded from their drawable resource through the application
            // context, with the same hop from the io scheduler to the main thread as local files.
            this.bitmapLoader.loadResourceBitmap(((AssetSticker) sticker).getDrawableRes())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<BitmapData>() {
                                @Override
                                public final void accept(BitmapData bitmapData) {
                                    FileType fileType;
                                    // Here the sticker is an AssetSticker, so its file type is
                                    // resolved from the drawable resource id.
                                    if (sticker instanceof AssetSticker) {
                                        fileType = StickerViewCreator.getFileTypeResolver(StickerViewCreator.this)
                                                .resolveDrawableRes(((AssetSticker) sticker).getDrawableRes());
                                    } else if (sticker instanceof LocalSticker) {
                                        String stickerFilePath = ((LocalSticker) sticker).getFilePath();
                                        if (stickerFilePath == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        fileType = StickerViewCreator.getFileTypeResolver(StickerViewCreator.this)
                                                .resolveFilePath(stickerFilePath);
                                    } else {
                                        throw new IllegalStateException(
                                                "Can not handle sticker type: " + sticker.getClass().getCanonicalName());
                                    }

                                    StickerView stickerView;
                                    switch (fileType) {
                                        case PNG:
                                        case WEBP:
                                            int resId = 0;
                                            // The view is built as in the local case: the resource
                                            // id is passed and the file path is null for an asset
                                            // sticker.
                                            StickerView stickerViews = new StickerView(parent.getContext(), bitmapData.getBitmap(), null,
                                                    StickerViewCreator.getRemoveIcon(StickerViewCreator.this),
                                                    StickerViewCreator.getScaleIcon(StickerViewCreator.this),
                                                    sticker instanceof AssetSticker ? ((AssetSticker) sticker).getDrawableRes() : resId,
                                                    sticker instanceof LocalSticker ? ((LocalSticker) sticker).getFilePath() : null,
                                                    false);
                                            stickerView = stickerViews;
                                            break;
                                        case GIF:
                                            GifImageView gifImageView = new GifImageView(parent.getContext(), bitmapData.getBitmap(),
                                                    null, StickerViewCreator.getRemoveIcon(StickerViewCreator.this), StickerViewCreator.getScaleIcon(StickerViewCreator.this),
                                                    sticker instanceof AssetSticker ? ((AssetSticker) sticker).getDrawableRes() : 0,
                                                    sticker instanceof LocalSticker ? ((LocalSticker) sticker).getFilePath() : null);

                                            stickerView = gifImageView;
                                            // Asset stickers skip setFile, so the GIF view
                                            // receives only the decoded bitmap and the resource
                                            // id.
                                            if (sticker instanceof LocalSticker) {
                                                gifImageView.setFile(new File(((LocalSticker) sticker).getFilePath()), ((LocalSticker) sticker).getFilePath());
                                            }
                                            break;
                                        default:
                                            throw new IllegalStateException("Can not handle this sticker type: " + fileType.getTypeName());
                                    }
                                    stickerView.setTextAndStickerSelectedListner(textListener);
                                    parent.addView(stickerView);

                                }
                            });
        } else {
            // A sticker of any type other than LocalSticker or AssetSticker fails synchronously,
            // before any loading starts.
            throw new IllegalStateException("No sticker type found");
        }
    }

    /**
     * Static accessors through which the anonymous callbacks in addSticker read this creator's
     * resolver and icons.
     */
    public static final FileTypeResolver getFileTypeResolver(StickerViewCreator parameter) {
        return parameter.fileTypeResolver;
    }

    public static final Bitmap getRemoveIcon(StickerViewCreator parameter) {
        return parameter.removeIcon;
    }

    public static final Bitmap getScaleIcon(StickerViewCreator parameter) {
        return parameter.scaleIcon;
    }
}
