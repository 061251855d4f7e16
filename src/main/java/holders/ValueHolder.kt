/*
 * A builder's slot: the kind it was made for, its flag, and the value set on it.
 */
package holders

class ValueHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var value: Any? = null
}
