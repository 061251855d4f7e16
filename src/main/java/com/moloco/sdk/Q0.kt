/*
 * A long-valued metric as the metrics payload sends it: its name, tags and value; e starts one.
 */
package com.moloco.sdk

class Q0(val name: String?, val tags: List<String>, val value: Long?) {
    companion object {
        @JvmStatic
        fun e(): LongMetricBuilder = LongMetricBuilder()
    }
}
