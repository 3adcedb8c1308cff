package app.exposure.picker;

import android.content.Context;

import app.base.DataSource;
import e.f.d.x.g_2;

public class MaskSource extends DataSource {

    public g_2 remoteConfig = g_2.f();

    public MaskSource(Context applicationContext) {
        super(applicationContext, "");
    }

    /**
     * dispatchResult calls exactly one of these for each completed task.
     */
    public interface MaskLoadListener {
        void onSuccess(String json);
        void onFailure();
    }

    public void loadMasks(final Context context,
                          final MaskLoadListener listener)
    {
        // The listener is called from the completion callback registered here.
        remoteConfig.d().c(task -> dispatchResult(listener, task));
    }

    // Passes the "masks" value to the listener once the task succeeded
    private void dispatchResult(MaskLoadListener listener, e.f.b.b.m.g_2 task) {
        if (task.q()) {
            String json = remoteConfig.i("masks");
            // onSuccess receives the value stored under "masks" unchanged.
            listener.onSuccess(json);
        } else {
            listener.onFailure();
        }
    }
}
