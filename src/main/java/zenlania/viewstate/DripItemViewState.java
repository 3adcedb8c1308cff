/*
 * Sealed base for the two kinds of drip row state, holding the data model, latest load result,
 * selection flag and shared configuration. It derives the values the row layouts need, namely the
 * origin, selection visibility and icon tint, by calling the overridable getters. Subclasses that
 * keep their own copies of the fields therefore still feed these derived values.
 */
package zenlania.viewstate;

import app.drip.segment.DripResult;

import com.elvalia.imagedriplib.view.drip.model.DripDataModel;
import com.elvalia.imagedriplib.view.main.model.Origin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class DripItemViewState permits NoneDripItemViewState, ZenlaNiaItemViewState {
    public final DripDataModel dripDataModel;

    public DripDataModel getDripDataModel() {
        return this.dripDataModel;
    }

    public boolean isSelected;
    public final DripItemViewConfiguration dripItemViewConfiguration;

    public DripItemViewConfiguration getDripItemViewConfiguration() {
        return this.dripItemViewConfiguration;
    }

    public DripResult getDripLoadResult() {
        return this.dripLoadResult;
    }

    public void setDripLoadResult(DripResult dripLoadResult) {
        this.dripLoadResult = dripLoadResult;
    }

    public DripResult dripLoadResult;



    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final Origin getOrigin() {
        return this.getDripDataModel().getOrigin();
    }

    public final int getSelectionVisibility() {
        // 0 and 8 are View.VISIBLE and View.GONE; isSelected() is virtual, so the flag a subclass
        // keeps is the one that decides.
        return this.isSelected() ? 0 : 8;
    }

    public final int getIconTint() {
        // Every row takes its tint from the shared configuration, -1 by default.
        return this.getDripItemViewConfiguration().getIconTint();
    }


    public DripItemViewState(DripDataModel dripDataModel, DripResult dripLoadResult, boolean isSelected, DripItemViewConfiguration dripItemViewConfiguration) {
        this.dripDataModel = dripDataModel;
        this.dripLoadResult = dripLoadResult;
        this.isSelected = isSelected;
        this.dripItemViewConfiguration = dripItemViewConfiguration;
    }

    /**
     * Constructor that both subclasses call; the marker argument is ignored.
     */
    public DripItemViewState(DripDataModel dripDataModel, DripResult dripLoadResult, boolean isSelected, DripItemViewConfiguration dripItemViewConfiguration, DefaultConstructorMarker marker) {
        this(dripDataModel, dripLoadResult, isSelected, dripItemViewConfiguration);
    }
}
