/*
 * Runs SegmentationRunner on the paused main looper and collects every result it emits. The
 * results must be zero or more Progress results followed by exactly one Success whose mask matches
 * the photo's size, or, for a null photo, a single Failure. run also checks that isSuccessful
 * agrees with the final result.
 */
package segmentation.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The runner reports progress, then exactly one Success with the mask or one Failure.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class SegmentationRunnerTest {

    /**
     * Subscribes before starting, so no emitted result is missed.
     */
    private static List<SegmentationResult> run(Bitmap bitmap) throws InterruptedException {
        SegmentationRunner runner = new SegmentationRunner(RuntimeEnvironment.getApplication());
        List<SegmentationResult> results = new ArrayList<>();
        runner.getResults().subscribe(results::add);
        runner.runSegmentation(bitmap);
        // Up to 200 passes. Each advances the paused looper's clock by 100 ms so delayed posts
        // run, then sleeps 20 ms for background work. The loop stops once the last result is no
        // longer a Progress.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (!results.isEmpty() && !(results.get(results.size() - 1) instanceof SegmentationResult.Progress)) {
                break;
            }
            Thread.sleep(20);
        }
        assertEquals(results.get(results.size() - 1) instanceof SegmentationResult.Success, runner.isSuccessful());
        return results;
    }

    @Test
    public void aPhotoEndsInOneSuccessWithAMaskOfItsSize() throws Exception {
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);

        List<SegmentationResult> results = run(photo);

        SegmentationResult last = results.get(results.size() - 1);
        assertTrue(last instanceof SegmentationResult.Success);
        // The mask keeps the photo's 80 x 60 size.
        assertEquals(80, ((SegmentationResult.Success) last).getBitmap().getWidth());
        assertEquals(60, ((SegmentationResult.Success) last).getBitmap().getHeight());
        for (SegmentationResult result : results.subList(0, results.size() - 1)) {
            assertTrue(result instanceof SegmentationResult.Progress);
        }
    }

    @Test
    public void noPhotoEndsInFailure() throws Exception {
        List<SegmentationResult> results = run(null);

        // A null photo must produce a single Failure, with no Progress before it.
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof SegmentationResult.Failure);
        assertFalse(results.get(0) instanceof SegmentationResult.Success);
    }
}
