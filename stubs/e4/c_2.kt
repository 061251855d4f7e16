/* Stand-in for AndroidX SQLite's holder of the last database wrapper it made, under its obfuscated name. */
package e4

class c_2 {
    @JvmField
    var a: b_2? = null
}
