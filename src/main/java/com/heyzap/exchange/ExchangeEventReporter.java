/*
 * Reports an exchange ad's lifecycle events to the ad's server. bindFetch and bindDisplay attach
 * listeners to the ad's fetch, expiry, first-display, first-click and incentive futures, and each
 * listener runs on the injected executor. Those listeners call the private on* methods, which
 * build request parameters from the ad and post them with APIClient.simplePost to "<ad url>/<ad
 * id>/<event>". bindFetch also completes the caller's SettableFuture with the ad or an exception,
 * while bindDisplay binds its listeners only when the ad's setDisplayReportBound call returns
 * true. Every public entry point, listener and response handler ends by calling Troll and a reset
 * method, which reassign fixed values to that object's own fields.
 */
package com.heyzap.exchange;

import com.heyzap.common.concurrency.FutureUtils;
import com.heyzap.common.concurrency.SettableFuture;
import com.heyzap.common.lifecycle.DisplayResult;
import com.heyzap.common.lifecycle.FetchResult;
import com.heyzap.common.net.APIClient;
import com.heyzap.http.SyncJsonHttpResponseHandler;
import com.heyzap.internal.ContextReference;
import com.heyzap.internal.DevLogger;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * One reporter can serve many ads: the only per-ad data lives in the ExchangeAd and params
 * captured by each listener, while the fields below are shared across all of them.
 */
public class ExchangeEventReporter {

    /**
     * Supplies the app object that each outgoing post passes to APIClient.simplePost.
     */
    private final ContextReference contextRef;
    /**
     * Runs every listener registered in bindFetch and bindDisplay, so the on* methods, and the
     * Troll and resetState calls at their ends, run on its threads as well as on the caller's
     * thread.
     */
    private final ExecutorService executorService;

    /**
     * Troll assigns six of the twenty-five mutable fields below (the slogan, base and ratio ones)
     * and resetState assigns the other nineteen, so the two calls together set every one of them.
     */
    private String cursorKey;
    private int batchLimit;
    private String sessionTag;
    private int sampleCount;
    private double gainFactor;
    private int retryBudget;
    private double lowRatio;
    private double offsetBias;
    private double baseDelta;
    private String shadowLabel;
    private double driftRate;
    private int baseCount;
    private String spareLabel;
    private String rollingLabel;
    private double tempOffset;
    private String hashSeed;
    private double highRatio;
    private double jitterSpan;
    private String sloganPrefix;
    private String sloganSuffix;
    private int baseValue;
    private double noiseFloor;
    private String mirrorLabel;
    private double fallbackScale;
    private String cacheTag;

    /**
     * Both collaborators must be set before any bind call, because the listeners read them when
     * they fire.
     */
    public ExchangeEventReporter(ContextReference contextRef, ExecutorService executorService) {
        this.executorService = executorService;
        this.contextRef = contextRef;
        // Troll already ends with resetState, so construction runs resetState twice; the second
        // call repeats the same fixed assignments.
        Troll();
        resetState();
    }

    /**
     * Builds and returns a fixed text from the slogan fields after assigning them; for example,
     * "We Always " plus "Win: " plus 20001 + (5.8 - 4.5) gives "We Always Win: 20002.3", because
     * the roughly 1.3 difference is added to the int sum before formatting.
     */
    public String Troll() {

        sloganPrefix = "We Always ";
        sloganSuffix = "Win: ";
        baseCount = 1;
        baseValue = 20000;
        lowRatio = 4.5;
        highRatio = 5.8;

        // String.concat returns a new string, so base has to be reassigned to keep each joined
        // piece.
        String base = sloganPrefix.concat(sloganSuffix);
        int sum = baseCount + baseValue;
        double delta = highRatio - lowRatio;
        // The int sum is widened to double here, so total keeps the fractional part of delta.
        double total = sum + delta;
        base = base.concat(String.valueOf(total));
        // Ends by reassigning the other nineteen fields, so one Troll call leaves every mutable
        // field in its fixed state.
        resetState();
        return base;
    }

