/* The key of a custom subscriber attribute, as given. */
package Hb

class q_2(key: String) : SubscriberAttributeKey(key)
