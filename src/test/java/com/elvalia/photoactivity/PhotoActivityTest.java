/*
 * Drives MainActivity through Robolectric to check how its home buttons, launch links and camera
 * flow hand photos to editors. Each test starts from the home screen built in openHome, clicks
 * real views, drains the main looper with idle, and then reads the intent the activity started
 * from its shadow. Gallery steps use the fragment found under PhotoActivity.GALLERY_TAG. Its grid
 * shows the folder first and the folder's photos after the folder is clicked, all from
 * FakeMediaStore rows.
 */
package com.elvalia.photoactivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.elvalia.gallerylib.GalleryFragment;
import com.elvalia.imagespiralactivity.RalleRixActivity;
import com.elvalia.pipcamera.FakeMediaStore;
import com.elvalia.pipcamera.MainActivity;
import com.elvalia.pipcamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import app.databinding2.HomeLayoutBinding;

/** The home screen's base: the collage gallery for several photos, and a photo taken with the camera. */
@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    /**
     * The activity the helpers act on. Tests that launch with a link replace it, so pickerDialog
     * and pickBothPhotosAndFinish reach the new activity.
     */
    private MainActivity activity;
    private HomeLayoutBinding home;

    @Before
    public void openHome() throws Exception {
        // FileProvider keeps each authority's folders for the whole process; Robolectric gives each test new ones.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Registers FakeMediaStore under the media store authority, so the gallery's image queries
        // get its two fixed rows.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Grants the gallery's read permission on the application's shadow, so the photo grid can
        // be filled in these tests.
        shadowOf(activity.getApplication()).grantPermissions(GalleryFragment.readPermission());
        idle();
        home = activity.homePageView.getBinding();
    }

    @Test
    public void collageButtonPicksSeveralPhotosForTheCollageEditor() {
        // frameFour opens the gallery straight away in multi-pick mode with no picker dialog,
        // which is why the DONE button is expected to be visible.
        home.fiveButtons.frameFour.performClick();
        idle();
        GalleryFragment gallery = (GalleryFragment) activity.getSupportFragmentManager().findFragmentByTag(PhotoActivity.GALLERY_TAG);
        assertTrue(activity.isPhotoSelectionShown());
        assertEquals(View.VISIBLE, gallery.getView().findViewById(R.id.buttonGalleryDone).getVisibility());

        ShadowActivity.IntentForResult started = pickBothPhotosAndFinish(gallery);
        assertEquals("com.elvalia.collagelib.CollageActivity", started.intent.getComponent().getClassName());
        // The collage editor is started with request code 45, the same code MainActivityTest
        // expects for the square editor.
        assertEquals(45, started.requestCode);
        // The ids come back in pick order, 11 then 12, matching FakeMediaStore.IDS.
        assertArrayEquals(FakeMediaStore.IDS, started.intent.getLongArrayExtra("photo_id_list"));
        assertTrue(!activity.isPhotoSelectionShown());
    }

    @Test
    public void linkWithNoPathOpensTheSquarePickerOnLaunch() {
        // launch returns a second activity built from a VIEW intent. It must be stored in the
        // field before pickerDialog runs, because pickerDialog reads the field.
        activity = launch("https://deeplink.example/");
        pickerDialog().getDialog().findViewById(R.id.buttonConfirm).performClick();
        idle();
        GridView grid = activity.getSupportFragmentManager().findFragmentByTag(PhotoActivity.GALLERY_TAG).getView().findViewById(R.id.gridView);
        // The first click opens the Camera folder and the second picks its first photo. In
        // single-pick mode that pick alone starts the editor, with no DONE press.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 0, 0);
        idle();

        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.elvalia.instasquare.lib.SquareActivity", editor.getComponent().getClassName());
        assertEquals(FakeMediaStore.PATHS[0], editor.getStringExtra("selectedImagePath"));
    }

    @Test
    public void collageLinkOpensTheCollageGalleryOnLaunch() {
        // A link with a collage path skips the picker dialog and opens the multi-pick gallery
        // directly.
        activity = launch("https://deeplink.example/collage");
        GalleryFragment gallery = (GalleryFragment) activity.getSupportFragmentManager().findFragmentByTag(PhotoActivity.GALLERY_TAG);
        assertTrue(activity.isPhotoSelectionShown());

        Intent collage = pickBothPhotosAndFinish(gallery).intent;
        assertEquals("com.elvalia.collagelib.CollageActivity", collage.getComponent().getClassName());
        assertArrayEquals(FakeMediaStore.IDS, collage.getLongArrayExtra("photo_id_list"));
    }

    /** Opens the folder, picks both photos and presses DONE. */
    private ShadowActivity.IntentForResult pickBothPhotosAndFinish(GalleryFragment gallery) {
        GridView grid = gallery.getView().findViewById(R.id.gridView);
        // Position 0 is first the Camera folder and then the first photo inside it; position 1 is
        // the second photo.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        gallery.getView().findViewById(R.id.buttonGalleryDone).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static MainActivity launch(String link) {
        // Building with an ACTION_VIEW intent lets the activity see the link during its own
        // creation, as if it were opened from outside the app.
        MainActivity launched = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        shadowOf(launched.getApplication()).grantPermissions(GalleryFragment.readPermission());
        idle();
        return launched;
    }

    @Test
    public void cameraChoiceTakesPhotoAndOpensItsEditor() throws Exception {
        // frameTwo shows the picker dialog, and buttonDismiss in that dialog chooses the camera
        // instead of the gallery.
        home.fiveButtons.frameTwo.performClick();
        idle();
        pickerDialog().getDialog().findViewById(R.id.buttonDismiss).performClick();
        idle();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // EXTRA_OUTPUT carries the uri the camera must write to; cameraPath below is the file
        // behind it.
        assertNotNull(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        String taken = activity.cameraPath;
        // Writes 16 bytes, so the file at cameraPath exists with content before the result
        // arrives, as a camera app would leave it.
        try (FileOutputStream out = new FileOutputStream(new File(taken))) {
            out.write(new byte[16]);
        }
        // Delivers RESULT_OK for the capture intent. The empty data intent matches a camera that
        // wrote its output to EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(RalleRixActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(taken, editor.getStringExtra("selectedImagePath"));
    }

    @Test
    public void cameraFooterButtonTakesAPhotoForTheSquareEditor() {
        // The title container opens the camera at once, with request code 101 and without showing
        // the gallery.
        home.titleContainer.performClick();
        idle();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // 101 is also one of the mode codes that MainActivityTest maps to SquareActivity.
        assertEquals(101, started.requestCode);
        assertTrue(!activity.isPhotoSelectionShown());
    }

    private DialogFragment pickerDialog() {
        // Returns the first DialogFragment among the activity's fragments, so the picker has to be
        // the only dialog shown.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        throw new AssertionError("no picker dialog");
    }

    private static void idle() {
        // Runs everything queued on the main looper, so fragment transactions, posted clicks and
        // result handling finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
