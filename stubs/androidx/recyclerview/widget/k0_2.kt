/*
 * Stand-in for RecyclerView's State under its obfuscated name: b is the adapter's item count.
 */
package androidx.recyclerview.widget

class k0_2(private val itemCount: Int) {
    fun b(): Int = itemCount
}
