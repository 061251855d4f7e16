/*
 * A keyed request to send: its key and value.
 */
package requests

class RequestArgs(val key: String, val value: Any?)
