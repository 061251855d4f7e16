/* The key of a custom subscriber attribute, as given. */
package Hb

class CustomAttributeKey(key: String) : SubscriberAttributeKey(key)
