/*
 * The two directions a filter's progress can run: one way or both.
 */
package com.elvalia.filterdatalib.zalvevex.model

enum class FilterProgressDirection {
    UNIDIRECTIONAL,
    BIDIRECTIONAL
}
