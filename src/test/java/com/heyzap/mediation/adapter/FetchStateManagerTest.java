package com.heyzap.mediation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.heyzap.internal.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FetchStateManagerTest {

    @Test
    public void keepsAStatePerAdUnitAndADefaultForTheRest() {
        FetchStateManager<String> states = new FetchStateManager<>();
        assertNull(states.get(Constants.AdUnit.VIDEO));
        states.setDefaultValue("idle");
        states.set(Constants.AdUnit.INTERSTITIAL, "fetching");
        states.set(Constants.AdUnit.INTERSTITIAL, "ready");
        assertEquals("ready", states.get(Constants.AdUnit.INTERSTITIAL));
        assertEquals("idle", states.get(Constants.AdUnit.VIDEO));
    }

    @Test
    public void startTellsEachListenerOnItsExecutorOncePerSet() throws Exception {
        FetchStateManager<String> states = new FetchStateManager<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        List<String> started = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        states.addFetchStartedListener((unit, state) -> {
            started.add(unit + "=" + state);
            threads.add(Thread.currentThread());
        }, executor);

        states.start(Constants.AdUnit.BANNER);
        states.set(Constants.AdUnit.BANNER, "first");
        states.start(Constants.AdUnit.BANNER);
        states.start(Constants.AdUnit.BANNER);
        states.set(Constants.AdUnit.BANNER, "second");
        states.start(Constants.AdUnit.BANNER);
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));

        assertEquals(List.of("BANNER=first", "BANNER=second"), started);
        assertTrue(threads.stream().noneMatch(thread -> thread == Thread.currentThread()));
    }
}
