/*
 * Immutable holder for what the filter screen hands back: the rendered bitmap, the path it was
 * saved to and the preset config, each of which may be null. Equality and hashing compare all
 * three by value with null-safe checks, so two holders with equal parts are interchangeable as map
 * keys.
 */
package app.filter.state;

import android.graphics.Bitmap;

import com.elvalia.imagefilterlib.PresetFilterConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * filter fragment result data.
 *
 */
public final class FilterFragmentResultData {

    public final Bitmap bitmap;

    public final String bitmapSavedPath;

    public final PresetFilterConfig presetFilterConfig;

    public FilterFragmentResultData() {
        // Mask 7 sets bits 1, 2 and 4, so the defaulting constructor replaces all three arguments
        // with null.
        this(null, null, null, 7, null);
    }

    public FilterFragmentResultData(Bitmap bitmap, String bitmapSavedPath, PresetFilterConfig presetFilterConfig) {
        this.bitmap = bitmap;
        this.bitmapSavedPath = bitmapSavedPath;
        this.presetFilterConfig = presetFilterConfig;
    }

    public FilterFragmentResultData(Bitmap bitmap, String bitmapSavedPath, PresetFilterConfig presetFilterConfig, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit discards the matching argument and uses null instead: bit 1 for the
        // bitmap, 2 for the path and 4 for the config. For example, mask 2 keeps the bitmap and
        // config but nulls the path.
        this((mask & 1) != 0 ? null : bitmap, (mask & 2) != 0 ? null : bitmapSavedPath, (mask & 4) != 0 ? null : presetFilterConfig);
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getBitmapSavedPath() {
        return this.bitmapSavedPath;
    }

    public final PresetFilterConfig getPresetFilterConfig() {
        return this.presetFilterConfig;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilterFragmentResultData) {
                FilterFragmentResultData filterFragmentResultData = (FilterFragmentResultData) obj;
                if (Intrinsics.areEqual(this.bitmap, filterFragmentResultData.bitmap) && Intrinsics.areEqual(this.bitmapSavedPath, filterFragmentResultData.bitmapSavedPath) && Intrinsics.areEqual(this.presetFilterConfig, filterFragmentResultData.presetFilterConfig)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Bitmap currentBitmap = this.bitmap;
        int configHash = 0;
        // Fields are folded in declaration order as hash = hash * 31 + field, with null counting
        // as 0. With only a config whose hash is 5, the result is (0 * 31 + 0) * 31 + 5 = 5.
        int bitmapHash = (currentBitmap != null ? currentBitmap.hashCode() : 0) * 31;
        String path = this.bitmapSavedPath;
        int partialHash = (bitmapHash + (path != null ? path.hashCode() : 0)) * 31;
        PresetFilterConfig config = this.presetFilterConfig;
        if (config != null) {
            configHash = config.hashCode();
        }
        return partialHash + configHash;
    }

    @Override
    public String toString() {
        return "FilterFragmentResultData(bitmap=" + this.bitmap + ", bitmapSavedPath=" + this.bitmapSavedPath + ", presetFilterConfig=" + this.presetFilterConfig + ")";
    }
}
