/*
 * Holds an account id, name and avatar URL.
 */
package com.example.ad_lib.sdk.bean

import text.StringDecryptor

//facebook信息
data class FaceBookInfo(
    var id: String,
    var name: String,
    var avatarUrl: String
) {
    /**
     * Prints the three fields in declared order, each after a decrypted piece, and closes with
     * ')'.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecryptor.decrypt("", ""))
            append(id).append(StringDecryptor.decrypt("", ""))
            append(name).append(StringDecryptor.decrypt("", ""))
            append(avatarUrl).append(')')
        }
    }
}
