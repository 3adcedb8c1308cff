/*
 * Builds a Picasso instance with a FileBoxRequestHandler and a listener, registers it as Picasso's
 * global singleton and keeps it in a static field. getPicasso only works after one of the
 * initialize methods has run, and it throws otherwise.
 */
package e.i.picasso;

import android.annotation.SuppressLint;
import android.content.Context;

import app.cache.file.CacheConfig;
import app.cache.file.FileBox;
import app.cache.file.FileBoxCacheFactory;

import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;

/**
 * Allows for simple and convenient initialization and retrieval of a global {@link Picasso}
 * singleton that loads http and https images through a {@link FileBox}.
 *
 * When no FileBox is given, a default one is created.
 */
public final class PicassoProvider {
    public static final PicassoProvider instance = new PicassoProvider();

    @SuppressLint("StaticFieldLeak") public static Picasso picasso;

    public static void initialize(Context context) {
        PicassoProvider.initializeWithOptions(context, null, NoOpErrorListener.instance);
    }

    public static void initializeWithOptions(Context context, FileBox fileBox, Picasso.Listener picassoListener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(picassoListener, "picassoListener");
        // Once the field is set, later calls are no-ops, so the first call's FileBox and listener
        // stay in effect.
        if (picasso == null) {
            try {
                Picasso.Builder builder = new Picasso.Builder(context);
                // Without a FileBox, one is created from the context with the default cache
                // configuration.
                builder.addRequestHandler(new FileBoxRequestHandler(fileBox != null ? fileBox : FileBoxCacheFactory.create(context, CacheConfig.Companion.createDefault())));
                builder.listener(picassoListener);
                Picasso built = builder.build();
                // Picasso throws if a global singleton already exists, which sends control to the
                // fallback below.
                Picasso.setSingletonInstance(built);
                picasso = built;
            } catch (Exception exceptionPicasso) {
                // The fallback is Picasso's existing global instance, which lacks this FileBox
                // handler and listener.
                picasso = Picasso.get();
            }
        }
    }

    public static Picasso getPicasso() {
        if (picasso == null) {
            throw new IllegalArgumentException("Did you forget to call PicassoProvider.initialize() in your application?".toString());
        }
        Picasso picasso = PicassoProvider.picasso;
        if (picasso != null) {
            return picasso;
        }
        Intrinsics.throwNpe();
        throw null;
    }

}
