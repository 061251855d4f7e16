/*
 * How a renderer draws: whether it draws offscreen first.
 */
package app.render

data class RenderOptions(val offscreen: Boolean)
