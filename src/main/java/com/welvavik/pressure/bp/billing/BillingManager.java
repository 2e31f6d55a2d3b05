/*
 * Keeps the app's subscription and one-time purchase state in step with the billing library and
 * exposes store prices and trial lengths for display. A single shared instance owns a
 * BillingManager2 client and receives its callbacks: on connection it queries product details,
 * which fill the price, price-text and period fields and then flip the detailsLoaded LiveData to
 * true. Purchase results from onPurchasesUpdated and onPurchasesLoaded are filtered to completed
 * ones, mapped to a VIP type (0 none, 1 lifetime, 2 subscription) stored in AppSettings, and
 * mirrored in AdConfig. The purchase launchers record the requesting source in utmSource, which
 * decides whether analytics and revenue events are sent. A separate one-second Rx timer counts a
 * LiveData down from 86400 seconds.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdEventLogger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

/**
 * Registers itself as the UpdatesListener of its BillingManager2, so every connection, purchase
 * and error callback from the client lands in the overrides below.
 */
public class BillingManager implements BillingManager2.UpdatesListener{

    private static final String KEY_PLACEHOLDER = StringDecoder.decode("", "");

    /**
     * Product ids used both to query store details and to classify purchases; lifetime maps to VIP
     * type 1 and every other id here to VIP type 2.
     */
    public static final String SKU_LIFETIME = StringDecoder.decode("", "");
    public static final String SKU_MONTHLY = StringDecoder.decode("", "");
    public static final String SKU_QUARTERLY = StringDecoder.decode("", "");
    public static final String SKU_HALF_YEARLY = StringDecoder.decode("", "");
    public static final String SKU_YEARLY = StringDecoder.decode("", "");
    public static final String SKU_TWO_YEARLY = StringDecoder.decode("", "");
    public static final String SKU_THREE_YEARLY = StringDecoder.decode("", "");


    /**
     * Stays null until init or ensureBillingClient runs, and release sets it back to null;
     * refreshBilling and refreshWithListener dereference it without a check, so one of those two
     * must run first.
     */
    private BillingManager2 billingClient;
    /**
     * Starts false and is posted true only after a successful detail query, so observers can wait
     * before reading the price getters.
     */
    private final MutableLiveData<Boolean> detailsLoaded = new MutableLiveData<>(false);
    /**
     * One-shot callback: it is cleared right after onPurchaseCompleted or onPurchaseCleared fires,
     * so each refreshWithListener call gets at most one notification.
     */
    private PurchaseListener listener;
    /**
     * Source tag of the current purchase attempt. When it is empty, the analytics branches are
     * skipped and resetPurchaseState may notify the listener.
     */
    private String utmSource;

    /**
     * Id of the most recently launched purchase flow, set by each start*Purchase method before the
     * flow opens.
     */
    private String currentSku;
    /**
     * Countdown value in seconds, starting at 24 * 60 * 60 = 86400 and lowered by one per tick in
     * onTick.
     */
    private final MutableLiveData<Long> countdownSeconds = new MutableLiveData<>(24 * 60 * 60L);
    /**
     * Handle of the running interval subscription; startCountdown checks it so that only one timer
     * runs at a time.
     */
    private Disposable timerDisposable;


    /**
     * Formatted store prices per product, replaced by onSkuDetailsLoaded or
     * onPurchaseHistoryLoaded when details arrive and returned as-is by the getters.
     */
    private String lifetimePrice = StringDecoder.decode("", "");
    private String monthlyPrice = StringDecoder.decode("", "");
    private String quarterlyPrice = StringDecoder.decode("", "");
    private String halfYearPrice = StringDecoder.decode("", "");
    private String yearlyPrice = StringDecoder.decode("", "");
    private String twoYearPrice = StringDecoder.decode("", "");
    private String threeYearPrice = StringDecoder.decode("", "");
    /**
     * Price texts built by formatPrice from a formatted price and its micros amount; formatPrice
     * returns an empty string when the amount is not positive.
     */
    private String monthlyPriceText = StringDecoder.decode("", "");
    private String quarterlyPriceText = StringDecoder.decode("", "");
    private String yearlyPriceText = StringDecoder.decode("", "");
    private String trialText = StringDecoder.decode("", "");
    /**
     * Raw billing-period strings of the free phases. The get*PeriodDays methods parse them, and
     * any value that fails to parse yields that method's default.
     */
    private String monthlyPeriod = StringDecoder.decode("", "");
    /**
     * The only period field without an initial decoded value; it is filled from the quarterly
     * product's free phase in both detail handlers.
     */
    private String yearlyPeriod = "";
    private String twoYearPeriod = StringDecoder.decode("", "");
    private String trialPeriod = StringDecoder.decode("", "");


