/*
 * Loads an image from a content or file Uri as a downscaled, upright Bitmap. loadBitmapFromUri
 * first turns the Uri into a filesystem path with getFilePathFromUri and reads the EXIF
 * orientation tag from that path. decodeSampledBitmap then decodes the file at a power-of-two
 * sample size, and applyExifOrientation rotates or mirrors the result. Each stage returns null on
 * failure and the caller stops there, so a null result can come from an unresolved path, an
 * undecodable file or a failed transform.
 */
package app.exposure.picker;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;

public class BitmapUtils {

    /**
     * maxValue is handed to decodeSampledBitmap as the bound for the image's larger side.
     */
    public static Bitmap loadBitmapFromUri(Context context, Uri uri, int maxValue) {
        String path = getFilePathFromUri(context, uri);
        if (path == null) {
            return null;
        }

        // orientation
        int orientation = 0;

        // If the EXIF read throws, orientation stays 0, which equals ORIENTATION_UNDEFINED, so
        // applyExifOrientation returns the bitmap unchanged.
        try {
            orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // bitmap
        Bitmap bitmap = decodeSampledBitmap(path, maxValue);

        if (bitmap == null) {
            return null;
        }

        // applyExifOrientation has already recycled bitmap if it returned a different object, so
        // only rotatedBitmap is used from here on.
        Bitmap rotatedBitmap = applyExifOrientation(bitmap, orientation);

        if (rotatedBitmap == null) {
            return null;
        }

        int currentVersion = Build.VERSION.SDK_INT;
        // From API level 13 up the rotated bitmap is returned as is; below that it is copied into
        // an immutable ARGB_8888 bitmap.
        if (currentVersion >= 13) {
            return rotatedBitmap;
        }

        Bitmap resultBitmap = rotatedBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // The source is recycled whenever the returned reference differs from it. This includes a
        // null copy, in which case null is returned.
        if (rotatedBitmap != resultBitmap) {
            rotatedBitmap.recycle();
        }

        return resultBitmap;
    }

    /**
     * Reads only the image bounds first, then decodes with an inSampleSize that doubles while half
     * the larger side still exceeds reqHeight, so the bound applies to whichever side is larger.
     * Example: a 4000x3000 file with reqHeight 1000 halves once to 2000x1500. Then 2000/2 = 1000
     * is not greater than 1000, so scale is 2 and the decoded larger side is about 2000, between
     * reqHeight and twice reqHeight.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, no pixels are allocated; the call only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int scale = 1;
        int widthTmp = options.outWidth;
        int heightTmp = options.outHeight;

        // Halve the sample size until the larger side fits the requested size
        while ((Math.max(widthTmp, heightTmp) / 2) > reqHeight) {
            widthTmp /= 2;
            heightTmp /= 2;
            scale *= 2;
        }

        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = scale;
        options2.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options2);

        if (bitmap != null) {
            Log.e("decoded file height", String.valueOf(bitmap.getHeight()));
            Log.e("decoded file width", String.valueOf(bitmap.getWidth()));
        }

        return bitmap;
    }

    /**
     * Maps a Uri to a filesystem path. External storage document Uris become a path directly.
     * Downloads and media document Uris are rewritten to a content Uri (with an _id selection for
     * media) and fall through to the shared query, which returns the DATA column of the first row.
     * file Uris return their path; any other scheme, an empty cursor or a query exception gives
     * null.
     */
    @SuppressLint("NewApi")
    public static String getFilePathFromUri(Context context, Uri uri) {
        final boolean isKitKatOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String selection = null;
        String[] selectionArgs = null;

        // DocumentProvider
        if (isKitKatOrAbove && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Document ids here have the form volume:relative/path. For example,
                // "primary:DCIM/a.jpg" gives the external storage directory plus "/DCIM/a.jpg";
                // the part before the colon is not used.
                final String[] split = docId.split(":");

                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                try {
                    // The document id must be a numeric row id; a non-numeric id ends the lookup
                    // with null.
                    uri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Media ids look like "image:42": the prefix picks the MediaStore table and the
                // number becomes the _id selection argument. A prefix other than image, video or
                // audio leaves uri unchanged but still applies the selection.
                final String[] split = docId.split(":");
                final String type = split[0];

                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[] {
                        split[1]
                };
            }
        }

        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver()
                        .query(uri, projection, selection, selectionArgs, null);
                // A null cursor or a missing DATA column throws here and is caught silently,
                // giving null; the finally block closes any cursor that was opened.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Builds a Matrix for the EXIF orientation and draws a filtered, transformed copy. NORMAL and
     * any unlisted value return the input untouched. The mirrored cases add a horizontal flip
     * through postScale, so it is applied after the rotation.
     */
    public static Bitmap applyExifOrientation(Bitmap bitmap, int orientation) {
        try {
            Matrix matrix = new Matrix();
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL: {
                    return bitmap;
                }

                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: {
                    matrix.setScale(-1, 1);
                    break;
                }

                case ExifInterface.ORIENTATION_ROTATE_180: {
                    matrix.setRotate(180);
                    break;
                }

                case ExifInterface.ORIENTATION_FLIP_VERTICAL: {
                    matrix.setRotate(180);
                    matrix.postScale(-1, 1);
                    break;
                }

                case ExifInterface.ORIENTATION_TRANSPOSE: {
                    matrix.setRotate(90);
                    matrix.postScale(-1, 1);
                    break;
                }

                case ExifInterface.ORIENTATION_ROTATE_90: {
                    matrix.setRotate(90);
                    break;
                }

                case ExifInterface.ORIENTATION_TRANSVERSE: {
                    matrix.setRotate(-90);
                    matrix.postScale(-1, 1);
                    break;
                }

                case ExifInterface.ORIENTATION_ROTATE_270: {
                    matrix.setRotate(-90);
                    break;
                }

                default: {
                    return bitmap;
                }
            }

            try {
                Bitmap oriented =
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // createBitmap may hand back the source itself, so the input is recycled only when
                // a new bitmap was produced.
                if (bitmap != oriented) {
                    bitmap.recycle();
                }

                return oriented;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after an OutOfMemoryError or another exception; the input bitmap is left
        // unrecycled.
        return null;
    }
}
