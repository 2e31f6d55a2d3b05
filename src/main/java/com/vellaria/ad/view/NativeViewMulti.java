/*
 * A FrameLayout that shows a native ad for one of several slot states, chosen by a model type read
 * from AdManager2 when the view is built. The constructor reads XML attributes into the slots and
 * makes one slot current. It then subscribes that slot to RxBus load, open, close and impression
 * events, asks the slot's NativeAdLoader for an ad, and adds visibility listeners that start or
 * stop the loader's capper timer. A matching load event binds the loader's NativeAd into a
 * NativeAdHolder and reports to the optional AdCallback. Window attachment and the host Lifecycle
 * control the subscriptions, a periodic refresh timer and release. Nearly every method reads or
 * mutates currentSlot, so it acts on whichever slot is current at the moment of the call.
 */
package com.vellaria.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdManager2;
import com.vellaria.ad.manager.NativeAdLoader;
import com.vellaria.ad.util.CooldownCache;
import com.vellaria.ad.util.DisplayUtil;

import events.RxBus;
import rx.RxTransformers;
import com.health.sleep.metric.well.R;
import event.AdClosedEvent;
import event.AdEventFactory;
import event.AdFailedEvent;
import event.AdImpressionEvent;
import event.AdLoadEvent;
import event.AdOpenedEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Native ad view that shows the ad of the slot selected by the current model type.
 */
public class NativeViewMulti extends FrameLayout implements DefaultLifecycleObserver{

    /**
     * Extended in the constructor with showEntrance and hashCode(), and used as the prefix of
     * every message built in this class.
     */
    private String logTag = StringDecoder.decode("", "");

    /**
     * Replaced in readAttributes by the nativeLabel attribute, which may be null. It is passed to
     * the controller through setSource on attach and is one of the two inputs to hashCode().
     */
    private String showEntrance = StringDecoder.decode("", "");

    /**
     * The starting value 2 is overwritten in init by AdManager2's default type. scheduleRefresh
     * compares this field with the manager's current default type to detect a change.
     */
    @ModelType
    private Integer currentModelType = 2;

    /**
     * Shared mutable slot that almost every method reads and writes. It can be null when
     * setCurrentModel gets a type that slotForModel does not map.
     */
    private AdSlotState currentSlot;
    private AdSlotState primarySlot;
    private AdSlotState secondarySlot;
    private AdSlotState tertiarySlot;

    /**
     * Exists only while AdManager2's default type is nonzero. It is disposed as soon as a code-0
     * AdFailedEvent arrives, so the switch to the primary slot happens once.
     */
    private Disposable stateSubscription;

    /**
     * slotForModel maps 0 to primarySlot, 1 to secondarySlot and 2 to tertiarySlot.
     */
    public @interface ModelType {
        int PRIMARY = 0;
        int SECONDARY = 1;
        int TERTIARY = 2;
    }

    /**
     * Optional; every call site checks it for null, so leaving it unset just drops the
     * notifications.
     */
    private AdCallback callback;

    /**
     * onAdShowed comes from onAdRendered when the slot's visible flag is set. onAdTapped comes
     * from an AdOpenedEvent, onAdLoadFailed from a load event with status code 4, and onAdClosed
     * from an AdClosedEvent, each for the current placement.
     */
    public interface AdCallback {
        void onAdShowed();
        void onAdTapped();

        void onAdLoadFailed();

        void onAdClosed();
    }

    /**
     * No-op implementation, so callers can extend it and override only the notifications they
     * need.
     */
    public static class DefaultAdCallback implements AdCallback {

        @Override
        public void onAdShowed() {

        }

        @Override
        public void onAdTapped() {

        }

        @Override
        public void onAdLoadFailed() {

        }

        @Override
        public void onAdClosed() {

        }
    }

    /**
     * Checked for each AdLoadEvent on the posting thread, before the switch to the main thread;
     * returning false drops that event.
     */
    public interface AdPredicate {
        boolean isAllowed();
    }
    public NativeViewMulti(Context context) {
        this(context, null);
    }

