/*
 * Item state for the row that stands for choosing no drip. It keeps its own copies of the four
 * values next to the base-class fields and overrides every getter and setter to use them. Its
 * equals and hashCode compare those four values.
 */
package zenlania.viewstate;

import com.elvalia.imagedriplib.view.drip.model.DripDataModel;

import app.drip.segment.DripResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * State for the "no drip" row. It carries the same four values as ZenlaNiaItemViewState, and its
 * view holder always shows ic_none whatever the data model holds.
 */
public final class NoneDripItemViewState extends DripItemViewState {

    /**
     * These fields shadow the same-named base fields; the constructor sets both to the same
     * values, but the setters below change only these, so the base fields keep their construction
     * values and must be read through the getters.
     */
    @NotNull
    public final DripDataModel dripDataModel;
    @NotNull
    public final DripItemViewConfiguration dripItemViewConfiguration;

    public DripResult dripLoadResult;

    public boolean isSelected;


    public  DripDataModel getDripDataModel() {
        return this.dripDataModel;
    }

    public  DripItemViewConfiguration getDripItemViewConfiguration() {
        return this.dripItemViewConfiguration;
    }

    public DripResult getDripLoadResult() {
        return this.dripLoadResult;
    }

    public void setDripLoadResult(DripResult dripLoadResult) {
        this.dripLoadResult = dripLoadResult;
    }


    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public NoneDripItemViewState(@NotNull DripDataModel dripDataModel, DripResult dripLoadResult, boolean isSelected, @NotNull DripItemViewConfiguration dripItemViewConfiguration) {
        // The base constructor runs first with the same arguments, then the subclass copies are
        // filled; derived values such as getSelectionVisibility then read these copies through the
        // overridden getters.
        super(dripDataModel, dripLoadResult, isSelected, dripItemViewConfiguration, (DefaultConstructorMarker)null);
        this.dripDataModel = dripDataModel;
        this.dripLoadResult = dripLoadResult;
        this.isSelected = isSelected;
        this.dripItemViewConfiguration = dripItemViewConfiguration;

    }

    public String toString() {
        return "NoneDripItemViewState(dripDataModel=" + this.getDripDataModel() + ", dripLoadResult=" + this.getDripLoadResult() + ", isSelected=" + this.isSelected() + ", dripItemViewConfiguration=" + this.getDripItemViewConfiguration() + ")";
    }

    public int hashCode() {
        // A null part counts as 0; e.g. model hash 2, no result, selected, configuration hash 0
        // gives ((2*31+0)*31+1)*31+0 = 59613.
        int modelHash = this.getDripDataModel() != null ? this.getDripDataModel().hashCode() : 0;
        byte prime = 31;
        int hash = modelHash * prime;
        DripResult result = this.getDripLoadResult();
        hash = (hash + (result != null ? result.hashCode() : 0)) * prime;
        boolean selected = this.isSelected();
        hash = (hash + (selected ? 1 : 0)) * prime;
        DripItemViewConfiguration configuration = this.getDripItemViewConfiguration();
        return hash + (configuration != null ? configuration.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Equality requires the exact subclass, so a ZenlaNiaItemViewState holding the same
            // four values never matches.
            if (other instanceof NoneDripItemViewState) {
                NoneDripItemViewState state = (NoneDripItemViewState)other;
                if (Intrinsics.areEqual(this.getDripDataModel(), state.getDripDataModel()) && Intrinsics.areEqual(this.getDripLoadResult(), state.getDripLoadResult()) && this.isSelected() == state.isSelected() && Intrinsics.areEqual(this.getDripItemViewConfiguration(), state.getDripItemViewConfiguration())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