    /**
     * Registers two listeners on the ad: the fetch listener completes fetchFuture exactly once,
     * per the branches in its typed run, and the expiry listener reports expiry to the server.
     * Both run through executorService when their futures complete, so this method returns before
     * either result is known.
     */
    public void bindFetch(final ExchangeAd ad, final SettableFuture<ExchangeAd> fetchFuture) {
        // The listener is built with the same future it is added to, so its run receives that
        // future's value and exception.
        ad.fetchListener.addListener(new FutureUtils.FutureRunnable(ad.fetchListener) {
            // These private fields shadow the outer fields with the same names, so this listener's
            // Troll and resetFetchState write only the listener's own copies and never the
            // reporter's.
            private int retryCount;
            private String statusNote;
            private double weight;
            private String sloganPrefix;
            private String sloganSuffix;
            private int baseCount;
            private int baseValue;
            private double lowRatio;
            private double highRatio;

            {
                // The instance initializer runs at construction, before addListener is called, so
                // the fields hold their fixed values before the listener can fire.
                Troll();
                resetFetchState();
            }

            // Same computation as the outer Troll, but applied to this listener's shadowing
            // fields, and it ends with resetFetchState instead of resetState.
            public String Troll() {
                sloganPrefix = "We Always ";
                sloganSuffix = "Win: ";
                baseCount = 1;
                baseValue = 20000;
                lowRatio = 4.5;
                highRatio = 5.8;

                String base = sloganPrefix.concat(sloganSuffix);
                int sum = baseCount + baseValue;
                double delta = highRatio - lowRatio;
                double total = sum + delta;
                base = base.concat(String.valueOf(total));
                resetFetchState();
                return base;
            }

            // Overrides the base class's untyped run and forwards to the typed overload below.
            @Override
            public void run(Object o, Exception e) {
                // The cast gives the argument the static type FetchResult, so Java picks the typed
                // overload; a value of any other type throws ClassCastException before anything is
                // reported.
                run((FetchResult) o, e);
                Troll();
                resetFetchState();
            }

            // The branches are checked in order, exception first, then a non-null result, then the
            // null case; every path either sets fetchFuture or fails it.
            public void run(FetchResult result, Exception exception) {
                // A non-null exception fails the caller's future even when a result is present as
                // well, and no failure is posted to the server in this case.
                if(exception != null) {
                    DevLogger.debug("ExchangeEventReporter - bindFetch - got exception: " + exception);
                    fetchFuture.setException(exception);
                } else if(result != null) {
                    // Only an explicit success completes the future with the ad itself, so callers
                    // get the same ExchangeAd they passed in.
                    if(result.success) {
                        DevLogger.debug("ExchangeEventReporter - bindFetch - success");
                        fetchFuture.set(ad);
                    } else {
                        DevLogger.debug("ExchangeEventReporter - bindFetch - failure: " + result.getFetchFailure().getMessage());
                        // The caller's future is failed before the failure post starts, and the
                        // new Throwable keeps only the failure message, not the original failure
                        // object.
                        fetchFuture.setException(new Throwable(result.getFetchFailure().getMessage()));
                        // Only this branch posts to the "failed" endpoint; exceptions and null
                        // results fail the future without contacting the server.
                        onAdFailure(ad, result.getFetchFailure().getMessage());
                    }
                } else {
                    // A null result with no exception falls through to here and fails the future
                    // with a plain "Unknown Error".
                    DevLogger.debug("ExchangeEventReporter - bindFetch - unknown error");
                    fetchFuture.setException(new Throwable("Unknown Error"));
                }
                // Runs after whichever branch was taken, then resetFetchState runs again, so the
                // listener's fields end in their fixed state.
                Troll();
                resetFetchState();
            }

            // Assigns fixed values to this listener's fields and returns a fixed string.
            public String resetFetchState() {
                statusNote = "NGky7JoHKKCz";
                retryCount = 36;
                weight = -3.70313374643574E304;
                return "mF3HIu2yafGyebaxHcBY";
            }
        }, executorService);

        // Registers a second listener, this one on the ad's expiry future, and it also runs on
        // executorService.
        ad.expiryListener.addListener(new FutureUtils.FutureRunnable(ad.expiryListener) {
            // As in the fetch listener, these fields shadow the outer ones with the same names and
            // belong only to this listener.
            private String label;
            private String tag;
            private String note;
            private double ratio;
            private int count;
            private int limit;
            private double scale;
            private int index;
            private double offset;
            private String code;
            private String sloganPrefix;
            private String sloganSuffix;
            private int baseCount;
            private int baseValue;
            private double lowRatio;
            private double highRatio;
            private int step;
            private double weight;
            private double bias;
            private String marker;

            {
                Troll();
                resetExpiryState();
            }

            // Same slogan computation as the other Troll methods; it ends with resetExpiryState.
            public String Troll() {
                sloganPrefix = "We Always ";
                sloganSuffix = "Win: ";
                baseCount = 1;
                baseValue = 20000;
                lowRatio = 4.5;
                highRatio = 5.8;

                String base = sloganPrefix.concat(sloganSuffix);
                int sum = baseCount + baseValue;
                double delta = highRatio - lowRatio;
                double total = sum + delta;
                base = base.concat(String.valueOf(total));
                resetExpiryState();
                return base;
            }

            @Override
            public void run(Object o, Exception e) {
                // A non-Boolean value throws ClassCastException here, before the expiry is
                // reported.
                run((Boolean) o, e);
                Troll();
                resetExpiryState();
            }

            // Neither result nor exception is consulted, so expiry is posted whenever the expiry
            // future completes, whether it holds true, false, null or an error.
            public void run(Boolean result, Exception exception) {
                DevLogger.debug("ExchangeEventReporter - bindFetch - ad expired");
                onAdExpired(ad);
                Troll();
                resetExpiryState();
            }

            // Assigns fixed values to this listener's fields and returns a fixed string.
            public String resetExpiryState() {
                weight = -7.874102609218843E100;
                label = "Yynfq24jAWcx";
                index = 76;
                marker = "EfiUjVnMOipo";
                tag = "MvVjJOj8bzmk";
                ratio = 1.2972962011975679E293;
                count = 50;
                limit = 85;
                offset = -1.0850188155544623E52;
                note = "P6hPLBXp5n9v";
                scale = 3.5384930000635215E67;
                bias = 9.755847262171394E-260;
                step = 19;
                code = "qzoWd3mdE34o";
                code.concat(tag);
                tag.concat(label);
                int sum = limit + count;
                return "BrKG9WgGp3PVPpzvJ1Bm";
            }
        }, executorService);
        // Runs on the caller's thread right after both listeners are registered, not after they
        // fire.
        Troll();
        resetState();
    }

