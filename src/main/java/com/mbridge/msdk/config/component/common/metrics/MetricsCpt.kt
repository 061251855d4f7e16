/*
 * Mintegral's metrics component (obfuscated name): b takes the tracked events of the metrics category.
 */
package com.mbridge.msdk.config.component.common.metrics

import com.mbridge.msdk.tracker.TrackedEvent

object MetricsCpt {
    @JvmStatic
    fun b(trackable: TrackedEvent?): Boolean = trackable?.category == "metrics"
}
