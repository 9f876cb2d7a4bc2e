package com.example.ad_lib.sdk.enums

/** Which Play purchases a list reports: one-time products or subscriptions. */
enum class ProductType {
    INAPP, SUBS
}
