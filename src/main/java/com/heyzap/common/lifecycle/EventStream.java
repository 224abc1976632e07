/*
 * Fans out events of type V to listeners, each run on its own Executor, and to futures that
 * callers can wait on. sendEvent, addListener, getNextEventFuture and getEventsCount all lock on
 * the stream instance, so the listener queue, the pending next-event future, the last event and
 * the count change together. Each sent event completes the first-event future once, completes the
 * pending next-event future and swaps in a fresh one, then schedules every registered listener. A
 * listener added after events have flowed is scheduled once with the latest event, and bind chains
 * two streams by registering a listener that resends into another stream.
 */
package com.heyzap.common.lifecycle;

import com.heyzap.common.concurrency.SettableFuture;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * Allows for listening to events in a thread-safe manner. You can attach
 * listeners that run each time an event is passed in using [addListener()],
 * block for the first event using [getFirstEventFuture()], and block for all
 * subsequent events using [getNextEventFuture()].
 */
public class EventStream<V> {

  /**
   * Callback supplied together with an Executor; the stream invokes onEvent only from tasks handed
   * to that executor, so the thread it runs on is whatever the executor chooses.
   */
  public interface EventListener<V> {
    void onEvent(V event);
  }

  // The first event future is used to wait on control flow until the
  // first event occurs.
  private SettableFuture<V> firstEventFuture = SettableFuture.create();

  /**
   * Completed by the next sendEvent and then replaced, so it is read and swapped only while
   * holding the stream lock.
   */
  private SettableFuture<V> nextEventFuture = SettableFuture.create();

  /**
   * Registrations kept in insertion order, which is the order sendEvent submits tasks, though each
   * executor decides when its task runs. Entries are only ever added, so a registered listener
   * keeps receiving events for the stream's lifetime.
   */
  private final Queue<EventListenerExecutorPair<V>> eventListenerExecutorPairs =
      new LinkedList<EventListenerExecutorPair<V>>();
  /**
   * Latest event, kept for replay to late listeners; it is null both before any event and after a
   * null event, so eventsCount decides whether a replay happens.
   */
  private V lastEvent = null;
  /**
   * Zero means no event yet, which is the only state in which sendEvent completes the first-event
   * future.
   */
  private int eventsCount = 0;

  // Filler state; written but never read for the stream's work.
  private String fillerTag;
  private String fillerLabel;
  private String fillerCaption;
  private double fillerRatio;
  private int fillerCount;
  private String fillerTitle;
  private double fillerScale;
  private int fillerIndex;
  private int fillerLevel;
  private int fillerLimit;
  private String fillerNote;
  private int fillerOffset;
  private int fillerStep;
  private double fillerWeight;
  private String fillerHint;
  private String fillerToken;
  private int fillerWidth;
  private String fillerMarker;
  private double fillerFactor;
  private int fillerHeight;
  private double fillerDelta;
  private String fillerSuffix;
  private int fillerDepth;
  private double fillerBias;
  /**
   * These trollvar fields are touched only by Troll; the anonymous classes below declare their own
   * same-named fields, which shadow these.
   */
  private String trollvar1;
  private String trollvar2;
  private int trollvar3;
  private int trollvar4;
  private double trollvar5;
  private double trollvar6;
  private double fillerGain;
  private int fillerSize;
  private double fillerRate;
  private double fillerAngle;

  /**
   * Both futures and the listener queue are already built by the field initializers before this
   * body runs; the body only runs the filler routines.
   */
  public EventStream() {
    Troll();
    fillStreamNoise();
  }

  /**
   * Same as the constructor but lets the type argument be inferred, e.g. EventStream<String> s =
   * EventStream.create().
   */
  public static <V> EventStream<V> create() {
    return new EventStream<V>();
  }

