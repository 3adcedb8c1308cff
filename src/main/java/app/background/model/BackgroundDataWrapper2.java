/*
 * Bundles the data a background picker works from: a flat list of background entries, a list of
 * category descriptions and a list of integers kept alongside them. The constructor rejects null
 * lists and stores the given references as they are, so later changes to those lists show through
 * this object and change its hash. Companion.createEmpty gives a wrapper over three new empty
 * lists, and equality and hashing compare all three lists element by element in order.
 */
package app.background.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BackgroundDataWrapper2 {


    public final List<BackgroundDataModel2> backgroundDataModelList;

    public final List<BackgroundCategoryDataInfo2> categoryItemList;

    /**
     * Stored and returned as given; nothing in this class ties its length or values to the other
     * two lists.
     */
    public final List<Integer> categoryBackgroundIndexMap;

    public final List<Integer> getCategoryBackgroundIndexMap() {
        return this.categoryBackgroundIndexMap;
    }

    public final List<BackgroundDataModel2> getBackgroundDataModelList() {
        return this.backgroundDataModelList;
    }

    public final List<BackgroundCategoryDataInfo2> getCategoryItemList() {
        return this.categoryItemList;
    }

    public BackgroundDataWrapper2(List<BackgroundDataModel2> backgroundDataModelList, List<BackgroundCategoryDataInfo2> categoryItemList, List<Integer> categoryBackgroundIndexMap) {
        Intrinsics.checkNotNullParameter(backgroundDataModelList, "backgroundDataModelList");
        Intrinsics.checkNotNullParameter(categoryItemList, "categoryItemList");
        Intrinsics.checkNotNullParameter(categoryBackgroundIndexMap, "categoryBackgroundIndexMap");
        this.backgroundDataModelList = backgroundDataModelList;
        this.categoryItemList = categoryItemList;
        this.categoryBackgroundIndexMap = categoryBackgroundIndexMap;
    }

    public static final class Companion {
        public final BackgroundDataWrapper2 createEmpty() {
            // Three separate ArrayList instances per call, so empty wrappers never share a list
            // and adding to one leaves the others untouched.
            return new BackgroundDataWrapper2(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        }


        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);


    @Override
    public boolean equals(Object that) {
        // The same reference returns true at once; otherwise the other object must be a
        // BackgroundDataWrapper2 whose three lists are all equal in order.
        if (this != that) {
            return that instanceof BackgroundDataWrapper2 && Intrinsics.areEqual(this.backgroundDataModelList, ((BackgroundDataWrapper2) that).backgroundDataModelList) && Intrinsics.areEqual(this.categoryItemList, ((BackgroundDataWrapper2) that).categoryItemList) && Intrinsics.areEqual(this.categoryBackgroundIndexMap, ((BackgroundDataWrapper2) that).categoryBackgroundIndexMap);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds the three list hashes with factor 31; with three empty lists, each hashing to 1,
        // the result is (1·31+1)·31+1 = 993.
        int result = (this.backgroundDataModelList != null ? this.backgroundDataModelList.hashCode() : 0) * 31;
         result += (this.categoryItemList != null ? this.categoryItemList.hashCode() : 0);
         result *= 31;
         result += (this.categoryBackgroundIndexMap != null ? this.categoryBackgroundIndexMap.hashCode() : i);
        return result;
    }


    @Override
    public String toString() {
        return "BackgroundDataWrapper(backgroundDataModelList=" + this.backgroundDataModelList + ", categoryItemList=" + this.categoryItemList + ", categoryBackgroundIndexMap=" + this.categoryBackgroundIndexMap + ")";
    }
}
