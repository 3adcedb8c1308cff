/*
 * Models an upload outcome with two subtypes: Success carries the resulting bitmap and Failure the
 * error, each together with its item. MagicLoader tells them apart with instanceof. Each subtype
 * keeps its own magicItem field beside the base item, and both are set from the same constructor
 * argument.
 */
package magic.cache.state;

import android.graphics.Bitmap;

import com.elvalia.magiclib.magiclibdata.data.model.MagicItem;

public abstract class MagicResult {
    public final MagicItem item;

    public MagicItem getMagicItem() {
        return this.item;
    }

    public MagicResult(MagicItem magicItem) {
        this.item = magicItem;
    }

    public static final class Failure extends MagicResult {
        /**
         * Duplicates the base item; getMagicItem returns this copy, which matches the base field
         * only because the constructor assigns both from one argument.
         */
        public final MagicItem magicItem;
        public final Throwable error;

        @Override
        public MagicItem getMagicItem() {
            return this.magicItem;
        }

        public final Throwable getError() {
            return this.error;
        }

        public Failure(MagicItem magicItem, Throwable error) {
            super(magicItem);
            this.magicItem = magicItem;
            this.error = error;
        }
    }

    public static final class Success extends MagicResult {
        public final MagicItem magicItem;
        public final Bitmap bitmap;

        @Override
        public MagicItem getMagicItem() {
            return this.magicItem;
        }

        public final Bitmap getBitmap() {
            return this.bitmap;
        }

        public Success(MagicItem magicItem, Bitmap bitmap) {
            super(magicItem);
            this.magicItem = magicItem;
            this.bitmap = bitmap;
        }
    }
}
