/* Stand-in for the UI runtime's Shape under a renamed package. */
package shapes

typealias CornerShape = androidx.compose.ui.graphics.Shape
