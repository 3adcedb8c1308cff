/*
 * Prepares display values for one row of a product picker: selection drawables, price and subtitle
 * texts, and a savings badge. Most text getters fetch the subscription plans from the
 * BillingManager, take the first weekly, monthly and yearly plan, and compare each plan's name
 * with this item's SKU to choose a branch. Prices come from the SKU detail in micros, are divided
 * by 1,000,000 and pass through formatPrice. The savings badge also needs the full item list, from
 * which it picks the monthly and yearly subscription items to compare.
 */
package app.billing2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.billing.BillingManager;
import app.billing.subscription.SubscriptionPlan;
import app.resource.ids.R;
import app.trial.products.PurchasableProductItem;

import com.elvalia.billinglib.ProductType;
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PurchasableProductListItemViewState {

    private final PurchasableProductItem purchasableProductItem;
    /**
     * Every product shown alongside this one. Only getSavePercentText reads it, to find the
     * monthly and yearly subscription items.
     */
    private final List<PurchasableProductItem> allPurchasableItems;

    public PurchasableProductListItemViewState(PurchasableProductItem purchasableProductItem, List<PurchasableProductItem> allPurchasableItems) {
        Intrinsics.checkParameterIsNotNull(purchasableProductItem, "purchasableProductItem");
        Intrinsics.checkParameterIsNotNull(allPurchasableItems, "allPurchasableItems");
        this.purchasableProductItem = purchasableProductItem;
        this.allPurchasableItems = allPurchasableItems;
    }

    public final PurchasableProductItem getPurchasableProductItem() {
        return purchasableProductItem;
    }

    @Nullable
    public final Drawable getCircleDrawable(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Selected and unselected rows get different circle drawables. ContextCompat.getDrawable
        // may return null, hence @Nullable.
        return purchasableProductItem.isSelected() ? ContextCompat.getDrawable(context, R.drawable.circle_selected) : ContextCompat.getDrawable(context, R.drawable.circle_unselected);
    }

    @Nullable
    public final Drawable getBackgroundDrawable(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        // Unselected rows get null instead of a drawable.
        if (this.purchasableProductItem.isSelected()) {
            return ContextCompat.getDrawable(context, R.drawable.background_product_selected);
        }

        return null;
    }

    @NonNull
    public final String getPriceText(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        BillingManager.BillingManagerFactory billingManagerFactory = BillingManager.INSTANCE;
        // The manager is obtained with the application context, not the passed context, so an
        // activity context is not handed to it.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
        BillingManager billingManager = billingManagerFactory.getInstance(applicationContext);
        Iterable subscriptions = billingManager.getSubscriptions();
        SubscriptionPlan subscriptionWeekly = null;
        // Each of these loops keeps the first plan of one type. If no plan of that type exists,
        // its name stays null, and the matching branch below cannot be taken for a non-null SKU.
        Iterator it = subscriptions.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((SubscriptionPlan) element).getSubscriptionType() != SubscriptionType.WEEKLY) continue;
            subscriptionWeekly = (SubscriptionPlan) element;
            break;
        }
        String weeklySubscriptionType = subscriptionWeekly != null ? subscriptionWeekly.getName() : null;
        SubscriptionPlan subscriptionMonthly = null;
        it = subscriptions.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((SubscriptionPlan) element).getSubscriptionType() != SubscriptionType.MONTHLY) continue;
            subscriptionMonthly = (SubscriptionPlan) element;
            break;
        }
        String monthlySubscriptionType = subscriptionMonthly != null ? subscriptionMonthly.getName() : null;
        SubscriptionPlan subscriptionYearly = null;
        it = subscriptions.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((SubscriptionPlan) element).getSubscriptionType() != SubscriptionType.YEARLY) continue;
            subscriptionYearly = (SubscriptionPlan) element;
            break;
        }
        String yearlySubscriptionType = subscriptionYearly != null ? subscriptionYearly.getName() : null;
        String priceText;
        // The SKU is compared with plan names, so a plan's name must equal the SKU id for any
        // branch other than the title fallback to be taken.
        String itemName = this.purchasableProductItem.getSkuDetail().getSku();
        if (Intrinsics.areEqual(itemName,weeklySubscriptionType)) {
            // Weekly prices are shown per month as four weeks, multiplied in integer arithmetic
            // before the conversion to double. For example, 2,990,000 micros times 4 gives
            // 11,960,000, which is 11.96.
            double price = 4 * this.purchasableProductItem.getSkuDetail().getPriceAmountMicros();
            double value = (price) / 1000000.0D; // weekly
            priceText = formatPrice(value) + context.getString(R.string.price_per_month);
        } else if (Intrinsics.areEqual(itemName,monthlySubscriptionType)) {
            double price = this.purchasableProductItem.getSkuDetail().getPriceAmountMicros();
            double value = (price) / 1000000.0D; // monthly
            priceText = formatPrice(value) + context.getString(R.string.price_per_month);
        } else if (Intrinsics.areEqual(itemName,yearlySubscriptionType)) {
            // The yearly amount is divided by 12 in integer arithmetic, before the conversion to
            // double. For example, 59,990,000 / 12 gives 4,999,166 micros, which is 4.999166 and
            // formats as about 5.00.
            double price = this.purchasableProductItem.getSkuDetail().getPriceAmountMicros() / 12;
            double value = (price) / 1000000.0D; // yearly
            priceText = formatPrice(value) + context.getString(R.string.price_per_month);
        } else {
            // Unmatched SKUs, including in-app items, show the SKU title without the per-month
            // suffix.
            priceText = this.purchasableProductItem.getSkuDetail().getTitle();
            Intrinsics.checkExpressionValueIsNotNull(priceText, "purchasableProductItem.skuDetail.title");
        }

        return priceText;
    }

    @NonNull
    public final String getSubtitle(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        BillingManager.BillingManagerFactory billingManagerFactory = BillingManager.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
        BillingManager billingManager = billingManagerFactory.getInstance(applicationContext);


        // Same three plan lookups as in getPriceText; the first plan of each type wins.
        Iterable subscriptions = billingManager.getSubscriptions();
        Iterator it = subscriptions.iterator();
        SubscriptionPlan subscriptionWeekly = null;
        while (it.hasNext()) {
            Object element = it.next();
            SubscriptionPlan plan = (SubscriptionPlan)element;
            if (plan.getSubscriptionType() != SubscriptionType.WEEKLY) continue;
            subscriptionWeekly = (SubscriptionPlan)element;
            break;
        }
        String weeklySubscriptionType = subscriptionWeekly != null ? subscriptionWeekly.getName() : null;



        it = subscriptions.iterator();
        SubscriptionPlan subscriptionMonthly = null;
        while (it.hasNext()) {
            Object element = it.next();
            SubscriptionPlan plan = (SubscriptionPlan)element;
            if (plan.getSubscriptionType() != SubscriptionType.MONTHLY) continue;

            subscriptionMonthly = (SubscriptionPlan)element;
            break;
        }
        String monthlySubscriptionType = subscriptionMonthly != null ? subscriptionMonthly.getName() : null;

        it = subscriptions.iterator();
        SubscriptionPlan subscriptionYearly = null;
        while (it.hasNext()) {
            Object element = it.next();
            SubscriptionPlan plan = (SubscriptionPlan)element;
            if (plan.getSubscriptionType() != SubscriptionType.YEARLY) continue;

            subscriptionYearly = (SubscriptionPlan)element;
            break;
        }

        String yearlySubscriptionType = subscriptionYearly != null ? subscriptionYearly.getName() : null;


        String subtitle;
        // A null type throws NullPointerException at the switch. Types other than IN_APP and
        // SUBSCRIPTION throw NoWhenBranchMatchedException.
        ProductType t = this.purchasableProductItem.getType();
        switch (t) {
            case IN_APP:
                subtitle = this.purchasableProductItem.getSkuDetail().getTitle();
                Intrinsics.checkExpressionValueIsNotNull(subtitle, "purchasableProductItem.skuDetail.title");
                break;
            case SUBSCRIPTION:
                String subscriptionType;

                subscriptionType = this.purchasableProductItem.getSkuDetail().getSku();
                if (Intrinsics.areEqual(subscriptionType,weeklySubscriptionType)) {
                    subtitle = context.getString(R.string.one_week);

                } else if (Intrinsics.areEqual(subscriptionType,monthlySubscriptionType)) {
                    // The month count fills the string resource's placeholder: 1 for the monthly
                    // plan here, and 12 for the yearly plan below.
                    subtitle = context.getString(R.string.single_month,String.format("%d", 1));

                } else if (Intrinsics.areEqual(subscriptionType,yearlySubscriptionType)) {
                    subtitle = context.getString(R.string.multi_months,String.format("%d", 12));
                } else {
                    // A subscription whose SKU matches none of the plan names falls back to its
                    // title, like an in-app item.
                    subtitle = this.purchasableProductItem.getSkuDetail().getTitle();
                }
                Intrinsics.checkExpressionValueIsNotNull(subtitle, "when (purchasableProduct\u2026l.title\n                }");

                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return subtitle;
    }

    /**
     * Formats an amount in the device's default locale but in the SKU's own currency, then puts a
     * space after the currency symbol. Currency.getInstance throws IllegalArgumentException for an
     * unknown currency code.
     */
    public final String formatPrice(double price) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        numberFormat.setCurrency(Currency.getInstance(this.purchasableProductItem.getSkuDetail().getPriceCurrencyCode()));
        // strip the digits of a zero amount to get the bare currency symbol
        String zeroText = numberFormat.format(0.00);
        // With a US locale and USD, format(0.00) is "$0.00", so zeroText becomes "$" and 4.99
        // comes out as "$ 4.99". If the zero text lacks the literal "0.00", as with a comma
        // decimal separator, zeroText keeps the whole zero string, and the replacement below
        // changes only an exact zero amount.
        zeroText = zeroText.replace("0.00", "");
        String priceString = numberFormat.format(price);
        priceString = priceString.replace(zeroText, zeroText + ' ');

        return priceString;
    }

    @NonNull
    public final String getPriceSubtitle(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        BillingManager.BillingManagerFactory billingManagerFactory = BillingManager.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
        BillingManager billingManager = billingManagerFactory.getInstance(applicationContext);
        // Same plan lookups again; this getter repeats them rather than sharing results with the
        // other getters.
        Iterable subscriptions = billingManager.getSubscriptions();
        SubscriptionPlan subscriptionWeekly = null;
        Iterator it = subscriptions.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((SubscriptionPlan) element).getSubscriptionType() != SubscriptionType.WEEKLY) continue;
            subscriptionWeekly = (SubscriptionPlan) element;
            break;
        }
        String weeklySubscriptionType = subscriptionWeekly != null ? subscriptionWeekly.getName() : null;
        SubscriptionPlan subscriptionMonthly = null;
        it = subscriptions.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((SubscriptionPlan) element).getSubscriptionType() != SubscriptionType.MONTHLY) continue;
            subscriptionMonthly = (SubscriptionPlan) element;
            break;
        }
        String monthlySubscriptionType = subscriptionMonthly != null ? subscriptionMonthly.getName() : null;
        SubscriptionPlan subscriptionYearly = null;
        it = subscriptions.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((SubscriptionPlan) element).getSubscriptionType() != SubscriptionType.YEARLY) continue;
            subscriptionYearly = (SubscriptionPlan) element;
            break;
        }
        String yearlySubscriptionType = subscriptionYearly != null ? subscriptionYearly.getName() : null;
        String priceSubtitle;
        ProductType t = this.purchasableProductItem.getType();
        switch (t) {
            case IN_APP:
                priceSubtitle = this.purchasableProductItem.getSkuDetail().getTitle();
                Intrinsics.checkExpressionValueIsNotNull(priceSubtitle, "purchasableProductItem.skuDetail.title");
                break;
            case SUBSCRIPTION:
                String s;
                s = this.purchasableProductItem.getSkuDetail().getSku();
                // Weekly subscriptions get a duration label here instead of an amount. Monthly and
                // yearly ones get their full price, with no per-month division.
                if (Intrinsics.areEqual(s,weeklySubscriptionType)) {
                    priceSubtitle = context.getString(R.string.one_week);
                } else if (Intrinsics.areEqual(s,monthlySubscriptionType)) {
                    double price = this.purchasableProductItem.getSkuDetail().getPriceAmountMicros();
                    // For example, 9,990,000 micros becomes 9.99 before formatting.
                    double value = (price) / 1000000.0D; // monthly
                    priceSubtitle = formatPrice(value);

                } else if (Intrinsics.areEqual(s,yearlySubscriptionType)) {
                    double price = this.purchasableProductItem.getSkuDetail().getPriceAmountMicros();
                    double value = (price) / 1000000.0D; // yearly
                    priceSubtitle = formatPrice(value);
                } else {
                    priceSubtitle = this.purchasableProductItem.getSkuDetail().getTitle();
                }
                Intrinsics.checkExpressionValueIsNotNull(priceSubtitle, "when (purchasableProduct\u2026l.title\n                }");

                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return priceSubtitle;
    }

    public final int getSaveVisibility(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        // Builds the whole savings text only to test it for emptiness. The badge is visible (0)
        // only when getSavePercentText returns a non-empty string.
        return getSavePercentText(context).length() == 0 ? 8 : 0;
    }

    @NonNull
    public final String getSavePercentText(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        BillingManager.BillingManagerFactory billingManagerFactory = BillingManager.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
        BillingManager billingManager = billingManagerFactory.getInstance(applicationContext);
        // Only monthly and yearly plans take part here, so weekly rows never get a badge.
        Iterable subscriptions = billingManager.getSubscriptions();
        SubscriptionPlan subscriptionMonthly = null;
        Iterator it = subscriptions.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((SubscriptionPlan) element).getSubscriptionType() != SubscriptionType.MONTHLY) continue;
            subscriptionMonthly = (SubscriptionPlan) element;
            break;
        }
        String monthlySubscriptionType = subscriptionMonthly != null ? subscriptionMonthly.getName() : null;
        SubscriptionPlan subscriptionYearly = null;
        it = subscriptions.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((SubscriptionPlan) element).getSubscriptionType() != SubscriptionType.YEARLY) continue;
            subscriptionYearly = (SubscriptionPlan) element;
            break;
        }
        String yearlySubscriptionType = subscriptionYearly != null ? subscriptionYearly.getName() : null;

        PurchasableProductItem startProductItem = null;
        // The monthly and yearly items are looked up among all items, not just this one, because
        // the saving compares two different products. Each must be a SUBSCRIPTION whose SKU
        // matches the plan name.
        Iterator<PurchasableProductItem> productIterator = this.allPurchasableItems.iterator();
        while (productIterator.hasNext()) {
            PurchasableProductItem p1 = productIterator.next();
            if (p1.getType() != ProductType.SUBSCRIPTION || !Intrinsics.areEqual(p1.getSkuDetail().getSku(), monthlySubscriptionType))
                continue;
            startProductItem = p1;
            break;
        }

        PurchasableProductItem finalProductItem = null;
        productIterator = this.allPurchasableItems.iterator();
        while (productIterator.hasNext()) {
            PurchasableProductItem p2 = productIterator.next();
            if (p2.getType() != ProductType.SUBSCRIPTION || !Intrinsics.areEqual(p2.getSkuDetail().getSku(), yearlySubscriptionType))
                continue;
            finalProductItem = p2;
            break;
        }

        // Without both items there is nothing to compare, so no badge is shown.
        if(startProductItem == null || finalProductItem == null)
            return "";

        // Only the yearly subscription row gets a badge. Every other row, including the monthly
        // one, falls through to the empty string.
        switch (this.purchasableProductItem.getType()) {
            case SUBSCRIPTION:
                if (Intrinsics.areEqual(this.purchasableProductItem.getSkuDetail().getSku(),yearlySubscriptionType)) {
                    // saving of the yearly plan's monthly share against the monthly plan's price
                    long yearlyPrice = this.purchasableProductItem.getSkuDetail().getPriceAmountMicros() / 12;
                    // The percent is an integer and truncated. Monthly 9,990,000 micros and yearly
                    // 59,990,000 / 12 = 4,999,166 give (9,990,000 - 4,999,166) * 100 / 9,990,000 =
                    // 49.
                    long savePercent = (startProductItem.getSkuDetail().getPriceAmountMicros() - yearlyPrice) * 100 / startProductItem.getSkuDetail().getPriceAmountMicros();
                    // The percent sign goes before the number, so the resource receives an
                    // argument such as "%49".
                    String savePercentText = context.getString(R.string.save_percent, "%" + String.format("%d", savePercent));
                    Intrinsics.checkExpressionValueIsNotNull(savePercentText, "context.getString(\n     \u2026                        )");

                    return savePercentText;
                }

            }


        return "";
    }



    @Override
    public String toString() {
        return "PurchasableProductListItemViewState(purchasableProductItem=" + purchasableProductItem + ", allPurchasableItems=" + allPurchasableItems + ")";
    }

    public final int getYearlyVisibility(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        BillingManager.BillingManagerFactory billingManagerFactory = BillingManager.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
        BillingManager billingManager = billingManagerFactory.getInstance(applicationContext);
        Iterable subscriptions = billingManager.getSubscriptions();
        SubscriptionPlan subscriptionYearly = null;
        Iterator it = subscriptions.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((SubscriptionPlan) element).getSubscriptionType() != SubscriptionType.YEARLY) continue;
            subscriptionYearly = ((SubscriptionPlan) element);
            break;
        }
        String yearlySubscriptionType = subscriptionYearly != null ? subscriptionYearly.getName() : null;
        // Visible (0) only on the yearly plan's row. Every other row, and every row when no yearly
        // plan exists, gets gone (8).
        return Intrinsics.areEqual(this.purchasableProductItem.getSkuDetail().getSku(),yearlySubscriptionType) ? 0 : 8;
    }



    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier and covers the same two fields that
        // equals compares, keeping hash codes consistent with equality.
        int result = this.purchasableProductItem != null ? this.purchasableProductItem.hashCode() : 0;
        result = result * 31 + (this.allPurchasableItems != null ? this.allPurchasableItems.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once. Otherwise the item and the full list must both be equal.
        if (this != o) {
            if (!(o instanceof PurchasableProductListItemViewState)) {
                return false;
            }

            PurchasableProductListItemViewState other = (PurchasableProductListItemViewState)o;
            if (!Intrinsics.areEqual(this.purchasableProductItem, other.purchasableProductItem) || !Intrinsics.areEqual(this.allPurchasableItems, other.allPurchasableItems)) {
                return false;
            }
        }

        return true;
    }
}
