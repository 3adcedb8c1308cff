/*
 * Base for the per-item view states of a background picker, each pairing a background data model
 * with its load result, a selected flag and a view configuration. The base keeps its own copies of
 * these, but its derived getters for icon tint, origin and visibility go through overridable
 * accessors, so in a subclass that overrides them they read the subclass's values instead.
 */
package app.background.selection2;

import android.content.Context;
import android.view.View;

import app.background.model.BackgroundDataModel2;
import app.background.segmentation.BackgroundResultState;

import com.elvalia.segmentationuilib.views.main.model.Origin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackgroundItemViewState {
    public final BackgroundDataModel2 backgroundDataModel;
    public BackgroundResultState backgroundLoadResult;
    public boolean selected;
    public final BackgroundItemViewConfiguration viewConfiguration;

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIconTint(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is only null-checked; the tint comes straight from the configuration.
        return getConfiguration().getIconTint();
    }

    /**
     * Stores the arguments without null checks; subclasses reach it through the marker constructor
     * and check afterwards.
     */
    public BackgroundItemViewState(BackgroundDataModel2 backgroundDataModel, BackgroundResultState backgroundLoadResult, boolean isSelected, BackgroundItemViewConfiguration backgroundItemViewConfiguration) {
        this.backgroundDataModel = backgroundDataModel;
        this.backgroundLoadResult = backgroundLoadResult;
        this.selected = isSelected;
        this.viewConfiguration = backgroundItemViewConfiguration;
    }

    public BackgroundDataModel2 getBackgroundDataModel() {
        return this.backgroundDataModel;
    }

    public BackgroundItemViewConfiguration getConfiguration() {
        return this.viewConfiguration;
    }

    public BackgroundResultState getBackgroundLoadResult() {
        return this.backgroundLoadResult;
    }

    public void setBackgroundLoadResult(BackgroundResultState backgroundResultState) {
        this.backgroundLoadResult = backgroundResultState;

    }

    public final Origin getOrigin() {

        return getBackgroundDataModel().getOrigin();
    }


    public final int getVisibility() {
        // Reads the flag through isSelected, so overriding subclasses supply the value that
        // decides between View.VISIBLE and View.GONE.
        return (isSelected()) ? View.VISIBLE : View.GONE;
    }


    public BackgroundItemViewState(BackgroundDataModel2 backgroundDataModel, BackgroundResultState backgroundLoadResult, boolean isSelected, BackgroundItemViewConfiguration backgroundItemViewConfiguration, DefaultConstructorMarker marker) {
        // The marker is ignored; it only gives subclasses a distinct constructor to call.
        this(backgroundDataModel, backgroundLoadResult, isSelected, backgroundItemViewConfiguration);
    }
}