    public NativeViewMulti(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: readAttributes builds the slots and sets showEntrance before the tag is
     * formed. hashCode() hashes logTag and showEntrance, so the final tag ends with a hash of its
     * own earlier value. init needs the slots to pick currentSlot.
     */
    public NativeViewMulti(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        readAttributes(attrs);
        logTag = logTag + StringDecoder.decode("", "") + showEntrance + StringDecoder.decode("", "") + hashCode();

        init(context);
    }

    /**
     * The event has already been filtered to the current slot's placement by matchesClosedEvent.
     */
    private void dispatchAdClosed(AdClosedEvent event) {
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /**
     * setCurrentModel has to run first, because subscribeEvents, loadAd and registerListeners all
     * read currentSlot. A null slot only makes subscribeEvents return early.
     */
    private void init(Context context) {
        setCurrentModel(AdManager2.getInstance().getDefaultType());
        // setup listeners and models
        subscribeEvents();
        loadAd();
        registerListeners();
    }

    /**
     * initSlots and the label read use the same TypedArray, so recycle must come after both.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.NativeViewMulti);
        initSlots(array);
        showEntrance = array.getString(R.styleable.NativeViewMulti_nativeLabel);
        array.recycle();
    }

    /**
     * Runs only when the current slot's autoRefresh attribute is set, which defaults to true. Both
     * listeners stop the capper timer while the view overlaps the screen and start it otherwise,
     * so the timer runs only while the view is off-screen.
     */
    private void registerListeners() {
        if (currentSlot.autoRefresh) {
            final ViewTreeObserver viewTreeObserver = getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(isViewVisible()){
                        getAdController().getCapper().stopTimer();
                    }else{
                        getAdController().getCapper().start();
                    }
                }
            });

            viewTreeObserver.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if(isViewVisible()){
                        getAdController().getCapper().stopTimer();
                    }else{
                        getAdController().getCapper().start();
                    }
                }
            });
        }

        // switch back to the primary model once a state event with code 0 arrives
        if (AdManager2.getInstance().getDefaultType() != 0 && (stateSubscription == null || stateSubscription.isDisposed())) {
            // distinctUntilChanged drops an event that equals the one just before it, so a
            // repeated identical failure is handled once.
            stateSubscription = RxBus.getInstance().toObservable(AdFailedEvent.class)
                    .compose(RxTransformers.transformer())
                    .distinctUntilChanged()
                    .subscribe(event -> onStateChanged(event));
        }
    }


    /**
     * Only errorCode 0 acts: it disposes the subscription first so later events are ignored, then
     * switches to the primary slot. Any other code is ignored.
     */
    private void onStateChanged(AdFailedEvent event) throws Exception {
        StringDecoder.decode("", "");
        new StringBuilder().append(logTag).append(StringDecoder.decode("", ""))
                .append(event.errorCode).append(StringDecoder.decode("", "")).append(event.errorMessage);

        if (event.errorCode == 0) {
            if(stateSubscription != null && !stateSubscription.isDisposed()){
                stateSubscription.dispose();
            }
            switchModel(0);
        }
    }

    /**
     * The early return needs three things at once: the nativeClosed attribute is set, errorMessage
     * is set, and the last rendered status (kept in maxRetries) was 2. errorMessage is set to the
     * placement name after each new render, and an open event or a refresh tick clears it. So a
     * closed-style slot that last rendered with status 2 stays as it is until one of those clears
     * the flag.
     */
    private void handleAdLoaded(AdLoadEvent event) {
        StringDecoder.decode("", "");
        new StringBuilder().append(logTag).append(StringDecoder.decode("", ""))
                .append(currentSlot.adUnitId).append(StringDecoder.decode("", "")).append(currentSlot.isClosed)
                .append(StringDecoder.decode("", ""))
                .append(currentSlot.errorMessage != null).append(StringDecoder.decode("", "")).append(currentSlot.maxRetries);

        if (currentSlot.isClosed && currentSlot.errorMessage != null && currentSlot.maxRetries == 2) {
            return; // do not show ad in this state
        }
        // Exceptions are printed instead of rethrown, so the load subscription stays alive after a
        // rendering error.
        try {
            if (ObjectsCompat.equals(event.placementName, currentSlot.placementName)) {
                // -1 is the default when nativeLayoutRes is not given in XML.
                if (currentSlot.layoutRes == -1) {
                    return; // no view to display, ignore
                }

                // Status 4 is treated as a failed load: only the callback is told, and the current
                // children stay in place.
                if (event.statusCode == 4) {
                    if (callback != null) {
                        callback.onAdLoadFailed();
                    }
                    return;
                }

                showAdmobAd(event.statusCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns when the loader holds no NativeAd. The children are cleared before the holder is
     * checked, so a null holder leaves the view empty. The isPaused attribute picks match_parent
     * or wrap_content. The ad is bound on every call, but when the same NativeAd object is already
     * stored in tag, the method stops before destroying it or calling onAdRendered. A rebind of
     * the same ad therefore reports nothing new.
     */
    private void showAdmobAd(int status) {
        final NativeAd adData = getAdmobAd();
        if (adData == null) {
            return;
        }

        removeAllViews();
        final NativeAdHolder adHolder = getAdmobView();
        // Keeps the latest status code, which handleAdLoaded compares with 2.
        currentSlot.maxRetries = status;
        if (adHolder == null) {
            return;
        }

        if (currentSlot.isPaused) {
            addView(adHolder, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            addView(adHolder, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        adHolder.bindAd(adData, currentSlot.isFailed);
        if (currentSlot.tag == adData) {
            return;
        }
        // Must run before tag is overwritten, because it destroys the previously stored ad through
        // tag.
        destroyAdmobAd();
        currentSlot.tag = adData;

        // Marks the slot as rendered. handleAdLoaded checks this marker, onAdRendered posts it,
        // and the open and refresh-tick handlers clear it.
        currentSlot.errorMessage = currentSlot.placementName;
        onAdRendered(adHolder, adData);
    }

    /**
     * Only acts when tag holds a NativeAd; any other value, or null, is left alone.
     */
    private void destroyAdmobAd(){
        if (currentSlot.tag instanceof NativeAd) {
            ((NativeAd)currentSlot.tag).destroy();
        }
    }

    /**
     * Passing an error consumer stops RxJava from sending the error to its global handler. The
     * stream still ends, and the disposed check in subscribeEvents lets a later call subscribe
     * again.
     */
    private static void swallowStateError(Throwable e) throws Exception {

    }

    /**
     * Reacts to every AdImpressionEvent, whatever its placement. When the slot's nativeLoading
     * attribute is set, the loader is resumed at once.
     */
    private void handleImpression(AdImpressionEvent event) throws Exception {
        StringDecoder.decode("", "");
        new StringBuilder().append(logTag).append(StringDecoder.decode("", ""))
                .append(currentSlot.adUnitId).append(" ").append(currentSlot.placementName);

        if (currentSlot.isLoading) {
            StringDecoder.decode("", "");
            new StringBuilder().append(logTag)
                    .append(StringDecoder.decode("", ""));
            refreshAd();
        }
    }

    private static void swallowImpressionError(Throwable e) throws Exception {

    }

    /**
     * A missing predicate allows every event.
     */
    private boolean passesPredicate(AdLoadEvent event) throws Exception {
        AdPredicate p = currentSlot.visibilityCheck;
        return p == null || p.isAllowed();
    }

    private boolean matchesCurrentSlot(AdLoadEvent event) throws Exception {
        return ObjectsCompat.equals(event.placementName, currentSlot.placementName);
    }

    private static void swallowLoadError(Throwable e) throws Exception {

    }

    private boolean matchesShowEvent(AdOpenedEvent event) throws Exception {
        return ObjectsCompat.equals(event.placementName, currentSlot.placementName);
    }

    /**
     * Clearing errorMessage lifts the handleAdLoaded guard, so the next load event for this
     * placement can render again.
     */
    private void onAdShown(AdOpenedEvent event) {
        currentSlot.errorMessage = null;
        if (callback != null) {
            callback.onAdTapped();
        }
    }

    private static void swallowShowError(Throwable e) throws Exception {

    }

    private boolean matchesClosedEvent(AdClosedEvent event) throws Exception {
        return ObjectsCompat.equals(event.placementName, currentSlot.placementName);
    }

    /**
     * The tick value is ignored; each tick is allowed only when canShowAd returns true.
     */
    private boolean canRefresh(Long tick) throws Exception {
        return canShowAd();
    }

    /**
     * Clears the render marker before resuming the loader, so the resulting load event is not
     * blocked by handleAdLoaded.
     */
    private void onRefreshTick(Long tick) throws Exception {
        currentSlot.errorMessage = null;
        refreshAd();
    }

    private static void swallowTickError(Throwable e) throws Exception {

    }

    /**
     * Each subscription is stored on the current slot and created only when missing or disposed.
     * This is why init, onAttachedToWindow and switchModel can all call this method without
     * subscribing twice. All four streams deliver on the main thread. The load stream applies the
     * predicate before the thread switch and the placement filter after it.
     */
    private void subscribeEvents() {
        if (currentSlot == null) {
            StringDecoder.decode("", "");
            new StringBuilder().append(logTag).append(StringDecoder.decode("", ""));
            return;
        }

        if (currentSlot.loadDisposable == null || currentSlot.loadDisposable.isDisposed()) {
            currentSlot.loadDisposable = RxBus.getInstance().toObservable(AdLoadEvent.class)
                    .filter(event -> passesPredicate(event))
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .filter(event -> matchesCurrentSlot(event))
                    .subscribe(event -> handleAdLoaded(event), e -> swallowLoadError(e));
        }

        if (currentSlot.showDisposable == null || currentSlot.showDisposable.isDisposed()) {
            currentSlot.showDisposable = RxBus.getInstance().toObservable(AdOpenedEvent.class)
                    .compose(RxTransformers.transformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(event -> matchesShowEvent(event))
                    .subscribe(event -> onAdShown(event), e -> swallowShowError(e));
        }

        if (currentSlot.timeoutDisposable == null || currentSlot.timeoutDisposable.isDisposed()) {
            currentSlot.timeoutDisposable = RxBus.getInstance().toObservable(AdClosedEvent.class)
                    .compose(RxTransformers.transformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(event -> matchesClosedEvent(event))
                    .subscribe(event -> dispatchAdClosed(event), e -> swallowStateError(e));
        }

        if (currentSlot.clickDisposable == null || currentSlot.clickDisposable.isDisposed()) {
            currentSlot.clickDisposable = RxBus.getInstance().toObservable(AdImpressionEvent.class)
                    .compose(RxTransformers.transformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> handleImpression(event), e -> swallowImpressionError(e));
        }
    }


    /**
     * Every slot reads the same attributes, so they share layout and timing and differ only in ad
     * unit id and placement. A positive timeout is given in seconds, so 5 becomes 5000 ms.
     * Otherwise the throttler's timeout is used if it is positive, and if not the value stays as
     * read. A refresh interval other than -1 is converted the same way, so 30 becomes 30000 ms. An
     * interval of 0 stays 0, which gives a CooldownCache in getAdController but no timer in
     * scheduleRefresh.
     */
    private void readSlotAttributes(AdSlotState slot, TypedArray array) {
        slot.layoutRes = array.getResourceId(R.styleable.NativeViewMulti_nativeLayoutRes, -1);
        slot.timeoutMillis = array.getInt(R.styleable.NativeViewMulti_nativeTimeoutSeconds, -1);
        if (slot.timeoutMillis > 0) {
            slot.timeoutMillis = slot.timeoutMillis * 1000;
        } else {
            if (AdConfig.throttler != null) {
                long timeout = AdConfig.throttler.getTimeoutMillis();
                if (timeout > 0) {
                    slot.timeoutMillis = timeout;
                }
            }
        }
        slot.refreshIntervalMillis = array.getInt(R.styleable.NativeViewMulti_nativeRefreshIntervalSeconds, -1);
        if (slot.refreshIntervalMillis != -1) {
            slot.refreshIntervalMillis = slot.refreshIntervalMillis * 1000;
        }
        slot.isLoading = array.getBoolean(R.styleable.NativeViewMulti_nativeLoading, false);
        slot.isLoaded = array.getBoolean(R.styleable.NativeViewMulti_nativeLoaded, true);
        slot.isFailed = array.getBoolean(R.styleable.NativeViewMulti_nativeFailed, false);
        slot.isPaused = array.getBoolean(R.styleable.NativeViewMulti_nativePaused, false);
        // A view id, not a layout. removeAdViewFromParent looks for it among the parent's views,
        // and -1 means none.
        slot.index = array.getResourceId(R.styleable.NativeViewMulti_nativeIndex, -1);
        slot.isClosed = array.getBoolean(R.styleable.NativeViewMulti_nativeClosed, false);
        slot.label = array.getString(R.styleable.NativeViewMulti_nativeLabel);
        slot.autoRefresh = array.getBoolean(R.styleable.NativeViewMulti_nativeAutoRefresh, true);
    }

    /**
     * The checks run in this order: attached to a window, context present, lifecycle at least
     * RESUMED (or the screen on when no lifecycle is found), loader capped, view on screen, and
     * the manager reporting an active status. Any exception counts as false.
     */
    private boolean canShowAd() {
        try {
            if (!ViewCompat.isAttachedToWindow(this)) {
                return false;
            }

            if (getContext() == null) {
                return false;
            }

            final Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return false;
                }
            } else {
                // check by screen on/off
                if (!DisplayUtil.isScreenOn(getContext())) {
                    return false;
                }
            }

            // The ad can refresh only when isCapped() returns true.
            if (!getAdController().isCapped()) {
                StringDecoder.decode("", "");
                new StringBuilder().append(logTag)
                        .append(StringDecoder.decode("", ""));
                return false;
            }

            if (!isViewVisible()) {
                StringDecoder.decode("", "");
                new StringBuilder().append(logTag)
                        .append(StringDecoder.decode("", ""));

                return false;
            }

            return AdManager2.getInstance().hasActiveStatus();
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * If the manager's default type has changed to 0, switchModel runs instead; it calls this
     * method again for the new slot. A change to any other type is ignored. An existing live timer
     * is kept, and a slot whose nativeLoaded attribute is false never gets one.
     */
    private void scheduleRefresh() {
        Integer modelType = AdManager2.getInstance().getDefaultType();
        if (!Objects.equals(modelType, currentModelType)) {
            if (modelType == 0) {
                switchModel(modelType);
                return;
            }
        }

        if (currentSlot.refreshDisposable != null && !currentSlot.refreshDisposable.isDisposed()) {
            return;
        }

        if (!currentSlot.isLoaded) {
            return;
        }

        if (currentSlot.refreshIntervalMillis > 0) {
            // One second is added to the interval, and the first tick comes after 10 s. With a 30
            // s interval, ticks fire at 10 s, 41 s, 72 s and so on, on the main thread.
            final long period = currentSlot.refreshIntervalMillis + 1000;
            currentSlot.refreshDisposable = Observable.interval(10_000L, period, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .filter(tick -> canRefresh(tick))
                    .subscribe(tick -> onRefreshTick(tick), e -> swallowTickError(e));
        }
    }


    /**
     * Disposes only the four event streams. The refresh timer has its own method, and
     * stateSubscription is left alone.
     */
    private void disposeSubscriptions() {
        if(currentSlot.loadDisposable != null && !currentSlot.loadDisposable.isDisposed()){
            currentSlot.loadDisposable.dispose();
        }

        if(currentSlot.showDisposable != null && !currentSlot.showDisposable.isDisposed()){
            currentSlot.showDisposable.dispose();
        }

        if(currentSlot.timeoutDisposable != null && !currentSlot.timeoutDisposable.isDisposed()){
            currentSlot.timeoutDisposable.dispose();
        }

        if(currentSlot.clickDisposable != null && !currentSlot.clickDisposable.isDisposed()){
            currentSlot.clickDisposable.dispose();
        }
    }

    private void disposeRefreshTimer() {
        if(currentSlot.refreshDisposable != null && !currentSlot.refreshDisposable.isDisposed()){
            currentSlot.refreshDisposable.dispose();
        }
    }

    /**
     * Only type 0 does anything. The old slot's streams, timer and capper key are released while
     * currentSlot still points to it. setCurrentModel then clears the old loader and selects the
     * new slot, so the following getAdController calls create or fetch the new slot's loader.
     * Events and refresh are set up last, for the new slot.
     */
    private void switchModel(@ModelType Integer modelType) {
        if (modelType == 0) {
            StringDecoder.decode("", "");
            new StringBuilder().append(logTag).append(StringDecoder.decode("", ""))
                    .append(modelType).append(" ").append(currentSlot.adUnitId);

            // stop current work
            disposeSubscriptions();
            disposeRefreshTimer();
            getAdController().getCapper().removeKey(currentSlot.placementName);

            setCurrentModel(modelType);

            getAdController().getCapper().markUsed(currentSlot.placementName);

            boolean requestNow = currentSlot.layoutRes != -1;
            getAdController().refreshAd(false, requestNow);
            subscribeEvents();
            scheduleRefresh();
        }
    }

    private void removeLifecycleObserver(){
        try {
            final Lifecycle lifecycle = getLifecycle();
            if(lifecycle != null){
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addLifecycleObserver(){
        try {
            final Lifecycle lifecycle = getLifecycle();
            if(lifecycle != null){
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unwraps the ContextWrapper chain until it finds an Activity; returns null when there is
     * none.
     */
    private Activity getActivity(){
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * Looks for a lifecycle in this order: the parent view if it is a LifecycleOwner, then the
     * context, then the unwrapped Activity. Returns null when none of them is a LifecycleOwner.
     */
    private Lifecycle getLifecycle() {
        final ViewParent p = getParent();
        if (p instanceof LifecycleOwner) {
            return ((LifecycleOwner)p).getLifecycle();
        }

        Context ctx = getContext();
        if (ctx instanceof LifecycleOwner) {
            return ((LifecycleOwner) ctx).getLifecycle();
        }

        if (getActivity() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getActivity()).getLifecycle();
        }

        return null;
    }

    /**
     * Searches the parent's view tree for the view whose id is the slot's index attribute and
     * removes it when found. Exceptions are printed.
     */
    private void removeAdViewFromParent() {
        try {
            if (getParent() instanceof ViewGroup) {
                ViewGroup p = (ViewGroup) getParent();
                View view = p.findViewById(currentSlot.index);
                if (view != null) {
                    p.removeView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearPendingState(){

    }

    /**
     * Checks only vertical overlap with the root view's drawing rect; horizontal position is
     * ignored. For a root rect of 0 to 1920, a view at y = 1900 with height 300 counts as visible,
     * because 1900 <= 1920 and 2200 >= 0, even though only 20 px are on screen.
     */
    public boolean isViewVisible() {
        if (getVisibility() != View.VISIBLE) {
            return false;
        }

        Rect rect = new Rect() ;
        this.getRootView().getDrawingRect(rect);
        final int statusBarHeight = rect.top;
        final int[] location = new int[2];

        getLocationOnScreen(location);
        int viewHeight = getHeight();
        final boolean visible = location[1] <= rect.bottom && (location[1] + viewHeight) >= statusBarHeight;

        return visible;
    }

    /**
     * Clearing the outgoing slot's loader makes getAdController fetch it again from AdManager2 if
     * that slot becomes current later.
     */
    private void setCurrentModel(@ModelType Integer model) {
        if (currentSlot != null) {
            currentSlot.loader = null;
        }

        currentModelType = model;
        currentSlot = slotForModel(model);
        StringDecoder.decode("", "");
        new StringBuilder().append(logTag).append(StringDecoder.decode("", "")).append(model)
                .append(StringDecoder.decode("", "")).append(currentSlot == null);
    }

    /**
     * Builds the primary and tertiary slots from AdConfig's placement ids and the ad unit id
     * attributes. The null checks mean an existing slot is never rebuilt.
     */
    private void initSlots(TypedArray array) {
        final String splashId = AdConfig.getSplashId();
        if (primarySlot == null) {
            primarySlot = new AdSlotState();
            primarySlot.placementName = splashId;
            primarySlot.adUnitId = array.getString(R.styleable.NativeViewMulti_nativePrimaryAdUnitId);
            readSlotAttributes(primarySlot, array);
        }

        final String sessionId = AdConfig.getSessionId();
        if (tertiarySlot == null) {
            tertiarySlot = new AdSlotState();
            tertiarySlot.placementName = sessionId;
            tertiarySlot.adUnitId = array.getString(R.styleable.NativeViewMulti_nativeSecondaryAdUnitId);
            readSlotAttributes(tertiarySlot, array);
        }
    }

    /**
     * Any type other than 0, 1 or 2 gives null.
     */
    private AdSlotState slotForModel(@ModelType Integer modelType) {
        if (modelType == 0) {
            return primarySlot;
        } else if (modelType == 1) {
            return secondarySlot;
        } else if (modelType == 2) {
            return tertiarySlot;
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(logTag).append(StringDecoder.decode("", "")).append(modelType);
        return null;
    }

    /**
     * The holder is cached per slot. It is created when missing and layoutRes is not 0. It is
     * rebuilt when the cached holder's context is not AdManager2's context, so holders are always
     * made with the manager's context rather than this view's.
     */
    private NativeAdHolder getAdmobView() {
        if (currentSlot.adView == null && currentSlot.layoutRes != 0 ||
                (currentSlot.adView != null && currentSlot.adView.getContext() != AdManager2.getInstance().getContext())) {
            currentSlot.adView = new NativeAdHolder(AdManager2.getInstance().getContext(), currentSlot.layoutRes);
        }
        return currentSlot.adView;
    }

    /**
     * Reports whether the current slot's loader has an ad, through hasAd().
     */
    public final boolean isAdReady() {
        final NativeAdLoader ctl = getAdController();
        if (ctl == null) {
            return false;
        }
        return ctl.hasAd();
    }

    /**
     * Subclasses must call super. The callback and the removal of the sibling view with the index
     * id happen only while the slot's visible flag is set. The event is always posted with the ad
     * unit id, the render marker and the flag, and the flag is then cleared, so later renders post
     * false.
     */
    @CallSuper
    protected void onAdRendered(View view, Object data) {
        if (currentSlot.visible) {
            if (callback != null) {
                callback.onAdShowed();
            }

            if (currentSlot.index != -1) {
                removeAdViewFromParent();
            }
        }
        RxBus.getInstance().post(AdEventFactory.create(currentSlot.adUnitId, currentSlot.errorMessage, currentSlot.visible));
        currentSlot.visible = false;
    }

    /**
     * This method will be called when the view is attached to the
     * Window that defined it.
     */
    @Override
    protected void onAttachedToWindow() {
        // Re-creates anything that detach or onStop disposed: streams first, then the refresh
        // timer. It then registers for lifecycle callbacks, reports the attached status to the
        // manager, and stops the capper timer.
        super.onAttachedToWindow();
        StringDecoder.decode("", "");
        new StringBuilder().append(logTag).append(StringDecoder.decode("", ""));
        subscribeEvents();
        scheduleRefresh();
        addLifecycleObserver();

        setViewAttachedStatus(true);

        // setup the entrance
        getAdController().setSource(showEntrance);
        getAdController().getCapper().stopTimer();
    }


    /**
     * The status is stored under hashCode(), which depends on logTag and showEntrance. Preloading
     * is switched only on slots that already have a loader.
     */
    private void setViewAttachedStatus(boolean isAttached) {
        AdManager2.getInstance().setStatus(hashCode(), isAttached);

        if (primarySlot != null && primarySlot.loader != null) {
            primarySlot.loader.setPreloadEnabled(isAttached);
        }
        if (secondarySlot != null && secondarySlot.loader != null) {
            secondarySlot.loader.setPreloadEnabled(isAttached);
        }
        if (tertiarySlot != null && tertiarySlot.loader != null) {
            tertiarySlot.loader.setPreloadEnabled(isAttached);
        }
    }



    /**
     * This method is called when the view is detached from the Window that defined it
     */
    @Override
    protected void onDetachedFromWindow() {
        // Releases the timer, the event streams and the lifecycle observer. The capper timer
        // restarts only when no view still reports an active status to the manager. super runs
        // last.
        StringDecoder.decode("", "");
        new StringBuilder().append(logTag).append(StringDecoder.decode("", ""));
        disposeRefreshTimer();
        disposeSubscriptions();
        removeLifecycleObserver();
        setViewAttachedStatus(false);
        if (!AdManager2.getInstance().hasActiveStatus()) {
            getAdController().getCapper().start();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner){
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        StringDecoder.decode("", "");
        new StringBuilder().append(logTag).append(StringDecoder.decode("", ""));
        scheduleRefresh();
        if (AdManager2.getInstance().hasActiveStatus()) {
            getAdController().getCapper().stopTimer();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        StringDecoder.decode("", "");
        new StringBuilder().append(logTag).append(StringDecoder.decode("", ""));

        getAdController().getCapper().stopTimer();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Releases the view only when the host Activity is finishing; an ordinary pause keeps
        // everything.
        if (getActivity() != null && getActivity().isFinishing()) {
            StringDecoder.decode("", "");
            new StringBuilder().append(logTag)
                    .append(StringDecoder.decode("", ""));
            releaseAdView();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        StringDecoder.decode("", "");
        new StringBuilder().append(logTag).append(StringDecoder.decode("", ""));
        disposeRefreshTimer();
        getAdController().getCapper().start();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    public void pauseAd() {
        getAdController().pause();
    }

    /**
     * Records the time and resumes the loader. Impression events, refresh ticks and callers all
     * use this method.
     */
    public void refreshAd() {
        StringDecoder.decode("", "");
        new StringBuilder().append(logTag).append(StringDecoder.decode("", ""));
        currentSlot.lastShownTime = System.currentTimeMillis();
        getAdController().resume();
    }

    /**
     * Changes only the current slot's fields. A loader already cached on the slot keeps whatever
     * it was created with.
     */
    public void setAdIds(String adId, String splashId) {
        currentSlot.adUnitId = adId;
        currentSlot.placementName = splashId;
    }

    public NativeAd getAdmobAd(){
        if (getAdController() == null) {
            return null;
        }

        return getAdController().getNativeAd();
    }

    /**
     * Expects the holder's layout to contain R.id.native_button; a missing view or any other
     * exception is printed and ignored.
     */
    public void setNativeButtonColor(int colorID) {
        try {
            if(getAdmobView() != null) {
                getAdmobView().findViewById(R.id.native_button).setBackgroundResource(colorID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the current holder has no parent, only the reference is swapped. Otherwise the shown
     * children are replaced, and the new holder is added and bound only when the loader has an ad.
     */
    @Deprecated
    public void setAdmobView(NativeAdHolder adView) {
        try {
            if (currentSlot.adView == null || currentSlot.adView.getParent() == null) {
                currentSlot.adView = adView;
            } else {
                removeAllViews();
                this.currentSlot.adView = adView;
                if(getAdmobAd() != null) {
                    addView(currentSlot.adView);
                    currentSlot.adView.bindAd(getAdmobAd(), currentSlot.isFailed);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    /**
     * Applies only to the slot that is current now; after switchModel the new slot has its own
     * predicate.
     */
    public void setPredicate(AdPredicate predicate) {
        currentSlot.visibilityCheck = predicate;
    }

    public void setShowEntrance(String showEntrance) {
        try {
            this.showEntrance = showEntrance;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys the holder's ad, clears the children and disposes the event streams. The refresh
     * timer and the lifecycle observer are left to onStop and detach.
     */
    public void releaseAdView(){
        final NativeAdHolder adView = currentSlot.adView;
        if(adView != null){
            adView.destroyAd();
        }
        removeAllViews();
        disposeSubscriptions();
    }

    public void loadAd() {
        StringDecoder.decode("", "");
        new StringBuilder().append(logTag).append(" ").append(currentSlot.adUnitId).append(StringDecoder.decode("", ""));
        currentSlot.lastShownTime = System.currentTimeMillis();
        // The ad is requested right away only when a layout was given in XML.
        boolean requestNow = currentSlot.layoutRes != -1;
        getAdController().refreshAd(false, requestNow);
    }

    @Override
    public int hashCode() {
        // Changes whenever showEntrance changes, and that in turn changes the key used by
        // setViewAttachedStatus.
        return ObjectsCompat.hash(logTag, showEntrance);
    }

    /**
     * Return the controller for the view.
     *
     * Note: this method may get called in constructor.
     */
    protected final NativeAdLoader getAdController() {
        // The loader is fetched once from AdManager2 and cached on the slot. A CooldownCache is
        // made only when a refresh interval was given: a 5000 ms timeout and a 30000 ms interval
        // give CooldownCache(5000, 30000, MILLISECONDS). When both the ad unit id and the
        // placement name are null, this throws IllegalArgumentException instead.
        if (currentSlot.loader != null) {
            return currentSlot.loader;
        }

        CooldownCache<String> cd = null;
        if (currentSlot.refreshIntervalMillis >= 0) {
            cd = new CooldownCache<>(currentSlot.timeoutMillis, currentSlot.refreshIntervalMillis, TimeUnit.MILLISECONDS);
        }
        if (currentSlot.adUnitId != null || currentSlot.placementName != null) {
            final AdManager2 adManager = AdManager2.getInstance();
            currentSlot.loader = adManager.getOrCreateAd(currentSlot.adUnitId, currentSlot.placementName, cd);
        } else {
            // this is a usage error, must specify the adid on the view
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }

        return currentSlot.loader;
    }
}
