/* Stand-in for the Facebook Audience Network ad SDK (outside code): only the members this app calls. */
package com.facebook.ads;

public enum AdSize {
    RECTANGLE_HEIGHT_250(250);

    /** Height in dp. */
    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
