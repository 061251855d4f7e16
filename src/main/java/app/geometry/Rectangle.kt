/*
 * Serializable shape whose optional corners default to null when absent.
 */
package app.geometry

import kotlinx.serialization.Serializable

@Serializable
data class Rectangle(val corners: Corners? = null) : Shape
