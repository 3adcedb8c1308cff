// Stand-in for the maker's absent sticker library (com.elvalia.sticker): the frame that placed stickers are
// added to, over the picture.
package com.elvalia.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickerFrameLayout extends FrameLayout {

    public StickerFrameLayout(Context context) {
        super(context);
    }

    public StickerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
