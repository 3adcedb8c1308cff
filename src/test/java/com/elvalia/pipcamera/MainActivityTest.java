/*
 * Tests MainActivity's home screen: its buttons and picker codes, the mapping from mode codes to
 * editors, the stories viewer driven by real touch events, and the order in which back presses
 * close things. openHome builds the activity with FakeMediaStore registered and keeps the binding
 * that tests click through. The helpers find the picker dialog, send taps and swipes to the
 * window, and drain the main looper. Tests that open the gallery grant its read permission first
 * and pick from the fake Camera folder, so the expected paths come from FakeMediaStore.PATHS.
 */
package com.elvalia.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.dialogslib.continueediting.EditAction;
import com.elvalia.dialogslib.pickeroptionsdialog.PickerOptionsDialog;
import com.elvalia.double_exposure.ExposureActivity;
import com.elvalia.gallerylib.GalleryFragment;
import com.elvalia.homepagelib.HomePageView;
import com.elvalia.homepagelib.stories.StoriesPagerAdapterFragment;
import com.elvalia.imagedriplib.ZenlaNiaActivity;
import com.elvalia.imagefilterlib.ImageFilterActivity;
import com.elvalia.imagespiralactivity.RalleRixActivity;
import com.elvalia.instasquare.lib.SquareActivity;
import com.elvalia.photoactivity.SelectedPhoto;
import com.elvalia.pipcameralib.PipActivity;

