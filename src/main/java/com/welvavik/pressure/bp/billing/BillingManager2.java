/*
 * Wraps a Play Billing client: it connects when constructed, caches product or SKU details,
 * launches purchase flows, and checks each purchase's signature before consuming or acknowledging
 * it. Public calls go through runWhenConnected, which either runs the work at once or starts a
 * connection and runs it only after a successful setup. Client callbacks are handed to
 * ThreadUtils.runOnMainThread before they touch the caches, the shared purchases list or the
 * listeners. isReady chooses between the ProductDetails path and the deprecated SkuDetails path.
 * Purchases found by queries collect in one list, which is reported and cleared once both product
 * types have answered.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import annotations.NullableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * BillingManager2 wraps the Google Play Billing client, using product details where
 * they are supported and SKU details otherwise.
 */
public class BillingManager2
        implements PurchasesUpdatedListener, SkuDetailsResponseListener, AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {

    /**
     * Set true only by an OK setup result and false by the disconnect callback; runWhenConnected
     * reads it to decide whether to reconnect first.
     */
    private boolean connected;

    /**
     * Purchases that handlePurchase accepted. onPurchasesFetched reports and clears the list;
     * onPurchasesLoaded is given the same list without clearing it.
     */
    private final List<Purchase> purchases = new ArrayList<>();
    /**
     * Type labels of the purchase-query answers received since the last report; onPurchasesFetched
     * reports once both expected labels are present, then clears the list.
     */
    private final List<String> receivedTypes = new ArrayList<>();
    /**
     * May be null; each use checks for null first.
     */
    private final UpdatesListener updatesListener;
    /**
     * Set to null by endConnection, and only when the client was ready at that moment; isReady and
     * queryPurchases check for null.
     */
    private BillingClient billingClient;
    /**
     * The listener from the most recent querySkuDetails call; each call replaces it, and every
     * SKU-detail answer is forwarded to whichever listener is current.
     */
    @Deprecated
    private SkuDetailsResponseListener legacyListener;
    /**
     * The listener from the most recent queryProductDetails call; it is replaced the same way and
     * receives every product-detail answer.
     */
    private ProductDetailsResponseListener productListener;
    /**
     * Product ids that handlePurchase consumes instead of acknowledging, matched case-sensitively
     * against a purchase's first product id.
     */
    private List<String> consumableSkus = new ArrayList<>();
    /**
     * Filled by onSkuDetailsResponse2, which skips items already equal to a cached one;
     * findSkuDetails searches it case-insensitively.
     */
    @Deprecated
    private final List<SkuDetails> skuDetailsCache = new ArrayList<>();
    /**
     * Filled by onPurchasesResponse, which skips items already equal to a cached one;
     * findProductDetails searches it case-insensitively.
     */
    private final List<ProductDetails> productDetailsCache = new ArrayList<>();
    /**
     * Created lazily by consumePurchaseOnce. Tokens are never removed, so each token is submitted
     * for consumption at most once per instance.
     */
    private Set<String> pendingTokens;

    /**
     * Result code of the latest setup callback; it holds NO_RESPONSE until the first callback
     * arrives.
     */
    private int responseCode = -1;

    public static final int NO_RESPONSE = -1;

    private static final String TAG = StringDecoder.decode("", "");
    private static final String PUBLIC_KEY = StringDecoder.decode("", "");

    /**
     * Callbacks from the manager. onPurchasesUpdated follows a completed purchase query,
     * onPurchasesLoaded follows a successful purchase-flow update, and onError follows a failed or
     * cancelled update. onConsumeResponse receives the product id as its first argument.
     */
    public interface UpdatesListener {

        void onConnected();

        void onPurchasesUpdated(List<Purchase> purchases);

        void onPurchasesLoaded(List<Purchase> purchases);

        void onError(int responseCode, String message, List<Purchase> purchases);

        void onConsumeResponse(String purchaseToken, int code);
    }

    public interface ConsumeListener {
        void onResult(int resultCode);
    }

    /**
     * Builds the client with pending one-time purchases enabled and this object as its purchase
     * listener. It keeps the caller's consumeSkuList reference itself, so later changes to that
     * list affect consume decisions. It then connects, and on success onSetupFinished notifies the
     * listener and refreshes purchases.
     */
    public BillingManager2(Context context, List<String> consumeSkuList, final UpdatesListener updatesListener) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.updatesListener = updatesListener;
        PendingPurchasesParams.Builder pendingPurchasesParams = PendingPurchasesParams.newBuilder();
        pendingPurchasesParams.enableOneTimeProducts();
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases(pendingPurchasesParams.build())
                .setListener(this)
                .build();
        consumableSkus = consumeSkuList;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        // Only this connection runs onSetupFinished; connections started later by runWhenConnected
        // run just their own work.
        startConnection(() -> onSetupFinished());
    }

    /**
     * When not connected, the runnable becomes the success action of a new connection and runs
     * only if setup returns OK; on any other result it is dropped. Each call made while
     * disconnected starts its own connection attempt.
     */
    private void runWhenConnected(final Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            // Not connected: connect first, then run.
            startConnection(runnable);
        }
    }

    /**
     * Maps a billing response code to a decoded message. Codes not listed fall through to the
     * final default message. Only the error branch of onPurchasesResponse2 calls it.
     */
    private String getResponseMessage(int code) {
        if (code == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
            return StringDecoder.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            return StringDecoder.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            return StringDecoder.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.OK) {
            return StringDecoder.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            return StringDecoder.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
            return StringDecoder.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            return StringDecoder.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
            return StringDecoder.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
            return StringDecoder.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.ERROR) {
            return StringDecoder.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            return StringDecoder.decode("", "");
        } else if (code == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "");
    }

    /**
     * Linear case-insensitive search by product id. It returns null on an empty cache or no match.
     * Any exception, such as a null sku when the cache is not empty, is printed and recorded in
     * Crashlytics, and the method returns null.
     */
    private ProductDetails findProductDetails(String sku) {
        try {
            if (productDetailsCache.size() > 0) {
                for (ProductDetails item : productDetailsCache) {
                    if (sku.equalsIgnoreCase(item.getProductId())) {
                        return item;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * Same search over the SKU cache, with the same null and exception behaviour as
     * findProductDetails.
     */
    @Deprecated
    private SkuDetails findSkuDetails(String sku) {
        try {
            if (skuDetailsCache.size() > 0) {
                for (SkuDetails item : skuDetailsCache) {
                    if (sku.equalsIgnoreCase(item.getSku())) {
                        return item;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * Returns null when there are no subscription offers, for example for a one-time product. With
     * one offer it returns that offer. With several, it returns the first one with a non-empty
     * offer id, or the first offer if none has one. For example, offers [base with no id, promo
     * with id "x"] yield promo.
     */
    private ProductDetails.SubscriptionOfferDetails getDefaultOffer(ProductDetails productDetails) {
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        if (offers.size() > 1) {
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                if (!TextUtils.isEmpty(offer.getOfferId())) {
                    return offer;
                }
            }
        }
        return offers.get(0);
    }

    /**
     * Verifies a purchase, acknowledges or consumes it and keeps it for reporting to the listener.
     */
    private void handlePurchase(Purchase purchase) {
        // Purchases not in the PURCHASED state, such as pending ones, return here without being
        // acknowledged, consumed or kept.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            new StringBuilder()
                    .append(StringDecoder.decode("", ""))
                    .append(purchase)
                    .append(StringDecoder.decode("", ""));
            return;
        }
        // Verify the purchase.
        if (!verifyPurchase(purchase.getOriginalJson(),
                purchase.getSignature())) {
            // A purchase that fails verification is dropped: it is neither acknowledged, consumed
            // nor kept for reporting.
            new StringBuilder()
                    .append(StringDecoder.decode("", ""))
                    .append(purchase)
                    .append(StringDecoder.decode("", ""));
            return;
        }

        // Consume or acknowledge the purchase.
        if (!purchase.isAcknowledged()) {
            // Only the first product id is checked, so a purchase with several products is
            // consumed or acknowledged as a whole according to its first product.
            String sku = purchase.getProducts().get(0);
            if (consumableSkus.contains(sku)) {
                // consumePurchaseOnce skips tokens already submitted, so a purchase that arrives
                // through both a flow update and a query is consumed only once.
                consumePurchaseOnce(purchase.getPurchaseToken(), sku);
            } else {
                acknowledgePurchase(purchase.getPurchaseToken());
            }
        }

        new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(purchase);
        // Already acknowledged purchases skip the step above but are still kept. There is no
        // de-duplication, so a purchase handled twice before the list is cleared appears twice.
        purchases.add(purchase);
    }

    private void notifyConsumeResult(String sku, BillingResult billingResult) {
        if (updatesListener != null) {
            updatesListener.onConsumeResponse(sku, billingResult.getResponseCode());
        }
    }

    /**
     * Matches the ConsumeResponseListener shape; it reports the product id, not the token, through
     * ThreadUtils.runOnMainThread.
     */
    private void notifyConsumeAsync(String sku, BillingResult billingResult, String s) {
        ThreadUtils.runOnMainThread(() -> notifyConsumeResult(sku, billingResult));
    }

    /**
     * The result goes to the given listener and not to this class's acknowledge callback.
     */
    private void consumePurchase(String purchaseToken, ConsumeResponseListener listener) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * When isReady is true, it uses cached ProductDetails; otherwise it uses cached SkuDetails.
     * When the details are not cached, it only starts a details query. The answer is cached and
     * forwarded but does not launch the flow, so the caller must launch again once the details
     * have arrived.
     */
    private void launchBillingFlow(ArrayList list, String sku, Activity activity, String billingType) {
        new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(list != null);

        if (isReady()) {
            ProductDetails productDetails = findProductDetails(sku);
            if (productDetails != null) {
                BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder =
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                // Only subscriptions have offers; for one-time products the offer is null and no
                // token is set.
                ProductDetails.SubscriptionOfferDetails offer = getDefaultOffer(productDetails);
                if (offer != null) {
                    productDetailsParamsBuilder.setOfferToken(offer.getOfferToken());
                }
                ImmutableList productDetailsParamsList =
                        ImmutableList.of(productDetailsParamsBuilder.build());

                BillingFlowParams billingFlowParams =
                        BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build();

                // Launch the billing flow
                BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
                // Records the launch response code as an analytics event parameter.
                AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(billingResult.getResponseCode()));
            } else {
                // Passes the current productListener back in; queryProductDetails stores it again,
                // so the same listener receives the answer.
                queryProductDetails(billingType, Collections.singletonList(sku), productListener);
            }
        } else {
            SkuDetails skuDetails = findSkuDetails(sku);
            if (skuDetails != null) {
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
                AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(billingResult.getResponseCode()));
            } else {
                // Same fallback on the SKU path, using the current legacyListener.
                querySkuDetails(billingType, Arrays.asList(new String[]{sku}), legacyListener);
            }
        }
    }

    /**
     * Runs only after the constructor's connection reports OK.
     */
    private void onSetupFinished() {
        if (updatesListener != null) {
            updatesListener.onConnected();
        }

        StringDecoder.decode("", "");
        refreshPurchases();
    }

    /**
     * Caches new product details only on an OK, non-empty answer. The listener is still called on
     * failure, with the original result and list.
     */
    private void onPurchasesResponse(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && !list.isEmpty()) {
            for (ProductDetails item : (List<ProductDetails>) list) {
                if (!productDetailsCache.contains(item)) {
                    productDetailsCache.add(item);
                }
            }
        }
        if (productListener != null) {
            productListener.onProductDetailsResponse(billingResult, list);
        }
    }

    /**
     * Does nothing unless the client is ready. Once the client is null, isReady returns false and
     * queryPurchases returns early.
     */
    public void endConnection() {
        StringDecoder.decode("", "");

        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Returns NO_RESPONSE until the first setup callback. Because the success action runs before
     * this value is stored, code inside that action still sees the previous code.
     */
    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the default offer's pricing phases, for example a trial phase followed by a
     * recurring phase. It returns null when there is no offer or the phase list is empty.
     */
    public List<ProductDetails.PricingPhase> getOfferDetails(ProductDetails productDetails) {
        ProductDetails.SubscriptionOfferDetails offer = getDefaultOffer(productDetails);
        if (offer != null) {
            List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
            if (!phases.isEmpty()) {
                return phases;
            }
        }
        return null;
    }

    public void launchPurchaseFlow(final String skuId, final String billingType, Activity activity) {
        launchPurchaseFlowWithOldSkus(skuId, null, billingType, activity);
    }

    /**
     * Defers the launch until a connection exists; if the connection fails, the launch never
     * happens.
     */
    public void launchPurchaseFlowWithOldSkus(final String productId, final ArrayList<String> oldSkus, final String billingType, Activity activity) {
        runWhenConnected(() -> launchBillingFlow(oldSkus, productId, activity, billingType));
    }

    /**
     * True only when a client exists and its check for the decoded feature returns OK. The check
     * runs each time it is called, and its result decides between the product-details and
     * SKU-details paths.
     */
    public boolean isReady() {
        return billingClient != null
                && billingClient.isFeatureSupported(StringDecoder.decode("", "")).getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Each client callback below is handed to ThreadUtils.runOnMainThread before the caches or
     * listeners are touched.
     */
    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        ThreadUtils.runOnMainThread(() -> onPurchasesResponse(billingResult, list));
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable @NullableList List<SkuDetails> list) {
        ThreadUtils.runOnMainThread(() -> onSkuDetailsResponse2(billingResult, list));
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> list) {
        ThreadUtils.runOnMainThread(() -> onPurchasesResponse2(billingResult, list));
    }

    /**
     * The listener is stored before the query runs, so overlapping queries all report to the
     * listener given last.
     */
    public void queryProductDetails(final String itemType, final List<String> skuList, final ProductDetailsResponseListener listener) {
        productListener = listener;
        runWhenConnected(() -> queryProductDetailsAsync(skuList, itemType));
    }

    /**
     * The acknowledgement result only builds log text; it is not passed to updatesListener.
     */
    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(billingResult.getDebugMessage());
    }

    @Deprecated
    public void querySkuDetails(final String itemType, final List<String> skuList, final SkuDetailsResponseListener listener) {
        // Stored before the query runs, so overlapping queries all report to the last listener
        // given.
        legacyListener = listener;
        runWhenConnected(() -> querySkuDetailsAsync(skuList, itemType));
    }

    public void refreshPurchases() {
        // Runs queryPurchases after connecting; the results arrive later through
        // onPurchasesFetched.
        runWhenConnected(() -> queryPurchases());
    }

    /**
     * Returns early only on FEATURE_NOT_SUPPORTED; any other non-OK code still goes on to request
     * in-app messages of category value 2.
     */
    public void launchPriceChangeFlow(Activity activity) {
        final BillingResult billingResult = billingClient.isFeatureSupported(StringDecoder.decode("", ""));
        new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(billingResult.getResponseCode())
                .append(StringDecoder.decode("", ""))
                .append(billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            return;
        }

        InAppMessageParams params =
                InAppMessageParams.newBuilder()
                        .addInAppMessageCategoryToShow(2)
                        .build();
        billingClient.showInAppMessages(activity, params,
                priceChangeResult -> onPriceChangeResult(priceChangeResult)
        );
    }

    /**
     * Registers a new state listener on each call. The setup result is handled through
     * ThreadUtils.runOnMainThread, and the success action runs only on OK. The disconnect callback
     * clears connected directly on the thread that delivers it.
     */
    public void startConnection(final Runnable executeOnSuccess) {
        billingClient.startConnection(new BillingClientStateListener() {

            private void handleSetupResult(BillingResult billingResult, Runnable executeOnSuccess) {
                StringDecoder.decode("", "");
                new StringBuilder()
                        .append(StringDecoder.decode("", ""))
                        .append(billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                }
                responseCode = billingResult.getResponseCode();
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                ThreadUtils.runOnMainThread(() -> handleSetupResult(billingResult, executeOnSuccess));
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
            }
        });
    }

    /**
     * Called without runWhenConnected, so it uses the client in whatever state it is in; the
     * result arrives at onAcknowledgePurchaseResponse.
     */
    public void acknowledgePurchase(String purchaseToken) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
    }

    public boolean isSubscriptionSupported() {
        // Checks the decoded feature name; any code other than OK makes this return false.
        int responseCode = billingClient.isFeatureSupported(StringDecoder.decode("", "")).getResponseCode();
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            new StringBuilder()
                    .append(StringDecoder.decode("", ""))
                    .append(responseCode);
        }
        return responseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * The first call creates the set. A repeated token returns before any work is done. The token
     * is added before consumption is attempted and is never removed, so if consumption of token T
     * fails, later calls with T still skip it.
     */
    public void consumePurchaseOnce(String purchaseToken, String sku) {
        if (pendingTokens == null) {
            pendingTokens = new HashSet<>();
        } else if (pendingTokens.contains(purchaseToken)) {
            StringDecoder.decode("", "");
            return;
        }
        pendingTokens.add(purchaseToken);

        ConsumeResponseListener listener = (resultCode, s)
                -> notifyConsumeAsync(sku, resultCode, s);

        // Consume the purchase async
        runWhenConnected(() -> consumePurchase(purchaseToken, listener));
    }

    /**
     * The list may be null here; null or non-OK answers skip caching but are still forwarded to
     * legacyListener.
     */
    private void onSkuDetailsResponse2(BillingResult billingResult, List list) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null) {
            for (SkuDetails item : (List<SkuDetails>) list) {
                if (!skuDetailsCache.contains(item)) {
                    skuDetailsCache.add(item);
                }
            }
        }
        if (legacyListener != null) {
            legacyListener.onSkuDetailsResponse(billingResult, list);
        }
    }

    /**
     * Handles purchase-flow updates. On OK with a list, it processes each purchase and then passes
     * the accumulated purchases list, which may also hold purchases found by an unreported query.
     * USER_CANCELED and other codes go to onError with the raw list, which may be null.
     */
    private void onPurchasesResponse2(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                handlePurchase(purchase);
            }
            if (updatesListener != null) {
                updatesListener.onPurchasesLoaded(purchases);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            StringDecoder.decode("", "");
            if (updatesListener != null) {
                updatesListener.onError(BillingClient.BillingResponseCode.USER_CANCELED, StringDecoder.decode("", ""), list);
            }
        } else {
            new StringBuilder()
                    .append(StringDecoder.decode("", ""))
                    .append(billingResult.getResponseCode())
                    .append(StringDecoder.decode("", ""))
                    .append(billingResult.getDebugMessage());
            if (updatesListener != null) {
                updatesListener.onError(billingResult.getResponseCode(), getResponseMessage(billingResult.getResponseCode()), list);
            }
        }
    }

    /**
     * All SKUs in one query share the same billing type.
     */
    private void querySkuDetailsAsync(List skuList, String billingType) {
        SkuDetailsParams.Builder skuDetailsParams =
                SkuDetailsParams.newBuilder();
        skuDetailsParams.setSkusList(skuList)
                .setType(billingType);

        billingClient.querySkuDetailsAsync(
                skuDetailsParams.build(),
                this);
    }

    /**
     * Every product in one query gets the same product type, so mixed types need separate calls.
     */
    private void queryProductDetailsAsync(List skuList, String billingType) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : (List<String>) skuList) {
            products.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(sku)
                            .setProductType(billingType)
                            .build());
        }
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(products)
                        .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, this);
    }

    /**
     * Each of the four handlers below sets success when the code is OK and tags the answer with
     * its decoded type label before dispatching it.
     */
    private void onInAppPurchasesQueried(BillingResult billingResult, List list) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
        dispatchPurchases(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK, StringDecoder.decode("", ""), list);
    }

    private void onInAppHistoryQueried(BillingResult billingResult, List list) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
        dispatchPurchases(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK, StringDecoder.decode("", ""), list);
    }

    private void onSubsPurchasesQueried(BillingResult billingResult, List list) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
        dispatchPurchases(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK, StringDecoder.decode("", ""), list);
    }

    private void onSubsHistoryQueried(BillingResult billingResult, List list) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
        dispatchPurchases(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK, StringDecoder.decode("", ""), list);
    }

    /**
     * Issues one query per product type. If the subscription check fails, it dispatches a failed,
     * empty answer under the second label instead. That still adds the label to receivedTypes, so
     * the report is not held back waiting for a query that never ran.
     */
    private void queryPurchases() {
        if (billingClient == null) {
            return;
        }
        if (isReady()) {
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType(StringDecoder.decode("", ""))
                            .build(),
                    (billingResult, supportSkuDetailsList) -> onInAppPurchasesQueried(billingResult, supportSkuDetailsList)
            );
            if (isSubscriptionSupported()) {
                billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                                .setProductType(StringDecoder.decode("", ""))
                                .build(),
                        (billingResult, supportSkuDetailsList) -> onInAppHistoryQueried(billingResult, supportSkuDetailsList)
                );
            } else {
                dispatchPurchases(false, StringDecoder.decode("", ""), null);
            }
        } else {
            // When isReady is false, it uses the older overload that takes the product type as a
            // string.
            billingClient.queryPurchasesAsync(StringDecoder.decode("", ""), (billingResult, list) -> onSubsPurchasesQueried(billingResult, list));
            if (isSubscriptionSupported()) {
                billingClient.queryPurchasesAsync(StringDecoder.decode("", ""), (billingResult, list) -> onSubsHistoryQueried(billingResult, list));
            } else {
                dispatchPurchases(false, StringDecoder.decode("", ""), null);
            }
        }
    }

    /**
     * Compares the result code with 0 and 1; every branch only produces log text, and nothing is
     * passed on.
     */
    private static void onPriceChangeResult(InAppMessageResult priceChangeResult) {
        if (priceChangeResult.getResponseCode() == 0) {
            StringDecoder.decode("", "");
        } else if (priceChangeResult.getResponseCode() == 1) {
            StringDecoder.decode("", "");
        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(priceChangeResult.getResponseCode());
        }
    }

    /**
     * Hands the answer to ThreadUtils.runOnMainThread, where onPurchasesFetched processes it.
     */
    private void dispatchPurchases(boolean suc, final String type, final List<Purchase> purchases) {
        ThreadUtils.runOnMainThread(() -> onPurchasesFetched(suc, purchases, type));
    }

    /**
     * Failed or null answers still count toward receivedTypes. For example, if a type-A answer
     * arrives and then a type-B answer, the report happens after B. If A arrives twice before B,
     * both A batches accumulate and one report follows B.
     */
    private void onPurchasesFetched(boolean isSuccess, List list,
                                    String billingType) {
        StringDecoder.decode("", "");
        if (isSuccess && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                handlePurchase(purchase);
            }
        }
        receivedTypes.add(billingType);
        // Report once both product types have answered.
        if (receivedTypes.contains(StringDecoder.decode("", ""))
                && receivedTypes.contains(StringDecoder.decode("", ""))) {
            if (updatesListener != null) {
                updatesListener.onPurchasesUpdated(purchases);
            }
            // The listener receives the same list object that is cleared next, so a listener that
            // keeps the purchases must copy them during the callback.
            receivedTypes.clear();
            purchases.clear();
        }
    }

    /**
     * Checks the JSON against its signature with PUBLIC_KEY. An IOException gives false; other
     * exceptions are not caught here and reach the caller.
     */
    private boolean verifyPurchase(String signedData, String signature) {
        try {
            return SignatureVerifier.verifyBase64(PUBLIC_KEY, signedData, signature);
        } catch (IOException e) {
            new StringBuilder()
                    .append(StringDecoder.decode("", "")).append(e);
            return false;
        }
    }

}
