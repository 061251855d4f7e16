/* Stand-in for Compose foundation's context menu action under its renamed name: a runs it at a size. */
package S

fun interface L_2 {
    fun a(size: j1.l_2)
}
