/*
 * The fragment needs read permission for images before loadFolders queries MediaStore, and
 * readPermission gives the permission name for the running API level. loadFolders fills folders,
 * and showFolders turns them into one cover cell each in folderItems. The grid's adapter is
 * swapped between those covers and the open folder's items, and openFolder tells onItemClicked
 * which of the two is showing. Picked photos collect in two parallel lists of ids and orientations
 * until deliverSelection copies them to arrays, resets them and calls the listener. setCollageMode
 * may be called before or after the view exists.
 */
package com.elvalia.gallerylib;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elvalia.pipcamera.R;

import app.gallery2.GalleryAdapter;
import app.gallery2.GalleryFolder;
import app.gallery2.GalleryItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks photos from the device's images: first a grid of folders (one per MediaStore bucket), then the
 * photos of the chosen folder. In single selection one tap picks the photo; otherwise taps add photos
 * (a photo may be added more than once) and the done button hands them over. Cancel leaves an open
 * folder first, then the gallery.
 */
public class GalleryFragment extends Fragment {

    /**
     * Request code that onRequestPermissionsResult matches to tell that a result belongs to this
     * request.
     */
    public static final int REQUEST_READ_IMAGES = 41;

    public GalleryListener galleryListener;
    /**
     * True until setCollageMode says otherwise; it also decides whether the done button shows.
     */
    public boolean singleSelection = true;
    public boolean isScrapBook;
    public boolean isShape;

    public final List<GalleryFolder> folders = new ArrayList<>();
    /**
     * Cover cells in the same order as folders, so a position on the folder screen indexes both
     * lists.
     */
    public final List<GalleryItem> folderItems = new ArrayList<>();
    /** The open folder, or null while the folder grid shows. */
    public GalleryFolder openFolder;
    /**
     * Parallel to selectedOrientations: entry i of both comes from the same tap, and a photo
     * tapped twice appears twice.
     */
    public final ArrayList<Long> selectedIds = new ArrayList<>();
    public final ArrayList<Integer> selectedOrientations = new ArrayList<>();

    public GridView gridView;
    public TextView textViewTitle;
    public View buttonDone;

    public void setGalleryListener(GalleryListener galleryListener) {
        this.galleryListener = galleryListener;
    }

    public void setCollageMode(boolean isScrapBook, boolean isShape, boolean singleSelection) {
        this.isScrapBook = isScrapBook;
        this.isShape = isShape;
        this.singleSelection = singleSelection;
        // Before onViewCreated the button is still null; onViewCreated then applies the same
        // visibility rule.
        if (buttonDone != null) {
            buttonDone.setVisibility(singleSelection ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_gallery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridView = view.findViewById(R.id.gridView);
        textViewTitle = view.findViewById(R.id.textViewGalleryTitle);
        buttonDone = view.findViewById(R.id.buttonGalleryDone);
        buttonDone.setVisibility(singleSelection ? View.GONE : View.VISIBLE);
        // Taps on the background must not reach the home screen below the gallery.
        view.setClickable(true);

        view.findViewById(R.id.imageViewCancel).setOnClickListener(v -> onBackPressed());
        buttonDone.setOnClickListener(v -> deliverSelection());
        gridView.setOnItemClickListener((parent, itemView, position, id) -> onItemClicked(position));

        if (hasReadPermission()) {
            loadFolders();
        } else {
            requestPermissions(new String[]{readPermission()}, REQUEST_READ_IMAGES);
        }
    }

    public static String readPermission() {
        // From API 33, reading images needs READ_MEDIA_IMAGES; older releases use
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public boolean hasReadPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), readPermission()) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted first result loads the folders; a denial leaves the grid without an
        // adapter.
        if (requestCode == REQUEST_READ_IMAGES && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadFolders();
        }
    }

