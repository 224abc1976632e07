/*
 * Checks the ad filters: the any and tag matchers against an interstitial context, the reject
 * policy, and two rate-limit policies given a string store on shared preferences. displays() opens
 * the same file and key on every call, so a policy built later sees displays recorded by an
 * earlier one. The incentivized test waits on the single-thread executor before each check, and
 * the executor is shut down after every test.
 */
package com.heyzap.mediation.filters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.heyzap.common.lifecycle.AdDisplay;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.segmentation.SharedPreferencesStoreGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        executor.shutdownNow();
    }

    Store<String> displays() {
        Context app = RuntimeEnvironment.getApplication();
        return new SharedPreferencesStoreGenerator(app.getSharedPreferences("filters", Context.MODE_PRIVATE)).getStringStore("displays", null);
    }

    @Test
    public void matchersAndTheRejectPolicy() {
        FilterContext menu = new FilterContext(Constants.AdUnit.INTERSTITIAL, "menu");
        List<String> tags = new ArrayList<>(List.of("menu", "level"));
        assertTrue(new AnyMatcher().match(menu));
        assertTrue(new TagMatcher(tags).match(menu));
        assertFalse(new TagMatcher(tags).match(new FilterContext(Constants.AdUnit.INTERSTITIAL, "shop")));
        assertFalse(new TagMatcher(tags).match(new FilterContext(Constants.AdUnit.INTERSTITIAL, null)));
        assertFalse(new RejectFilterPolicy().accept());
    }

    @Test
    public void rateLimitAcceptsUntilCountDisplaysFallInThePeriodAcrossPolicies() {
        RateLimitFilterPolicy policy = new RateLimitFilterPolicy(executor, 2, 1, TimeUnit.HOURS, displays());
        // Two hours back lies outside the one-hour period, so with the next display only one of
        // the allowed two falls inside it.
        policy.addDisplay(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2));
        policy.addDisplay(new AdDisplay());
        assertTrue(policy.accept());
        policy.addDisplay(new AdDisplay());
        assertFalse(policy.accept());

        // A new policy on the same store sees the two recent displays: they reach a count of two
        // but stay under a count of three.
        assertFalse(new RateLimitFilterPolicy(executor, 2, 1, TimeUnit.HOURS, displays()).accept());
        assertTrue(new RateLimitFilterPolicy(executor, 3, 1, TimeUnit.HOURS, displays()).accept());
    }

    @Test
    public void anIncentivizedDisplayCountsOnlyWhenItsIncentiveCompletesTrue() throws Exception {
        IncentivizedRateLimitFilterPolicy policy = new IncentivizedRateLimitFilterPolicy(executor, 1, 1, TimeUnit.HOURS, displays());
        AdDisplay skipped = new AdDisplay();
        policy.addDisplay(skipped);
        assertTrue(policy.accept());
        skipped.incentiveListener.set(false);
        AdDisplay watched = new AdDisplay();
        policy.addDisplay(watched);
        // Returns only after every task queued before it on the one worker thread has run, so
        // whatever the policy handed the executor is done before accept is read.
        executor.submit(() -> null).get();
        assertTrue(policy.accept());

        watched.incentiveListener.set(true);
        executor.submit(() -> null).get();
        assertFalse(policy.accept());
    }
}
