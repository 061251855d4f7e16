/*
 * Counts metric events by name until the counts are taken as one MetricsBatch.
 */
package com.moloco.sdk.acm.recorder;

import com.moloco.sdk.acm.MetricsBatch;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventRecorder {
    private Map<String, Integer> counts = new LinkedHashMap<>();

    public synchronized void count(String name) {
        counts.merge(name, 1, Integer::sum);
    }

    public synchronized MetricsBatch takeBatch() {
        MetricsBatch batch = new MetricsBatch(counts, new LinkedHashMap<>());
        counts = new LinkedHashMap<>();
        return batch;
    }
}