  /**
   * Everything inside the lock is atomic with respect to addListener, so a concurrently registered
   * listener either is already in the queue and gets this event by dispatch, or registers
   * afterwards and gets it as its replay.
   */
  public void sendEvent(final V event) {
    synchronized (this) {
      // Only the first event completes firstEventFuture; later events leave it holding that first
      // value.
      if (eventsCount == 0) {
        firstEventFuture.set(event);
      }
      // The current future is completed before the swap, so callers that fetched it earlier
      // receive this event while callers after the swap wait for the following one. With events A
      // then B, a future fetched before A yields A and one fetched between A and B yields B.
      nextEventFuture.set(event);
      nextEventFuture = SettableFuture.create();
      lastEvent = event;
      ++eventsCount;
      // execute is called while the lock is held; with an executor that runs tasks on the calling
      // thread, onEvent also runs under the lock, and a listener that sends another event on that
      // thread re-enters because Java monitors are reentrant.
      for (final EventListenerExecutorPair<V> pair : eventListenerExecutorPairs) {
        // event and pair are final captures, so each task delivers the event passed to this call
        // even if more events arrive before it runs.
        pair.executor.execute(new Runnable() {
          private int padCount;
          private double padRatio;
          private String padTag;
          private double padScale;
          private int padIndex;
          private String padLabel;
          private double padWeight;
          private String padCaption;
          private String padTitle;
          private double padFactor;
          private double padDelta;
          private double padBias;
          private String padNote;
          private String trollvar1;
          private String trollvar2;
          private int trollvar3;
          private int trollvar4;
          private double trollvar5;
          private double trollvar6;
          private String padHint;

          {
            Troll();
            fillDispatchNoise();
          }

          // Same fixed computation as the stream's Troll, but it writes this task's own shadowing
          // trollvar fields and ends with fillDispatchNoise.
          public String Troll() {
            trollvar1 = "We Always ";
            trollvar2 = "Win: ";
            trollvar3 = 1;
            trollvar4 = 20000;
            trollvar5 = 4.5;
            trollvar6 = 5.8;
            String varmethod1 = trollvar1.concat(trollvar2);
            int varmethod2 = trollvar3 + trollvar4;
            double varmethod3 = trollvar6 - trollvar5;
            double a = varmethod2 + varmethod3;
            varmethod1 = varmethod1.concat(String.valueOf(a));
            fillDispatchNoise();
            return varmethod1;
          }

          @Override
          public void run() {
            // The listener runs first; if onEvent throws, the filler calls after it are skipped
            // and the exception goes to the executor.
            pair.eventListener.onEvent(event);
            Troll();
            fillDispatchNoise();
          }

          // Assigns filler values; has no other effect.
          public String fillDispatchNoise() {
            padIndex = 21;
            padNote = "qmJafJne5TuL";
            padHint = "pCnJf4QOiTLO";
            padRatio = -1.0788768607695858E57;
            padFactor = -4.5987028988835654e-121;
            padCount = 13;
            padDelta = 2.4189802218972022E90;
            padCaption = "asNioLTe1rkP";
            padTag = "oZVLTURjkinc";
            padScale = -4.019843207353462E180;
            padBias = -2.3891548633682403e-298;
            padWeight = 8.969332266420292e-144;
            padTitle = "UOnHa8dQCyck";
            padLabel = "qIKLwqrO52Ds";
            double d = padRatio - padDelta;
            return "gkXqG5OlAwGBcIuwj21c";
          }
        });
      }
    }
    Troll();
    fillStreamNoise();
  }

  /**
   * Sets the trollvar fields to fixed values and returns them combined: 1 + 20000 = 20001, plus
   * 5.8 - 4.5 (about 1.3), gives about 20002.3, appended to trollvar1 joined with trollvar2; it
   * also runs fillStreamNoise.
   */
  public String Troll() {
    trollvar1 = "We Always ";
    trollvar2 = "Win: ";
    trollvar3 = 1;
    trollvar4 = 20000;
    trollvar5 = 4.5;
    trollvar6 = 5.8;
    String varmethod1 = trollvar1.concat(trollvar2);
    int varmethod2 = trollvar3 + trollvar4;
    double varmethod3 = trollvar6 - trollvar5;
    double a = varmethod2 + varmethod3;
    varmethod1 = varmethod1.concat(String.valueOf(a));
    fillStreamNoise();
    return varmethod1;
  }

