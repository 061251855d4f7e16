/*
 * Stand-in for the HTTP client's event listener, as the AppLovin SDK ships it under its own
 * package; a Factory makes one listener for each call.
 */
package com.applovin.shadow.okhttp3

open class EventListener {
    fun interface Factory {
        fun create(call: Call): EventListener
    }
}
