/* Stand-in for the Google Mobile Ads mediation API (outside code): only what the AdMob adapter classes use. */
package com.google.ads.mediation;

/** Marks the extras a network adapter takes. */
public interface NetworkExtras {
}
