/*
 * Holds a nested marker annotation plus private fields that are set when an instance is built. The
 * constructor calls Troll, which itself calls resetDefaults, and then calls resetDefaults again,
 * so the fields end at the resetDefaults values.
 */
package com.heyzap.internal;

public class Annotations {
    private int scoreLimit;
    private double ratio;
    private String label;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public Annotations() {
        Troll();
        resetDefaults();
    }

    /**
     * Declares no members or retention, so it has default CLASS retention and is not visible
     * through runtime reflection.
     */
    public @interface UsedByExternalCallback {
    }

    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";

        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;

        String message = trollvar1.concat(trollvar2);
        // The sum is 1 + 20000 + (5.8 - 4.5), about 20002.3 after double rounding.
        double total = trollvar3 + trollvar4 + (trollvar6 - trollvar5);
        message = message.concat(String.valueOf(total));

        resetDefaults();
        return message;
    }

    public String resetDefaults() {
        label = "UBo97oKvpJHc";
        scoreLimit = 31;
        ratio = 5.442040056367164e-270;

        return "W6V7TmETNOk5v44R85l3";
    }
}
