/*
 * The request headers an HTTP data source sends, shared by every source a factory makes.
 */
package app.headers

class RequestProperties(val kind: Int)
