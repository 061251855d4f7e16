/*
 * A batch of metric events as the metrics client sends it: the counted events, by name, and the
 * lengths of the timed events, by name.
 */
package com.moloco.sdk.acm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class MetricsBatch {
    public final Map<String, Integer> counts;
    public final Map<String, List<Long>> timers;

    public MetricsBatch(Map<String, Integer> counts, Map<String, List<Long>> timers) {
        this.counts = counts;
        this.timers = timers;
    }

    public String toJson() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("counts", counts);
        json.put("timers", timers);
        return new JSONObject(json).toString();
    }
}
