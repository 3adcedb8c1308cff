/*
 * Implements the keyboard's ErrorReporter by logging each throwable at error level, with its stack
 * trace.
 */
package app.lib.stickers.common.error;

import android.util.Log;

/**
 * Writes each error to the log.
 */
public final class DefaultErrorReporter implements ErrorReporter {

    private static final String TAG = "StickerKeyboard";

    @Override
    public void report(Throwable throwable) {
        Log.e(TAG, "Sticker keyboard error", throwable);
    }
}
