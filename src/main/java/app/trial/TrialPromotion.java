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
     */
    public static int trialInterval;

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
            firebaseRemoteConfig.r(MiscIds.remote_config_promote_trial);
            firebaseRemoteConfig.d().addOnCompleteListener(new RemoteConfigListener<>(firebaseRemoteConfig, context));
        } catch (Exception exception) {
            // Any exception while setting up Remote Config falls back to an interval of 2, the
            // same value the listener uses when the remote value is empty.
            showPromotion(context, 2);
        }
    }

    public final int getTrialInterval() {
        return trialInterval;
    }

    public final List<Feature> getFeatures() {
        return features;
    }

    public final List<OnBoardingItemData> getOnBoardingItems() {
        return onBoardingItems;
    }

    /**
     * Stores the interval and lists in the static fields, then starts the Remote Config fetch. The
     * fetched interval goes to QuameDorPrefs, not to trialInterval.
     */
    public final void configure(Context appContext, int trialInterval, List<OnBoardingItemData> onBoardingList, List<Feature> featureList) {
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        Intrinsics.checkParameterIsNotNull(onBoardingList, "onBoardingList");
        Intrinsics.checkParameterIsNotNull(featureList, "featureList");
        TrialPromotion.trialInterval = trialInterval;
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
