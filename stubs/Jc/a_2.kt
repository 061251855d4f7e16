/* Stand-in for Compose UI's semantics blocks under their renamed name: p sets no properties. */
package Jc

object a_2 {
    @JvmField
    val p: Function1<Any?, Unit> = {}
}
