/* The key of a subscriber attribute, as the backend names it (a). */
package Hb

sealed class SubscriberAttributeKey(@JvmField val a: String)
