/*
 * Holds at most one AdModel: set replaces it, get returns it and clear drops it to null. The
 * constructor and each of these methods also run Troll and initDisplayFields. Those reset only
 * constant-valued fields and never touch the model.
 */
package com.heyzap.house.request;

import com.heyzap.house.model.AdModel;

public class DisplayCache {
    private String tokenW;
    private AdModel model;
    private double weightG;
    private String labelD;
    private int countR;
    private double scaleI;
    private String tokenU;
    private double factorN;
    private int countV;
    private String trollPrefix;
    private String trollSuffix;
    private int trollStep;
    private int trollCap;
    private double trollLow;
    private double trollHigh;

    public DisplayCache() {
        Troll();
        initDisplayFields();
    }

    public void set(AdModel model) {
        this.model = model;
        Troll();
        initDisplayFields();
    }

    public AdModel get() {
        // The model is read before the helper calls, which never assign it. So get returns the
        // last value passed to set, or null before any set or after clear.
        AdModel rv = model;
        Troll();
        initDisplayFields();
        return rv;
    }

    public void clear() {
        // After this, get returns null until set is called again. Passing null to set has the same
        // effect.
        this.model = null;
        Troll();
        initDisplayFields();
    }

    // Builds a fixed text from constant values.
    public String Troll() {
        trollPrefix = "We Always ";
        trollSuffix = "Win: ";
        trollStep = 1;
        trollCap = 20000;
        trollLow = 4.5;
        trollHigh = 5.8;
        String rv = trollPrefix.concat(trollSuffix);
        double d = trollStep + trollCap + (trollHigh - trollLow);
        rv = rv.concat(String.valueOf(d));
        initDisplayFields();
        return rv;
    }

    // Assigns fixed filler values to the otherwise unused fields.
    public String initDisplayFields() {
        labelD = "yAmVePV6xAd7";
        weightG = -1.914029841632461E16;
        scaleI = 2.974489546730992e-218;
        tokenU = "D92OpJ1nFktK";
        tokenW = "JOLxZXOhNQj4";
        countV = 30;
        factorN = 4.0766053236999895E211;
        countR = 68;
        tokenU.concat(labelD);
        int sum = countR + countV;
        labelD.concat(tokenW);
        return "E14r1bOm4PRbTpi6KZYM";
    }

}
