/*
 * LayoutDimension is the name the stacks give the layout direction.
 */
package app.geometry

typealias LayoutDimension = androidx.compose.ui.unit.LayoutDirection
