/* The backend's error about one subscriber attribute: its key, the response's error code where given, and the message. */
package ub

data class SubscriberAttributeError(val keyName: String, val code: Int?, val message: String)
