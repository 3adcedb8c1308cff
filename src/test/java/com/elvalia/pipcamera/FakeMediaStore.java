/*
 * Stands in for the media store content provider in tests. query builds an in-memory cursor from
 * the static IDS and PATHS arrays, and the write operations change nothing. Tests register it with
 * Robolectric under MediaStore.AUTHORITY. They call writePhotos first when an editor must decode
 * the files, because writePhotos repoints PATHS at real JPEGs. PATHS is shared static state, so
 * any later query in the same class loader returns the values writePhotos set.
 */
package com.elvalia.pipcamera;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The device's images for tests: two photos in the "Camera" folder. Their paths name no files until a test calls
 * writePhotos.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Ids in row order; tests compare picked id lists against this array.
     */
    public static final long[] IDS = {11L, 12L};
    public static final String[] PATHS = {"/sdcard/DCIM/Camera/photo11.jpg", "/sdcard/DCIM/Camera/photo12.jpg"};
    /** The photos writePhotos writes: photo 11 red and twice as wide as high, photo 12 green and twice as high. */
    public static final int[][] SIZES = {{400, 200}, {200, 400}};
    public static final int[] COLORS = {Color.RED, Color.GREEN};

    /** Writes the two photos as JPEG files into dir and points PATHS at them. */
    public static void writePhotos(File dir) throws IOException {
        dir.mkdirs();
        for (int i = 0; i < IDS.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(SIZES[i][0], SIZES[i][1], Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            File file = new File(dir, "photo" + IDS[i] + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Overwrites the entry, so later queries return the file just written.
            PATHS[i] = file.getAbsolutePath();
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null projection yields a single _ID column.
        String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media._ID};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < IDS.length; i++) {
            // selectionArgs are matched against the ids as strings, and the selection text is
            // ignored. Args {"12"} keep only photo 12, null args keep both photos, and args that
            // match no id give an empty cursor.
            if (selectionArgs != null && !Arrays.asList(selectionArgs).contains(String.valueOf(IDS[i]))) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    case MediaStore.Images.Media._ID:
                        row[c] = IDS[i];
                        break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME:
                        row[c] = "Camera";
                        break;
                    case MediaStore.Images.Media.DATA:
                        row[c] = PATHS[i];
                        break;
                    // Any other column, such as a date or size, reads as 0 for every row.
                    default:
                        row[c] = 0;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri reports the JPEG type, matching the files writePhotos writes.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts store nothing and return no uri; delete and update below likewise report zero
        // rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
