/*
 * Wraps one Play Purchase together with the kind and fetched details that PurchaseListener looked
 * up for its first product id. The getters read through to the Purchase, so the object reflects
 * the purchase it was built from and holds no state of its own.
 */
package com.example.ad_lib.sdk.models;

import com.android.billingclient.api.Purchase;
import com.example.ad_lib.sdk.enums.SkuProductType;

/**
 * A Google Play purchase, with its product's kind and, once the product was fetched, its details.
 */
public final class PurchaseInfo {
    private final SkuProductType skuProductType;
    private final ProductInfo productInfo;
    private final Purchase purchase;

    public PurchaseInfo(SkuProductType skuProductType, ProductInfo productInfo, Purchase purchase) {
        this.skuProductType = skuProductType;
        this.productInfo = productInfo;
        this.purchase = purchase;
    }

    public SkuProductType getSkuProductType() {
        return skuProductType;
    }

    /** Null when the product was not fetched. */
    public ProductInfo getProductInfo() {
        return productInfo;
    }

    /**
     * Returns only the first of the purchase's products, the same id by which the kind and details
     * were looked up.
     */
    public String getProduct() {
        return purchase.getProducts().get(0);
    }

    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }

    public boolean isAcknowledged() {
        return purchase.isAcknowledged();
    }

    public int getQuantity() {
        return purchase.getQuantity();
    }

    public String getOriginalJson() {
        return purchase.getOriginalJson();
    }
}
