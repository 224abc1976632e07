package com.heyzap.common.concurrency;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Helpers for reading Futures without letting their failures escape.
 */
public final class FutureUtils {

    private FutureUtils() {
    }

    /**
     * A listener for a future: when run, it reads the future's value or failure and hands both on.
     */
    public static abstract class FutureRunnable<T> implements Runnable {
        private final Future<T> future;

        public FutureRunnable(Future<T> future) {
            this.future = future;
        }

        @Override
        public void run() {
            T result = null;
            Exception exception = null;
            try {
                result = future.get();
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // The cause is what the task threw. An Error or other non-Exception is wrapped, so
                // the listener always gets an Exception.
                exception = cause instanceof Exception ? (Exception) cause : new Exception(cause.getMessage(), cause);
            } catch (Exception e) {
                // Cancellation and interruption land here, and result stays null.
                exception = e;
            }
            // Called once, with a result or an exception. Both null means the future succeeded
            // with null.
            run(result, exception);
        }

        public abstract void run(T result, Exception exception);
    }

    /**
     * The future's value if it is done and succeeded, otherwise the default.
     */
    public static <T> T getImmediatelyOrDefault(Future<T> future, T defaultValue) {
        // Never blocks: an unfinished future gives the default at once.
        if (!future.isDone()) {
            return defaultValue;
        }
        try {
            return future.get();
        } catch (Exception e) {
            // A failed or cancelled future also gives the default.
            return defaultValue;
        }
    }
}
