/* The properties of an event that carries none. */
package common

object EmptyProperties {
    val instance: Map<String, Any?> = emptyMap()
}
