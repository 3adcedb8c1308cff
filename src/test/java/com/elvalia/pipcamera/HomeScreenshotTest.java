/*
 * Lays out the home window at a fixed pixel size, draws it into a bitmap with native graphics, and
 * saves the bitmap as a PNG. The only assertion is that the written file is not empty, so any
 * failure in startup, layout or drawing shows up as an exception.
 */
package com.elvalia.pipcamera;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android does (MyCustomApplication, then the launcher MainActivity) and writes a
 * picture of the home screen to target/screenshots/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenshotTest {

    @Test
    public void writesHomeScreenshot() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock by 500 ms, so work delayed at launch runs before
        // drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        int width = 720;
        int height = 1280;
        View screen = activity.getWindow().getDecorView();
        // EXACTLY specs force the window to 720x1280 px, whatever screen size is configured.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));

        // The screenshot.dir system property overrides the output folder; the default folder is
        // relative to the working directory.
        File file = new File(System.getProperty("screenshot.dir", "target/screenshots"), "home.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen screenshot: " + file.getAbsolutePath());
        // A zero-length file would mean the compress step wrote nothing.
        assertTrue(file.length() > 0);
    }
}
