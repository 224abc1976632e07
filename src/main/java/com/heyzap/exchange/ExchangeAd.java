/*
 * Holds one exchange ad: the request params, auction data, markup, expiry, URL and id it was
 * created with, plus the futures and event streams that signal its fetch, expiry, reward, displays
 * and clicks. Each future completes at most once. displayReportBound lets display reports be bound
 * a single time, even when threads race.
 */
package com.heyzap.exchange;

import com.heyzap.common.concurrency.SettableFuture;
import com.heyzap.common.lifecycle.DisplayResult;
import com.heyzap.common.lifecycle.EventStream;
import com.heyzap.common.lifecycle.FetchResult;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An ad won on the exchange. Whoever fetched and holds it completes its futures and sends its
 * events; ExchangeEventReporter only listens.
 */
public class ExchangeAd {
    /**
     * Completes with the first fetch outcome; later set calls return false and change nothing.
     */
    public final SettableFuture<FetchResult> fetchListener = SettableFuture.create();
    public final SettableFuture<Boolean> expiryListener = SettableFuture.create();
    public final SettableFuture<Boolean> incentiveListener = SettableFuture.create();
    public final EventStream<DisplayResult> displayEventStream = EventStream.create();
    public final EventStream<Boolean> clickEventStream = EventStream.create();

    /**
     * Flips from false to true once; compareAndSet makes the first caller win even when several
     * threads race.
     */
    private final AtomicBoolean displayReportBound = new AtomicBoolean(false);
    private final ExchangeRequestParams requestParams;
    private final String auctionData;
    private final String markup;
    /**
     * Only stored and returned here; nothing in this class times the expiry.
     */
    private final int expiry;
    private final String url;
    private final String adId;

    public ExchangeAd(ExchangeRequestParams requestParams, String auctionData, String markup, int expiry, String url, String adId) {
        this.requestParams = requestParams;
        this.auctionData = auctionData;
        this.markup = markup;
        this.expiry = expiry;
        this.url = url;
        this.adId = adId;
    }

    /**
     * True for the first caller only, so display reports are bound once.
     */
    public boolean setDisplayReportBound() {
        return displayReportBound.compareAndSet(false, true);
    }

    public ExchangeRequestParams getRequestParams() {
        return requestParams;
    }

    public String getAuctionData() {
        return auctionData;
    }

    public String getMarkup() {
        return markup;
    }

    /** Seconds the ad stays valid. */
    public int getExpiry() {
        return expiry;
    }

    public String getUrl() {
        return url;
    }

    public String getAdId() {
        return adId;
    }

    @Override
    public String toString() {
        // Includes only adId, so printing the ad leaves out the markup and the auction data.
        return "ExchangeAd [adId=" + adId + "]";
    }
}
