/*
 * Stand-in for Compose UI's Popup: emits a popup node holding its position provider and
 * properties, and composes its content in it.
 */
@file:JvmName("AndroidPopup_androidKt")

package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun Popup(popupPositionProvider: PopupPositionProvider, properties: PopupProperties, content: @Composable () -> Unit) {
    currentComposer.emitNode("Popup", popupPositionProvider, properties) { content() }
}
