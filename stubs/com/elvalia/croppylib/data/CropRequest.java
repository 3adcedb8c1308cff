// Stand-in for croppylib's CropRequest (the crop library is absent): which controls the crop
// step offers.
package com.elvalia.croppylib.data;

import java.io.Serializable;

public final class CropRequest implements Serializable {

    public final boolean showScaleButton;
    public final boolean showRatioButton;
    public final boolean cropEnabled;

    public CropRequest(boolean showScaleButton, boolean showRatioButton, boolean cropEnabled) {
        this.showScaleButton = showScaleButton;
        this.showRatioButton = showRatioButton;
        this.cropEnabled = cropEnabled;
    }

    public boolean getShowScaleButton() {
        return showScaleButton;
    }

    public boolean getShowRatioButton() {
        return showRatioButton;
    }

    public boolean getCropEnabled() {
        return cropEnabled;
    }
}