    /**
     * When the client reports ready, the product id comes from getProducts; otherwise it comes
     * from the older getSkus list. Either way only the first id is used, and a null purchase or an
     * empty list gives null.
     */
    private String getPurchaseSku(Purchase purchase) {
        if (billingClient.isReady()) {
            if (purchase != null && purchase.getProducts().size() > 0) {
                return purchase.getProducts().get(0);
            }
        } else {
            if (purchase != null && purchase.getSkus().size() > 0) {
                return purchase.getSkus().get(0);
            }
        }
        return null;
    }

    /**
     * Returns a new list holding only purchases in the PURCHASED state, so pending or other states
     * never grant VIP. A null input returns null and an empty input returns an empty list.
     */
    private static List<Purchase> completedPurchases(List<Purchase> purchases) {
        if (purchases == null) {
            return null;
        }
        List<Purchase> completed = new ArrayList<>();
        for (Purchase purchase : purchases) {
            // Null entries are kept; getPurchaseSku returns null for them, and no equalsIgnoreCase
            // comparison matches null, so they fall through the id checks.
            if (purchase == null || purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                completed.add(purchase);
            }
        }
        return completed;
    }

    /**
     * Handles results of the older SKU-details query. Nothing changes unless the list is non-null
     * and the response code is OK; each known id then overwrites its price fields, and ids not
     * listed are ignored.
     */
    private void onSkuDetailsLoaded(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (skuDetailsList != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            for (SkuDetails skuDetails : skuDetailsList) {
                String sku = skuDetails.getSku();
                if(ObjectsCompat.equals(sku, SKU_LIFETIME)){
                    lifetimePrice = skuDetails.getPrice();
                }else if(ObjectsCompat.equals(sku, SKU_MONTHLY)){
                    monthlyPrice = skuDetails.getPrice();
                    // formatPrice receives the micros amount, so a monthly price of 2,490,000
                    // micros becomes a text built from 9.96 (2.49 divided by 0.25).
                    monthlyPriceText = formatPrice(skuDetails.getPrice(), skuDetails.getPriceAmountMicros());
                    monthlyPeriod = skuDetails.getFreeTrialPeriod();
                }else if(ObjectsCompat.equals(sku, SKU_QUARTERLY)){
                    quarterlyPrice = skuDetails.getPrice();
                    quarterlyPriceText = formatPrice(skuDetails.getPrice(), skuDetails.getPriceAmountMicros());
                    // The quarterly product's free-trial period is written into yearlyPeriod, the
                    // field that getYearlyPeriodDays reads.
                    yearlyPeriod = skuDetails.getFreeTrialPeriod();
                }else if(ObjectsCompat.equals(sku, SKU_HALF_YEARLY)){
                    halfYearPrice = skuDetails.getPrice();
                    // The half-yearly trial period feeds trialPeriod, the field behind
                    // getTrialPeriodDays.
                    trialPeriod = skuDetails.getFreeTrialPeriod();
                }else if(ObjectsCompat.equals(sku, SKU_YEARLY)){
                    yearlyPrice = skuDetails.getPrice();
                    yearlyPriceText = formatPrice(skuDetails.getPrice(), skuDetails.getPriceAmountMicros());
                }else if(ObjectsCompat.equals(sku, SKU_TWO_YEARLY)){
                    twoYearPrice = skuDetails.getPrice();
                    // Both the yearly and the two-year branches write yearlyPriceText, so
                    // whichever of the two appears later in the list sets the final text.
                    yearlyPriceText = formatPrice(skuDetails.getPrice(), skuDetails.getPriceAmountMicros());
                    twoYearPeriod = skuDetails.getFreeTrialPeriod();
                }else if(ObjectsCompat.equals(sku, SKU_THREE_YEARLY)){
                    threeYearPrice = skuDetails.getPrice();
                }

            }
            // Posted rather than set, because the billing callback may run off the main thread.
            detailsLoaded.postValue(true);
        }
    }

