/*
 * Mintegral's log component: h takes the tracked events of the log category.
 */
package com.mbridge.msdk.config.component.log

import com.mbridge.msdk.tracker.TrackedEvent

object LogCpt {
    @JvmStatic
    fun h(trackable: TrackedEvent?): Boolean = trackable?.category == "log"
}