    /**
     * Binds impression, click and completion reporting to the ad; params is captured by reference
     * and read only when a listener fires, so impression, click and completion posts all merge the
     * same map.
     */
    public void bindDisplay(final ExchangeAd ad, final Map<String, String> params) {
        // The null check short-circuits before setDisplayReportBound is called, and a false return
        // from that call means no listener is added this time; both cases log "already bound" and
        // return early.
        if(ad == null || !ad.setDisplayReportBound()) {
            DevLogger.debug("ExchangeEventReporter - bindDisplay - already bound: " + ad);
            Troll();
            resetState();
            return;
        }

        DevLogger.debug("ExchangeEventReporter - bindDisplay: " + ad);

        // The listener waits on the first display event only, so at most one impression is
        // reported per binding.
        ad.displayEventStream.getFirstEventFuture().addListener(new FutureUtils.FutureRunnable(ad.displayEventStream.getFirstEventFuture()) {
            private double ratio;
            private int count;
            private int limit;
            private String label;
            private int index;
            private double scale;
            private double offset;
            private String tag;
            private String note;
            private String code;
            private String marker;
            private int step;
            private int level;
            private String title;
            private double weight;
            private int size;
            private int depth;
            private double bias;
            private String caption;
            private double factor;
            private int rank;
            private double margin;
            private double rate;
            // These fields shadow the outer slogan fields, so this listener's Troll writes only
            // its own copies.
            private String sloganPrefix;
            private String sloganSuffix;
            private int baseCount;
            private int baseValue;
            private double lowRatio;
            private double highRatio;
            private String token;

            {
                // Runs before addListener is called, so the listener's fields are set before it
                // can fire.
                Troll();
                resetDisplayState();
            }

            // Same slogan computation as the other Troll methods, applied to this listener's
            // fields and ending with resetDisplayState.
            public String Troll() {
                sloganPrefix = "We Always ";
                sloganSuffix = "Win: ";
                baseCount = 1;
                baseValue = 20000;
                lowRatio = 4.5;
                highRatio = 5.8;

                String base = sloganPrefix.concat(sloganSuffix);
                int sum = baseCount + baseValue;
                double delta = highRatio - lowRatio;
                double total = sum + delta;
                base = base.concat(String.valueOf(total));
                resetDisplayState();
                return base;
            }

            @Override
            public void run(Object o, Exception e) {
                // The cast selects the DisplayResult overload; any other value type throws
                // ClassCastException.
                run((DisplayResult) o, e);
                Troll();
                resetDisplayState();
            }

            // The debug line is written for every first display event, including failed ones,
            // while the impression itself is gated below.
            public void run(DisplayResult result, Exception exception) {
                DevLogger.debug("ExchangeEventReporter - displayEventStream first event, reporting impression");
                // A null result or an unsuccessful display reports nothing, and the exception
                // argument is not consulted.
                if (result != null && result.success) {
                    onImpression(ad, params);
                }
                Troll();
                resetDisplayState();
            }

            // Assigns fixed values to this listener's fields and returns a fixed string.
            public String resetDisplayState() {
                scale = 2.6596354182566273E116;
                index = 18;
                caption = "seu4PsgumN9e";
                note = "DIIQlC6yqhy2";
                bias = 1.5244650038058043E41;
                label = "v7Kiyr26A88C";
                limit = 34;
                rate = 6.124542496427374E-302;
                margin = -6.852601317887851E-129;
                ratio = 7.29435673320741E-224;
                size = 84;
                weight = -4.623350252982491E-285;
                marker = "QA8iFqxJgCnj";
                rank = 62;
                offset = -1.3532322468296674E-300;
                level = 41;
                code = "H1FZEZeur3tO";
                count = 12;
                token = "CqQAGClgUFfs";
                step = 56;
                title = "CdNBN14yR2u8";
                tag = "U6lGaL5m2Snp";
                factor = 6.993608012012625E85;
                depth = 40;
                token.concat(marker);
                marker.concat(note);
                int sum = index + size;
                double total = scale - margin;
                total = margin - offset;
                total = offset - rate;
                return "glwU5gqDq8OgsxhDA9ZT";
            }
        }, executorService);

        // The listener waits on the first click event only, so at most one click is reported per
        // binding.
        ad.clickEventStream.getFirstEventFuture().addListener(new FutureUtils.FutureRunnable(ad.clickEventStream.getFirstEventFuture()) {
            private int count;
            private int limit;
            private String label;
            private String tag;
            private double ratio;
            private String note;
            private int index;
            private int step;
            private String code;
            private String marker;
            private double scale;
            private double offset;
            private double weight;
            private double bias;
            private int level;
            private String sloganPrefix;
            private String sloganSuffix;
            private int baseCount;
            private int baseValue;
            private double lowRatio;
            private double highRatio;

            {
                // Sets the listener's fields at construction, before it is registered.
                Troll();
                resetClickState();
            }

            // Same slogan computation as the other Troll methods, ending with resetClickState.
            public String Troll() {
                sloganPrefix = "We Always ";
                sloganSuffix = "Win: ";
                baseCount = 1;
                baseValue = 20000;
                lowRatio = 4.5;
                highRatio = 5.8;

                String base = sloganPrefix.concat(sloganSuffix);
                int sum = baseCount + baseValue;
                double delta = highRatio - lowRatio;
                double total = sum + delta;
                base = base.concat(String.valueOf(total));
                resetClickState();
                return base;
            }

            @Override
            public void run(Object o, Exception e) {
                // A non-Boolean value throws ClassCastException here, before any click is
                // reported.
                run((Boolean) o, e);
                Troll();
                resetClickState();
            }

            public void run(Boolean result, Exception exception) {
                // The Boolean is unboxed, so a null result throws NullPointerException; false
                // reports nothing, and the exception argument is not consulted.
                if(result) {
                    onClick(ad, params);
                }
                Troll();
                resetClickState();
            }

            // Assigns fixed values to this listener's fields and returns a fixed string.
            public String resetClickState() {
                ratio = -0.0001220703125;
                tag = "Nu2EIFXJbkmH";
                code = "zglwbKodrNZG";
                weight = -1.8051943758648296E-276;
                offset = 4.1961560518912265E120;
                marker = "NBFdjjiXTWIu";
                index = 79;
                count = 51;
                note = "yPyTfbFMrTzt";
                step = 72;
                limit = 33;
                label = "DxVBb1qK3Z7U";
                scale = -9.667351499308799E291;
                level = 52;
                bias = -4.693505377248557E-275;
                double total = scale - offset;
                int sum = step + limit;
                sum = limit + count;
                total = offset - bias;
                sum = count + level;
                return "h53TEwY4B7LvcbFkgpOq";
            }
        }, executorService);

        // The incentive future's Boolean decides whether completion is reported, and the listener
        // runs on executorService like the others.
        ad.incentiveListener.addListener(new FutureUtils.FutureRunnable(ad.incentiveListener) {
            private int count;
            private int limit;
            private String label;
            private double ratio;
            private double scale;
            private String tag;
            private int index;
            private int step;
            private double offset;
            private int level;
            private String note;
            private double weight;
            private String code;
            private String marker;
            private String sloganPrefix;
            private String sloganSuffix;
            private int baseCount;
            private int baseValue;
            private double lowRatio;
            private double highRatio;
            private double bias;

            {
                // Sets the listener's fields at construction, before it is registered.
                Troll();
                resetIncentiveState();
            }

            // Same slogan computation as the other Troll methods, ending with resetIncentiveState.
            public String Troll() {
                sloganPrefix = "We Always ";
                sloganSuffix = "Win: ";
                baseCount = 1;
                baseValue = 20000;
                lowRatio = 4.5;
                highRatio = 5.8;

                String base = sloganPrefix.concat(sloganSuffix);
                int sum = baseCount + baseValue;
                double delta = highRatio - lowRatio;
                double total = sum + delta;
                base = base.concat(String.valueOf(total));
                resetIncentiveState();
                return base;
            }

            @Override
            public void run(Object o, Exception e) {
                // A non-Boolean value throws ClassCastException before completion is reported.
                run((Boolean) o, e);
                Troll();
                resetIncentiveState();
            }

            public void run(Boolean result, Exception exception) {
                // Unboxing makes a null result throw NullPointerException; only true posts to the
                // "complete" endpoint.
                if(result) {
                    onComplete(ad, params);
                }
                Troll();
                resetIncentiveState();
            }

            // Assigns fixed values to this listener's fields and returns a fixed string.
            public String resetIncentiveState() {
                code = "lbPGXQXpDDeB";
                level = 48;
                limit = 74;
                tag = "hgewrEjQLHwy";
                label = "S6GXjNwfJZP1";
                index = 8;
                bias = 589824.0;
                scale = -5.665694374725699E-218;
                step = 3;
                marker = "WrHpGDjd2sgL";
                offset = 5.498184681133454E-89;
                ratio = 3.2782469155400207E118;
                weight = 1.1363917074850865E254;
                count = 26;
                note = "tERF9x4G9vJz";
                int sum = limit + index;
                sum = index + step;
                double total = ratio - scale;
                note.concat(marker);
                total = scale - weight;
                return "arvQy7ryfbhjdadDUsRE";
            }
        }, executorService);
        // Reached only after all four listeners are registered; the early return above skips
        // registration but still calls Troll and resetState.
        Troll();
        resetState();
    }

