/*
 * Checks that SegmentationProcessor turns a photo into a mask bitmap with the same width and
 * height, mostly opaque at the centre of a bright subject and fully clear at the corners, for
 * portrait and landscape photos. A flat grey photo gives a clear centre.
 */
package com.elvalia.segmentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The person mask: opaque over the subject, clear over the backdrop, the size of the photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SegmentationProcessorTest {

    /**
     * Fills a blue backdrop and paints a skin-toned block over the middle third of the width and
     * the middle half of the height; for 90 x 160 that is x 30..59 and y 40..119, so the centre
     * pixel (45, 80) falls inside it and both corners tested below fall outside.
     */
    private static Bitmap photo(int width, int height) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 120, 220));
        for (int y = height / 4; y < height * 3 / 4; y++) {
            for (int x = width / 3; x < width * 2 / 3; x++) {
                photo.setPixel(x, y, Color.rgb(230, 190, 150));
            }
        }
        return photo;
    }

    @Test
    public void maskCoversTheSubjectAndLeavesTheBackdropClearForAnyAspect() {
        Context context = RuntimeEnvironment.getApplication();
        // One portrait and one landscape size, so a mask that ignored the aspect ratio would fail
        // the size or corner checks.
        for (int[] size : new int[][]{{90, 160}, {200, 100}}) {
            Bitmap mask = new SegmentationProcessor(context).segment(photo(size[0], size[1])).getBitmap();

            assertEquals(size[0], mask.getWidth());
            assertEquals(size[1], mask.getHeight());
            assertTrue(Color.alpha(mask.getPixel(size[0] / 2, size[1] / 2)) > 200);
            // Two pixels in from each corner stays on the backdrop for both sizes; the alpha must
            // be exactly zero there.
            assertEquals(0, Color.alpha(mask.getPixel(2, 2)));
            assertEquals(0, Color.alpha(mask.getPixel(size[0] - 3, size[1] - 3)));
        }
    }

    @Test
    public void aPhotoWithoutSubjectGivesAnEmptyMask() {
        // A uniform grey picture with no block: the mask centre must be fully clear.
        Bitmap plain = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.rgb(90, 90, 90));

        Bitmap mask = new SegmentationProcessor(RuntimeEnvironment.getApplication()).segment(plain).getBitmap();

        assertEquals(0, Color.alpha(mask.getPixel(32, 32)));
    }
}
