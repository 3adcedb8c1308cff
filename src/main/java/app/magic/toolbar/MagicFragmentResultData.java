/*
 * Bundles a bitmap, a saved-file path and a filter preset config into one immutable value. Any of
 * the three may be null, and equality and hashing compare all three fields.
 */
package app.magic.toolbar;

import android.graphics.Bitmap;

import com.elvalia.imagefilterlib.PresetFilterConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MagicFragmentResultData {

    public final Bitmap bitmap;
    public final String bitmapSavedPath;
    public final PresetFilterConfig presetFilterConfig;

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getBitmapSavedPath() {
        return this.bitmapSavedPath;
    }

    /**
     * Stores the three values as given, with no null checks.
     */
    public MagicFragmentResultData(Bitmap bitmap, String bitmapSavedPath, PresetFilterConfig presetFilterConfig) {
        this.bitmap = bitmap;
        this.bitmapSavedPath = bitmapSavedPath;
        this.presetFilterConfig = presetFilterConfig;
    }

    /**
     * Each set bit of mask replaces one argument with null: bit 1 the bitmap, bit 2 the path and
     * bit 4 the preset. The marker is not read. For example, mask 5 keeps only bitmapSavedPath.
     */
    public MagicFragmentResultData(Bitmap bitmap, String bitmapSavedPath, PresetFilterConfig presetFilterConfig, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : bitmap, (mask & 2) != 0 ? null : bitmapSavedPath, (mask & 4) != 0 ? null : presetFilterConfig);
    }

    public MagicFragmentResultData() {
        // Mask 7 sets all three bits, so every field starts null.
        this((Bitmap) null, (String) null, (PresetFilterConfig) null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MagicFragmentResultData) {
                MagicFragmentResultData that = (MagicFragmentResultData) other;
                if (Intrinsics.areEqual(this.bitmap, that.bitmap) && Intrinsics.areEqual(this.bitmapSavedPath, that.bitmapSavedPath) && Intrinsics.areEqual(this.presetFilterConfig, that.presetFilterConfig)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as (h(bitmap) * 31 + h(path)) * 31 + h(preset), using 0 for
        // each null field. With all three fields null the result is 0.
        Bitmap bitmap = this.bitmap;
        int result = (bitmap != null ? bitmap.hashCode() : 0) * 31;
        String savedPath = this.bitmapSavedPath;
        int result2 = (result + (savedPath != null ? savedPath.hashCode() : 0)) * 31;
        PresetFilterConfig config = this.presetFilterConfig;
        return result2 + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MagicFragmentResultData(bitmap=" + this.bitmap + ", bitmapSavedPath=" + this.bitmapSavedPath + ", presetFilterConfig=" + this.presetFilterConfig + ")";
    }
}
