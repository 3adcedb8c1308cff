package com.elvalia.imagefilterlib;

import static org.junit.Assert.assertEquals;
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
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvalia.deeplinklib.model.DeepLinkResult;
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

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFilterActivityTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() throws Exception {
        reportOpenGles2();
        forgetEarlierApplication();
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
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static String writePhoto(Context context) throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 60; x++) {
                photo.setPixel(x, y, Color.rgb(40 + x * 3, 200 - y * 4, 120));
            }
        }
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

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
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static void choose(Activity activity, int tab, int recyclerId, String name) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        RecyclerView recyclerView = activity.findViewById(recyclerId);
        // each tab's list takes the catalogue on its own: wait for this one's item, not only for the first list's
        View[] item = new View[1];
        waitFor(() -> (item[0] = itemWithText(recyclerView, name)) != null);
        item[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View itemWithText(RecyclerView recyclerView, String name) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 2000, 200);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            recyclerView.getChildAt(i).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return recyclerView.getChildAt(i);
            }
        }
        return null;
    }

    static List<GPUImageFilter> previewFilters(Activity activity) {
        GPUImageFilter filter = preview(activity.getWindow().getDecorView()).getFilter();
        return ((GPUImageFilterGroup) filter).getFilters();
    }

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

    @Test
    @Config(shadows = ShadowGPUImage.class)
    public void saveReturnsThePathOfTheFilteredImage() throws Exception {
        ActivityController<ImageFilterActivity> controller = open();
        ImageFilterActivity activity = controller.get();
        choose(activity, 1, R.id.recyclerViewGlitches, "Negative");
        waitFor(() -> previewFilters(activity).get(1) instanceof GPUImageColorInvertFilter);

        saveButton(activity).performClick();
        ShadowActivity shadow = shadowOf(activity);
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals(-1, result.getIntExtra("editAction", 0));
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("savePath"));
        assertNotNull(saved);
        assertEquals(60, saved.getWidth());
        int original = Color.rgb(40 + 10 * 3, 200 - 10 * 4, 120);
        int inverted = saved.getPixel(10, 10);
        assertTrue(Math.abs(Color.red(inverted) - (255 - Color.red(original))) < 12);
    }

    @Test
    public void cancelReturnsCanceled() throws Exception {
        ImageFilterActivity activity = open().get();

        activity.findViewById(R.id.imageViewCancel).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    static View saveButton(Activity activity) {
        // the save action is the last entry of the app bar's action row
        android.view.ViewGroup actions = (android.view.ViewGroup) activity.findViewById(R.id.layoutAppBarActions);
        android.view.ViewGroup row = (android.view.ViewGroup) actions.getChildAt(actions.getChildCount() - 1);
        return row.getChildAt(row.getChildCount() - 1);
    }
}
