/*
 * Stand-in for the HTTP library's error for a request whose authentication failed.
 */
package http

class AuthFailureException(message: String? = null) : Exception(message)
