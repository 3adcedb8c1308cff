/*
 * Builds the list of premium features for the purchase screen, each an icon paired with a
 * localized title, and hands it with the cover image to the trial promotion.
 */
package app.setup;

import android.app.Application;

import com.elvalia.billinguilib.fragment.purchase.Feature;
import com.elvalia.pipcamera.R;

import app.trial.TrialPromotion;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class PurchaseFeatureInitializer {
    public static final void showPurchaseCover(Application application) {
        // Entries are added in a fixed order and passed as one list, so their position here sets
        // their position in the configured list.
        ArrayList<Feature> featureList = new ArrayList<>();
        featureList.add(new Feature(R.drawable.feature_drip, application.getString(R.string.drip_feature_title)));
        featureList.add(new Feature(R.drawable.feature_noads, application.getString(R.string.remove_ads)));
        featureList.add(new Feature(R.drawable.feature_sketch, application.getString(R.string.sketch_feature_title)));
        featureList.add(new Feature(R.drawable.feature_spiral, application.getString(R.string.spiral_feature_title)));
        // The sticker title is a format string whose argument is filled with the count "1000".
        featureList.add(new Feature(R.drawable.feature_sticker, application.getString(R.string.sticker_feature_title, "1000")));
        featureList.add(new Feature(R.drawable.feature_tools, application.getString(R.string.tools_feature_title)));
        featureList.add(new Feature(R.drawable.feature_background, application.getString(R.string.weekly_content_title)));
        TrialPromotion.INSTANCE.configure(application,
                R.drawable.purchase_cover,
                CollectionsKt.emptyList(),
                featureList
        );
    }
}
