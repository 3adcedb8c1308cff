/*
 * Immutable holder of the drip data wrapper that the view model posts for the category list.
 * Equality and the hash code depend only on the wrapped value, so two states with equal wrappers
 * compare equal.
 */
package app.drip.viewmodel;

import com.elvalia.imagedriplib.view.drip.model.DripDataWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class ZenlaNiaCategoryViewState {
    /**
     * Never null; the view model substitutes an empty wrapper when a result carries no data.
     */
    public final DripDataWrapper dripDataWrapper;

    public ZenlaNiaCategoryViewState(DripDataWrapper dripDataWrapper) {
        Intrinsics.checkParameterIsNotNull(dripDataWrapper, "dripDataWrapper");
        this.dripDataWrapper = dripDataWrapper;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ZenlaNiaCategoryViewState) && Intrinsics.areEqual(this.dripDataWrapper, ((ZenlaNiaCategoryViewState) obj).dripDataWrapper);
        }
        return true;
    }

    @Override
    public int hashCode() {
        DripDataWrapper wrapper = this.dripDataWrapper;
        if (wrapper != null) {
            return wrapper.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ZenlaNiaCategoryViewState(dripDataWrapper=" + this.dripDataWrapper + ")";
    }
}
