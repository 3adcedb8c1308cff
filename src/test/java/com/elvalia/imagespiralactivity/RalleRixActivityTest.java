/*
 * Drives the segmentation editor under Robolectric with native graphics and a paused main looper,
 * so drawing checks read real pixels and posted work runs only when a helper idles the looper.
 * Each test writes a grey photo with a red block, opens the editor from a resolved deep link or
 * from the intent MainActivity starts, and waits for the first drawn picture. It then taps list
 * items, tabs, sliders or the window. Snapshots of the SegmentationView are polled with waitUntil
 * until a colour detector or a pixel difference holds. Results are read from the shadow activity's
 * result code and result intent.
 */
package com.elvalia.imagespiralactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.elvalia.collagelib.CollageActivity;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.DeepLinks;
import com.elvalia.dialogslib.continueediting.EditAction;
import com.elvalia.photoactivity.SelectedPhoto;
import com.elvalia.pipcamera.MainActivity;
import com.elvalia.segmentationuilib.SegmentationFragment;
import com.elvalia.segmentationuilib.SegmentationTabConfig;
import com.elvalia.segmentationuilib.SegmentationType;
import com.elvalia.segmentationuilib.SegmentationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.deeplink.DeepLinkManager;
import app.res2.ViewIds;
import localserver.LocalServer;
import ui.dialog.continueediting.ContinueEditingTestSupport;

