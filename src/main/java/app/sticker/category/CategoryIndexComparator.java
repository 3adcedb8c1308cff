/*
 * Orders sticker categories by ascending category index and offers one shared instance for sorting
 * merged category lists.
 */
package app.sticker.category;

import java.util.Comparator;

import net.elvalia.stickerkeyboardlib.data.StickerCategory;

public final class CategoryIndexComparator<T> implements Comparator<StickerCategory> {

    @Override
    public final int compare(StickerCategory first, StickerCategory second) {
        // The result is negative when the first index is smaller. For example, indexes 2 and 5
        // give -3.
        return first.getCategoryIndex() - second.getCategoryIndex();
    }

    public static final CategoryIndexComparator INSTANCE = new CategoryIndexComparator();
}
