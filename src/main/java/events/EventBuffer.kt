/*
 * Events waiting to be sent.
 */
package events

class EventBuffer {
    val pending = ArrayList<Any?>()
}
