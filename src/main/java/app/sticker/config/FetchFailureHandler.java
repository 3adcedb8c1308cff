/*
 * A stateless failure listener shared as one instance. Any exception from a Play Services task it
 * is attached to is passed to StickerKeyboard.reportError and not otherwise handled.
 */
package app.sticker.config;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import net.elvalia.stickerkeyboardlib.StickerKeyboard;

public final class FetchFailureHandler implements OnFailureListener {

    public static final FetchFailureHandler INSTANCE;

    @Override
    public void onFailure(Exception paramException) {
        Intrinsics.checkParameterIsNotNull(paramException, "it");
        StickerKeyboard.reportError(paramException);
    }

    static {
        FetchFailureHandler fetchFailureHandler = new FetchFailureHandler();
        INSTANCE = fetchFailureHandler;
    }
}
