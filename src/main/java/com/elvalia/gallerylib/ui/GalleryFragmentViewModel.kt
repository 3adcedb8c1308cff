/*
 * Backs the gallery screen. The companion builds the view model from the application context,
 * creating the controller, the permission state producer and the camera file creator.
 * initializeGallery loads the folders once into state and selects the first one. Each folder
 * pushed into folderState makes mediaListViewState reconfigure the shared controller and open a
 * new paged media flow. Tapping a media item posts a result, and permission state is exposed as
 * LiveData backed by the producer's flow.
 */
package com.elvalia.gallerylib.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import camera.CameraFileCreator
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import com.elvalia.gallerylib.data.controller.GalleryController
import com.elvalia.gallerylib.data.controller.GalleryControllerConfig
import com.elvalia.gallerylib.data.paging.GalleryPagingSource
import com.elvalia.gallerylib.ui.common.preferences.GalleryLibPermissionPreferences
import folderlist.FolderListItemViewState
import folderlist.FolderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import medialist.MediaListItemViewState

internal class GalleryFragmentViewModel(
    private val galleryController: GalleryController,
    private val galleryPermissionStateProducer: GalleryPermissionStateProducer,
    private val cameraFileCreator: CameraFileCreator,
    val galleryMediaType: GalleryMediaType
) : ViewModel() {

    companion object {

        /**
         * Starts the controller with only the media type set; the folder filter is applied later,
         * per selected folder, in mediaListViewState.
         */
        private fun createConfig(mediaType: GalleryMediaType): GalleryControllerConfig {
            return GalleryControllerConfig(mediaType, null, null)
        }

        /**
         * The !! throws if the creation extras carry no Application, so this initializer only
         * works with a factory that supplies APPLICATION_KEY.
         */
        fun getInitializer(mediaType: GalleryMediaType): ViewModelInitializer<GalleryFragmentViewModel> {
            return ViewModelInitializer(GalleryFragmentViewModel::class.java) {
                val appContext = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!.applicationContext
                val galleryController = GalleryController(
                    context = appContext,
                    galleryControllerConfig = createConfig(mediaType)
                )
                val permissionPreferences = GalleryLibPermissionPreferences(
                    context = appContext
                )
                val permissionStateProducer = GalleryPermissionStateProducer(
                    permissionPreferences
                )
                val cameraFileCreator = CameraFileCreator(
                    context = appContext
                )
                GalleryFragmentViewModel(
                    galleryController = galleryController,
                    galleryPermissionStateProducer = permissionStateProducer,
                    cameraFileCreator = cameraFileCreator,
                    galleryMediaType = mediaType
                )
            }
        }
    }

    private val mutableState = MutableLiveData<FolderState>()

    val state: LiveData<FolderState> = mutableState

    private val mutableFolderState = MutableLiveData<FolderListItemViewState>()

    val folderState: LiveData<FolderListItemViewState> = mutableFolderState

    private val mutableResult = MutableLiveData<GalleryFragmentResult>()

    val result: LiveData<GalleryFragmentResult> = mutableResult

    fun createCameraUri(): Uri {
        return cameraFileCreator.createUri()
    }

    /**
     * This does nothing until initializeGallery has stored a FolderState, so the list cannot be
     * opened before the folders are loaded.
     */
    fun toggleFolderList() {
        mutableState.value?.let { oldValue ->
            mutableState.value = oldValue.copy(isOpen = !oldValue.isOpen)
        }
    }

    /**
     * Setting folderState here also triggers a new pager in mediaListViewState; the folder list is
     * then closed.
     */
    fun selectFolder(foldersListItemViewState: FolderListItemViewState) {
        mutableFolderState.value = foldersListItemViewState
        mutableState.value?.let { oldValue ->
            mutableState.value = oldValue.copy(isOpen = false)
        }
    }

    /**
     * selectedFolderName is null if no folder has been selected yet, for example when the folder
     * list was empty.
     */
    fun onMediaSelected(mediaListItemViewState: MediaListItemViewState) {
        mutableResult.value = GalleryFragmentResult.CustomGallery(
            selectedUri = mediaListItemViewState.item.folder.uri,
            selectedFolderName = mutableFolderState.value?.folder?.name
        )
    }

    fun initializeGallery() {
        viewModelScope.launch {

            // The ViewModel outlives recreated views, so repeated calls after the first load skip
            // the query and keep the user's open state and folder choice.
            if (mutableState.value != null) {
                return@launch
            }

            val items = galleryController.loadItemsByType(
                mediaType = galleryMediaType
            )

            val folderListItemViewState = items.map {
                FolderListItemViewState(
                    folder = it
                )
            }

            mutableState.value = FolderState(
                isOpen = false,
                folderItemList = folderListItemViewState
            )

            // With no folders, folderState stays unset, and mediaListViewState emits nothing
            // because its source LiveData has no value.
            folderListItemViewState.firstOrNull()?.let {
                mutableFolderState.value = it
            }
        }
    }

    /**
     * This reports false before the folders have loaded.
     */
    fun isFolderListOpen(): Boolean {
        return mutableState.value?.isOpen ?: false
    }

    /**
     * The producer's flow is collected only while this LiveData has active observers, and on the
     * ViewModel's scope context.
     */
    val permissionState: LiveData<GalleryPermissionState> = galleryPermissionStateProducer.permissionStateFlow
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * This is false until the producer has emitted, so an unknown state is not treated as
     * permanently denied.
     */
    fun isPermanentlyDenied(): Boolean {
        return permissionState.value == GalleryPermissionState.PERMANENTLY_DENIED
    }

    fun onPermissionResult(isGranted: Boolean, isRequestedFromGallery: Boolean) {
        galleryPermissionStateProducer.onPermissionResult(isGranted, isRequestedFromGallery)
    }

    // A new pager is created for every selected folder
    val mediaListViewState: Flow<PagingData<MediaListItemViewState>> =
        folderState.asFlow().flatMapLatest {
            // flatMapLatest cancels the previous folder's pager before this runs. The folder id
            // "all" clears the folder filter (null), while any other folder filters by its name.
            // The controller is mutated in place, and paging sources read it.
            galleryController.setControllerConfig(
                GalleryControllerConfig(
                    mediaType = galleryMediaType,
                    selectedFolderName = if (it.folder.id == "all") null else it.folder.name,
                    mediaMediaType = null
                )
            )
            // Each invalidation creates a new GalleryPagingSource over the same controller, so it
            // picks up the config set just above. Pages hold 50 items, and each item is wrapped in
            // a view state.
            Pager(
                config = PagingConfig(pageSize = 50),
                pagingSourceFactory = { GalleryPagingSource(galleryController) }
            ).flow.map { pagingData ->
                pagingData.map { mediaItem ->
                    MediaListItemViewState(mediaItem)
                }
            }
        }
}