    /**
     * Handles the product-details query result for the newer billing API. One-time products take
     * their formatted price from the one-time offer, while subscriptions walk the pricing phases
     * returned by billingClient.getOfferDetails. The list is read with isEmpty before the response
     * code is checked.
     */
    private void onPurchaseHistoryLoaded(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (!productDetailsList.isEmpty() && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (ProductDetails productDetails : productDetailsList) {
                String sku = productDetails.getProductId();
                new StringBuilder().append(StringDecoder.decode("", "")).append(sku);
                //one time
                if(ObjectsCompat.equals(sku, SKU_LIFETIME)){
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                    if(offerDetails != null){
                        lifetimePrice = offerDetails.getFormattedPrice();
                    }
                 //subscribe
                }else if(ObjectsCompat.equals(sku, SKU_MONTHLY)){
                    // Inside each phase loop, a phase with a positive micros amount is a paid
                    // phase and sets the price and text. A zero-amount phase is treated as the
                    // free phase, and its billing period is stored. When several paid phases
                    // exist, the last one wins.
                    List<ProductDetails.PricingPhase> offerDetails = billingClient.getOfferDetails(productDetails);
                    if(offerDetails != null) {
                        for (ProductDetails.PricingPhase pricingPhase : offerDetails) {
                            if(pricingPhase.getPriceAmountMicros() > 0){
                                monthlyPrice = pricingPhase.getFormattedPrice();
                                monthlyPriceText = formatPrice(pricingPhase.getFormattedPrice(),pricingPhase.getPriceAmountMicros());
                            }else{
                                monthlyPeriod = pricingPhase.getBillingPeriod();
                            }

                        }
                    }

                }else if(ObjectsCompat.equals(sku, SKU_QUARTERLY)){
                    List<ProductDetails.PricingPhase> offerDetails = billingClient.getOfferDetails(productDetails);
                    if(offerDetails != null) {
                        for (ProductDetails.PricingPhase pricingPhase : offerDetails) {
                            if(pricingPhase.getPriceAmountMicros() > 0){
                                quarterlyPrice = pricingPhase.getFormattedPrice();
                                quarterlyPriceText = formatPrice(pricingPhase.getFormattedPrice(),pricingPhase.getPriceAmountMicros());
                            }else{
                                // As in the older handler, the quarterly free phase fills
                                // yearlyPeriod.
                                yearlyPeriod = pricingPhase.getBillingPeriod();
                            }

                        }
                    }

                }else if(ObjectsCompat.equals(sku, SKU_HALF_YEARLY)){
                    List<ProductDetails.PricingPhase> offerDetails = billingClient.getOfferDetails(productDetails);
                    if(offerDetails!= null) {
                        for (ProductDetails.PricingPhase pricingPhase : offerDetails) {
                            if(pricingPhase.getPriceAmountMicros() > 0){
                                halfYearPrice = pricingPhase.getFormattedPrice();
                            }else{
                                trialPeriod = pricingPhase.getBillingPeriod();
                            }

                        }
                    }

                }else if(ObjectsCompat.equals(sku, SKU_YEARLY)){
                    List<ProductDetails.PricingPhase> offerDetails = billingClient.getOfferDetails(productDetails);
                    if(offerDetails != null) {
                        for (ProductDetails.PricingPhase pricingPhase : offerDetails) {
                            if(pricingPhase.getPriceAmountMicros() > 0){
                                yearlyPrice = pricingPhase.getFormattedPrice();
                                // The yearly branch has no else part, so a free phase on the
                                // yearly product changes no period field.
                                yearlyPriceText = formatPrice(pricingPhase.getFormattedPrice(),pricingPhase.getPriceAmountMicros());
                            }

                        }
                    }
                }else if(ObjectsCompat.equals(sku, SKU_TWO_YEARLY)){
                    List<ProductDetails.PricingPhase> offerDetails = billingClient.getOfferDetails(productDetails);
                    if(offerDetails != null) {
                        for (ProductDetails.PricingPhase pricingPhase : offerDetails) {
                            if(pricingPhase.getPriceAmountMicros() > 0){
                                twoYearPrice = pricingPhase.getFormattedPrice();
                                // The two-year paid phase also overwrites yearlyPriceText here, so
                                // the order of yearly and two-year details in the list decides the
                                // final text.
                                yearlyPriceText = formatPrice(pricingPhase.getFormattedPrice(),pricingPhase.getPriceAmountMicros());
                            }else{
                                twoYearPeriod = pricingPhase.getBillingPeriod();
                            }

                        }
                    }
                }else if(ObjectsCompat.equals(sku, SKU_THREE_YEARLY)){
                    // The three-year product is read as a one-time offer here, yet it is
                    // classified as a subscription (VIP type 2) when purchases are processed.
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                    if(offerDetails != null){
                        threeYearPrice = offerDetails.getFormattedPrice();
                    }
                }
            }
            // Reached only on an OK result with a non-empty list; observers of getDetailsLoaded
            // are notified only on this path.
            detailsLoaded.postValue(true);
        } else {
            // On failure no field changes and detailsLoaded stays at its previous value.
            new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
        }
    }

