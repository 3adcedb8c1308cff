/*
 * Holds three lists side by side: shape models, category entries and a list of integers named as a
 * category-to-shape index map. Equality, hashing and text output cover all three lists. The nested
 * Factory produces an instance whose three lists are new, empty and can be changed.
 */
package app.shape.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ShapeDataWrapper {
    public static final Factory factory = new Factory(null);
    /**
     * Stored as given, so later changes the caller makes to the list show through this wrapper.
     */
    public final List<ShapeDataModel> shapeDataModelList;

    public final List<ShapeCategoryData> shapeCategoryItemList;
    /**
     * Plain integers; nothing in this class checks them against the sizes of the other two lists.
     */
    public final List<Integer> categoryShapeIndexMap;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Uses ArrayList so callers can add to the empty lists afterwards.
         */
        public final ShapeDataWrapper createEmpty() {
            return new ShapeDataWrapper(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        }
    }

    /**
     * Each list must be non-null; the lists are kept by reference, not copied.
     */
    public ShapeDataWrapper(List<ShapeDataModel> shapeDataModelList, List<ShapeCategoryData> shapeCategoryItemList, List<Integer> categoryShapeIndexMap) {
        Intrinsics.checkNotNullParameter(shapeDataModelList, "shapeDataModelList");
        Intrinsics.checkNotNullParameter(shapeCategoryItemList, "shapeCategoryItemList");
        Intrinsics.checkNotNullParameter(categoryShapeIndexMap, "categoryShapeIndexMap");
        this.shapeDataModelList = shapeDataModelList;
        this.shapeCategoryItemList = shapeCategoryItemList;
        this.categoryShapeIndexMap = categoryShapeIndexMap;
    }

    public final List<Integer> getCategoryShapeIndexMap() {
        return this.categoryShapeIndexMap;
    }

    public final List<ShapeCategoryData> getShapeCategoryItemList() {
        return this.shapeCategoryItemList;
    }

    public final List<ShapeDataModel> getShapeDataModelList() {
        return this.shapeDataModelList;
    }

    /**
     * List equality compares elements in order, so the same items in a different order are not
     * equal.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShapeDataWrapper) {
                ShapeDataWrapper shapeDataWrapper = (ShapeDataWrapper) o;
                if (Intrinsics.areEqual(this.shapeDataModelList, shapeDataWrapper.shapeDataModelList) && Intrinsics.areEqual(this.shapeCategoryItemList, shapeDataWrapper.shapeCategoryItemList) && Intrinsics.areEqual(this.categoryShapeIndexMap, shapeDataWrapper.categoryShapeIndexMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the three list hashes with the factor 31. Example: three empty lists each hash to
     * 1, giving (1 * 31 + 1) * 31 + 1 = 993. Changing a list after the wrapper is put in a hash
     * set changes this value.
     */
    public int hashCode() {
        List<ShapeDataModel> modelList = this.shapeDataModelList;
        int modelHash = (modelList != null ? modelList.hashCode() : 0) * 31;
        List<ShapeCategoryData> categoryList = this.shapeCategoryItemList;
        int withCategories = (modelHash + (categoryList != null ? categoryList.hashCode() : 0)) * 31;
        List<Integer> indexList = this.categoryShapeIndexMap;
        return withCategories + (indexList != null ? indexList.hashCode() : 0);
    }

    public String toString() {
        return "ShapeDataWrapper(shapeDataModelList=" + this.shapeDataModelList + ", shapeCategoryItemList=" + this.shapeCategoryItemList + ", categoryShapeIndexMap=" + this.categoryShapeIndexMap + ")";
    }
}
