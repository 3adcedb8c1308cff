/*
 * Adapts each collection-model Resource from the updates subject into a new Resource for an
 * ObservableEmitter, keeping its status. Loading passes its data through unchanged, success
 * requires data, and error requires a throwable, each failing with NullPointerException otherwise.
 */
package app.sticker.collection.entity;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import app.sticker.resource.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class EmitterConsumer<T> implements Consumer<Resource<StickerCollectionModel>> {

    /**
     * Raw type, so onNext accepts the re-wrapped Resource without a generic check.
     */
    public final ObservableEmitter emitter;

    public EmitterConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Resource<StickerCollectionModel> collectionResource) {
        switch (collectionResource.getStatus()) {
            case LOADING:
                emitter.onNext(Resource.INSTANCE.loading(collectionResource.getData()));
                break;
            case SUCCESS: {
                StickerCollectionModel data = collectionResource.getData();
                if (data == null) {
                    Intrinsics.throwNpe();
                }
                emitter.onNext(Resource.INSTANCE.success(data));
                break;
            }
            case ERROR: {
                Throwable error = collectionResource.getError();
                if (error == null) {
                    Intrinsics.throwNpe();
                }
                // The model is dropped; downstream gets only the throwable.
                emitter.onNext(Resource.INSTANCE.error(null, error));
                break;
            }
        }
    }

}
