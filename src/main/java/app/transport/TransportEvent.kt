/*
 * One event for a transport backend: its payload and the metadata added to it.
 */
package app.transport

class TransportEvent(val payload: Any?, val metadata: Map<String, String> = emptyMap())
