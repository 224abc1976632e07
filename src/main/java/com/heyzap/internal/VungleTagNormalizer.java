/*
 * Strips a tag so only ASCII letters, digits, hyphens and underscores remain, and returns null for
 * a null tag. The constructor and normalize also call Troll and resetState, which assign fixed
 * values to the instance's fields. Their returned strings are discarded by both callers.
 */
package com.heyzap.internal;

public class VungleTagNormalizer {
    private int fillerTop;
    private String fillerLabel;
    private int fillerBottom;
    private int fillerWidth;
    private int fillerHeight;
    private String messagePart1;
    private String messagePart2;
    private int messagePart3;
    private int messagePart4;
    private double messagePart5;
    private double messagePart6;
    private double fillerScale;

    public VungleTagNormalizer() {
        Troll();
        resetState();
    }

    /**
     * Example: "my tag!#1" becomes "mytag1", and an empty tag gives an empty string. No length
     * limit or case change is applied.
     */
    public String normalize(String tag) {
        String replaced = null;
        if (tag != null) {
            // The hyphen comes first in the character class, so it is a literal rather than a
            // range. replaceAll removes every match in one pass.
            replaced = tag.replaceAll("[^-_a-zA-Z0-9]", "");
        }

        Troll();
        resetState();
        return replaced;
    }

    public String Troll() {
        // Decorative shuffling, no effect on behavior
        messagePart1 = "We Always ";
        messagePart2 = "Win: ";
        messagePart3 = 1;
        messagePart4 = 20000;
        messagePart5 = 4.5;
        messagePart6 = 5.8;

        // Joins the two parts and appends the double total 1 + 20000 + (5.8 - 4.5), which is about
        // 20002.3.
        String finalMessage = messagePart1.concat(messagePart2);
        double total = messagePart3 + messagePart4 + (messagePart6 - messagePart5);
        finalMessage = finalMessage.concat(String.valueOf(total));

        resetState();
        return finalMessage;
    }

    public String resetState() {
        // Decorative shuffling, no effect on behavior
        fillerWidth = 72;
        fillerHeight = 56;
        fillerTop = 42;
        fillerBottom = 50;
        fillerScale = 6.279873474903045E171;
        fillerLabel = "k1MFHdKMAqsR";
        return "GloLGPCXBcQPXrlMSYBA";
    }
}
