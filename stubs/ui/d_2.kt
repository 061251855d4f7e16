/*
 * Stand-in for an HTTP client's attributes under an obfuscated name: a gives the value under a key,
 * made by the supplier when absent; e sets one.
 */
package ui

class d_2 {
    private val values = java.util.concurrent.ConcurrentHashMap<Any, Any?>()

    fun a(key: Any, supplier: () -> Any?): Any? = values.getOrPut(key, supplier)

    fun e(key: Any, value: Any?) {
        values[key] = value
    }
}
