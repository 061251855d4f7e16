/*
 * An int-valued metric as the metrics payload sends it: its name, tags and value; e starts one.
 */
package com.moloco.sdk

class IntMetric(val name: String?, val tags: List<String>, val value: Int?) {
    companion object {
        @JvmStatic
        fun e(): N0 = N0()
    }
}
