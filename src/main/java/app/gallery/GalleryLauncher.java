/*
 * Shows a single gallery fragment, looked up by the tag "myFragmentTag", inside a caller-given
 * container. A newly created fragment gets a listener. On cancel the listener notifies the
 * callback, hides the fragment and may show an interstitial ad. On done it notifies the callback,
 * may show an ad, and starts the collage screen with the chosen photos for a result. Later calls
 * reuse the fragment by showing it again.
 */
package app.gallery;

import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elvalia.adlib.AdInterstitial;
import com.elvalia.gallerylib.GalleryFragment;

import app.ads.AdHelper;
import app.gallery2.ResultCallback;

public class GalleryLauncher {

    public static GalleryFragment showGallery(FragmentActivity activity, int containerId, ResultCallback callback) {
        FragmentManager manager = activity.getSupportFragmentManager();

        // Finding by tag first stops repeated calls from stacking duplicate fragments in the
        // container.
        GalleryFragment fragment = (GalleryFragment) manager.findFragmentByTag("myFragmentTag");
        if (fragment == null) {
            fragment = new GalleryFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(containerId, fragment, "myFragmentTag");
            transaction.commitAllowingStateLoss();
            // The listener is set only when the fragment is created, so a callback passed on a
            // later call is not attached to a reused fragment.
            fragment.setGalleryListener(createGalleryCallback(activity, fragment, callback));
            activity.findViewById(containerId).bringToFront();
        } else {
            activity.getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        }

        return fragment;
    }

    public static GalleryFragment.GalleryListener createGalleryCallback(FragmentActivity activity, GalleryFragment fragment, ResultCallback callback) {
        return new GalleryFragment.GalleryListener() {

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
                activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
                if (AdHelper.shouldShowAd(activity)) {
                    AdInterstitial.show(activity);
                }
            }

            @Override
            public void onDone(long[] photoIds, int[] imageOrientationList, boolean isScrapBook, boolean isShape) {
                if (callback != null) {
                    callback.onDone();
                }
                if (AdHelper.shouldShowAd(activity)) {
                    AdInterstitial.show(activity);
                }

                // The target activity is named by a class-name string, and results come back to
                // the activity's onActivityResult under request code 45.
                Intent intent = new Intent().setComponent(new ComponentName(activity, "com.elvalia.collagelib.CollageActivity"));
                intent.putExtra("photo_id_list", photoIds);
                intent.putExtra("photo_orientation_list", imageOrientationList);
                intent.putExtra("is_scrap_book", isScrapBook);
                intent.putExtra("is_shape", isShape);
                activity.startActivityForResult(intent, 45);
            }
        };
    }

    /**
     * Returns null when the gallery has not been added yet.
     */
    public static GalleryFragment findGallery(FragmentActivity activity) {
        return (GalleryFragment) activity.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
    }
}
