/* The purchases error codes, under the name the remote config code uses. */
package app.purchases2

typealias A0_2 = ErrorCode
