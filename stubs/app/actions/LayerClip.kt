/* Stand-in for the UI runtime's graphics layer clip setter, in the form the result mapper calls it. */
@file:JvmName("LayerClip")

package app.actions

import androidx.compose.ui.graphics.GraphicsLayerScope

fun GraphicsLayerScope.setClip(clip: Boolean) {
    this.clip = clip
}
