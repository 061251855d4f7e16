/*
 * A key and its value, under the name the request signing code reads.
 */
package lang

typealias KeyValuePair<A, B> = Pair<A, B>
