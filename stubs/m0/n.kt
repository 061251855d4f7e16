/* Stand-in for the UI runtime's Modifier companion under its renamed name: a is the empty modifier. */
package m0

object n {
    @JvmField
    val a: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
