/*
 * Holds the share screen's view state as LiveData, exposed read-only through getState.
 * updateConfig replaces the state with one built from the given config. A PURCHASED result
 * republishes a copy of the current state so observers see a new value.
 */
package app.resources5;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvalia.billinglib.PurchaseResult;
import com.elvalia.imagesharelib.ShareFragmentConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ShareViewModel extends ViewModel {

    public final MutableLiveData<ShareFragmentViewState> state = new MutableLiveData<>();

    public final LiveData<ShareFragmentViewState> getState() {
        return this.state;
    }

    public final void onPurchaseResult(PurchaseResult purchaseResult) {
        Intrinsics.checkNotNullParameter(purchaseResult, "purchaseResult");
        if (purchaseResult == PurchaseResult.PURCHASED) {
            MutableLiveData<ShareFragmentViewState> stateData = state;
            ShareFragmentViewState it = stateData.getValue();
            // Other purchase results leave the state untouched; if no state was ever set, null is
            // published again.
            stateData.setValue(it != null ? ShareFragmentViewState.copy$default(it, null, 1, null) : null);
        }
    }

    public final void updateConfig(ShareFragmentConfig shareFragmentConfig, String filePath) {
        Intrinsics.checkNotNullParameter(shareFragmentConfig, "shareFragmentConfig");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        state.setValue(new ShareFragmentViewState(shareFragmentConfig));
    }
}
