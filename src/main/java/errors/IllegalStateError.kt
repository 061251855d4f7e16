/*
 * Thrown where a closed set of cases meets a value outside it.
 */
package errors

class IllegalStateError(val code: Int) : IllegalStateException()
