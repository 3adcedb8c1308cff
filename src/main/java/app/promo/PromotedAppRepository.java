/*
 * Produces the list of other apps to promote, preferring a JSON list from Firebase Remote Config
 * and falling back to three bundled entries. The constructor prepares a Gson parser, a file
 * download cache and the remote config client; getPromotedApps then returns an Observable that, on
 * each subscription, fetches config, parses it, drops the running app, attaches icons from bundled
 * resources or from downloads, and on each path that finishes emits one list and completes.
 * PromotionCache decides which icons are bundled, and the same lookup is repeated at each stage so
 * the bundled and downloaded groups never overlap.
 */
package app.promo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.elvalia.homepagelib.promo.model.PromotedAppItem;
import com.elvalia.homepagelib.promo.model.PromotedAppResponse;

import app.cache.file.CacheConfig;
import app.cache.file.CurveFileResult;
import app.cache.file.FileBox;
import app.cache.file.FileBoxCacheFactory;
import app.cache.file.FileBoxMultiRequest;
import app.cache.file.FileBoxResponse;
import app.cache.file.FileRequest;

import app.drawable.DrawableResources;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PromotedAppRepository {
    /**
     * Used for resources when decoding icons and for the running app's package name.
     */
    public final Context context;
    /**
     * Download cache built with the default configuration; it fetches icons that have no bundled
     * resource.
     */
    public final FileBox downloadCache;
    public final Gson gson;
    /**
     * Stays null when remote config setup throws in the constructor; getPromotedApps then serves
     * only the bundled list.
     */
    public FirebaseRemoteConfig remoteConfig;

    public PromotedAppRepository(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.gson = new Gson();
        this.downloadCache = FileBoxCacheFactory.create(context2, CacheConfig.Companion.createDefault());
        // The fetch here is started without waiting, and getPromotedApps fetches again per
        // subscription. Any exception is swallowed so the repository can still be built, leaving
        // remoteConfig null.
        try {
            FirebaseRemoteConfig remoteConfig2 = FirebaseRemoteConfig.getInstance();
            // Settings are built with the builder's defaults.
            remoteConfig2.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().build());
            remoteConfig2.fetchAndActivate();
            Unit unit = Unit.INSTANCE;
            this.remoteConfig = remoteConfig2;
        } catch (Exception unused) {
        }
    }

    /**
     * Builds a fresh list of three fixed items on each call, decoding each icon bitmap from
     * drawable resources, so callers may change the returned list freely.
     */
    public final List<PromotedAppItem> getLocalPromotedApps() {
        ArrayList arrayList = new ArrayList();
        PromotedAppItem promotedAppItem = new PromotedAppItem("com.elvalia.montagenscolagem", "Montagen", "", BitmapFactory.decodeResource(this.context.getResources(), DrawableResources.promo_icon_montagen));
        PromotedAppItem promotedAppItem2 = new PromotedAppItem("com.elvalia.nocrop", "NoCrop", "", BitmapFactory.decodeResource(this.context.getResources(), DrawableResources.promo_icon_no_crop));
        PromotedAppItem promotedAppItem3 = new PromotedAppItem("com.elvalia.instasquare", "InstaSquare", "", BitmapFactory.decodeResource(this.context.getResources(), DrawableResources.promo_icon_instasquare));
        arrayList.add(promotedAppItem);
        arrayList.add(promotedAppItem2);
        arrayList.add(promotedAppItem3);
        return arrayList;
    }

    public final Observable<List<PromotedAppItem>> getPromotedApps() {
        // Work starts only when subscribed, and each subscription runs the full fetch again.
        Observable<List<PromotedAppItem>> create = Observable.create(new ObservableOnSubscribe<List<PromotedAppItem>>() {
            @Override
            public final void subscribe(ObservableEmitter<List<PromotedAppItem>> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // Without remote config only the bundled promotions are available.
                if (remoteConfig == null) {
                    emitter.onNext(getLocalPromotedApps());
                    emitter.onComplete();
                    return;
                }
                FirebaseRemoteConfig remoteConfig2 = remoteConfig;
                if (remoteConfig2 != null) {
                    // On this path emission waits for this fetch; the listener below is the only
                    // place that emits, so a null task leaves the subscription without a value.
                    Task<Boolean> task = remoteConfig2.fetchAndActivate();
                    if (task != null) {
                        task.addOnCompleteListener(new OnCompleteListener<Boolean>() {
                            @Override
                            public final void onComplete(Task<Boolean> it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                // When the task did not succeed, the bundled list is used instead
                                // of remote data.
                                if (!it.isSuccessful()) {
                                    emitter.onNext(getLocalPromotedApps());
                                    emitter.onComplete();
                                    return;
                                }
                                FirebaseRemoteConfig config = remoteConfig;
                                String json;
                                if (config != null) {
                                    // Remote Config returns an empty string for a key with no
                                    // value, which the check below sends to the bundled list.
                                    json = config.getString("KEY_APP_PROMOTIONS");
                                } else {
                                    json = null;
                                }
                                if (json == null || json.length() == 0) {
                                    emitter.onNext(getLocalPromotedApps());
                                    emitter.onComplete();
                                    return;
                                }
                                // Gson maps the JSON onto PromotedAppResponse; a null response or
                                // a null app list leaves otherApps empty, which then leads to an
                                // empty list being emitted rather than the bundled one.
                                PromotedAppResponse response = gson.fromJson(json, PromotedAppResponse.class);
                                // Promotions of other apps than the running one.
                                ArrayList<PromotedAppItem> otherApps = new ArrayList<>();
                                if (response != null) {
                                    Iterable<PromotedAppItem> promotedApps = response.getPromotedApps();
                                    if (promotedApps != null) {
                                        for (PromotedAppItem item : promotedApps) {
                                            String packageName = item.getPackageName();
                                            // Comparing with the application context's package
                                            // name keeps the running app from promoting itself.
                                            Context applicationContext = context.getApplicationContext();
                                            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                                            if (!Intrinsics.areEqual(packageName, applicationContext.getPackageName())) {
                                                otherApps.add(item);
                                            }
                                        }
                                    }
                                }
                                // Apps whose icon is bundled as a resource.
                                ArrayList<PromotedAppItem> cachedApps = new ArrayList<>();
                                for (PromotedAppItem item : otherApps) {
                                    PromotionCache cache = PromotionCache.instance;
                                    // Bundled icons are decoded straight from resources, so these
                                    // items skip the download and keep their order from the remote
                                    // list.
                                    if (cache.getIconResIds().containsKey(item.getPackageName())) {
                                        Resources resources = context.getResources();
                                        Integer iconResId = cache.getIconResIds().get(item.getPackageName());
                                        // The id was just found by its key, so it is expected to
                                        // be non-null here.
                                        Intrinsics.checkNotNull(iconResId);
                                        Intrinsics.checkNotNullExpressionValue(iconResId, "PromotionCache.cacheApps\u2026tedAppItem.packageName]!!");
                                        item.setAppIconBitmap(BitmapFactory.decodeResource(resources, iconResId.intValue()));
                                        cachedApps.add(item);
                                    }
                                }
                                // The remaining icons have to be downloaded.
                                ArrayList<FileRequest> requests = new ArrayList<>();
                                // This loop uses the inverse of the check above, so every
                                // remaining item gets exactly one request for its icon URL.
                                for (PromotedAppItem item : otherApps) {
                                    if (!PromotionCache.instance.getIconResIds().containsKey(item.getPackageName())) {
                                        requests.add(new FileRequest(item.getAppIconUrl()));
                                    }
                                }
                                FileBoxMultiRequest multiRequest = new FileBoxMultiRequest(requests);
                                // With every icon bundled, or nothing left after filtering, no
                                // download is needed and the bundled group is the final result.
                                if (multiRequest.getFileRequestList().isEmpty()) {
                                    emitter.onNext(cachedApps);
                                    emitter.onComplete();
                                    return;
                                }
                                // The download runs on the io scheduler; results come back through
                                // the two consumers below.
                                downloadCache.download(multiRequest).subscribeOn(Schedulers.io()).subscribe(new Consumer<FileBoxResponse>() {
                                    @Override
                                    public final void accept(FileBoxResponse fileResponse) {
                                        // Only Complete and Error responses end the stream; any
                                        // other response kind is ignored here.
                                        if (fileResponse instanceof FileBoxResponse.Complete) {
                                            HashMap<String, Bitmap> iconBitmaps = new HashMap<>();
                                            // Bitmaps are keyed by URL, so items sharing one icon
                                            // URL get the same bitmap.
                                            for (CurveFileResult result : fileResponse.getResults()) {
                                                // Results without a file path are skipped, and a
                                                // file that fails to decode makes the null check
                                                // throw, which the catch turns into a skipped icon.
                                                if (result.getRequest().getFilePath() != null) {
                                                    try {
                                                        String url = result.getRequest().getUrl();
                                                        Bitmap bitmap = BitmapFactory.decodeFile(result.getRequest().getFilePath());
                                                        Intrinsics.checkNotNullExpressionValue(bitmap, "BitmapFactory.decodeFile\u2026rd.getReadableFilePath())");
                                                        iconBitmaps.put(url, bitmap);
                                                    } catch (Exception unused) {
                                                    }
                                                }
                                            }
                                            ArrayList<PromotedAppItem> loadedApps = new ArrayList<>();
                                            // Bundled-icon items come first, then downloaded ones
                                            // in remote order; items whose icon did not load are
                                            // dropped. Example: four remote apps, one being the
                                            // running app, one bundled and two downloaded of which
                                            // one decodes, give a list of two: the bundled app,
                                            // then the decoded one.
                                            loadedApps.addAll(cachedApps);
                                            for (PromotedAppItem item1 : otherApps) {
                                                // Repeating the bundled check keeps a bundled item
                                                // from being added twice.
                                                if (!PromotionCache.instance.getIconResIds().containsKey(item1.getPackageName())
                                                        && iconBitmaps.containsKey(item1.getAppIconUrl())) {
                                                    item1.setAppIconBitmap(iconBitmaps.get(item1.getAppIconUrl()));
                                                    loadedApps.add(item1);
                                                }
                                            }
                                            emitter.onNext(loadedApps);
                                            emitter.onComplete();
                                        } else if (fileResponse instanceof FileBoxResponse.Error) {
                                            // A failed download keeps only the bundled group
                                            // instead of falling back to the local list.
                                            emitter.onNext(cachedApps);
                                            emitter.onComplete();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public final void accept(Throwable throwable) {
                                        // A stream error is handled the same way as an Error
                                        // response.
                                        emitter.onNext(cachedApps);
                                        emitter.onComplete();
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(create, "Observable.create { emit\u2026)\n            }\n        }");
        return create;
    }
}
