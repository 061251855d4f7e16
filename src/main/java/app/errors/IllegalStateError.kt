/* Thrown where a closed set of cases meets a value outside it, under the name the detail rows use. */
package app.errors

typealias IllegalStateError = errors.IllegalStateError
