/*
 * Turns a filter model's remote preview URL into a FilteredBitmapData that pairs the filter id
 * with a preview Uri. createPreview returns a Single whose PreviewSubscriber downloads the file
 * through fileBox and keeps only success or cached results. A success file is decoded into a
 * Bitmap and saved through previewCache, and the Uri that save yields is emitted. A model with no
 * URL, or a cached result, ends in a FilteredBitmapData holding Uri.EMPTY instead.
 */
package app.filter.preview2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.URLUtil;

import app.cache.file.CurveFileResult;
import app.cache.file.FileBox;
import app.cache.file.FileRequest;
import app.filter.cache.PreviewFileCache;
import app.filter.event.FilteredBitmapData;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;

import io.reactivex.Single;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Consumer;

public final class FilterPreviewLoader implements PreviewSource {

    public final FileBox fileBox;

    public final PreviewFileCache previewCache;

    public FilterPreviewLoader(final FileBox fileBox,
                               final PreviewFileCache previewFileCache) {

        this.fileBox = fileBox;
        this.previewCache = previewFileCache;
    }

    @Override
    public boolean supports(final BaseFilterModel baseFilterModel) {

        // Example: a URL with the https scheme gives true, while a local file path, an empty
        // string or null gives false.
        return isRemotePreviewUrl(baseFilterModel);
    }

    @Override
    public Single<FilteredBitmapData> createPreview(final Bitmap bitmap,
                                                    final BaseFilterModel baseFilterModel) {

        // Nothing runs until the Single is subscribed, and each subscription starts its own
        // download.
        final Single<FilteredBitmapData> single = Single.create(new PreviewSubscriber<>(this, baseFilterModel));

        return single;
    }

    public final boolean isRemotePreviewUrl(final BaseFilterModel model) {

        // Null is checked before isEmpty, so a null URL returns false rather than throwing.
        if (model.getFilterPreviewUrl() == null || model.getFilterPreviewUrl().isEmpty()) {

            return false;
        }

        if (URLUtil.isHttpUrl(model.getFilterPreviewUrl())) {

            return true;
        }

        if (URLUtil.isHttpsUrl(model.getFilterPreviewUrl())) {

            return true;
        }

        return false;
    }

    public static final class PreviewSubscriber<T> implements SingleOnSubscribe<FilteredBitmapData> {

        public final FilterPreviewLoader loader;

        public final BaseFilterModel model;

        public PreviewSubscriber(final FilterPreviewLoader loader,
                                 final BaseFilterModel model) {
            this.loader = loader;
            this.model = model;
        }

        @Override
        public final void subscribe(final SingleEmitter<FilteredBitmapData> emitter) {

            // Without a preview URL the filter gets an empty preview
            if (model.getFilterPreviewUrl() == null || model.getFilterPreviewUrl().isEmpty()) {

                final String filterId = model.getFilterId();
                final Uri uri = Uri.EMPTY;

                emitter.onSuccess(new FilteredBitmapData(filterId, uri));

                return;
            }

            final String path = model.getFilterPreviewUrl();

            final FileRequest request = new FileRequest(path);

            // setDisposable ties the download subscription to the Single, so disposing the preview
            // also disposes the download.
            emitter.setDisposable(FilterPreviewLoader.getFileBox(loader).download(request).filter(ResultTypeFilter.INSTANCE).subscribe(new DecodedBitmapConsumer<>(this, emitter)));
        }

        public static final class DecodedBitmapConsumer<T> implements Consumer<CurveFileResult> {

            public final PreviewSubscriber subscriber;

            public final SingleEmitter emitter;

            public DecodedBitmapConsumer(PreviewSubscriber subscriber, SingleEmitter emitter) {
                this.subscriber = subscriber;
                this.emitter = emitter;
            }

            @Override
            public final void accept(final CurveFileResult result) {

                // A CachedResult is the error case: it has no file, so it gets an empty preview.
                final String filePath = result instanceof CurveFileResult.SuccessResult ? result.getRequest().getFilePath() : "";

                // A missing path emits nothing; an empty one emits an empty preview
                if (filePath != null) {

                    if (filePath.length() != 0) {

                        final Bitmap bitmap = BitmapFactory.decodeFile(filePath);

                        // The Single succeeds only once saveBitmap yields a Uri, which
                        // PreviewUriConsumer then emits with this filter's id.
                        FilterPreviewLoader.getPreviewCache(subscriber.loader).saveBitmap(subscriber.model.getFilterId(), bitmap).subscribe(new PreviewUriConsumer<>(this));

                    } else {

                        final SingleEmitter emitter = this.emitter;
                        final String filterId = subscriber.model.getFilterId();
                        final Uri uri = Uri.EMPTY;
                        emitter.onSuccess(new FilteredBitmapData(filterId, uri));
                    }
                }
            }

            public static final class PreviewUriConsumer<T> implements Consumer<Uri> {

                public final DecodedBitmapConsumer consumer;

                public PreviewUriConsumer(DecodedBitmapConsumer decodedBitmapConsumer) {
                    this.consumer = decodedBitmapConsumer;
                }

                @Override
                public final void accept(final Uri uri) {

                    final SingleEmitter emitter = consumer.emitter;
                    final String filterId = consumer.subscriber.model.getFilterId();

                    // A Single takes only its first success, so this emission ends the preview
                    // with the saved file's Uri.
                    emitter.onSuccess(new FilteredBitmapData(filterId, uri));
                }
            }
        }

        // Lets through only results whose file is available
        public static final class ResultTypeFilter<T> implements Predicate<CurveFileResult> {

            public static final ResultTypeFilter INSTANCE = new ResultTypeFilter();

            @Override
            public final boolean test(final CurveFileResult result) {

                // Other CurveFileResult kinds are dropped here; if the download yields neither of
                // these two, DecodedBitmapConsumer never runs and this path emits no success.
                return result instanceof CurveFileResult.SuccessResult || result instanceof CurveFileResult.CachedResult;
            }
        }
    }


    /**
     * Static accessors the nested classes use to reach fileBox and previewCache.
     */
    public static final /* synthetic */ FileBox getFileBox(final FilterPreviewLoader $this) {
        return $this.fileBox;
    }

    public static final /* synthetic */ PreviewFileCache getPreviewCache(final FilterPreviewLoader $this) {
        return $this.previewCache;
    }
}
