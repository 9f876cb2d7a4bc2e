package app.billing;

import billing.PurchaseListener;
import com.example.ad_lib.sdk.enums.ProductType;
import com.example.ad_lib.sdk.models.BillingResponse;
import com.example.ad_lib.sdk.models.ProductInfo;
import com.example.ad_lib.sdk.models.PurchaseInfo;

import java.util.List;

/**
 * Callback interface for billing events.
 */
public interface BillingListener {

    /**
     * Called when a billing response occurs.
     */
    void onBillingResponse(PurchaseListener client, BillingResponse response);

    /**
     * Called when a purchase has been updated.
     */
    void onPurchaseUpdated(PurchaseInfo purchase);

    /**
     * Called when product details have been fetched.
     */
    void onProductsFetched(String productId, List<ProductInfo> products);

    /**
     * Called when purchases have been restored.
     */
    void onPurchasesRestored(List<PurchaseInfo> purchases);

    /**
     * Called when a purchase has been acknowledged.
     */
    void onPurchaseAcknowledged(PurchaseInfo purchase);

    /**
     * Called when purchased products have been fetched.
     */
    void onPurchasedProductsFetched(ProductType type, List<PurchaseInfo> purchases);
}
