// Stand-in for the maker's absent GIF sticker view (com.elvalia.gif): a placed GIF sticker, shown as the still
// frame it was made with; setFile keeps the file it came from.
package com.elvalia.gif;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvalia.sticker.StickerData;
import com.elvalia.sticker.StickerView;

import java.io.File;

public class GifImageView extends StickerView {

    private File file;

    public GifImageView(Context context, Bitmap stickerBitmap, StickerData stickerData, Bitmap removeBitmap,
            Bitmap scaleBitmap, int resId, String path) {
        super(context, stickerBitmap, stickerData, removeBitmap, scaleBitmap, resId, path, true);
    }

    public void setFile(File file, String path) {
        this.file = file;
        getStickerData().path = path;
    }

    public File getFile() {
        return file;
    }
}
