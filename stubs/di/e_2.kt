/*
 * Stand-in for an HTTP client under an obfuscated name: its attributes (j) and its configuration (l).
 */
package di

class e_2(@JvmField val l: ji.g_2) {
    @JvmField
    val j = ui.d_2()
}
