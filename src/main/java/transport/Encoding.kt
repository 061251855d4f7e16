/*
 * The encoding of the events a transport sends, by name.
 */
package transport

data class Encoding(val name: String)
