/*
 * Describes the last change made to the glitch list, so a view state can tell which row it
 * touched. Positional events carry an index into the item list, ItemMoved carries both a source
 * and a target, and Reset and Idle carry nothing. None of the classes override equals. Comparisons
 * against Reset.instance or Idle.instance therefore match only those shared objects, not other
 * instances made through the public constructors.
 */
package app.glitch.update;

public abstract class GlitchListUpdateEvent {

    public GlitchListUpdateEvent() {

    }

    public static final class ItemInserted extends GlitchListUpdateEvent {
        /**
         * Positions here and in the other events are stored unchecked, so whoever reads the event
         * must keep them within the list.
         */
        public final int position;

        public ItemInserted(int i2) {
            super();
            this.position = i2;
        }

        public final int getPosition() {
            return this.position;
        }
    }

    public static final class ItemChangedWithPayload extends GlitchListUpdateEvent {
        public final boolean payload;
        public final int position;

        public ItemChangedWithPayload(int i2, boolean z) {
            super();
            this.position = i2;
            this.payload = z;
        }

        public final boolean getPayload() {
            return this.payload;
        }

        public final int getPosition() {
            return this.position;
        }
    }

    public static final class ItemRemoved extends GlitchListUpdateEvent {
        public final int position;

        public ItemRemoved(int i2) {
            super();
            this.position = i2;
        }

        public final int getPosition() {
            return this.position;
        }
    }

    public static final class ItemChanged extends GlitchListUpdateEvent {
        public final int position;

        public ItemChanged(int i2) {
            super();
            this.position = i2;
        }

        public final int getPosition() {
            return this.position;
        }
    }

    public static final class ItemRefreshed extends GlitchListUpdateEvent {
        public final int position;

        public ItemRefreshed(int i2) {
            super();
            this.position = i2;
        }

        public final int getPosition() {
            return this.position;
        }
    }

    public static final class ItemMoved extends GlitchListUpdateEvent {
        public final boolean animated;
        public final int from;
        /**
         * The list state selects the row at this destination index, not the one at from.
         */
        public final int to;

        public ItemMoved(int i2, int i3, boolean z) {
            super();
            this.from = i2;
            this.to = i3;
            this.animated = z;
        }

        public final boolean getAnimated() {
            return this.animated;
        }

        public final int getTo() {
            return this.to;
        }

        public final int getFrom() {
            return this.from;
        }
    }

    public static final class Reset extends GlitchListUpdateEvent {
        /**
         * Shared instance that GlitchListViewState compares against; a Reset built with new would
         * not match it.
         */
        public static final Reset instance = new Reset();

        public Reset() {
            super();
        }
    }

    public static final class Idle extends GlitchListUpdateEvent {
        /**
         * Only this instance makes the list state show its placeholder.
         */
        public static final Idle instance = new Idle();

        public Idle() {
            super();
        }
    }
}
