/* Stand-in for the UI runtime's vector defaults under a renamed name: the non-zero fill type. */
package vectors

object VectorDefaults {
    val fillType: Int = 0
}
