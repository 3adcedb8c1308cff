/*
 * Hosts ImageShareFragment for a file path and share config. Callers pass these in through the
 * intent built by createIntent. onCreate reads the extras and falls back to defaults when they are
 * missing. It then reuses a fragment restored after recreation or creates a new one. The home and
 * back handlers are attached every time, and the fragment is added only when it is new. Back press
 * and the back click both set result code 1001.
 */
package com.elvalia.imagesharelib

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.adlib.AdInterstitial
import app.ads.AdHelper
import com.app.common.bindingadapter.delegate.ActivityBindingKt.activityViewBinding
import ui.binding.FrameBindingBase

class ImageShareActivity : AppCompatActivity() {

    companion object {

        fun createIntent(
            context: Context,
            filePath: String,
            shareFragmentConfig: ShareFragmentConfig
        ): Intent {
            //create activity intent
            val intent = Intent(context, ImageShareActivity::class.java)
            // These keys must match the ones onCreate reads. Otherwise the path falls back to ""
            // and the config to a default.
            intent.putExtra("KEY_BUNDLE_FILE_PATH", filePath)
            intent.putExtra("KEY_BUNDLE_CONFIG", shareFragmentConfig)
            return intent
        }
    }

    private val binding by activityViewBinding<FrameBindingBase>(R.layout.activity_image_share)

    override fun onBackPressed() {
        setResult(1001)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets LiveData-driven bindings in the layout update while this activity is active.
        binding.lifecycleOwner = this
        val sessionFilePath: String =
        //get bundle
            intent.extras

                ?.let { bundle ->
                    bundle.getString("KEY_BUNDLE_FILE_PATH")
                }
                ?: ""

        val shareFragmentConfig =
            intent.extras?.getParcelable<ShareFragmentConfig>("KEY_BUNDLE_CONFIG") ?: ShareFragmentConfig()

        // After recreation the fragment manager has already restored the fragment. Reusing it
        // avoids adding a second copy.
        val restoredFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ImageShareFragment

        val shareFragment = restoredFragment ?:
            ImageShareFragment.create(
                sessionFilePath,
                shareFragmentConfig
            )

        // Listeners are set on restored fragments too, so that their lambdas refer to this
        // activity instance.
        shareFragment.setHomeClickListener {
            try {
                // The launcher activity comes from the package manager. Class.forName may throw
                // ClassNotFoundException, which the catch below logs.
                val launcherActivityClassName =
                    packageManager.getLaunchIntentForPackage(this@ImageShareActivity.packageName)?.component?.className

                val launcherActivityClass = launcherActivityClassName?.let { Class.forName(it) }

                launcherActivityClass?.let {

                    val intent = Intent(applicationContext, launcherActivityClass)
                    // CLEAR_TOP brings an existing launcher instance forward and finishes the
                    // activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)

                    // The interstitial is shown only to users who are not ad-free.
                    if (!AdHelper.isAdFree(this)) {
                        AdInterstitial.show(this)
                    }
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }

        shareFragment.setBackClickListener {
            setResult(1001)
            finish()
        }

        if (restoredFragment == null) {
            // commitAllowingStateLoss commits even if the activity state has already been saved.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragmentContainer, shareFragment)
                .commitAllowingStateLoss()
        }
    }
}
