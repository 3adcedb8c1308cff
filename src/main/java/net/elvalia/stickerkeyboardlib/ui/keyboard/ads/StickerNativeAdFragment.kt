/*
 * Shows the native ad inside the sticker keyboard and keeps the shared ad object bound to the
 * current activity. It fetches StickerTabsViewModel from its parent fragment's ViewModel store, so
 * nativeAd is the instance the parent put there. It then hands that ad the activity, once now and
 * again on every ad refresh. Without a parent fragment nothing happens, and the ViewModel field
 * stays uninitialized.
 */
package net.elvalia.stickerkeyboardlib.ui.keyboard.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.elvalia.adlib.AdNative
import net.elvalia.stickerkeyboardlib.R
import net.elvalia.stickerkeyboardlib.databinding.StickerNativeAdBinding
import app.sticker.tabs.StickerTabsViewModel
import java.lang.ref.WeakReference

internal class StickerNativeAdFragment : Fragment() {

    private lateinit var stickerKeyboardViewModel: StickerTabsViewModel
    private var binding: StickerNativeAdBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        parentFragment?.let { parentFragment ->
            stickerKeyboardViewModel =
                ViewModelProviders.of(parentFragment).get(StickerTabsViewModel::class.java)

            activity?.let {
                // The cast throws if the host is not an AppCompatActivity.
                stickerKeyboardViewModel.nativeAd?.changeActivity(activity as AppCompatActivity)
            }

            // Re-attach the ad to the current activity whenever it refreshes
            val fragmentRef = WeakReference(this)
            // Copied to a local so the listener does not capture this fragment through the
            // property.
            val viewModel = stickerKeyboardViewModel
            stickerKeyboardViewModel.nativeAd?.setAdRefreshListener(object : AdNative.AdRefreshListener {
                override fun onAdRefresh() {
                    fragmentRef.get()?.activity?.let {
                        viewModel.nativeAd?.changeActivity(it as AppCompatActivity)
                    }
                }
            })
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_native_ad,
            container,
            false
        )
        return binding?.root
    }

    /**
     * Called when the view previously created by onCreateView(LayoutInflater, ViewGroup, Bundle)
     * has been detached from the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