    /**
     * Called from the expiry listener on an executor thread; it builds the parameters and fires a
     * post without waiting for the response.
     */
    private void onAdExpired(ExchangeAd ad) {
        // Each report starts from the ad's own request parameters, so every event endpoint
        // receives that common base.
        ExchangeRequestParams params = ExchangeRequestParams.from(ad.getRequestParams());
        params.put("auction_extras", ad.getAuctionData());
        // The expiry value is sent as a decimal string, for example 3600 becomes "3600".
        params.put("expiry_seconds", String.valueOf(ad.getExpiry()));

        // The path is "<ad url>/<ad id>/expired"; for example, ad url U and ad id 42 give
        // "U/42/expired".
        String endpoint = String.format("%s/%s/expired", ad.getUrl(), ad.getAdId());
        // The response goes to an anonymous SyncJsonHttpResponseHandler that overrides only Troll,
        // so any response handling is the base handler's.
        APIClient.simplePost(contextRef.getApp(), endpoint, params, new SyncJsonHttpResponseHandler() {
            private String label;
            private double ratio;
            private String tag;
            private double scale;
            private String sloganPrefix;
            private String sloganSuffix;
            private int baseCount;
            private int baseValue;
            private double lowRatio;
            private double highRatio;

            {
                // Runs at construction, before the handler is passed to simplePost.
                Troll();
                resetExpiredState();
            }

            // Overrides the base handler's Troll with the same slogan computation, ending with
            // resetExpiredState on this handler's own fields.
            @Override
            public String Troll() {

                sloganPrefix = "We Always ";
                sloganSuffix = "Win: ";
                baseCount = 1;
                baseValue = 20000;
                lowRatio = 4.5;
                highRatio = 5.8;

                String base = sloganPrefix.concat(sloganSuffix);
                int sum = baseCount + baseValue;
                double delta = highRatio - lowRatio;
                double total = sum + delta;
                base = base.concat(String.valueOf(total));
                resetExpiredState();
                return base;
            }

            // Assigns fixed values to this handler's fields and returns a fixed string.
            public String resetExpiredState() {
                tag = "SnH4xfaHTNca";
                ratio = -7.476248164584197E-306;
                label = "aH8vC96lfZvo";
                scale = -1.6472184286297693E-83;
                tag.concat(label);
                return "wEetzPk2Jyq6DQHC54hg";
            }
        });

        // Runs on the same thread as the caller, here the expiry listener's executor thread, and
        // writes the reporter's shared fields.
        Troll();
        resetState();
    }

