/*
 * Stand-in for Material 3's CircularProgressIndicator: emits an indeterminate progress node.
 */
@file:JvmName("ProgressIndicatorKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    currentComposer.emitNode("CircularProgressIndicator", null, modifier)
}
