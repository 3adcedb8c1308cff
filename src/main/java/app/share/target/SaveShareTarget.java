/*
 * Save target that does nothing of its own: it ignores the activity, path and type and always
 * reports SHARED for the SAVE item.
 */
package app.share.target;

import android.app.Activity;

import app.share.ShareResult;
import app.share.ShareTarget;

import com.elvalia.imagesharelib.MimeType;
import com.elvalia.imagesharelib.share.ShareItem;

final public class SaveShareTarget implements ShareTarget {

    public ShareItem getShareItem() {
        return ShareItem.SAVE;
    }

    public ShareResult share(Activity activity, String filePath, MimeType mimeType) {
        return ShareResult.factory.shared(getShareItem());
    }
}
