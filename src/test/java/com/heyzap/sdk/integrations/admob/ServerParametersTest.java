/*
 * Checks that the AdMob adapter's server parameters take publisher_id from the server's map,
 * ignore other keys, and refuse a map without it by throwing MappingException.
 */
package com.heyzap.sdk.integrations.admob;

import static org.junit.Assert.assertEquals;

import com.google.ads.mediation.MediationServerParameters;

import java.util.Map;

import org.junit.Test;

public class ServerParametersTest {

    @Test
    public void publisherIdComesFromTheServersMap() throws Exception {
        ServerParameters parameters = new ServerParameters();
        parameters.load(Map.of("publisher_id", "pub-42", "other", "x"));
        assertEquals("pub-42", parameters.publisherId);
    }

    @Test(expected = MediationServerParameters.MappingException.class)
    public void aMissingPublisherIdIsRefused() throws Exception {
        new ServerParameters().load(Map.of("other", "x"));
    }
}
