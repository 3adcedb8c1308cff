// Stand-in for the maker's ads library (a native ad shown inside a dialog). No ad network is reached: no
// ad is ever requested or shown, so the placeholder callback never runs.
package com.elvalia.adlib;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class AdNativeDialog {
    public final AppCompatActivity activity;
    public final int color;
    public Object ad;
    public AdNativeDialogCallback placeholderCallback;

    public AdNativeDialog(AppCompatActivity activity, int color) {
        this.activity = activity;
        this.color = color;
    }

    public void setAd(Object ad) {
        this.ad = ad;
    }

    public void bindPlaceholderCallback(AdNativeDialogCallback callback) {
        this.placeholderCallback = callback;
    }

    public void requestNativeAd(AppCompatActivity activity, ViewGroup container, int layoutId) {
    }

    public void showNativeAd(AppCompatActivity activity, ViewGroup container, int layoutId) {
    }

    public interface AdNativeDialogCallback {
        void onNativePlaceHolderShowed();
    }
}