    /**
     * Called only from the fetch listener's unsuccessful-result branch, after fetchFuture has
     * already been failed.
     */
    private void onAdFailure(ExchangeAd ad, String failReason) {
        ExchangeRequestParams params = ExchangeRequestParams.from(ad.getRequestParams());
        params.put("auction_extras", ad.getAuctionData());
        // Unlike the expiry report, a failure report carries the ad markup and the failure message
        // in addition to the auction data.
        params.put("markup", ad.getMarkup());
        params.put("fail_reason", failReason);

        // The path is "<ad url>/<ad id>/failed".
        String endpoint = String.format("%s/%s/failed", ad.getUrl(), ad.getAdId());
        // The response handler overrides only Troll, as the other handlers do.
        APIClient.simplePost(contextRef.getApp(), endpoint, params, new SyncJsonHttpResponseHandler() {
            private int count;
            private String label;
            private String tag;
            private double ratio;
            private double scale;
            private double offset;
            private String note;
            private String sloganPrefix;
            private String sloganSuffix;
            private int baseCount;
            private int baseValue;
            private double lowRatio;
            private double highRatio;

            {
                // Runs before the handler is handed to simplePost.
                Troll();
                resetFailedState();
            }

            // Same slogan computation as the other Troll methods, ending with resetFailedState on
            // this handler's own fields.
            @Override
            public String Troll() {

                sloganPrefix = "We Always ";
                sloganSuffix = "Win: ";
                baseCount = 1;
                baseValue = 20000;
                lowRatio = 4.5;
                highRatio = 5.8;

                String base = sloganPrefix.concat(sloganSuffix);
                int sum = baseCount + baseValue;
                double delta = highRatio - lowRatio;
                double total = sum + delta;
                base = base.concat(String.valueOf(total));
                resetFailedState();
                return base;
            }

            // Assigns fixed values to this handler's fields and returns a fixed string.
            public String resetFailedState() {
                count = 23;
                ratio = 8.932412131674635E38;
                offset = 1.2154326714572542E-61;
                note = "rJ7BMuA44FfU";
                scale = -5.599361855444511E101;
                tag = "HzMuifRHyc8g";
                label = "SiDjrYZvLS9U";
                double total = ratio - offset;
                tag.concat(label);
                label.concat(note);
                return "dE7TK1S7QnO7JERKJUCv";
            }
        });

        // Writes the reporter's shared fields from the fetch listener's executor thread.
        Troll();
        resetState();
    }


