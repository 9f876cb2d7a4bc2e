/*
 * PurchaseListener picks CONSUMABLE first, then SUBSCRIPTION, and NON_CONSUMABLE for every other
 * id.
 */
package com.example.ad_lib.sdk.enums

/** A product's kind, as the SDK config lists it (gpConfig consumableIds, nonConsumableIds, subscribeIds). */
enum class SkuProductType {
    CONSUMABLE, NON_CONSUMABLE, SUBSCRIPTION
}
