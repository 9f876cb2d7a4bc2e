/*
 * Pairs a nativeId with a floorPrice; as a plain class, equality is by identity.
 */
package com.example.ad_lib.sdk.bean

class NativeIdBean(
    var floorPrice: Float,
    var nativeId: String
)
