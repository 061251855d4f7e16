/*
 * Stand-in for Compose foundation's Box: emits a box node and composes its content in it.
 */
@file:JvmName("BoxKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun Box(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.emitNode("Box", null, modifier)
}

@Composable
fun Box(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit = {}) {
    currentComposer.emitNode("Box", null, modifier) { BoxScope.content() }
}
