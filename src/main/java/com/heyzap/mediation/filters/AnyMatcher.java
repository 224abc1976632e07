/*
 * A Matcher that accepts every FilterContext without reading it. Construction and each match call
 * both run Troll and then initConfig. Those two methods only overwrite this object's private
 * fields with fixed literals and build strings that go back to the caller. So the result of match
 * never depends on the context or on any field.
 */
package com.heyzap.mediation.filters;

/**
 * Matches any FilterContext. Simple
 *
 */
class AnyMatcher implements Matcher {
	/**
	 * Private fields written only by Troll and initConfig. match never reads them.
	 */
	private double scaleValue;
	private int bucketSize;
	private String titleText;
	private int maxLength;
	private int minLength;
	private int largeCount;
	private int batchSize;
	private String keyName;
	private String pathSegment;
	private double ratioFactor;
	private String digestText;
	private double upperBound;
	private String hostLabel;
	private int slotIndex;
	private int columnCount;
	private int priorityLevel;
	private double weightFactor;
	private int retryCount;
	private String prefixText;
	private double thresholdValue;
	private String regionCode;
	private String tokenValue;
	private double limitValue;
	private String suffixText;
	private double offsetScale;
	private int smallCount;
	private double lowAmount;
	private double highAmount;
	private String aliasText;
	private double lowerBound;

	/**
	 * Troll already ends by calling initConfig, so the fields are assigned twice here. The second
	 * pass writes the same literals again.
	 */
	AnyMatcher() {
		Troll();
		initConfig();
	}

	/**
	 * Always returns true, even for a null context, since the argument is never touched.
	 */
	@Override
	public boolean match(FilterContext context) {
		Troll();
		initConfig();
		return true;
	}

	/**
	 * Builds "We Always Win: " plus 1 + 20000 + (5.8 - 4.5), which comes to about 20002.3. It then
	 * resets the config fields and returns that text.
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
		initConfig();
		return line;
	}

	/**
	 * Sets fixed literal values and returns a fixed string.
	 */
	public String initConfig() {
		this.ratioFactor = 2.5516019074809773e-203;
		this.retryCount = 18;
		this.tokenValue = "OpC1uArQM5Ro";
		this.pathSegment = "fv5ujARoKTQc";
		this.offsetScale = -2.2499312661442353e-22;
		this.minLength = 50;
		this.slotIndex = 43;
		this.hostLabel = "VLNgfpZB5yNp";
		this.maxLength = 62;
		this.keyName = "nTOSaunuUvns";
		this.batchSize = 61;
		this.digestText = "QQvU5cjOJl6z";
		this.scaleValue = 5.379898476197808e-283;
		this.limitValue = 8.301034833169298E19;
		this.titleText = "SCkiLMUvmZJM";
		this.aliasText = "Uja4wFAdHVfo";
		this.regionCode = "jDP3Ag4GVeTt";
		this.thresholdValue = -1.1199163422038627e-300;
		this.priorityLevel = 36;
		this.lowerBound = -3.249250614180807e-297;
		this.upperBound = -1.733688272641357E117;
		this.weightFactor = 2.899104434388394e-81;
		this.columnCount = 62;
		this.bucketSize = 43;
		// String.concat returns a new string, so these calls and the local subtractions leave
		// every field as it was.
		keyName.concat(pathSegment);
		pathSegment.concat(digestText);
		double amount = thresholdValue - offsetScale;
		digestText.concat(titleText);
		titleText.concat(aliasText);
		aliasText.concat(hostLabel);
		hostLabel.concat(tokenValue);
		amount = offsetScale - upperBound;
		return "P93n3zCFtSdb9nJuGzsC";
	}
}
