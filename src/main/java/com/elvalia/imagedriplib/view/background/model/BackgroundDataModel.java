/*
 * Pairs a background item with the Origin it came from, and treats the pair as empty exactly when
 * the item reports itself empty.
 */
package com.elvalia.imagedriplib.view.background.model;

import com.elvalia.imagedriplib.view.background.zalvevex.BackgroundItem;
import com.elvalia.imagedriplib.view.main.model.Origin;

public final class BackgroundDataModel {

    public static final Companion Companion = new Companion();

    private final BackgroundItem background;

    private final Origin origin;

    public BackgroundDataModel(BackgroundItem background, Origin origin) {
        this.background = background;
        this.origin = origin;
    }

    public final BackgroundItem getBackground() {
        return background;
    }

    public final Origin getOrigin() {
        return origin;
    }

    /**
     * Emptiness depends only on the item, so the origin plays no part in this check.
     */
    public final boolean isEmpty() {
        return background.isEmpty();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Builds a placeholder from BackgroundItem's own empty instance, tagged with Origin.NONE.
         */
        public final BackgroundDataModel empty() {
            return new BackgroundDataModel(BackgroundItem.Companion.empty(), Origin.NONE);
        }
    }
}
