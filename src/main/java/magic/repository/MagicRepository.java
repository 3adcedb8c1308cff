package magic.repository;

import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;

import app.resource.Resource;
import app.magic.json.AssetMagicDataSource;
import app.magic.json.market.MarketLocalDataSource;
import app.magic.remote.RemoteMagicDataSource;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Magic Repository.
 * Repository that provides magic items and responsible for retreiving them from both remote and local.
 */
public final class MagicRepository {

    public final AssetMagicDataSource localSource;
    public final RemoteMagicDataSource remoteSource;

    public MagicRepository(AssetMagicDataSource magicLocalDataSource,
                           RemoteMagicDataSource magicRemoteDataSource,
                           MarketLocalDataSource marketLocalDataSource) {
        this.localSource = magicLocalDataSource;
        this.remoteSource = magicRemoteDataSource;
    }

    /**
     * Magic items to pass fragment for rendering.
     * It first loads from remote or local. Then it notifies its subscribers.
     *
     * @return Resource mapped magic response.
     */
    public final Observable<Resource<MagicResponse>> loadMagicItems() {
        // Each subscription runs a new remote load. Results arrive as items, never as onError:
        // loading first, then exactly one success or error, then completion.
        Observable<Resource<MagicResponse>> observable = Observable.create(emitter -> {
            // emit null data with loading event before loading to notify items are loading.
            emitter.onNext(Resource.factory.loading(null));

            // get items from remote or local data source.
            // if remote response is empty get from local.
            emitter.setDisposable(remoteSource.loadMagicResponse()
                    .flatMap(response -> {
                        // An empty remote response falls back to the bundled asset data. A
                        // non-empty one is passed through unchanged.
                        return response.isEmpty() == true ? localSource.loadMagicData() : Single.just(response);
                    })
                    .map(response -> {
                        return Resource.factory.success(response);
                    })
                    .subscribe(
                            resource -> {
                                emitter.onNext(resource);
                                emitter.onComplete();
                            },
                            throwable -> {
                                // Failures from either the remote or the local fallback end up
                                // here. They reach subscribers as an error Resource with null
                                // data.
                                emitter.onNext(Resource.factory.error(null, throwable));
                                emitter.onComplete();
                            }
                    ));
        });
        return observable;
    }
}
