/*
 * Runs the drip editor end to end under Robolectric with native graphics. A generated photo with a
 * red block on grey is cropped, segmented and edited, and the tests check the overlay's bitmaps,
 * the tabs, the result intents and the saved file. Each test opens ZenlaNiaActivity, either
 * through the home screen's onPhotoSelected or directly with dripIntent, then calls
 * cropAndOpenEditor. That helper waits through the crop step, the edit fragment, layout and a
 * successful person mask before anything is clicked. LocalServer supplies the remote catalogue
 * items and sticker data, and SlowNetwork holds those requests back so selections can be made
 * before the catalogues arrive.
 */
package com.elvalia.imagedriplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvalia.croppylib.ImageCropFragment;
import com.elvalia.dialogslib.continueediting.EditAction;
import com.elvalia.instasquare.lib.SquareActivity;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.drip.DeepLinkDripType;
import com.elvalia.imagedriplib.util.view.SelectableTabLayout;
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundSelectionView;
import com.elvalia.imagedriplib.view.drip.selection.ZenlaNiaSelectionView;
import com.elvalia.photoactivity.SelectedPhoto;
import com.elvalia.pipcamera.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.background.bitmap2.BackgroundBitmapResult;
import app.background.result.BackgroundResult;
import app.drip.segment.DripResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import net.elvalia.stickerkeyboardlib.StickerKeyboardTestSupport;
import ui.dialog.continueediting.ContinueEditingTestSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZenlaNiaActivityTest {

    /**
     * Reassigned in setUp for every test. One test points it at a missing file before opening a
     * second activity.
     */
    private String photoPath;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        // A red "person" on a grey ground, so the segmenter finds a mask in the middle.
        Bitmap photo = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        // Red fills columns 60 to 139 and rows 30 to 159: an 80 by 130 block touching the bottom
        // edge. The save test samples (100, 155) inside it.
        for (int x = 60; x < 140; x++) {
            for (int y = 30; y < 160; y++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        File file = new File(context.getCacheDir(), "drip_photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the grey and red read back exactly.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photoPath = file.getAbsolutePath();
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    /**
     * Allows up to 20 seconds. Each round advances the main looper's clock by 50 ms, so delayed
     * posts also run, then sleeps 10 ms for background work. A timeout fails the test with the
     * name of the step it was waiting for.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Reads photoPath at call time, so changing the field before a call changes the photo the
     * activity is asked to open.
     */
    private Intent dripIntent(DeepLinkResult.DripDeepLinkData deepLink) {
        return ZenlaNiaActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), photoPath, 1500, true,
                new ArrayList<>(), deepLink, DripSegmentationTabConfig.companion.defaultConfig());
    }

    /**
     * Returns null if the container is empty. It throws a ClassCastException if the container
     * holds another fragment type.
     */
    private static ZenlaNiaFragment host(ZenlaNiaActivity activity) {
        return (ZenlaNiaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dripFragmentContainer);
    }

    private static View findText(View root, String text) {
        // contentEquals compares the text as a CharSequence, so styled text with the same
        // characters still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Callers click the result directly, so a missing text ends the test with a
        // NullPointerException.
        return null;
    }

    /** Crops to the given rectangle with the crop step's Apply button and waits for the editor. */
    private View cropAndOpenEditor(ZenlaNiaActivity activity, Rect rect) {
        // The crop step and the editor swap each other in the same child container,
        // R.id.containerDripController.
        ZenlaNiaFragment host = host(activity);
        waitFor("crop step", () -> host.getChildFragmentManager().findFragmentById(R.id.containerDripController) instanceof ImageCropFragment);
        ImageCropFragment crop = (ImageCropFragment) host.getChildFragmentManager().findFragmentById(R.id.containerDripController);
        // A null rectangle keeps the crop step's own default. With Rect(20, 0, 180, 160) the
        // editor's bitmap is 160 by 160.
        if (rect != null) {
            crop.setCropRect(rect);
        }
        findText(crop.requireView(), "Apply").performClick();
        waitFor("edit screen", () -> host.getChildFragmentManager().findFragmentById(R.id.containerDripController) instanceof ZenlaNiaEditFragment);
        ZenlaNiaEditFragment edit = (ZenlaNiaEditFragment) host.getChildFragmentManager().findFragmentById(R.id.containerDripController);
        // A width above 0 means the editor has been laid out, which shot and the touch coordinates
        // rely on.
        waitFor("edit view", () -> edit.getView() != null && edit.getView().getWidth() > 0);
        DripOverlayView overlay = edit.requireView().findViewById(R.id.overlayView);
        // Waits for the segmenter to succeed on the photo, so later drip and background choices
        // have a mask to work on.
        waitFor("person mask", () -> overlay.dripResult != null && overlay.dripResult.isSegmentationSuccess());
        return edit.requireView();
    }

    private ZenlaNiaActivity open(Intent intent) {
        ZenlaNiaActivity activity = Robolectric.buildActivity(ZenlaNiaActivity.class, intent).setup().get();
        // setup() has already resumed the activity; this run delivers work it posted, such as
        // adding the first fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Bitmap shot(View view) {
        // Bitmap.createBitmap throws for a zero width or height, so this needs a view that has
        // been laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A slow network in front of the local server: each request waits until {@link #release()}. */
    private static final class SlowNetwork extends Thread implements AutoCloseable {
        /**
         * Port 0 lets the system pick a free loopback port, with a backlog of 50 pending
         * connections.
         */
        private final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        /**
         * Every request waits on this latch. release and close open it once, and it stays open.
         */
        private final CountDownLatch released = new CountDownLatch(1);
        private final String target;

        /**
         * Starts as a daemon, so a forgotten instance cannot keep the test JVM alive.
         */
        SlowNetwork(String target) throws IOException {
            this.target = target;
            setDaemon(true);
            start();
            // Points the sticker and catalogue service at this proxy. This takes effect only for
            // code that reads the property after the constructor, so the proxy is built before the
            // activity is opened.
            System.setProperty(LocalServer.PROPERTY_BASE_URL, "http://127.0.0.1:" + socket.getLocalPort());
        }

        void release() {
            released.countDown();
        }

        @Override
        public void close() throws IOException {
            // Opens the latch first so waiting request threads can finish. Closing the socket then
            // makes accept throw, which ends run.
            release();
            socket.close();
        }

        @Override
        public void run() {
            try {
                // Each connection gets its own thread, so a request held at the latch does not
                // stop others being accepted.
                while (true) {
                    Socket client = socket.accept();
                    new Thread(() -> answer(client)).start();
                }
            } catch (IOException closed) {
                // the test is over
            }
        }

        private void answer(Socket client) {
            try (Socket c = client) {
                // Held here until release, which is what keeps catalogues from arriving during the
                // first part of the slow-network test.
                released.await();
                // Reads only the request line and takes its second token as the path: "GET /drips
                // HTTP/1.1" gives "/drips". Headers and body are not read.
                String path = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1))
                        .readLine().split(" ")[1];
                // Sends the same path to the real local server as a plain GET.
                HttpURLConnection connection = (HttpURLConnection) new URL(target + path).openConnection();
                int code = connection.getResponseCode();
                // A body is copied only for 200. Any other status is passed on with an empty body.
                byte[] body = code == 200 ? connection.getInputStream().readAllBytes() : new byte[0];
                OutputStream out = c.getOutputStream();
                // The client sees the same status code with a fixed reason phrase. Content-Length
                // and Connection: close let it read the body and then see the connection end.
                out.write(("HTTP/1.1 " + code + " X\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                out.flush();
            } catch (IOException | InterruptedException e) {
                // the request fails, as on a dropped network
            }
        }
    }

    /** None, the two bundled items and the local server's one: the whole catalogue of each list. */
    private static final int CATALOGUE_SIZE = 4;

    private static void clickItem(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // The bundled items show first; the server's item follows when its catalogue arrives.
        boolean catalogue = listId == R.id.dripdRecyclerView || listId == R.id.backgroundRecyclerView;
        // For those lists the wait also requires the full catalogue of 4, so a position such as 3
        // means the server's item, not a list that is still growing. Other lists only wait for the
        // holder to be laid out.
        waitFor("list item " + position, () -> (!catalogue || list.getAdapter().getItemCount() == CATALOGUE_SIZE)
                && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** True once the overlay's background is a bitmap of this colour (None's result has no bitmap). */
    private static boolean showsBackground(DripOverlayView overlay, int colour) {
        BackgroundBitmapResult result = overlay.backgroundBitmapResult;
        // A missing result, a missing item or a missing bitmap all count as not shown.
        Bitmap bitmap = result == null || result.getItem() == null ? null : result.getItem().getBitmap();
        // Only pixel (0, 0) is compared, which is enough for the solid backgrounds used here.
        return bitmap != null && bitmap.getPixel(0, 0) == colour;
    }

    /** The colour tab is dimmed while the chosen background's own colour locks it. */
    private static boolean colourTabDimmed(SelectableTabLayout tabs) {
        // A TabLayout's first child is its tab strip, and index 2 in it is the colour tab. Any
        // alpha below 1 counts as dimmed.
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).getAlpha() < 1f;
    }

    /**
     * Tab indices used by these tests: 1 is background, 2 is colour and 3 is stickers.
     */
    private static void selectTab(View root, int index) {
        SelectableTabLayout tabs = root.findViewById(R.id.tabLayoutDrip);
        tabs.getTabAt(index).select();
        // Tab selection listeners run through the main looper, so it is drained before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The home screen's mode and photo fields are set directly before onPhotoSelected, which
     * starts the drip activity. The test checks that activity's class.
     */
    @Test
    public void dripButtonPhotoCropAndEditScreenShowTheDripOverlay() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.currentMode = 61;
        home.selectedPhoto = new SelectedPhoto(-1, photoPath, 0);
        home.onPhotoSelected();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ZenlaNiaActivity.class.getName(), intent.getComponent().getClassName());

        ZenlaNiaActivity activity = open(intent);
        View edit = cropAndOpenEditor(activity, new Rect(20, 0, 180, 160));
        DripOverlayView overlay = edit.findViewById(R.id.overlayView);
        // Cropping 20..180 by 0..160 leaves a 160 by 160 square.
        assertEquals(160, overlay.imageBitmap.getWidth());
        assertEquals(160, overlay.imageBitmap.getHeight());
        // The editor shows four tabs.
        assertEquals(4, ((SelectableTabLayout) edit.findViewById(R.id.tabLayoutDrip)).getTabCount());

        // Position 1 is the first bundled drip, after None at position 0.
        clickItem(edit, R.id.dripdRecyclerView, 1);
        waitFor("drip mask", () -> overlay.maskBitmap != null);
    }

    @Test
    public void saveOffersMainActivitysActionsAndStickerOpensTheSquareSticker() {
        // Opened from the home screen so the result can be passed back to it below.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.currentMode = 61;
        home.selectedPhoto = new SelectedPhoto(-1, photoPath, 0);
        home.onPhotoSelected();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ZenlaNiaActivity activity = open(intent);
        View edit = cropAndOpenEditor(activity, null);

        ((View) findText(edit, getString(R.string.drip_save)).getParent()).performClick();
        // Save opens the continue-editing dialog. The test waits for it, then checks it lists the
        // five actions in order.
        waitFor("the dialog", () -> ContinueEditingTestSupport.dialog(activity) != null);
        assertEquals(Arrays.asList(EditAction.SQUARE, EditAction.STICKER, EditAction.FX, EditAction.SKETCH, EditAction.TEXT),
                ContinueEditingTestSupport.actions(activity));
        ContinueEditingTestSupport.clickAction(activity, EditAction.STICKER);
        // Choosing an action finishes the drip activity with a result instead of saving in place.
        assertTrue(activity.isFinishing());

        // Passes the drip activity's result code and intent back to the home screen. The home
        // screen must then start SquareActivity with selectedMode set to STICKER's ordinal.
        shadowOf(home).receiveResult(intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        Intent square = shadowOf(home).getNextStartedActivity();
        assertEquals(SquareActivity.class.getName(), square.getComponent().getClassName());
        assertEquals(EditAction.STICKER.ordinal(), square.getIntExtra("selectedMode", -1));
    }

    @Test
    public void theLocalServersDripAndBackgroundAreListedDownloadedAndChangeThePicture() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.currentMode = 61;
        home.selectedPhoto = new SelectedPhoto(-1, photoPath, 0);
        home.onPhotoSelected();
        View edit = cropAndOpenEditor(open(shadowOf(home).getNextStartedActivity()), null);
        DripOverlayView overlay = edit.findViewById(R.id.overlayView);
        // The picture before any choice, compared against later shots to prove each choice changed
        // it.
        Bitmap plain = shot(overlay);

        // Last in each list, after None and the two bundled items: the server's drip, a purple disc in the lower half.
        clickItem(edit, R.id.dripdRecyclerView, 3);
        // Also waits until the mask holds the server drip's colour at (64, 96), which lies in the
        // lower half.
        waitFor("the remote drip", () -> overlay.maskBitmap != null && overlay.maskBitmap.getPixel(64, 96) == Color.rgb(156, 39, 176));
        assertEquals("remote_drip", overlay.dripResult.getDripItem().getDripId());
        // The server's drip comes back as a CombinedItem, and the server's background below as a
        // FileBoxResult.
        assertTrue(overlay.dripResult instanceof DripResult.CombinedItem);
        Bitmap dripped = shot(overlay);
        assertFalse(plain.sameAs(dripped));

        // The server's background: a solid indigo square.
        selectTab(edit, 1);
        // Index 3 in the background list is the server's item, the one after None and the two
        // bundled backgrounds.
        clickItem(edit, R.id.backgroundRecyclerView, 3);
        waitFor("the remote background", () -> showsBackground(overlay, Color.rgb(63, 81, 181)));
        assertEquals("remote_background", overlay.backgroundResult.getBackgroundItem().getBackgroundId());
        assertTrue(overlay.backgroundResult instanceof BackgroundResult.FileBoxResult);
        assertFalse(dripped.sameAs(shot(overlay)));
    }

    @Test
    public void choosingDripBackgroundAndColourEachChangeThePicture() {
        // This and the later tests open the activity straight from dripIntent with an empty deep
        // link, skipping the home screen.
        View edit = cropAndOpenEditor(open(dripIntent(new DeepLinkResult.DripDeepLinkData())), null);
        DripOverlayView overlay = edit.findViewById(R.id.overlayView);
        Bitmap plain = shot(overlay);

        clickItem(edit, R.id.dripdRecyclerView, 1);
        waitFor("drip mask", () -> overlay.maskBitmap != null);
        Bitmap dripped = shot(overlay);
        assertFalse(plain.sameAs(dripped));

        selectTab(edit, 2);
        // Picks the fourth entry of the colour list. That list is not catalogue-fed, so clickItem
        // only waits for it to be laid out.
        clickItem(edit, R.id.recyclerViewColorSelection, 3);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap coloured = shot(overlay);
        assertFalse(dripped.sameAs(coloured));

        selectTab(edit, 1);
        clickItem(edit, R.id.backgroundRecyclerView, 1);
        // the first bundled background, a green one
        waitFor("background", () -> showsBackground(overlay, Color.rgb(76, 175, 80)));
        // Each of the three choices must change the shot taken after the one before.
        assertFalse(coloured.sameAs(shot(overlay)));
    }

    @Test
    public void aDripAndABackgroundChosenWhileTheServersCataloguesLoadStayChosen() throws Exception {
        // The server's base URL is taken before SlowNetwork overrides the property, so the proxy
        // forwards to the real server. Closing the try block releases any held requests and closes
        // the socket.
        try (SlowNetwork network = new SlowNetwork(LocalServer.start().baseUrl())) {
            View edit = cropAndOpenEditor(open(dripIntent(new DeepLinkResult.DripDeepLinkData())), null);
            DripOverlayView overlay = edit.findViewById(R.id.overlayView);
            RecyclerView drips = edit.findViewById(R.id.dripdRecyclerView);
            RecyclerView backgrounds = edit.findViewById(R.id.backgroundRecyclerView);

            // Only the bundled items are listed while the server's catalogues are on their way.
            waitFor("the bundled drips", () -> drips.findViewHolderForAdapterPosition(1) != null);
            // While the catalogue is held back, each list has 3 items: None and the two bundled
            // ones.
            assertEquals(3, drips.getAdapter().getItemCount());
            drips.findViewHolderForAdapterPosition(1).itemView.performClick();
            waitFor("drip mask", () -> overlay.maskBitmap != null);
            selectTab(edit, 1);
            waitFor("the bundled backgrounds", () -> backgrounds.findViewHolderForAdapterPosition(1) != null);
            assertEquals(3, backgrounds.getAdapter().getItemCount());
            backgrounds.findViewHolderForAdapterPosition(1).itemView.performClick();
            waitFor("background", () -> showsBackground(overlay, Color.rgb(76, 175, 80)));

            // Lets the held catalogue requests through. Each list then grows to 4, with the
            // server's item last.
            network.release();
            waitFor("the server's catalogues", () -> drips.getAdapter().getItemCount() == CATALOGUE_SIZE
                    && backgrounds.getAdapter().getItemCount() == CATALOGUE_SIZE);
            // The items picked before the catalogues arrived must still be selected at index 1.
            // The overlay must still use drip_1, so appending the server's item does not reset the
            // choice.
            assertEquals(1, ((ZenlaNiaSelectionView) edit.findViewById(R.id.zenlaNiaSelectionView))
                    .getSelectedItemViewState().getSelectedIndex());
            assertEquals(1, ((ImageBackgroundSelectionView) edit.findViewById(R.id.backgroundSelectionView))
                    .getSelectedItemViewState().getSelectedIndex());
            assertEquals("drip_1", overlay.dripResult.getDripItem().getDripId());
        }
    }

    @Test
    public void draggingMovesTheOverlay() {
        View edit = cropAndOpenEditor(open(dripIntent(new DeepLinkResult.DripDeepLinkData())), null);
        DripOverlayView overlay = edit.findViewById(R.id.overlayView);
        clickItem(edit, R.id.dripdRecyclerView, 1);
        waitFor("drip mask", () -> overlay.maskBitmap != null);
        Matrix before = new Matrix(overlay.overlayMatrix);

        // All events share the same down time, as events of one gesture do.
        long down = SystemClock.uptimeMillis();
        float x = overlay.getWidth() / 2f;
        float y = overlay.getHeight() / 2f;
        // Starts at the overlay's centre. The five moves each add 10 px across and 5 px down, 20
        // ms apart, ending 50 and 25 px from the start. The up event lands at that same point.
        overlay.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {
            overlay.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x + step * 10, y + step * 5, 0));
        }
        overlay.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x + 50, y + 25, 0));

        float[] moved = new float[9];
        float[] start = new float[9];
        overlay.overlayMatrix.getValues(moved);
        before.getValues(start);
        // Both translation values of the overlay matrix must grow, matching a drag to the right
        // and down.
        assertTrue(moved[Matrix.MTRANS_X] > start[Matrix.MTRANS_X]);
        assertTrue(moved[Matrix.MTRANS_Y] > start[Matrix.MTRANS_Y]);
        // After the up event the touch state must be back to IDLE.
        assertEquals(DripViewTouchingState.IDLE, overlay.getTouchingObservable().getValue());
    }

    @Test
    public void saveReturnsTheComposedImageAsSavePath() {
        ZenlaNiaActivity activity = open(dripIntent(new DeepLinkResult.DripDeepLinkData()));
        View edit = cropAndOpenEditor(activity, null);
        DripOverlayView overlay = edit.findViewById(R.id.overlayView);
        clickItem(edit, R.id.dripdRecyclerView, 1);
        waitFor("drip mask", () -> overlay.maskBitmap != null);

        ((View) findText(edit, getString(R.string.drip_save)).getParent()).performClick();
        // Saving finishes the activity without the dialog step the home-screen test goes through.
        waitFor("result", activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // -1 is asserted against a default of 0, so a missing extra would fail here.
        assertEquals(-1, result.getIntExtra("editAction", 0));
        // savePath names the composed image file, which is decoded here to check its size and
        // pixels.
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("savePath"));
        assertNotNull(saved);
        // The saved image is 200 by 160, the same size as the generated photo.
        assertEquals(200, saved.getWidth());
        assertEquals(160, saved.getHeight());
        // The person's lower part is cut away by the drip mask, so the composed image differs
        // from the photo there.
        int bottom = saved.getPixel(100, 155);
        // (100, 155) lies inside the red block. The pixel counts as changed when its red is below
        // 200 or its green above 60, which pure red would fail.
        assertTrue(Color.red(bottom) < 200 || Color.green(bottom) > 60);
    }

    @Test
    @Config(qualifiers = "xxhdpi") // a phone's density: the editor lifts a new sticker 150 px above the centre
    public void stickerTabPlacesATappedStickerThatIsInTheSavedImage() throws Exception {
        // Resets the sticker keyboard's state so this test's keyboard loads its tabs and pages
        // afresh.
        StickerKeyboardTestSupport.reset();
        ZenlaNiaActivity activity = open(dripIntent(new DeepLinkResult.DripDeepLinkData()));
        View edit = cropAndOpenEditor(activity, null);
        ZenlaNiaEditFragment editor = (ZenlaNiaEditFragment) host(activity).getChildFragmentManager()
                .findFragmentById(R.id.containerDripController);
        selectTab(edit, 3);
        // The keyboard is added as a child of the editor under this tag once the sticker tab is
        // selected.
        waitFor("the keyboard", () -> editor.getChildFragmentManager().findFragmentByTag("tag_fragment_sticker_keyboard") != null);
        Fragment keyboard = editor.getChildFragmentManager().findFragmentByTag("tag_fragment_sticker_keyboard");
        // The bundled categories show first; the sticker service's one rebuilds every page when it arrives.
        waitFor("all tabs", () -> keyboard.getView() != null && StickerKeyboardTestSupport.tabs(keyboard).getCount() == 5);
        // Page 1 is the emoji collection. The test waits until its grid holds 4 items before
        // clicking one.
        waitFor("the emoji page", () -> StickerKeyboardTestSupport.collectionPage(keyboard, 1) != null
                && StickerKeyboardTestSupport.gridAdapter(StickerKeyboardTestSupport.collectionPage(keyboard, 1)).getItemCount() == 4);
        // Placed stickers are added as child views of this container, so it is the one that must
        // change.
        ViewGroup frame = edit.findViewById(R.id.stickerViewContainer);
        Bitmap before = shot(frame);

        // the first sticker of the emoji collection: a yellow square
        StickerKeyboardTestSupport.clickRow(StickerKeyboardTestSupport.collectionPage(keyboard, 1), 1);
        // The sticker counts as placed once it is the only child of the frame and has been laid
        // out.
        waitFor("the placed sticker", () -> frame.getChildCount() == 1 && frame.getChildAt(0).getWidth() > 0);
        assertFalse(before.sameAs(shot(frame)));

        ((View) findText(edit, getString(R.string.drip_save)).getParent()).performClick();
        waitFor("result", activity::isFinishing);
        // The sticker must survive into the saved file, not only appear on screen.
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("savePath"));
        int yellow = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                int c = saved.getPixel(x, y);
                // A pixel counts when red > 200, green is between 160 and 240, and blue < 80. The
                // photo's grey (red 128) and red (green 0) never pass.
                yellow += Color.red(c) > 200 && Color.green(c) > 160 && Color.green(c) < 240 && Color.blue(c) < 80 ? 1 : 0;
            }
        }
        // More than 20 matching pixels are needed, so a few stray edge pixels are not enough.
        assertTrue("sticker pixels in the saved image: " + yellow, yellow > 20);
    }

    @Test
    public void cancelReturnsCanceled() {
        ZenlaNiaActivity activity = open(dripIntent(new DeepLinkResult.DripDeepLinkData()));
        View edit = cropAndOpenEditor(activity, null);
        // Cancel finishes the activity at once with RESULT_CANCELED, so no wait is needed.
        edit.findViewById(R.id.imageViewCancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void cancellingTheCropOrAnUnreadablePhotoReturnsCanceled() {
        ZenlaNiaActivity activity = open(dripIntent(new DeepLinkResult.DripDeepLinkData()));
        ZenlaNiaFragment host = host(activity);
        waitFor("crop step", () -> host.getChildFragmentManager().findFragmentById(R.id.containerDripController) instanceof ImageCropFragment);
        // Searches the host fragment's whole view, since the crop step's Cancel text lives there.
        findText(host.requireView(), "Cancel").performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        // Points at a file that does not exist. Opening the activity must finish it straight away
        // with RESULT_CANCELED and never reach the crop step.
        photoPath = new File(photoPath + ".missing").getPath();
        ZenlaNiaActivity missing = open(dripIntent(new DeepLinkResult.DripDeepLinkData()));
        assertTrue(missing.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(missing).getResultCode());
    }

    @Test
    public void deepLinkTabOpensThatTabAndABackgroundColourLocksTheColourTab() {
        // A deep link of type BACKGROUND, with its other fields null, opens the editor on the
        // background tab.
        DeepLinkResult.DripDeepLinkData link = new DeepLinkResult.DripDeepLinkData(DeepLinkDripType.BACKGROUND, null, null, null);
        View edit = cropAndOpenEditor(open(dripIntent(link)), null);
        SelectableTabLayout tabs = edit.findViewById(R.id.tabLayoutDrip);
        assertEquals(DripSegmentationType.DRIP_BACKGROUND, tabs.getTabAt(tabs.getSelectedTabPosition()).getTag());

        // The second background carries its own colour: the colour tab is locked and dimmed.
        clickItem(edit, R.id.backgroundRecyclerView, 2);
        // The background at position 2 locks the colour tab, which is then shown dimmed.
        waitFor("the colour tab dimmed", () -> colourTabDimmed(tabs));
        // Trying to select the locked colour tab leaves the background tab selected.
        tabs.getTabAt(2).select();
        assertEquals(DripSegmentationType.DRIP_BACKGROUND, tabs.getTabAt(tabs.getSelectedTabPosition()).getTag());
    }

    /**
     * Reads strings through the application context, so the helper works in static code with no
     * activity.
     */
    private static String getString(int id) {
        return ApplicationProvider.getApplicationContext().getString(id);
    }
}
