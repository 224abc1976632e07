/*
 * Drives the house interstitial screen under Robolectric: an ad model is put in the static display
 * cache, the activity is built, and the test plays the page's script by calling the web view's
 * JavaScript bridge. It checks that the cached HTML is loaded with JavaScript on, that a clicked
 * URL opens as a view intent, and that hide blanks the page and finishes the screen. With an empty
 * cache the screen finishes at once.
 */
package com.heyzap.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.InterstitialModel;
import com.heyzap.house.view.InterstitialWebView;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HeyzapInterstitialActivityTest {

    @After
    public void emptyTheCache() {
        // The cache is static, so a model left here would reach the next test's activity.
        AbstractActivity.displayCache.clear();
    }

    /** What the page's script does: calls a method of the object the web view hands it. */
    static void script(WebView view, String method, Object... args) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface(InterstitialWebView.JAVASCRIPT_INTERFACE);
        // Every public method with the given name is invoked, inherited ones included; the
        // arguments must fit each of them, or invoke throws.
        for (Method candidate : bridge.getClass().getMethods()) {
            if (candidate.getName().equals(method)) {
                candidate.setAccessible(true);
                candidate.invoke(bridge, args);
            }
        }
        // Runs whatever the bridge posted to the main thread, so the activity's reaction is in
        // place for the asserts that follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theScreenRendersTheCachedAdAndFollowsItsPage() throws Exception {
        AbstractActivity.displayCache.set(new InterstitialModel("<html><body>Play now</body></html>"));
        HeyzapInterstitialActivity screen = Robolectric.buildActivity(HeyzapInterstitialActivity.class).setup().get();
        WebView view = (WebView) screen.getContentView();
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(view).getLastLoadDataWithBaseURL();
        assertEquals("<html><body>Play now</body></html>", loaded.data);
        assertTrue(view.getSettings().getJavaScriptEnabled());

        script(view, "show");
        script(view, "click");
        // A click with no URL leaves the screen open.
        assertFalse(screen.isFinishing());
        script(view, "clickUrl", "https://example.com/offer", "extra");
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/offer", opened.getDataString());

        script(view, "hide");
        // Hiding replaces the ad page with a blank one and finishes the screen.
        assertEquals("about:blank", shadowOf(view).getLastLoadedUrl());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoAdTheScreenCloses() {
        HeyzapInterstitialActivity screen = Robolectric.buildActivity(HeyzapInterstitialActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }
}
