/*
 * Default values handed on with an answer.
 */
package util

object Defaults {
    @JvmField
    val EMPTY: Map<String, Any?> = emptyMap()
}
