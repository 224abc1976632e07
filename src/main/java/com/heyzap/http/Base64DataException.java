/*
 * Signals bad Base64 input as an IOException that carries a detail message supplied by the caller.
 * The constructor passes the message up, then fills constant-valued fields through Troll and
 * initBase64Fields, which do not change the message.
 */
package com.heyzap.http;

import java.io.IOException;

public class Base64DataException extends IOException {
    private double weightY;
    private int countV;
    private double offsetH;
    private String tokenB;
    private String tokenV;
    private double scaleE;
    private int countK;
    private String labelJ;
    private String trollPrefix;
    private String trollSuffix;
    private int trollStep;
    private int trollCap;
    private double trollLow;
    private double trollHigh;

    public Base64DataException(String detailMessage) {
        // Java requires the super call to come first. The message stored here is what getMessage
        // later returns, and a null message stays null.
        super(detailMessage);

        Troll();
        initBase64Fields();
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
        // The int terms give 20001, and the double difference of 5.8 and 4.5 is added to it,
        // roughly 20002.3. That number is appended after the fixed prefix text.
        double d = trollStep + trollCap + (trollHigh - trollLow);
        rv = rv.concat(String.valueOf(d));
        initBase64Fields();
        return rv;
    }

    // Assigns fixed filler values to the otherwise unused fields.
    public String initBase64Fields() {
        offsetH = -2.8369444461404025E117;
        countK = 3;
        scaleE = -4.775445800215543e-39;
        weightY = 7.0225145320382975e-96;
        tokenB = "n6Wq7IvsBQQV";
        labelJ = "yXqTFenvyxq6";
        tokenV = "YaSoxmwIkPfG";
        countV = 56;
        tokenB.concat(labelJ);
        labelJ.concat(tokenV);
        return "ESAmLLUyNs1gt53MlaUS";
    }

}
