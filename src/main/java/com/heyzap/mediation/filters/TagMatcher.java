/*
 * A Matcher that accepts a FilterContext when the context's tag is in the collection given at
 * construction. match runs the membership test first. After that, Troll and initParams reassign
 * private literal fields, which does not change the result already computed.
 */
package com.heyzap.mediation.filters;

import java.util.Collection;

/**
 * Matches when tag is in a collection of tags
 *
 */
class TagMatcher implements Matcher {
	private double weightTwo;
	/**
	 * Holds the reference that was passed in. Later changes to that collection change what match
	 * accepts.
	 */
	private final Collection<String> tags;
	private double weightSix;
	private String textTwo;
	private int countOne;
	private double weightFour;
	private String prefixText;
	private String suffixText;
	private int smallCount;
	private int largeCount;
	private double lowAmount;
	private double highAmount;
	private String textSix;
	private double weightFive;
	private String textFive;
	private String textOne;
	private String textThree;
	private int countTwo;
	private String textFour;
	private double weightOne;
	private double weightThree;

	/**
	 * The collection is stored before the Troll and initParams calls, which never touch it.
	 */
	public TagMatcher(Collection<String> tags) {
		this.tags = tags;
		Troll();
		initParams();
	}

	/**
	 * The test uses the collection's own contains. A null tag or duplicate entries are handled
	 * however that collection handles them.
	 */
	@Override
	public boolean match(FilterContext context) {
		// Computed before the field resets so that the returned value reflects only the tag
		// lookup.
		boolean matched = this.tags.contains(context.tag);
		Troll();
		initParams();
		return matched;
	}

	/**
	 * Returns "We Always Win: " plus about 20002.3 (1 + 20000 + 1.3) and then runs initParams.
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
		initParams();
		return line;
	}

	/**
	 * Assigns fixed literals and returns a constant string. The concat and the subtraction results
	 * are discarded.
	 */
	public String initParams() {
		this.countTwo = 28;
		this.countOne = 53;
		this.weightOne = -5.299469827377981e-167;
		this.weightFour = 6.7116512220867355e-93;
		this.textFour = "MHxv7ULPP2Ez";
		this.textThree = "WpYelr6dX3HR";
		this.weightThree = -1.0846837446788912e-30;
		this.textSix = "hPlLBED2I3eS";
		this.weightSix = 4.709071768456771e-118;
		this.weightFive = 1.8715952943287378E116;
		this.textFive = "gfLj797dgCeP";
		this.weightTwo = 2.6015592699123717e-257;
		this.textOne = "QmWqVkC9Rhfk";
		this.textTwo = "l34mdXhnLtp6";
		textFive.concat(textFour);
		double amount = weightFive - weightFour;
		return "PD6OPZRnmkavLR4AG5vc";
	}
}
