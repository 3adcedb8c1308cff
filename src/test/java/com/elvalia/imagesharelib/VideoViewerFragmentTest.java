/*
 * Builds a share screen for a 64-byte file whose width, height, duration and a frame come from
 * Robolectric's MediaMetadataRetriever shadow. This lets the preview be produced without a real
 * video. A tap on the preview container must put a VideoViewerFragment into the share fragment's
 * preview container, with a visible VideoView set to the same path. Back must then remove that
 * child while the activity stays open. The preview helper reads the child through the share
 * fragment's child fragment manager.
 */
package com.elvalia.imagesharelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvalia.pipcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

/** The share screen of a saved video: tapping its preview opens the video viewer, back closes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoViewerFragmentTest {

    @Test
    public void videoPreviewTapOpensViewerAndBackClosesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File video = new File(context.getCacheDir(), "saved.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The shadow entries below are registered under this file's absolute path, so the path
            // strings used there must match this one exactly.
            out.write(new byte[64]);
        }
        Bitmap frame = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "120");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "80");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // MediaMetadataRetriever frame times are in microseconds: 500000 is 0.5 s, half of the
        // 1000 ms duration registered above, and the bitmap matches the 120 by 80 size.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 500000L, frame);
        ShareFragmentConfig config = new ShareFragmentConfig(new ShareFragmentConfig.ProConfig(R.drawable.bg_pro), false);
        ImageShareActivity activity = Robolectric.buildActivity(ImageShareActivity.class,
                ImageShareActivity.Companion.createIntent(context, video.getAbsolutePath(), config)).setup().get();
        // Idling the main looper runs the work posted during setup, so the preview's visibility is
        // final before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewPreview).getVisibility());
        activity.findViewById(R.id.layoutPreviewImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment viewer = preview(activity);
        assertTrue(viewer instanceof VideoViewerFragment);
        View videoView = viewer.getView().findViewById(R.id.videoViewPreview);
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertTrue(videoView.isShown());
        // The shadow keeps the path handed to setVideoPath, which shows that the viewer was given
        // the saved file itself.
        assertEquals(video.getAbsolutePath(), shadowOf((android.widget.VideoView) videoView).getVideoPath());

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty preview container together with a non-finishing activity shows that back closed
        // only the viewer, not the share screen.
        assertNull(preview(activity));
        assertTrue(!activity.isFinishing());
    }

    /**
     * Returns null when the preview container is empty; a missing share fragment in
     * fragmentContainer would throw a NullPointerException instead.
     */
    private static Fragment preview(ImageShareActivity activity) {
        Fragment share = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return share.getChildFragmentManager().findFragmentById(R.id.containerPreview);
    }
}
