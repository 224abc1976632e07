package com.heyzap.mediation.filters;

import com.heyzap.common.lifecycle.AdDisplay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Accepts while fewer than count displays fall within the last period. The display times are
 * kept in the store, as comma-separated milliseconds, so they outlive this object.
 */
class RateLimitFilterPolicy implements FilterPolicy {
	private final int count;
	private final long periodMillis;
	private final Store<String> store;

	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;

	public RateLimitFilterPolicy(ExecutorService executorService, int count, int period, TimeUnit timeUnit, Store<String> store) {
		this.count = count;
		this.periodMillis = timeUnit.toMillis(period);
		this.store = store;
	}

	@Override
	public synchronized boolean accept() {
		return recentDisplays().size() < count;
	}

	@Override
	public void addDisplay(AdDisplay display) {
		addDisplay(System.currentTimeMillis());
	}

	public synchronized void addDisplay(long timestamp) {
		List<Long> displays = recentDisplays();
		displays.add(timestamp);
		StringBuilder text = new StringBuilder();
		for (Long time : displays) {
			text.append(text.length() > 0 ? "," : "").append(time);
		}
		store.set(text.toString());
	}

	/** The stored display times within the last period. */
	private List<Long> recentDisplays() {
		List<Long> displays = new ArrayList<Long>();
		String text = store.get();
		long since = System.currentTimeMillis() - periodMillis;
		if (text != null) {
			for (String time : text.split(",")) {
				if (!time.isEmpty() && Long.parseLong(time) > since) {
					displays.add(Long.parseLong(time));
				}
			}
		}
		return displays;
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
		return varmethod1;
	}
}
