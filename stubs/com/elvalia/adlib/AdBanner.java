// Stand-in for the maker's ads library (banner ads). No ad network is reached: no banner is loaded into
// the container.
package com.elvalia.adlib;

import androidx.appcompat.app.AppCompatActivity;

public class AdBanner {
    public final AppCompatActivity activity;
    public final int containerId;

    public AdBanner(AppCompatActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public void hideAd() {
    }

    public void destroy() {
    }
}
