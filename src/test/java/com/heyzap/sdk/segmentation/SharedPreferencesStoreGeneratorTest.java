/*
 * Checks the int, long and string stores made over one shared preferences file: each gives its
 * default for a missing key, and a value set through one store reads back through a fresh store on
 * the same key. Number stores also read text, giving their default when it does not parse as their
 * type.
 */
package com.heyzap.sdk.segmentation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.heyzap.mediation.filters.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesStoreGeneratorTest {
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("segments", Context.MODE_PRIVATE);
    final SharedPreferencesStoreGenerator generator = new SharedPreferencesStoreGenerator(prefs);

    @Test
    public void storesReadBackWhatWasWrittenAndTheDefaultForAMissingKey() {
        Store<Integer> ints = generator.getIntStore("int", 7);
        Store<Long> longs = generator.getLongStore("long", 8L);
        Store<String> strings = generator.getStringStore("string", "none");
        assertEquals(Integer.valueOf(7), ints.get());
        assertEquals(Long.valueOf(8L), longs.get());
        assertEquals("none", strings.get());

        // A negative int, a long past the int range and an empty string show that none of these
        // values falls back to the default.
        ints.set(-3);
        longs.set(3000000000L);
        strings.set("");
        assertEquals(Integer.valueOf(-3), generator.getIntStore("int", 7).get());
        assertEquals(Long.valueOf(3000000000L), generator.getLongStore("long", 8L).get());
        assertEquals("", generator.getStringStore("string", "none").get());
    }

    @Test
    public void numberStoresGiveTheDefaultForTextOfAnotherKind() {
        prefs.edit().putString("text", "abc").putString("big", "3000000000").commit();
        assertEquals(Integer.valueOf(7), generator.getIntStore("text", 7).get());
        // 3000000000 exceeds Integer.MAX_VALUE (2147483647), so the int store falls back to 7
        // while the long store below reads it.
        assertEquals(Integer.valueOf(7), generator.getIntStore("big", 7).get());
        assertEquals(Long.valueOf(8L), generator.getLongStore("text", 8L).get());
        assertEquals(Long.valueOf(3000000000L), generator.getLongStore("big", 8L).get());
    }
}
