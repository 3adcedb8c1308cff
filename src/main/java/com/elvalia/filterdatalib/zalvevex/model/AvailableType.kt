/*
 * Marks whether a filter model is free or needs pro.
 */
package com.elvalia.filterdatalib.zalvevex.model

enum class AvailableType {
    FREE,
    PRO
}
