/*
 * Runs a media picker screen that asks for the gallery permission, shows folder and media lists
 * backed by GalleryFragmentViewModel, and hands the chosen item, a camera photo or a system
 * gallery pick back to its host as a fragment result. onViewCreated wires the clicks and observers
 * and then requests the permission. Each permission result may start the gallery and runs a
 * one-shot permissionCallback that launchCamera or launchGallery left behind. cameraUri is kept in
 * saved state so a camera result can still be published after recreation. Every result goes out
 * through publishResult.
 */
package com.elvalia.gallerylib.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elvalia.gallerylib.R
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import com.elvalia.gallerylib.ui.common.extensions.closeGallery
import com.elvalia.gallerylib.ui.common.extensions.launchCameraIntent
import com.elvalia.gallerylib.ui.common.extensions.launchGalleryIntent
import com.elvalia.gallerylib.ui.common.extensions.registerCameraLauncher
import com.elvalia.gallerylib.ui.common.extensions.registerGalleryLauncher
import com.elvalia.gallerylib.ui.common.extensions.registerPermissionLauncher
import com.elvalia.gallerylib.ui.view.folder.FoldersListView
import com.elvalia.gallerylib.ui.view.gallery.MediaListView
import com.elvalia.gallerylib.ui.view.permission.PermissionRequiredView
import diagnostics.GalleryDiagnostics
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import permission.GalleryPermissions
import settings.AppSettings

class GalleryFragment : Fragment() {

    /**
     * Set in onCreate; the launcher callbacks and view listeners below read it, so they must not
     * run before onCreate.
     */
    private lateinit var galleryFragmentViewModel: GalleryFragmentViewModel
    /**
     * One-shot follow-up for the next permission result, cleared once it runs; a second launch
     * before a result replaces the first follow-up.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Target Uri the camera writes to, saved in onSaveInstanceState and read back in restoreState,
     * because this instance can be recreated while the camera is open.
     */
    private var cameraUri: Uri? = null

    // Falls back to images when the argument is missing or cannot be read
    private val mediaType: GalleryMediaType
        get() = runCatching {
            arguments?.getSerializable("KEY_GALLERY_MEDIA_TYPE") as? GalleryMediaType
        }.getOrNull() ?: GalleryMediaType.IMAGE

    /**
     * Registered as a property initializer, so registration happens during construction, as the
     * Activity Result API requires. On each result the gallery is started first if granted, the
     * pending follow-up then runs and is cleared, and the view model finally gets both the grant
     * and the rationale flag.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerPermissionLauncher(this) { granted ->
            if (granted) {
                galleryFragmentViewModel.initializeGallery()
            }
            permissionCallback?.invoke(granted)
            permissionCallback = null
            galleryFragmentViewModel.onPermissionResult(
                isGranted = granted,
                shouldShowRationale = shouldShowRequestPermissionRationale(GalleryPermissions.required())
            )
        }

    /**
     * Publishes only when the camera reports success and a Uri was stored; a cancelled capture
     * sends nothing.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerCameraLauncher(this) { success ->
            if (success) {
                cameraUri?.let {
                    publishResult(GalleryFragmentResult.Camera(it))
                }
            }
        }

    /**
     * A null Uri, as when the user backs out of the picker, publishes nothing.
     */
    private val galleryLauncher: ActivityResultLauncher<Intent> =
        registerGalleryLauncher(this) { uri ->
            if (uri != null) {
                publishResult(GalleryFragmentResult.NativeGallery(uri))
            }
        }

    /**
     * Always goes through the permission request, even if already granted; the Uri is created only
     * after a grant and stored before launch so the camera callback and saved state can see it.
     */
    private fun launchCamera() {
        permissionCallback = { granted ->
            if (granted) {
                cameraUri = galleryFragmentViewModel.createCameraUri()
                cameraUri?.let { uri ->
                    launchCameraIntent(cameraLauncher, context, uri)
                }
            }
        }
        permissionLauncher.launch(GalleryPermissions.required())
    }

    /**
     * The picker is filtered by the view model's media type, not by the mediaType property.
     */
    private fun launchGallery() {
        permissionCallback = { granted ->
            if (granted) {
                launchGalleryIntent(galleryLauncher, context, galleryFragmentViewModel.getMediaType())
            }
        }
        permissionLauncher.launch(GalleryPermissions.required())
    }

    /**
     * On first creation the bundle is null and cameraUri stays null; the key must match the one
     * written in onSaveInstanceState.
     */
    private fun restoreState(bundle: Bundle?) {
        bundle?.let {
            cameraUri = it.getParcelable("save_state_camera_uri")
        }
    }

