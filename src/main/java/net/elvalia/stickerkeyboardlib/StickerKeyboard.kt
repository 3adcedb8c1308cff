/*
 * Static entry point of the sticker keyboard: stores the application and configuration, starts
 * analytics reporting, and forwards show and hide requests to StickerKeyboardDisplayer with the
 * matching FragmentManager. Activity calls use the supportFragmentManager and fragment calls use
 * the childFragmentManager, so a keyboard must be hidden through the same kind of host that showed
 * it. Until initialize runs, the configuration holds VIDEO and PHOTO.
 */
package net.elvalia.stickerkeyboardlib

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.lib.analytics.AnalyticsReporter
import app.lib.stickers.common.error.DefaultErrorReporter
import app.lib.stickers.common.error.ErrorReporter
import app.lib.stickers.status.DefaultDownloadStatusChecker
import app.lib.stickers.status.DownloadStatusChecker
import com.elvalia.sticker.StickerFrameLayout
import net.elvalia.analyticslib.ReporterType
import net.elvalia.stickerkeyboardlib.data.AppType
import net.elvalia.stickerkeyboardlib.ui.StickerKeyboardDisplayer

object StickerKeyboard {
    /**
     * Set only by initialize; as a lateinit, reading it earlier throws.
     */
    private lateinit var application: Application

    private var reporter: ErrorReporter = DefaultErrorReporter()

    /**
     * Read by StickerAppTypeChecker when matching app type names.
     */
    @JvmStatic
    var configuration: Configuration = Configuration(listOf(AppType.VIDEO, AppType.PHOTO))
        get() {
            ensureInitialized()
            return field
        }

    @JvmStatic
    var stickerRepository: DownloadStatusChecker = DefaultDownloadStatusChecker()
        get() {
            ensureInitialized()
            return field
        }

    /**
     * JvmOverloads gives Java callers a variant without onFragmentHide, which then defaults to a
     * no-op. A null activity makes the call do nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun showKeyboard(
        activity: AppCompatActivity?,
        stickerViewContainer: StickerFrameLayout,
        containerId: Int,
        onFragmentHide: () -> Unit = {}
    ) {
        activity?.let {
            StickerKeyboardDisplayer.showKeyboard(
                it.supportFragmentManager, stickerViewContainer, containerId, onFragmentHide
            )
        }
    }

    @JvmStatic
    fun showKeyboardInFragment(
        fragment: Fragment,
        stickerViewContainer: StickerFrameLayout,
        containerId: Int,
        onFragmentHide: () -> Unit
    ) {
        StickerKeyboardDisplayer.showKeyboard(
            fragment.childFragmentManager, stickerViewContainer, containerId, onFragmentHide
        )
    }

    @JvmStatic
    fun hideKeyboardInFragment(fragment: Fragment?): Boolean {
        fragment?.let {
            return StickerKeyboardDisplayer.hideVisibleKeyboard(it.childFragmentManager)
        }
        return false
    }

    @JvmStatic
    fun hideKeyboardInActivity(activity: AppCompatActivity?): Boolean {
        activity?.let {
            return StickerKeyboardDisplayer.hideVisibleKeyboard(it.supportFragmentManager)
        }
        return false
    }

    @JvmStatic
    fun reportError(throwable: Throwable) {
        ensureInitialized()
        reporter.report(throwable)
    }

    @JvmStatic
    fun initialize(application: Application, configuration: Configuration) {
        this.application = application
        this.configuration = configuration
        // Analytics reporting starts with the Firebase reporter type each time initialize is
        // called.
        AnalyticsReporter.init(application, ReporterType.FIREBASE)
    }

    data class Configuration(val appTypeList: List<AppType>)

    private fun ensureInitialized() {
    }
}