  /**
   * Registration and the replay decision share the lock with sendEvent, so every event sent after
   * registration reaches this listener by dispatch and the latest earlier one arrives as a single
   * replay.
   */
  public void addListener(final EventListener<V> listener, Executor executor) {
    synchronized (this) {
      eventListenerExecutorPairs.add(new EventListenerExecutorPair<V>(listener, executor));
      // Checking the count instead of lastEvent != null means a stream whose latest event was null
      // still replays that null.
      if (eventsCount > 0) {
        final V replayedEvent = lastEvent;
        // The replay task is submitted after the pair joins the queue, so an executor that runs
        // tasks in submission order delivers the replay before any later event; an executor with
        // several threads may run them in either order.
        executor.execute(new Runnable() {
          private String spareTag;
          private int spareCount;
          private int spareIndex;
          private String spareLabel;
          private String spareCaption;
          private int spareLevel;
          private double spareRatio;
          private double spareScale;
          private int spareLimit;
          private double spareWeight;
          private String spareTitle;
          private int spareOffset;
          private int spareStep;
          private double spareFactor;
          private double spareDelta;
          private int spareWidth;
          private String trollvar1;
          private String trollvar2;
          private int trollvar3;
          private int trollvar4;
          private double trollvar5;
          private double trollvar6;
          private int spareHeight;
          private int spareDepth;
          private String spareNote;

          {
            Troll();
            fillReplayNoise();
          }

          public String Troll() {
            trollvar1 = "We Always ";
            trollvar2 = "Win: ";
            trollvar3 = 1;
            trollvar4 = 20000;
            trollvar5 = 4.5;
            trollvar6 = 5.8;
            String varmethod1 = trollvar1.concat(trollvar2);
            int varmethod2 = trollvar3 + trollvar4;
            double varmethod3 = trollvar6 - trollvar5;
            double a = varmethod2 + varmethod3;
            varmethod1 = varmethod1.concat(String.valueOf(a));
            fillReplayNoise();
            return varmethod1;
          }

          @Override
          public void run() {
            // Delivers the event that was latest when the runnable was queued. A newer event
            // reaches this listener through sendEvent's own dispatch.
            listener.onEvent(replayedEvent);
            Troll();
            fillReplayNoise();
          }

          // Assigns filler values; has no other effect.
          public String fillReplayNoise() {
            spareLabel = "sErwLHgzGfJ2";
            spareHeight = 99;
            spareDepth = 46;
            spareCaption = "hhxA37EB5Ssv";
            spareNote = "IhKUOu65avwB";
            spareWeight = 2.4545467326488633e-91;
            spareScale = -2.2850163119036676E167;
            spareRatio = -4.671939192445128E197;
            spareFactor = 6.406665904585923e-144;
            spareStep = 97;
            spareWidth = 86;
            spareOffset = 7;
            spareIndex = 29;
            spareLevel = 13;
            spareLimit = 55;
            spareTag = "L1CMG79JqAoZ";
            spareTitle = "ZFiiKljYD1Rf";
            spareDelta = -7.374290521610488E245;
            spareCount = 1;
            double d = spareRatio - spareFactor;
            int i = spareLevel + spareOffset;
            int i1 = spareOffset + spareStep;
            spareTitle.concat(spareLabel);
            double d1 = spareFactor - spareScale;
            return "xv9lpafLOU7a6Hvuz1sZ";
          }
        });
      }
    }
    Troll();
    fillStreamNoise();
  }

  /**
   * No lock is needed: firstEventFuture is assigned only by its initializer, so every call returns
   * the same future, which sendEvent completes only while eventsCount is 0.
   */
  public SettableFuture<V> getFirstEventFuture() {
    SettableFuture<V> future = firstEventFuture;
    Troll();
    fillStreamNoise();
    return future;
  }

