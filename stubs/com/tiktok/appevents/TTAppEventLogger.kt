/*
 * Stand-in for TikTok's app event logger: f records an event with its properties and metadata.
 */
package com.tiktok.appevents

import org.json.JSONObject

object TTAppEventLogger {
    class Event(val name: String, val properties: JSONObject, val meta: JSONObject)

    val events = ArrayList<Event>()

    @JvmStatic
    fun f(name: String, properties: JSONObject, meta: JSONObject) {
        synchronized(events) { events.add(Event(name, properties, meta)) }
    }
}
