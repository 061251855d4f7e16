/*
 * Serves the host's method calls on one named channel from a map of method names to handlers.
 * attach starts serving and detach stops it; a method with no handler is answered as not
 * implemented, and arguments that aren't a map reach the handler as an empty map.
 */
package co.ab180.airbridge.flutter.architecture

import qh.a_2
import uh.r_2

internal class MethodStream(private val binding: a_2, private val name: String) {
    @Volatile
    private var methods: Map<String, (Map<String, Any?>, r_2) -> Unit> = emptyMap()

    fun setMethods(methods: Map<String, (Map<String, Any?>, r_2) -> Unit>) {
        this.methods = methods
    }

    fun attach() = binding.setMethodCallHandler(name) { method, arguments, result ->
        val handler = methods[method] ?: return@setMethodCallHandler result.notImplemented()
        @Suppress("UNCHECKED_CAST")
        handler(arguments as? Map<String, Any?> ?: emptyMap(), result)
    }

    fun detach() = binding.setMethodCallHandler(name, null)
}
