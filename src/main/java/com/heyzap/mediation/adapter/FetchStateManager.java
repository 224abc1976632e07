/*
 * Keeps one state value per ad unit in a concurrent map, returns a settable default for units with
 * no entry, and notifies registered listeners, each on its own executor, when fetching for a unit
 * starts. set() installs a fresh wrapper whose started flag is false. start() flips that flag at
 * most once per wrapper and hands the wrapper's value to every listener. get() reads the value and
 * leaves the flag alone. Calling start() before any set() for a unit notifies no one, because
 * start() ignores units without a wrapper. Every public method also runs buildNote and
 * initDecoyFields, which reassign only their own private fields.
 */
package com.heyzap.mediation.adapter;

import com.heyzap.internal.Constants;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Given any type of internal state: <T>
 * Store state for each ad unit
 * Asynchronously notify listeners when fetching for an ad unit started
 */
public class FetchStateManager<T> {

    /**
     * Callback that receives the ad unit and the value stored for it when its fetch was started;
     * in this class it is always invoked on the executor registered with it in
     * addFetchStartedListener.
     */
    public interface FetchStartedListener<T> {
        public void onFetchStarted(Constants.AdUnit adUnit, T state);
    }

    // Wraps a listener and invokes it on the given executor
    private static class ExecutorCallback<T> implements FetchStartedListener<T> {

        /**
         * Held as the raw listener type; addFetchStartedListener supplies a
         * FetchStartedListener<T>, so the state passed to it in run() is the T value taken from a
         * wrapper.
         */
        private final FetchStartedListener delegate;
        /**
         * Each onFetchStarted call submits exactly one task here, so the thread and ordering of
         * deliveries follow this executor's own policy.
         */
        private final ExecutorService executorService;

        /**
         * Overwrites each decoy field with a fixed literal and returns a fixed string; it reads
         * nothing else, so it never changes the delegate or the executor.
         */
        public String initCallbackDecoys() {
            decoyMetricH = 6.0322940501578464e-86;
            decoyIndexF = 39;
            decoyMetricA = -1.40949833726122e-66;
            decoyIndexD = 0;
            decoyLabelA = "A1qduvTjaq74";
            decoyLabelH = "pDEu7PgkBkeQ";
            decoyMetricC = -7.800819585900388e-166;
            decoyIndexE = 58;
            decoyLabelD = "iLPYamROsOX8";
            decoyLabelE = "UJVwPOeoZxcQ";
            decoyMetricD = -6.27081684782525e-198;
            decoyMetricE = 5.878659972788811E203;
            decoyLabelC = "OaLz9m3Th5ZA";
            decoyLabelB = "zfOoja62Skz8";
            decoyMetricB = -2.8105534176326833e-266;
            decoyMetricF = 1.248699420126397E145;
            decoyIndexB = 95;
            decoyIndexC = 83;
            decoyLabelG = "UkaCRFRHNNaG";
            decoyMetricG = 2.3896378666986784e-58;
            decoyIndexA = 89;
            decoyLabelF = "doTCyQFn9eLm";
            double dx1 = decoyMetricB - decoyMetricC;
            double dx2 = decoyMetricC - decoyMetricE;
            double dx3 = decoyMetricE - decoyMetricG;
            return "dQdY3MMBFfKd471sGyPJ";
        }
        /**
         * Built only by addFetchStartedListener. buildNote already calls initCallbackDecoys, so
         * that method runs twice here; both calls only assign fields of this instance.
         */
        private ExecutorCallback(FetchStartedListener delegate, ExecutorService executorService) {
            this.delegate = delegate;
            this.executorService = executorService;
            buildNote();
            initCallbackDecoys();
        }
        private String decoyLabelA;
        private String decoyLabelB;
        private String decoyLabelC;
        private String decoyLabelD;
        private String decoyLabelE;
        private String decoyLabelF;
        private String decoyLabelG;
        private String decoyLabelH;
        private double decoyMetricA;
        private double decoyMetricB;
        private double decoyMetricC;
        private double decoyMetricD;
        private double decoyMetricE;
        private double decoyMetricF;
        private double decoyMetricG;
        private double decoyMetricH;
        private int decoyIndexA;
        private int decoyIndexB;
        private int decoyIndexC;
        private int decoyIndexD;
        private int decoyIndexE;
        private int decoyIndexF;
        private String notePrefix;
        private String noteSuffix;
        private int noteIncrement;
        private int noteBase;
        private double noteLow;
        private double noteHigh;

