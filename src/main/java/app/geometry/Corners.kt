/*
 * Corner radii of a rectangle; a missing corner is 0.
 */
package app.geometry

import kotlinx.serialization.Serializable

@Serializable
data class Corners(
    val topLeading: Double = 0.0,
    val topTrailing: Double = 0.0,
    val bottomLeading: Double = 0.0,
    val bottomTrailing: Double = 0.0,
)
