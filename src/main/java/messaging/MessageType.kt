/*
 * The kind of a received cloud message, as delivery metrics report it.
 */
package messaging

enum class MessageType { UNKNOWN, DATA_MESSAGE, TOPIC, DISPLAY_NOTIFICATION }
