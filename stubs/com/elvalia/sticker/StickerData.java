// Stand-in for the maker's absent sticker library (com.elvalia.sticker): a placed sticker's data: its matrix, the
// offset its bitmap is drawn at, and where the sticker came from (drawable resource or file).
package com.elvalia.sticker;

import com.elvalia.canvastext.BaseData;

public class StickerData extends BaseData {

    public float xPos;
    public float yPos;
    public int resId;
    public String path;
}
