/*
 * Remembers the latest in-app update InstallState and reports whether it says the update has
 * downloaded; update task results are accepted but ignored.
 */
package e.i.update;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

public class UpdateStateHolder {

    public InstallState installState;

    public boolean isDownloaded() {
        // False until a state has been set, and for every status other than DOWNLOADED.
        return (installState != null && installState.installStatus() == InstallStatus.DOWNLOADED);
    }

    public void onUpdateTaskResult(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateTask) {
        // No-op.
    }

    public void setInstallState(InstallState installState) {
        this.installState = installState;
    }
}
