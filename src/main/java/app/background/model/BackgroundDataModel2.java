/*
 * Pairs a background item with the origin it came from and rejects null for either. A nested
 * Companion, reached through a static field, builds the placeholder entries empty, removal and
 * custom from BackgroundItem's own factories, each tagged Origin.NONE.
 */
package app.background.model;

import com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundItem;
import com.elvalia.segmentationuilib.views.main.model.Origin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundDataModel2 {

    public final BackgroundItem background;

    public final Origin origin;

    public final BackgroundItem getBackground() {
        return this.background;
    }

    public final Origin getOrigin() {
        return this.origin;
    }

    public BackgroundDataModel2(BackgroundItem background, Origin origin) {
        // Both checks throw before any field is set, so a constructed instance never holds a null
        // background or origin.
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.background = background;
        this.origin = origin;
    }

    public static final class Companion {
        public final BackgroundDataModel2 createEmpty() {
            return new BackgroundDataModel2(BackgroundItem.Companion.empty(), Origin.NONE);
        }


        public final BackgroundDataModel2 createRemoval() {
            return new BackgroundDataModel2(BackgroundItem.Companion.removal(), Origin.NONE);
        }


        public final BackgroundDataModel2 createCustom() {
            // Passes null as the argument to BackgroundItem's custom factory, so whatever that
            // factory does with it decides the placeholder's content.
            return new BackgroundDataModel2(BackgroundItem.Companion.custom(null), Origin.NONE);
        }

        public Companion() {
        }

        /**
         * The DefaultConstructorMarker only gives a distinct signature; it is ignored and the
         * no-arg constructor runs.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

}
