/*
 * Fetches and activates Firebase Remote Config, then hands the "masks" parameter string to a
 * listener, or reports failure when the fetch task did not succeed.
 */
package app.exposure.picker;

import android.content.Context;

import app.base.DataSource;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class MaskSource extends DataSource {

    public FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    public MaskSource(Context applicationContext) {
        super(applicationContext, "");
    }

    public interface MaskLoadListener {
        void onSuccess(String json);
        void onFailure();
    }

    public void loadMasks(final Context context,
                          final MaskLoadListener listener)
    {
        // dispatchResult runs only once fetchAndActivate has completed, so the value read is the
        // one active at that point.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> dispatchResult(listener, task));
    }

    // Passes the "masks" value to the listener once the task succeeded
    private void dispatchResult(MaskLoadListener listener, Task<Boolean> task) {
        if (task.isSuccessful()) {
            // getString returns whatever value is active now, whether or not this fetch changed
            // it; the task's Boolean result is not checked.
            String json = remoteConfig.getString("masks");
            listener.onSuccess(json);
        } else {
            listener.onFailure();
        }
    }
}
