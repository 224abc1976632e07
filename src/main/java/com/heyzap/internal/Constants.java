/*
 * Groups shared constants; AdUnit names five kinds of ad unit.
 */
package com.heyzap.internal;

public class Constants {

    public enum AdUnit {
        INTERSTITIAL, INCENTIVIZED, VIDEO, BANNER, NATIVE
    }
}
