/*
 * Stand-in for the HTTP library's header under the name the HTTP stack uses: it is volley.Header.
 */
package http

typealias HttpHeader = volley.Header
