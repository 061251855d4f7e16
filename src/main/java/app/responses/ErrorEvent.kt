/*
 * An error that ended an ad request.
 */
package app.responses

class ErrorEvent(val message: String?)
