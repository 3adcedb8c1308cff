/*
 * Contract for preview producers: the registry asks supports first, then calls createPreview to
 * get a Single of the model's id and preview Uri.
 */
package app.filter.preview2;

import android.graphics.Bitmap;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;

import app.filter.event.FilteredBitmapData;

import io.reactivex.Single;

public interface PreviewSource {

    boolean supports(BaseFilterModel baseFilterModel);

    Single<FilteredBitmapData> createPreview(Bitmap bitmap, BaseFilterModel baseFilterModel);
}
