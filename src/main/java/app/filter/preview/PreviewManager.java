package app.filter.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.filter.event.FilteredBitmapData;
import app.filter.event.FilteredBitmapListEvent;
import app.filter.preview2.PreviewSource;
import app.filter.preview2.PreviewSourceRegistry;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;

import f.a.b0.f_2;
import f.a.n_2;
import f.a.o_2;
import f.a.p_2;
import f.a.t;
import f.a.x;

import h.o.c.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a stream of list events for a set of filter previews. Each filter takes its PreviewSource
 * from the registry.
 */
public final class PreviewManager {

    public final Context context;
    public final PreviewSourceRegistry sourceRegistry;

    public PreviewManager(Context context) {
        h_2.e(context, "context");
        this.context = context;
        this.sourceRegistry = new PreviewSourceRegistry(context);
    }

    /**
     * Sends one placeholder event first, then one event per finished preview. bitmap is passed on
     * unchecked and may be null, which GpuPreviewSource answers with Uri.EMPTY.
     */
    public final n_2<FilteredBitmapListEvent> applyFilters(final Bitmap bitmap, final List<? extends BaseFilterModel> filterModelList) {
        h_2.e(filterModelList, "filterModelList");

        n_2<FilteredBitmapListEvent> observable = n_2.r(new p_2<FilteredBitmapListEvent>() {
            @Override
            public final void subscribe(final o_2<FilteredBitmapListEvent> emitter) {
                h_2.e(emitter, "emitter");

                //initialize default list
                final ArrayList<FilteredBitmapData> list = new ArrayList<>();
                // Uri.EMPTY marks a filter with no preview yet, and entry order follows
                // filterModelList. With no models, the first event carries an empty list.
                for (BaseFilterModel filterModel : filterModelList) {
                    String filterId = filterModel.getFilterId();
                    Uri uri = Uri.EMPTY;
                    h_2.d(uri, "Uri.EMPTY");
                    list.add(new FilteredBitmapData(filterId, uri));
                }

                //add init list
                emitter.e(new FilteredBitmapListEvent(list, null));

                //convert each filter model into a preview single
                n_2.L(filterModelList)
                        .p(new f_2<BaseFilterModel, x<? extends FilteredBitmapData>>() {
                            @Override
                            public final x<? extends FilteredBitmapData> apply(BaseFilterModel it) {
                                h_2.e(it, "it");
                                t single;
                                // If no source matches, or the source returns null, the filter
                                // still gets an entry with Uri.EMPTY so its slot is answered.
                                PreviewSource source = sourceRegistry.findSource(it);
                                if (source != null) {
                                    single = source.createPreview(bitmap, it);
                                    if (single != null) {
                                        return single;
                                    }
                                }
                                String filterId = it.getFilterId();
                                Uri uri = Uri.EMPTY;
                                h_2.d(uri, "Uri.EMPTY");
                                single = t.k(new FilteredBitmapData(filterId, uri));
                                return single;
                            }
                        })
                        .x(new PreviewCompleteAction(emitter, list))
                        .c0(f.a.g0.a.c())
                        .Y(new PreviewItemConsumer<>(list, emitter));
            }
        });

        h_2.d(observable, "Observable.create { emit…             }\n\n        }");
        return observable;
    }

}
