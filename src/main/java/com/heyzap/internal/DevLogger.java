/*
 * Sends SDK log messages to Android's Log under one fixed tag through static helpers, one per
 * level. The warn and error overloads also pass a Throwable, so its stack trace is logged.
 * Instances also carry private fields filled by initValues. The constructor runs Troll, which
 * calls initValues, and then calls initValues again, so construction assigns the same values
 * twice. The static logging methods use none of this instance state and need no instance.
 */
package com.heyzap.internal;

import android.util.Log;

public class DevLogger {

    /**
     * Every helper logs under this tag, so filtering logcat by it shows all of their output.
     */
    public static final String TAG = "Heyzap";

    private double weightValue;
    private int threshold;
    private int stepSize;
    private double limitValue;
    private int priority;
    private double smoothing;
    private String batchSize;
    private int cacheSize;
    private String retryLimit;
    private String channelCount;
    private String maxDepth;
    private int bufferCount;
    private double tolerance;
    private int offsetCount;
    private String region;
    private double baseline;
    private int bandLimit;
    private double upperLimit;
    private String timeoutMs;
    private int poolSize;
    private int levelCount;
    private String hostName;
    private double decayFactor;
    private String sessionKey;
    private String deviceModel;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    private double mirrorRatio;
    private double sampleOffsetX;

    public DevLogger() {
        Troll();
        initValues();
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    /**
     * The Throwable comes first in this signature but is passed last to Log.w, which appends its
     * stack trace after the message.
     */
    public static void warn(Throwable t, String msg) {
        Log.w(TAG, msg, t);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * Same argument order as the warn overload, mapped to Log.e's message-then-throwable order.
     */
    public static void error(Throwable t, String msg) {
        Log.e(TAG, msg, t);
    }

    /**
     * Builds "We Always Win: " followed by 1 + 20000 + (5.8 - 4.5), about 20002.3. It calls
     * initValues before returning the text.
     */
    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";

        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;

        String message = trollvar1.concat(trollvar2);
        double total = trollvar3 + trollvar4 + (trollvar6 - trollvar5);
        message = message.concat(String.valueOf(total));

        initValues();
        return message;
    }

    /**
     * Gives every field except the trollvar ones a fixed value on each call, so calling it
     * repeatedly always restores the same state.
     */
    public String initValues() {
        region = "NGBRHd8bOWmD";
        channelCount = "N8C7jL47UYYS";
        retryLimit = "KBwhagdPwjYs";
        timeoutMs = "xJInPq1L1Hi1";
        tolerance = 2.4171552319189472e241;
        maxDepth = "HUzHO8MykVw7";
        baseline = -1.0446979333520873e68;
        bandLimit = 42;
        cacheSize = 91;
        decayFactor = -2.002972364335993e-157;
        batchSize = "DCr1Hlzxrdgm";
        deviceModel = "XCIiShkzkguI";
        mirrorRatio = -6.8771237639826835e81;
        hostName = "rpbQUZL5CNmd";
        limitValue = -1.2394907433245876e-302;
        priority = 70;
        weightValue = 3.514776401986872e159;
        sessionKey = "edIzR9cCrKKD";
        threshold = 78;
        sampleOffsetX = -3.573412790272e12;
        bufferCount = 76;
        stepSize = 8;
        smoothing = 2.9182623366480237e-182;
        poolSize = 4;
        upperLimit = 4.001867083405173e66;
        levelCount = 5;
        offsetCount = 13;

        // These sums and differences are held in locals only and change no field.
        double upperSpan = upperLimit - limitValue;
        int offsetBand = offsetCount + bandLimit;
        int bandPool = bandLimit + poolSize;
        int poolStep = poolSize + stepSize;
        batchSize.concat(hostName);
        int stepThreshold = stepSize + threshold;
        double limitDecay = limitValue - decayFactor;

        return "pbGeav243PshFI1i3Dly";
    }
}
