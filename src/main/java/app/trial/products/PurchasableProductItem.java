/*
 * Value type pairing a SkuDetails with its product type and a mutable selection flag; equality and
 * hash include that flag.
 */
package app.trial.products;

import com.android.billingclient.api.SkuDetails;
import com.elvalia.billinglib.ProductType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasableProductItem {
    public final SkuDetails skuDetail;
    public final ProductType type;
    /**
     * The only mutable field; changing it through setSelected changes equals and hashCode, so an
     * item stored in a hash-based collection may no longer be found after its selection changes.
     */
    public boolean isSelected;

    public final SkuDetails getSkuDetail() {
        return this.skuDetail;
    }

    public final ProductType getType() {
        return this.type;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public PurchasableProductItem(SkuDetails skuDetail, ProductType type, boolean isSelected) {
        Intrinsics.checkParameterIsNotNull(skuDetail, "skuDetail");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.skuDetail = skuDetail;
        this.type = type;
        this.isSelected = isSelected;
    }

    // Default-argument constructor: bit 4 of the mask selects the default (false) for isSelected.
    public PurchasableProductItem(SkuDetails skuDetail, ProductType type, boolean isSelected, int mask, DefaultConstructorMarker constructorMarker) {
        // Trace: mask 4 gives 4 & 4 = 4, which is non-zero, so false is used whatever was passed;
        // mask 0 keeps the passed value.
        this(skuDetail, type, (mask & 4) != 0 ? false : isSelected);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PurchasableProductItem) {
                PurchasableProductItem item = (PurchasableProductItem) other;
                if (Intrinsics.areEqual(skuDetail, item.skuDetail) && Intrinsics.areEqual(type, item.type) && isSelected == item.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SkuDetails skuDetail = this.skuDetail;
        // Worked example: with a SKU hash of 10 and a type hash of 3, the result is (10 * 31 + 3)
        // * 31 + 1 = 9704 when selected and 9703 when not.
        int result = (skuDetail != null ? skuDetail.hashCode() : 0) * 31;
        ProductType type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        return result + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PurchasableProductItem(skuDetail=" + skuDetail + ", type=" + type + ", isSelected=" + isSelected + ")";
    }
}
