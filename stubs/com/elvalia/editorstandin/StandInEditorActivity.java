// Stand-in for the absent editors' common screen (square, collage, PIP, double exposure): not the editors
// themselves. It shows the picked image scaled to MAX_SIZE, gives the project's own parts of an editor a
// container, and has a save control that writes the shown image and opens the share screen.
package com.elvalia.editorstandin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elvalia.imagesharelib.ImageShareActivity;
import com.elvalia.imagesharelib.ShareFragmentConfig;
import com.elvalia.pipcamera.R;

import java.io.IOException;

import save.result.BitmapSaver;

public abstract class StandInEditorActivity extends AppCompatActivity {

    public static final int DEFAULT_MAX_SIZE = 1500;

    public ImageView imageView;
    public FrameLayout partsContainer;
    public Button saveButton;
    public Bitmap bitmap;

    /** The extra key under which this editor is given the picked image's path. */
    protected String imagePathKey() {
        return "selectedImagePath";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        imageView.setId(R.id.imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        partsContainer = new FrameLayout(this);
        partsContainer.setId(View.generateViewId());
        root.addView(partsContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        saveButton = new Button(this);
        saveButton.setText(R.string.editor_stand_in_save);
        saveButton.setOnClickListener(v -> save());
        root.addView(saveButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        bitmap = loadBitmap(getIntent().getIntExtra("MAX_SIZE", DEFAULT_MAX_SIZE));
        imageView.setImageBitmap(bitmap);
    }

    /** The image to show, its longer side at most maxSize: the file named by imagePathKey; null without one. */
    protected Bitmap loadBitmap(int maxSize) {
        String path = getIntent().getStringExtra(imagePathKey());
        return path == null ? null : decodeScaled(path, maxSize);
    }

    /** Decodes the file so that its longer side is at most maxSize; null when it can't be read. */
    public static Bitmap decodeScaled(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        int longer = Math.max(decoded.getWidth(), decoded.getHeight());
        if (longer <= maxSize) {
            return decoded;
        }
        float scale = maxSize / (float) longer;
        return Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)),
                Math.max(1, Math.round(decoded.getHeight() * scale)), true);
    }

    /** The image that save writes. */
    protected Bitmap resultBitmap() {
        return bitmap;
    }

    protected void save() {
        Bitmap result = resultBitmap();
        if (result == null) {
            Toast.makeText(this, R.string.editor_stand_in_no_image, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            String savePath = new BitmapSaver(this).saveBitmapToFile(result);
            openShare(savePath);
        } catch (IOException e) {
            Toast.makeText(this, R.string.editor_stand_in_no_image, Toast.LENGTH_SHORT).show();
        }
    }

    protected void openShare(String savePath) {
        ShareFragmentConfig config = new ShareFragmentConfig(new ShareFragmentConfig.ProConfig(R.drawable.bg_pro), true);
        Intent intent = ImageShareActivity.Companion.createIntent(this, savePath, config);
        startActivity(intent);
    }
}
