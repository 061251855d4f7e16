/*
 * A response that an ad request received.
 */
package app.responses

class ResponseEvent(val body: String?)
