/*
 * A successful style result, under the name the style code reads.
 */
package result

typealias Success<T> = SuccessResult<T>
