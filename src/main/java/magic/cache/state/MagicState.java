/*
 * Describes the three states MagicLoader emits for an item: Started when an upload begins, Ready
 * with a cached file path, and Error with the cause. Each subtype shadows the base item and dialog
 * flag with its own fields, assigned from the same arguments, and overrides the getters to return
 * those. The subtypes give value semantics. equals and hashCode cover the item, the flag and any
 * extra field, with null-safe checks through Intrinsics.areEqual, and copy builds a new instance
 * from explicit arguments.
 */
package magic.cache.state;

import com.elvalia.magiclib.magiclibdata.data.model.MagicItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class MagicState {
    public final MagicItem item;
    /**
     * The base field and each subtype's isDialogShowing field are assigned from the same
     * constructor argument, so they always agree.
     */
    public final boolean dialogShowing;

    public MagicItem getItem() {
        return this.item;
    }

    public boolean isDialogShowing() {
        return this.dialogShowing;
    }

    public MagicState(MagicItem magicItem, boolean dialogShowing) {
        this.item = magicItem;
        this.dialogShowing = dialogShowing;
    }

    public static final class Error extends MagicState {
        public final MagicItem item;
        /**
         * Shadows the base dialogShowing under a different name; the overridden isDialogShowing()
         * reads this one.
         */
        public final boolean isDialogShowing;
        public final Throwable error;

        @Override
        public MagicItem getItem() {
            return this.item;
        }

        @Override
        public boolean isDialogShowing() {
            return this.isDialogShowing;
        }

        public final Throwable getError() {
            return this.error;
        }

        public Error(MagicItem magicItem, boolean isDialogShowing, Throwable error) {
            super(magicItem, isDialogShowing);
            this.item = magicItem;
            this.isDialogShowing = isDialogShowing;
            this.error = error;
        }

        /**
         * Every argument is required, so copy behaves like the constructor and takes nothing from
         * this instance.
         */
        public final MagicState.Error copy(MagicItem magicItem, boolean isDialogShowing, Throwable error) {
            return new MagicState.Error(magicItem, isDialogShowing, error);
        }

        @Override
        public String toString() {
            // Labels the item as magicItem; the error is printed through its own toString.
            return "Error(magicItem=" + this.getItem() + ", isDialogShowing=" + this.isDialogShowing() + ", error=" + this.error + ")";
        }

        @Override
        public int hashCode() {
            MagicItem magicItem = this.getItem();
            // Worked example: item hash 2, flag true and error hash 5 give ((2*31)+1)*31+5 = 1958;
            // a null item or error contributes 0, and int overflow simply wraps.
            int result = (magicItem != null ? magicItem.hashCode() : 0) * 31;
            result = (result + (this.isDialogShowing() ? 1 : 0)) * 31;
            Throwable error = this.error;
            return result + (error != null ? error.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MagicState.Error) {
                    MagicState.Error state = (MagicState.Error) other;
                    // Throwable compares by identity unless a subclass overrides equals, so two
                    // Error states built from different exception instances are unequal.
                    if (Intrinsics.areEqual(this.getItem(), state.getItem()) && this.isDialogShowing() == state.isDialogShowing() && Intrinsics.areEqual(this.error, state.error)) {
                        return true;
                    }
                }

                return false;
            } else {
                // The same reference short-circuits to true before any field is compared.
                return true;
            }
        }
    }

    public static final class Started extends MagicState {
        public final MagicItem item;
        public final boolean isDialogShowing;

        @Override
        public MagicItem getItem() {
            return this.item;
        }

        @Override
        public boolean isDialogShowing() {
            return this.isDialogShowing;
        }

        public Started(MagicItem magicItem, boolean isDialogShowing) {
            super(magicItem, isDialogShowing);
            this.item = magicItem;
            this.isDialogShowing = isDialogShowing;
        }

        public final MagicState.Started copy(MagicItem magicItem, boolean isDialogShowing) {
            return new MagicState.Started(magicItem, isDialogShowing);
        }

        @Override
        public String toString() {
            return "Started(magicItem=" + this.getItem() + ", isDialogShowing=" + this.isDialogShowing() + ")";
        }

        @Override
        public int hashCode() {
            MagicItem magicItem = this.getItem();
            int result = (magicItem != null ? magicItem.hashCode() : 0) * 31;
            // With only two fields there is no trailing multiply: item hash 2 and flag true give
            // 2*31+1 = 63.
            return result + (this.isDialogShowing() ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MagicState.Started) {
                    MagicState.Started state = (MagicState.Started) other;
                    // Only the item and flag are compared, so any two Started states for the same
                    // item and flag are equal.
                    if (Intrinsics.areEqual(this.getItem(), state.getItem()) && this.isDialogShowing() == state.isDialogShowing()) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Ready extends MagicState {
        public final MagicItem item;
        public final boolean isDialogShowing;
        /**
         * Either a path found in FileCache or the one returned by cacheBitmap, which is "" when
         * the bitmap was null or recycled.
         */
        public final String magicCachedFilePath;

        @Override
        public MagicItem getItem() {
            return this.item;
        }

        @Override
        public boolean isDialogShowing() {
            return this.isDialogShowing;
        }

        public final String getMagicCachedFilePath() {
            return this.magicCachedFilePath;
        }

        public Ready(MagicItem magicItem, boolean isDialogShowing, String magicCachedFilePath) {
            super(magicItem, isDialogShowing);
            this.item = magicItem;
            this.isDialogShowing = isDialogShowing;
            this.magicCachedFilePath = magicCachedFilePath;
        }

        public final MagicState.Ready copy(MagicItem magicItem, boolean isDialogShowing, String magicCachedFilePath) {
            return new MagicState.Ready(magicItem, isDialogShowing, magicCachedFilePath);
        }

        @Override
        public String toString() {
            return "Ready(magicItem=" + this.getItem() + ", isDialogShowing=" + this.isDialogShowing() + ", magicCachedFilePath=" + this.magicCachedFilePath + ")";
        }

        @Override
        public int hashCode() {
            MagicItem magicItem = this.getItem();
            int result = (magicItem != null ? magicItem.hashCode() : 0) * 31;
            result = (result + (this.isDialogShowing() ? 1 : 0)) * 31;
            String path = this.magicCachedFilePath;
            // Worked example: item hash 2, flag false and path "" (hash 0) give (2*31+0)*31+0 =
            // 1922; a null path also contributes 0.
            return result + (path != null ? path.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MagicState.Ready) {
                    MagicState.Ready state = (MagicState.Ready) other;
                    // Paths compare by string content, so two Ready states pointing at the same
                    // path for the same item and flag are equal.
                    if (Intrinsics.areEqual(this.getItem(), state.getItem()) && this.isDialogShowing() == state.isDialogShowing() && Intrinsics.areEqual(this.magicCachedFilePath, state.magicCachedFilePath)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