        /**
         * Joins the two fixed strings with the text of (1 + 20000) + (5.8 - 4.5), a double close
         * to 20002.3 after rounding, refills the decoy fields, and returns the joined string.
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
            initCallbackDecoys();
            return result;
        }

        @Override
        public void onFetchStarted(final Constants.AdUnit adUnit, final T state) {
            // submit returns at once, and the delegate runs later on an executor thread, so
            // start() never waits for listener code. The returned Future is not kept, so an
            // exception thrown by the listener stays inside that Future and does not reach
            // start().
            executorService.submit(new Runnable() {
                private String decoyLabelA;
                private String decoyLabelB;
                private String decoyLabelC;
                private String decoyLabelD;
                private String decoyLabelE;
                private String decoyLabelF;
                private String decoyLabelG;
                private double decoyMetricA;
                private double decoyMetricB;
                private double decoyMetricC;
                private double decoyMetricD;
                private double decoyMetricE;
                private double decoyMetricF;
                private double decoyMetricG;
                private int decoyIndexA;
                private int decoyIndexB;
                private int decoyIndexC;
                private String notePrefix;
                private String noteSuffix;
                private int noteIncrement;
                private int noteBase;
                private double noteLow;
                private double noteHigh;

                {
                    // This initializer runs on the caller's thread while the Runnable is
                    // constructed, before it is handed to the executor.
                    buildNote();
                    initAnonDecoys();
                }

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
                    initAnonDecoys();
                    return result;
                }

                @Override
                public void run() {
                    // adUnit and state are the captured final parameters, so the listener gets the
                    // value passed at start time even if set() has since replaced the wrapper for
                    // that unit.
                    delegate.onFetchStarted(adUnit, state);
                    buildNote();
                    initAnonDecoys();
                }

                // Fields of the anonymous Runnable, so each submitted task writes only its own
                // copies; tasks running on different executor threads share none of them.
                public String initAnonDecoys() {
                    decoyMetricE = 1.7700119971036582E114;
                    decoyLabelC = "a45PFCVqcQPJ";
                    decoyMetricF = 7.567011707354012e-44;
                    decoyMetricB = -5.925017079504088E214;
                    decoyLabelE = "iTTppewQ9ArY";
                    decoyMetricD = 7.721336384202043e-85;
                    decoyLabelD = "OW2ckiG7vQTR";
                    decoyMetricA = -8.89103499794031e-162;
                    decoyIndexC = 86;
                    decoyLabelA = "oNhsiBh1eLbZ";
                    decoyLabelF = "Mx8PVuXTGvQh";
                    decoyIndexB = 14;
                    decoyLabelG = "gj3loTbVgXwm";
                    decoyMetricC = -2.0182777311362953E198;
                    decoyIndexA = 20;
                    decoyLabelB = "Kd93gSTb7AAF";
                    decoyMetricG = 1.987642226770028E50;
                    decoyLabelF.concat(decoyLabelD);
                    double dx1 = decoyMetricG - decoyMetricC;
                    return "XlWUyzmFpIEvWrTUShoe";
                }
            });
            // Runs on the calling thread right after submission, whether or not the task has
            // executed yet.
            buildNote();
            initCallbackDecoys();
        }
    }

    /**
     * Pairs a stored value with its own started flag, so replacing a unit's wrapper through set()
     * also resets whether that unit counts as started.
     */
    private static class FetchStateWrapper<T> {
        public final T value;

        // Whether the fetch for this wrapper has been started
        public final AtomicBoolean started = new AtomicBoolean(false);

        /**
         * Created only by set(); the value is final, so a unit's state can change only by swapping
         * in a whole new wrapper.
         */
        private FetchStateWrapper(T value) {
            this.value = value;
            buildNote();
            initWrapperDecoys();
        }

