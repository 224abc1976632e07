/* Stand-in for the Facebook Audience Network ad SDK (outside code): only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A banner area of the size asked for, standing where the network's banner would be. It stays
 * empty until loadAd; the load answers on the main thread and the plain banner block shows.
 */
public class AdView extends View implements Ad {
    private final int height;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        height = (int) (adSize.height * context.getResources().getDisplayMetrics().density);
        setContentDescription("Ad " + placementId);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adListener != null) {
                    setBackgroundColor(Color.LTGRAY);
                    setMinimumHeight(height);
                    adListener.onAdLoaded(AdView.this);
                }
            }
        });
    }

    public void destroy() {
        adListener = null;
    }
}
