/* The key of the reserved push token attribute; b is the one instance. */
package Hb

class PushTokenAttributeKey private constructor() : SubscriberAttributeKey(ReservedSubscriberAttribute.FCM_TOKENS.d()) {
    companion object {
        @JvmField
        val b = PushTokenAttributeKey()
    }
}
