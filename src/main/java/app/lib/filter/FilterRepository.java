/*
 * Loads filter data once at construction and replays the latest result to subscribers, and hands
 * out per-filter load streams cached by filter id so that repeated requests share one stream. The
 * constructor subscribes to the merge-package repository's getFilters on the io scheduler and
 * pushes each result into a BehaviorSubject on the main thread, which getFilterResponses exposes.
 * getFilterObservable asks the loader registry for a loader and runs its stream on a shared
 * io-backed scheduler. It delivers results on the main thread and shares them. dispose shuts that
 * scheduler down and disposes the constructor's subscription.
 */
package app.lib.filter;

import android.content.Context;

import zalvevex.result.Result2;
import app.ext.RxExtensionsKt;
import app.filter.loader.FilterLoader;
import app.filter.loader.FilterLoaderRegistry;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterResponse;

import hu.akarnokd.rxjava2.schedulers.SharedScheduler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FilterRepository {

  public final Context context;
  /**
   * Holds the constructor's getFilters subscription so dispose can cancel it.
   */
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public final app.filter.merge.FilterRepository filterDataLoader;
  public final FilterLoaderRegistry localFilterSource;
  /**
   * A BehaviorSubject replays its latest result to each new subscriber, so late subscribers still
   * get the loaded filters; before the first result arrives they wait.
   */
  public final BehaviorSubject<Result2<FilterResponse>> filterResponseSubject;
  /**
   * Maps a filter id to the shared stream built on the first request for that id; later requests
   * for the id return the same stream.
   */
  public final HashMap<String, Observable<BaseFilterModel>> filterObservables;
  /**
   * Runs every filter load on one worker taken from Schedulers.io(), so loads scheduled through it
   * run one after another.
   */
  public final SharedScheduler scheduler;

  public FilterRepository(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");

    this.context = context;
    Context applicationContext = context.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
    filterDataLoader = new app.filter.merge.FilterRepository(applicationContext);

    Context applicationContext1 = context.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext1, "context.applicationContext");
    localFilterSource = new FilterLoaderRegistry(applicationContext1);

    BehaviorSubject<Result2<FilterResponse>> subject = BehaviorSubject.create();
    Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create<Result2<FilterResponse>>()");
    filterResponseSubject = subject;

    filterObservables = new HashMap<>();

    scheduler = new SharedScheduler(Schedulers.io());

    // Loading runs on the io scheduler, but results reach the subject on the main thread, so
    // subject subscribers are called there.
    Disposable disposable = filterDataLoader.getFilters().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Result2<FilterResponse>>() {
          @Override
          public final void accept(Result2<FilterResponse> it) {
            FilterRepository.getResponseSubject(FilterRepository.this).onNext(it);
          }
        });
    Intrinsics.checkNotNullExpressionValue(disposable, "filterDataLoader.loadFil\u2026ourceSubject.onNext(it) }");

    RxExtensionsKt.addDisposable(compositeDisposable, disposable);
  }

  /**
   * Static accessor that the anonymous consumer above uses to reach the subject.
   */
  public static final BehaviorSubject getResponseSubject(FilterRepository repository) {
    return repository.filterResponseSubject;
  }

  public final void dispose() {
    scheduler.shutdown();
    RxExtensionsKt.disposeIfActive(compositeDisposable);
  }

  public final Observable<BaseFilterModel> getFilterObservable(BaseFilterModel filterModel) {
    Intrinsics.checkNotNullParameter(filterModel, "filterModel");

    // A cached id returns the stored stream without consulting the loader registry again.
    if (filterObservables.containsKey(filterModel.getFilterId())) {
      Object obj = filterObservables.get(filterModel.getFilterId());
      if(obj != null) {
        return (Observable<BaseFilterModel>) obj;
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }

    Observable<BaseFilterModel> filterObservable;
    // When no loader matches the model, control falls to the end and the model itself is emitted
    // unchanged.
    FilterLoader loader = localFilterSource.findLoader(filterModel);
    if (loader != null) {
      filterObservable = loader.load(filterModel);
      if (filterObservable != null) {
        Observable<BaseFilterModel> shareScheduler = filterObservable.subscribeOn(scheduler);
        if (shareScheduler != null) {
          Observable<BaseFilterModel> observeOn = shareScheduler.observeOn(AndroidSchedulers.mainThread());
          if (observeOn != null) {
            // share() keeps one upstream load while at least one subscriber is attached; if every
            // subscriber leaves and a new one arrives, the load starts again.
            Observable<BaseFilterModel> shareObservable = observeOn.share();
            filterObservable = shareObservable;
            if (filterObservable != null) {
              // Only this path caches; every Observable.just fallback below is returned uncached,
              // so the next call for that id tries the registry again.
              filterObservables.put(filterModel.getFilterId(), filterObservable);
              Object obj = filterObservables.get(filterModel.getFilterId());

              if(obj != null) {
                return (Observable<BaseFilterModel>) obj;
              } else {
                Intrinsics.throwNpe();
                throw null;
              }
            } else {
              // When the chain comes back null, the caller still gets a stream that emits the
              // given model once and completes.
              Observable just = Observable.just(filterModel);
              Intrinsics.checkNotNullExpressionValue(just, "Observable.just(filterModel)");
              return just;
            }
          } else {
            Observable just1 = Observable.just(filterModel);
            Intrinsics.checkNotNullExpressionValue(just1, "Observable.just(filterModel)");
            return just1;
          }
        }
        Observable just2 = Observable.just(filterModel);
        Intrinsics.checkNotNullExpressionValue(just2, "Observable.just(filterModel)");
        return just2;
      }
      Observable just3 = Observable.just(filterModel);
      Intrinsics.checkNotNullExpressionValue(just3, "Observable.just(filterModel)");
      return just3;
    }
    // Reached when no loader was found; the result is not cached, so each call queries the
    // registry again.
    Observable just4 = Observable.just(filterModel);
    Intrinsics.checkNotNullExpressionValue(just4, "Observable.just(filterModel)");
    return just4;
  }

  /**
   * Exposed as a plain Observable, so callers can subscribe but cannot push values into the
   * subject.
   */
  public final Observable<Result2<FilterResponse>> getFilterResponses() {
    return filterResponseSubject;
  }
}
