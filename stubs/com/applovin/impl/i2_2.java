/*
 * Stand-in for an AppLovin manager (obfuscated name): b keeps the items it is handed for an item.
 */
package com.applovin.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class i2_2 {
    public final Map<h2_2, List<?>> items = new HashMap<>();

    public static void b(i2_2 manager, h2_2 item, List<?> items) {
        manager.items.put(item, items);
    }
}
