/*
 * Defers reading the bundled catalogue until subscription, so each subscriber gets its own freshly
 * parsed category list.
 */
package net.elvalia.stickerkeyboardlib.data.asset.category;

import android.content.Context;

import java.util.List;

import io.reactivex.Observable;

import net.elvalia.stickerkeyboardlib.data.asset.AssetCatalogue;
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetStickerCategory;

/**
 * The categories of the catalogue bundled in assets.
 */
public final class AssetCategoryDataSource {

    public final Observable<List<AssetStickerCategory>> getStickerCategories(Context context) {
        // Emits one list and then completes; an IOException or JSONException from reading arrives
        // as onError.
        return Observable.fromCallable(() -> AssetCatalogue.readCategories(context));
    }
}
