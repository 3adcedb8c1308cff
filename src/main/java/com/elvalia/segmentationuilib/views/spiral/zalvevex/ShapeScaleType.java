/*
 * Gson maps JSON values "1" and "2" to these constants.
 */
package com.elvalia.segmentationuilib.views.spiral.zalvevex;

import com.google.gson.annotations.SerializedName;

public enum ShapeScaleType {

    @SerializedName("1") NORMAL,
    @SerializedName("2") CENTER_CROP
}
