/*
 * Turns one source bitmap and a list of filter models into a stream of list snapshots that show
 * each filter's preview as it becomes ready. On subscribe it first emits one Uri.EMPTY entry per
 * model. It then asks PreviewSourceRegistry for a source for each model and merges their Singles.
 * PreviewItemConsumer patches the shared list as results arrive, and PreviewCompleteAction emits
 * the list once more and completes. Nothing runs until the Observable is subscribed, and each
 * subscription builds its own list.
 */
package app.filter.preview;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.filter.event.FilteredBitmapData;
import app.filter.event.FilteredBitmapListEvent;
import app.filter.preview2.PreviewSource;
import app.filter.preview2.PreviewSourceRegistry;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PreviewManager {

    public final Context context;
    public final PreviewSourceRegistry sourceRegistry;

    public PreviewManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Each manager has one registry, so its sources, including GpuPreviewSource's stored
        // image, are shared by every applyFilters call on this instance.
        this.sourceRegistry = new PreviewSourceRegistry(context);
    }

    public final Observable<FilteredBitmapListEvent> applyFilters(final Bitmap bitmap, final List<? extends BaseFilterModel> filterModelList) {
        Intrinsics.checkNotNullParameter(filterModelList, "filterModelList");

        Observable<FilteredBitmapListEvent> observable = Observable.create(new ObservableOnSubscribe<FilteredBitmapListEvent>() {
            @Override
            public final void subscribe(final ObservableEmitter<FilteredBitmapListEvent> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");

                //initialize default list
                final ArrayList<FilteredBitmapData> list = new ArrayList<>();
                // Entries follow the order of filterModelList, so the first event shows every
                // filter with an empty preview.
                for (BaseFilterModel filterModel : filterModelList) {
                    String filterId = filterModel.getFilterId();
                    Uri uri = Uri.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(uri, "Uri.EMPTY");
                    list.add(new FilteredBitmapData(filterId, uri));
                }

                //add init list
                emitter.onNext(new FilteredBitmapListEvent(list, null));

                //convert each filter model into a preview single
                emitter.setDisposable(Observable.fromIterable(filterModelList)
                        .flatMapSingle(new Function<BaseFilterModel, SingleSource<? extends FilteredBitmapData>>() {
                            @Override
                            public final SingleSource<? extends FilteredBitmapData> apply(BaseFilterModel it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                Single single;
                                PreviewSource source = sourceRegistry.findSource(it);
                                if (source != null) {
                                    single = source.createPreview(bitmap, it);
                                    if (single != null) {
                                        return single;
                                    }
                                }
                                // Used when no source supports the model or the source returns
                                // null: an immediate Uri.EMPTY entry, which still counts toward
                                // completion.
                                String filterId = it.getFilterId();
                                Uri uri = Uri.EMPTY;
                                Intrinsics.checkNotNullExpressionValue(uri, "Uri.EMPTY");
                                single = Single.just(new FilteredBitmapData(filterId, uri));
                                return single;
                            }
                        })
                        .doOnComplete(new PreviewCompleteAction(emitter, list))
                        .subscribeOn(Schedulers.io())
                        .subscribe(new PreviewItemConsumer<>(list, emitter)));
            }
        });

        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit…             }\n\n        }");
        return observable;
    }

}
