/*
 * Stand-in for Compose UI's GraphicsLayerScope: the size of a layer and how far it is moved
 * sideways, and whether it clips its content.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size

interface GraphicsLayerScope {
    val size: Size
    var translationX: Float

    fun setClip(clip: Boolean)
}
