/*
 * Drives PipActivity's local frame list and its grid of frames fetched from LocalServer. setUp
 * starts the server, writes a 64 by 64 JPEG and opens the activity on it, and tearDown stops the
 * server, so it runs only for the length of each test. The online tests wait for the fetch to fill
 * onlineFrames before counting frames and the header row, or before tapping a frame.
 */
package app.pip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.elvalia.pipcameralib.PipActivity;

import app.grid.PipOnlineAdapter;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipFrameListTest {

    private PipActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started before the activity is built, so the activity's fetch can reach it.
        LocalServer.start();
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "pip.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(context, PipActivity.class)
                .putExtra("selectedImagePath", file.getAbsolutePath())
                .putExtra("isSession", false)
                .putExtra("MAX_SIZE", 500);
        activity = Robolectric.buildActivity(PipActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    @Test
    public void framesAreListedAndATappedFrameIsMarked() {
        RecyclerView list = activity.pipRecyclerView;
        assertEquals(PipEntities.entities.length, list.getAdapter().getItemCount());
        // The first frame is marked before any tap.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.isSelected());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The tapped position becomes selectedFrame and the mark moves from row 0 to row 2.
        assertEquals(2, activity.selectedFrame);
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.isSelected());
    }

    @Test
    public void onlineFramesComeFromTheServerUnderAHeader() throws Exception {
        // Sleeping lets work on other threads progress and idling delivers what they posted to the
        // main thread, up to 400 × 50 ms; the loop never fails by itself and leaves an empty list
        // to the size check below.
        for (int i = 0; i < 400 && activity.onlineFrames.isEmpty(); i++) { // up to 20 s
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, activity.onlineFrames.size());
        assertTrue(activity.onlineFrames.get(0).title.endsWith("/pip.example/pip/frames/frame_1.png"));
        // Four items are the three fetched frames plus the header at position 0.
        assertEquals(4, activity.headerGridAdapter.getItemCount());
        assertTrue(activity.headerGridAdapter.isHeaderPosition(0));
    }

    @Test
    public void aTappedOnlineFrameUnderTheHeaderIsTheOneChosen() throws Exception {
        for (int i = 0; i < 400 && activity.onlineFrames.isEmpty(); i++) { // up to 20 s
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView grid = activity.onlineRecyclerView;
        // Raw sizes act as UNSPECIFIED measure specs; measuring and laying out the grid binds the
        // holders that findViewHolderForAdapterPosition returns.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);

        ((PipOnlineAdapter.OnlineImageViewHolder) grid.findViewHolderForAdapterPosition(3)).image.performClick();

        // With the header at position 0, adapter position 3 is the third fetched frame, 3 − 1 =
        // index 2, so its URL ends in frame_3.png.
        assertTrue(activity.selectedOnlineFrameUrl.endsWith("/pip.example/pip/frames/frame_3.png"));
    }
}
