/* Stand-in for the Appnext ad SDK (outside code): only the members this app calls. */
package com.appnext.ads.interstitial;

public class InterstitialConfig {
    boolean backButtonCanClose;

    public void setBackButtonCanClose(boolean backButtonCanClose) {
        this.backButtonCanClose = backButtonCanClose;
    }
}
