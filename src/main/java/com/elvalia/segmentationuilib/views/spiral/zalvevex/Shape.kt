package com.elvalia.segmentationuilib.views.spiral.zalvevex

import com.elvalia.segmentationuilib.views.main.model.Origin
import e.f.e.q.a
import e.f.e.q.c_2

/**
 * A shape with a null shapeId counts as empty.
 */
data class Shape(
    @c_2("shapeId")
    var shapeId: String? = null,

    @c_2("iconPath")
    var iconPath: String? = null,

    @c_2("premium")
    var premium: Boolean? = false,

    @c_2("layers")
    var layers: List<Layer>? = null,

    @c_2("defaultColor")
    var defaultColor: String? = null,

    @c_2("colored")
    var colored: Boolean = false,

    @c_2("scaleType")
    var scaleType: ShapeScaleType = ShapeScaleType.NORMAL,

    @a
    var hueDegree: Int = 0,

    @a
    var origin: Origin = Origin.NONE,

    @a
    var isNew: Boolean = false
) {

    companion object {

        /**
         * All fields take defaults, so shapeId is null and isEmpty() returns true.
         */
        fun empty(): Shape {
            return Shape()
        }
    }

    fun isEmpty(): Boolean {
        return shapeId == null
    }
}
