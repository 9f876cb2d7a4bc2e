// Stand-in for Google Play Billing's Purchase (not the real library): one product, quantity 1,
// its plain data as originalJson; the stand-in can't sign, so the signature is empty.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;
    private final String purchaseToken;
    private final boolean acknowledged;

    Purchase(String productId, String purchaseToken, boolean acknowledged) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public int getQuantity() {
        return 1;
    }

    /**
     * The real JSON also carries the order id, package name, purchase time and purchase state;
     * this stub writes only these four fields.
     */
    public String getOriginalJson() {
        return "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + purchaseToken
                + "\",\"acknowledged\":" + acknowledged + ",\"quantity\":1}";
    }

    public String getSignature() {
        return "";
    }
}
