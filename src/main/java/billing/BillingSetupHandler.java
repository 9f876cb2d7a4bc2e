/*
 * Handles the billing client's connection callbacks on behalf of a PurchaseListener. It keeps the
 * listener's isConnected flag current and logs each outcome. On success it requests product
 * details for the in-app and subscription SKU lists. On any failure or disconnect it asks the
 * listener to retry setup.
 */
package billing;

import text.StringDecryptor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

public final class BillingSetupHandler implements BillingClientStateListener {
    public final PurchaseListener billingManager;
    public final List<String> skuList;
    public final List<String> subscriptionSkuList;

    public BillingSetupHandler(PurchaseListener billingManager, ArrayList<String> skuList, ArrayList<String> subscriptionSkuList) {
        this.billingManager = billingManager;
        this.skuList = skuList;
        this.subscriptionSkuList = subscriptionSkuList;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Cleared on entry so that every non-OK response code leaves the flag false.
        billingManager.isConnected = false;
        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                billingManager.isConnected = true;
                billingManager.logState(StringDecryptor.decrypt("", ""));
                // An empty list issues no query. The two fetches differ only in the type string
                // and the list passed.
                if (!skuList.isEmpty()) {
                    billingManager.fetchProducts(StringDecryptor.decrypt("", ""), skuList);
                }
                if (!subscriptionSkuList.isEmpty()) {
                    billingManager.fetchProducts(StringDecryptor.decrypt("", ""), subscriptionSkuList);
                }
                break;
            // BILLING_UNAVAILABLE gets its own log text but the same retry as the default branch.
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                billingManager.logState(StringDecryptor.decrypt("", ""));
                billingManager.retrySetup();
                break;
            default:
                billingManager.logState(StringDecryptor.decrypt("", ""));
                billingManager.retrySetup();
                break;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        billingManager.isConnected = false;
        billingManager.logState(StringDecryptor.decrypt("", ""));
        billingManager.retrySetup();
    }
}
