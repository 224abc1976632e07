package com.heyzap.common.lifecycle;

/**
 * The outcome of showing an ad.
 */
public class DisplayResult {
    /**
     * True if the ad showed. No reason is kept for a failure.
     */
    public final boolean success;

    public DisplayResult(boolean success) {
        this.success = success;
    }
}
