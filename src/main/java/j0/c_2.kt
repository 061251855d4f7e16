/*
 * A saveable state registry's holder: b maps each key to its saved values, and c is the open
 * hash map of registered providers, with its control bytes in a, keys in b and providers in c.
 * d is the registry it saves through, if any; d(value) tells whether a value can be saved, as a
 * bundle could hold it.
 */
package j0

class c_2(@JvmField val b: MutableMap<Any?, List<Any?>>, @JvmField val c: Registries) {
    class Registries(@JvmField val a: LongArray, @JvmField val b: Array<Any?>, @JvmField val c: Array<Any?>)

    @JvmField
    var d: c_2? = null

    fun d(value: Any?): Boolean =
        value == null || value is java.io.Serializable || value is android.os.Parcelable || value is android.os.Binder
}
