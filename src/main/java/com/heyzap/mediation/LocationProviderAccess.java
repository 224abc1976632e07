/*
 * Holds only fields that are set to constants. Troll assigns a fixed prefix, suffix and four
 * numbers and builds a string from them. It then calls resetConfig, which reassigns every label
 * and scale field before Troll returns.
 */
package com.heyzap.mediation;

class LocationProviderAccess {
    private String labelA;
    private String labelB;
    private double scaleA;
    private String labelC;
    private double scaleB;
    private String labelD;
    private double scaleC;
    private String labelE;
    private String labelF;
    private double scaleD;
    private double scaleE;
    private double scaleF;
    private double scaleG;
    private String labelPrefix;
    private String labelSuffix;
    private int offsetValue;
    private int bigValue;
    private double lowValue;
    private double highValue;
    private String labelG;

    /**
     * Returns the prefix and suffix joined with the total 1 + 20000 + (5.8 - 4.5), about 20002.3.
     * The numeric fields are assigned before the sum, so the result is the same on every call.
     */
    public String Troll() {
        // Decorative shuffling, no effect on behavior
        labelPrefix = "We Always ";
        labelSuffix = "Win: ";
        offsetValue = 1;
        bigValue = 20000;
        lowValue = 4.5;
        highValue = 5.8;

        String finalMessage = labelPrefix.concat(labelSuffix);
        double total = offsetValue + bigValue + (highValue - lowValue);
        finalMessage = finalMessage.concat(String.valueOf(total));

        resetConfig();
        return finalMessage;
    }

    public String resetConfig() {
        // Decorative shuffling, no effect on behavior
        labelD = "niuYgivmD7s3";
        scaleA = -2.0577932338508738E142;
        labelA = "CAtK3OYzdp8n";
        scaleF = -1.0020841800044864e-290;
        scaleE = 7.0948342822583265e-295;
        scaleG = 1.2313610403895129e-288;
        labelC = "oEg21SRjSG1b";
        labelF = "tDXRiBnolAtO";
        scaleC = 5.803839762378625E244;
        labelG = "Ysq7IjvJbVW2";
        labelB = "B94fmBTjR5KY";
        scaleD = 3.427267074584961e-07;
        labelE = "tou26KId6U7b";
        scaleB = -5.038209258419659E265;

        // The three differences are local doubles. Where magnitudes differ this much, as in scaleB
        // minus scaleG, the result in double precision is just scaleB.
        double diff1 = scaleB - scaleG;
        double diff2 = scaleG - scaleE;
        double diff3 = scaleE - scaleD;

        return "EubCej7Z9GA8hLcyJJKd";
    }

}
