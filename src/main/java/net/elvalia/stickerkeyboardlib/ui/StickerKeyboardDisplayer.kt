/*
 * Shows and hides the sticker keyboard fragment inside a host container. showKeyboard either adds
 * a new StickerKeyboardFragment or reuses the one already in the container, rewiring its container
 * view and hide listener each time. hideVisibleKeyboard looks up whatever fragment sits in the
 * container id last recorded by showKeyboard. Because that id is shared state in this object,
 * hiding can only find the keyboard after a show has recorded it.
 */
package net.elvalia.stickerkeyboardlib.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elvalia.sticker.StickerFrameLayout
import net.elvalia.stickerkeyboardlib.ui.keyboard.StickerKeyboardFragment

object StickerKeyboardDisplayer {

    private const val FRAGMENT_TAG_KEYBOARD = "tag_fragment_sticker_keyboard"

    /**
     * -1 means no container has been recorded yet; showKeyboard rejects -1 as an argument.
     */
    private var containerId = -1

    fun hideVisibleKeyboard(fragmentManager: FragmentManager): Boolean {
        val visibleFragment = fragmentManager.findFragmentById(containerId)
        visibleFragment?.let { fragment ->
            if (fragment.isAdded && fragment.isVisible && fragment.userVisibleHint) {
                hideFragment(fragmentManager, fragment)
                return true
            }
        }
        return false
    }

    fun showKeyboard(
        fragmentManager: FragmentManager?,
        stickerViewContainer: StickerFrameLayout,
        containerId: Int,
        onFragmentHide: () -> Unit
    ) {

        //fragment manager can be null if activity is not available
        if (fragmentManager == null) return

        //if container id is not specified it is not possible to add fragment
        if (containerId == -1) return

        this.containerId = containerId

        val keyboardFragment =
            fragmentManager.findFragmentById(this.containerId)

        // The existing fragment is reused only while it is still attached with a view; otherwise a
        // fresh one is added. The cast below assumes any ready fragment in this container is a
        // StickerKeyboardFragment.
        if (keyboardFragment == null || !isFragmentReady(keyboardFragment)) {

            val stickerFragment = StickerKeyboardFragment.Factory.create()

            stickerFragment.setStickerViewContainer(stickerViewContainer)

            // The keyboard is hidden rather than removed, so a later showKeyboard can reuse it;
            // the caller's callback runs afterwards.
            stickerFragment.setOnHideListener {
                hideFragment(fragmentManager, stickerFragment)
                onFragmentHide()
            }

            addFragment(fragmentManager, this.containerId, stickerFragment)

        } else {
            //no need to add any fragment we can reuse existing one
            (keyboardFragment as StickerKeyboardFragment).apply {
                setStickerViewContainer(stickerViewContainer)
                setOnHideListener {
                    hideFragment(fragmentManager, keyboardFragment)
                    onFragmentHide()
                }
            }
            showFragment(fragmentManager, keyboardFragment)
        }
    }

    private fun addFragment(
        fragmentManager: FragmentManager, containerId: Int, fragment: Fragment
    ) {
        // The transaction goes on the back stack, so popping it removes the keyboard;
        // commitAllowingStateLoss is asynchronous and does not throw after state is saved.
        fragmentManager.beginTransaction()
            .add(containerId, fragment, FRAGMENT_TAG_KEYBOARD)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun hideFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // commitNow applies the change at once, so a visibility check right after sees the new
        // state.
        fragmentManager.beginTransaction().hide(fragment).commitNowAllowingStateLoss()
    }

    private fun showFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().show(fragment).commitNowAllowingStateLoss()
    }

    /**
     * Ready means attached to an activity, added, not being removed or detached, and with its view
     * created.
     */
    private fun isFragmentReady(fragment: Fragment) =
        !fragment.isRemoving && fragment.activity != null && !fragment.isDetached && fragment.isAdded && fragment.view != null
}
