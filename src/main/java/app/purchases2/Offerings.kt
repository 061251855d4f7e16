/*
 * The offerings configured for the app: the current one and all of them by identifier.
 */
package app.purchases2

class Offerings(val current: Any?, val all: Map<String, Any>)
