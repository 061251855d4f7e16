/*
 * The UI runtime's content draw scope under the name the draw-behind callback uses.
 */
package app.purchases.dispatch

typealias DrawScope = node.ContentDrawer
