/*
 * Stand-in for Compose UI's semantics modifier: it keeps the merge flag and the properties block
 * for accessibility services.
 */
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

data class SemanticsModifier(
    val mergeDescendants: Boolean,
    val properties: SemanticsPropertyReceiver.() -> Unit,
) : Modifier.Element

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsModifier(mergeDescendants, properties))