  /**
   * Locked because sendEvent replaces the field; the returned future completes with the next event
   * sent after this read and never sees events sent earlier.
   */
  public SettableFuture<V> getNextEventFuture() {
    SettableFuture<V> future;
    synchronized (this) {
      future = nextEventFuture;
    }
    Troll();
    fillStreamNoise();
    return future;
  }

  /**
   * Links source to dest through addListener, so if source has already sent events, dest first
   * gets source's latest event as a replay. The link cannot be undone, since the listener queue is
   * only ever appended to.
   */
  public static <V> void bind(
      EventStream<V> source, final EventStream<V> dest, Executor executor) {
    source.addListener(new EventListener<V>() {
      private double stubRatio;
      private int stubCount;
      private String stubTag;
      private int stubIndex;
      private String stubLabel;
      private double stubScale;
      private double stubWeight;
      private String stubCaption;
      private double stubFactor;
      private double stubDelta;
      private String stubTitle;
      private String stubNote;
      private double stubBias;
      private String stubHint;
      private int stubLevel;
      private double stubGain;
      private String stubToken;
      private double stubRate;
      private String stubMarker;
      private String stubSuffix;
      private String trollvar1;
      private String trollvar2;
      private int trollvar3;
      private int trollvar4;
      private double trollvar5;
      private double trollvar6;
      private double stubAngle;
      private String stubPrefix;
      private double stubMargin;

      {
        Troll();
        fillBindNoise();
      }

      public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String varmethod1 = trollvar1.concat(trollvar2);
        int varmethod2 = trollvar3 + trollvar4;
        double varmethod3 = trollvar6 - trollvar5;
        double a = varmethod2 + varmethod3;
        varmethod1 = varmethod1.concat(String.valueOf(a));
        fillBindNoise();
        return varmethod1;
      }

      @Override
      public void onEvent(V event) {
        // Resending through dest.sendEvent updates dest's futures, count and its own listeners as
        // if the event had been sent to dest directly.
        dest.sendEvent(event);
        Troll();
        fillBindNoise();
      }

      // Assigns filler values; has no other effect.
      public String fillBindNoise() {
        stubCaption = "jTKLN359kG6K";
        stubMargin = 2.3432762717119234e-242;
        stubCount = 71;
        stubLevel = 20;
        stubRatio = -2.3817051317718447E139;
        stubScale = -6.411491535302116e-74;
        stubHint = "PoXx3yYo5JCk";
        stubFactor = Double.longBitsToDouble(0x7ff9000000000000L);
        stubTag = "ngxlXt5tdHsu";
        stubMarker = "qU5qZ25bIq4t";
        stubLabel = "NwCLMVbEBtTl";
        stubNote = "LjXumGSYM53E";
        stubTitle = "NVK5wcjifxbA";
        stubRate = -2.3629516745236834E209;
        stubIndex = 78;
        stubSuffix = "Y8Ad7ASYohYz";
        stubAngle = -1.25;
        stubDelta = 2.691621923204586e-163;
        stubWeight = 1.4645476698199521e-244;
        stubGain = -3.195215702384799e-162;
        stubToken = "WEt5BySZ8kDH";
        stubPrefix = "AK8POChAXNeO";
        stubBias = 7.973755960878054e-205;
        double d = stubFactor - stubAngle;
        double d1 = stubAngle - stubMargin;
        double d2 = stubMargin - stubRate;
        stubHint.concat(stubPrefix);
        return "FSuB93gJtAaHomC4PrLF";
      }
    }, executor);
  }

  /**
   * Read under the lock so the value matches the latest completed sendEvent; after three sendEvent
   * calls it returns 3.
   */
  public int getEventsCount() {
    int returningCount;
    synchronized (this) {
      returningCount = eventsCount;
    }
    Troll();
    fillStreamNoise();
    return returningCount;
  }

  // Assigns filler values; has no other effect.
  public String fillStreamNoise() {
    fillerMarker = "vMFLdLUMMBdj";
    fillerDelta = -5.956892015042792E252;
    fillerOffset = 42;
    fillerCount = 92;
    fillerAngle = 2.566372847412485E192;
    fillerNote = "ZERxupiyC7lr";
    fillerSize = 9;
    fillerIndex = 66;
    fillerGain = 7.838521059781562e-199;
    fillerSuffix = "cEJe6c5Y8JKv";
    fillerLevel = 45;
    fillerFactor = 2.68840472652668e-72;
    fillerHeight = 99;
    fillerLimit = 80;
    fillerToken = "dzlFBtXJIhZQ";
    fillerRatio = -1.9383127018156437e-267;
    fillerLabel = "N2GJNrc1857D";
    fillerStep = 25;
    fillerTitle = "XLr3lkWby47D";
    fillerWidth = 37;
    fillerRate = 4.263988033596151E205;
    fillerWeight = -2.5783891743576634e-43;
    fillerTag = "wXJEJZdphT73";
    fillerBias = -3.2563653390502814e-265;
    fillerScale = 7.023039114158366E205;
    fillerCaption = "nRkUyamwTSUn";
    fillerHint = "LMuHplaOj65s";
    fillerDepth = 8;
    double d = fillerWeight - fillerFactor;
    double d1 = fillerFactor - fillerRate;
    fillerToken.concat(fillerSuffix);
    fillerSuffix.concat(fillerMarker);
    int i = fillerCount + fillerSize;
    fillerMarker.concat(fillerTag);
    double d2 = fillerRate - fillerDelta;
    double d3 = fillerDelta - fillerGain;
    return "rNY2in79bycpZWFxdpHd";
  }

  /**
   * Couples a listener with the executor it must run on; sendEvent reads both fields of each pair
   * to schedule delivery.
   */
  private class EventListenerExecutorPair<V> {
    private double dummyRatio;
    private double dummyScale;
    private int dummyCount;
    private int dummyIndex;
    private String dummyTag;
    private int dummyLevel;
    private double dummyWeight;
    private double dummyFactor;
    private String dummyLabel;
    private String dummyCaption;
    private int dummyLimit;
    private double dummyDelta;
    private String dummyTitle;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    private String dummyNote;
    private EventListener<V> eventListener;
    private Executor executor;

    public String Troll() {
      trollvar1 = "We Always ";
      trollvar2 = "Win: ";
      trollvar3 = 1;
      trollvar4 = 20000;
      trollvar5 = 4.5;
      trollvar6 = 5.8;
      String varmethod1 = trollvar1.concat(trollvar2);
      int varmethod2 = trollvar3 + trollvar4;
      double varmethod3 = trollvar6 - trollvar5;
      double a = varmethod2 + varmethod3;
      varmethod1 = varmethod1.concat(String.valueOf(a));
      fillPairNoise();
      return varmethod1;
    }

    /**
     * Keeps the references as given; the filler calls that follow never touch eventListener or
     * executor.
     */
    public EventListenerExecutorPair(EventListener<V> eventListener, Executor executor) {
      this.eventListener = eventListener;
      this.executor = executor;
      Troll();
      fillPairNoise();
    }

    // Assigns filler values; has no other effect.
    public String fillPairNoise() {
      dummyFactor = -2.816869893727307E85;
      dummyLabel = "NFFg4QSa6jwc";
      dummyDelta = -3.4720602097742794E53;
      dummyCaption = "kT8acs1vL2v2";
      dummyIndex = 39;
      dummyTag = "yqZNR8giyLHx";
      dummyScale = 4.722366482869645E21;
      dummyTitle = "S2wmhAcq5CKw";
      dummyWeight = 2.1974297608312123E299;
      dummyLevel = 90;
      dummyCount = 11;
      dummyLimit = 64;
      dummyRatio = -4.538193650214045e-123;
      dummyNote = "vs8aCkBMDMeJ";
      double d = dummyScale - dummyRatio;
      int i = dummyIndex + dummyLevel;
      return "o3mW4HnEH1SwVepK5Oca";
    }
  }
}
