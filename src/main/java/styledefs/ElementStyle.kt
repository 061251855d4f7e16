/*
 * The style of a paywall image: whether it shows, its image addresses in light and dark mode, how
 * the image scales, the container's size, background and margin, the image's background and
 * padding, and the shape, border, shadow and overlay colour.
 */
package styledefs

import app.geometry.ImageUrls
import app.geometry.ViewSize
import decor.Decoration
import graphics.Shape
import layout.PaddingSpec
import measuring.ScaleMode
import styling.BorderStyle
import styling.OverlayStyle
import styling.ShadowStyle

class ElementStyle(
    val visible: Boolean,
    val imageUrls: ImageUrls,
    val darkImageUrls: ImageUrls?,
    val contentScale: ScaleMode,
    val size: ViewSize,
    val background: Decoration,
    val margin: PaddingSpec,
    val imageBackground: Decoration,
    val padding: PaddingSpec,
    val shape: Shape?,
    val border: BorderStyle?,
    val shadow: ShadowStyle?,
    val overlay: OverlayStyle?,
)
