/* Stand-in for the Appnext ad SDK (outside code): only the members this app calls. */
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    void adLoaded();
}
