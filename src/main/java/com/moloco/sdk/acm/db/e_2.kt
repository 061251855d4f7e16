/* The data access object of the metric events, over database a. */
package com.moloco.sdk.acm.db

class e_2(@JvmField val a: MetricsDb_Impl)
