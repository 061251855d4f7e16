/*
 * Stand-in for an obfuscated Kotlin runtime holder: a is the value a finished call gives.
 */
package B

object i_2 {
    @JvmField
    val a: Any = Unit
}
