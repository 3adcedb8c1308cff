/*
 * Immutable value type for one shape category: its translated titles, name, numeric id and an
 * optional premium flag. Equality, hashing and text output cover all four fields. Any field may be
 * null except the int id, because the constructor checks nothing.
 */
package app.shape.model;

import com.elvalia.segmentationuilib.views.spiral.zalvevex.ShapeCategoryTitle;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShapeCategoryData {
    public final String categoryName;
    public final int categoryId;

    /**
     * May be null; equality and hashing treat null as a valid value.
     */
    public final List<ShapeCategoryTitle> translate;
    /**
     * Boxed Boolean, so it can be true, false or null, and null counts as a separate state in
     * equals.
     */
    public final Boolean isPremium;

    public ShapeCategoryData(List<ShapeCategoryTitle> translate, String categoryName, int categoryId, Boolean isPremium) {
        this.translate = translate;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.isPremium = isPremium;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final List<ShapeCategoryTitle> getTranslate() {
        return this.translate;
    }

    /**
     * Two instances are equal only when all four fields match; the titles list is compared with
     * its own equals, and two nulls count as a match.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShapeCategoryData) {
                ShapeCategoryData shapeCategoryData = (ShapeCategoryData) o;
                if (Intrinsics.areEqual(this.translate, shapeCategoryData.translate) && Intrinsics.areEqual(this.categoryName, shapeCategoryData.categoryName) && this.categoryId == shapeCategoryData.categoryId && Intrinsics.areEqual(this.isPremium, shapeCategoryData.isPremium)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in order with the factor 31, using 0 for null. Example: titles null, name
     * null, id 5 and flag null give ((0 + 0) * 31 + 5) * 31 + 0 = 155.
     */
    public int hashCode() {
        List<ShapeCategoryTitle> list = this.translate;
        int translateHash = (list != null ? list.hashCode() : 0) * 31;
        String str = this.categoryName;
        int withCategory = (((translateHash + (str != null ? str.hashCode() : 0)) * 31) + this.categoryId) * 31;
        Boolean bool = this.isPremium;
        return withCategory + (bool != null ? bool.hashCode() : 0);
    }

    /**
     * The printed label is ShapeCategoryDataInfo, not the class name, so search logs for that
     * text.
     */
    public String toString() {
        return "ShapeCategoryDataInfo(translate=" + this.translate + ", categoryName=" + this.categoryName + ", categoryId=" + this.categoryId + ", isPremium=" + this.isPremium + ")";
    }
}
