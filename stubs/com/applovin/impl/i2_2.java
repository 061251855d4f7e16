/*
 * Stand-in for an AppLovin manager (obfuscated name): b keeps the items it is handed for an item,
 * a the JSON reported for an item under a name.
 */
package com.applovin.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class i2_2 {
    public final Map<h2_2, List<?>> items = new HashMap<>();

    public static void b(i2_2 manager, h2_2 item, List<?> items) {
        manager.items.put(item, items);
    }

    public final Map<String, JSONObject> reports = new HashMap<>();

    public static void a(i2_2 manager, String name, h2_2 item, JSONObject json) {
        manager.reports.put(name, json);
    }
}
