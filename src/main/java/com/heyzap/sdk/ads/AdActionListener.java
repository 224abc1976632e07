package com.heyzap.sdk.ads;

/**
 * What an ad's page asks of the screen that shows it.
 */
public interface AdActionListener {
    /**
     * InterstitialWebView delivers show, hide, click and clickUrl on the main thread.
     */
    void show();

    void skip(Integer time);

    void hide();

    void click();

    void clickUrl(String url, String extraData);

    void completed();

    void error();

    void restart();

    void progress(int remainingTime, float percentComplete);

    void resume();
}
