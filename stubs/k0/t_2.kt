/*
 * Stand-in for the UI runtime's snapshot state observer under an obfuscated name: g is its lock and
 * i the scope being observed, if any. A scope's c records a value read in it with the read's token,
 * and f keeps each scope's reads.
 */
package k0

import y.z_2

class t_2 {
    @JvmField
    val g = Any()

    @JvmField
    var i: ObservedScope? = null

    class ObservedScope(@JvmField val b: Any?, @JvmField val d: Int) {
        @JvmField
        var c: z_2? = null

        @JvmField
        val f = ScopeReads()

        @JvmField
        val tokens = HashMap<Any?, Int>()

        fun c(value: Any?, token: Int, scope: Any, reads: z_2) {
            reads.add(value)
            tokens[value] = token
        }
    }

    class ScopeReads {
        val byScope = HashMap<Any, z_2>()

        fun m(scope: Any, reads: z_2) {
            byScope[scope] = reads
        }
    }
}
