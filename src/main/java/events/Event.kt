/*
 * An event of an ad, by name.
 */
package events

class Event(val name: String)
