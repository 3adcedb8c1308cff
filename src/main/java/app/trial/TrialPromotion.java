package app.trial;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData;
import com.elvalia.billinguilib.fragment.purchase.Feature;

import app.resource.ids.MiscIds;
import quamedor.QuameDorPrefs;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TrialPromotion {

    /**
     * These static fields are shared by every instance and are overwritten by each configure call.
     * resourceId is the paywall's header image.
     */
    public static int resourceId;

    public static List<Feature> features = new ArrayList<>();

    public static List<OnBoardingItemData> onBoardingItems = new ArrayList<>();

    public static final TrialPromotion INSTANCE = new TrialPromotion();

    // Entry point used by the remote config callback.
    public static final void showTrialPromotion(TrialPromotion promotion, Context context, int trialInterval) {
        promotion.showPromotion(context, trialInterval);
    }

    public final void fetchRemoteConfig(final Context context) {
        try {
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(firebaseRemoteConfig, "FirebaseRemoteConfig.getInstance()");
            firebaseRemoteConfig.setDefaultsAsync(MiscIds.remote_config_promote_trial);
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener<>(firebaseRemoteConfig, context));
        } catch (Exception exception) {
            // Any exception while setting up Remote Config falls back to an interval of 2, the
            // same value the listener uses when the remote value is empty.
            showPromotion(context, 2);
        }
    }

    public final int getResourceId() {
        return resourceId;
    }

    public final List<Feature> getFeatures() {
        return features;
    }

    public final List<OnBoardingItemData> getOnBoardingItems() {
        return onBoardingItems;
    }

    /**
     * Stores the header image and lists in the static fields, then starts the Remote Config fetch.
     * The fetched interval goes to QuameDorPrefs.
     */
    public final void configure(Context appContext, int resourceId, List<OnBoardingItemData> onBoardingList, List<Feature> featureList) {
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        Intrinsics.checkParameterIsNotNull(onBoardingList, "onBoardingList");
        Intrinsics.checkParameterIsNotNull(featureList, "featureList");
        TrialPromotion.resourceId = resourceId;
        features = featureList;
        onBoardingItems = onBoardingList;
        fetchRemoteConfig(appContext);
    }

    public final void showPromotion(Context context, int trialInterval) {
        // Persists the interval through QuameDorPrefs and leaves the static trialInterval
        // field unchanged.
        new QuameDorPrefs(context).setShowInterval(trialInterval);
    }
}
