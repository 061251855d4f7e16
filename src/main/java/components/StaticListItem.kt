/*
 * A list item with fixed content: emits one item node into the composition.
 */
@file:JvmName("StaticListItemKt")

package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun StaticListItem() {
    currentComposer.emitNode("StaticListItem", null, Modifier)
}
