/*
 * Stand-in for AppLovin's SDK core (obfuscated name): the ads it has been told of, by name.
 */
package com.applovin.impl.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class l_2 {
    public final Map<String, Object> ads = new LinkedHashMap<>();
}
