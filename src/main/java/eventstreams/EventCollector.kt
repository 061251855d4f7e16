/*
 * Collects a session's events into the list it is given.
 */
package eventstreams

class EventCollector(val events: MutableList<String>)