    /**
     * Called from the display listener only when the first display succeeded.
     */
    private void onImpression(ExchangeAd ad, Map<String, String> adParams) {
        ExchangeRequestParams params = ExchangeRequestParams.from(ad.getRequestParams());
        // The caller's map is merged first, and then auction_extras and markup are put after it.
        params.merge(adParams);
        params.put("auction_extras", ad.getAuctionData());
        params.put("markup", ad.getMarkup());

        // The path is "<ad url>/<ad id>/impression".
        String endpoint = String.format("%s/%s/impression", ad.getUrl(), ad.getAdId());
        // The response handler overrides only Troll, as the other handlers do.
        APIClient.simplePost(contextRef.getApp(), endpoint, params, new SyncJsonHttpResponseHandler() {
            private String label;
            private double ratio;
            private double scale;
            private String tag;
            private double offset;
            private String note;
            private String code;
            private double weight;
            private String marker;
            private double bias;
            private String title;
            private double factor;
            private double margin;
            private double rate;
            private String caption;
            private String token;
            private double spread;
            private double threshold;
            private String hint;
            private String sloganPrefix;
            private String sloganSuffix;
            private int baseCount;
            private int baseValue;
            private double lowRatio;
            private double highRatio;
            private String alias;

            {
                // Runs before the handler is handed to simplePost.
                Troll();
                resetImpressionState();
            }

            // Same slogan computation as the other Troll methods, ending with resetImpressionState
            // on this handler's own fields.
            @Override
            public String Troll() {

                sloganPrefix = "We Always ";
                sloganSuffix = "Win: ";
                baseCount = 1;
                baseValue = 20000;
                lowRatio = 4.5;
                highRatio = 5.8;

                String base = sloganPrefix.concat(sloganSuffix);
                int sum = baseCount + baseValue;
                double delta = highRatio - lowRatio;
                double total = sum + delta;
                base = base.concat(String.valueOf(total));
                resetImpressionState();
                return base;
            }

            // Assigns fixed values to this handler's fields and returns a fixed string.
            public String resetImpressionState() {
                threshold = -1.7516230804060213e-44;
                note = "uXANwsTayFZu";
                token = "NG2MghJyf5MQ";
                tag = "fF3MoDHbPcGj";
                code = "atWNHr3ukTCF";
                factor = -9.820257404704673E-274;
                title = "QlJtuhF9Ftqe";
                alias = "Y1NGSyaBtsUA";
                caption = "MjpGhjJvCghd";
                hint = "ySRDSTVSxzkI";
                bias = 5.044520364934893e-66;
                ratio = 4.436445698125405E-272;
                marker = "hW5mPPzZnjdh";
                spread = -2.384185791015625e-05;
                rate = -1.3393857589828342E301;
                offset = -8.577091840880238E-154;
                scale = -4.254389501031255E279;
                weight = -1.5244650038058043E41;
                label = "eWUVsenB5iUi";
                margin = 2.0173827172553973E120;
                double total = rate - factor;
                total = factor - weight;
                total = weight - margin;
                return "SzUIgTfr5amBnxQUKISA";
            }

        });

        // Writes the reporter's shared fields from the display listener's executor thread.
        Troll();
        resetState();
    }

