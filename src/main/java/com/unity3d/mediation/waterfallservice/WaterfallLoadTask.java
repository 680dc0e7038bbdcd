/*
 * Runs on whichever thread executes it and blocks that thread while each line item loads, waiting
 * on that item's Attempt. For each line item the factory makes a loader, which receives a fresh
 * Attempt as its WaterfallLoader. Attempt's fields are atomic or volatile, so run sees an answer
 * given from another thread. The tracker, taken from the service, first gets the waterfall's total
 * depth. It then gets a not-found or load-error report for each failed line item, and the loaded
 * depth on a fill. The listener hears onLineItemFailed for each failure and ends with either
 * onLineItemLoaded or onWaterfallFailed.
 */
package com.unity3d.mediation.waterfallservice;

import android.os.SystemClock;

import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.tracking.AdEventTracker;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one waterfall: its line items are loaded one after the other, each through its ad
 * network's adapter, until one fills or the time runs out. A network without an adapter is
 * skipped, and one whose load throws has failed. Only an adapter's first answer counts, and one
 * that comes after its time is dropped.
 */
public class WaterfallLoadTask<A> implements Runnable {
    public final WaterfallServiceImpl service;
    public final WaterfallListener<A> listener;
    public final AdapterFactory<A> adapterFactory;
    public final Waterfall waterfall;
    public final String configurationInstanceId;
    public final String gameId;
    public final String adUnitId;
    public final TrackingAdUnitFormat format;
    public final long timeoutMs;
    public final AdEventTracker.EventExtras eventExtras;

    public WaterfallLoadTask(WaterfallServiceImpl service, WaterfallListener<A> listener, AdapterFactory<A> adapterFactory,
                             Waterfall waterfall, String configurationInstanceId, String gameId, String adUnitId,
                             TrackingAdUnitFormat format, long timeoutMs, AdEventTracker.EventExtras eventExtras) {
        this.service = service;
        this.listener = listener;
        this.adapterFactory = adapterFactory;
        this.waterfall = waterfall;
        this.configurationInstanceId = configurationInstanceId;
        this.gameId = gameId;
        this.adUnitId = adUnitId;
        this.format = format;
        this.timeoutMs = timeoutMs;
        this.eventExtras = eventExtras;
    }

    /** One line item's load: the first answer wins. */
    static class Attempt implements WaterfallLoader {
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Set by whichever comes first, an adapter answer or run giving up at the deadline; any
         * later answer is then ignored.
         */
        final AtomicBoolean answered = new AtomicBoolean();
        volatile Object ad;
        /**
         * These defaults are reported when no answer arrives in time, or when a loaded answer
         * carries a null ad.
         */
        volatile AdapterLoadError error = AdapterLoadError.ADAPTER_AD_NETWORK_ERROR;
        volatile String message = "The ad network did not answer in time.";

        @Override
        public void onAdapterLoaded(Object ad) {
            if (answered.compareAndSet(false, true)) {
                this.ad = ad;
                done.countDown();
            }
        }

        @Override
        public void onAdapterFailed(AdapterLoadError error, String message) {
            if (answered.compareAndSet(false, true)) {
                this.error = error;
                this.message = message;
                done.countDown();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        AdEventTracker tracker = service.tracker;
        List<LineItem> lineItems = waterfall.lineItems;
        // One deadline covers all line items. For example, with timeoutMs 5000, if the first item
        // fails after 3000 ms, the second waits at most 2000 ms, and no item starts once 5000 ms
        // have passed.
        long deadline = SystemClock.elapsedRealtime() + timeoutMs;
        tracker.reportWaterfallTotalDepth(gameId, adUnitId, configurationInstanceId, waterfall.waterfallId, lineItems.size());
        for (int depth = 0; depth < lineItems.size() && SystemClock.elapsedRealtime() < deadline; depth++) {
            LineItem lineItem = lineItems.get(depth);
            AdapterLoader<A> loader;
            try {
                loader = adapterFactory.createLoader(lineItem.adNetwork);
            } catch (IllegalArgumentException e) {
                tracker.reportAdapterNotFound(gameId, adapterFactory.getAdapterClass(), adUnitId, configurationInstanceId, lineItem.adNetwork);
                listener.onLineItemFailed(lineItem.lineItemId, lineItem.adNetwork, lineItem.lineItemUsageType);
                continue;
            }
            long start = SystemClock.elapsedRealtime();
            Attempt attempt = new Attempt();
            try {
                loader.load(attempt, lineItem.itemParameters);
            } catch (RuntimeException e) {
                // A throwing load counts as a network error with the exception's text, unless the
                // adapter answered before throwing, because only the first answer sticks.
                attempt.onAdapterFailed(AdapterLoadError.ADAPTER_AD_NETWORK_ERROR, e.toString());
            }
            try {
                // The max keeps the wait non-negative when creating the loader already ran past
                // the deadline; a zero wait still sees an answer given synchronously inside load.
                attempt.done.await(Math.max(0, deadline - start), TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops the waterfall; leaving the loop leads to
                // onWaterfallFailed.
                Thread.currentThread().interrupt();
                break;
            }
            // If nobody answered, this claims the attempt so that a late answer is dropped, and
            // the default timeout error is reported. A failure answer, or a loaded answer with a
            // null ad, also leaves ad null and lands here.
            if (attempt.answered.compareAndSet(false, true) || attempt.ad == null) {
                tracker.reportAdapterLoadError(gameId, adUnitId, format, lineItem.lineItemId, configurationInstanceId,
                        lineItem.adNetwork, attempt.error, attempt.message, start, eventExtras);
                listener.onLineItemFailed(lineItem.lineItemId, lineItem.adNetwork, lineItem.lineItemUsageType);
                continue;
            }
            // Depth is 1-based: a fill at the third item reports 3 out of lineItems.size().
            tracker.reportWaterfallLoadedDepth(gameId, adUnitId, configurationInstanceId, waterfall.waterfallId,
                    lineItems.size(), depth + 1);
            listener.onLineItemLoaded((A) attempt.ad, lineItem.lineItemId, lineItem.adNetwork, lineItem, lineItem.lineItemUsageType);
            return;
        }
        // Reached when every line item failed, the deadline passed, or the thread was interrupted;
        // an empty waterfall gets here at once.
        listener.onWaterfallFailed("No line item of waterfall " + waterfall.waterfallId + " filled.");
    }
}
