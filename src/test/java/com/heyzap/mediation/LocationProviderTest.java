/*
 * Tests LocationProvider: each set location reaches listeners through their executors, a listener
 * added before any location gets nothing, and a late listener gets the current location at once.
 */
package com.heyzap.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationProviderTest {

    @Test
    public void eachLocationReachesEveryListenerOnItsExecutorAndALateOneGetsTheCurrent() {
        LocationProvider provider = new LocationProvider();
        List<Runnable> held = new ArrayList<>();
        // Collects tasks instead of running them, so the test decides when delivery happens.
        Executor holding = held::add;
        List<Location> first = new ArrayList<>();
        List<Location> late = new ArrayList<>();
        provider.addLocationListener(first::add, holding);
        assertTrue(held.isEmpty());

        Location here = new Location("gps");
        provider.setLocation(here);
        assertTrue(first.isEmpty());
        held.remove(0).run();
        assertEquals(List.of(here), first);

        provider.addLocationListener(late::add, Runnable::run);
        assertEquals(List.of(here), late);
        Location there = new Location("network");
        provider.setLocation(there);
        // The late listener got "here" on being added and "there" as its second element.
        assertSame(there, late.get(1));
        assertSame(there, provider.getLocation());
    }
}
