/*
 * Blend modes a filter model can name; NORMAL is the only one.
 */
package com.elvalia.filterdatalib.zalvevex.model

enum class FilterModelBlendMode {
    NORMAL
}
