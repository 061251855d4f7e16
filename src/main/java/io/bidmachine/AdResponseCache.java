/*
 * The shared ad response cache: responses kept for reuse, guarded by one lock, and the cache
 * controls per ad type that the init response sets.
 */
package io.bidmachine;

import io.bidmachine.protobuf.AdCachePlacementControl;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdResponseCache {
    private static final AdResponseCache INSTANCE = new AdResponseCache();

    /** Cache controls by ad type name. */
    public static final Map<String, AdCachePlacementControl> d = new ConcurrentHashMap<>();

    public final Object a = new Object();

    public final List<AdResponse> b = new ArrayList<>();

    public static AdResponseCache a() {
        return INSTANCE;
    }

    /**
     * Takes the most expensive Idle response that matches the parameters, marking it Busy, or
     * gives null.
     */
    public AdResponse e(AdRequestParameters parameters) {
        synchronized (a) {
            AdResponse best = null;
            for (AdResponse response : b) {
                if (response.getStatus() == AdResponseStatus.Idle && response.canCache()
                        && parameters.isParametersMatched(response.getAdRequestParameters())
                        && (best == null || response.getPrice() > best.getPrice())) {
                    best = response;
                }
            }
            if (best != null) {
                best.setStatus(AdResponseStatus.Busy);
            }
            return best;
        }
    }
}
