/* Stand-in for the UI runtime's graphics layer scope under a renamed package. */
package app.graphics

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
