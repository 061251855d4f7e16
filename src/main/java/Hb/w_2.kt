/* The key of the reserved email attribute; b is the one instance. */
package Hb

class w_2 private constructor() : SubscriberAttributeKey(ReservedSubscriberAttribute.EMAIL.d()) {
    companion object {
        @JvmField
        val b = w_2()
    }
}
