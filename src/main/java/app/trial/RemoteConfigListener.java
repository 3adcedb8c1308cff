/*
 * Passes the interval read after a fetch to TrialPromotion.showTrialPromotion, which forwards it
 * to the shared TrialPromotion instance.
 */
package app.trial;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the promote trial interval from Remote Config once the remote config task completes,
 * falling back to 2 when the value is empty.
 */
public final class RemoteConfigListener<TResult> implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final Context context;

    public RemoteConfigListener(FirebaseRemoteConfig remoteConfig, Context context) {
        this.remoteConfig = remoteConfig;
        this.context = context;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // The task's success and result are never inspected, so the value is read whether the
        // fetch succeeded or not; it is whatever Remote Config holds at that point.
        Intrinsics.checkParameterIsNotNull(task, "task");
        String intervalString = remoteConfig.getString("promote_trial_interval");
        Intrinsics.checkExpressionValueIsNotNull(intervalString, "remoteConfig.getString(\"promote_trial_interval\")");
        if (!(intervalString.length() == 0)) {
            // The string must be a plain decimal integer, for example "5" gives 5; any other
            // non-empty text makes parseInt throw NumberFormatException.
            TrialPromotion.showTrialPromotion(TrialPromotion.INSTANCE, context, Integer.parseInt(intervalString));
        } else {
            TrialPromotion.showTrialPromotion(TrialPromotion.INSTANCE, context, 2);
        }
    }
}
