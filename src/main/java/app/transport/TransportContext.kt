/*
 * Where a transport event goes: the name of the backend that sends it.
 */
package app.transport

class TransportContext(val backendName: String)
