package com.heyzap.house.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.heyzap.house.model.InterstitialModel;
import com.heyzap.sdk.ads.AdActionListener;

/**
 * Shows an interstitial's HTML. The page's script reaches the listener through the "Heyzap"
 * object; each call is handed to the listener on the main thread.
 */
public class InterstitialWebView extends WebView {
    /**
     * The page's global object name, which the page's script must use exactly.
     */
    public static final String JAVASCRIPT_INTERFACE = "Heyzap";

    private final AdActionListener listener;

    public InterstitialWebView(Context context, AdActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void render(InterstitialModel model) {
        getSettings().setJavaScriptEnabled(true);
        // Added before loading so the script finds the object on its first run.
        addJavascriptInterface(new ScriptBridge(), JAVASCRIPT_INTERFACE);
        // With a null base URL, relative links in the HTML have nothing to resolve against.
        loadDataWithBaseURL(null, model.getHtml(), "text/html", "utf-8", null);
    }

    public void clear() {
        // Replaces the page with an empty one, which ends the ad page's script.
        loadUrl("about:blank");
    }

    /** The page's calls, passed on to the listener on the main thread. */
    private class ScriptBridge {
        @JavascriptInterface
        public void show() {
            // WebView calls bridge methods on a background thread. post moves each call to the
            // view's thread.
            post(new Runnable() { public void run() { listener.show(); } });
        }

        @JavascriptInterface
        public void hide() {
            post(new Runnable() { public void run() { listener.hide(); } });
        }

        @JavascriptInterface
        public void click() {
            post(new Runnable() { public void run() { listener.click(); } });
        }

        @JavascriptInterface
        public void clickUrl(final String url, final String extraData) {
            post(new Runnable() { public void run() { listener.clickUrl(url, extraData); } });
        }
    }
}
