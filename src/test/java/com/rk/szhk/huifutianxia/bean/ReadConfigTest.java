/*
 * Checks that ReadConfig.readProperty returns exactly the two entries testUrl and version with the
 * expected values.
 */
package com.rk.szhk.huifutianxia.bean;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class ReadConfigTest {

    @Test
    public void readsTestUrlAndVersionFromConfigServerInfoProperties() {
        Map<String, String> config = ReadConfig.readProperty();
        assertEquals("http://localhost:8089/", config.get("testUrl"));
        assertEquals("1.0.6", config.get("version"));
        assertEquals(2, config.size());
    }
}
