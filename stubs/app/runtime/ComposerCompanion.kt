/*
 * Stand-in for the UI runtime's composer constants under the name the purchase lambdas use: empty
 * is the value of a slot nothing has written yet.
 */
package app.runtime

object ComposerCompanion {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
