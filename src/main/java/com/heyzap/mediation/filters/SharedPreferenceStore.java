package com.heyzap.mediation.filters;

import android.content.SharedPreferences;

/**
 * A Store over one SharedPreferences key. The stored text goes through parse; no text gives the
 * default.
 */
public abstract class SharedPreferenceStore<T> implements Store<T> {
	private final SharedPreferences prefs;
	private final String key;
	private final T defaultValue;

	public SharedPreferenceStore(SharedPreferences prefs, String key, T defaultValue) {
		this.prefs = prefs;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public abstract T parse(String s);

	@Override
	public T get() {
		String text = prefs.getString(key, null);
		// A stored value goes through parse on every read. Only a missing key gives the default.
		return text == null ? defaultValue : parse(text);
	}

	@Override
	public void set(T value) {
		// Putting null removes the key, so the next get gives the default. Values are written as
		// String.valueOf text, so parse must read that form back, and commit writes before
		// returning.
		prefs.edit().putString(key, value == null ? null : String.valueOf(value)).commit();
	}
}
