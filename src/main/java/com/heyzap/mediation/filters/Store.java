package com.heyzap.mediation.filters;

/**
 * One stored value: reads give the value last written, or the default when there is none.
 */
public interface Store<T> {
	T get();

	/**
	 * The next get returns this value, or the default if none is kept.
	 */
	void set(T value);
}
