/*
 * Stand-in for the UI runtime's semantics configuration under its renamed package: the semantics
 * properties set on a node, by key; d marks it as merging its descendants' semantics and e as
 * clearing them.
 */
package T0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

open class k_2 : SemanticsPropertyReceiver {
    val values = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()

    @JvmField
    var d = false

    @JvmField
    var e = false

    override fun get(name: String): Any? = values.entries.firstOrNull { it.key.name == name }?.value

    override fun set(name: String, value: Any?) {
        values[values.keys.firstOrNull { it.name == name } ?: SemanticsPropertyKey<Any?>(name)] = value
    }
}
