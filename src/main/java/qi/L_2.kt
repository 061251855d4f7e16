/*
 * Reads a builder of encoded names and values as decoded names and values.
 */
package qi

import java.util.AbstractMap.SimpleImmutableEntry
import ui.j_2

object L_2 {
    @JvmStatic
    fun d(builder: y_2): j_2 = object : j_2 {
        override fun b(): Set<Map.Entry<String, List<String>>> = builder.b().mapTo(LinkedHashSet()) { entry ->
            SimpleImmutableEntry(a_2.d(0, 0, 15, entry.key), entry.value.map { a_2.d(0, 0, 11, it) })
        }
    }
}
