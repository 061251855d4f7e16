/* The data access object of the metric events, over database a. */
package com.moloco.sdk.acm.db

class MetricEventDao(@JvmField val a: MetricsDb_Impl)
