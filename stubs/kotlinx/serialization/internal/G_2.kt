/* Stand-in for kotlinx.serialization's element-name index of a generated descriptor: a gives a name's index, or -3 when it is unknown. */
package kotlinx.serialization.internal

class G_2(val names: List<String>) {
    companion object {
        @JvmStatic
        fun a(descriptor: G_2, name: String): Int = descriptor.names.indexOf(name).let { if (it < 0) -3 else it }
    }
}