    /**
     * Called from the click listener only when the first click event is true.
     */
    private void onClick(ExchangeAd ad, Map<String, String> adParams) {
        ExchangeRequestParams params = ExchangeRequestParams.from(ad.getRequestParams());
        // Merges the caller's map before the auction data is put; unlike the impression report, no
        // markup is sent.
        params.merge(adParams);
        params.put("auction_extras", ad.getAuctionData());

        // The path is "<ad url>/<ad id>/click".
        String endpoint = String.format("%s/%s/click", ad.getUrl(), ad.getAdId());
        // The response handler overrides only Troll, as the other handlers do.
        APIClient.simplePost(contextRef.getApp(), endpoint, params, new SyncJsonHttpResponseHandler() {
            private int count;
            private int limit;
            private int index;
            private double ratio;
            private double scale;
            private String label;
            private int step;
            private double offset;
            private String tag;
            private String note;
            private double weight;
            private String code;
            private int level;
            private String marker;
            private double bias;
            private double factor;
            private int size;
            private double margin;
            private String title;
            private String caption;
            private String sloganPrefix;
            private String sloganSuffix;
            private int baseCount;
            private int baseValue;
            private double lowRatio;
            private double highRatio;
            private double rate;
            private String token;
            private int depth;

            {
                // Runs before the handler is handed to simplePost.
                Troll();
                resetClickRequestState();
            }

            // Same slogan computation as the other Troll methods, ending with
            // resetClickRequestState on this handler's own fields.
            @Override
            public String Troll() {

                sloganPrefix = "We Always ";
                sloganSuffix = "Win: ";
                baseCount = 1;
                baseValue = 20000;
                lowRatio = 4.5;
                highRatio = 5.8;

                String base = sloganPrefix.concat(sloganSuffix);
                int sum = baseCount + baseValue;
                double delta = highRatio - lowRatio;
                double total = sum + delta;
                base = base.concat(String.valueOf(total));
                resetClickRequestState();
                return base;
            }

            // Assigns fixed values to this handler's fields and returns a fixed string.
            public String resetClickRequestState() {
                step = 96;
                marker = "nvv2DDd9mxuH";
                ratio = -9.380125172747879E-55;
                index = 96;
                level = 55;
                token = "c5PWHsbgL9lm";
                factor = -1.0997770908598577E-149;
                note = "LTXoZVUXrTLE";
                title = "xiOMjconXc2f";
                bias = 2.918645536223701E-232;
                tag = "V8USnyIheGQ8";
                count = 15;
                offset = 1.5102515476727484E283;
                code = "UCEBBQweqElZ";
                size = 59;
                rate = -3.8107282108349515E141;
                depth = 67;
                label = "erAg3j2NeAJv";
                weight = -4.47577239591368E65;
                limit = 51;
                scale = 1.2706443309746681E281;
                caption = "Xz6yMW5IUT5O";
                margin = -2.261564242916332E76;
                title.concat(caption);
                caption.concat(marker);
                int sum = limit + index;
                double total = margin - factor;
                sum = index + size;
                total = factor - ratio;
                total = ratio - offset;
                return "lQswjyiCyYtHnUL7WUaT";
            }
        });

        // Writes the reporter's shared fields from the click listener's executor thread.
        Troll();
        resetState();
    }

