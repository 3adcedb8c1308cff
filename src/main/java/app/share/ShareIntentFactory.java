/*
 * Sends a share request to the target class that matches the chosen ShareItem and returns that
 * target's ShareResult. A new target object is built on every call, so no target keeps anything
 * between two shares. Callers go through the shared instance; the factory itself holds no state.
 */
package app.share;

import android.app.Activity;

import app.share.target.FacebookShareTarget;
import app.share.target.GeneralShareTarget;
import app.share.target.InstagramShareTarget;
import app.share.target.SaveShareTarget;
import app.share.target.TelegramShareTarget;
import app.share.target.TwitterShareTarget;
import app.share.target.WhatsAppShareTarget;

import com.elvalia.imagesharelib.MimeType;
import com.elvalia.imagesharelib.share.ShareItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ShareIntentFactory {

    public static final ShareIntentFactory instance = new ShareIntentFactory();

    /**
     * All four arguments must be non-null, and a null one throws before any target runs. The
     * result comes straight from the chosen target: for example, INSTAGRAM with the app missing
     * gives a NO_APP_FOUND result rather than an exception.
     */
    public final ShareResult share(Activity activity, String filePath, MimeType mimeType, ShareItem shareItem) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(shareItem, "shareItem");
        switch (shareItem) {
            case FACEBOOK: {
                return new FacebookShareTarget().share(activity, filePath, mimeType);
            }
            case GENERAL: {
                return new GeneralShareTarget().share(activity, filePath, mimeType);
            }
            case INSTAGRAM: {
                return new InstagramShareTarget().share(activity, filePath, mimeType);
            }
            case TWITTER: {
                return new TwitterShareTarget().share(activity, filePath, mimeType);
            }
            case WHATSAPP: {
                return new WhatsAppShareTarget().share(activity, filePath, mimeType);
            }
            case TELEGRAM: {
                return new TelegramShareTarget().share(activity, filePath, mimeType);
            }
            case SAVE: {
                return new SaveShareTarget().share(activity, filePath, mimeType);
            }
            // Reached only if ShareItem has a constant not listed above. A new item added without
            // a case here makes every share of that item throw.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
