/* The key of the reserved phone number attribute; b is the one instance. */
package Hb

class F_2 private constructor() : SubscriberAttributeKey(ReservedSubscriberAttribute.PHONE_NUMBER.d()) {
    companion object {
        @JvmField
        val b = F_2()
    }
}
