/*
 * Robolectric tests that drive ImageShareActivity end to end. setUp writes a 120x80 solid red JPEG
 * to the cache directory and swaps RxJava's io and main-thread schedulers for trampoline, so image
 * loading finishes synchronously. start() launches the activity with that file's path, and each
 * test then idles the main looper before clicking views and checking the preview, the viewer
 * fragment, the paywall fragment, the launched intent and the result code. tearDown undoes the
 * scheduler swap.
 */
package com.elvalia.imagesharelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.elvalia.billinguilib.fragment.SubscriptionFragment;
import com.elvalia.pipcamera.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * NATIVE graphics mode makes Bitmap compress and decode work on real pixels, which the preview
 * width check depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageShareActivityTest {

    /**
     * Absolute path of the JPEG written in setUp; start() puts it into the launch intent.
     */
    private String savedPath;

    @Before
    public void setUp() throws Exception {
        // Trampoline runs each scheduled task at once on the calling thread, so the activity's
        // background work is done by the time setup() and idle() return.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        // A width of 120 is distinct from the height of 80, so the preview assertion can tell the
        // saved image apart from one with swapped dimensions.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(context.getCacheDir(), "saved.jpg");
        // The stream must be closed before the activity reads the file; try-with-resources
        // guarantees that even if compress fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        savedPath = file.getAbsolutePath();
    }

    @After
    public void tearDown() {
        // Resetting stops the trampoline overrides from leaking into other test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private ActivityController<ImageShareActivity> start() {
        Context context = RuntimeEnvironment.getApplication();
        ShareFragmentConfig config = new ShareFragmentConfig(new ShareFragmentConfig.ProConfig(R.drawable.bg_pro), false);
        ActivityController<ImageShareActivity> controller = Robolectric.buildActivity(ImageShareActivity.class,
                ImageShareActivity.Companion.createIntent(context, savedPath, config)).setup();
        // Idling runs the work that setup() posted to the main looper, such as pending fragment
        // transactions.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private ImageShareActivity open() {
        return start().get();
    }

    /**
     * Looks inside the share fragment in fragmentContainer and returns whatever occupies
     * containerPreview, or null when it is empty. It throws if no share fragment is attached.
     */
    private Fragment preview(ImageShareActivity activity) {
        Fragment share = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return share.getChildFragmentManager().findFragmentById(R.id.containerPreview);
    }

    @Test
    public void showsPreviewAndViewerOpensOnTapAndClosesOnBack() {
        ImageShareActivity activity = open();
        ImageView preview = activity.findViewById(R.id.imageViewPreview);
        assertTrue(preview.getDrawable() instanceof BitmapDrawable);
        assertEquals(120, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());

        // Tapping the preview should place an ImageViewerFragment in containerPreview.
        activity.findViewById(R.id.layoutPreviewImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview(activity) instanceof ImageViewerFragment);

        // The first back press should only remove the viewer, emptying containerPreview while the
        // activity stays open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(preview(activity));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void proCardOpensPaywall() {
        ImageShareActivity activity = open();
        // Only the id is used here: the paywall fragment is later looked up in this container
        // through the activity's fragment manager.
        View card = activity.findViewById(R.id.containerSubscription);
        // the pro card is the share screen's CardView
        androidx.cardview.widget.CardView cardView = findCard(activity.getWindow().getDecorView());
        // findCard returns the first CardView it meets, so this check assumes the pro card is the
        // only CardView on screen, or at least the first one.
        assertNotNull(cardView);
        assertEquals(View.VISIBLE, cardView.getVisibility());
        cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(card.getId()) instanceof SubscriptionFragment);
    }

    @Test
    public void homeReturnsToLauncherAndBackGivesResult1001() {
        ImageShareActivity activity = open();
        activity.findViewById(R.id.imageViewHome).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.elvalia.pipcamera.MainActivity", started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        activity.findViewById(R.id.imageViewBack).performClick();
        // Back sets result code 1001 and finishes the activity.
        assertEquals(1001, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAndHomeStillWorkAfterTheScreenIsRecreated() {
        ActivityController<ImageShareActivity> controller = start();
        // recreate() destroys and rebuilds the activity, so home and back only work afterwards if
        // their click handling is set up again.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ImageShareActivity activity = controller.get();

        activity.findViewById(R.id.imageViewHome).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.imageViewBack).performClick();
        assertEquals(1001, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first, pre-order search that includes the root view itself. It returns the first
     * CardView found, or null when there is none.
     */
    private static androidx.cardview.widget.CardView findCard(View view) {
        if (view instanceof androidx.cardview.widget.CardView) {
            return (androidx.cardview.widget.CardView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.cardview.widget.CardView found = findCard(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
