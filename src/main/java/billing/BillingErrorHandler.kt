/*
 * Handles a failed billing response for a purchase listener. Every response is logged. Unless the
 * type is BILLING_ERROR, the handler also reports the failure to analytics for the product in
 * progress, shows a centered custom toast, tells the SDK purchase callback and asks for the
 * loading dialog to be dismissed. It reads shared state from BillingTracker.currentProduct and
 * from AdSdkManager's application, config and callback.
 */
package billing

import ad.splash.AdSdkManager
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.log.AnalyticsHelper
import app.log.Logger
import com.example.ad_lib.R
import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.models.BillingResponse
import org.json.JSONException
import org.json.JSONObject
import text.StringDecryptor

/**
 * Billing error handler.
 *
 * Handles a failed [BillingResponse]:
 * - Logs the response
 * - For errors other than BILLING_ERROR: reports the error to ThinkingData
 *   (when a product is being purchased), displays a Toast to the user,
 *   notifies the SDK callback and dismisses the loading dialog
 */
class BillingErrorHandler(
    val items: java.util.ArrayList<String>
) {

    companion object {

        fun handleBillingResponse(listener: PurchaseListener, response: BillingResponse) {
            // The listed error types add no extra log entry; any other type writes one extra entry
            // before the common log below.
            when (response.errorType) {
                ErrorType.RECONNECTION_FAILED,
                ErrorType.HMS_SIGN_FAILED,
                ErrorType.GP_IAB_SETUP_NOT_FINISHED,
                ErrorType.NO_PRODUCTS,
                ErrorType.DISMISS_DIALOG,
                ErrorType.MT_INTERRUPT,
                ErrorType.HMS_INIT_FAILED,
                ErrorType.MMKV_NO_INIT,
                ErrorType.LINK_HUAWEI_SERVER_NOT_CLOSE,
                ErrorType.HUAWEI_RESULT_ERROR,
                ErrorType.CAN_NOT_EXECUTE,
                ErrorType.HUAWEI_RESULT_ERROR_2,
                ErrorType.RECONNECTING_ERROR,
                ErrorType.HUAWEI_NO_PRODUCT,
                ErrorType.HMS_INIT_FAILED_2,
                ErrorType.NO_SHOW_DIALOG,
                ErrorType.MT_INIT_FAILED -> {
                }
                else -> Logger.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            }

            // This log runs for every response, BILLING_ERROR included, and joins the error type,
            // response code and debug message into one entry.
            Logger.log(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "") + response.errorType + StringDecryptor.decrypt("", "") + response.responseCode +
                        StringDecryptor.decrypt("", "") + response.debugMessage
            )

            // For BILLING_ERROR the handler stops here, so no analytics, toast, callback or dialog
            // dismissal happens for it.
            if (ErrorType.BILLING_ERROR != response.errorType) {
                val product = BillingTracker.currentProduct
                // Analytics is sent only while a product purchase is in progress, but the toast
                // and callback below run even when no product is set.
                if (product != null) {
                    val error = response.errorType.toString()
                    val message = response.debugMessage

                    if (AnalyticsHelper.enabled) {
                        val properties = JSONObject()
                        try {
                            properties.put(StringDecryptor.decrypt("", ""), product)
                            properties.put(StringDecryptor.decrypt("", ""), error)
                            properties.put(StringDecryptor.decrypt("", ""), message)
                        } catch (e: JSONException) {
                            // A JSON failure is only printed, and tracking goes on with whatever
                            // properties were added before it.
                            e.printStackTrace()
                        }

                        // The analytics SDK is created on demand from the loaded config; if the
                        // config or its thConfig is missing, the instance stays null and the event
                        // is skipped.
                        if (AnalyticsHelper.sdkInstance == null) {
                            val config = AdSdkManager.loadSdkConfig()
                            if (config != null && config.thConfig != null) {
                                AnalyticsHelper.init(AdSdkManager.application, config.thConfig)
                            }
                        }

                        // The enabled flag is read again after the possible init, and a null
                        // instance means no event is sent.
                        val sdkInstance =
                            if (!AnalyticsHelper.enabled) null
                            else AnalyticsHelper.sdkInstance
                        sdkInstance?.track(StringDecryptor.decrypt("", ""), properties)
                    }
                }

                // The toast text falls back to the error type name when the debug message is null
                // or empty. For example, NO_PRODUCTS with an empty message shows "NO_PRODUCTS",
                // while a non-empty message is shown as it is.
                if (TextUtils.isEmpty(response.debugMessage)) {
                    val errorMessage: String? = response.errorType.toString()
                    val toast = Toast.makeText(AdSdkManager.application, errorMessage, Toast.LENGTH_LONG)
                    val toastView = LayoutInflater.from(AdSdkManager.application)
                        .inflate(R.layout.wsdk_layout_toast_custom, null, false)
                    ((toastView.findViewById<View>(R.id.tv_toast)) as TextView).text =
                        errorMessage
                    // The inflated custom layout replaces the toast's default view, so the text
                    // shown is the one set on tv_toast.
                    toast.view = toastView
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                } else {
                    val errorMessage: String? = response.debugMessage
                    val toast = Toast.makeText(AdSdkManager.application, errorMessage, Toast.LENGTH_LONG)
                    val toastView = LayoutInflater.from(AdSdkManager.application)
                        .inflate(R.layout.wsdk_layout_toast_custom, null, false)
                    ((toastView.findViewById<View>(R.id.tv_toast)) as TextView).text =
                        errorMessage
                    toast.view = toastView
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
                val callBack = AdSdkManager.callBack
                if (callBack != null) {
                    // The product is read again, and an empty string is passed when no purchase is
                    // in progress.
                    val product1 = BillingTracker.currentProduct
                    callBack.onPurchaseFail(
                        product1 ?: "", response.responseCode, response.errorType.toString(),
                        response.debugMessage
                    )
                }
                // The dialog dismissal is requested last, after the callback has been told of the
                // failure.
                AdSdkManager.postDismissLoadingDialog()
            }
        }
    }
}
