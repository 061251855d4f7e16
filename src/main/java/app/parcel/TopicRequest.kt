/*
 * A pending topic operation: "S" subscribes to the topic and "U" unsubscribes from it.
 */
package app.parcel

data class TopicRequest(val operation: String, val topic: String)
