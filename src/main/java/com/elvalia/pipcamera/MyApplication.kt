/*
 * Sets up the app on top of PhotoLibApplication. It builds the ad config with no options added,
 * offers one subscription product, "yearly2c", to both the paywall and the billing product list,
 * and supplies a fixed SubscriptionConfig.
 */
package com.elvalia.pipcamera

import com.elvalia.adlib.AdConfig
import com.elvalia.myapp.PhotoLibApplication
import com.elvalia.payboxlib.client.product.ProductInfo
import com.elvalia.payboxlib.client.product.ProductType
import paywall.PaywallProduct
import subscription.SubscriptionConfig

class MyApplication : PhotoLibApplication() {
    /**
     * Calls build() without setting anything, so every ad option keeps the builder's starting
     * value.
     */
    override fun AdConfig.AdConfigBuilder.createAdConfig(): AdConfig {
        return build()
    }

    override fun paywallProducts(): List<PaywallProduct> {
        return listOf(
            PaywallProduct.Subscription("yearly2c")
        )
    }

    override fun products(): List<ProductInfo> {
        return listOf(
            ProductInfo(
                "yearly2c",
                ProductType.SUBSCRIPTION
            )
        )
    }

    override fun subscriptionConfig(): SubscriptionConfig {
        return SubscriptionConfig(
            false,
            106104
        )
    }
}
