/*
 * Stand-in for Firebase's data transport registrar: a, b and c make the transport factory of the
 * container's Context for the default, the legacy and the deferred destination.
 */
package com.google.firebase.datatransport

import android.content.Context
import components.ComponentLookup

object TransportRegistrar {
    class TransportFactory(val context: Context, val destination: String)

    @JvmStatic
    fun a(container: ComponentLookup): Any? = factory(container, "cct")

    @JvmStatic
    fun b(container: ComponentLookup): Any? = factory(container, "legacy")

    @JvmStatic
    fun c(container: ComponentLookup): Any? = factory(container, "deferred")

    private fun factory(container: ComponentLookup, destination: String): TransportFactory? =
        container.get(Context::class.java)?.let { TransportFactory(it.applicationContext, destination) }
}
