/* Stand-in for androidx.collection's mutable object map: the map of a StateHolder's registries. */
package collection

typealias ObjectMap = MutableMap<Any?, Any?>
