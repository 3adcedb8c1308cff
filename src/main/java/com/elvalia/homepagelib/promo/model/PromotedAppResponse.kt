/*
 * Wraps the list of promoted apps returned as one response.
 */
package com.elvalia.homepagelib.promo.model

data class PromotedAppResponse(val promotedApps: List<PromotedAppItem>)