    /**
     * Logs, then sets the result under the request key the host listens on, with the
     * GalleryFragmentResult stored as a parcelable in the bundle.
     */
    private fun publishResult(result: GalleryFragmentResult) {
        GalleryDiagnostics.logResult(result)
        val bundle = Bundle().apply {
            putParcelable("FRAGMENT_RESULT_BUNDLE_KEY", result)
        }
        setFragmentResult("FRAGMENT_RESULT_OBSERVE_KEY", bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        restoreState(savedInstanceState)

        // ViewModelProvider keeps the same view model across configuration changes, so mediaType
        // only matters when it is first created.
        galleryFragmentViewModel = ViewModelProvider(
            this,
            ViewModelProvider.Factory.from(GalleryFragmentViewModel.initializer(mediaType))
        ).get(GalleryFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A non-null bundle means this view is being rebuilt after recreation.
        if (savedInstanceState != null) {
            GalleryDiagnostics.logRecreation()
        }

        return inflater.inflate(
            R.layout.fragment_gallery_lib,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()

        // Refresh the permission state once it is granted or a rationale is due
        if (GalleryPermissions.isGranted(requireContext(), GalleryPermissions.required()) || shouldShowRequestPermissionRationale(GalleryPermissions.required())) {
            // Granted reports (true, rationale). Not granted with a rationale due reports (false,
            // true). Not granted with no rationale reports nothing, leaving the last state in
            // place.
            galleryFragmentViewModel.onPermissionResult(
                isGranted = GalleryPermissions.isGranted(requireContext(), GalleryPermissions.required()),
                shouldShowRationale = shouldShowRequestPermissionRationale(GalleryPermissions.required())
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // May store null when no capture has started.
        outState.putParcelable("save_state_camera_uri", cameraUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val foldersListView = view.findViewById<FoldersListView>(R.id.foldersListView)
        val mediaListView = view.findViewById<MediaListView>(R.id.mediaListView)
        val textViewFolderName = view.findViewById<TextView>(R.id.textViewFolderName)
        val layoutFolderName = view.findViewById<ViewGroup>(R.id.layoutFolderName)
        val imageViewFolderExpand = view.findViewById<ImageView>(R.id.imageViewFolderExpand)
        val layoutGallery = view.findViewById<ViewGroup>(R.id.layoutGallery)
        val layoutCamera = view.findViewById<ViewGroup>(R.id.layoutCamera)
        val imageViewCancel = view.findViewById<ImageView>(R.id.imageViewCancel)
        val permissionRequiredView =
            view.findViewById<PermissionRequiredView>(R.id.permissionRequiredView)

        // Back-style cancel: an open folder list closes first, and only a second tap closes the
        // gallery; with no attached activity nothing happens.
        imageViewCancel.setOnClickListener(fun(view: View) {
            if (galleryFragmentViewModel.isFolderListOpen()) {
                galleryFragmentViewModel.toggleFolderList()
            } else {
                activity?.supportFragmentManager?.closeGallery()
            }
        })

        layoutCamera.setOnClickListener(fun(_: View) {
            launchCamera()
        })

        layoutGallery.setOnClickListener(fun(_: View) {
            launchGallery()
        })

        layoutFolderName.setOnClickListener(fun(_: View) {
            galleryFragmentViewModel.toggleFolderList()
        })


        foldersListView.setOnItemSelectedListener { galleryFragmentViewModel.selectFolder(it) }
        mediaListView.setOnItemSelectedListener { galleryFragmentViewModel.onMediaSelected(it) }
        // When the view model marks the permission permanently denied, the button opens app
        // settings; otherwise it shows the system request again.
        permissionRequiredView.setOnActionClicked {
            if (galleryFragmentViewModel.isPermanentlyDenied()) {
                AppSettings.openAppSettings(context)
            } else {
                permissionLauncher.launch(GalleryPermissions.required())
            }
        }

        // collectLatest drops work on older data when newer data arrives, and the view lifecycle
        // scope stops collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            galleryFragmentViewModel.mediaListViewState.collectLatest { data ->
                mediaListView.submitData(data)
            }
        }

        // The expand icon tracks the same folder state that fills the list.
        galleryFragmentViewModel.state.observe(viewLifecycleOwner) { folder ->
            foldersListView.setFolderItems(folder)
            imageViewFolderExpand.setImageResource(
                if (folder.isExpanded) {
                    R.drawable.ic_gallerylib_collapse
                } else {
                    R.drawable.ic_gallerylib_expand
                }
            )
        }

        galleryFragmentViewModel.folderState.observe(viewLifecycleOwner) { selected ->
            textViewFolderName.text = selected.folder.name
        }

        galleryFragmentViewModel.result.observe(viewLifecycleOwner) { result ->
            publishResult(result)
        }

        // The folder name shows only when granted, and the camera and gallery buttons hide only
        // when denied, so a state that is neither keeps the buttons and hides the name.
        // initializeGallery can run both here and from the launcher callback.
        galleryFragmentViewModel.permissionState.observe(viewLifecycleOwner) { state ->
            layoutFolderName.isVisible = state.isGranted
            layoutGallery.isGone = state.isDenied
            layoutCamera.isGone = state.isDenied
            permissionRequiredView.setPermissionState(state)
            if (state.isGranted) {
                galleryFragmentViewModel.initializeGallery()
            }
        }

        // Runs on every view creation, including after recreation; the answer comes back through
        // the permissionLauncher callback.
        permissionLauncher.launch(GalleryPermissions.required())
    }

    companion object {

        /**
         * Stores the type under the key that the mediaType getter reads back.
         */
        fun newInstance(
            galleryMediaType: GalleryMediaType
        ): Fragment {
            return GalleryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_GALLERY_MEDIA_TYPE", galleryMediaType)
                }
            }
        }
    }
}
