/*
 * Derives the texts and visibilities of a download progress dialog from an optional magic item and
 * a progress state. Error and retry views show only on failure, and the progress view shows only
 * while progressing. The title and status text each branch on the type of the state. The item name
 * comes from the item's label map in the device language, falling back to its plain label and then
 * to an empty string.
 */
package magic.progress;

import android.content.Context;

import com.elvalia.magiclib.magiclibdata.data.model.MagicItem;

import app.resources3.StringRes;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Map;

public final class ImageDownloadDialogViewState {

    public final MagicItem magicItem;
    public final ImageDownloadProgressState progressState;

    /**
     * The item may be null. The progress state must not be.
     */
    public ImageDownloadDialogViewState(MagicItem magicItem, ImageDownloadProgressState imageDownloadProgressState) {
        Intrinsics.checkNotNullParameter(imageDownloadProgressState, "imageDownloadProgressState");
        this.magicItem = magicItem;
        this.progressState = imageDownloadProgressState;
    }

    /**
     * When hidden, the error view keeps its space as INVISIBLE, while the retry view below uses
     * GONE and takes no space.
     */
    public final int getErrorVisibility() {
        return progressState instanceof ImageDownloadProgressState.Failure ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }

    public final int getRetryVisibility() {
        return progressState instanceof ImageDownloadProgressState.Failure ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    public final int getProgressVisibility() {
        return progressState instanceof ImageDownloadProgressState.Progress ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }

    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        String magicItemName;

        // Looks up the name by the default locale's language code. A missing item, map or key
        // falls back to getLabel.
        String lang = Locale.getDefault().getLanguage();
        Map<String, String> labelMap = magicItem != null ? magicItem.getLabelMap() : null;
        String label = labelMap != null ? labelMap.get(lang) : null;
        if (label == null) {
            magicItemName = magicItem != null ? magicItem.getLabel() : null;
        } else {
            magicItemName = label;
        }

        // A null item or null labels leave an empty name, so the title is still built.
        if (magicItemName == null) {
            magicItemName = "";
        }

        ImageDownloadProgressState imageDownloadProgressState = progressState;
        String str;
        // Failure gives the error string followed by the name. Progress appends the percent, so
        // name X at 42 gives the progress title, a space, X and then " (%42)". Completed gives the
        // progress title and the name without a percent.
        if (imageDownloadProgressState instanceof ImageDownloadProgressState.Failure) {
            str = context.getString(StringRes.error);
            return str + ' ' + magicItemName;
        } else if (imageDownloadProgressState instanceof ImageDownloadProgressState.Progress) {
            str = context.getString(StringRes.magic_name_title_progress) + ' ' + magicItemName + " (%" + ((ImageDownloadProgressState.Progress) progressState).getPercent() + ')';
            return str;
        } else if (imageDownloadProgressState instanceof ImageDownloadProgressState.Completed) {
            str = context.getString(StringRes.magic_name_title_progress) + ' ' + magicItemName;
            return str;
        } else {
            // Any other subclass of the progress state throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }

    }

    /**
     * Completed and Failure each map to one fixed string. Progress maps to one of five
     * descriptions chosen by percent band.
     */
    public final String getStatusText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        String str;
        ImageDownloadProgressState imageDownloadProgressState = progressState;
        if (imageDownloadProgressState instanceof ImageDownloadProgressState.Completed) {
            str = context.getString(StringRes.magic_name_title_completed);
            Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.stri…gic_name_title_completed)");
            return str;
        } else if (imageDownloadProgressState instanceof ImageDownloadProgressState.Progress) {
            int percent = ((ImageDownloadProgressState.Progress) progressState).getPercent();
            // The bands share their edges, and the first matching band wins: 15 gives description
            // 1, 30 gives 2, 45 gives 3, 60 gives 4, and 61 to 100 give 5. Values below 0 or above
            // 100 also fall to description 5.
            if (0 <= percent && 15 >= percent) {
                str = context.getString(StringRes.magic_progress_description_1);
            } else if (15 <= percent && 30 >= percent) {
                str = context.getString(StringRes.magic_progress_description_2);
            } else if (30 <= percent && 45 >= percent) {
                str = context.getString(StringRes.magic_progress_description_3);
            } else if (45 <= percent && 60 >= percent) {
                str = context.getString(StringRes.magic_progress_description_4);
            } else if (60 <= percent && 100 >= percent) {
                str = context.getString(StringRes.magic_progress_description_5);
            } else {
                str = context.getString(StringRes.magic_progress_description_5);
            }
            Intrinsics.checkNotNullExpressionValue(str, "when (imageDownloadProgr…tion_5)\n                }");
            return str;
        } else if (!(imageDownloadProgressState instanceof ImageDownloadProgressState.Failure)) {
            throw new NoWhenBranchMatchedException();
        } else {
            str = context.getString(StringRes.error);
            Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.error)");
            return str;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageDownloadDialogViewState) {
                ImageDownloadDialogViewState imageDownloadDialogViewState = (ImageDownloadDialogViewState) other;
                if (Intrinsics.areEqual(magicItem, imageDownloadDialogViewState.magicItem) && Intrinsics.areEqual(progressState, imageDownloadDialogViewState.progressState)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hash is h(item) * 31 + h(state), using 0 for a null item.
        MagicItem magicItem = this.magicItem;
        int result = (magicItem != null ? magicItem.hashCode() : 0) * 31;
        ImageDownloadProgressState imageDownloadProgressState = progressState;
        return result + (imageDownloadProgressState != null ? imageDownloadProgressState.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ImageDownloadDialogViewState(magicItem=" + magicItem + ", imageDownloadProgressState=" + progressState + ")";
    }
}
