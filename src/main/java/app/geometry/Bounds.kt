/* A rectangle in pixels, as the scroll nodes name it. */
package app.geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
