/*
 * Pairs a productId with its dollar_price, both kept as strings.
 */
package com.example.ad_lib.sdk.bean

import text.StringDecryptor

data class ProduceBean(
    var productId: String,
    var dollar_price: String
){
    override fun toString(): String {
        // A StringDecryptor.decrypt result precedes each field, and ')' closes the text.
        return "${StringDecryptor.decrypt("", "")}${productId}${StringDecryptor.decrypt("", "")}${dollar_price}${')'}"
    }
}
