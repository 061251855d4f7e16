/*
 * Mintegral's log component: h takes the tracked events of the log category.
 */
package com.mbridge.msdk.config.component.log

import com.mbridge.msdk.tracker.e_2

object LogCpt {
    @JvmStatic
    fun h(trackable: e_2?): Boolean = trackable?.category == "log"
}
