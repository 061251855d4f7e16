/*
 * The metrics upload request: b sends the counts of a payload's int-valued metrics, summed by name,
 * and the lengths of its long-valued (timer) metrics, by name, through the metrics client, and gives
 * its answer or its failure as a Result.
 */
package com.moloco.sdk.acm.http

import com.google.android.gms.internal.ads.B6_2
import com.moloco.sdk.IntMetric
import com.moloco.sdk.Q0
import com.moloco.sdk.acm.AcmClient
import com.moloco.sdk.acm.MetricsBatch
import kotlinx.coroutines.runBlocking

class MetricsUploadRequest(private val client: AcmClient) {
    fun b(payload: B6_2, @Suppress("UNUSED_PARAMETER") headers: Function2<*, *, *>): Result<String> = runCatching {
        val counts = LinkedHashMap<String, Int>()
        for (metric in payload.intMetrics) {
            metric as IntMetric
            counts.merge(metric.name ?: "", metric.value ?: 1, Int::plus)
        }
        val timers = LinkedHashMap<String, MutableList<Long>>()
        for (metric in payload.longMetrics) {
            metric as Q0
            metric.value?.let { timers.getOrPut(metric.name ?: "") { ArrayList() }.add(it) }
        }
        runBlocking {
            client.execute(MetricsBatch(counts, timers)) as String
        }
    }
}
