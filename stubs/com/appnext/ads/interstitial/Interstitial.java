/* Stand-in for the Appnext ad SDK (outside code): only the members this app calls. */
package com.appnext.ads.interstitial;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * A full-screen ad. loadAd answers adLoaded on the main thread; showAd starts the ad screen (the
 * SHOW_ACTION intent) once an ad is loaded, and reports an error otherwise.
 */
public class Interstitial {
    public static final String SHOW_ACTION = "com.appnext.ads.interstitial.SHOW";

    private final Context context;
    private final String placementId;
    private final InterstitialConfig config;
    private OnAdLoaded onAdLoaded;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private boolean loaded;

    public Interstitial(Context context, String placementId, InterstitialConfig config) {
        this.context = context;
        this.placementId = placementId;
        this.config = config;
    }

    public void setOnAdLoadedCallback(OnAdLoaded onAdLoaded) {
        this.onAdLoaded = onAdLoaded;
    }

    public void setOnAdClickedCallback(OnAdClicked onAdClicked) {
        this.onAdClicked = onAdClicked;
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
        this.onAdClosed = onAdClosed;
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        this.onAdError = onAdError;
    }

    /**
     * Every load succeeds in this stub; the real SDK can report a failed load through the error
     * callback.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                onAdLoaded.adLoaded();
            }
        });
    }

    public void showAd() {
        if (!loaded) {
            onAdError.adError("Ad not ready");
            return;
        }
        loaded = false;
        context.startActivity(new Intent(SHOW_ACTION)
                .putExtra("placement", placementId)
                .putExtra("backButtonCanClose", config.backButtonCanClose));
    }
}
