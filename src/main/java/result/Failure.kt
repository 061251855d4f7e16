/*
 * A failed style result, under the name the style code reads.
 */
package result

typealias Failure = ErrorResult<Any?>