import app.databinding2.HomeLayoutBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private HomeLayoutBinding home;

    @Before
    public void openHome() {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs delayed startup work due within the first 100 ms of simulated time before views are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        home = ((HomePageView) activity.findViewById(R.id.homePageView)).getBinding();
    }

    @Test
    public void homeScreenShowsButtonsFooterAndStories() {
        // Confirms that the application class was created as MyCustomApplication, so startup ran
        // through it.
        assertTrue(activity.getApplication() instanceof MyCustomApplication);
        assertEquals(View.VISIBLE, home.fiveButtons.getRoot().getVisibility());
        // Only one of the two button rows may be visible.
        assertEquals(View.GONE, home.fourButtons.getRoot().getVisibility());
        // visibleTexts skips hidden subtrees, so a label counts only if it is actually on screen.
        List<String> texts = visibleTexts(home.getRoot());
        for (String label : new String[]{"Edit", "Spiral", "Drip", "Collage", "Filter", "Camera", "Background", "PRO", "PIP"}) {
            assertTrue(label + " in " + texts, texts.contains(label));
        }
        assertEquals(10, home.storiesRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.storiesLayout.getVisibility());
    }

    @Test
    public void homeButtonOpensPickerWithItsCodes() {
        home.fiveButtons.frameTwo.performClick();
        // The code a button sets depends on the picker choice: frameTwo with Confirm gives 62 and
        // shows the gallery.
        pickerButton(R.id.buttonConfirm).performClick();
        idle();
        assertEquals(62, activity.currentMode);
        assertTrue(activity.isPhotoSelectionShown());

        // Closes the gallery first, so the second button starts from the bare home screen.
        activity.hidePhotoSelection();
        home.fiveButtons.frameFive.performClick();
        pickerButton(R.id.buttonDismiss).performClick();
        idle();
        assertEquals(122, activity.currentMode);
    }

    @Test
    public void choosingPhotoStartsEditorWithPathAndMaxSize() {
        shadowOf(activity.getApplication()).grantPermissions(GalleryFragment.readPermission());
        home.fiveButtons.frameThree.performClick();
        pickerButton(R.id.buttonConfirm).performClick();
        idle();

        GalleryFragment gallery = (GalleryFragment) activity.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
        GridView grid = gallery.getView().findViewById(R.id.gridView);
        // Position 0 opens the Camera folder; position 1 then picks its second photo, which starts
        // the editor.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        idle();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SquareActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(45, started.requestCode);
        assertEquals(FakeMediaStore.PATHS[1], started.intent.getStringExtra("selectedImagePath"));
        assertTrue(started.intent.getIntExtra("MAX_SIZE", 0) > 0);
        // selectedMode carries the EditAction ordinal for the editor.
        assertEquals(EditAction.SQUARE.ordinal(), started.intent.getIntExtra("selectedMode", -1));
        assertFalse(activity.isPhotoSelectionShown());
    }

    @Test
    public void eachModeCodeOpensItsEditor() {
        // codes[i] must open editors[i], and adjacent codes share an editor.
        int[] codes = {57, 104, 66, 125, 61, 122, 62, 123, 51, 101, 63, 118};
        Class<?>[] editors = {PipActivity.class, PipActivity.class, ImageFilterActivity.class, ImageFilterActivity.class,
                ZenlaNiaActivity.class, ZenlaNiaActivity.class, RalleRixActivity.class, RalleRixActivity.class,
                SquareActivity.class, SquareActivity.class, ExposureActivity.class, ExposureActivity.class};
        // One photo is set once and reused for every mode, so each started intent must carry
        // PATHS[0].
        activity.selectedPhoto = new SelectedPhoto(11L, FakeMediaStore.PATHS[0], 0);
        for (int i = 0; i < codes.length; i++) {
            activity.currentMode = codes[i];
            activity.onPhotoSelected();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only its own start.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("mode " + codes[i], editors[i].getName(), started.getComponent().getClassName());
            assertEquals(FakeMediaStore.PATHS[0], started.getStringExtra("selectedImagePath"));
            assertTrue(started.getIntExtra("MAX_SIZE", 0) > 0);
        }
        // 65 is in neither table and must start nothing. The null check also shows the queue is
        // empty after the loop.
        activity.currentMode = 65;
        activity.onPhotoSelected();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void storyAnswersRealTapsAndSwipeUpOpensThePickerForItsLink() {
        shadowOf(activity.getApplication()).grantPermissions(GalleryFragment.readPermission());
        View circle = home.storiesRecycler.findViewHolderForAdapterPosition(0).itemView;
        int[] at = new int[2];
        circle.getLocationOnScreen(at);
        // Taps the centre of the first story circle with real down and up events instead of
        // performClick, so the view's touch handling is exercised.
        tap(at[0] + circle.getWidth() / 2f, at[1] + circle.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StoriesPagerAdapterFragment storyFragment = (StoriesPagerAdapterFragment)
                activity.getSupportFragmentManager().findFragmentByTag("story_detail");
        // The first page of the story pager holds the progress bars read below.
        ViewGroup bars = storyFragment.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.layoutStoryProgress);
        ProgressBar first = bars.getChildAt(0).findViewById(R.id.progressBar);

        // A tap at x 600 of 720, on the right side, skips ahead: the first bar jumps to full.
        tap(600, 640);
        assertEquals(100, first.getProgress());
        ProgressBar second = bars.getChildAt(1).findViewById(R.id.progressBar);
        int shown = second.getProgress();
        // Half a second later the second bar must have grown, showing the tap did not leave the
        // story paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue("playing again after the tap", second.getProgress() > shown);
        // A tap at x 40, on the left side, goes back, so the first bar is no longer full.
        tap(40, 640);
        assertTrue(first.getProgress() < 100);

        // A swipe up from y 900 to 400 within 50 ms; all four events share one down time, so they
        // form one gesture.
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, 360, 900, t, t);
        touch(MotionEvent.ACTION_MOVE, 360, 700, t, t + 20);
        touch(MotionEvent.ACTION_MOVE, 360, 500, t, t + 40);
        touch(MotionEvent.ACTION_UP, 360, 400, t, t + 50);
        idle();

        // The swipe closes the story and shows the picker for the story's link.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("story_detail"));
        pickerButton(R.id.buttonConfirm).performClick();
        idle();
        GalleryFragment gallery = (GalleryFragment) activity.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
        GridView grid = gallery.getView().findViewById(R.id.gridView);
        grid.performItemClick(null, 0, 0);
        // The second click on position 0 picks the first photo in the Camera folder.
        grid.performItemClick(null, 0, 0);
        idle();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SquareActivity.class.getName(), started.getComponent().getClassName());
        // The editor gets EditAction.MAGIC as its mode for this story.
        assertEquals(EditAction.MAGIC.ordinal(), started.getIntExtra("selectedMode", -1));
    }

    @Test
    public void backClosesLoadingGalleryStoryThenTogglesExitScreen() {
        // Mode 51 is set up and the loading view is shown on top, so back has to deal with both.
        activity.openEditor(51);
        activity.loadingView.setVisibility(View.VISIBLE);
        // This press hides the loading view at once, before any idling. After idling, the photo
        // selection is gone as well.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        idle();
        assertFalse(activity.isPhotoSelectionShown());
        // The exit overlay stays hidden because this back press was used up by the loading view
        // and the gallery.
        assertEquals(View.GONE, home.admobNativeExit.getVisibility());

        // Opens the second story with a plain click.
        home.storiesRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("story_detail"));

        // With nothing left open, back shows the exit overlay instead of finishing the activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, home.admobNativeExit.getVisibility());
        // A second back hides the overlay again, and the activity keeps running.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, home.admobNativeExit.getVisibility()); // hide() keeps the overlay INVISIBLE
        assertFalse(activity.isFinishing());
    }

    private PickerOptionsDialog picker() {
        // Idles first, so a picker dialog shown by an earlier click has been added to the fragment
        // manager.
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PickerOptionsDialog) {
                return (PickerOptionsDialog) fragment;
            }
        }
        // With no dialog present, the null makes pickerButton fail with a NullPointerException.
        return null;
    }

    private View pickerButton(int id) {
        return picker().getDialog().findViewById(id);
    }

    private void tap(float x, float y) {
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, y, t, t);
        // Down and up come 50 ms apart at one point, so the gesture reads as a tap and not a long
        // press.
        touch(MotionEvent.ACTION_UP, x, y, t, t + 50);
        idle();
    }

    private void touch(int action, float x, float y, long downTime, long eventTime) {
        // Coordinates are in window pixels; metaState 0 means no modifier keys are held.
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        // Dispatching to the decor view sends the event down the full view hierarchy, as a real
        // touch would.
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        // Returns the event to the MotionEvent pool once it has been dispatched.
        event.recycle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // INVISIBLE and GONE both stop the walk, so nothing under a hidden parent is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons are TextViews, so their labels are collected too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
