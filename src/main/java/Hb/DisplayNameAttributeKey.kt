/* The key of the reserved display name attribute; b is the one instance. */
package Hb

class DisplayNameAttributeKey private constructor() : SubscriberAttributeKey(ReservedSubscriberAttribute.DISPLAY_NAME.d()) {
    companion object {
        @JvmField
        val b = DisplayNameAttributeKey()
    }
}
