/*
 * Reaches the magic editor as a user does: the home screen handles a magic deep link, its picker
 * options dialog is confirmed, and a gradient photo is selected. The intent the home screen then
 * starts opens SquareActivity with MagicImageFragment as its content. Styles come from a local
 * magic server that is started before each test and stopped after it. setUp waits until three
 * style items are laid out. Tests click those items and poll the MagicView's effect bitmap and the
 * fragment's children with waitFor, which advances the main looper between checks.
 */
package com.elvalia.magiclib.ui.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.dialogslib.continueediting.EditAction;
import com.elvalia.dialogslib.pickeroptionsdialog.PickerOptionsDialog;
import com.elvalia.instasquare.lib.SquareActivity;
import com.elvalia.imagefilterlib.ImageFilterActivityTest;
import com.elvalia.imagefilterlib.ImageFilterFragment;
import com.elvalia.magiclib.ui.download.ImageDownloadDialogFragment;
import com.elvalia.photoactivity.SelectedPhoto;
import com.elvalia.pipcamera.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.resources3.ViewIds;
import magicserver.MagicServer;

/** The magic editor in the square editor, from a magic link: styles from the local magic server (one a market style), adjust, intensity, cancel, a locked style, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagicImageFragmentTest {

    private SquareActivity activity;
    private MagicImageFragment fragment;
    private RecyclerView styles;
    private MagicView magicView;

    @Before
    public void setUp() throws Exception {
        MagicServer.start();
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // Red rises by 4 per column (0 to 252) and green by 5 per row (0 to 235), so the photo has
        // no flat area and a style change can show at any sampled pixel.
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                photo.setPixel(x, y, Color.rgb(x * 4, y * 5, 128));
            }
        }
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // a magic story's link, then the picked photo: the home screen routes it to the square editor
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog is picked from the home screen's fragments by type; get() throws if handling
        // the link did not show one.
        home.handleDeepLink(new DeepLinkResult.MagicDeepLinkData());
        shadowOf(Looper.getMainLooper()).idle();
        ((PickerOptionsDialog) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PickerOptionsDialog).findFirst().get())
                .getDialog().findViewById(com.elvalia.pipcamera.R.id.buttonConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The photo is handed over by setting the selection and calling the home screen's callback
        // directly, without going through a gallery screen.
        home.selectedPhoto = new SelectedPhoto(-1, file.getAbsolutePath(), 0);
        home.onPhotoSelected();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // the gallery's request for the photo permission came before it
        shadowOf(home).clearNextStartedActivities();
        // The started intent must carry the magic edit action as its ordinal in selectedMode.
        assertEquals(EditAction.MAGIC.ordinal(), intent.getIntExtra("selectedMode", -1));
        activity = Robolectric.buildActivity(SquareActivity.class, intent).setup().get();
        // The editor is looked up in the activity's content container; the cast throws if another
        // fragment type is there.
        fragment = (MagicImageFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(fragment);
        styles = activity.findViewById(ViewIds.recyclerViewMagics);
        magicView = activity.findViewById(ViewIds.magicView);
        // Three items: positions 0 and 1 are the styles that get processed, and position 2 is the
        // locked one used by the locked-style test.
        waitFor(() -> styles.getChildCount() == 3);
    }

    @After
    public void tearDown() {
        // Stopping the server after each test lets the next setUp start it again.
        MagicServer.stop();
    }

    @Test
    public void twoStylesGiveTwoDifferentPicturesAndSaveWritesTheResult() {
        Bitmap first = chooseStyle(0);
        Bitmap second = chooseStyle(1);
        // chooseStyle only proves that a new bitmap arrived; sameAs proves that the two styles
        // produce different pixels.
        assertFalse(first.sameAs(second));
        // A width of 64 shows that the effect is produced at the photo's own size.
        assertEquals(64, first.getWidth());

        activity.findViewById(ViewIds.layoutSave).performClick();
        // Save starts the next screen asynchronously; the wait polls until an intent is queued.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        String path = null;
        // The saved path is found by scanning the extras for a string that names an existing file,
        // so the key does not matter; if several match, the last one wins.
        for (String key : share.getExtras().keySet()) {
            Object value = share.getExtras().get(key);
            if (value instanceof String && new File((String) value).isFile()) {
                path = (String) value;
            }
        }
        Bitmap saved = BitmapFactory.decodeFile(path);
        // saved as JPEG: the stylised colour, within compression error
        int expected = second.getPixel(10, 10);
        int actual = saved.getPixel(10, 10);
        // The tolerance of 16 per channel covers JPEG rounding; for example, expected (120, 60,
        // 200) against actual (112, 66, 195) differs by 8, 6 and 5 and passes.
        assertTrue(Math.abs(Color.red(expected) - Color.red(actual)) < 16
                && Math.abs(Color.green(expected) - Color.green(actual)) < 16
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16);
    }

    @Test
    public void chosenStyleOpensAdjustIntensitySetsAlphaAndCancelGoesBack() throws Exception {
        chooseStyle(0);
        Bitmap full = draw(magicView);
        // The intensity bar is the first SeekBar found depth-first in the fragment's view.
        SeekBar intensity = seekBar(fragment.requireView());
        // Progress 0 must change the drawn picture at once, with no wait before the comparison.
        intensity.setProgress(0);
        assertFalse(full.sameAs(draw(magicView)));

        // the adjust tab is the filter editor's, on GPUImage
        ImageFilterActivityTest.reportOpenGles2();
        ImageFilterActivityTest.forgetEarlierApplication();
        // Clicking the already chosen style again is what opens the adjust screen in the
        // fragment's child container.
        clickStyle(0);
        waitFor(() -> fragment.getChildFragmentManager().findFragmentById(ViewIds.adjustFragmentContainer) instanceof ImageFilterFragment);

        activity.findViewById(ViewIds.imageViewCancel).performClick();
        idle(100);
        // Cancel removes the magic fragment from the activity.
        assertFalse(fragment.isAdded());
    }

    /**
     * Searches depth-first in child order and returns the first SeekBar found, or null when the
     * tree holds none.
     */
    private static SeekBar seekBar(View view) {
        if (view instanceof SeekBar) {
            return (SeekBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SeekBar found = seekBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Bitmap draw(View view) {
        // Uses the view's laid-out size, so it works only after layout has given the view a width
        // and height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void lockedStyleIsNotProcessedAndGoesToTheHost() {
        String[] selected = new String[1];
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        fragment.setOnNameSelected(styleId -> {
            selected[0] = styleId;
            return kotlin.Unit.INSTANCE;
        });
        clickStyle(2);
        // A fixed wait, because the test checks that nothing is processed.
        idle(300);
        assertEquals("gold", selected[0]);
        // No effect bitmap means the locked style was not applied to the photo.
        assertNull(magicView.getEffectBitmap());
    }

    private Bitmap chooseStyle(int position) {
        // The current bitmap is kept so that the wait below can recognise a fresh result by
        // reference.
        Bitmap before = magicView.getEffectBitmap();
        clickStyle(position);
        // References are compared, not pixels, so a new result counts even if it looks the same as
        // the previous one.
        waitFor(() -> magicView.getEffectBitmap() != null && magicView.getEffectBitmap() != before);
        // the progress dialog closes once the picture is ready; then the shown picture is settled
        waitFor(() -> fragment.getChildFragmentManager().getFragments().stream()
                .noneMatch(child -> child instanceof ImageDownloadDialogFragment));
        // A further 200 ms of idling lets the finished picture be drawn before it is returned.
        idle(200);
        return magicView.getEffectBitmap();
    }

    private void clickStyle(int position) {
        View item = styles.getLayoutManager().findViewByPosition(position);
        item.performClick();
    }

    private static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time; the condition is checked before each idle, so one that
        // already holds returns at once.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(50);
        }
    }

    /** Runs the main looper, its delayed tasks (the progress ticker) included, while the upload runs. */
    private static void idle(long millis) {
        // The do-while runs the looper at least once, even for idle(0). Each pass moves the looper
        // clock 500 ms forward while sleeping only 10 ms, so delayed tasks fire far sooner than in
        // real time.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
    }
}
