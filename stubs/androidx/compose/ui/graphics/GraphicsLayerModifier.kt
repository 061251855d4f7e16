/*
 * Stand-in for Compose UI's graphicsLayer modifier: it keeps the shape and clip flag for whatever
 * draws the layout, or the block that sets the layer's properties; the stand-in runtime draws
 * nothing itself.
 */
@file:JvmName("GraphicsLayerModifierKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

data class GraphicsLayerModifier(val shape: Shape, val clip: Boolean) : Modifier.Element

fun Modifier.graphicsLayer(shape: Shape = RectangleShape, clip: Boolean = false): Modifier =
    then(GraphicsLayerModifier(shape, clip))

data class GraphicsLayerBlockModifier(val block: (GraphicsLayerScope) -> Any?) : Modifier.Element

fun Modifier.graphicsLayer(block: (GraphicsLayerScope) -> Any?): Modifier = then(GraphicsLayerBlockModifier(block))
