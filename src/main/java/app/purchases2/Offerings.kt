/*
 * The offerings that the purchases layer answers with: the current one, and every offering by its
 * identifier.
 */
package app.purchases2

class Offerings(val current: Offering?, val all: Map<String, Offering>)
