/*
 * Copies the layout ids of the billing screens from R into named constants. The private
 * constructor prevents instances, so the class is used only through its static fields.
 */
package app.resource.ids;

/**
 * Layout ids of the billing screens.
 */
public final class LayoutResources {
    public static final int dialog_promote_trial = R.layout.dialog_promote_trial;
    public static final int fragment_onboarding = R.layout.fragment_onboarding;
    public static final int fragment_onboarding_item = R.layout.fragment_onboarding_item;
    public static final int fragment_purchase_product = R.layout.fragment_purchase_product;
    public static final int fragment_subscription = R.layout.fragment_subscription;
    public static final int item_feature = R.layout.item_feature;
    public static final int view_purchasable_product_list = R.layout.view_purchasable_product_list;
    public static final int view_purchasable_product_list_item = R.layout.view_purchasable_product_list_item;

    private LayoutResources() {
    }
}
