package com.elvalia.photoactivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.gallerylib.GalleryFragment;

import app.deeplink.DeepLinkManager;
import app.gallery.GalleryLauncher;
import app.gallery2.ResultCallback;

import kotlin.Unit;

import java.io.File;

/**
 * Base of the home screen. A mode code picks the editor; openEditor shows the gallery in the container
 * that getContainerId names, openCamera takes a new photo. Either sets selectedPhoto (with its path) and
 * calls onPhotoSelected, where the subclass routes the photo by currentMode. openCollage shows the
 * gallery for several photos, which GalleryLauncher hands to the collage editor. A deep link in the
 * starting intent (dynamic link or notification extra) reaches handleDeepLink.
 */
public abstract class PhotoActivity extends AppCompatActivity {

    public static final String GALLERY_TAG = "myFragmentTag";
    public static final String KEY_CURRENT_MODE = "photoActivityCurrentMode";
    public static final String KEY_CAMERA_PATH = "photoActivityCameraPath";

    public Context context;
    /** The mode code of the last picker request: a gallery code (openEditor) or a camera code (openCamera). */
    public int currentMode;
    public SelectedPhoto selectedPhoto;
    /** How many editors have returned to this screen; handed to the interstitial. */
    public int interstitialCount;
    /** Where the camera writes the photo it takes. */
    public String cameraPath;

    /** The container the gallery is shown in. */
    public abstract int getContainerId();

    public void handleDeepLink(DeepLinkResult deepLinkResult) {
    }

    /** Called once selectedPhoto holds the picked photo. */
    public void onPhotoSelected() {
        hidePhotoSelection();
    }

    public void onPhotoCleared() {
        selectedPhoto = null;
    }

    /** Called while a picked photo is being prepared. */
    public void showLoading() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (savedInstanceState != null) {
            currentMode = savedInstanceState.getInt(KEY_CURRENT_MODE);
            cameraPath = savedInstanceState.getString(KEY_CAMERA_PATH);
        } else {
            handleIntentDeepLink(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntentDeepLink(intent);
    }

    public void handleIntentDeepLink(Intent intent) {
        if (intent == null) {
            return;
        }
        DeepLinkManager.getDefault().handleIntent(intent, deepLinkResult -> {
            handleDeepLink(deepLinkResult);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_CURRENT_MODE, currentMode);
        outState.putString(KEY_CAMERA_PATH, cameraPath);
        super.onSaveInstanceState(outState);
    }

    /** Shows the gallery for one photo of the given mode. */
    public void openEditor(int mode) {
        currentMode = mode;
        GalleryFragment fragment = replaceGallery();
        fragment.setCollageMode(false, false, true);
        fragment.setGalleryListener(new GalleryFragment.GalleryListener() {
            @Override
            public void onCancel() {
                hidePhotoSelection();
                onPhotoCleared();
            }

            @Override
            public void onDone(long[] photoIds, int[] imageOrientationList, boolean isScrapBook, boolean isShape) {
                onGalleryPhotoPicked(photoIds[0], imageOrientationList[0]);
            }
        });
    }

    /** Shows the gallery for several photos; GalleryLauncher opens the collage editor with them. */
    public void openCollage(boolean isScrapBook, boolean isShape, boolean singleSelection) {
        removeGallery();
        GalleryFragment fragment = GalleryLauncher.showGallery(this, getContainerId(), new ResultCallback() {
            @Override
            public void onDone() {
                hidePhotoSelection();
            }

            @Override
            public void onCancel() {
                onPhotoCleared();
            }
        });
        fragment.setCollageMode(isScrapBook, isShape, singleSelection);
    }

    /** Takes a photo with the camera for the given mode. */
    public void openCamera(int mode) {
        currentMode = mode;
        File directory = new File(getCacheDir(), "camera");
        directory.mkdirs();
        File file = new File(directory, "camera_" + System.currentTimeMillis() + ".jpg");
        cameraPath = file.getAbsolutePath();
        try {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, mode);
        } catch (ActivityNotFoundException | IllegalArgumentException exception) {
            // No camera app, or no provider to share the file with: nothing is taken.
            cameraPath = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 || requestCode == 45) {
            interstitialCount++;
        }
        if (requestCode == currentMode && cameraPath != null) {
            File file = new File(cameraPath);
            if (resultCode == RESULT_OK && file.length() > 0) {
                selectedPhoto = new SelectedPhoto(-1, cameraPath, 0);
                showLoading();
                onPhotoSelected();
            }
            cameraPath = null;
        }
    }

    /** Looks up the picked photo's file and hands it on; a photo without a file is dropped. */
    public void onGalleryPhotoPicked(long id, int orientation) {
        String path = null;
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media._ID + "=?",
                new String[]{String.valueOf(id)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        }
        if (path == null) {
            return;
        }
        selectedPhoto = new SelectedPhoto(id, path, orientation);
        showLoading();
        onPhotoSelected();
    }

    public boolean isPhotoSelectionShown() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(GALLERY_TAG);
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    public void hidePhotoSelection() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(GALLERY_TAG);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    private void removeGallery() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(GALLERY_TAG);
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    private GalleryFragment replaceGallery() {
        removeGallery();
        GalleryFragment fragment = new GalleryFragment();
        getSupportFragmentManager().beginTransaction().add(getContainerId(), fragment, GALLERY_TAG).commitNowAllowingStateLoss();
        findViewById(getContainerId()).bringToFront();
        return fragment;
    }
}
