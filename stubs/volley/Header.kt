/*
 * Stand-in for Volley's Header: one HTTP header as received.
 */
package volley

data class Header(val name: String, val value: String)
