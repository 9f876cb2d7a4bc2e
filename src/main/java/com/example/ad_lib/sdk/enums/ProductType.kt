/*
 * PurchaseListener reports owned purchases as INAPP or SUBS, never COMBINED.
 */
package com.example.ad_lib.sdk.enums

/** Which Play purchases a list reports: one-time products, subscriptions, or both. */
enum class ProductType {
    INAPP, SUBS, COMBINED
}
