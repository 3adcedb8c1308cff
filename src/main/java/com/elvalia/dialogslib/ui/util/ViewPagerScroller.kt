package com.elvalia.dialogslib.ui.util

import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * Replaces the scroller the pager animates page changes with (ViewPager keeps it in a private
 * field and offers no setter). If the field cannot be set, the pager keeps its own scroller.
 */
fun ViewPager.setScroller(scroller: Scroller) {
    try {
        val field = ViewPager::class.java.getDeclaredField("mScroller")
        field.isAccessible = true
        field.set(this, scroller)
    } catch (exception: Exception) {
        // The pager's own scroller stays in place.
    }
}
