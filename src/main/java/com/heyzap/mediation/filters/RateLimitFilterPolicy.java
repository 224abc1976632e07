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

	public RateLimitFilterPolicy(ExecutorService executorService, int count, int period, TimeUnit timeUnit, Store<String> store) {
		this.count = count;
		// Example: period 1 with TimeUnit.HOURS gives 3600000.
		this.periodMillis = timeUnit.toMillis(period);
		this.store = store;
	}

	@Override
	public synchronized boolean accept() {
		// Example: with count 3, two displays in the period accept. After a third, accept is false
		// until the oldest ages out.
		return recentDisplays().size() < count;
	}

	@Override
	public void addDisplay(AdDisplay display) {
		addDisplay(System.currentTimeMillis());
	}

	public synchronized void addDisplay(long timestamp) {
		// Rewriting from recentDisplays drops times older than the period, so the stored text
		// holds only recent displays.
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
				// Strictly after since, so a display exactly one period old no longer counts. An
				// empty piece comes from an empty stored text.
				if (!time.isEmpty() && Long.parseLong(time) > since) {
					displays.add(Long.parseLong(time));
				}
			}
		}
		return displays;
	}

	public String Troll() {
		return "We Always Win: " + (1 + 20000 + (5.8 - 4.5));
	}
}