    /** Reads every image, newest first, and groups them by bucket in that order. */
    public void loadFolders() {
        folders.clear();
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.ORIENTATION
        };
        Map<String, GalleryFolder> byTitle = new LinkedHashMap<>();
        // try-with-resources closes the cursor; a null cursor skips the reading and yields no
        // folders.
        try (Cursor cursor = requireContext().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int orientationColumn = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    // A missing bucket column puts every photo under the empty title, and a
                    // missing orientation column reads as 0.
                    String title = bucketColumn >= 0 ? cursor.getString(bucketColumn) : null;
                    int orientation = orientationColumn >= 0 ? cursor.getInt(orientationColumn) : 0;
                    if (title == null) {
                        title = "";
                    }
                    GalleryFolder folder = byTitle.get(title);
                    if (folder == null) {
                        folder = new GalleryFolder();
                        folder.title = title;
                        folder.items = new ArrayList<>();
                        // Taken before the put, so folders are numbered 0, 1, 2 in order of first
                        // appearance.
                        folder.index = byTitle.size();
                        byTitle.put(title, folder);
                    }
                    folder.ids.add(id);
                    // Photo cells carry no path, so the adapter shows only their selection badge.
                    folder.items.add(new GalleryItem(requireActivity(), "", 1, false, id, orientation));
                }
            }
        }
        // LinkedHashMap keeps insertion order, so folders sort by their newest photo: photos from
        // Camera, then Screenshots, then Camera again give Camera, Screenshots.
        folders.addAll(byTitle.values());
        showFolders();
    }

    public void showFolders() {
        openFolder = null;
        List<GalleryItem> items = new ArrayList<>();
        for (GalleryFolder folder : folders) {
            // A folder cell shows its first (newest) photo, its name and its photo count.
            GalleryItem cover = folder.items.get(0);
            // items.get(0) cannot fail, since a folder is created only while its first photo is
            // being added.
            items.add(new GalleryItem(requireActivity(), folder.title, folder.items.size(), false, cover.id, cover.orientation));
        }
        folderItems.clear();
        folderItems.addAll(items);
        textViewTitle.setText(R.string.gallery_lib_title);
        // A new adapter is set on each switch; with no images, the grid is empty.
        gridView.setAdapter(new GalleryAdapter(requireContext(), folderItems, gridView));
    }

    public void showFolder(GalleryFolder folder) {
        openFolder = folder;
        textViewTitle.setText(folder.title);
        // Selection badges live in these items' selectedCount, which onItemClicked raises and
        // clearSelection resets.
        gridView.setAdapter(new GalleryAdapter(requireContext(), folder.items, gridView));
    }

    public void onItemClicked(int position) {
        // While the folder grid is showing, a position indexes folders, matching the cover cells.
        if (openFolder == null) {
            showFolder(folders.get(position));
            return;
        }
        GalleryItem item = openFolder.items.get(position);
        selectedIds.add(item.id);
        selectedOrientations.add(item.orientation);
        // Single selection hands the tap over at once; otherwise the tap only raises the photo's
        // badge count.
        if (singleSelection) {
            deliverSelection();
        } else {
            item.selectedCount++;
            ((GalleryAdapter) gridView.getAdapter()).notifyDataSetChanged();
        }
    }

    public void deliverSelection() {
        // Done with nothing picked does nothing, and the gallery stays as it is.
        if (selectedIds.isEmpty()) {
            return;
        }
        long[] photoIds = new long[selectedIds.size()];
        int[] orientations = new int[selectedIds.size()];
        for (int i = 0; i < photoIds.length; i++) {
            photoIds[i] = selectedIds.get(i);
            orientations[i] = selectedOrientations.get(i);
        }
        // Cleared after copying and before the callback: taps on A, B, A give ids A, B, A with A's
        // badge at 2, and every badge reads 0 by the time the listener runs.
        clearSelection();
        if (galleryListener != null) {
            galleryListener.onDone(photoIds, orientations, isScrapBook, isShape);
        }
    }

    public void clearSelection() {
        selectedIds.clear();
        selectedOrientations.clear();
        // Badges are reset in every folder, not only the open one, since picks may span folders.
        for (GalleryFolder folder : folders) {
            for (GalleryItem item : folder.items) {
                item.selectedCount = 0;
            }
        }
    }

    /** Closes an open folder; with the folder grid showing, cancels the gallery. */
    public void onBackPressed() {
        if (openFolder != null) {
            // Leaving a folder keeps the selection, so photos can be gathered from several folders
            // before done.
            showFolders();
        } else {
            // Cancelling from the folder grid drops everything picked.
            clearSelection();
            if (galleryListener != null) {
                galleryListener.onCancel();
            }
        }
    }

    public interface GalleryListener {
        void onCancel();

        void onDone(long[] photoIds, int[] imageOrientationList, boolean isScrapBook, boolean isShape);
    }
}
