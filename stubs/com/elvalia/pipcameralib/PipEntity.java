// Stand-in for the absent PIP editor's data (com.elvalia.pipcameralib): one PIP frame, its photo position, mask,
// overlay and list icon (a resource, or a bitmap for frames from the SD card).
package com.elvalia.pipcameralib;

import android.graphics.Bitmap;

public class PipEntity {

    public float x;
    public float y;
    public int maskId;
    public int overlayId;
    public int iconId;
    public boolean isFromSdCard;
    public Bitmap iconBitmap;

    public PipEntity(float x, float y, int maskId, int overlayId, int iconId) {
        this.x = x;
        this.y = y;
        this.maskId = maskId;
        this.overlayId = overlayId;
        this.iconId = iconId;
    }
}
