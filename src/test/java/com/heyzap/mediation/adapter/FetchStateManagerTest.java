/*
 * Tests FetchStateManager: it keeps a state per ad unit with a settable default, its start method
 * notifies fetch-started listeners through their executors, and a listener added during
 * notification does not break the loop.
 */
package com.heyzap.mediation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.heyzap.internal.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FetchStateManagerTest {

    @Test
    public void keepsAStatePerAdUnitAndADefaultForTheRest() {
        FetchStateManager<String> states = new FetchStateManager<>();
        // Before setDefaultValue, an unset unit reads null.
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

        // Trace: start before any set notifies nothing. After "first", two starts give one
        // notification, and the same holds for "second", leaving two entries.
        states.start(Constants.AdUnit.BANNER);
        states.set(Constants.AdUnit.BANNER, "first");
        states.start(Constants.AdUnit.BANNER);
        states.start(Constants.AdUnit.BANNER);
        states.set(Constants.AdUnit.BANNER, "second");
        states.start(Constants.AdUnit.BANNER);
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));

        assertEquals(List.of("BANNER=first", "BANNER=second"), started);
        // Every callback ran on the executor's thread, not the test's.
        assertTrue(threads.stream().noneMatch(thread -> thread == Thread.currentThread()));
    }

    @Test
    public void aListenerAddedWhileStartNotifiesDoesNotBreakTheLoop() {
        FetchStateManager<String> states = new FetchStateManager<>();
        List<String> started = new ArrayList<>();
        // Runs tasks inline, so a listener added inside a callback is registered while start is
        // still going through its listeners.
        ExecutorService direct = new AbstractExecutorService() {
            public void execute(Runnable task) { task.run(); }
            public void shutdown() {}
            public List<Runnable> shutdownNow() { return List.of(); }
            public boolean isShutdown() { return false; }
            public boolean isTerminated() { return false; }
            public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
        };
        states.addFetchStartedListener((unit, state) ->
                states.addFetchStartedListener((u, s) -> started.add(s), direct), direct);
        states.set(Constants.AdUnit.VIDEO, "ready");

        states.start(Constants.AdUnit.VIDEO);
        states.set(Constants.AdUnit.VIDEO, "again");
        states.start(Constants.AdUnit.VIDEO);
        // Trace: the first start lets the outer listener add an inner one, which is not called in
        // that pass. After "again", the second start calls that inner listener once, and the inner
        // listener added during this pass is not called.
        assertEquals(List.of("again"), started);
    }
}
