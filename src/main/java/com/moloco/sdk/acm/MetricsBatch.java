/*
 * A batch of counted metric events, by name, as the metrics client sends it.
 */
package com.moloco.sdk.acm;

import java.util.Map;

import org.json.JSONObject;

public final class MetricsBatch {
    public final Map<String, Integer> counts;

    public MetricsBatch(Map<String, Integer> counts) {
        this.counts = counts;
    }

    public String toJson() {
        return new JSONObject(counts).toString();
    }
}
