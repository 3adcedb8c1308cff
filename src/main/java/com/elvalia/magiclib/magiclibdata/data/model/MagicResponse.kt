/*
 * Wraps a mutable list of MagicItem; empty() builds one with no items, so isEmpty() returns true
 * for it.
 */
package com.elvalia.magiclib.magiclibdata.data.model

data class MagicResponse(val magicItems: MutableList<MagicItem>) {
    companion object {
        fun empty() = MagicResponse(
            mutableListOf()
        )
    }

    fun isEmpty(): Boolean {
        return magicItems.isEmpty()
    }
}
