/*
 * An ad error that a network request ended with.
 */
package errors

class RequestError(code: Int, message: String) : AdError(code, message)
