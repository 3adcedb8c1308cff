/*
 * Relays each FetchingStickerCollection Resource from the updates subject to an ObservableEmitter,
 * rebuilding it with the same status. Success needs non-null data and error a non-null throwable,
 * or accept throws NullPointerException.
 */
package app.sticker.keyboard.resource.collection.basic;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import app.sticker.resource.Resource;
import app.sticker.collection2.FetchingStickerCollection;
import kotlin.jvm.internal.Intrinsics;

public final class EmitterConsumer<T> implements Consumer<Resource<FetchingStickerCollection>> {

  public final ObservableEmitter emitter;

  public EmitterConsumer(ObservableEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void accept(Resource<FetchingStickerCollection> collectionResource) {
    switch (collectionResource.getStatus()) {
      case LOADING:
        // Loading data may be null and is passed on unchanged.
        emitter.onNext(Resource.INSTANCE.loading(collectionResource.getData()));
        break;
      case SUCCESS: {
        FetchingStickerCollection data = collectionResource.getData();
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
        // Only the throwable is forwarded; the model is dropped.
        emitter.onNext(Resource.INSTANCE.error(null, error));
        break;
      }
    }
  }

}
