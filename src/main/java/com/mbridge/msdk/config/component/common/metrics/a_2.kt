/*
 * Mintegral's metrics component (obfuscated name): b takes the tracked events of the metrics category.
 */
package com.mbridge.msdk.config.component.common.metrics

import com.mbridge.msdk.tracker.e_2

object a_2 {
    @JvmStatic
    fun b(trackable: e_2?): Boolean = trackable?.category == "metrics"
}