/**
 * The segmentation editor as MainActivity opens it (modes 62/123): one test per job.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class RalleRixActivityTest {

    /**
     * Absolute path of the PNG written before each test; both open overloads that build an intent
     * pass it to the editor.
     */
    private String photoPath;

    @Before
    public void writePhoto() throws Exception {
        // The remote catalogues and files come from the local server.
        LocalServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // A grey backdrop with a red "person" in the middle.
        Bitmap photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 200, 200));
        // The block covers x 35 to 84 and y 40 to 129, 50 by 90 pixels. Both photo colours have
        // red exactly 200, which fails the sunset test's red > 200 and the ring test's red < 90,
        // so neither detector fires on the photo alone.
        for (int y = 40; y < 130; y++) {
            for (int x = 35; x < 85; x++) {
                photo.setPixel(x, y, Color.rgb(200, 30, 30));
            }
        }
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photoPath = file.getAbsolutePath();
    }

    /** Opens the editor as MainActivity does for the home button's link. */
    private ActivityController<RalleRixActivity> open(DeepLinks link) {
        return open(link, new ArrayList<EditAction>());
    }

    private ActivityController<RalleRixActivity> open(DeepLinks link, ArrayList<EditAction> editActions) {
        // The cast expects the link to resolve to segmentation data; a link resolving to another
        // result type throws ClassCastException here.
        DeepLinkResult deepLink = DeepLinkManager.getDefault().resolveDeepLink(link.getUri());
        return open(RalleRixActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), photoPath, 1500, true,
                editActions, (DeepLinkResult.SegmentationDeepLinkData) deepLink,
                SegmentationTabConfig.companion.getDefault()));
    }

    private static ActivityController<RalleRixActivity> open(Intent intent) {
        // setup() creates, starts and resumes the activity, but with the looper paused the work it
        // posts waits until waitUntil below idles it.
        ActivityController<RalleRixActivity> controller = Robolectric.buildActivity(RalleRixActivity.class, intent).setup();
        SegmentationView view = segmentationView(controller.get());
        // The photo is shown once the person mask has been computed.
        waitUntil(() -> differs(snapshot(view), blank(view)));
        return controller;
    }

    private static SegmentationFragment fragment(Activity activity) {
        // Returns null when no fragment carries the tag, and the cast throws if a different
        // fragment type does.
        return (SegmentationFragment) ((RalleRixActivity) activity).getSupportFragmentManager().findFragmentByTag(RalleRixActivity.FRAGMENT_TAG);
    }

    private static SegmentationView segmentationView(Activity activity) {
        return fragment(activity).getBinding().segmentationView;
    }

    private static SegmentationType selectedTab(Activity activity) {
        TabLayout tabs = activity.findViewById(ViewIds.tabLayoutSegmentation);
        // Reads the enum stored as the selected tab's tag, so the result names what the tab stands
        // for rather than its position.
        return (SegmentationType) tabs.getTabAt(tabs.getSelectedTabPosition()).getTag();
    }

    private static void selectTab(Activity activity, SegmentationType type) {
        TabLayout tabs = activity.findViewById(ViewIds.tabLayoutSegmentation);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tags are compared by identity, which holds for enum constants; the loop does not
            // stop at a match, so if two tabs shared a tag the later one would end up selected.
            if (tabs.getTabAt(i).getTag() == type) {
                tabs.getTabAt(i).select();
            }
        }
        // Runs whatever the tab selection posted on the paused looper before the caller reads or
        // changes the screen.
        idle();
    }

    private static void clickItem(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        // The bundled items show first; the local server's item follows when its catalogue arrives. Whole: none,
        // 2 bundled spirals and the server's ring; none, own photo, remove, 2 bundled backgrounds and the server's
        // forest.
        int whole = recyclerId == ViewIds.spiralRecyclerView ? 4 : 6;
        // Waiting for the full count as well as a bound holder keeps positions from shifting when
        // the server item arrives after the bundled ones. Any list id other than the spiral one is
        // held to 6.
        waitUntil(() -> list.getAdapter().getItemCount() == whole && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void drag(Activity activity, int seekBarId, int progress) {
        SeekBar seekBar = activity.findViewById(seekBarId);
        // The same call a finger drag makes, reported as coming from the user.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, progress, true);
        // Setting the progress afterwards makes the bar itself hold the value, so later reads of
        // getProgress agree with what the listener was told.
        seekBar.setProgress(progress);
        idle();
    }

    private static Bitmap blank(View view) {
        // Uses the view's laid-out size; a view with zero width or height would make createBitmap
        // throw an IllegalArgumentException.
        return Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    }

    private static Bitmap snapshot(View view) {
        Bitmap bitmap = blank(view);
        // Draws the view straight into an off-screen canvas, so the bitmap holds only what this
        // view renders, without the window around it.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The picture once two snapshots 300 ms apart (main looper run in between) are the same. */
    private static Bitmap settled(View view) {
        // A one-element array lets the lambda replace the previous snapshot between polls.
        Bitmap[] last = {snapshot(view)};
        waitUntil(() -> {
            // The real sleep gives background work time to advance; together with waitUntil's 100
            // ms of looper time it makes consecutive snapshots about 300 ms apart.
            SystemClock.sleep(200);
            Bitmap now = snapshot(view);
            boolean same = now.sameAs(last[0]);
            last[0] = now;
            return same;
        });
        // The returned snapshot equals the one taken before it, so it is the picture at rest.
        return last[0];
    }

    private static boolean differs(Bitmap a, Bitmap b) {
        return !a.sameAs(b);
    }

    /** Whether the picture shows the first bundled background, the orange sunset (the photo is grey and red). */
    private static boolean showsSunset(Bitmap picture) {
        // count looks at one pixel in four, so more than 100 hits means roughly 400 or more orange
        // pixels in the picture.
        return count(picture, c -> Color.red(c) > 200 && Color.green(c) > 90 && Color.green(c) < 190 && Color.blue(c) < 80) > 100;
    }

    /** Whether the picture shows the first bundled spiral, the cyan ring. */
    private static boolean showsRing(Bitmap picture) {
        // The red < 90 test excludes both photo colours, which have red 200; more than 50 sampled
        // hits is roughly 200 or more cyan pixels.
        return count(picture, c -> Color.red(c) < 90 && Color.green(c) > 140 && Color.blue(c) > 160) > 50;
    }

    private static int count(Bitmap picture, java.util.function.IntPredicate colour) {
        int found = 0;
        // Every second column and row is visited; a 120 by 160 picture would give 60 x 80 = 4800
        // samples.
        for (int x = 0; x < picture.getWidth(); x += 2) {
            for (int y = 0; y < picture.getHeight(); y += 2) {
                found += colour.test(picture.getPixel(x, y)) ? 1 : 0;
            }
        }
        return found;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and waits for background threads) until the condition holds. */
    private static void waitUntil(BooleanSupplier condition) {
        // The limit is wall-clock time, so the 20 s bound holds however far the looper clock is
        // advanced by idleFor.
        for (long start = System.currentTimeMillis(); System.currentTimeMillis() - start < 20_000; ) {
            // idleFor moves the paused looper's clock forward by 100 ms and runs every task that
            // falls due, so posted delays and animations progress even while little real time
            // passes.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // The condition is checked only after idling, so even one that already holds costs one
            // 100 ms advance.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // A short real sleep between polls lets background threads progress before the
                // next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met within 20 s");
    }

    @Test
    public void spiralLinkOpensOnTheSpiralTab() {
        // open has already waited for the first drawn picture, so the tab layout reflects the link
        // by the time it is read.
        Activity activity = open(DeepLinks.SPIRAL).get();

        assertEquals(SegmentationType.SPIRAL, selectedTab(activity));
    }

    @Test
    public void backgroundLinkOpensOnTheBackgroundTab() {
        Activity activity = open(DeepLinks.BACKGROUND).get();

        assertEquals(SegmentationType.BACKGROUND, selectedTab(activity));
    }

    @Test
    public void choosingASpiralChangesThePicture() {
        Activity activity = open(DeepLinks.SPIRAL).get();
        SegmentationView view = segmentationView(activity);
        // The ring must be absent before any choice, so the later wait can only pass because of
        // the click.
        assertFalse(showsRing(snapshot(view)));

        // Position 0 is "none"; 1 is the first spiral of asset_spiral_v3.json.
        clickItem(activity, ViewIds.spiralRecyclerView, 1);

        // The picture changes asynchronously after the click, so the detector is polled rather
        // than asserted once.
        waitUntil(() -> showsRing(snapshot(view)));
    }

    @Test
    public void choosingABackgroundChangesThePicture() {
        Activity activity = open(DeepLinks.BACKGROUND).get();
        SegmentationView view = segmentationView(activity);
        // The sunset must be absent at first, so only the chosen background can make the later
        // wait pass.
        assertFalse(showsSunset(snapshot(view)));

        // Positions 0-2 are none, own photo and remove; 3 is the first asset background.
        clickItem(activity, ViewIds.backgroundRecyclerView, 3);

        waitUntil(() -> showsSunset(snapshot(view)));
    }

    @Test
    public void aTapOnASpiralChoosesItAndMovesNoHiddenSlider() {
        Activity activity = open(DeepLinks.SPIRAL).get();
        SegmentationView view = segmentationView(activity);
        RecyclerView list = activity.findViewById(ViewIds.spiralRecyclerView);
        // Same wait as in clickItem: all four items, the server's included, and the first spiral
        // bound to a holder.
        waitUntil(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(1) != null);
        SeekBar motionAlpha = activity.findViewById(ViewIds.seekBarAlpha);

        // A finger on the first spiral, through the window as a real tap comes; the other panels are slid out.
        View item = list.findViewHolderForAdapterPosition(1).itemView;
        int[] at = new int[2];
        item.getLocationInWindow(at);
        // The item's centre in window coordinates, which is what the decor view expects for a
        // touch entering the window.
        float x = at[0] + item.getWidth() / 2f;
        float y = at[1] + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Dispatching through the decor view lets hit testing choose the topmost view at that
        // point, so a panel lying over the list would take the tap instead of the item.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        // The alpha slider still reads 220 after the tap, showing that the touch did not reach it.
        assertEquals(220, motionAlpha.getProgress());
        waitUntil(() -> showsRing(snapshot(view)));
    }

    @Test
    public void motionAndBlurChangeThePicture() {
        Activity activity = open(DeepLinks.SPIRAL).get();
        SegmentationView view = segmentationView(activity);
        // Each "before" is the picture once it holds still, so a change still on its way can't pass for the next one.
        Bitmap before = settled(view);

        // Opening the motion tab moves the echo copies aside, and more copies change them again.
        selectTab(activity, SegmentationType.MOTION);
        // The wait below needs only some difference from the settled picture, which the tab switch
        // or the density of 8 can provide.
        drag(activity, ViewIds.seekBarDensity, 8);
        waitUntil(() -> differs(before, snapshot(view)));

        // Settling again after the motion change keeps the end of that change from being taken for
        // the blur effect.
        Bitmap beforeBlur = settled(view);
        selectTab(activity, SegmentationType.BLUR);
        drag(activity, ViewIds.seekBarBlur, 8);
        waitUntil(() -> differs(beforeBlur, snapshot(view)));
    }

    private static void dragAcross(View target) {
        long t = SystemClock.uptimeMillis();
        // The coordinates are relative to the target, because the events are dispatched to it
        // directly and not through the window.
        float x = target.getWidth() / 2f;
        float y = target.getHeight() / 2f;
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves of 20 px right and 10 px down, 20 ms apart, lead to where the up event lands,
        // at +100, +50 after 120 ms.
        for (int i = 1; i <= 5; i++) {
            target.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + i * 20, y + i * 10, 0));
        }
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + 100, y + 50, 0));
        idle();
    }

    @Test
    public void gestureHintShowsOnceAndADragMovesThePicture() {
        RalleRixActivity activity = open(DeepLinks.BACKGROUND).get();
        View hint = activity.findViewById(ViewIds.onBoardingGestureView);
        SegmentationView view = segmentationView(activity);
        Bitmap before = snapshot(view);
        // The hint shows on the first open, before any touch.
        assertEquals(View.VISIBLE, hint.getVisibility());

        dragAcross(activity.findViewById(ViewIds.background_container));

        assertEquals(View.GONE, hint.getVisibility());
        // Asserted once rather than polled, so the drag must already be redrawn when dragAcross's
        // idle returns.
        assertTrue(differs(before, snapshot(view)));
        // The hint is done for good: the editor opened again does not show it.
        RalleRixActivity again = open(DeepLinks.BACKGROUND).get();
        assertEquals(View.GONE, again.findViewById(ViewIds.onBoardingGestureView).getVisibility());
    }

    @Test
    public void saveReturnsThePathOfTheComposedImage() {
        // Two edit actions are put in the intent, where the other tests pass an empty list.
        ActivityController<RalleRixActivity> controller = open(DeepLinks.BACKGROUND,
                new ArrayList<>(Arrays.asList(EditAction.SQUARE, EditAction.STICKER)));
        RalleRixActivity activity = controller.get();
        // Position 3 is the first bundled background, the sunset that the wait below looks for.
        clickItem(activity, ViewIds.backgroundRecyclerView, 3);
        SegmentationView view = segmentationView(activity);
        waitUntil(() -> showsSunset(snapshot(view)));

        // The continue-editing dialog: continue keeps the editor open, its save returns -1.
        save(activity);
        ContinueEditingTestSupport.clickContinue(activity);
        // Continue dismisses the dialog and leaves the editor running, so save can be tapped a
        // second time.
        assertNull(ContinueEditingTestSupport.dialog(activity));
        assertFalse(activity.isFinishing());
        save(activity);
        ContinueEditingTestSupport.clickSave(activity);
        // Choosing save in the dialog finishes the editor with a result.
        assertTrue(activity.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // getIntExtra falls back to 0 here, so reading -1 means the extra was written with that
        // value.
        assertEquals(-1, result.getIntExtra("editAction", 0));
        // savePath must name a file that decodes as an image.
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("savePath"));
        assertNotNull(saved);
        // The corner shows the chosen background, not the grey of the photo.
        int corner = saved.getPixel(1, 1);
        // A grey corner gives |200 - 200| + |200 - 200| = 0; a sunset pixel such as (255, 140, 40)
        // gives 55 + 160 = 215, well over 40.
        assertTrue(Math.abs(Color.red(corner) - 200) + Math.abs(Color.blue(corner) - 200) > 40);
    }

    private static void save(RalleRixActivity activity) {
        // Tapping the settings container brings up the continue-editing dialog; the wait covers
        // its asynchronous appearance.
        fragment(activity).getBinding().settingsContainer.performClick();
        waitUntil(() -> ContinueEditingTestSupport.dialog(activity) != null);
    }

    @Test
    public void scrapbookFromTheDialogOpensTheScrapbookCollage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.currentMode = 62;
        home.selectedPhoto = new SelectedPhoto(-1, photoPath, 0);
        home.onPhotoSelected();
        // The editor is opened with the exact intent the home screen started, extras included,
        // instead of one built by newIntent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        RalleRixActivity activity = open(intent).get();

        save(activity);
        ContinueEditingTestSupport.clickAction(activity, EditAction.SCRAPBOOK);

        // The editor's result is fed back to the home activity the way onActivityResult would
        // receive it, and the home screen then starts the next screen.
        shadowOf(home).receiveResult(intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        Intent collage = shadowOf(home).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), collage.getComponent().getClassName());
        // The scrapbook choice reaches the collage as the is_scrap_book extra; false is only the
        // fallback when the extra is missing.
        assertTrue(collage.getBooleanExtra("is_scrap_book", false));
    }

    @Test
    public void backCancels() {
        RalleRixActivity activity = open(DeepLinks.SPIRAL).get();

        // The editor's own back image view is tapped here, not the system back.
        activity.findViewById(ViewIds.imageViewBack).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
