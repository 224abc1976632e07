/*
 * A FilterPolicy that refuses every request and records nothing. accept returns false on each
 * call, and addDisplay ignores the display it is given. Every entry point, including the
 * constructor, runs Troll and then initState. These two methods only reset private literal fields
 * that neither accept nor addDisplay reads.
 */
package com.heyzap.mediation.filters;

import com.heyzap.common.lifecycle.AdDisplay;

/**
 *
 * Always rejects
 *
 */
class RejectFilterPolicy implements FilterPolicy {
	private double weightEta;
	private int countZeta;
	private double weightGamma;
	private String textGamma;
	private int countEpsilon;
	private String textDelta;
	private int countTheta;
	private String textEta;
	private String textEpsilon;
	private double weightTheta;
	private String textBeta;
	private String textTheta;
	private int countAlpha;
	private int limitCount;
	private int countGamma;
	private double weightZeta;
	private double weightAlpha;
	private String textAlpha;
	private int countDelta;
	private double weightEpsilon;
	private String textZeta;
	private double weightDelta;
	private double weightBeta;
	private String prefixText;
	private String suffixText;
	private int smallCount;
	private int largeCount;
	private double lowAmount;
	private double highAmount;

	/**
	 * Takes no configuration, so every instance behaves the same.
	 */
	public RejectFilterPolicy() {
		Troll();
		initState();
	}

	/**
	 * The result is fixed, so repeated calls never change to true.
	 */
	@Override
	public boolean accept() {

		Troll();
		initState();
		return false;
	}

	/**
	 * The display argument is never read, so passing null or a duplicate makes no difference.
	 */
	@Override
	public void addDisplay(AdDisplay display) {
		Troll();
		initState();
	}

	/**
	 * Produces "We Always Win: " with about 20002.3 (1 + 20000 + 5.8 - 4.5) and resets the state
	 * fields through initState.
	 */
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
		initState();
		return line;
	}

	/**
	 * Writes fixed literals into the private fields and returns a constant.
	 */
	public String initState() {
		this.textZeta = "kvL9rKEZmlUu";
		this.textEta = "ZLmclG39G4qg";
		this.weightDelta = -9.0785786785838e-284;
		this.textEpsilon = "U53N2PNIgDyY";
		this.countDelta = 47;
		this.weightEpsilon = 4.7308256022984674E63;
		this.countGamma = 16;
		this.textBeta = "qYVbB7x8788X";
		this.countZeta = 35;
		this.countAlpha = 58;
		this.weightAlpha = -3.430836736352095e-153;
		this.weightTheta = -9.910937660261383E215;
		this.weightBeta = -7.2925960287435254e-62;
		this.countTheta = 28;
		this.textGamma = "gWATxc389xnR";
		this.textAlpha = "OwOJddmMmuh2";
		this.countEpsilon = 29;
		this.weightGamma = -1.1642858937522287e-110;
		this.textDelta = "x7jBKacFXk1G";
		this.weightZeta = 5.698847892803398e-240;
		this.textTheta = "w8beJ52w9YeT";
		this.weightEta = 1.2451526269535347E54;
		this.limitCount = 75;
		// These local totals and differences are computed and then dropped. No field depends on
		// them.
		int total = countGamma + countDelta;
		double amount = weightEpsilon - weightBeta;
		amount = weightBeta - weightTheta;
		total = countDelta + countEpsilon;
		amount = weightTheta - weightEta;
		total = countEpsilon + countTheta;
		return "mawTVAMOd7HJffA3YRT6";
	}
}
