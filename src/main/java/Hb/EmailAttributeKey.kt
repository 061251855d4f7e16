/* The key of the reserved email attribute; b is the one instance. */
package Hb

class EmailAttributeKey private constructor() : SubscriberAttributeKey(ReservedSubscriberAttribute.EMAIL.d()) {
    companion object {
        @JvmField
        val b = EmailAttributeKey()
    }
}
