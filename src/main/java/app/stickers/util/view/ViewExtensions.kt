package app.stickers.util.view

import android.view.View
import android.view.ViewGroup

/**
 * Adds child as the last child of parent.
 */
fun addChildView(parent: ViewGroup, child: View) {
    parent.addView(child)
}