    /**
     * Called once per second by the interval from startCountdown. It posts the current value minus
     * one until the value reaches 0, then disposes the subscription so the timer stops. Any
     * exception is printed and swallowed, so a bad tick does not end the Rx stream with an error.
     */
    private void onTick(Long v) throws Exception {
        try {
            Long time = countdownSeconds.getValue();
            // The value is read back with getValue, so each tick reads the latest value the
            // LiveData holds.
            if (time == 0) {
                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }
            } else {
                countdownSeconds.postValue(time - 1);

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fallback query used by onConnected when the client reports it is not ready. It requests only
     * the five subscription ids, so lifetime and three-year details are not asked for on this
     * path.
     */
    @Deprecated
    private void queryInAppDetails() {
        SkuDetailsResponseListener skuDetailsResponseListener = (billingResult, skuDetailsList) -> onSkuDetailsLoaded(billingResult,skuDetailsList);
        billingClient.querySkuDetails(StringDecoder.decode("", ""),
                Arrays.asList(SKU_QUARTERLY, SKU_HALF_YEARLY, SKU_YEARLY, SKU_TWO_YEARLY, SKU_MONTHLY),
                skuDetailsResponseListener);
    }
    /**
     * Preferred query when the client reports ready. It requests the same five subscription ids as
     * the older query, and results go to onPurchaseHistoryLoaded.
     */
    private void querySubscriptionDetails() {
       ProductDetailsResponseListener skuDetailsResponseListener = (billingResult, queryProductDetailsResult) -> {
           onPurchaseHistoryLoaded(billingResult, queryProductDetailsResult);
       };
        billingClient.queryProductDetails(StringDecoder.decode("", ""),
                Arrays.asList(SKU_QUARTERLY, SKU_HALF_YEARLY, SKU_YEARLY, SKU_TWO_YEARLY, SKU_MONTHLY),
                skuDetailsResponseListener);
    }

    /**
     * Drops the stored VIP type to 0 and disables AdConfig.
     */
    private void resetPurchaseState() {
        AppSettings.getInstance().setVipType(0);
        AdConfig.setEnabled(false);
        // The listener is told and cleared only when no source tag is set, so a reset during a
        // tagged purchase attempt leaves the listener waiting.
        if (TextUtils.isEmpty(utmSource)) {
            if (listener != null) {
                listener.onPurchaseCleared();
                listener = null;
            }
        }
    }

    /**
     * Lazily created process-wide instance, built on first call to getInstance with double-checked
     * locking on the class object.
     */
    private static BillingManager INSTANCE = null;
    public static BillingManager getInstance() {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (BillingManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BillingManager();
                }
            }
        }
        return INSTANCE;
    }

