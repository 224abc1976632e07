/*
 * Carries the outcome of an ad fetch: the no-argument constructor marks success and keeps no
 * failure, while the other marks failure and keeps the FetchFailure, whose message says why.
 */
package com.heyzap.common.lifecycle;

/**
 * The outcome of an ad fetch: a success, or a failure that says why.
 */
public class FetchResult {
    public final boolean success;
    private final FetchFailure fetchFailure;

    public FetchResult() {
        this.success = true;
        this.fetchFailure = null;
    }

    public FetchResult(FetchFailure fetchFailure) {
        this.success = false;
        this.fetchFailure = fetchFailure;
    }

    public FetchFailure getFetchFailure() {
        // Null for a successful result.
        return fetchFailure;
    }

    public static class FetchFailure {
        private final String message;

        public FetchFailure(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
