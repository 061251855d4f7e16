/*
 * An HTTP client plugin: a prepares its settings from a configuration block, and e installs them on
 * a client.
 */
package ji

class A_2(val key: String, private val install: (Any?, di.e_2) -> Unit) {
    fun a(configure: Function1<*, *>): Any? {
        val settings = LinkedHashMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        (configure as (Any?) -> Any?).invoke(settings)
        return settings
    }

    fun e(prepared: Any?, client: di.e_2) {
        install(prepared, client)
    }
}
