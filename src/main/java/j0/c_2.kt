/*
 * A saveable state registry's holder: b maps each key to its saved values, and c is the open
 * hash map of registered providers, with its control bytes in a, keys in b and providers in c.
 */
package j0

class c_2(@JvmField val b: MutableMap<Any?, List<Any?>>, @JvmField val c: Registries) {
    class Registries(@JvmField val a: LongArray, @JvmField val b: Array<Any?>, @JvmField val c: Array<Any?>)
}
