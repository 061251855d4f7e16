/*
 * The service locator's shared network transport; b() gives it.
 */
package com.moloco.sdk.service_locator

object NetworkTransportLocator {
    private val transport = Any()

    @JvmStatic
    fun b(): Any = transport
}
