/*
 * The result of building one part of a paywall style, under the name the style code reads.
 */
package result

typealias Outcome = PartialResult<Any?>
