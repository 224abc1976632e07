package com.heyzap.house.model;

/**
 * An interstitial ad, shown from its HTML.
 */
public class InterstitialModel extends AdModel {
    /**
     * The whole page markup, loaded as is.
     */
    private final String html;

    public InterstitialModel(String html) {
        this.html = html;
    }

    public String getHtml() {
        return html;
    }
}
