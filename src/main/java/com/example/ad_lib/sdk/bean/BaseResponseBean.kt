/*
 * Generic response wrapper holding a numeric code, an optional message and an optional typed
 * payload. It can be built empty or from a code and message.
 */
package com.example.ad_lib.sdk.bean

import text.StringDecryptor

open class BaseResponseBean<T>() {
    /**
     * code
     */
    var code = 0

    /**
     * message
     */
    var message: String? = null
    /**
     * data
     */
    var data: T? = null



    /**
     * The data payload stays null here and must be assigned separately.
     */
    constructor(code: Int, msg: String?) : this() {
        this.code = code
        this.message = msg
    }

    override fun toString(): String {
        // Joins StringDecryptor.decrypt results with code, message and data, and null fields print
        // as "null".
        return StringDecryptor.decrypt("", "") + code +
                StringDecryptor.decrypt("", "") + message +
                StringDecryptor.decrypt("", "") + data + ")"
    }
}
