/*
 * Stand-in for Compose UI's Layout: emits a layout node holding its measure policy and composes
 * its content in it.
 */
@file:JvmName("LayoutKt")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
    currentComposer.emitNode("Layout", measurePolicy, modifier) { content() }
}
