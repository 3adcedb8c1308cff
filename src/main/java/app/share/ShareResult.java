/*
 * Immutable value for the outcome of one share attempt: a status, the item that was shared to, and
 * an error text. Results are normally built through the static factory, which fixes the status and
 * message for each kind of outcome. Two results with the same fields are equal and hash alike.
 */
package app.share;

import com.elvalia.imagesharelib.share.ShareItem;
import com.elvalia.imagesharelib.share.ShareStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareResult {

    /**
     * status for the share process
     */
    public final ShareStatus status;

    /**
     * item which you want to share
     */
    public final ShareItem item;

    /**
     * error message for the share if any exist, otherwise it is empty
     */
    public final String errorMessage;

    /**
     * One shared factory for all callers; the marker argument is ignored and only forwards to the
     * no-arg constructor.
     */
    public final static ShareResultFactory factory = new ShareResultFactory(null);

    /**
     * All three arguments are required, so a result with no error must be given an empty string,
     * not null.
     */
    public ShareResult(ShareStatus shareStatus, ShareItem shareItem, String errorMessage) {
        Intrinsics.checkNotNullParameter(shareStatus, "shareStatus");
        Intrinsics.checkNotNullParameter(shareItem, "shareItem");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.status = shareStatus;
        this.item = shareItem;
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final ShareStatus getStatus() {
        return this.status;
    }

    /**
     * Two results are equal when status, item and message all match; for example, two
     * noAppFound(FACEBOOK) results compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareResult) {
                ShareResult shareResult = (ShareResult) obj;
                if (Intrinsics.areEqual((Object) this.status, (Object) shareResult.status) && Intrinsics.areEqual((Object) this.item, (Object) shareResult.item) && Intrinsics.areEqual((Object) this.errorMessage, (Object) shareResult.errorMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the field hashes as (status * 31 + item) * 31 + message, using 0 for a null field,
     * so equal results always give the same hash.
     */
    @Override
    public int hashCode() {
        ShareStatus shareStatus = this.status;
        int i = 0;
        int result = (shareStatus != null ? shareStatus.hashCode() : 0) * 31;
        ShareItem shareItem = this.item;
        int combined = (result + (shareItem != null ? shareItem.hashCode() : 0)) * 31;
        String message = this.errorMessage;
        if (message != null) {
            i = message.hashCode();
        }
        return combined + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShareResult(shareStatus=");
        sb.append(this.status);
        sb.append(", shareItem=");
        sb.append(this.item);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(")");
        return sb.toString();
    }

    public static final class ShareResultFactory {
        public ShareResultFactory() {
        }

        public ShareResultFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The message is always "No app found", whatever the item.
         */
        public final ShareResult noAppFound(ShareItem shareItem) {
            Intrinsics.checkNotNullParameter(shareItem, "shareItem");
            return new ShareResult(ShareStatus.NO_APP_FOUND, shareItem, "No app found");
        }

        /**
         * Targets use this to wrap the message of an exception they caught while sharing.
         */
        public final ShareResult error(ShareItem shareItem, String errorMessage) {
            Intrinsics.checkNotNullParameter(shareItem, "shareItem");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            return new ShareResult(ShareStatus.ERROR, shareItem, errorMessage);
        }

        /**
         * A successful result carries an empty message, which keeps to the field's rule of empty
         * when there is no error.
         */
        public final ShareResult shared(ShareItem shareItem) {
            Intrinsics.checkNotNullParameter(shareItem, "shareItem");
            return new ShareResult(ShareStatus.SHARED, shareItem, "");
        }
    }
}
