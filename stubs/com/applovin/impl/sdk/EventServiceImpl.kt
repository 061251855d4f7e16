/*
 * Stand-in for AppLovin's EventServiceImpl: b tracks a named event with its parameters merged; a
 * tracks one with its parameters when asked to.
 */
package com.applovin.impl.sdk

class EventServiceImpl {
    val events = ArrayList<Pair<String, Map<String, Any>>>()

    companion object {
        @JvmStatic
        fun b(service: EventServiceImpl, name: String, parameters: Map<String, String>, extra: Map<String, Any>, superProperties: Map<String, Any>) {
            service.events.add(name to (superProperties + parameters + extra))
        }

        @JvmStatic
        fun a(service: EventServiceImpl, name: String, parameters: Map<*, *>, track: Boolean) {
            if (track) service.events.add(name to parameters.entries.associate { it.key.toString() to it.value as Any })
        }
    }
}
