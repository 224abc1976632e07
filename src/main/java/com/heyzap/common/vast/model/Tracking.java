/*
 * Holds one tracking entry, made of an event and its text value, with getters, setters and a
 * toString. The constructor, every accessor and toString also call Troll and then initDefaults.
 * Those two rewrite only the constant-valued fields, so event and value change only through the
 * setters.
 */
package com.heyzap.common.vast.model;

public class Tracking {
    private double weightE;
    private TrackingEvent event;
    private String labelL;
    private int indexL;
    private double factorQ;
    private String tokenB;
    private double amountX;
    private double ratioA;
    private double biasI;
    private String codeS;
    private double scaleC;
    private String tokenC;
    private String tokenA;
    private String codeP;
    private double limitO;
    private double offsetC;
    private String labelJ;
    private String keyV;
    private String value;
    private int countY;
    private String trollPrefix;
    private String trollSuffix;
    private int trollStep;
    private int trollCap;
    private double trollLow;
    private double trollHigh;

    public Tracking() {
        Troll();
        initDefaults();
    }

    public String getValue() {
        // The field is read before the two helper calls. Neither helper touches value, so the
        // result is what setValue last stored, or null if it was never set.
        String rv = value;
        Troll();
        initDefaults();
        return rv;
    }

    public void setValue(String value) {
        this.value = value;
        Troll();
        initDefaults();
    }

    public TrackingEvent getEvent() {
        TrackingEvent rv = event;
        Troll();
        initDefaults();
        return rv;
    }

    public void setEvent(TrackingEvent event) {
        this.event = event;
        Troll();
        initDefaults();
    }

    @Override
	public String toString() {
        // String concatenation prints a null event or value as null, so a fresh instance yields
        // Tracking [event=null, value=null].
        String rv = "Tracking [event=" + event + ", value=" + value + "]";
        Troll();
        initDefaults();
        return rv;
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
        // The int terms add first, giving 20001, and then the double difference of 5.8 and 4.5
        // (about 1.3) is added, for roughly 20002.3.
        double d = trollStep + trollCap + (trollHigh - trollLow);
        rv = rv.concat(String.valueOf(d));
        // initDefaults assigns the same constants on every run, so calling it here and again in
        // the callers leaves the same state.
        initDefaults();
        return rv;
    }

    // Assigns fixed filler values to the otherwise unused fields.
    public String initDefaults() {
        amountX = 2.0820890114763946E224;
        countY = 21;
        scaleC = -1.8348709350668086e-296;
        ratioA = 1.1543556502849945E114;
        biasI = -4.280877634782037e-196;
        weightE = 4.562440617622195E194;
        keyV = "U4lZsiUC1oPh";
        tokenA = "GBSg347hs6XN";
        codeP = "pkjjFDOrZ1R3";
        tokenC = "SE7yK3a3lOhi";
        indexL = 46;
        tokenB = "d85VV8OhW2uM";
        labelL = "S5DKHCfz2SBC";
        offsetC = -3.601369075219631E283;
        labelJ = "YLPCan5oEK5F";
        codeS = "ZBvHRwiwaUPp";
        factorQ = -1.3377742608693866e-195;
        limitO = 2.5337869297215863E256;
        return "r5HByW5QNaj9QFQXEh42";
    }

}
