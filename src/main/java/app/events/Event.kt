/*
 * A UI event: its type and the action it asks for.
 */
package app.events

data class Event(val type: Int, val action: Int)
