/*
 * Tests EventStream: each listener gets events through its own executor, a late listener gets only
 * the latest event at once, the first-event and next-event futures complete, and bind forwards
 * events. HeldExecutor queues tasks so a test can check that delivery happens only when that
 * executor's queue is run.
 */
package com.heyzap.common.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class EventStreamTest {

    /** An executor that holds its tasks until run, so a test sees which executor ran what. */
    static class HeldExecutor implements Executor {
        final List<Runnable> tasks = new ArrayList<>();

        @Override
        public void execute(Runnable task) {
            tasks.add(task);
        }

        /**
         * Runs tasks first-in first-out. Tasks queued while running are also run, because the loop
         * checks for emptiness each time.
         */
        void runAll() {
            while (!tasks.isEmpty()) {
                tasks.remove(0).run();
            }
        }
    }

    @Test
    public void eachEventReachesEveryListenerOnItsOwnExecutor() {
        EventStream<String> stream = EventStream.create();
        HeldExecutor first = new HeldExecutor();
        HeldExecutor second = new HeldExecutor();
        List<String> firstSeen = new ArrayList<>();
        List<String> secondSeen = new ArrayList<>();
        stream.addListener(firstSeen::add, first);
        stream.addListener(secondSeen::add, second);

        stream.sendEvent("a");
        stream.sendEvent("b");
        // Nothing arrives until each executor runs its own queue. Both queues then deliver "a"
        // before "b".
        assertTrue(firstSeen.isEmpty());
        first.runAll();
        assertEquals(List.of("a", "b"), firstSeen);
        assertTrue(secondSeen.isEmpty());
        second.runAll();
        assertEquals(List.of("a", "b"), secondSeen);
    }

    @Test
    public void aLateListenerGetsTheLatestEventAtOnceEvenNull() {
        EventStream<String> stream = EventStream.create();
        List<String> seen = new ArrayList<>();
        // Runnable::run delivers on the sending thread, so results can be checked right away.
        stream.addListener(seen::add, Runnable::run);
        assertTrue(seen.isEmpty());

        stream.sendEvent("a");
        stream.sendEvent(null);
        List<String> late = new ArrayList<>();
        stream.addListener(late::add, Runnable::run);
        // The late listener gets just the latest event, which is null, and not the history. The
        // count still covers both sends.
        assertEquals(1, late.size());
        assertNull(late.get(0));
        assertEquals(2, stream.getEventsCount());

        HeldExecutor held = new HeldExecutor();
        List<String> heldSeen = new ArrayList<>();
        stream.sendEvent("b");
        stream.addListener(heldSeen::add, held);
        stream.sendEvent("c");
        held.runAll();
        // The replay of "b" is queued before "c", so the held listener still sees them in order.
        assertEquals(List.of("b", "c"), heldSeen);
    }

    @Test
    public void firstAndNextEventFuturesCompleteWithTheirOwnEvent() throws Exception {
        EventStream<Integer> stream = EventStream.create();
        assertFalse(stream.getFirstEventFuture().isDone());
        java.util.concurrent.Future<Integer> next = stream.getNextEventFuture();

        stream.sendEvent(1);
        // A next-event future taken before the first send completes with 1. One taken after the
        // send waits for 2.
        java.util.concurrent.Future<Integer> following = stream.getNextEventFuture();
        assertFalse(following.isDone());
        stream.sendEvent(2);

        assertEquals(Integer.valueOf(1), stream.getFirstEventFuture().get());
        assertEquals(Integer.valueOf(1), next.get());
        assertEquals(Integer.valueOf(2), following.get());
    }

    @Test
    public void bindForwardsEveryEventIncludingTheOneAlreadySent() {
        EventStream<String> source = EventStream.create();
        EventStream<String> dest = EventStream.create();
        source.sendEvent("before");
        EventStream.bind(source, dest, Runnable::run);
        source.sendEvent("after");

        List<String> seen = new ArrayList<>();
        dest.addListener(seen::add, Runnable::run);
        source.sendEvent("last");
        assertEquals(List.of("after", "last"), seen);
        // Trace: bind forwards "before", the latest event, then "after". The listener added to
        // dest gets "after" at once as dest's latest, then "last", while dest counts all 3 events.
        assertEquals(3, dest.getEventsCount());
    }
}
