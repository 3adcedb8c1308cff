/*
 * Initializes the sticker keyboard library for the application, configured with a single app type,
 * PHOTO.
 */
package app.setup;

import android.app.Application;

import java.util.ArrayList;

import net.elvalia.stickerkeyboardlib.StickerKeyboard;
import net.elvalia.stickerkeyboardlib.data.AppType;

public final class StickerKeyboardInitializer {
    public static final void initStickerKeyboard(Application application) {
        ArrayList<AppType> appTypes = new ArrayList<>();
        appTypes.add(AppType.PHOTO);

        StickerKeyboard.initialize(
                application,
                new StickerKeyboard.Configuration(appTypes)
        );
    }
}
