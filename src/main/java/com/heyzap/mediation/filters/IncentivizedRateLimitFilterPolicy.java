/*
 * A rate-limit policy that delays counting an incentivized display until its incentive listener
 * finishes. addDisplay(AdDisplay) registers a callback on display.incentiveListener, and that
 * callback runs on the executor passed to the constructor. When it runs, the callback reads the
 * listener's result, using false as the fallback. Only if the result is true does it record the
 * current time through the inherited timestamp overload of addDisplay. Around this path, Troll and
 * initSettings reassign private literal fields that the counting logic never reads.
 */
package com.heyzap.mediation.filters;

import com.heyzap.common.concurrency.FutureUtils;
import com.heyzap.common.lifecycle.AdDisplay;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Counts an incentivized display toward the rate limit only once its incentive listener reports success.
 */
class IncentivizedRateLimitFilterPolicy extends RateLimitFilterPolicy {
	/**
	 * The same executor given to the superclass. It is also kept here because the incentive
	 * callback is submitted to it.
	 */
	final ExecutorService executorService;
	private double endWeight;
	private String cacheTag;
	private int burstCount;
	private int firstLimit;
	private int windowCount;
	private int lastCount;
	private double lowWeight;
	private double highWeight;
	private int midCount;
	private int peakCount;
	private String pathText;
	private double startWeight;
	private double ceilingValue;
	private String prefixText;
	private String suffixText;
	private int smallCount;
	private int largeCount;
	private double lowAmount;
	private double highAmount;
	private String keyId;
	private String nameTag;
	private double midWeight;
	private String tagLabel;
	private String idText;

	/**
	 * The count, period, time unit and store all pass straight to RateLimitFilterPolicy. This
	 * class only keeps the executor.
	 */
	public IncentivizedRateLimitFilterPolicy(ExecutorService executorService, int count, int period, TimeUnit timeUnit, Store<String> store) {
		super(executorService, count, period, timeUnit, store);
		this.executorService = executorService;
		Troll();
		initSettings();
	}

	/**
	 * The display is not counted when this method returns. Counting waits for incentiveListener to
	 * complete, and for a reward that was not confirmed it never happens.
	 */
	@Override
	public void addDisplay(final AdDisplay display) {
		// The Runnable is given executorService, so the check and the count run on that executor's
		// thread, not on the caller's thread.
		display.incentiveListener.addListener(new Runnable() {
			private double weightOne;
			private String textFive;
			private double weightTen;
			private String textSeven;
			private double weightNine;
			private String labelOne;
			private double weightSeven;
			private double weightFourth;
			private String textFour;
			private int countOne;
			private double weightTwo;
			private String textThird;
			private double weightFive;
			private String textSix;
			private String textTwo;
			private double weightSix;
			private double weightSecond;
			private String textNine;
			private double weightEight;
			private String textTen;
			private String prefixText;
			private String suffixText;
			private int smallCount;
			private int largeCount;
			private double lowAmount;
			private double highAmount;
			private String textEight;

			{
				// The instance initializer runs once per registered callback. Like the outer
				// class, it calls Troll and then initValues.
				Troll();
				initValues();
			}

			public String Troll() {
				this.prefixText = "We Always ";
				this.suffixText = "Win: ";
				this.smallCount = 1;
				this.largeCount = 20000;
				this.lowAmount = 4.5;
				this.highAmount = 5.8;
				String line = prefixText.concat(suffixText);
				int total = smallCount + largeCount;
				double amount = highAmount - lowAmount;
				amount = total + amount;
				line = line.concat(String.valueOf(amount));
				initValues();
				return line;
			}

			// Runs after the incentive listener completes.
			@Override
			public void run() {
				// False is the fallback passed in, so only a true result leads to a recorded
				// display.
				boolean watched = FutureUtils.getImmediatelyOrDefault(display.incentiveListener, false);
				if (watched) {
					// The timestamp is taken when the listener runs, not when the ad was shown, so
					// the rate window starts from the moment the reward was confirmed.
					// Qualified with the outer class because the Runnable defines its own methods
					// of similar purpose. This calls the timestamp overload, not this addDisplay.
					IncentivizedRateLimitFilterPolicy.this.addDisplay(System.currentTimeMillis());
				}
				// Runs whether or not the display was counted. It only touches the Runnable's own
				// private fields.
				Troll();
				initValues();
			}

			// Assigns fixed literals to the Runnable's fields. The differences and the concat
			// result are discarded.
			public String initValues() {
				this.weightFourth = 7.774302693753337E150;
				this.textNine = "BNHGraG7dztQ";
				this.labelOne = "jSxaoVErymZA";
				this.textFour = "vMmYzKhM8BIk";
				this.weightSix = -5.365505320855612E143;
				this.weightSeven = -7.429141844095293E268;
				this.weightTen = -4.232637384378313E113;
				this.weightNine = 1.3466476640307628e-188;
				this.textTen = "uGGADgcdsf2A";
				this.textTwo = "BQg12HTi9uqq";
				this.weightOne = -1.1068046444225731E21;
				this.weightFive = -1.2379400392853803E29;
				this.textSix = "RAKmfmb54XYq";
				this.weightTwo = 3.8329385851526145E133;
				this.textFive = "oCajBJpPKRAW";
				this.textEight = "aHzoGQhzUCc1";
				this.weightSecond = 2.2277542078233375E190;
				this.weightEight = -4.16814763398436e-263;
				this.textSeven = "AcRl5c17J3NS";
				this.countOne = 83;
				this.textThird = "KFlEVpaaRhlM";
				double amount = weightSix - weightTen;
				amount = weightTen - weightOne;
				amount = weightOne - weightEight;
				textSeven.concat(labelOne);
				amount = weightEight - weightSeven;
				amount = weightSeven - weightSecond;
				return "CdV3oB9emOvDC5Y4RBqu";
			}
		}, executorService);
		// This runs right after registration, before the callback fires, and does not affect
		// counting.
		Troll();
		initSettings();
	}

