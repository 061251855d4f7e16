/*
 * Stand-in for the HTTP library's header: one name and one value.
 */
package http

data class HttpHeader(val name: String, val value: String)
