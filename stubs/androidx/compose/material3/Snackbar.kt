/*
 * Stand-in for Material 3's Snackbar: emits a snackbar node holding the message, with its colours
 * as the style.
 */
@file:JvmName("SnackbarKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun Snackbar(snackbarData: SnackbarData, containerColor: Color, contentColor: Color) {
    currentComposer.emitNode("Snackbar", snackbarData.message, Modifier).style = containerColor to contentColor
}
