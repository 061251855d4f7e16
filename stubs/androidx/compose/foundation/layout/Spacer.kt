/*
 * Stand-in for Compose foundation's Spacer: an empty layout that takes the size its modifier gives.
 */
@file:JvmName("SpacerKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun Spacer(modifier: Modifier) {
    currentComposer.emitNode("Spacer", null, modifier)
}
