/*
 * Wraps a save result and shows the saved indicator only while that result equals the idle
 * instance. Equality and hashing use the result alone.
 */
package app.magic.toolbar;

import save.result.SaveResult;

import kotlin.jvm.internal.Intrinsics;

public final class MagicSaveViewState {

    public final SaveResult resultResource;

    public final int getSavedVisibility() {
        // Returns 0 (View.VISIBLE) only when resultResource equals SaveIdle.INSTANCE. Any other
        // result, including null, gives 8 (View.GONE).
        return Intrinsics.areEqual(resultResource, SaveResult.SaveIdle.INSTANCE) ? 0 : 8;
    }

    /**
     * No null check, so resultResource may be null.
     */
    public MagicSaveViewState(SaveResult resultResource) {
        this.resultResource = resultResource;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MagicSaveViewState) {
                MagicSaveViewState that = (MagicSaveViewState) other;
                if (Intrinsics.areEqual(this.resultResource, that.resultResource)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        SaveResult result = this.resultResource;
        return result != null ? result.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MagicSaveViewState(resultResource=" + this.resultResource + ")";
    }
}