	/**
	 * Overrides the superclass Troll. It builds "We Always Win: " plus about 20002.3 (1 + 20000 +
	 * 1.3) and then calls this class's initSettings.
	 */
	@Override
	public String Troll() {
		this.prefixText = "We Always ";
		this.suffixText = "Win: ";
		this.smallCount = 1;
		this.largeCount = 20000;
		this.lowAmount = 4.5;
		this.highAmount = 5.8;
		String line = prefixText.concat(suffixText);
		int total = smallCount + largeCount;
		double amount = highAmount - lowAmount;
		amount = total + amount;
		line = line.concat(String.valueOf(amount));
		initSettings();
		return line;
	}

	/**
	 * Reassigns fixed literals and returns a constant string. The local sums and differences are
	 * not stored.
	 */
	public String initSettings() {
		this.firstLimit = 95;
		this.idText = "AstewbGEvRHx";
		this.midCount = 65;
		this.burstCount = 28;
		this.peakCount = 79;
		this.nameTag = "nk2HIY7uiBtp";
		this.ceilingValue = 9.685780028881368e-133;
		this.windowCount = 89;
		this.endWeight = 4.2885641748545583e-271;
		this.pathText = "gZ8zNBf5v41W";
		this.cacheTag = "ErAuFcIF58iM";
		this.startWeight = -9.807971461541689E55;
		this.tagLabel = "kL1RPAdbZrlA";
		this.midWeight = -3.8963681423889115e-137;
		this.lastCount = 37;
		this.lowWeight = 1.0406237079649487e-256;
		this.keyId = "RMbNAf2GxnB6";
		this.highWeight = 6.493253913945762E21;
		pathText.concat(idText);
		double amount = startWeight - lowWeight;
		int total = windowCount + burstCount;
		total = burstCount + firstLimit;
		amount = lowWeight - midWeight;
		total = firstLimit + peakCount;
		total = peakCount + lastCount;
		amount = midWeight - endWeight;
		amount = endWeight - highWeight;
		return "iLXLxC7fAIaELrsp8Jqo";
	}
}
