/*
 * Holds private fields that only Troll and initTable assign. There is no constructor, so every
 * field stays zero or null until one of those two methods is called. Troll sets a fixed message
 * prefix and numbers, then calls initTable. initTable assigns the remaining fields and computes
 * local sums and differences that go out of scope when it returns.
 */
package com.heyzap.sdk.ads;

class InterstitialActivityAccess {

    private int stepCount;

    private String tableSeed;

    private String columnLabel;

    private double midScale;

    private double tailRatio;

    private int gridSize;

    private String tableTag;

    private int padding;

    private String gridTag;

    private int stride;

    private int levelCount;

    private int sumOffset;

    private double startScale;

    private double areaScale;

    private int rowCount;

    private double baseScale;

    private int cellCount;

    private String rowLabel;

    private int margin;

    private String prefixText;

    private String suffixText;

    private int baseValue;

    private int limitValue;

    private double lowValue;

    private double highValue;

    // Builds a fixed message string; callers ignore the result.
    public String Troll() {
        this.prefixText = "We Always ";
        this.suffixText = "Win: ";
        this.baseValue = 1;
        this.limitValue = 20000;
        this.lowValue = 4.5d;
        this.highValue = 5.8d;
        String message = this.prefixText.concat(this.suffixText);
        // Worked: 1 + 20000 + (5.8 - 4.5) gives roughly 20002.3, which is appended after "We
        // Always Win: ".
        double total = this.baseValue + this.limitValue + (this.highValue - this.lowValue);
        message = message.concat(String.valueOf(total));
        // initTable runs after the message is built, so every Troll call reassigns all of the
        // table fields too.
        initTable();
        return message;
    }

    // Fills the filler fields with fixed values; the results are unused.
    public String initTable() {
        this.levelCount = 37;
        this.startScale = -5.370406466079608E149d;
        this.tableTag = "mBKMYHHLoVwk";
        this.gridTag = "CKnUGzKCsdNc";
        this.gridSize = 83;
        this.stepCount = 5;
        this.tableSeed = "SkuMRKz3uuDX";
        this.rowCount = 47;
        this.cellCount = 63;
        this.baseScale = -3.6472626513941745E-238d;
        this.stride = 60;
        this.margin = 29;
        this.areaScale = 294912.0d;
        this.columnLabel = "R4ej6tvXfNsl";
        this.padding = 89;
        this.rowLabel = "jU7z2NnAkTPa";
        this.tailRatio = 1.7925916591743478E92d;
        this.midScale = -3.229318996325944E185d;
        this.sumOffset = 53;
        // Worked: 83 + 53 = 136, 53 + 60 = 113, and later 60 + 5 = 65; none of these values leaves
        // the method.
        int offset = this.gridSize + this.sumOffset;
        int accum = this.sumOffset + this.stride;
        double diff = this.baseScale - this.midScale;
        int accum2 = this.stride + this.stepCount;
        double diff2 = this.midScale - this.startScale;
        double diff3 = this.startScale - this.tailRatio;
        return "mRpzz4bxlvemqEMjL6dI";
    }
}
