/*
 * Checks that normalize keeps only ASCII letters, digits, hyphen and underscore, dropping even
 * accented letters, and passes null through.
 */
package com.heyzap.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class VungleTagNormalizerTest {

    @Test
    public void keepsLettersDigitsHyphenAndUnderscore() {
        VungleTagNormalizer normalizer = new VungleTagNormalizer();
        assertEquals("my-tag_2", normalizer.normalize("my -tag_2!?"));
        assertEquals("", normalizer.normalize("é. /"));
        assertNull(normalizer.normalize(null));
    }
}
