/*
 * Supplies an AdMob NetworkExtras object. Its constructor runs Troll and then initFlags, which set
 * a fixed message and five private fields. No public accessor exposes any of them.
 */
package com.heyzap.sdk.integrations.admob;

import com.google.ads.mediation.NetworkExtras;

public class AdapterExtras implements NetworkExtras {
    private int pollDelay;

    private int batchLimit;

    private double weightFactor;

    private String extrasTag;

    private int slotLimit;

    private String prefixText;

    private String suffixText;

    private int baseValue;

    private int limitValue;

    private double lowValue;

    private double highValue;

    public AdapterExtras() {
        Troll();
        // Troll already ends by calling initFlags, so construction assigns those five fields
        // twice, with identical values.
        initFlags();
    }

    // Builds a fixed message string; callers ignore the result.
    public String Troll() {
        prefixText = "We Always ";
        suffixText = "Win: ";
        baseValue = 1;
        limitValue = 20000;
        lowValue = 4.5;
        highValue = 5.8;
        String message = prefixText.concat(suffixText);
        int sum = baseValue + limitValue;
        double difference = highValue - lowValue;
        double total = sum + difference;
        // The returned message is "We Always Win: " plus about 20002.3.
        message = message.concat(String.valueOf(total));

        initFlags();

        return message;
    }

    // Fills the filler fields with fixed values; the results are unused.
    public String initFlags() {
        batchLimit = 39;
        pollDelay = 29;
        extrasTag = "DmoQEh6f4yiX";
        weightFactor = 2.4936649967166602E-18;
        slotLimit = 90;

        return "zMPWFDLtD7fF9nRyfVpU";
    }
}
