/*
 * The four groups a filter model can belong to; BaseFilterModel holds one of them, or null.
 */
package com.elvalia.filterdatalib.zalvevex.model

enum class FilterTypeContainer {
    FILTER,
    GLITCH,
    OVERLAY,
    ADJUST
}
