/*
 * The auctions in progress, by tag; an auction is removed when it ends.
 */
package io.bidmachine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class H0_2 {
    private static final H0_2 INSTANCE = new H0_2();

    private final Map<String, Object> auctions = new ConcurrentHashMap<>();

    public static H0_2 a() {
        return INSTANCE;
    }

    public void b(String tag, Object auction) {
        auctions.put(tag, auction);
    }

    public void c(String tag) {
        auctions.remove(tag);
    }

    public boolean d(String tag) {
        return auctions.containsKey(tag);
    }
}
