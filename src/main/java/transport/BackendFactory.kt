/*
 * The log backend's settings: the read timeout in milliseconds and the encoder of request bodies.
 */
package transport

class BackendFactory(val readTimeout: Int, val dataEncoder: DataEncoder)
