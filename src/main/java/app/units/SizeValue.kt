/* A component's width and height, as the renderer names it. */
package app.units

typealias SizeValue = app.geometry.SizeValue
