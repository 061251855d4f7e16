/*
 * The auctions in progress, by tag; an auction is removed when it ends.
 */
package io.bidmachine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AuctionRegistry {
    private static final AuctionRegistry INSTANCE = new AuctionRegistry();

    private final Map<String, Object> auctions = new ConcurrentHashMap<>();

    public static AuctionRegistry a() {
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
