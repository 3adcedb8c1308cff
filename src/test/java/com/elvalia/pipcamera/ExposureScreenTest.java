/*
 * Renders the double-exposure editor at 720x1280 pixels after a pro user reaches it through the
 * home screen, and checks its layout. The w360dp-h640dp-xhdpi qualifiers give density 2, so the
 * screen is 720x1280 px and every dp size in a layout doubles in pixels. Test purchases are reset
 * before each run and cleared after it, so the subscription added in the test stays inside that
 * test. The flow runs home footer, picker dialog, gallery, one photo. The started ExposureActivity
 * is then built from its intent and laid out by hand.
 */
package com.elvalia.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.elvalia.billinguilib.fragment.SubscriptionFragmentTest;
import com.elvalia.dialogslib.pickeroptionsdialog.PickerOptionsDialog;
import com.elvalia.double_exposure.ExposureActivity;
import com.elvalia.gallerylib.GalleryFragment;
import com.elvalia.homepagelib.HomePageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.AdHelper;

/**
 * The double-exposure stand-in as a pro user opens it from the home screen on a 720x1280 phone: the photo, the
 * category, mask and colour lists and Save all on the screen. Writes target/screenshots/exposure.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExposureScreenTest {

    /**
     * Must equal the qualifier size in pixels: 360dp and 640dp at xhdpi.
     */
    private static final int WIDTH = 720;
    private static final int HEIGHT = 1280;

    @Before
    public void setUp() throws Exception {
        // Clears purchases left by earlier tests before this one adds its own.
        SubscriptionFragmentTest.forgetEarlierPurchases();
    }

    @After
    public void tearDown() {
        // Removes the purchase added in the test, so later tests start without pro.
        BillingClient.clearTestPurchases();
    }

    @Test
    public void proUserOpensExposureWithPhotoListsAndSaveOnThePhoneScreen() throws Exception {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        FakeMediaStore.writePhotos(new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(GalleryFragment.readPermission());
        // Adds a subscription purchase to the test billing client; waitFor below blocks until
        // MainActivity reports pro as enabled.
        BillingClient.addTestPurchase("yearly2a", BillingClient.SkuType.SUBS);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        SubscriptionFragmentTest.waitFor(() -> AdHelper.isProEnabled(home));

        ((HomePageView) home.findViewById(R.id.homePageView)).getBinding().footerContainer.performClick();
        SubscriptionFragmentTest.idle(100);
        // Confirm in the picker opens the gallery fragment under "myFragmentTag".
        picker(home).getDialog().findViewById(R.id.buttonConfirm).performClick();
        SubscriptionFragmentTest.idle(100);
        GridView grid = ((GalleryFragment) home.getSupportFragmentManager().findFragmentByTag("myFragmentTag"))
                .getView().findViewById(R.id.gridView);
        grid.performItemClick(null, 0, 0); // the Camera folder
        grid.performItemClick(null, 0, 0); // the red photo, twice as wide as high
        SubscriptionFragmentTest.idle(100);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ExposureActivity.class.getName(), intent.getComponent().getClassName());

        ExposureActivity exposure = Robolectric.buildActivity(ExposureActivity.class, intent).setup().get();
        // Waits until the mask list has laid out both of its items, so the lists are filled before
        // the screen is measured.
        SubscriptionFragmentTest.waitFor(() -> exposure.maskRecyclerView.getChildCount() == 2);
        View screen = exposure.getWindow().getDecorView();
        // Measures and lays out the whole window at exactly the phone size, so the positions read
        // below match a 720x1280 screen.
        screen.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, WIDTH, HEIGHT);
        writeScreenshot(screen, "exposure.png");

        Rect photo = onScreen(exposure.imageView);
        // The photo must take at least half the height, 640 px.
        assertTrue("photo " + photo, photo.height() >= HEIGHT / 2);
        assertNotNull(exposure.imageView.getDrawable());
        for (View view : new View[]{exposure.categoryRecyclerView, exposure.maskRecyclerView, exposure.colorRecyclerView,
                exposure.saveButton}) {
            Rect bounds = onScreen(view);
            // Each control must have a height, sit below the photo's bottom edge, and end inside
            // the screen.
            assertTrue(view + " " + bounds, bounds.height() > 0 && bounds.top >= photo.bottom && bounds.bottom <= HEIGHT);
        }
        // the lists show their items at the sizes of the items' layouts
        assertEquals(2, exposure.categoryRecyclerView.getChildCount());
        assertEquals(2, exposure.maskRecyclerView.getChildCount());
        // Item sizes are in pixels: 128 px is 64dp and 80 px is 40dp at density 2.
        assertEquals(128, exposure.maskRecyclerView.getChildAt(0).getWidth());
        assertEquals(80, exposure.colorRecyclerView.getChildAt(0).getWidth());
        assertEquals(80, exposure.colorRecyclerView.getChildAt(0).getHeight());
        // The colour list shows as many 80 px items as cover the width, rounding up. 720/80 is 9
        // with no remainder, so 9 items.
        assertEquals(WIDTH / 80 + (WIDTH % 80 > 0 ? 1 : 0), exposure.colorRecyclerView.getChildCount());
    }

    private static Rect onScreen(View view) {
        // getLocationOnScreen fills in x, then y, of the view's top-left corner.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    private static void writeScreenshot(View screen, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The screenshot.dir system property overrides the output folder; the default folder is
        // relative to the working directory.
        File file = new File(System.getProperty("screenshot.dir", "target/screenshots"), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Exposure screen screenshot: " + file.getAbsolutePath());
    }

    /**
     * Returns the first PickerOptionsDialog among the activity's fragments. It does not idle, so
     * callers idle first.
     */
    private static PickerOptionsDialog picker(MainActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PickerOptionsDialog) {
                return (PickerOptionsDialog) fragment;
            }
        }
        throw new AssertionError("no picker dialog");
    }

}
