/*
 * Stand-in for an AppLovin loader (obfuscated name): b hands one loaded item to the consumer, a
 * the list of them.
 */
package com.applovin.impl;

import consumers.ValueConsumer;
import java.util.List;

public class g1_2 {
    public static void b(g1_2 loader, h1_2 item, ValueConsumer consumer) {
        consumer.accept(item);
    }

    public static void a(g1_2 loader, List<?> items, ValueConsumer consumer) {
        consumer.accept(items);
    }
}
