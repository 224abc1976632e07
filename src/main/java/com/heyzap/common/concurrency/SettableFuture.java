package com.heyzap.common.concurrency;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A future completed by hand, once, with a value or a failure. Listeners run on their executor
 * once it is done, at once if it already is.
 */
public class SettableFuture<V> extends CompletableFuture<V> {

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<V>();
    }

    /**
     * False if already completed, because the first set or setException wins.
     */
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }

    public void addListener(final Runnable listener, Executor executor) {
        // Runs on the executor whether the future succeeds or fails. The value and failure are not
        // passed on.
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
