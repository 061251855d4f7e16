/*
 * Holds two function objects of type (Modifier, value) -> Modifier, each extending a modifier with
 * one extra value. ItemListContent hands applyAlpha to applyIfNotNull together with its optional
 * alpha supplier.
 */
package app.dispatch

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import app.animation.AnimationUtils

/**
 * Modifier transforms used with applyIfNotNull.
 */
object ModifierLambdas {
    /**
     * Applies the given shape to the modifier.
     */
    val applyTextInfo: Function2<Modifier, Shape, Modifier> = object : Function2<Modifier, Shape, Modifier> {
        override fun invoke(p1: Modifier, p2: Shape): Modifier {
            return AnimationUtils.applyShape(p1, p2)
        }
    }

    /**
     * Applies the alpha supplied by the given function through a graphics layer.
     */
    val applyAlpha: Function2<Modifier, Function0<Float>, Modifier> = object : Function2<Modifier, Function0<Float>, Modifier> {
        override fun invoke(p1: Modifier, p2: Function0<Float>): Modifier {
            // The supplier itself, not a float read at this point, is passed into
            // GraphicsLayerBlock together with 0.
            return p1.graphicsLayer(GraphicsLayerBlock(0, p2))
        }
    }
}
