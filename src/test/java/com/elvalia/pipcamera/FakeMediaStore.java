package com.elvalia.pipcamera;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Arrays;

/**
 * The device's images for tests: two photos in the "Camera" folder.
 */
public class FakeMediaStore extends ContentProvider {
    public static final long[] IDS = {11L, 12L};
    public static final String[] PATHS = {"/sdcard/DCIM/Camera/photo11.jpg", "/sdcard/DCIM/Camera/photo12.jpg"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media._ID};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < IDS.length; i++) {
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
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
