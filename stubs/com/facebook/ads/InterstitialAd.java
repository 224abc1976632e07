/* Stand-in for the Facebook Audience Network ad SDK (outside code): only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads and shows a full-screen ad. loadAd answers on the main thread: loaded, or the error a
 * test set with failNextLoad. show starts the ad screen (the SHOW_ACTION intent).
 */
public class InterstitialAd implements Ad {
    public static final String SHOW_ACTION = "com.facebook.ads.interstitial.SHOW";
    private static AdError nextLoadError;

    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** The next load, by any interstitial, fails with this error (as with no fill). */
    public static void failNextLoad(AdError error) {
        nextLoadError = error;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final AdError error = nextLoadError;
        nextLoadError = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (error != null) {
                    listener.onError(InterstitialAd.this, error);
                } else {
                    loaded = true;
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        context.startActivity(new Intent(SHOW_ACTION).putExtra("placement", placementId));
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        return true;
    }
}
