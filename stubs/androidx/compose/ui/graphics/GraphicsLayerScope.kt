/*
 * Stand-in for Compose UI's GraphicsLayerScope: the size of a layer, how far it is moved
 * sideways, its alpha and whether it clips; a sets the alpha under its renamed name.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size

interface GraphicsLayerScope {
    val size: Size
    var translationX: Float
    var alpha: Float
    var clip: Boolean

    fun a(alpha: Float) {
        this.alpha = alpha
    }
}
