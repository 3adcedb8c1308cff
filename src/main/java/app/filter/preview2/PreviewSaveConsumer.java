package app.filter.preview2;

import android.net.Uri;

import f.a.b0.e_2;

import g.a.a.a.a.d.i_2;

/**
 * Calls a() on the held i_2 whenever a Uri arrives; the Uri itself is ignored.
 */
public final class PreviewSaveConsumer<T> implements e_2<Uri> {

    public final i_2 disposable;

    public PreviewSaveConsumer(i_2 disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void accept(Uri uri) {
        this.disposable.a();
    }

}
