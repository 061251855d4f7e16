/*
 * Two values kept together, as a Kotlin pair.
 */
package pairs

typealias ValuePair = Pair<Any?, Any?>
