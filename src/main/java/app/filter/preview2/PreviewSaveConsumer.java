package app.filter.preview2;

import android.net.Uri;

import io.reactivex.functions.Consumer;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Calls a() on the held GPUImageFilter whenever a Uri arrives; the Uri itself is ignored.
 */
public final class PreviewSaveConsumer<T> implements Consumer<Uri> {

    public final GPUImageFilter disposable;

    public PreviewSaveConsumer(GPUImageFilter disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void accept(Uri uri) {
        this.disposable.destroy();
    }

}
