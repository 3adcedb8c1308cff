/*
 * Drives the image filter editor under Robolectric with native graphics, after one local server
 * start for the class. Each test opens the editor, either from an intent holding a freshly written
 * 60 by 40 photo or through the home screen's Filter button, picker and photo selection. It then
 * polls the main looper until the filter and adjust lists are filled from background threads.
 * Shared helpers pick a tab and a row by its label, drag the intensity bar with synthetic touches,
 * find the GPUImageView's filter group and read private filter fields, and find the Pro and Save
 * actions by their position. The checks cover tabs, the preview slot per tab, save and cancel
 * results, intensity values, and the paywall on a locked filter.
 */
package com.elvalia.imagefilterlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.elvalia.billinguilib.fragment.SubscriptionFragment;
import com.elvalia.billinguilib.fragment.SubscriptionFragmentTest;
import com.elvalia.billinguilib.fragment.purchase.PurchaseProductFragment;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.dialogslib.pickeroptionsdialog.PickerOptionsDialog;
import com.elvalia.homepagelib.HomePageView;
import com.elvalia.imagefilterlib.ui.FilterValue;
import com.elvalia.imagefilterlib.ui.ImageFilterControllerView;
import com.elvalia.photoactivity.SelectedPhoto;
import com.elvalia.pipcamera.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.ads.AdHelper;
import app.billing.BillingManager;
import app.imagefilter.viewmodel.ImageFilterFragmentViewModel;
import app.resource.ids.ViewIds;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFilterActivityTest {

    /**
     * Runs once, before any setUp of this class.
     */
    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    /**
     * Runs before every test, and before any activity is built, because the GPU check and the view
     * model factory both take effect when the editor starts.
     */
    @Before
    public void setUp() throws Exception {
        // Sets the value on the shadow of this test's Application, which is why the factory reset
        // below is also needed.
        reportOpenGles2();
        forgetEarlierApplication();
        // Clears purchases from earlier tests, so each test starts with pro off, as the paywall
        // tests assert.
        SubscriptionFragmentTest.forgetEarlierPurchases();
        // Robolectric does not create the manifest's providers; the thumbnails load through Picasso's
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** GPUImage refuses to start on a device without OpenGL ES 2.0; Robolectric's device reports none. */
    public static void reportOpenGles2() {
        Context context = ApplicationProvider.getApplicationContext();
        ConfigurationInfo configurationInfo = new ConfigurationInfo();
        configurationInfo.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(configurationInfo);
    }

    public static void forgetEarlierApplication() throws Exception {
        // AndroidViewModelFactory.getInstance keeps the first Application it is given in a static field, and the
        // fragment's view model is made through it. Robolectric makes a new Application for each test, so after an
        // earlier test in this JVM the view model would get that test's Application, whose ActivityManager reports
        // no OpenGL ES 2.0. One process has one Application, so this is a matter of the tests alone.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // getDeclaredField throws NoSuchFieldException if the lifecycle library has no field of
        // that name, which fails setUp rather than leaving the old Application in place.
        instance.setAccessible(true);
        // The null receiver is how a static field is set; the next getInstance call then builds a
        // factory for the current Application.
        instance.set(null, null);
    }

    static String writePhoto(Context context) throws Exception {
        // A gradient where pixel (x, y) is rgb(40 + 3x, 200 − 4y, 120). Red runs from 40 to 217
        // and green from 200 down to 44, so no channel leaves 0–255. For example, (10, 10) is
        // rgb(70, 160, 120), which the save check relies on.
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 60; x++) {
                photo.setPixel(x, y, Color.rgb(40 + x * 3, 200 - y * 4, 120));
            }
        }
        // The name is fixed, so each call overwrites the photo written by the previous call in the
        // same cache directory.
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the decoded pixels match the
            // ones set above.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * setup() takes the activity through create, start and resume, and this method returns only
     * after both catalogue lists have rows.
     */
    static ActivityController<ImageFilterActivity> open() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = ImageFilterActivity.Companion.newIntent(context, writePhoto(context), 1500, true,
                new ArrayList<>(), new DeepLinkResult.FilterDeepLinkData());
        ActivityController<ImageFilterActivity> controller =
                Robolectric.buildActivity(ImageFilterActivity.class, intent).setup();
        // the catalogue loads on io threads and is delivered on the main looper
        waitFor(() -> adapterCount(controller.get(), R.id.recyclerViewFilters) > 1
                && adapterCount(controller.get(), R.id.recyclerViewAdjust) > 0);
        return controller;
    }

    interface Condition {
        boolean met();
    }

    /**
     * Each round runs the tasks queued on the main looper, then sleeps 10 ms so background threads
     * can deliver. After the deadline it idles once more and asserts, so a condition met by that
     * last delivery still passes; otherwise it fails with "timed out".
     */
    static void waitFor(Condition condition) throws InterruptedException {
        // up to 20 s: a loaded machine may take a while for the io threads
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && !condition.met(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.met());
    }

    static int adapterCount(Activity activity, int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(recyclerId)).getAdapter();
        // Gives 0 while no adapter is set, so the waits can poll before a list is bound.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Selects the tab, waits until its list has bound a row containing the label, clicks that row,
     * and idles so the click's posted work is done before returning.
     */
    static void choose(Activity activity, int tab, int recyclerId, String name) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        RecyclerView recyclerView = activity.findViewById(recyclerId);
        // each tab's list takes the catalogue on its own: wait for this one's item, not only for the first list's
        View[] item = new View[1];
        // The one-element array carries the found row out of the lambda, which cannot assign a
        // local variable.
        waitFor(() -> (item[0] = itemWithText(recyclerView, name)) != null);
        item[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View itemWithText(RecyclerView recyclerView, String name) {
        // An exact 2000 by 200 pass makes the RecyclerView lay out and bind rows into that area;
        // rows outside it are not children and cannot be found.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 2000, 200);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches text that contains the label and ignores case, so the
            // first row in child order whose text contains it is returned.
            recyclerView.getChildAt(i).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return recyclerView.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The cast expects the preview's filter to be a group. The tests read the group's slot at the
     * index of the tab that set it: 0 filter, 1 glitch, 2 overlay, 3 adjust.
     */
    static List<GPUImageFilter> previewFilters(Activity activity) {
        GPUImageFilter filter = preview(activity.getWindow().getDecorView()).getFilter();
        return ((GPUImageFilterGroup) filter).getFilters();
    }

    /**
     * Depth-first search in child order that returns the first GPUImageView, or null if the tree
     * has none.
     */
    static GPUImageView preview(View view) {
        if (view instanceof GPUImageView) {
            return (GPUImageView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                GPUImageView found = preview(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The original image view shows the bitmap at the written 60 by 40 size.
     */
    @Test
    public void editorOpensWithThePhotoAndFourTabs() throws Exception {
        ImageFilterActivity activity = open().get();

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Filter", tabs.getTabAt(0).getText().toString());
        assertEquals("Glitch", tabs.getTabAt(1).getText().toString());
        assertEquals("Overlay", tabs.getTabAt(2).getText().toString());
        assertEquals("Adjust", tabs.getTabAt(3).getText().toString());
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageViewOriginal)).getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(40, shown.getHeight());
    }

    /**
     * Each choice replaces only its own tab's slot in the filter group, so the earlier slots are
     * not rechecked after later choices.
     */
    @Test
    public void choosingAnItemOfEachTabChangesThePreview() throws Exception {
        ImageFilterActivity activity = open().get();

        choose(activity, 0, R.id.recyclerViewFilters, "Sepia");
        waitFor(() -> previewFilters(activity).get(0) instanceof GPUImageSepiaToneFilter);
        choose(activity, 1, R.id.recyclerViewGlitches, "Negative");
        waitFor(() -> previewFilters(activity).get(1) instanceof GPUImageColorInvertFilter);
        choose(activity, 2, R.id.recyclerViewOverlays, "Light");
        waitFor(() -> previewFilters(activity).get(2) instanceof GPUImageScreenBlendFilter);
        choose(activity, 3, R.id.recyclerViewAdjust, "Brightness");
        waitFor(() -> previewFilters(activity).get(3) instanceof GPUImageBrightnessFilter);
    }

    /**
     * With ShadowGPUImage in place, Save writes the image with the chosen glitch applied.
     */
    @Test
    @Config(shadows = ShadowGPUImage.class)
    public void saveReturnsThePathOfTheFilteredImage() throws Exception {
        ActivityController<ImageFilterActivity> controller = open();
        ImageFilterActivity activity = controller.get();
        choose(activity, 1, R.id.recyclerViewGlitches, "Negative");
        waitFor(() -> previewFilters(activity).get(1) instanceof GPUImageColorInvertFilter);

        // The save runs asynchronously, so the test waits for the activity to finish before
        // reading its result.
        saveButton(activity).performClick();
        ShadowActivity shadow = shadowOf(activity);
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        // The result carries editAction −1 and, in savePath, the file that is decoded below.
        assertEquals(-1, result.getIntExtra("editAction", 0));
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("savePath"));
        assertNotNull(saved);
        assertEquals(60, saved.getWidth());
        // The source pixel (10, 10) is rgb(70, 160, 120). Inverting its red gives 255 − 70 = 185,
        // and the saved red must fall within 12 of that.
        int original = Color.rgb(40 + 10 * 3, 200 - 10 * 4, 120);
        int inverted = saved.getPixel(10, 10);
        assertTrue(Math.abs(Color.red(inverted) - (255 - Color.red(original))) < 12);
    }

    /**
     * Cancel finishes at once, so no looper idling is needed before the checks.
     */
    @Test
    public void cancelReturnsCanceled() throws Exception {
        ImageFilterActivity activity = open().get();

        activity.findViewById(R.id.imageViewCancel).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    // ---------------------------------------------------------------------------------------------------------
    // From the home screen: its Filter button, the picker's gallery choice and a photo open the editor.

    static ActivityController<ImageFilterActivity> openFromHome() throws Exception {
        // The 100 ms idle lets delayed start-up tasks of the home screen run before its button is
        // clicked.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((HomePageView) home.findViewById(R.id.homePageView)).getBinding().fiveButtons.frameOne.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PickerOptionsDialog picker = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PickerOptionsDialog) {
                picker = (PickerOptionsDialog) fragment;
            }
        }
        // The loop keeps the last PickerOptionsDialog in the fragment list; this fails if the
        // Filter button showed none.
        assertNotNull("the Filter button's picker", picker);
        picker.getDialog().findViewById(R.id.buttonConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(66, home.currentMode);
        assertTrue(home.isPhotoSelectionShown());
        // as the gallery does with the photo tapped in it
        home.selectedPhoto = new SelectedPhoto(-1, writePhoto(home), 0);
        // The editor's intent is taken from the home screen's started-for-result record, so it
        // carries exactly the extras the home screen put in it.
        home.onPhotoSelected();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ImageFilterActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<ImageFilterActivity> controller =
                Robolectric.buildActivity(ImageFilterActivity.class, started.intent).setup();
        // Same wait as in open(): at least two filter rows and one adjust row before the
        // controller is returned.
        waitFor(() -> adapterCount(controller.get(), R.id.recyclerViewFilters) > 1
                && adapterCount(controller.get(), R.id.recyclerViewAdjust) > 0);
        return controller;
    }

    static ImageFilterFragmentViewModel viewModel(ImageFilterActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.filterFragmentContainer);
        // A provider on the same fragment returns the view model instance the fragment already
        // holds, so its state reflects the editor's current choices.
        return new ViewModelProvider(fragment).get(ImageFilterFragmentViewModel.class);
    }

    /** The labels of a list's rows, in order, with every row laid out. */
    static List<String> rowLabels(Activity activity, int recyclerId) {
        // Rows are laid out in the same 2000 by 200 area as itemWithText, and each row's texts are
        // joined with no separator in pre-order.
        RecyclerView recyclerView = activity.findViewById(recyclerId);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 2000, 200);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            StringBuilder label = new StringBuilder();
            for (TextView text : texts(recyclerView.getChildAt(i))) {
                label.append(text.getText());
            }
            labels.add(label.toString());
        }
        return labels;
    }

    /**
     * Pre-order: the view itself first, then each child's subtree in child order.
     */
    static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Returns the first SeekBar child of layoutSeekBar and fails with an AssertionError if there
     * is none.
     */
    static SeekBar intensityBar(Activity activity) {
        ViewGroup layout = activity.findViewById(R.id.layoutSeekBar);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof SeekBar) {
                return (SeekBar) layout.getChildAt(i);
            }
        }
        throw new AssertionError("no intensity bar");
    }

    /**
     * A finger on the intensity bar: down at one point of its track, moved in steps to another and lifted, sent to
     * the activity's window at the bar's place on screen.
     */
    static void drag(Activity activity, SeekBar bar, float fromFraction, float toFraction) {
        // a frame lays the window out with the bar shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The bar must be shown and have a width, or the touch coordinates below would land
        // outside it.
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue("the bar is laid out", bar.isShown() && bar.getWidth() > 0);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // Fractions map across the padded track: 0 is its left end and 1 its right. For example, a
        // bar at window x 100 with left and right padding 20 and width 540 has a 500 px track, so
        // 0.5 lands at x 350.
        float left = at[0] + bar.getPaddingLeft();
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float y = at[1] + bar.getHeight() / 2f;
        // Every event shares this down time, so together they form one gesture.
        long downTime = SystemClock.uptimeMillis();
        touch(activity, downTime, MotionEvent.ACTION_DOWN, left + track * fromFraction, y);
        // Ten equal move steps: a drag from 0.5 to 0.8 advances by 0.03 of the track per step.
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            float x = left + track * (fromFraction + (toFraction - fromFraction) * i / steps);
            touch(activity, downTime, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(activity, downTime, MotionEvent.ACTION_UP, left + track * toFraction, y);
    }

    private static void touch(Activity activity, long downTime, int action, float x, float y) {
        // The coordinates are window coordinates because the events go to the activity's dispatch,
        // and the meta state is 0.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        // The event is released to the pool only after dispatch has returned.
        event.recycle();
        // the list states the touch started arrive on the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A GPUImage filter's value, which it keeps for its shader and does not expose. */
    static float floatField(Object object, String name) throws Exception {
        // getDeclaredField sees only one class's own fields, so the loop walks up the superclasses
        // until a class declares the name, then throws NoSuchFieldException.
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.getFloat(object);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }

    static PresetFilter adjustPreset(ImageFilterActivity activity, String filterId) {
        // Builds a fresh config from the view model on each call and returns null if no adjust
        // preset has the id.
        for (PresetFilter preset : viewModel(activity).buildPresetFilterConfig().getAdjustPresetList()) {
            if (preset.getFilterId().equals(filterId)) {
                return preset;
            }
        }
        return null;
    }

    /**
     * The editor is opened from the home screen, as in the other drag and paywall tests.
     */
    @Test
    public void draggingTheAdjustBarChangesTheBrightness() throws Exception {
        ImageFilterActivity activity = openFromHome().get();
        choose(activity, 3, R.id.recyclerViewAdjust, "Brightness");
        waitFor(() -> previewFilters(activity).get(3) instanceof GPUImageBrightnessFilter);
        SeekBar bar = intensityBar(activity);
        int before = bar.getProgress();

        drag(activity, bar, 0.5f, 0.8f);

        int progress = bar.getProgress();
        // A drag from 0.5 to 0.8 of the track must raise the progress by more than 10.
        assertTrue("the bar moved from " + before + " to " + progress, progress > before + 10);
        // the chosen brightness holds the bar's value, and the preview renders it brighter
        FilterValue value = adjustPreset(activity, "Brightness").getFilterValue();
        // The preset's Progress minimum value holds the bar's progress itself, not a value scaled
        // from it.
        assertEquals(progress, ((FilterValue.Progress) value).getMinValue(), 0.001f);
        waitFor(() -> previewFilters(activity).get(3) instanceof GPUImageBrightnessFilter);
        float brightness = floatField(previewFilters(activity).get(3), "brightness");
        assertTrue("brightness " + brightness, brightness > 0.1f);

        // dragging back down darkens it; the list still shows the adjust items, Brightness chosen
        drag(activity, bar, 0.8f, 0.2f);
        // After dragging from 0.8 down to 0.2, the progress must be under 30 and the rendered
        // brightness below −0.1.
        assertTrue(bar.getProgress() < 30);
        assertEquals(bar.getProgress(), ((FilterValue.Progress) adjustPreset(activity, "Brightness").getFilterValue()).getMinValue(), 0.001f);
        assertTrue(floatField(previewFilters(activity).get(3), "brightness") < -0.1f);
        assertTrue(rowLabels(activity, R.id.recyclerViewAdjust).contains("Brightness"));
        assertEquals("Brightness", ((ImageFilterControllerView)
                activity.findViewById(R.id.imageFilterControllerView)).getCurrentSelectedFilterName());
    }

    @Test
    public void theChosenAdjustIsNamedByItsNameNotItsId() throws Exception {
        ImageFilterActivity activity = openFromHome().get();
        // The row is found by its displayed label, and the controller must report that same label.
        choose(activity, 3, R.id.recyclerViewAdjust, "White balance");
        // the catalogue's id is WhiteBalance
        assertEquals("White balance", ((ImageFilterControllerView)
                activity.findViewById(R.id.imageFilterControllerView)).getCurrentSelectedFilterName());
    }

    @Test
    public void draggingTheFilterBarChangesTheSepiaIntensity() throws Exception {
        ImageFilterActivity activity = openFromHome().get();
        choose(activity, 0, R.id.recyclerViewFilters, "Sepia");
        waitFor(() -> previewFilters(activity).get(0) instanceof GPUImageSepiaToneFilter);
        SeekBar bar = intensityBar(activity);
        assertEquals(View.GONE, bar.getVisibility());
        // a filter's intensity bar opens when its row is tapped again
        choose(activity, 0, R.id.recyclerViewFilters, "Sepia");
        // The first tap only chooses Sepia with the bar hidden; the second tap on the same row
        // shows the bar.
        assertEquals(View.VISIBLE, bar.getVisibility());

        drag(activity, bar, 0.9f, 0.3f);

        int progress = bar.getProgress();
        // A drag from 0.9 down to 0.3 must leave the progress below 40.
        assertTrue("progress " + progress, progress < 40);
        PresetFilter sepia = viewModel(activity).buildPresetFilterConfig().getFilterPreset();
        assertEquals("sepia", sepia.getFilterId());
        assertEquals(progress, ((FilterValue.Progress) sepia.getFilterValue()).getMinValue(), 0.001f);
        waitFor(() -> previewFilters(activity).get(0) instanceof GPUImageSepiaToneFilter);
        // The rendered intensity is the progress divided by 100. For example, a progress of 30
        // gives 0.30, within 0.02.
        assertEquals(progress / 100f, floatField(previewFilters(activity).get(0), "intensity"), 0.02f);
    }

    /** Taps the row that shows the label and checks that the editor chose the item of that name. */
    private static void tapAndExpect(ImageFilterActivity activity, int tab, int recyclerId, String label,
                                     String filterId, Class<? extends GPUImageFilter> rendered) throws Exception {
        // Checks four things: the controller's name and id, the view model's preset for the tab,
        // and the class rendered in the tab's preview slot. The preset is the filter one for tab 0
        // and the glitch one for any other tab, so only tabs 0 and 1 are meaningful here.
        choose(activity, tab, recyclerId, label);
        ImageFilterControllerView controller =
                activity.findViewById(R.id.imageFilterControllerView);
        assertEquals(label, controller.getCurrentSelectedFilterName());
        assertEquals(filterId, controller.getCurrentSelectedFilterId());
        PresetFilterConfig chosen = viewModel(activity).buildPresetFilterConfig();
        assertEquals(filterId, (tab == 0 ? chosen.getFilterPreset() : chosen.getGlitchPreset()).getFilterId());
        waitFor(() -> rendered.isInstance(previewFilters(activity).get(tab)));
    }

    /**
     * The row labels must stay in the same order after every choice.
     */
    @Test
    public void afterTheFirstChoiceEachFilterRowChoosesTheFilterItNames() throws Exception {
        ImageFilterActivity activity = openFromHome().get();
        List<String> labels = Arrays.asList("None", "Cool", "Sepia", "Gray", "Warm");
        assertEquals(labels, rowLabels(activity, R.id.recyclerViewFilters));

        tapAndExpect(activity, 0, R.id.recyclerViewFilters, "Sepia", "sepia", GPUImageSepiaToneFilter.class);
        assertEquals(labels, rowLabels(activity, R.id.recyclerViewFilters));
        tapAndExpect(activity, 0, R.id.recyclerViewFilters, "Gray", "gray", GPUImageGrayscaleFilter.class);
        assertEquals(labels, rowLabels(activity, R.id.recyclerViewFilters));
        // Cool and Warm both render a GPUImageLookupFilter, so only the id checks tell them apart.
        tapAndExpect(activity, 0, R.id.recyclerViewFilters, "Cool", "cool", GPUImageLookupFilter.class);
        tapAndExpect(activity, 0, R.id.recyclerViewFilters, "Warm", "warm", GPUImageLookupFilter.class);
        tapAndExpect(activity, 0, R.id.recyclerViewFilters, "Sepia", "sepia", GPUImageSepiaToneFilter.class);
        tapAndExpect(activity, 0, R.id.recyclerViewFilters, "Gray", "gray", GPUImageGrayscaleFilter.class);
        assertEquals(labels, rowLabels(activity, R.id.recyclerViewFilters));
    }

    @Test
    public void afterTheFirstChoiceEachGlitchRowChoosesTheGlitchItNames() throws Exception {
        ImageFilterActivity activity = openFromHome().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The glitch rows are read after their tab has been selected.
        List<String> labels = Arrays.asList("None", "Pixel", "Negative", "Emboss");
        assertEquals(labels, rowLabels(activity, R.id.recyclerViewGlitches));

        tapAndExpect(activity, 1, R.id.recyclerViewGlitches, "Pixel", "pixel", GPUImagePixelationFilter.class);
        tapAndExpect(activity, 1, R.id.recyclerViewGlitches, "Emboss", "emboss", GPUImageEmbossFilter.class);
        assertEquals(labels, rowLabels(activity, R.id.recyclerViewGlitches));
        tapAndExpect(activity, 1, R.id.recyclerViewGlitches, "Negative", "negative", GPUImageColorInvertFilter.class);
        tapAndExpect(activity, 1, R.id.recyclerViewGlitches, "Pixel", "pixel", GPUImagePixelationFilter.class);
        assertEquals(labels, rowLabels(activity, R.id.recyclerViewGlitches));
    }

    static View proButton(Activity activity) {
        // the pro action sits just before the save action in the app bar's action row
        ViewGroup actions = activity.findViewById(R.id.layoutAppBarActions);
        // The last child of layoutAppBarActions is the action row. Pro is its second-to-last
        // child, and Save is its last child.
        ViewGroup row = (ViewGroup) actions.getChildAt(actions.getChildCount() - 1);
        return row.getChildAt(row.getChildCount() - 2);
    }

    static Fragment paywall(ImageFilterActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.filter_pro_container);
    }

    /** Chooses the locked Warm, which shows Pro and no Save to a free user, and taps Pro. */
    private static PurchaseProductFragment openPaywallOnWarm(ImageFilterActivity activity) throws Exception {
        // Warm is locked for a user without pro, so Pro must appear and Save must be hidden.
        choose(activity, 0, R.id.recyclerViewFilters, "Warm");
        waitFor(() -> proButton(activity).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, saveButton(activity).getVisibility());

        proButton(activity).performClick();
        waitFor(() -> paywall(activity) instanceof SubscriptionFragment);
        SubscriptionFragment paywall = (SubscriptionFragment) paywall(activity);
        // The purchase page is a child of the paywall, in ViewIds.containerSubscription, and may
        // be attached after the paywall itself.
        waitFor(() -> paywall.getChildFragmentManager().findFragmentById(ViewIds.containerSubscription)
                instanceof PurchaseProductFragment);
        // the paywall is shown above the editor, which keeps Warm chosen
        assertTrue(paywall.getView().isShown());
        assertEquals("warm", viewModel(activity).buildPresetFilterConfig().getFilterPreset().getFilterId());
        return (PurchaseProductFragment) paywall.getChildFragmentManager().findFragmentById(ViewIds.containerSubscription);
    }

    @Test
    public void proOnALockedFilterOpensThePaywallAndClosingItUnpaidKeepsTheFilterLocked() throws Exception {
        ImageFilterActivity activity = openFromHome().get();
        PurchaseProductFragment page = openPaywallOnWarm(activity);

        // a purchase through the paywall ends unpaid: the stand-in billing owns nothing
        waitFor(() -> page.viewModel.getSelectedItem() != null);
        page.binding.textViewLegal.performClick();
        SubscriptionFragmentTest.idle(300);
        assertTrue(paywall(activity) instanceof SubscriptionFragment);

        // The back image closes the paywall, and pro stays off: Pro remains visible, Save stays
        // hidden, and the editor stays open.
        page.binding.imageViewBack.performClick();
        waitFor(() -> !(paywall(activity) instanceof SubscriptionFragment));
        SubscriptionFragmentTest.idle(500);
        assertFalse(AdHelper.isProEnabled(activity));
        assertEquals(View.VISIBLE, proButton(activity).getVisibility());
        assertEquals(View.GONE, saveButton(activity).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPurchaseInThePaywallOpenedByProShowsSave() throws Exception {
        ImageFilterActivity activity = openFromHome().get();
        // the home screen's purchase sync has read the client before the purchase: let it end, as a new one would
        boolean[] synced = new boolean[1];
        // Both callbacks set the flag, so a failed sync also ends the wait.
        BillingManager.Companion.getInstance(activity).syncPurchases()
                .subscribe(() -> synced[0] = true, error -> synced[0] = true);
        waitFor(() -> synced[0]);
        openPaywallOnWarm(activity);

        // the purchase is made while the paywall is open; billing reports it, and leaving the paywall with Back
        // unlocks Warm in the editor, which stays open
        BillingClient.addTestPurchase("yearly2a", BillingClient.SkuType.SUBS);
        // Back with the purchase recorded closes the paywall and unlocks Warm, while the editor
        // stays open with Warm still chosen.
        activity.onBackPressed();
        waitFor(() -> saveButton(activity).getVisibility() == View.VISIBLE);
        assertFalse(paywall(activity) instanceof SubscriptionFragment);
        assertFalse(activity.isFinishing());
        assertTrue(AdHelper.isProEnabled(activity));
        assertEquals(View.GONE, proButton(activity).getVisibility());
        assertEquals("warm", viewModel(activity).buildPresetFilterConfig().getFilterPreset().getFilterId());
    }

    static View saveButton(Activity activity) {
        // the save action is the last entry of the app bar's action row
        android.view.ViewGroup actions = (android.view.ViewGroup) activity.findViewById(R.id.layoutAppBarActions);
        // The same row as in proButton; Save is its last child.
        android.view.ViewGroup row = (android.view.ViewGroup) actions.getChildAt(actions.getChildCount() - 1);
        return row.getChildAt(row.getChildCount() - 1);
    }
}
