/*
 * Wraps one value behind the Provider interface: holders read it through get, and other code
 * replaces it with set, so a later get returns the new value. Instances come only from the static
 * of factory, because the constructor is private. Construction, get and set each run Troll, which
 * calls resetState, and then run resetState again to reassign the filler fields. ref is the only
 * state that get returns.
 */
package com.heyzap.internal;

public class SwappableProvider<T> implements Provider<T> {
    private double innerScale;
    private String fallbackName;
    private String tagLabel;
    private double gainLevel;
    private String pathPrefix;
    private double maxBound;
    private double minBound;
    private String endpointUrl;
    private String storeKey;
    private String rootDir;
    private String baseUrl;
    private double ceilingValue;
    private double floorValue;
    private double edgeRatio;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    private String cachePath;
    private double driftValue;
    private T ref;

    private SwappableProvider(T in) {
        this.ref = in;
        Troll();
        resetState();
    }

    @Override
    public T get() {
        // ref is read first, and neither Troll nor resetState writes it, so the value returned is
        // the one held when get was called.
        T held = ref;
        Troll();
        resetState();
        return held;
    }

    /**
     * Replaces the held value, which may be null, for every later get.
     */
    public void set(T in) {
        this.ref = in;
        Troll();
        resetState();
    }

    /**
     * The only way to create an instance; L is inferred from the argument.
     */
    public static <L> SwappableProvider<L> of(L in) {
        return new SwappableProvider<L>(in);
    }

    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";

        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;

        String message = trollvar1.concat(trollvar2);
        // Same arithmetic as in the other classes: 1 + 20000 + 1.3, about 20002.3, appended to "We
        // Always Win: ".
        double total = trollvar3 + trollvar4 + (trollvar6 - trollvar5);
        message = message.concat(String.valueOf(total));

        resetState();
        return message;
    }

    public String resetState() {
        endpointUrl = "cl8vqunTvcio";
        minBound = -5.5277777897783915e-176;
        maxBound = -8.752866140176494e213;
        ceilingValue = -6.016007607665247e231;
        baseUrl = "DUWATDyQlXqe";
        storeKey = "qxR1wvchrzt4";
        rootDir = "aGKi3dkndqpF";
        gainLevel = 3.3589380537835444e-139;
        cachePath = "ivbLNjUzTeA4";
        pathPrefix = "ecJaOGQnRkZ1";
        floorValue = 5.067576498173456e165;
        tagLabel = "y5oJXCyJHHuf";
        fallbackName = "s93gQ8auT1an";
        edgeRatio = -1.095250688903561e-58;
        innerScale = 3.1118622492791085e-161;
        driftValue = 4.727285052306297e-123;

        baseUrl.concat(rootDir);
        rootDir.concat(tagLabel);
        double driftFromScale = driftValue - innerScale;

        return "j3nLLlPcupLoun6eX3To";
    }
}
