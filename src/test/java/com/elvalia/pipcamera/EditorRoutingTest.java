/*
 * Checks that MainActivity's mode codes route a chosen photo to the right editor, and that the
 * editors show the photo and save it. NATIVE graphics mode makes Bitmap decoding, scaling and
 * pixel reads real, so the tests can measure sizes and colours. route sets the mode and photo on
 * the home activity and returns the started intent; open then builds that editor from the intent.
 * Each test therefore runs home screen, intent, editor, and then share screen. The photos are
 * plain colour JPEGs, so their sizes and colours can be predicted exactly.
 */
package com.elvalia.pipcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.elvalia.collagelib.CollageActivity;
import com.elvalia.dialogslib.continueediting.EditAction;
import com.elvalia.double_exposure.ExposureActivity;
import com.elvalia.editorstandin.StandInEditorActivity;
import com.elvalia.gallerylib.GalleryFragment;
import com.elvalia.homepagelib.HomePageView;
import com.elvalia.imagesharelib.ImageShareActivity;
import com.elvalia.instasquare.lib.SquareActivity;
import com.elvalia.photoactivity.SelectedPhoto;
import com.elvalia.pipcameralib.PipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.gallery.GalleryLauncher;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorRoutingTest {

    /**
     * Path of the 400x200 blue JPEG written in setUp; every routed editor receives this path.
     */
    private String photoPath;
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A 400x200 bitmap gives a 2:1 aspect ratio that scaling must keep, which the first test
        // checks.
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90, so decoded pixels come out close to blue but not exact.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        photoPath = file.getAbsolutePath();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent route(int mode) {
        // Sets the fields onPhotoSelected reads, skipping the gallery. The photo is given only by
        // its path, with id -1, because no media store row backs it.
        home.currentMode = mode;
        home.selectedPhoto = new SelectedPhoto(-1, photoPath, 0);
        home.onPhotoSelected();
        return shadowOf(home).getNextStartedActivity();
    }

    private <T extends StandInEditorActivity> T open(Class<T> editor, Intent intent) {
        // Fails at once if the routed intent names a different editor, before anything is built
        // from it.
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(editor, intent).setup().get();
        // Drains work the editor posted during setup, so its views are filled before the caller
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void eachAbsentEditorModeOpensItsEditorWithThePhoto() {
        // Each pair is a mode code and the editor it must open. The codes come in pairs that share
        // one editor, matching MainActivityTest's table.
        Object[][] routes = {{51, SquareActivity.class}, {101, SquareActivity.class}, {57, PipActivity.class},
                {104, PipActivity.class}, {63, ExposureActivity.class}, {118, ExposureActivity.class}};
        for (Object[] route : routes) {
            Intent intent = route((Integer) route[0]);
            assertEquals(photoPath, intent.getStringExtra("selectedImagePath"));
            StandInEditorActivity editor = open((Class<? extends StandInEditorActivity>) route[1], intent);
            ImageView image = editor.findViewById(R.id.imageView);
            Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
            // MAX_SIZE falls back to 0 when the intent lacks it, so the next assertion also fails
            // if the extra is missing.
            int maxSize = intent.getIntExtra("MAX_SIZE", 0);
            assertTrue(Math.max(shown.getWidth(), shown.getHeight()) <= maxSize);
            // A 400x200 photo scaled under any limit stays near 2:1; a 256 limit, for example,
            // gives 256x128. The 0.05 tolerance absorbs rounding of the scaled height.
            assertEquals(2f, shown.getWidth() / (float) shown.getHeight(), 0.05f);
        }
    }

    @Test
    public void saveWritesTheImageAndOpensTheShareScreen() {
        // Mode 51 routes to SquareActivity.
        SquareActivity square = open(SquareActivity.class, route(51));
        square.saveButton.performClick();
        Intent share = shadowOf(square).getNextStartedActivity();
        assertEquals(ImageShareActivity.class.getName(), share.getComponent().getClassName());
        String saved = share.getStringExtra("KEY_BUNDLE_FILE_PATH");
        assertNotNull(saved);
        assertTrue(new File(saved).length() > 0);
        // The shared file must be a new file written by the save, not the input path passed along.
        assertFalse(saved.equals(photoPath));
    }

    @Test
    public void collageFromHomeShowsThePickedPhotosAndSavesThem() throws Exception {
        // This test registers FakeMediaStore itself, because setUp only writes photoPath.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Writes the red and green JPEGs under the cache dir and repoints FakeMediaStore.PATHS at
        // them, so the collage editor can decode the picked photos.
        FakeMediaStore.writePhotos(new File(home.getCacheDir(), "DCIM"));
        shadowOf(home.getApplication()).grantPermissions(GalleryFragment.readPermission());
        ((HomePageView) home.findViewById(R.id.homePageView)).getBinding().fiveButtons.frameFour.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GalleryFragment gallery = GalleryLauncher.findGallery(home);
        GridView grid = gallery.getView().findViewById(R.id.gridView);
        grid.performItemClick(null, 0, 0); // the Camera folder
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        gallery.buttonDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // 45 is the request code the collage editor is started with.
        assertEquals(45, started.requestCode);
        assertArrayEquals(FakeMediaStore.IDS, started.intent.getLongArrayExtra("photo_id_list"));
        CollageActivity collage = open(CollageActivity.class, started.intent);
        // the red 2:1 photo and the green 1:2 photo side by side, at one height
        Bitmap shown = ((BitmapDrawable) collage.imageView.getDrawable()).getBitmap();
        // Red 400x200 and green 200x400 scaled to one height h become 2h and h/2 wide, so the
        // collage is 2.5h by h. The 0.02 tolerance allows for rounding.
        assertEquals(2.5f, shown.getWidth() / (float) shown.getHeight(), 0.02f);
        assertTrue(Math.max(shown.getWidth(), shown.getHeight()) <= StandInEditorActivity.DEFAULT_MAX_SIZE);
        // Red fills the left 2h of 2.5h, which is the first 80% of the width. So 2/5 of the width
        // is red, and 9/10 falls in the green strip on the right.
        assertColor(Color.RED, shown.getPixel(shown.getWidth() * 2 / 5, shown.getHeight() / 2));
        assertColor(Color.GREEN, shown.getPixel(shown.getWidth() * 9 / 10, shown.getHeight() / 2));

        collage.saveButton.performClick();
        Intent share = shadowOf(collage).getNextStartedActivity();
        assertEquals(ImageShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("KEY_BUNDLE_FILE_PATH"));
        assertTrue(saved.length() > 0);
        Bitmap written = android.graphics.BitmapFactory.decodeFile(saved.getAbsolutePath());
        // The written file must keep the collage's full size, not a scaled copy of it.
        assertEquals(shown.getWidth(), written.getWidth());
        assertEquals(shown.getHeight(), written.getHeight());
    }

    /**
     * Compares two colours by the sum of the absolute differences of their RGB channels, ignoring
     * alpha. Red against 0xFFF01008 gives 15+16+8 = 39 and passes under 90; red against green
     * gives 255+255+0 = 510 and fails.
     */
    private static void assertColor(int expected, int actual) {
        int distance = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), distance < 90);
    }

    @Test
    public void editorResultsOpenTheFollowUpEditor() {
        Intent result = new Intent().putExtra("editAction", EditAction.SCRAPBOOK.ordinal()).putExtra("savePath", photoPath);
        // MainActivity reads a result for request 300 as a follow-up edit: editAction holds an
        // EditAction ordinal, and savePath the photo to continue with.
        shadowOf(home).callOnActivityResult(300, Activity.RESULT_OK, result);
        Intent collage = shadowOf(home).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), collage.getComponent().getClassName());
        assertTrue(collage.getBooleanExtra("is_scrap_book", false));
        CollageActivity collageActivity = open(CollageActivity.class, collage);
        assertNotNull(((ImageView) collageActivity.findViewById(R.id.imageView)).getDrawable());

        // Reuses the same result intent, so savePath stays and only editAction changes to SKETCH.
        result.putExtra("editAction", EditAction.SKETCH.ordinal());
        shadowOf(home).callOnActivityResult(300, Activity.RESULT_OK, result);
        Intent square = shadowOf(home).getNextStartedActivity();
        assertEquals(SquareActivity.class.getName(), square.getComponent().getClassName());
        assertTrue(square.getBooleanExtra("is_sketch", false));
        // SKETCH opens SquareActivity with the sketch flag and passes the action's ordinal as
        // selectedMode.
        assertEquals(EditAction.SKETCH.ordinal(), square.getIntExtra("selectedMode", -1));
    }
}
