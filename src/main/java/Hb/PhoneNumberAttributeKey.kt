/* The key of the reserved phone number attribute; b is the one instance. */
package Hb

class PhoneNumberAttributeKey private constructor() : SubscriberAttributeKey(ReservedSubscriberAttribute.PHONE_NUMBER.d()) {
    companion object {
        @JvmField
        val b = PhoneNumberAttributeKey()
    }
}
