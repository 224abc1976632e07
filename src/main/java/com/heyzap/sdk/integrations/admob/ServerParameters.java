/*
 * Carries AdMob mediation server parameters, of which only publisherId is public and annotated.
 * The constructor runs Troll, which calls initParams, and then calls initParams again, so every
 * private field gets the same constants twice during construction. initParams also derives several
 * local numbers and strings that never leave the method.
 */
package com.heyzap.sdk.integrations.admob;

import com.google.ads.mediation.MediationServerParameters;

public class ServerParameters extends MediationServerParameters {
    /**
     * The annotation ties this field to the server-side key publisher_id; nothing shown here reads
     * or writes it.
     */
    @Parameter(name = "publisher_id")
    public String publisherId;

    private int retryDelay;

    private String regionCode;

    private double tailWeight;

    private double scaleLimit;

    private int bufferCapacity;

    private int requestLimit;

    private double offsetBias;

    private int loadBudget;

    private String placementLabel;

    private double baseWeight;

    private int sessionTimeout;

    private double anchorWeight;

    private double growthRate;

    private int queueLimit;

    private int pingInterval;

    private String userSegment;

    private int windowSize;

    private int batchCount;

    private int slotCount;

    private String sessionSalt;

    private String sdkToken;

    private String vendorKey;

    private String dataTag;

    private String cacheKey;

    private double edgeRatio;

    private double minThreshold;

    private String appVariant;

    private double maxDelay;

    private String prefixText;

    private String suffixText;

    private int baseValue;

    private int limitValue;

    private double lowValue;

    private double highValue;

    public ServerParameters() {
        Troll();
        initParams();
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
        // Worked: 1 + 20000 = 20001, plus 5.8 - 4.5 (about 1.3), gives roughly 20002.3 after "We
        // Always Win: ".
        message = message.concat(String.valueOf(total));

        initParams();

        return message;
    }

    // Fills the filler fields with fixed values; the results are unused.
    public String initParams() {
        anchorWeight = 1.757388200993436E161;
        windowSize = 71;
        baseWeight = -3.8237061963906236E245;
        batchCount = 45;
        offsetBias = -9.055679078826712E-71;
        pingInterval = 15;
        sdkToken = "MzxXDcf1S5WA";
        queueLimit = 94;
        maxDelay = 1.83729060881773E101;
        minThreshold = 7.295655841620059E-183;
        growthRate = -6.7407548053553255E-34;
        userSegment = "NpVdcH4Po3RE";
        cacheKey = "NFjlkPNjO4LS";
        appVariant = "O3Q7kycyMtIB";
        loadBudget = 78;
        vendorKey = "ZMzZn8Opz7U5";
        regionCode = "unhMtdjliJjO";
        scaleLimit = -7.371020360979573E166;
        dataTag = "tC7BFDUEtybJ";
        sessionSalt = "RuREmlEzfV3P";
        retryDelay = 72;
        bufferCapacity = 90;
        placementLabel = "yYWSjMdDXbaP";
        requestLimit = 83;
        sessionTimeout = 32;
        slotCount = 76;
        edgeRatio = -3.907193114329238E-164;
        tailWeight = 1.0872801900743324E-240;

        // Worked: -9.06E-71 minus -3.82E245 is about 3.82E245, well inside double range.
        double score = offsetBias - baseWeight;

        // The integer sums stay small (15 + 83 = 98, 83 + 90 = 173, 90 + 45 = 135, 45 + 71 = 116,
        // 71 + 76 = 147), so none can overflow.
        int offset = pingInterval + requestLimit;

        int accum = requestLimit + bufferCapacity;

        // String.concat returns new strings, so sdkToken, dataTag, appVariant and sessionSalt keep
        // their assigned values.
        String message = sdkToken.concat(dataTag);

        double base = baseWeight - edgeRatio;

        int counter = bufferCapacity + batchCount;

        String seed = dataTag.concat(appVariant);

        String key = appVariant.concat(sessionSalt);

        int sum = batchCount + windowSize;

        int value = windowSize + slotCount;

        double limit = edgeRatio - minThreshold;

        return "d4j1SuWhteg1J8RjcAcY";
    }
}
