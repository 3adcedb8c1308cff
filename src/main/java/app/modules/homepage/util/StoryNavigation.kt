package app.modules.homepage.util

import androidx.viewpager.widget.ViewPager

/**
 * The last item of a story group has played: move on to the next group, or call onEnd after the
 * last group.
 */
fun onStoriesShown(viewPager: ViewPager, onEnd: () -> Unit) {
    val count = viewPager.adapter?.count ?: 0
    if (viewPager.currentItem < count - 1) {
        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
    } else {
        onEnd()
    }
}

/**
 * The user went back past the first item of a story group: move to the previous group, or call
 * onEnd from the first group.
 */
fun onStoriesHidden(viewPager: ViewPager, onEnd: () -> Unit) {
    if (viewPager.currentItem > 0) {
        viewPager.setCurrentItem(viewPager.currentItem - 1, true)
    } else {
        onEnd()
    }
}
