/* Stand-in for the UI runtime's empty modifier under a renamed package. */
package modifier

object EmptyModifier {
    @JvmField
    val instance: Modifier = androidx.compose.ui.Modifier
}
