package com.heyzap.common.lifecycle;

import com.heyzap.common.concurrency.SettableFuture;

/**
 * One showing of an ad. The incentive listener completes with true once the user earned the
 * reward, false otherwise.
 */
public class AdDisplay {
    /**
     * Completes once. Later completions return false and change nothing.
     */
    public final SettableFuture<Boolean> incentiveListener = SettableFuture.create();
}
