/*
 * A rectangle by its edges under the name the render helpers use.
 */
package app.util4

typealias FloatRect = RectF