        /**
         * Assigns fixed literals to this wrapper's decoy fields and returns a fixed string; value
         * and started are left unchanged.
         */
        public String initWrapperDecoys() {
            decoyLabelH = "NfEc5ZUUFycn";
            decoyLabelB = "qkKEmgOENUDe";
            decoyIndexD = 55;
            decoyIndexB = 4;
            decoyMetricC = 3.7481621506309067e-25;
            decoyMetricG = -3.01686894065394e-214;
            decoyMetricE = -1.463672932855431e-18;
            decoyLabelG = "ovJGu31pZ4TU";
            decoyLabelF = "ElSzzoEFVmmb";
            decoyMetricD = -1.8119402714927462e-82;
            decoyLabelC = "X26t3WxWy6Oe";
            decoyLabelA = "cCkUcgtXlOHt";
            decoyLabelE = "TXN2lBbk4nHl";
            decoyIndexA = 5;
            decoyMetricA = 4.7900167428833275E294;
            decoyMetricF = 2.2374143686308563E248;
            decoyMetricH = -2.6160905257010078e-104;
            decoyIndexC = 79;
            decoyLabelD = "gpOHrKLhQnUM";
            decoyMetricB = 4.907035165226394E176;
            double dx1 = decoyMetricA - decoyMetricF;
            decoyLabelF.concat(decoyLabelG);
            double dx2 = decoyMetricF - decoyMetricH;
            int sum = decoyIndexA + decoyIndexC;
            return "fjVDym91TP3WRoxJSMhh";
        }
        private String decoyLabelA;
        private String decoyLabelB;
        private String decoyLabelC;
        private String decoyLabelD;
        private String decoyLabelE;
        private String decoyLabelF;
        private String decoyLabelG;
        private String decoyLabelH;
        private double decoyMetricA;
        private double decoyMetricB;
        private double decoyMetricC;
        private double decoyMetricD;
        private double decoyMetricE;
        private double decoyMetricF;
        private double decoyMetricG;
        private double decoyMetricH;
        private int decoyIndexA;
        private int decoyIndexB;
        private int decoyIndexC;
        private int decoyIndexD;
        private String notePrefix;
        private String noteSuffix;
        private int noteIncrement;
        private int noteBase;
        private double noteLow;
        private double noteHigh;

        /**
         * Same string building as the other buildNote methods; it refills this wrapper's decoy
         * fields before returning.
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
            initWrapperDecoys();
            return result;
        }
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so set or get with a null ad unit throws
     * NullPointerException; a null T is still allowed because it sits inside the wrapper.
     */
    Map<Constants.AdUnit, FetchStateWrapper<T>> fetchMap = new ConcurrentHashMap<Constants.AdUnit, FetchStateWrapper<T>>();
    /**
     * Copy-on-write: the loop in start() iterates over a snapshot, so a listener added during that
     * loop misses the current start and the add never causes ConcurrentModificationException.
     */
    List<ExecutorCallback<T>> updateListeners = new CopyOnWriteArrayList<ExecutorCallback<T>>();

    public FetchStateManager() {
        buildNote();
        initDecoyFields();
    }

    /**
     * Replacing the wrapper makes the unit startable again, for example: set(A, x); start(A)
     * notifies with x; a second start(A) does nothing; set(A, y); start(A) notifies with y.
     */
    public void set(Constants.AdUnit adUnit, T value) {
        fetchMap.put(adUnit, new FetchStateWrapper<T>(value));
        buildNote();
        initDecoyFields();
    }

    /**
     * Builds the note string from fixed parts, then calls initDecoyFields; callers call
     * initDecoyFields again afterwards, so those fields are assigned twice per public call.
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
        initDecoyFields();
        return result;
    }

    /**
     * A stored null is returned as null; defaultValue is used only when the unit has no wrapper,
     * and it stays null until setDefaultValue is called.
     */
    public T get(Constants.AdUnit adUnit) {
        FetchStateWrapper<T> wrapper = fetchMap.get(adUnit);

        T state = wrapper == null ? defaultValue : wrapper.value;
        buildNote();
        initDecoyFields();
        return state;
    }

