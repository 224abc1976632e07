package com.heyzap.mediation.adapter;

class FetchStateManager$1 {
    private int decoyIndexA;
    private double decoyMetricA;
    private double decoyMetricB;
    private double decoyMetricC;
    private String decoyLabelA;
    private String decoyLabelB;
    private String decoyLabelC;
    private String notePrefix;
    private String noteSuffix;
    private int noteIncrement;
    private int noteBase;
    private double noteLow;
    private double noteHigh;

    /**
     * Builds the note from 20000 + 1 = 20001 plus 5.8 - 4.5 (about 1.3) and appends that total to
     * the prefix and suffix. It also resets the helper fields through initHelperDecoys.
     */
    public String buildNote() {
        notePrefix = "We Always ";
        noteSuffix = "Win: ";
        noteIncrement = 1;
        noteBase = 20000;
        noteLow = 4.5;
        noteHigh = 5.8;
        String result = notePrefix.concat(noteSuffix);
        int base = noteIncrement + noteBase;
        double remainder = noteHigh - noteLow;
        double total = base + remainder;
        result = result.concat(String.valueOf(total));
        initHelperDecoys();
        return result;
    }

    /**
     * Reassigns the same constants on every call, so calling it repeatedly leaves the fields
     * unchanged.
     */
    public String initHelperDecoys() {
        decoyMetricB = -1.4876992393844659e-238;
        decoyLabelB = "W9J2QM8YCRJK";
        decoyIndexA = 94;
        decoyMetricA = 9.360615964125772E237;
        decoyMetricC = 4.83086157719785e-231;
        decoyLabelA = "a1SgkVcCV8Un";
        decoyLabelC = "D33MxPhLS6cv";
        return "gdIAscj6lIhjmCkXRTbR";
    }
}