    // Builds a price text from the currency prefix of priceString and a quarter of the amount
    private String formatPrice(String priceString,long priceAmountMicros) {
       // Builds a display price by keeping every character of priceString before its first digit
       // (for example "$" from "$2.49") and appending the micros amount scaled by 1/0.25. An empty
       // string or a non-positive amount gives "".
       if (TextUtils.isEmpty(priceString) || priceAmountMicros <=0){
           return "";
       }
        // Dividing by 0.25 multiplies by four: 2,490,000 micros becomes 2.49 and then 9.96.
        float monthMdims = (float)(priceAmountMicros/1000000f/0.25);
        StringBuilder sb = new StringBuilder();
        // Copies characters up to the first digit, so a price with the currency symbol after the
        // number keeps no prefix.
        for (int i = 0; i < priceString.length(); i++) {
            if(Character.isDigit(priceString.charAt(i))){
                break;
            }else{
                sb.append(priceString.charAt(i));
            }
        }

        // When priceString contains the marker checked here, the formatted number loses its last
        // character and gains a copy of its second-to-last one. If that substring step throws, the
        // whole formatted number is appended instead.
        if(priceString.contains(StringDecoder.decode("", ""))){
            String priceFmt = String.format(Locale.getDefault(), StringDecoder.decode("", ""), monthMdims);
            try{
                sb.append(priceFmt.substring(0, priceFmt.length() - 1)).append(priceFmt.charAt(priceFmt.length() - 2));
            }catch (Exception e){
                sb.append(priceFmt);
            }
        }else{
            sb.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), monthMdims));
        }
        return sb.toString();
    }

    public String getYearlyPrice() {
        return yearlyPrice;
    }

    /**
     * Converts the monthly free period to days at 365 per year and 30 per month, so 1 year, 2
     * months and 3 days gives 365 + 60 + 3 = 428. Any parse failure returns 0.
     */
    public int getMonthlyPeriodDays(){
        int days = 0;
        try {
            Period monthPeriod = Period.parse(this.monthlyPeriod);
            days = monthPeriod.getYears()*365 + monthPeriod.getMonths() *30 + monthPeriod.getDays();
        } catch (Exception ignored) {
        }
        return days;
    }

    public String getMonthlyPriceText() {
        return monthlyPriceText;
    }

    /**
     * Same conversion for the two-year free period, with 0 when the string does not parse.
     */
    public int getTwoYearPeriodDays(){
        int days = 0;
        try {
            Period period = Period.parse(this.twoYearPeriod);
            days = period.getYears()*365 + period.getMonths() *30 + period.getDays();
        } catch (Exception ignored) {
        }
        return days;
    }

    public String getYearlyPriceText() {
        return yearlyPriceText;
    }

    public String getTwoYearPrice() {
        return twoYearPrice;
    }

    /**
     * Creates the client only once, even across repeated calls, and clears the source tag so a
     * later reset can notify the listener.
     */
    public void init(final Activity activity) {
        if (null == billingClient) {
            billingClient = new BillingManager2(activity, new ArrayList<>(), this);
        }
        utmSource = null;

    }

    /**
     * Asks the client to reload purchases; the results return through the listener callbacks
     * implemented below.
     */
    public void refreshBilling() {
        billingClient.refreshPurchases();
    }

    /**
     * Clears the source tag first so that resetPurchaseState will notify and clear this listener
     * if no VIP purchase is found.
     */
    public void refreshWithListener(PurchaseListener listener) {
        utmSource = null;
        this.listener = listener;
        billingClient.refreshPurchases();
    }

    /**
     * Returns early while a timer is still running, so repeated calls do not speed up the
     * countdown; after the timer disposes itself at zero, a new call restarts it from the current
     * value.
     */
    public void startCountdown() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            return;
        }
        // The emitted tick count is ignored, because onTick works only from the LiveData value.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onTick);
    }

    /**
     * Each start*Purchase method follows the same order: store the source tag and product id, make
     * sure a client exists, launch the flow, and send an analytics event only when the tag is
     * non-empty. The tag must be set before the launch, because the purchase callbacks read it.
     */
    public void startHalfYearPurchase(Activity activity, String utmSource) {
        this.utmSource = utmSource;
        this.currentSku = SKU_HALF_YEARLY;
        ensureBillingClient(activity);
        billingClient.launchPurchaseFlow(this.currentSku, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
        }
    }

    public void startMonthlyPurchase(Activity activity, String utmSource) {
        this.utmSource = utmSource;
        this.currentSku = SKU_MONTHLY;
        ensureBillingClient(activity);
        billingClient.launchPurchaseFlow(this.currentSku, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
        }
    }
    public void startTwoYearPurchase(Activity activity, String utmSource) {
        this.utmSource = utmSource;
        this.currentSku = SKU_TWO_YEARLY;
        ensureBillingClient(activity);
        billingClient.launchPurchaseFlow(this.currentSku, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
        }
    }

    /**
     * currentValue is accepted but not read; the flow is identical to the other launchers apart
     * from the product id.
     */
    public void startQuarterlyPurchase(Activity activity, String utmSource, String currentValue) {
        this.utmSource = utmSource;
        this.currentSku = SKU_QUARTERLY;
        ensureBillingClient(activity);
        billingClient.launchPurchaseFlow(this.currentSku, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
        }
    }

    public void startYearlyPurchase(Activity activity, String utmSource) {
        this.utmSource = utmSource;
        this.currentSku = SKU_YEARLY;
        ensureBillingClient(activity);
        billingClient.launchPurchaseFlow(this.currentSku, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
        }
    }


    @Override
    public void onConsumeResponse(String token, int code) {
        StringDecoder.decode("", "");
    }




    /**
     * Handles purchases reported after a change, such as a completed flow. The client guard covers
     * callbacks that arrive after release.
     */
    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        if (billingClient == null) {
            return;
        }
        // After filtering, an empty or null list resets state through resetPurchaseState.
        purchases = completedPurchases(purchases);

        if (purchases != null && !purchases.isEmpty()) {
            int vipType = 0;
            for (final Purchase purchase : purchases) {
                // Lifetime raises the type to 1 only from 0, so a subscription already seen keeps
                // type 2, while a later subscription overrides a lifetime 1. For example,
                // [lifetime, monthly] and [monthly, lifetime] both end at 2.
                if (SKU_LIFETIME.equalsIgnoreCase(getPurchaseSku(purchase))) {
                    if (vipType == 0) {
                        vipType = 1;
                    }
                } else if (SKU_MONTHLY.equalsIgnoreCase(getPurchaseSku(purchase))
                        || SKU_QUARTERLY.equalsIgnoreCase(getPurchaseSku(purchase))
                        || SKU_HALF_YEARLY.equalsIgnoreCase(getPurchaseSku(purchase))
                        || SKU_YEARLY.equalsIgnoreCase(getPurchaseSku(purchase))
                        || SKU_THREE_YEARLY.equalsIgnoreCase(getPurchaseSku(purchase))
                        || SKU_TWO_YEARLY.equalsIgnoreCase(getPurchaseSku(purchase))) {
                    vipType = 2;
                }

                // Fires inside the loop on the first purchase that gives a non-zero type; clearing
                // the listener afterwards keeps the notification to one call.
                if (vipType != 0) {
                    AdConfig.setEnabled(true);
                    if (listener != null) {
                        listener.onPurchaseCompleted();
                        listener = null;
                    }
                }
            }

            // Only purchases that match no known id leave the type at 0, and that triggers the
            // same reset as an empty list.
            if (vipType == 0) {
                resetPurchaseState();
            } else {
                AppSettings.getInstance().setVipType(vipType);
            }
        } else {
            resetPurchaseState();
        }
    }

    @Override
    public void onError(final int responseCode, String errorMsg, final List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(errorMsg);
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), errorMsg);
    }

    @Override
    public void onConnected() {
        StringDecoder.decode("", "");
        if (billingClient != null) {
            if (billingClient.isReady()) {
                querySubscriptionDetails();
            } else {
                queryInAppDetails();
            }
        }
    }

    /**
     * Handle a callback that purchases were loaded from the Billing library
     *
     * @param purchases
     */
    @Override
    public void onPurchasesLoaded(List<Purchase> purchases) {
        StringDecoder.decode("", "");


        // Handles purchases reported by a refresh; the client guard covers callbacks that arrive
        // after release.
        if (billingClient == null) {
            return;
        }
        purchases = completedPurchases(purchases);

        // No completed purchase means no VIP: the type is set to 0 and AdConfig is disabled.
        if (purchases == null || purchases.isEmpty()) {
            AppSettings.getInstance().setVipType(0);
            AdConfig.setEnabled(false);
        } else {

            // Each purchase overwrites the stored type, so the last purchase in the list decides
            // the result. For example, [lifetime, monthly] ends at 2, while [monthly, unknown id]
            // ends at 0 because the final else resets it.
            for (Purchase purchase : purchases) {
                if (SKU_LIFETIME.equalsIgnoreCase(getPurchaseSku(purchase))) {
                    AppSettings.getInstance().setVipType(1);
                    AdConfig.setEnabled(true);

                    // Unlike the subscription branches, the lifetime branch sends its analytics
                    // events even without a source tag, falling back to an empty string.
                    AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                            !TextUtils.isEmpty(utmSource) ? utmSource : "");
                    Map<String, Object> params = new HashMap<>();
                    params.put(StringDecoder.decode("", ""), 3.99);
                    params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    params.put(StringDecoder.decode("", ""), SKU_LIFETIME);
                    AnalyticsLogger.logAppsFlyerEvent(StringDecoder.decode("", ""), params);
                    continue;
                }else if(SKU_MONTHLY.equalsIgnoreCase(getPurchaseSku(purchase))){
                    AppSettings.getInstance().setVipType(2);
                    AdConfig.setEnabled(true);
                    if(!TextUtils.isEmpty(utmSource)){
                        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
                        // The revenue amounts passed here are fixed literals per product, not the
                        // prices loaded from the store.
                        AdEventLogger.recordRevenue(null, 4.99);
                        StringDecoder.decode("", "");
                        new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                        Map<String, Object> params = new HashMap<>();
                        params.put(StringDecoder.decode("", ""), 4.99);
                        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        params.put(StringDecoder.decode("", ""), SKU_MONTHLY);
                        AnalyticsLogger.logAppsFlyerEvent(StringDecoder.decode("", ""), params);
                    }
                    continue;
                }else if(SKU_QUARTERLY.equalsIgnoreCase(getPurchaseSku(purchase))){
                    AppSettings.getInstance().setVipType(2);
                    AdConfig.setEnabled(true);
                    if(!TextUtils.isEmpty(utmSource)){
                        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
                        AdEventLogger.recordRevenue(null,9.99);
                        StringDecoder.decode("", "");
                        new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                        Map<String, Object> params = new HashMap<>();
                        params.put(StringDecoder.decode("", ""), 9.99);
                        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        params.put(StringDecoder.decode("", ""), SKU_QUARTERLY);
                        AnalyticsLogger.logAppsFlyerEvent(StringDecoder.decode("", ""), params);
                    }
                    continue;
                }else if(SKU_HALF_YEARLY.equalsIgnoreCase(getPurchaseSku(purchase))){
                    AppSettings.getInstance().setVipType(2);
                    AdConfig.setEnabled(true);
                    if(!TextUtils.isEmpty(utmSource)){
                        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
                        AdEventLogger.recordRevenue(null,9.99);
                        StringDecoder.decode("", "");
                        new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                        Map<String, Object> params = new HashMap<>();
                        params.put(StringDecoder.decode("", ""), 9.99);
                        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        params.put(StringDecoder.decode("", ""), SKU_HALF_YEARLY);
                        AnalyticsLogger.logAppsFlyerEvent(StringDecoder.decode("", ""), params);
                    }
                    continue;
                }else if(SKU_YEARLY.equalsIgnoreCase(getPurchaseSku(purchase))){
                    AppSettings.getInstance().setVipType(2);
                    AdConfig.setEnabled(true);
                    if(!TextUtils.isEmpty(utmSource)){
                        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
                        AdEventLogger.recordRevenue(null, 24.99);
                        StringDecoder.decode("", "");
                        new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                        Map<String, Object> params = new HashMap<>();
                        params.put(StringDecoder.decode("", ""), 24.99);
                        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        params.put(StringDecoder.decode("", ""), SKU_YEARLY);
                        AnalyticsLogger.logAppsFlyerEvent(StringDecoder.decode("", ""), params);
                    }
                    continue;
                }else if(SKU_TWO_YEARLY.equalsIgnoreCase(getPurchaseSku(purchase))){
                    AppSettings.getInstance().setVipType(2);
                    AdConfig.setEnabled(true);
                    if(!TextUtils.isEmpty(utmSource)){
                        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
                        AdEventLogger.recordRevenue(null, 24.99);
                        Map<String, Object> params = new HashMap<>();
                        params.put(StringDecoder.decode("", ""), 24.99);
                        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        params.put(StringDecoder.decode("", ""), SKU_TWO_YEARLY);
                        AnalyticsLogger.logAppsFlyerEvent(StringDecoder.decode("", ""), params);
                    }
                    continue;
                }else if(SKU_THREE_YEARLY.equalsIgnoreCase(getPurchaseSku(purchase))){
                    AppSettings.getInstance().setVipType(2);
                    AdConfig.setEnabled(true);
                    if(!TextUtils.isEmpty(utmSource)){
                        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
                        AdEventLogger.recordRevenue(null, 59.9);
                        StringDecoder.decode("", "");
                        new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                        Map<String, Object> params = new HashMap<>();
                        params.put(StringDecoder.decode("", ""), 59.9);
                        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        params.put(StringDecoder.decode("", ""), SKU_THREE_YEARLY);
                        AnalyticsLogger.logAppsFlyerEvent(StringDecoder.decode("", ""), params);
                    }
                    continue;
                }
                else {
                    // An unmatched id clears VIP even if an earlier purchase in the same list had
                    // set it.
                    AppSettings.getInstance().setVipType(0);
                    AdConfig.setEnabled(false);
                }
            }
        }

    }

    /**
     * Same launch sequence with the three-year id; currentValue is not read.
     */
    public void startThreeYearPurchase(Activity activity, String utmSource, String currentValue) {
        this.utmSource = utmSource;
        this.currentSku = SKU_THREE_YEARLY;
        ensureBillingClient(activity);
        billingClient.launchPurchaseFlow(this.currentSku, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
        }
    }

    /**
     * Same launch sequence with the lifetime id; the tag arrives as utmSourceParam, and
     * isDirectPurchase is not read.
     */
    public void startLifetimePurchase(Activity activity, String utmSourceParam, String isDirectPurchase) {
        this.utmSource = utmSourceParam;
        this.currentSku = SKU_LIFETIME;
        ensureBillingClient(activity);
        billingClient.launchPurchaseFlow(this.currentSku, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSourceParam)) {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSourceParam);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSourceParam);
        }
    }



    /**
     * Creates the client lazily with an empty starting list. Unlike init, it leaves utmSource
     * untouched.
     */
    public void ensureBillingClient(Activity activity) {
        if (null == billingClient) {
            billingClient = new BillingManager2(activity, new ArrayList<>(), this);
        }
    }


    /**
     * Ends the client connection and drops the reference; init or ensureBillingClient must run
     * again before refreshBilling or refreshWithListener.
     */
    public void release() {
        if (billingClient != null) {
            billingClient.endConnection();
            this.billingClient = null;
        }
    }


    /**
     * Exposes the countdown as read-only LiveData, so only onTick changes the value.
     */
    public LiveData<Long> getCountdown() { return countdownSeconds; }
    public String getTrialText() {
        return trialText;
    }

    /**
     * Days of the free period stored in yearlyPeriod, which both detail handlers fill from the
     * quarterly product; 0 when it does not parse.
     */
    public int getYearlyPeriodDays(){
        int days = 0 ;
        try{
            Period  period = Period.parse(this.yearlyPeriod);
            days = period.getYears()*365 + period.getMonths() *30 + period.getDays();
        }catch (Exception e){

        }
        return days;
    }

    public String getQuarterlyPriceText() {
        return quarterlyPriceText;
    }

    public String getHalfYearPrice() {
        return halfYearPrice;
    }

    /**
     * Unlike the other period getters, this one defaults to 3 days when the half-yearly trial
     * period is missing or does not parse.
     */
    public int getTrialPeriodDays(){
        int days = 3;
        try {
            Period  period = Period.parse(this.trialPeriod);
            days = period.getYears()*365 + period.getMonths() *30 + period.getDays();
        }catch (Exception e){

        }
        return days;
    }

    /**
     * Maps a product id to its stored price string with case-sensitive equals, which differs from
     * the case-insensitive matching used for purchases. Unknown ids give "", and a null sku
     * throws.
     */
    public String getPriceForSku(String sku) {
        if (sku.equals(SKU_LIFETIME)) {
            return getLifetimePrice();
        } else if (sku.equals(SKU_MONTHLY)) {
            return getMonthlyPrice();
        } else if (sku.equals(SKU_QUARTERLY)) {
            return getQuarterlyPrice();
        } else if (sku.equals(SKU_HALF_YEARLY)) {
            return getHalfYearPrice();
        } else if (sku.equals(SKU_YEARLY)) {
            return getYearlyPrice();
        } else if (sku.equals(SKU_TWO_YEARLY)) {
            return getTwoYearPrice();
        } else if (sku.equals(SKU_THREE_YEARLY)) {
            return getThreeYearPrice();
        } else {
            return "";
        }
    }

    /**
     * Notified at most once per refreshWithListener call: onPurchaseCompleted when a VIP purchase
     * is seen, or onPurchaseCleared when state resets without a source tag.
     */
    public interface PurchaseListener {
        void onPurchaseCompleted();
        void onPurchaseCleared();
    }

    /**
     * Read-only view of the flag that detail handlers post after a successful query.
     */
    public LiveData<Boolean> getDetailsLoaded() { return detailsLoaded; }

    public String getThreeYearPrice() {
        return threeYearPrice;
    }

    public String getQuarterlyPrice() {
        return quarterlyPrice;
    }

    public String getLifetimePrice() {
        return lifetimePrice;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }
}
