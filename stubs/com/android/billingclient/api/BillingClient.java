// Stand-in for Google Play Billing's BillingClient (not the real library): there is no Play Store,
// so it answers unpaid. A launched flow is cancelled by the user and nothing is owned, unless a
// test's own call records a purchase (completeNextPurchase, recordOwnedPurchase). Products asked
// for come back from the ids given (name = id; price from the prices hook, else 0, in USD).
// Connection always succeeds. Callbacks are posted to the main looper.
// Test hooks: prices, completeNextPurchase, recordOwnedPurchase, reset.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** Test hook: the store's prices in micros, by product id (a product not listed costs 0). */
    public static final Map<String, Long> prices = new HashMap<>();

    private static final Set<String> completeNext = new HashSet<>();
    // Owned purchases by product type, as the store would keep them for the signed-in account.
    private static final Map<String, List<Purchase>> owned = new HashMap<>();
    private static int purchaseCount;

    /** Test hook: the next flow launched for productId completes (paid, not yet acknowledged). */
    public static synchronized void completeNextPurchase(String productId) {
        completeNext.add(productId);
    }

    /** Test hook: productId (of productType, ProductType.INAPP or SUBS) was bought earlier and is owned. */
    public static synchronized void recordOwnedPurchase(String productType, String productId, boolean acknowledged) {
        ownedOf(productType).add(new Purchase(productId, "token-" + productId + "-" + (++purchaseCount), acknowledged));
    }

    /** Test hook: forgets prices, pending completions and owned purchases. */
    public static synchronized void reset() {
        prices.clear();
        completeNext.clear();
        owned.clear();
    }

    private static List<Purchase> ownedOf(String productType) {
        List<Purchase> list = owned.get(productType);
        if (list == null) {
            list = new ArrayList<>();
            owned.put(productType, list);
        }
        return list;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds even without a listener and without enabling pending purchases, whereas the real
         * builder throws IllegalArgumentException in both cases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        // Succeeds on every call, even when already connected; this stub never calls
        // onBillingServiceDisconnected, while the real client calls it when the connection to Play
        // drops.
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(ok());
        });
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Never checks ready, so it answers OK even before startConnection, whereas the real client
     * answers SERVICE_DISCONNECTED; it also returns a product for every id asked for, where the
     * real store returns only products it knows.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
        final List<ProductDetails> details = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                Long price = prices.get(product.productId);
                details.add(new ProductDetails(product.productId, product.productType, price == null ? 0 : price, "USD"));
            }
        }
        post(() -> responseListener.onProductDetailsResponse(ok(), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener responseListener) {
        final List<Purchase> purchases;
        synchronized (BillingClient.class) {
            purchases = new ArrayList<>(ownedOf(params.productType));
        }
        post(() -> responseListener.onQueryPurchasesResponse(ok(), purchases));
    }

    /**
     * The activity and offer token are ignored and only the first product is used; the real flow
     * shows the Play purchase screen over the given activity and needs a connected client.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        synchronized (BillingClient.class) {
            if (completeNext.remove(details.getProductId())) {
                final Purchase purchase = new Purchase(details.getProductId(),
                        "token-" + details.getProductId() + "-" + (++purchaseCount), false);
                ownedOf(details.productType).add(purchase);
                post(() -> listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase)));
            } else {
                post(() -> listener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled the purchase"), null));
            }
        }
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        final BillingResult result = settle(params.purchaseToken, false);
        post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        final BillingResult result = settle(params.purchaseToken, true);
        post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }

    // Acknowledges (marks) or consumes (removes) the owned purchase with this token.
    private static synchronized BillingResult settle(String purchaseToken, boolean consume) {
        for (List<Purchase> list : owned.values()) {
            for (int i = 0; i < list.size(); i++) {
                Purchase purchase = list.get(i);
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    if (consume) {
                        list.remove(i);
                    } else {
                        list.set(i, new Purchase(purchase.getProducts().get(0), purchaseToken, true));
                    }
                    return ok();
                }
            }
        }
        return new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
    }
}
