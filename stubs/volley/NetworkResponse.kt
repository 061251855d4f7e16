/*
 * Stand-in for Volley's NetworkResponse: the body and headers of an HTTP response.
 */
package volley

class NetworkResponse(val data: ByteArray, val headers: Map<String, String>?, val allHeaders: List<Header>?)
