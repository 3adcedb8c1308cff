// Stand-in for the maker's ads library (native ads in a container). No ad network is reached: no ad ever
// loads, so the listener is never told of one and the container stays as the layout made it.
package com.elvalia.adlib;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class AdNative {
    public AppCompatActivity activity;
    public final int[] adIds;
    public final int containerId;
    public final int layoutId;
    public final boolean showPlaceholder;
    public int color;
    public final boolean refreshing;
    public AdListener adListener;
    public AdRefreshListener adRefreshListener;

    public AdNative(AppCompatActivity activity, String adId, int containerId, int layoutId, boolean showPlaceholder, int color) {
        this(activity, new int[0], containerId, layoutId, showPlaceholder, color, false);
    }

    public AdNative(AppCompatActivity activity, int[] adIds, int containerId, int layoutId, boolean showPlaceholder, int color, boolean refreshing) {
        this.activity = activity;
        this.adIds = adIds;
        this.containerId = containerId;
        this.layoutId = layoutId;
        this.showPlaceholder = showPlaceholder;
        this.color = color;
        this.refreshing = refreshing;
    }

    /** The ad unit of the activity's app; there is no ad network, so it is empty. */
    public static String getNativeAdId(Activity activity) {
        return "";
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdRefreshListener(AdRefreshListener adRefreshListener) {
        this.adRefreshListener = adRefreshListener;
    }

    public void changeActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void updateColor(int color) {
        this.color = color;
    }

    public void removeAd(Activity activity) {
    }

    public interface AdListener {
        void onAdLoaded();

        void onAdFailed();
    }

    public interface AdRefreshListener {
        void onAdRefresh();
    }
}
