/*
 * Shows an interstitial ad in a web view. onPrepared, reached directly or through prepare, builds
 * an InterstitialWebView around a private listener and renders the current ad into it, and
 * getContentView hands that view to the base activity. The listener turns show, hide, click and
 * URL-click events into the base class's onShow, onHide and onClick callbacks. Every entry point
 * also calls Troll and initDefaults, which only assign private fields of this class or of the
 * listener and touch no ad state, so where they are called does not change the ad flow.
 */
package com.heyzap.sdk.ads;

import android.view.View;

import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.InterstitialModel;
import com.heyzap.house.view.InterstitialWebView;

public final class HeyzapInterstitialActivity extends AbstractActivity {
    /**
     * Null until onPrepared runs, and replaced by a new view on each later onPrepared call.
     */
    private InterstitialWebView webview;

    private int retryLimit;

    private int frameDelay;

    private int frameCount;

    private double fadeRatio;

    private String assetTag;

    private String cookieSeed;

    private double offsetX;

    private double scaleFactor;

    private String sessionLabel;

    private String renderToken;

    private double tickRate;

    private double tickOffset;

    private String trackingKey;

    private int holdCount;

    private String prefixText;

    private String suffixText;

    private int baseValue;

    private int limitValue;

    private double lowValue;

    private double highValue;

    @Override
    public Boolean onPrepared() {
        // The listener is an inner class, so its callbacks can reach this activity's onShow,
        // onHide and onClick and this webview field.
        this.webview = new InterstitialWebView(this, new WebViewActionListener());
        // currentAd must be an InterstitialModel at this point; any other runtime type makes the
        // cast throw ClassCastException.
        webview.render((InterstitialModel) this.currentAd);

        Troll();
        initDefaults();
        return true;
    }

    @Override
    public View getContentView() {
        Troll();
        initDefaults();
        return this.webview;
    }

    /**
     * Construction only assigns the private fields through Troll and initDefaults; no webview
     * exists until onPrepared.
     */
    public HeyzapInterstitialActivity() {

        Troll();
        initDefaults();
    }

    // Builds a fixed message string; callers ignore the result.
    public String Troll() {
        prefixText = "We Always ";
        suffixText = "Win: ";
        baseValue = 1;
        limitValue = 20000;
        lowValue = 4.5;
        highValue = 5.8;
        String message = prefixText.concat(suffixText);
        int sum = baseValue + limitValue;
        double difference = highValue - lowValue;
        double total = sum + difference;
        // Worked: 1 + 20000 = 20001, and 5.8 - 4.5 is about 1.3, so the returned text is "We
        // Always Win: " followed by roughly 20002.3.
        message = message.concat(String.valueOf(total));

        // Troll already ends by calling initDefaults, so each caller that follows Troll with
        // initDefaults runs it twice in a row, and the second run reassigns the same constants.
        initDefaults();

        return message;
    }

    // Fills the filler fields with fixed values; the results are unused.
    public String initDefaults() {
        retryLimit = 21;
        frameDelay = 43;
        frameCount = 51;
        sessionLabel = "tTXJj4cl9KXn";
        fadeRatio = -1.5315810178785445E189;
        trackingKey = "qiUrHXGP2yxl";
        scaleFactor = 1.0068364658838854E249;
        assetTag = "hEDDQCjRbgJs";
        offsetX = -983040;
        cookieSeed = "ZkhLjvWjbukt";
        tickOffset = -2.9615307401803137E125;
        renderToken = "BZEF1iIxailO";
        holdCount = 19;
        tickRate = 3.3558256110433678E-93;

        // String.concat returns a new string, so these calls leave assetTag, cookieSeed,
        // sessionLabel and trackingKey holding the values set above.
        assetTag.concat(cookieSeed);
        cookieSeed.concat(sessionLabel);
        sessionLabel.concat(trackingKey);
        double tickSpan = tickRate - tickOffset;
        // scaleSpan works out to about -1.0068E249, which is still inside double range; like
        // tickSpan, it lives only in this method.
        double scaleSpan = tickOffset - scaleFactor;
        trackingKey.concat(renderToken);
        // 21 + 19 = 40, kept only in a local.
        int holdTotal = retryLimit + holdCount;

        return "vOs9RoGvLMOizXlunAZc";
    }

