/*
 * Carries the two values that matchers test: an ad unit and a tag. Both are set once in the
 * constructor and are public and final. The constructor then runs Troll and initDefaults, which
 * fill private fields with fixed literals. Nothing in this class reads those private fields
 * afterwards.
 */
package com.heyzap.mediation.filters;

import com.heyzap.internal.Constants;

/**
 * Describes the context for a filter
 *
 */
public class FilterContext {
	/**
	 * Set once by the constructor and never reassigned. TagMatcher reads tag directly. Null is
	 * stored as given.
	 */
	public final Constants.AdUnit adUnit;
	public final String tag;
	private double scaleFactor;
	private int pageSize;
	private String keyText;
	private double baseValue;
	private int slotCount;
	private String nameText;
	private String codeText;
	private int levelCount;
	private double rangeHigh;
	private String labelText;
	private double rangeLow;
	private String prefixText;
	private String suffixText;
	private int smallCount;
	private int largeCount;
	private double lowAmount;
	private double highAmount;

	/**
	 * The two arguments are stored first. The later calls only touch the private fields.
	 */
	public FilterContext(Constants.AdUnit adUnit, String tag) {
		this.adUnit = adUnit;
		this.tag = tag;
		Troll();
		initDefaults();
	}

	/**
	 * Returns "We Always Win: " followed by about 20002.3, which is 1 + 20000 + (5.8 - 4.5). It
	 * ends by running initDefaults again.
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
		initDefaults();
		return line;
	}

	/**
	 * Reassigns fixed literals and returns a constant string. The concat results and the local
	 * difference are thrown away, so no field changes beyond these assignments.
	 */
	public String initDefaults() {
		this.baseValue = -1.8469690404559912E115;
		this.scaleFactor = -4.181389724724492E42;
		this.nameText = "EvcuFYZJWSdR";
		this.levelCount = 5;
		this.rangeLow = -9.772939067828515E184;
		this.keyText = "Uo8WmlXGsg7s";
		this.rangeHigh = -1.1871859270709018E176;
		this.labelText = "KYtKHHUF2ZFh";
		this.codeText = "twRIHU4gauSe";
		this.slotCount = 88;
		this.pageSize = 45;
		keyText.concat(nameText);
		nameText.concat(codeText);
		codeText.concat(labelText);
		double amount = rangeLow - baseValue;
		return "kN9VgEzzttxIV3SaCXGj";
	}
}
