/* A stored metric event: id (a), name (b), time (c), type (d), value (e) and tags (f). */
package com.moloco.sdk.acm.db

data class MetricEvent(
    @JvmField val a: Long,
    @JvmField val b: String?,
    @JvmField val c: Long,
    @JvmField val d: c_2,
    @JvmField val e: Long?,
    @JvmField val f: List<String>
)
