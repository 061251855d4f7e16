/* Stand-in for the UI runtime's size value under the layout name; it is a component's size. */
package layout

typealias SizeValue = app.geometry.SizeValue
