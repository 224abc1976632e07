/*
 * Base for screens that show a single ad. onCreate takes the ad from the shared displayCache and
 * finishes at once when none is there; otherwise it lets the subclass prepare and then supply its
 * view. The show and click hooks log the ad, hide closes the screen, and a click with a URL opens
 * it.
 */
package com.heyzap.house.abstr;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.heyzap.house.model.AdModel;
import com.heyzap.house.request.DisplayCache;
import com.heyzap.internal.DevLogger;

/**
 * A screen that shows one ad. The showing code puts the ad into displayCache before it starts the
 * screen; with no ad there, the screen closes.
 */
public abstract class AbstractActivity extends Activity {
    /**
     * Static, so every ad screen reads the same cache.
     */
    public static final DisplayCache displayCache = new DisplayCache();

    protected AdModel currentAd;

    public abstract Boolean onPrepared();

    public abstract View getContentView();

    public abstract void prepare();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentAd = displayCache.get();
        if (currentAd == null) {
            DevLogger.warn("AbstractActivity - no ad to show");
            finish();
            return;
        }
        // prepare runs before getContentView, so a subclass can build its views in prepare.
        prepare();
        setContentView(getContentView());
    }

    public void onShow() {
        DevLogger.debug("AbstractActivity - shown: " + currentAd);
    }

    public void onHide() {
        finish();
    }

    public void onClick() {
        DevLogger.debug("AbstractActivity - clicked: " + currentAd);
    }

    public void onClick(String url, String extraData) {
        DevLogger.debug("AbstractActivity - click url: " + url + " " + extraData);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
