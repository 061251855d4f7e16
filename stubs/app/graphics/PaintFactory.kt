/*
 * Stand-in for the UI runtime's shape helpers under the name the video state gives them; its
 * default paint is the rectangle shape.
 */
package app.graphics

typealias PaintFactory = graphics.GraphicsUtils
