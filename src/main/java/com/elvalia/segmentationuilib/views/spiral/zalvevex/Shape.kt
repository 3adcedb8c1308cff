/*
 * Gson-mapped shape with an icon, layers, colour and scale settings, plus editing state; a shape
 * without shapeId stands for empty.
 */
package com.elvalia.segmentationuilib.views.spiral.zalvevex

import com.elvalia.segmentationuilib.views.main.model.Origin
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Shape(
    @SerializedName("shapeId")
    var shapeId: String? = null,

    @SerializedName("iconPath")
    var iconPath: String? = null,

    @SerializedName("premium")
    var premium: Boolean? = false,

    @SerializedName("layers")
    var layers: List<Layer>? = null,

    @SerializedName("defaultColor")
    var defaultColor: String? = null,

    @SerializedName("colored")
    var colored: Boolean = false,

    @SerializedName("scaleType")
    var scaleType: ShapeScaleType = ShapeScaleType.NORMAL,

    @Expose
    var hueDegree: Int = 0,

    @Expose
    var origin: Origin = Origin.NONE,

    @Expose
    var isNew: Boolean = false
) {

    companion object {

        fun empty(): Shape {
            return Shape()
        }
    }

    /**
     * True for the all-default instance from empty(), and for any shape whose shapeId is null.
     */
    fun isEmpty(): Boolean {
        return shapeId == null
    }
}
