/* Stand-in for Compose foundation's context menu defaults under their renamed name: a is the default instance. */
package S

class D_2 {
    companion object {
        @JvmField
        val a = D_2()
    }
}
