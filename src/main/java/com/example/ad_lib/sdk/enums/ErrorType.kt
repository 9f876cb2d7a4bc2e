package com.example.ad_lib.sdk.enums

/**
 * Why a billing call failed ([com.example.ad_lib.sdk.models.BillingResponse]).
 * BILLING_ERROR marks a background failure (fetching products or owned purchases): it is logged
 * only, never reported as a failed purchase.
 */
enum class ErrorType {
    CLIENT_NOT_READY, PRODUCT_NOT_EXIST, USER_CANCELED, ACKNOWLEDGE_ERROR, CONSUME_ERROR, ERROR, BILLING_ERROR,
    RECONNECTION_FAILED, HMS_SIGN_FAILED, GP_IAB_SETUP_NOT_FINISHED, NO_PRODUCTS, DISMISS_DIALOG, MT_INTERRUPT,
    HMS_INIT_FAILED, MMKV_NO_INIT, LINK_HUAWEI_SERVER_NOT_CLOSE, HUAWEI_RESULT_ERROR, CAN_NOT_EXECUTE,
    HUAWEI_RESULT_ERROR_2, RECONNECTING_ERROR, HUAWEI_NO_PRODUCT, HMS_INIT_FAILED_2, NO_SHOW_DIALOG, MT_INIT_FAILED
}