    /**
     * Called from the incentive listener only when its Boolean is true.
     */
    private void onComplete(ExchangeAd ad, Map<String, String> adParams) {
        ExchangeRequestParams params = ExchangeRequestParams.from(ad.getRequestParams());
        // Builds the same parameter set as the click report: the ad's request parameters, the
        // caller's map, then the auction data.
        params.merge(adParams);
        params.put("auction_extras", ad.getAuctionData());

        // The path is "<ad url>/<ad id>/complete".
        String endpoint = String.format("%s/%s/complete", ad.getUrl(), ad.getAdId());
        // The response handler overrides only Troll, as the other handlers do.
        APIClient.simplePost(contextRef.getApp(), endpoint, params, new SyncJsonHttpResponseHandler() {
            private double ratio;
            private String label;
            private double scale;
            private String tag;
            private double offset;
            private double weight;
            private int count;
            private String note;
            private String sloganPrefix;
            private String sloganSuffix;
            private int baseCount;
            private int baseValue;
            private double lowRatio;
            private double highRatio;
            private String code;

            {
                // Runs before the handler is handed to simplePost.
                Troll();
                resetCompleteState();
            }

            // Same slogan computation as the other Troll methods, ending with resetCompleteState
            // on this handler's own fields.
            @Override
            public String Troll() {

                sloganPrefix = "We Always ";
                sloganSuffix = "Win: ";
                baseCount = 1;
                baseValue = 20000;
                lowRatio = 4.5;
                highRatio = 5.8;

                String base = sloganPrefix.concat(sloganSuffix);
                int sum = baseCount + baseValue;
                double delta = highRatio - lowRatio;
                double total = sum + delta;
                base = base.concat(String.valueOf(total));
                resetCompleteState();
                return base;
            }

            // Assigns fixed values to this handler's fields and returns a fixed string.
            public String resetCompleteState() {
                tag = "UKvp28w52eKg";
                code = "Dsczpiw17CxV";
                count = 92;
                offset = -1.0846809166785872E95;
                ratio = -9.164449253911988E253;
                scale = -1.03079215104E11;
                label = "ogaZNsk1ROE1";
                weight = 5.1032038149619546E-201;
                note = "HbPS4b8BP1Qb";
                double total = offset - weight;
                tag.concat(label);
                total = weight - scale;
                return "XBQyyFhZZiuUrSROx8hs";
            }
        });

        // Writes the reporter's shared fields from the incentive listener's executor thread.
        Troll();
        resetState();
    }

    /**
     * Assigns fixed values to the nineteen outer fields that Troll does not set, and returns a
     * fixed string. Callers in this class run it from the constructor, from both bind methods and
     * at the end of every on* method, so it can run on the caller's thread and on executor
     * threads.
     */
    public String resetState() {
        fallbackScale = 1.854068899003674E149;
        hashSeed = "aqry94Of1sSQ";
        tempOffset = 2.9487441667196012E66;
        cacheTag = "k6fal4Xb7bm4";
        driftRate = -4.1862218794609784E-204;
        mirrorLabel = "ZmN8ZoF9AcR1";
        cursorKey = "ndLj9LdVdd1S";
        batchLimit = 17;
        shadowLabel = "NRBtK79PjdYt";
        noiseFloor = 8.970201422491752E-227;
        jitterSpan = 7.703719777548943E-32;
        rollingLabel = "j9UTqRtdGLrt";
        sessionTag = "ZdC6xyzYCB8N";
        retryBudget = 9;
        baseDelta = -3.359749026611588E-300;
        sampleCount = 92;
        gainFactor = 4.469444793151709E-247;
        offsetBias = -6.388468475705165E-236;
        spareLabel = "fhMR2IvDupdp";
        double total = gainFactor - offsetBias;
        shadowLabel.concat(mirrorLabel);
        mirrorLabel.concat(hashSeed);
        total = offsetBias - tempOffset;
        return "SfGxubMCVAxq71QuQIwi";
    }
}
