/*
 * Turns billing features into view states for the feature list, keeping each feature's drawable
 * and title in input order, then repeats the whole sequence so the list seems to go on without
 * end.
 */
package app.feature.list;

import android.content.Context;

import com.elvalia.billinguilib.fragment.purchase.Feature;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeatureItemMapper {
    @NotNull
    public static final FeatureItemMapper INSTANCE;

    @NotNull
    public final List<FeatureItemViewState> mapFeatures(@NotNull Context context, @NotNull List<Feature> features) {
        ArrayList<FeatureItemViewState> featureItemViewStateList = new ArrayList<>();
        Iterator<Feature> list = features.iterator();

        while (list.hasNext()) {
            Feature feature = list.next();
            featureItemViewStateList.add(new FeatureItemViewState(feature.getDrawableRes(), feature.getTitle()));
        }

        List<FeatureItemViewState> result = new ArrayList<>();

        // Repeat the feature items so the list can keep scrolling
        for (int index = 0; index <= 50; ++index) {
            result.addAll(featureItemViewStateList);
        }

        return result;
    }

    static {
        FeatureItemMapper instance = new FeatureItemMapper();
        INSTANCE = instance;
    }
}
