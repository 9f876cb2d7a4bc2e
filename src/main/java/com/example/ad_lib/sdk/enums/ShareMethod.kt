/*
 * Five plain share targets that carry no data, compared by entry.
 */
package com.example.ad_lib.sdk.enums

/** Where ShareHelper shares to. */
enum class ShareMethod {
    Type_Messenger, Type_WhatsApp, Type_FaceBook, Type_Twitter, Type_System
}