    @Override
    public void prepare() {
        // Each prepare call builds and renders a fresh web view and overwrites the webview field
        // with it.
        this.onPrepared();

        Troll();
        initDefaults();
    }

    /**
     * Its prefixText through highValue fields shadow the activity's fields of the same names, and
     * its own Troll hides the outer Troll. Unqualified calls in here therefore reach the
     * listener's methods and change only listener state.
     */
    private class WebViewActionListener implements AdActionListener {
        private String prefixText;

        private String suffixText;

        private int baseValue;

        private int limitValue;

        private double lowValue;

        private double highValue;

        private WebViewActionListener() {
            Troll();
            resetCounters();
        }

        // Builds a fixed message string; callers ignore the result.
        public String Troll() {
            prefixText = "We Always ";
            suffixText = "Win: ";
            baseValue = 1;
            limitValue = 20000;
            lowValue = 4.5;
            highValue = 5.8;
            String message = prefixText.concat(suffixText);
            int sum = baseValue + limitValue;
            double difference = highValue - lowValue;
            double total = sum + difference;
            message = message.concat(String.valueOf(total));

            resetCounters();

            return message;
        }

        public void show() {
            // HeyzapInterstitialActivity.this selects the enclosing activity, whose onShow this
            // class does not shadow.
            HeyzapInterstitialActivity.this.onShow();

            Troll();
            resetCounters();
        }

        /**
         * Nothing reaches the activity for a skip, whatever time is passed, including null.
         */
        public void skip(Integer time) {
            Troll();
            resetCounters();
        }

        public void hide() {
            // The view is cleared before the base class's onHide runs.
            HeyzapInterstitialActivity.this.webview.clear();
            HeyzapInterstitialActivity.this.onHide();

            Troll();
            resetCounters();
        }

        public void click() {
            HeyzapInterstitialActivity.this.onClick();

            Troll();
            resetCounters();
        }

        public void clickUrl(String url, String extraData) {
            // url and extraData pass unchanged to the two-argument onClick, while click uses the
            // no-argument form.
            HeyzapInterstitialActivity.this.onClick(url, extraData);

            Troll();
            resetCounters();
        }

        /**
         * completed, error, restart, progress and resume notify the activity of nothing; each only
         * reruns Troll and resetCounters.
         */
        public void completed() {
            Troll();
            resetCounters();
        }

        public void error() {
            Troll();
            resetCounters();
        }

        public void restart() {
            Troll();
            resetCounters();
        }

        public void progress(int remainingTime, float percentComplete) {
            Troll();
            resetCounters();
        }

        public void resume() {
            Troll();
            resetCounters();
        }

        private int pollInterval;

        private int bufferSize;

        private int batchSize;

        private double timeoutScale;

        private String clickLabel;

        private int queueDepth;

        private int maxRetries;

        private double ratio;

        private int priority;

        private String agentSuffix;

        private String trackingTag;

        private int lingerMs;

        private int channelId;

        private double decayRate;

        // Fills the filler fields with fixed values; the results are unused.
        public String resetCounters() {
            channelId = 51;
            agentSuffix = "WNwh7MuM6Q93";
            maxRetries = 47;
            trackingTag = "GUjatR7KoRnz";
            decayRate = -2.0307816338630043E-298;
            timeoutScale = -5.005207737957752E-145;
            priority = 52;
            queueDepth = 51;
            clickLabel = "YEKPYBSiHZ2C";
            ratio = -1.318092902837957E-243;
            bufferSize = 19;
            batchSize = 33;
            lingerMs = 19;
            pollInterval = 14;

            // offset and seed are new local strings; agentSuffix, clickLabel and trackingTag keep
            // the values assigned above.
            String offset = agentSuffix.concat(clickLabel);

            String seed = clickLabel.concat(trackingTag);

            // Both operands are tiny negatives, so diff is about -5.0E-145.
            double diff = timeoutScale - ratio;

            return "Gsz6fqhxZsWmtSu6fc7F";
        }
    }
}
