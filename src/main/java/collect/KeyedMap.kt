/*
 * A map whose values are looked up by key with find.
 */
package collect

class KeyedMap : HashMap<Any?, Any?>() {
    fun find(key: Any?): Any? = get(key)
}
