/*
 * Adds chosen stickers to a container view, hides the sticker gallery fragment, and logs the
 * stickers and text placed in that container to Firebase Analytics. getOrCreateListener lazily
 * creates one listener per manager, and restoreFragment passes that listener to the fragment's v
 * method. The listener's handlers build a sticker view for each picked item, add it to the
 * container, then hide the fragment. The fragment and the remove and scale icons are kept in
 * fields so later calls reuse them, and the fragment is always looked up by the tag
 * "myStickerFragmentTag".
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.drip.resources.StickerResourceIds;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elvalia.canvastext.BaseData;
import com.elvalia.canvastext.CanvasTextView;
import com.elvalia.canvastext.DecorateView;
import com.elvalia.canvastext.TextData;
import com.elvalia.gif.GifImageView;
import com.elvalia.sticker.StickerData;
import com.elvalia.sticker.StickerGalleryFragment;
import com.elvalia.sticker.StickerView;

import java.io.File;

public class StickerManager {


    private static final String TAG = "g";

    public StickerGalleryFragment fragment;
    public Bitmap removeIcon;
    public Bitmap scaleIcon;
    public StickerGalleryFragment.h_2 listener;

    /**
     * Builds a fresh listener on each call. Its first method does nothing; its second brings the
     * DecorateView it receives to the front and, below API 19, also calls requestLayout on the
     * group, because on those versions bringToFront alone does not relayout the parent.
     */
    public static CanvasTextView.e_2 createSelectionListener(final ViewGroup group) {
        return new CanvasTextView.e_2() {
            @Override
            public void a(BaseData baseData) {

            }

            @Override
            public void b(DecorateView decorateView) {
                decorateView.bringToFront();
                if (Build.VERSION.SDK_INT < 19) {
                    group.requestLayout();
                }
            }
        };
    }

    /**
     * Logs one SELECT_CONTENT event per sticker or text child of the group, with content type
     * contentPrefix + "_sticker" or contentPrefix + "_font" (a prefix of "drip" gives
     * "drip_sticker"). Other child types are skipped, and a null group logs nothing.
     */
    public static void logSelectContent(Context context, FirebaseAnalytics firebaseAnalyticsReference, ViewGroup group, StickerManager manager, String contentPrefix) {
        if (group == null) return;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);

            if (child instanceof StickerView) {
                StickerData sticker = ((StickerView) child).getStickerData();
                Bundle selectContentParams = new Bundle();
                selectContentParams.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentPrefix + "_sticker");
                // For a sticker loaded from a file, the ITEM_ID is its path passed through
                // StickerGalleryFragment.t. A bundled sticker uses the resource entry name of its
                // resId, and getResourceEntryName throws Resources.NotFoundException if that id is
                // not a valid resource.
                if (sticker.getPath() != null) {
                    String stickerId = StickerGalleryFragment.t(sticker.getPath());
                    selectContentParams.putString(FirebaseAnalytics.Param.ITEM_ID, stickerId);
                } else {
                    String resEntryName = context.getResources().getResourceEntryName(sticker.getResId());
                    selectContentParams.putString(FirebaseAnalytics.Param.ITEM_ID, resEntryName);
                }

                selectContentParams.putString(FirebaseAnalytics.Param.ITEM_NAME, "");
                // The category is added only while a fragment is held; manager itself must be
                // non-null, since it is dereferenced here.
                if (manager.getFragment() != null) {
                    selectContentParams.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "" + manager.getFragment().r(sticker));
                }
                firebaseAnalyticsReference.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectContentParams);
            } else if (child instanceof CanvasTextView) {
                TextData textData = ((CanvasTextView) child).getTextData();
                Bundle selectContentParams = new Bundle();
                selectContentParams.putString(FirebaseAnalytics.Param.CONTENT_TYPE,
                        contentPrefix + "_font");
                // Text children without a font path are logged with ITEM_ID "system".
                String fontName = "system";
                if (textData != null && textData.getFontPath() != null) {
                    fontName = StickerGalleryFragment.t(textData.getFontPath());
                }
                Log.e(TAG, "fontName = " + fontName);
                selectContentParams.putString(FirebaseAnalytics.Param.ITEM_ID, fontName);
                selectContentParams.putString(FirebaseAnalytics.Param.ITEM_NAME, "");
                firebaseAnalyticsReference.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectContentParams);
            }
        }
    }

    /**
     * Returns null without creating anything when activity or group is null. Otherwise it creates
     * the listener once and returns that same instance on later calls, even when given a different
     * activity or group, because the first pair stays captured.
     */
    public StickerGalleryFragment.h_2 getOrCreateListener(final FragmentActivity activity, final ViewGroup group) {
        if (activity == null || group == null) {
            return null;
        }
        if (listener == null) {
            listener = new StickerGalleryFragment.h_2() {
                @Override
                public void a() {
                    // Hides the fragment held in the field, so it relies on restoreFragment or an
                    // earlier b call having set that field.
                    activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
                }

                @Override
                public void b(DrawerItem[] drawerItem) {


                    // The remove and scale icons are decoded once and kept in fields, so every
                    // sticker view built here shares the same two bitmaps.
                    if (removeIcon == null) {
                        removeIcon = BitmapFactory.decodeResource(activity.getResources(), StickerResourceIds.sticker_remove_text);
                    }
                    if (scaleIcon == null) {
                        scaleIcon = BitmapFactory.decodeResource(activity.getResources(), StickerResourceIds.sticker_scale_text);
                    }


                    for (int i = 0; i < drawerItem.length; i++) {
                        // A file-based item with a null name, or a file that does not decode, is
                        // skipped without adding a view.
                        if (drawerItem[i].fromUrl) // if drawer item is loaded from a file path
                        {
                            if (drawerItem[i].name != null) {
                                Bitmap bitmap = BitmapFactory.decodeFile(drawerItem[i].name);

                                if (bitmap != null) {
                                    StickerView sticker;
                                    // New file items become GifImageView stickers built from the
                                    // file path; in this branch the decoded bitmap serves only as
                                    // the check that the file decodes as an image.
                                    if (drawerItem[i].isNew) {
                                        GifImageView stickerView = new GifImageView(
                                                activity,
                                                null,
                                                null,
                                                removeIcon,
                                                scaleIcon,
                                                -1,
                                                drawerItem[i].name);
                                        sticker = stickerView;
                                        stickerView.setFile(new File(drawerItem[i].name), drawerItem[i].name);
                                        stickerView.z();
                                        Log.e(TAG, drawerItem[i].name);
                                    } else {
                                        // Other file items get a plain StickerView with the
                                        // decoded bitmap, keeping the item's resId, path and new
                                        // flag.
                                        sticker = new StickerView(
                                                activity,
                                                bitmap,
                                                null,
                                                removeIcon,
                                                scaleIcon,
                                                drawerItem[i].resId,
                                                drawerItem[i].name,
                                                drawerItem[i].isNew);
                                    }
                                    // Each added sticker gets its own listener bound to this
                                    // group, so that listener's bringToFront and requestLayout act
                                    // within this container.
                                    sticker.setTextAndStickerSelectedListner(createSelectionListener(group));
                                    group.addView(sticker);
                                }

                            }
                        } else // if drawer item is loaded from a bundled resource
                        {
                            // Bundled items are decoded from resId with no null check on the
                            // bitmap, and are created with no path and the new flag set to false.
                            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                                    drawerItem[i].resId);
                            StickerView sticker = new StickerView(activity, bitmap, null, removeIcon,
                                    scaleIcon, drawerItem[i].resId, null, false);
                            sticker.setTextAndStickerSelectedListner(createSelectionListener(group));
                            group.addView(sticker);
                        }
                    }


                    // With an empty selection, a DecorateView with e_4 set is added and removed
                    // straight away, so the group's child list ends as it was.
                    if (drawerItem.length == 0) {
                        DecorateView decorateView = new DecorateView(activity);
                        decorateView.e_4 = true;
                        group.addView(decorateView);
                        group.removeView(decorateView);
                    }


                    FragmentManager fm = activity.getSupportFragmentManager();

                    // The fragment is looked up by tag only if none is held yet; the hide that
                    // follows needs a non-null result, so the tagged fragment must exist by this
                    // point.
                    if (fragment == null) {
                        fragment = (StickerGalleryFragment) fm.findFragmentByTag("myStickerFragmentTag");
                    }

                    // commitAllowingStateLoss lets the hide go through even after the activity has
                    // saved its state, though the change may then be lost when the state is
                    // restored.
                    fm.beginTransaction().hide(fragment).commitAllowingStateLoss();

                }

            };

        }
        return listener;
    }

    public StickerGalleryFragment getFragment() {
        return fragment;
    }

    public void restoreFragment(FragmentActivity activity, ViewGroup group) {
        if (activity == null || group == null) {
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        // The field is overwritten even with null, so a missing tagged fragment clears the held
        // reference and closeFragment then returns false.
        StickerGalleryFragment fragment = (StickerGalleryFragment) fm.findFragmentByTag("myStickerFragmentTag");
        this.fragment = fragment;
        if (fragment != null) {
            // Hides the found fragment and passes it the shared listener, creating the listener on
            // first use.
            fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
            fragment.v(getOrCreateListener(activity, group));
        }
    }

    /**
     * Returns true only when a fragment is held and currently visible, after calling its n method;
     * otherwise nothing is called and false is returned.
     */
    public boolean closeFragment() {
        if (fragment != null && fragment.isVisible()) {
            fragment.n();
            return true;
        }
        return false;
    }
}
