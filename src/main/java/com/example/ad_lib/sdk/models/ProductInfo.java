/*
 * An immutable pair of a product's kind and its Play ProductDetails. Every getter after the first
 * two reads through to ProductDetails. getProduct is therefore the Play product id that
 * PurchaseListener matches by when it replaces a refetched entry, starts a flow or builds a
 * PurchaseInfo.
 */
package com.example.ad_lib.sdk.models;

import com.android.billingclient.api.ProductDetails;
import com.example.ad_lib.sdk.enums.SkuProductType;

import java.util.List;

/**
 * A product fetched from Google Play, with its kind as the SDK config lists it.
 */
public final class ProductInfo {
    /**
     * Set by PurchaseListener from the configured id lists, not taken from Play.
     */
    private final SkuProductType skuProductType;
    private final ProductDetails productDetails;

    public ProductInfo(SkuProductType skuProductType, ProductDetails productDetails) {
        this.skuProductType = skuProductType;
        this.productDetails = productDetails;
    }

    public SkuProductType getSkuProductType() {
        return skuProductType;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public String getProduct() {
        return productDetails.getProductId();
    }

    public String getName() {
        return productDetails.getName();
    }

    public ProductDetails.OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return productDetails.getOneTimePurchaseOfferDetails();
    }

    public List<ProductDetails.SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return productDetails.getSubscriptionOfferDetails();
    }
}
