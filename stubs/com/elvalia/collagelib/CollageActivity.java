// Stand-in for the absent collage editor (com.elvalia.collagelib): takes the extras MainActivity passes
// (selected_image_path, selectedMode, is_scrap_book) or the home gallery's picks (photo_id_list,
// photo_orientation_list, from app.gallery.GalleryLauncher), shows the photo or the picked photos and saves what it
// shows to the share screen. The picked photos are only set in rows in one image, no collage layouts. Its patterns
// button opens the project's pattern screens (com.elvalia.pattern) over it, as the editor's did.
package com.elvalia.collagelib;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.elvalia.editorstandin.StandInEditorActivity;
import com.elvalia.pattern.PatternOnlineFragment;
import com.elvalia.pipcamera.R;

import java.util.ArrayList;
import java.util.List;

public class CollageActivity extends StandInEditorActivity {

    public boolean isScrapBook;
    public int selectedMode;
    /** Icon paths of the patterns downloaded through the pattern screens. */
    public final ArrayList<String> patternIcons = new ArrayList<>();

    public final PatternOnlineFragment.PatternListener patternListener = new PatternOnlineFragment.PatternListener() {
        @Override
        public void onAdded(String url) {
            patternIcons.add(url);
        }

        @Override
        public void onRemoved(String url) {
            patternIcons.removeIf(icon -> icon.startsWith(url + "/"));
        }
    };

    @Override
    protected String imagePathKey() {
        return "selected_image_path";
    }

    /** With photo_id_list, the picked photos in one image; otherwise the photo of selected_image_path. */
    @Override
    protected Bitmap loadBitmap(int maxSize) {
        long[] ids = getIntent().getLongArrayExtra("photo_id_list");
        if (ids == null || ids.length == 0) {
            return super.loadBitmap(maxSize);
        }
        int[] orientations = getIntent().getIntArrayExtra("photo_orientation_list");
        List<Bitmap> photos = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            String path = photoPath(ids[i]);
            Bitmap photo = path == null ? null : decodeScaled(path, maxSize);
            if (photo != null) {
                photos.add(rotate(photo, orientations != null && i < orientations.length ? orientations[i] : 0));
            }
        }
        return photos.isEmpty() ? null : arrange(photos, maxSize);
    }

    /** The file of a MediaStore image, looked up as the home screen's gallery does; null when it has none. */
    public String photoPath(long id) {
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media._ID + "=?",
                new String[]{String.valueOf(id)}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Bitmap rotate(Bitmap photo, int orientation) {
        if (orientation % 360 == 0) {
            return photo;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        return Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
    }

    /**
     * Sets the photos in rows of ceil(sqrt(n)), in the order picked: the photos of a row share its height and
     * fill its width, so nothing is cropped. The longer side of the result is at most maxSize.
     */
    public static Bitmap arrange(List<Bitmap> photos, int maxSize) {
        int perRow = (int) Math.ceil(Math.sqrt(photos.size()));
        List<float[]> rows = new ArrayList<>(); // per row: its first photo, its end, its height for a width of 1
        float height = 0;
        for (int start = 0; start < photos.size(); start += perRow) {
            int end = Math.min(photos.size(), start + perRow);
            float aspects = 0;
            for (int i = start; i < end; i++) {
                aspects += photos.get(i).getWidth() / (float) photos.get(i).getHeight();
            }
            rows.add(new float[]{start, end, 1f / aspects});
            height += 1f / aspects;
        }
        float width = height <= 1 ? maxSize : maxSize / height;
        Bitmap result = Bitmap.createBitmap(Math.max(1, Math.round(width)), Math.max(1, Math.round(width * height)),
                Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        float top = 0;
        for (float[] row : rows) {
            float rowHeight = row[2] * width;
            float left = 0;
            for (int i = (int) row[0]; i < (int) row[1]; i++) {
                Bitmap photo = photos.get(i);
                float photoWidth = rowHeight * photo.getWidth() / photo.getHeight();
                canvas.drawBitmap(photo, null, new RectF(left, top, left + photoWidth, top + rowHeight), paint);
                left += photoWidth;
            }
            top += rowHeight;
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isScrapBook = getIntent().getBooleanExtra("is_scrap_book", false);
        selectedMode = getIntent().getIntExtra("selectedMode", -1);
        FrameLayout patternContainer = new FrameLayout(this);
        patternContainer.setId(R.id.pattern_fragment_container);
        addContentView(patternContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button patternButton = new Button(this);
        patternButton.setId(R.id.button_collage_pattern_download);
        patternButton.setText(R.string.collage_patterns);
        patternButton.setOnClickListener(v -> showPatterns());
        partsContainer.addView(patternButton);
        PatternOnlineFragment restored = (PatternOnlineFragment) getSupportFragmentManager().findFragmentByTag("PatternOnlineFragment");
        if (restored != null) {
            restored.setListener(patternListener);
        }
    }

    public void showPatterns() {
        PatternOnlineFragment fragment = new PatternOnlineFragment();
        fragment.setListener(patternListener);
        getSupportFragmentManager().beginTransaction().add(R.id.pattern_fragment_container, fragment, "PatternOnlineFragment")
                .addToBackStack("PatternOnlineFragment").commit();
    }
}
