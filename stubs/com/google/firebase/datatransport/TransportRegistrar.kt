/*
 * Stand-in for Firebase's data transport registrar: a, b and c make the transport factory for the
 * default, the legacy and the deferred destination once the container has a Context.
 */
package com.google.firebase.datatransport

import android.content.Context
import components.ComponentLookup
import transport.TransportFactory
import transport.TransportFactoryImpl

object TransportRegistrar {
    @JvmStatic
    fun a(container: ComponentLookup): Any? = factory(container)

    @JvmStatic
    fun b(container: ComponentLookup): Any? = factory(container)

    @JvmStatic
    fun c(container: ComponentLookup): Any? = factory(container)

    private fun factory(container: ComponentLookup): TransportFactory? =
        container.get(Context::class.java)?.let { TransportFactoryImpl() }
}
