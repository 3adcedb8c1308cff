/*
 * Exercises the collage's pattern screens. A CollageActivity button opens an online list, a tapped
 * row opens its detail, the detail's download fetches a zip from the local server and unpacks it
 * under the files directory, and a delete screen removes a downloaded pattern. Screens are found
 * by their fragment tags, and the shared PatternStorage.deletedPatterns list is reset before each
 * test. The download tests serve a built archive at the address the last listed pattern uses, poll
 * the detail's progress container until it hides, then check files, activity.patternIcons and the
 * list count.
 */
package com.elvalia.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.collagelib.CollageActivity;
import com.elvalia.pipcamera.R;
import com.squareup.picasso.PicassoProvider;

import common.image.pattern.PatternStorage;
import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PatternScreensTest {

    private CollageActivity activity;

    @Before
    public void setUp() {
        // Registers Picasso's content provider, which Picasso uses to get its context, before any
        // screen loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // A fresh list each time, so names added by one test are not seen by the next.
        PatternStorage.deletedPatterns = new ArrayList<>();
    }

    private void openPatterns() {
        activity = Robolectric.buildActivity(CollageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)).setup().get();
        // The button opens the online pattern list; idling runs the fragment transaction.
        activity.findViewById(R.id.button_collage_pattern_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View screen(String tag) {
        // Throws a NullPointerException if no fragment with this tag is in the activity's manager.
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Opens the list, taps its last pattern and that pattern's download button, and waits until the download ends. */
    private PatternDetailFragment downloadTheLastListedPattern() throws InterruptedException {
        openPatterns();
        RecyclerView list = screen("PatternOnlineFragment").findViewById(R.id.my_recycler_view);
        // Position 5 is the last of the six listed patterns.
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PatternDetailFragment detail = (PatternDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("PatternDetailFragment");
        detail.getView().findViewById(R.id.button_pattern_download).performClick();
        // Polls at most 400 times, 50 ms apart, and returns whether or not the download finished;
        // the callers check the outcome.
        for (int i = 0; i < 400 && detail.progressContainer.getVisibility() == View.VISIBLE; i++) { // up to 20 s
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return detail;
    }

    @Test
    public void collagePatternsButtonOpensTheListAndATappedPatternsDetail() {
        openPatterns();
        RecyclerView list = screen("PatternOnlineFragment").findViewById(R.id.my_recycler_view);
        // Six patterns are listed when none is downloaded.
        assertEquals(6, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View detail = screen("PatternDetailFragment");
        // Position 3 is the Leaf pattern, which has 13 preview images.
        assertEquals("Leaf", ((TextView) detail.findViewById(R.id.text_view_name_pattern_detail)).getText().toString());
        RecyclerView previews = detail.findViewById(R.id.recycler_view_pattern_detail);
        assertEquals(13, previews.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button_pattern_download).getVisibility());
    }

    @Test
    public void downloadFetchesAndExtractsThePatternsZipAndTheListDropsIt() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            // The archive holds a directory entry followed by a file inside that directory.
            out.putNextEntry(new ZipEntry("pattern_wood/"));
            out.putNextEntry(new ZipEntry("pattern_wood/icon.png"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        // The archive is served at the address the last listed pattern downloads from.
        LocalServer.start().put("https://cdn.pattern-assets.example/patterns/pattern_wood.zip", zip.toByteArray());
        try {
            downloadTheLastListedPattern();
            RecyclerView list = screen("PatternOnlineFragment").findViewById(R.id.my_recycler_view);

            File icon = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pattern/pattern_wood/icon.png");
            assertTrue(icon.isFile());
            // The extracted icon's absolute path becomes the first entry of the activity's pattern
            // icons.
            assertEquals(icon.getAbsolutePath(), activity.patternIcons.get(0));
            // The downloaded pattern leaves the online list, which drops from 6 to 5, and the
            // delete button appears.
            assertEquals(5, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, screen("PatternOnlineFragment").findViewById(R.id.button_pattern_delete).getVisibility());
        } finally {
            // The server is stopped even when an assertion fails.
            LocalServer.stop();
        }
    }

    @Test
    public void aDownloadedArchiveThatBreaksOffIsAFailedDownloadThatCanBeRetried() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            byte[] icon = new byte[4096];
            // A fixed seed gives the same bytes in every run; random data hardly compresses, so
            // cutting the archive in half ends it inside the icon's data.
            new Random(1).nextBytes(icon);
            out.putNextEntry(new ZipEntry("pattern_wood/icon.png"));
            out.write(icon);
            out.closeEntry();
        }
        // the archive breaks off halfway through the icon
        LocalServer.start().put("https://cdn.pattern-assets.example/patterns/pattern_wood.zip",
                Arrays.copyOf(zip.toByteArray(), zip.size() / 2));
        try {
            PatternDetailFragment detail = downloadTheLastListedPattern();
            RecyclerView list = screen("PatternOnlineFragment").findViewById(R.id.my_recycler_view);

            // the pattern is not added, stays listed, and the button downloads it again
            assertEquals(View.INVISIBLE, detail.progressContainer.getVisibility());
            assertTrue(detail.canDownload);
            assertTrue(activity.patternIcons.isEmpty());
            assertEquals(6, list.getAdapter().getItemCount());
        } finally {
            LocalServer.stop();
        }
    }

    @Test
    public void aDownloadedPatternIsDeletedFromTheDeleteScreenAndListedOnlineAgain() throws Exception {
        // A pattern is set up as already downloaded by writing its folder and icon directly under
        // the files directory.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pattern/pattern_fur");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "icon.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With the folder written and its name in deletedPatterns, the online list shows 5
        // patterns and the delete button is visible.
        PatternStorage.deletedPatterns.add("pattern_fur");
        openPatterns();
        View online = screen("PatternOnlineFragment");
        RecyclerView list = online.findViewById(R.id.my_recycler_view);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, online.findViewById(R.id.button_pattern_delete).getVisibility());

        online.findViewById(R.id.button_pattern_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = screen("PatternDeleteFragment").findViewById(R.id.my_recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The row's delete button asks for confirmation in an AlertDialog, read back as the latest
        // dialog shown.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pattern_delete_row_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming removes the folder and empties the delete list; the pattern is listed online
        // again, 6 in all, and the delete button hides.
        assertFalse(folder.exists());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, online.findViewById(R.id.button_pattern_delete).getVisibility());
    }
}
