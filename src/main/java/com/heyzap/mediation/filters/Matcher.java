/*
 * Tests a FilterContext and answers whether it matches.
 */
package com.heyzap.mediation.filters;

interface Matcher {
	boolean match(FilterContext context);
}
