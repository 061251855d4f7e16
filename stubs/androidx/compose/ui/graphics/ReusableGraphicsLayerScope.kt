/*
 * Stand-in for Compose UI's ReusableGraphicsLayerScope: the layer properties a graphics-layer
 * block sets, for a layer of the given size.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size

class ReusableGraphicsLayerScope(override var size: Size) : GraphicsLayerScope {
    override var translationX: Float = 0f
    override var alpha: Float = 1f
    override var clip: Boolean = false
}