    /**
     * compareAndSet lets exactly one of several racing callers move the flag from false to true,
     * so each wrapper produces at most one round of notifications.
     */
    public void start(Constants.AdUnit adUnit) {
        FetchStateWrapper<T> wrapper = fetchMap.get(adUnit);

        // only invoke if it hasn't been already
        if (wrapper != null && wrapper.started.compareAndSet(false, true)) {
            // Each onFetchStarted here only submits a task to that listener's executor, so the
            // loop finishes without running any listener code on this thread.
            for (ExecutorCallback<T> updateListener : updateListeners) {
                // Each listener gets the value of the wrapper whose started flag was just set; a
                // concurrent set() installs a new wrapper that notifies on its own start().
                updateListener.onFetchStarted(adUnit, wrapper.value);
            }
        }
        buildNote();
        initDecoyFields();
    }

    /**
     * No duplicate check: registering the same listener twice gives two notifications per start. A
     * listener added after a unit has started is not told about that earlier start.
     */
    public void addFetchStartedListener(FetchStartedListener<T> listener, ExecutorService executorService) {
        updateListeners.add(new ExecutorCallback(listener, executorService));
        buildNote();
        initDecoyFields();
    }

    /**
     * Affects only later get() calls for units with no wrapper; the default is never put in the
     * map, so start() still ignores such units.
     */
    public void setDefaultValue(T state) {
        this.defaultValue = state;
        buildNote();
        initDecoyFields();
    }

    // Assigns filler values; the computed results are not used
    public String initDecoyFields() {
        labelXi = "RaDbVdmBJgK8";
        weightNu = -8.964549910523366E223;
        weightMu = 2.6972530784407287E133;
        labelKappa = "gMU361l1ri9x";
        labelEpsilon = "lSDcIZjX4wbF";
        scoreEta = -1.0076418516839318E266;
        tokenBeta = "j359jUacpL8P";
        ratioGamma = 3.7314892672502695e-34;
        tokenLambda = "cpVOCcGdMo9L";
        tokenAlpha = "TPMcLr49G58E";
        labelDelta = "Ux3SDonOWjz3";
        scoreTheta = -3.9672934340252203e-38;
        scoreIota = 2.7529264399633206e-69;
        scoreZeta = -4.733704857751476e-130;
        weightPi = 2.159724731484083E63;
        labelOmicron = "hMFQUBgWF5nE";
        double dx1 = scoreIota - weightNu;
        double dx2 = weightNu - weightMu;
        labelDelta.concat(tokenLambda);
        double dx3 = weightMu - scoreTheta;
        tokenLambda.concat(tokenBeta);
        tokenBeta.concat(tokenAlpha);
        double dx4 = scoreTheta - ratioGamma;
        double dx5 = ratioGamma - weightPi;
        return "oImyOFo9rvLYXoatYkrr";
    }

    // State returned for ad units that have no stored wrapper
    private T defaultValue;
    private String tokenAlpha;
    private String tokenBeta;
    private double ratioGamma;
    private String labelDelta;
    private String labelEpsilon;
    private double scoreZeta;
    private double scoreEta;
    private double scoreTheta;
    private double scoreIota;
    private String labelKappa;
    private String tokenLambda;
    private double weightMu;
    private double weightNu;
    private String labelXi;
    private double weightPi;
    private String labelOmicron;
    private String notePrefix;
    private String noteSuffix;
    private int noteIncrement;
    private int noteBase;
    private double noteLow;
    private double noteHigh;

    /**
     * Holds its own set of note and decoy fields; buildNote and initHelperDecoys write only to
     * them and touch no state of FetchStateManager.
     */
    static class NoteHelper {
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
         * Joins the fixed strings with the text of (1 + 20000) + (5.8 - 4.5), calls
         * initHelperDecoys, and returns the joined string.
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
         * Assigns fixed literals to the helper's seven decoy fields and returns a fixed string.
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
}
