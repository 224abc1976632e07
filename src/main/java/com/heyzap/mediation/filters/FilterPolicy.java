/*
 * Accepts or refuses by its policy and is told of each display.
 */
package com.heyzap.mediation.filters;

import com.heyzap.common.lifecycle.AdDisplay;

interface FilterPolicy {
	boolean accept();

	void addDisplay(AdDisplay display);
}
