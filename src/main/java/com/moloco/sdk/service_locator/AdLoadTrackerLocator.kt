/*
 * The service locator's shared ad-loading tracker; a() gives it.
 */
package com.moloco.sdk.service_locator

object AdLoadTrackerLocator {
    private val tracker = Any()

    @JvmStatic
    fun a(): Any = tracker
}
