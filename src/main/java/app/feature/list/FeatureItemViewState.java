/*
 * Holds one feature row's drawable resource id and title for data binding, loading the drawable
 * only when asked through a Context, and compares by value so equal rows are equal and hash alike.
 */
package app.feature.list;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class FeatureItemViewState {
    public final int featureDrawableRes;

    @NonNull
    public final String featureTitle;

    public FeatureItemViewState(
            int featureDrawableRes,
            @NonNull String featureTitle
    ) {
        this.featureDrawableRes = featureDrawableRes;
        this.featureTitle = featureTitle;
    }

    public Drawable loadDrawable(@NonNull Context context) {
        // The id is resolved against the given context's resources and theme on every call;
        // nothing is cached here.
        return ContextCompat.getDrawable(context, featureDrawableRes);
    }

    @NonNull
    public String getFeatureTitle() {
        return featureTitle;
    }

    // region Equals, HashCode & ToString

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof FeatureItemViewState)) return false;

        FeatureItemViewState viewState = (FeatureItemViewState) obj;

        return featureDrawableRes == viewState.featureDrawableRes &&
                Objects.equals(featureTitle, viewState.featureTitle);
    }

    @Override
    public int hashCode() {
        int result = featureDrawableRes;
        // Standard 31-based combine: id 5 with title "A" (hash 65) gives 31 * 5 + 65 = 220; the
        // null branch only guards, since the title is marked non-null.
        result = 31 * result + (featureTitle != null ? featureTitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FeatureItemViewState(" +
                "featureDrawableRes=" + featureDrawableRes +
                ", featureTitle=" + featureTitle +
                ')';
    }

    // endregion
}
