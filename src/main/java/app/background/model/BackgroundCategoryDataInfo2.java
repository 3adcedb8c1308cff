/*
 * Holds one background category as final fields: its list of titles, its name, a numeric id and an
 * optional promoted flag. Equality, hashing and the string form all cover the same four fields, so
 * two instances built from equal data match as keys in sets and maps.
 */
package app.background.model;

import com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundCategoryTitle;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BackgroundCategoryDataInfo2 {

    public final List<BackgroundCategoryTitle> titles;

    public final String categoryName;

    public final int categoryId;

    /**
     * Boxed so it can be null when no flag is given; equals treats two nulls as equal.
     */
    public final Boolean promoted;

    public BackgroundCategoryDataInfo2(
            List<BackgroundCategoryTitle> titles,
            String categoryName, int categoryId, Boolean promoted) {
        this.titles = titles;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.promoted = promoted;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final List<BackgroundCategoryTitle> getTitles() {
        return titles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundCategoryDataInfo2)) {
            return false;
        }
        BackgroundCategoryDataInfo2 backgroundCategoryDataInfo = (BackgroundCategoryDataInfo2) other;
        return Intrinsics.areEqual(this.titles, backgroundCategoryDataInfo.titles) && Intrinsics.areEqual(this.categoryName, backgroundCategoryDataInfo.categoryName) && this.categoryId == backgroundCategoryDataInfo.categoryId && Intrinsics.areEqual(this.promoted, backgroundCategoryDataInfo.promoted);
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order with factor 31 and nulls count as 0; e.g. null titles
        // and name, id 5 and null promoted give ((0·31+0)·31+5)·31+0 = 155.
        List<BackgroundCategoryTitle> list = this.titles;
        int hashCode2 = (list != null ? list.hashCode() : 0) * 31;
        String str = this.categoryName;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + this.categoryId) * 31;
        Boolean bool = this.promoted;
        return hashCode4 + (bool != null ? bool.hashCode() : 0);
    }


    @Override
    public String toString() {
        // The printed labels differ from the field names: titles print as translate, promoted as
        // isPromoted, and the class as BackgroundCategoryDataInfo, so search logs by those labels.
        return "BackgroundCategoryDataInfo(translate=" + this.titles + ", categoryName=" + this.categoryName + ", categoryId=" + this.categoryId + ", isPromoted=" + this.promoted + ")";
    }
}
