/*
 * Wraps a single non-null background item view state so it can be passed around as one object.
 */
package app.background.selection;

import app.background.selection2.BackgroundItemViewState;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundItemStateHolder {

    public final BackgroundItemViewState backgroundItemViewState;

    public BackgroundItemStateHolder(BackgroundItemViewState backgroundItemViewState) {
        // Throws on null, so getBackgroundItemViewState never returns null.
        Intrinsics.checkNotNullParameter(backgroundItemViewState, "backgroundItemViewState");
        this.backgroundItemViewState = backgroundItemViewState;
    }

    public final BackgroundItemViewState getBackgroundItemViewState() {
        return backgroundItemViewState;
    }
}
